/*
 * After a replay ends, shows "回放已结束" (replay ended) and, on a second line, the leave-info extra's
 * toString, or "null" when the intent carries none.
 */
package com.teldafen.mobile.oppo.replay

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.widget.TextView
import com.yy.mobile.ui.mobilelive.MobileLiveReplayLeaveActivity

class OppoMobileLiveReplayLeaveActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.extras?.get(MobileLiveReplayLeaveActivity.MOBILE_LIVE_LEAVE_INFO_KEY)
        setContentView(TextView(this).apply { text = "回放已结束\n$info" })
    }
}
