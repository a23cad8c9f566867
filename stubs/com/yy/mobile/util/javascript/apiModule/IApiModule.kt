// Host stand-in: the JS bridge's callback.
package com.yy.mobile.util.javascript.apiModule

interface IApiModule {
    fun interface IJSCallback {
        fun invokeCallback(result: String)
    }
}
