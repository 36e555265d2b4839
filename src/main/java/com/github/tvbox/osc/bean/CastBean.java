package com.github.tvbox.osc.bean;

import com.google.gson.Gson;

/** A cast push: the video, the playback progress and the config url of the sender's home. */
public class CastBean {
    private VodInfo vodInfo;
    /**
     * A Long rather than a long, so it is null when the push carries no progress.
     */
    private Long progress;
    private String homeApiUrl;

    /** The push parsed from JSON, or null when the text is not a JSON object. */
    public static CastBean objectFrom(String json) {
        // Malformed JSON throws JsonSyntaxException, a RuntimeException, which ends up here as
        // null.
        try {
            return new Gson().fromJson(json, CastBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public Long getProgress() {
        return progress;
    }

    public String getHomeApiUrl() {
        return homeApiUrl;
    }
}
