// Host stand-in: the type a core is registered as.
package com.yy.android.sniper.annotation.sneak

annotation class DartsRegister(val dependent: kotlin.reflect.KClass<*>)
