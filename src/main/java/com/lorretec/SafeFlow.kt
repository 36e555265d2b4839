package com.lorretec

import kotlinx.coroutines.flow.FlowCollector

/** A flow whose values are those the block emits to the collector. */
class SafeFlow<T>(@JvmField val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
