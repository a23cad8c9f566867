/*
 * Shows a user's card as a dialog titled with the nickname, or the uid's digits when none is
 * cached, and with the message "UID：" plus the uid. newInstance also stores url, isAnchor,
 * fromType and isReplay, which onCreateDialog does not read.
 */
package com.teldafen.mobile.oppo.personalcard

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.teldafen.mobile.oppo.utils.OPUserInfoUtil

class OppoPersonalCardComponent : DialogFragment() {

    companion object {
        fun newInstance(uid: Long, url: String, isAnchor: Boolean, fromType: Int, isReplay: Boolean = false) = OppoPersonalCardComponent().apply {
            arguments = Bundle().apply { putLong("uid", uid); putString("url", url); putBoolean("isAnchor", isAnchor); putInt("fromType", fromType); putBoolean("isReplay", isReplay) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val uid = arguments.getLong("uid")
        return AlertDialog.Builder(activity).setTitle(OPUserInfoUtil.getNickName(uid)).setMessage("UID：$uid").create()
    }
}
