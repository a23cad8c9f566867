// Stand-in for the subscribe server, which can't be had here.
package com.yymobile.core.subscribe

object SubscribeServer {
    private val subscriptions = HashMap<Long, MutableSet<Long>>()

    fun subscribe(fromUid: Long, type: Int, uid: Long): Boolean {
        if (fromUid <= 0 || type != 1) return false
        subscriptions.getOrPut(fromUid, ::HashSet) += uid
        return true
    }

    fun query(fromUid: Long, uids: List<Long>) = uids.associateWith { subscriptions[fromUid]?.contains(it) == true }
}
