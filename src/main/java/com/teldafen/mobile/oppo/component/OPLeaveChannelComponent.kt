/*
 * Asks a leaving viewer whether to follow the anchor first: the positive button subscribes to the
 * uid through a new OppoChannelControllerCoreImpl, then finishes the host activity; the negative
 * one only finishes it.
 */
package com.teldafen.mobile.oppo.component

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.teldafen.mobile.oppo.core.OppoChannelControllerCoreImpl

class OPLeaveChannelComponent : DialogFragment() {

    companion object {
        /**
         * Create it only this way, because onCreateDialog reads "uid" from arguments without a
         * null check.
         */
        fun newInstance(uid: Long) = OPLeaveChannelComponent().apply { arguments = Bundle().apply { putLong("uid", uid) } }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val uid = arguments.getLong("uid")
        return AlertDialog.Builder(activity).setMessage("关注主播后再退出吗？")
                .setPositiveButton("关注并退出") { _, _ ->
                    OppoChannelControllerCoreImpl().isInterceptSubscribe(uid)
                    activity.finish()
                }
                .setNegativeButton("退出") { _, _ -> activity.finish() }
                .create()
    }
}
