/*
 * Receives an AndroidObservable result or its error message on the main thread.
 */
package com.evraria.lib_network.discory

abstract class DefaultObserver<T> {
    abstract fun onSuccess(response: T)
    abstract fun onError(message: String)
}
