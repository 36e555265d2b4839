/*
 * Collects the flow by wrapping the collector in a SafeCollector bound to the caller's coroutine
 * context, then running the SafeFlow block through it.
 */
package com.lorretec

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the flow's block against the safe collector
            (this as SafeFlow<T>).block.invoke(safeCollector)
        } finally {
            // This sits in finally so releaseIntercepted runs even when the block throws or
            // collection is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
