// Host stand-in for its private chat.
package com.yy.mobile.ui.im

import android.app.AlertDialog
import android.os.Bundle
import android.support.v4.app.DialogFragment

class PrivateChatComponent : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
            AlertDialog.Builder(activity).setMessage("与 ${arguments.getLong("uid")} 私聊").create()
}
