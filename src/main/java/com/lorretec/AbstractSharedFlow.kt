package com.lorretec

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null

    // index at which the next slot search starts
    @JvmField
    var _nextIndex = 0

    // number of allocated (not free) slots
    @JvmField
    var nCollectors = 0

    fun freeSlot(slot: S) {
        synchronized(this) {
            // When the last collector frees its slot, slot search restarts from index zero.
            if (--nCollectors == 0) {
                _nextIndex = 0
            }
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
    }
}
