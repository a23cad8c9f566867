// Host stand-in: what the channel screen asks.
package com.yy.mobile.channel.core

import android.app.Activity
import android.os.Parcelable
import android.support.v4.app.FragmentManager

abstract class AbsChannelControllerCore {
    abstract fun isInterceptShowSlideFunctionsComponent(): Boolean
    abstract fun interceptNewProgramInfoFragmentInstance(uid: Long): Any?
    abstract fun isInterceptPrivateChatComponent(uid: Long, fragmentManager: FragmentManager): Boolean
    abstract fun isInterceptShowPersonalCard(uid: Long, isAnchor: Boolean, fromType: Int, fragmentManager: FragmentManager?, isReplay: Boolean, url: String): Boolean
    abstract fun isInterceptSubscribe(uid: Long): Boolean
    abstract fun isInterceptToMobileLiveReplayLeaveActivity(context: Activity, info: Parcelable): Boolean
    abstract fun isInterceptSecondVideoQuerySubscribe(uid: Long): Boolean
    abstract fun isInterceptShowLeaveChannelTip(uid: Long, fragmentManager: FragmentManager): Boolean
}
