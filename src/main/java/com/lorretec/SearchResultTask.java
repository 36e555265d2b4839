package com.lorretec;

import com.github.tvbox.osc.ui.activity.SearchActivity;

/** Delivers a batch of search results to the search screen it was made for. */
public final class SearchResultTask {
    /**
     * The screen that receives the results, fixed at construction.
     */
    public final SearchActivity activity;

    public SearchResultTask(SearchActivity activity) {
        this.activity = activity;
    }
}
