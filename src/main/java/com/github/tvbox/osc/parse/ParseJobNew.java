package com.github.tvbox.osc.parse;

import com.lorretec.JobHandle;

/** One parse job; it holds its handle until it finishes. */
public class ParseJobNew {
    public JobHandle jobHandle;
    public boolean finished;

    public void finish() {
        // Drops the handle so a finished job holds nothing. finished stays true from then on.
        jobHandle = null;
        finished = true;
    }
}
