/*
 * Supplies the channel-controller hooks of AbsChannelControllerCore by doing the work inside each
 * override. Depending on the hook, that work is posting an event, showing a dialog fragment,
 * starting an activity, or firing a subscribe request or status query. Every Boolean hook returns
 * true unconditionally, whatever happened inside it. The two Rx calls only log their asynchronous
 * outcome, so callers learn nothing of success or failure. Only the personal-card hook checks
 * state first: it shows nothing unless GlobalActivityManager.isResumed() is true.
 */
package com.teldafen.mobile.oppo.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.support.v4.app.FragmentManager
import com.teldafen.mobile.oppo.component.OPLeaveChannelComponent
import com.teldafen.mobile.oppo.component.OppoProgramInfoComponent
import com.teldafen.mobile.oppo.eventargs.OP_OnShowBottomExpandFunctionsComponent_EventArgs
import com.teldafen.mobile.oppo.personalcard.OppoPersonalCardComponent
import com.teldafen.mobile.oppo.replay.OppoMobileLiveReplayLeaveActivity
import com.teldafen.mobile.oppo.utils.OPUserInfoUtil
import com.teldafen.mobile.oppo.utils.OppoComponentUtil
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.channel.core.AbsChannelControllerCore
import com.yy.mobile.ui.activity.GlobalActivityManager
import com.yy.mobile.ui.mobilelive.MobileLiveReplayLeaveActivity
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.domain.DomainManager
import com.yymobile.core.profile.IProfileCore

/**
 * Registers this class through the Darts annotation with AbsChannelControllerCore as its dependent
 * type.
 */
@DartsRegister(dependent = AbsChannelControllerCore::class)
class OppoChannelControllerCoreImpl : AbsChannelControllerCore(){

    companion object {
        private const val TAG = "OppoChannelControllerCoreImpl"
    }

    override fun isInterceptShowSlideFunctionsComponent(): Boolean {
        // Nothing is shown here directly; the event goes out on the default RxBus, and whatever
        // listens for OP_OnShowBottomExpandFunctionsComponent_EventArgs does the showing.
        RxBus.getDefault().post(OP_OnShowBottomExpandFunctionsComponent_EventArgs())
        return true
    }

    override fun interceptNewProgramInfoFragmentInstance(uid: Long): Any? {
        // The component comes back as Any?, so the caller must cast it to the fragment type it
        // expects.
        return OppoProgramInfoComponent.newInstance(uid)
    }

    override fun isInterceptPrivateChatComponent(uid: Long, fragmentManager: FragmentManager): Boolean {
        OppoComponentUtil.showPrivateChatComponent(fragmentManager, uid)
        return true
    }

    override fun isInterceptShowPersonalCard(uid: Long, isAnchor: Boolean, fromType: Int, fragmentManager: FragmentManager?, isReplay: Boolean, url: String): Boolean {
        // Showing a dialog while no activity is resumed is skipped, yet the hook still returns
        // true in both branches.
        if (GlobalActivityManager.isResumed()) {
            // A null fragmentManager skips the card silently, with no log entry.
            fragmentManager?.run {
                OppoPersonalCardComponent.newInstance(uid, DomainManager.replaceDownhdLogoYyComDomain(url), isAnchor, fromType, isReplay).
                        show(this, "OppoPersonalCardComponent")
            }
        } else {
            MLog.error(TAG, "Current activity is not in resume, wont show this.")
        }
        return true
    }

    @SuppressLint("CheckResult")
    override fun isInterceptSubscribe(uid: Long): Boolean {
        // Whatever the profile cache holds for uid, possibly nothing, is forwarded as-is to
        // genUserExtendInfoJson.
        val user = ICoreManagerBase.getCore(IProfileCore::class.java).getCachedProfileInfo(uid)
        // The returned subscription is discarded and the result only reaches the log, so the hook
        // returns true before the request completes.
        ICoreManagerBase.getCore(IOppoSubscribeCore::class.java).requestSubscribe(1, uid, OPUserInfoUtil.genUserExtendInfoJson(user)).subscribe({
            MLog.info(TAG, "requestSubscribe result = $it")
        }, {
            MLog.error(TAG, "requestSubscribe error: $it")
        })
        return true
    }

    override fun isInterceptToMobileLiveReplayLeaveActivity(context:Activity, info: Parcelable): Boolean {
        val intent = Intent(context, OppoMobileLiveReplayLeaveActivity::class.java)
        // The leave info is stored under the key that MobileLiveReplayLeaveActivity defines, even
        // though the target is OppoMobileLiveReplayLeaveActivity.
        intent.putExtra(MobileLiveReplayLeaveActivity.MOBILE_LIVE_LEAVE_INFO_KEY, info)
        NavigationUtils.slideStartActivity(context, intent)
        return true
    }

    @SuppressLint("CheckResult")
    override fun isInterceptSecondVideoQuerySubscribe(uid:Long):Boolean{
        // The query runs only for a logged-in user with a positive own uid and a positive target
        // uid; for example, uid 0 skips it and still returns true.
        if (LoginUtil.isLogined() && LoginUtil.getUid() > 0 && uid > 0) {
            ICoreManagerBase.getCore(IOppoSubscribeCore::class.java).querySubscribeStatus(listOf(uid)).subscribe({
                MLog.info(TAG, "querySubscribeStatus result = $it")
            }, {
                MLog.error(TAG, "querySubscribeStatus error: $it")
            })
        }
        return true
    }

    override fun isInterceptShowLeaveChannelTip(uid: Long, fragmentManager: FragmentManager): Boolean {
        // Unlike the personal card, the leave tip is shown with no resumed-state check.
        OPLeaveChannelComponent.newInstance(uid).show(fragmentManager, "OPLiveChannelComponent")
        return true
    }
}
