package com.teldafen.mobile.oppo

import android.os.Bundle
import org.junit.Test
import org.robolectric.shadows.ShadowLog

/** The start example: prints what each job returns, shows, starts, logs or answers. */
class OppoHostExample : OppoHost() {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        println(bottomPanel())
        println(programInfo(anchor))
        println(privateChat())
        println(personalCard())
        println(core.isInterceptSubscribe(anchor) to subscribed(anchor))
        println(query())
        println(core.isInterceptShowLeaveChannelTip(anchor, fm) to shown())
        println(replayLeave(Bundle().apply { putString("title", "晚间") }))
        println(jsPersonalCard("{\"uid\":$anchor}") to answers)
        println(jsSubscribe("{}"))
    }
}
