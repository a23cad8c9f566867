// Host stand-in: the core registry.
package com.yymobile.core

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yymobile.core.basechannel.IChannelLinkCore

object ICoreManagerBase {
    private val cores = HashMap<Class<*>, Any>()

    fun addCore(type: Class<*>, core: Any) = cores.put(type, core)

    fun register(core: Any) = addCore(core.javaClass.getAnnotation(DartsRegister::class.java).dependent.java, core)

    fun <T> getCore(type: Class<T>): T = type.cast(cores[type])

    fun getChannelLinkCore() = getCore(IChannelLinkCore::class.java)
}
