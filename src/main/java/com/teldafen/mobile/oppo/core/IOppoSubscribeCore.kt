/*
 * Subscribes to one uid, or looks up follow status for many, each as an Observable.
 */
package com.teldafen.mobile.oppo.core

import io.reactivex.Observable

interface IOppoSubscribeCore {
    fun requestSubscribe(type: Int, uid: Long, extendInfo: String): Observable<Boolean>

    fun querySubscribeStatus(uids: List<Long>): Observable<Map<Long, Boolean>>
}
