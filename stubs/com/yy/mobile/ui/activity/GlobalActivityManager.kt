// Host stand-in: the host says if an activity is resumed.
package com.yy.mobile.ui.activity

object GlobalActivityManager {
    var resumed = false

    fun isResumed() = resumed
}
