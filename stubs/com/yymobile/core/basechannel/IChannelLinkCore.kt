// Host stand-in: who is on the top mic.
package com.yymobile.core.basechannel

fun interface IChannelLinkCore {
    fun getCurrentTopMicId(): Long
}
