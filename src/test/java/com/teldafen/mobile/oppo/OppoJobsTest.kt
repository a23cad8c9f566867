/*
 * Robolectric tests of the Oppo channel hooks. Before each test, host() registers the Oppo cores
 * along with fixed profile and top-mic cores, signs in uid 2002, records RxBus events and opens a
 * resumed FragmentActivity as the channel. Each helper calls one hook on the core registered as
 * AbsChannelControllerCore. It pairs the hook's Boolean with what became visible: the latest
 * dialog as "title|message", a view's text or a log count. OppoHostExample prints these pairs and
 * OppoJobsTest asserts them.
 */
package com.teldafen.mobile.oppo

import android.app.AlertDialog.*
import android.os.*
import android.support.v4.app.*
import android.view.*
import android.widget.TextView
import com.teldafen.mobile.oppo.core.*
import com.teldafen.mobile.oppo.eventargs.OP_OnShowBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.oppo.js.*
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.channel.core.AbsChannelControllerCore
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.basechannel.IChannelLinkCore
import com.yymobile.core.profile.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

/** Plays the host for the tests and the start example. */
@RunWith(RobolectricTestRunner::class)
abstract class OppoHost {
    // The only uid the fake profile core knows (nickname 主播小欧), and the fixed top-mic uid.
    val anchor = 1001L
    val events = ArrayList<Any>()
    val answers = ArrayList<String>()
    val core get() = ICoreManagerBase.getCore(AbsChannelControllerCore::class.java)
    lateinit var channel: FragmentActivity
    val fm get() = channel.supportFragmentManager

    @Before
    fun host() {
        ICoreManagerBase.register(OppoChannelControllerCoreImpl())
        ICoreManagerBase.register(OppoSubscribeCoreImpl())
        // No other uid has a cached profile, so nickname lookups for it fall back to digits; for
        // example, 2002 shows as "2002".
        val profiles = mapOf(anchor to EntUserInfo(anchor, "主播小欧", "a.png"))
        ICoreManagerBase.addCore(IProfileCore::class.java, IProfileCore { profiles[it] })
        ICoreManagerBase.addCore(IChannelLinkCore::class.java, IChannelLinkCore { anchor })
        // SubscribeServer refuses uid 0, which is what LoginUtil.getUid gives once signedIn is
        // null.
        LoginUtil.signedIn = 2002
        // The subscription is never disposed, so calling host() again within one test adds a
        // second listener to the same list.
        RxBus.getDefault().register(Any::class.java).subscribe { events += it }
        channel = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalActivityManager.resumed = true
    }

    fun shown(): String? {
        // Runs pending main-thread work so that committed fragments and shown dialogs exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when no alert dialog has been shown. A dialog with no title gives "|message", e.g.
        // "|与 1001 私聊".
        return ShadowAlertDialog.getLatestAlertDialog()?.let { "${shadowOf(it).title}|${shadowOf(it).message}" }
    }

    fun textOf(view: View?) = ((view as ViewGroup).getChildAt(0) as TextView).text.toString()

    // Queries as whoever is signed in at call time, so changing LoginUtil.signedIn changes the
    // answer.
    fun subscribed(uid: Long) = ICoreManagerBase.getCore(IOppoSubscribeCore::class.java).querySubscribeStatus(listOf(uid)).blockingFirst()[uid]

    // events.single() throws unless the hook posted exactly one event since host() ran.
    fun bottomPanel() = core.isInterceptShowSlideFunctionsComponent() to events.single()

    fun programInfo(uid: Long): String {
        val info = core.interceptNewProgramInfoFragmentInstance(uid) as Fragment
        fm.beginTransaction().add(android.R.id.content, info).commit()
        shown()
        return textOf(info.view)
    }

    fun privateChat() = core.isInterceptPrivateChatComponent(anchor, fm) to shown()

    fun personalCard() = core.isInterceptShowPersonalCard(2002, false, 1, fm, false, "") to shown()

    // Counts log lines under the core's class-name tag; queryOnlyWhenSignedIn expects one line
    // both signed in and signed out.
    fun query() = core.isInterceptSecondVideoQuerySubscribe(anchor) to ShadowLog.getLogsForTag("OppoChannelControllerCoreImpl").size

    fun replayLeave(info: Parcelable): Pair<Boolean, String> {
        val result = core.isInterceptToMobileLiveReplayLeaveActivity(channel, info)
        val intent = shadowOf(channel).nextStartedActivity
        // Builds the started activity by class name from the recorded intent, so it sees the
        // extras the hook put in.
        val started = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
        return result to textOf(started.setup().get().findViewById(android.R.id.content))
    }

    fun jsPersonalCard(json: String) = OPPersonalCard().showPersonalCard(channel, json) { answers += it }.let { shown() }

    // answers.last() throws NoSuchElementException if the handler never called back.
    fun jsSubscribe(json: String) = OPSubscribe().subscribe(json) { answers += it }.let { answers.last() }
}

/** The start example: prints what each job does. */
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

class OppoJobsTest : OppoHost() {
    @Test
    fun bottomPanelEvent() = assertTrue(bottomPanel().run { first && second is OP_OnShowBottomExpandFunctionsComponent_EventArgs })

    @Test
    fun programInfoShowsAnchor() = assertEquals("主播：主播小欧", programInfo(anchor))

    @Test
    fun privateChatOpensForUid() = assertEquals(true to "|与 1001 私聊", privateChat())

    @Test
    fun personalCardOnlyWhileResumed() {
        GlobalActivityManager.resumed = false
        assertEquals(true to null, personalCard())
        GlobalActivityManager.resumed = true
        assertEquals(true to "2002|UID：2002", personalCard())
    }

    @Test
    fun leaveTipButtons() {
        // Each pass calls host() again for a fresh channel and uses its own uid, because
        // SubscribeServer's subscriptions are never cleared.
        for ((button, uid) in listOf(BUTTON_NEGATIVE to 4004L, BUTTON_POSITIVE to 5005L)) {
            host()
            core.isInterceptShowLeaveChannelTip(uid, fm)
            shown()
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            shown()
            // Either button finishes the channel; only the positive one leaves the uid subscribed.
            assertTrue(channel.isFinishing && subscribed(uid) == (button == BUTTON_POSITIVE))
        }
    }

    @Test
    fun replayLeaveScreenShowsInfo() = assertEquals(true to "回放已结束\nBundle[{title=晚间}]", replayLeave(Bundle().apply { putString("title", "晚间") }))

    @Test
    fun subscribeThenQueryFindsIt() = assertTrue(core.isInterceptSubscribe(6006) && subscribed(6006)!!)

    @Test
    fun queryOnlyWhenSignedIn() {
        assertEquals(true to 1, query())
        LoginUtil.signedIn = null
        assertEquals(true to 1, query())
    }

    @Test
    fun jsPersonalCardAnswers() {
        // Only the first call is expected to answer true: "{uid" is malformed JSON, and the third
        // call passes an Application rather than an activity.
        assertEquals("主播小欧|UID：1001", jsPersonalCard("{\"uid\":$anchor,\"isAnchor\":true}"))
        jsPersonalCard("{uid")
        OPPersonalCard().showPersonalCard(channel.application, "{}") { answers += it }
        assertEquals(listOf(true, false, false), answers.map { "\"result\":true" in it })
    }

    @Test
    fun jsSubscribe() {
        // Traced answers: "{uid" fails; 7007 as uid 9009 succeeds; "{}" follows the top-mic anchor
        // and succeeds; signed out fails; top mic 0 fails. This gives false, true, true, false,
        // false.
        jsSubscribe("{uid")
        LoginUtil.signedIn = 9009
        jsSubscribe("{\"uid\":7007}")
        jsSubscribe("{}")
        assertTrue(subscribed(7007)!! && subscribed(anchor)!!)
        LoginUtil.signedIn = null
        jsSubscribe("{\"uid\":7007}")
        ICoreManagerBase.addCore(IChannelLinkCore::class.java, IChannelLinkCore { 0 })
        jsSubscribe("{}")
        assertEquals(listOf(false, true, true, false, false), answers.map { "true" in it })
    }
}
