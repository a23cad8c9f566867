// Host stand-in for sign-in.
package com.yy.mobile.bizmodel.login

object LoginUtil {
    var signedIn: Long? = null

    fun isLogined() = signedIn != null

    fun getUid() = signedIn ?: 0L
}
