/*
 * Opens the host's private chat as a dialog for one uid, passing the uid in arguments under "uid"
 * and adding the dialog with the tag "PrivateChatComponent".
 */
package com.teldafen.mobile.oppo.utils

import android.os.Bundle
import android.support.v4.app.FragmentManager
import com.yy.mobile.ui.im.PrivateChatComponent

object OppoComponentUtil {
    fun showPrivateChatComponent(fragmentManager: FragmentManager, uid: Long) =
            PrivateChatComponent().apply { arguments = Bundle().apply { putLong("uid", uid) } }.show(fragmentManager, "PrivateChatComponent")
}
