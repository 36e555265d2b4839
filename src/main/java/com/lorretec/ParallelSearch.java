package com.lorretec;

import java.util.concurrent.ExecutorService;

/** A search run on several sources at once; results go to the listener until it is stopped. */
public final class ParallelSearch {
    public interface Listener {
        void onResult(String result, String token);
    }

    public final ExecutorService executor;
    public final Listener listener;
    /** Tells the listener which search a result belongs to. */
    public final String token;
    /**
     * Volatile, so a stop set on one thread is seen by the search threads.
     */
    public volatile boolean stopped;

    public ParallelSearch(ExecutorService executor, Listener listener, String token) {
        this.executor = executor;
        this.listener = listener;
        this.token = token;
    }
}
