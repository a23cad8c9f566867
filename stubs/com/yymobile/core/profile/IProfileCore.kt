// Host stand-in: the profile cache.
package com.yymobile.core.profile

class EntUserInfo(val uid: Long, val nickName: String, val iconUrl: String)

fun interface IProfileCore {
    fun getCachedProfileInfo(uid: Long): EntUserInfo?
}
