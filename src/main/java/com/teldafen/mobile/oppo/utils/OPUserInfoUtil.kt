/*
 * Turns profiles into display data: a JSON summary ("{}" for a null user) and a cached nickname,
 * which falls back to the uid as text, e.g. "1001".
 */
package com.teldafen.mobile.oppo.utils

import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.profile.EntUserInfo
import com.yymobile.core.profile.IProfileCore
import org.json.JSONObject

object OPUserInfoUtil {

    fun genUserExtendInfoJson(user: EntUserInfo?): String =
            (user?.run { JSONObject().put("uid", uid).put("nickName", nickName).put("iconUrl", iconUrl) } ?: JSONObject()).toString()

    fun getNickName(uid: Long) = ICoreManagerBase.getCore(IProfileCore::class.java).getCachedProfileInfo(uid)?.nickName ?: uid.toString()
}
