package com.lorretec;

/** A long-click listener that belongs to an adapter. */
public final class ItemLongClickHandler implements ItemLongClickListener {
    /**
     * The adapter whose rows this listener serves.
     */
    public final QuickAdapter owner;

    public ItemLongClickHandler(QuickAdapter owner) {
        this.owner = owner;
    }
}
