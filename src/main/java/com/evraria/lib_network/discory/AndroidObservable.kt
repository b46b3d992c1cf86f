package com.evraria.lib_network.discory

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.concurrent.thread

/**
 * Runs [source] off the main thread and hands its result, or its error's message, to the observer
 * on the main thread; nothing reaches it once the owner is destroyed.
 */
class AndroidObservable<T>(private val source: () -> T) {
    private var owner: LifecycleOwner? = null

    fun with(owner: LifecycleOwner): AndroidObservable<T> = apply { this.owner = owner }

    fun subscribe(observer: DefaultObserver<T>) {
        val handler = Handler(Looper.getMainLooper())
        thread {
            val result = runCatching(source)
            handler.post {
                if (owner?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return@post
                result.fold(observer::onSuccess) { observer.onError(it.message ?: it.toString()) }
            }
        }
    }
}
