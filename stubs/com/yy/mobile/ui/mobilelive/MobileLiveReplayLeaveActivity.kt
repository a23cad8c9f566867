// Host stand-in: only its extra key is used.
package com.yy.mobile.ui.mobilelive

object MobileLiveReplayLeaveActivity {
    const val MOBILE_LIVE_LEAVE_INFO_KEY = "mobile_live_leave_info"
}
