/*
 * Registered under IOppoSubscribeCore, it forwards each call to SubscribeServer as the signed-in
 * uid. fromCallable defers that call, and the uid lookup, until the Observable is subscribed, and
 * runs it on the subscribing thread.
 */
package com.teldafen.mobile.oppo.core

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yymobile.core.subscribe.SubscribeServer
import io.reactivex.Observable

@DartsRegister(dependent = IOppoSubscribeCore::class)
class OppoSubscribeCoreImpl : IOppoSubscribeCore {

    override fun requestSubscribe(type: Int, uid: Long, extendInfo: String) =
            Observable.fromCallable { SubscribeServer.subscribe(LoginUtil.getUid(), type, uid) }

    override fun querySubscribeStatus(uids: List<Long>) = Observable.fromCallable { SubscribeServer.query(LoginUtil.getUid(), uids) }
}
