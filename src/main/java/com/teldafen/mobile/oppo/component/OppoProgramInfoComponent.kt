/*
 * Builds a fragment in code, with no layout. Its whole view is one TextView reading "主播："
 * (anchor:) plus the nickname for the uid stored by newInstance, or the uid's digits when no
 * profile is cached.
 */
package com.teldafen.mobile.oppo.component

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.mobile.oppo.utils.OPUserInfoUtil

class OppoProgramInfoComponent : Fragment() {

    companion object {
        fun newInstance(uid: Long) = OppoProgramInfoComponent().apply { arguments = Bundle().apply { putLong("uid", uid) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            TextView(activity).apply { text = "主播：${OPUserInfoUtil.getNickName(arguments.getLong("uid"))}" }
}
