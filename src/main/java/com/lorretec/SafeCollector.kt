package com.lorretec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Passes values to the collector, only from the collecting coroutine and only until released. */
class SafeCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collection has finished: emit is no longer allowed" }
        val context = currentCoroutineContext()
        // Contexts must be equal, so emitting from withContext or from another launched coroutine
        // fails here.
        check(context == collectContext) {
            "Flow invariant is violated: emission from another coroutine context is detected " +
                "($context, expected $collectContext)"
        }
        collector.emit(value)
    }

    /** Ends the collection: later emits are refused. */
    fun releaseIntercepted() {
        // Any emit after this throws IllegalStateException.
        released = true
    }
}
