// Host stand-in: the event bus.
package com.yy.mobile

import io.reactivex.subjects.PublishSubject

object RxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun getDefault() = this

    fun post(event: Any) = bus.onNext(event)

    fun <T> register(type: Class<T>) = bus.ofType(type)
}
