package com.lorretec;

import androidx.recyclerview.widget.RecyclerView;

/** Notes whether a list holds more rows than it shows completely. */
public final class ScrollWatcher {
    public final RecyclerView.Adapter<?> adapter;
    /**
     * False until whoever measures the list sets it.
     */
    public boolean scrollable;

    public ScrollWatcher(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
