// Host stand-in: starts the activity, unanimated.
package com.yy.mobile.ui.utils

object NavigationUtils {
    fun slideStartActivity(activity: android.app.Activity, intent: android.content.Intent) = activity.startActivity(intent)
}
