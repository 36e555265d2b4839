package com.github.tvbox.osc.bean;

import java.util.Objects;

/** A saved live source: a name and its url; two sources are the same when their urls are. */
public class LiveSourceBean {
    private String sourceName;
    private String sourceUrl;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Only the url counts. Two sources with different names but the same url are equal, so a
        // set keeps one of them.
        return o instanceof LiveSourceBean && Objects.equals(sourceUrl, ((LiveSourceBean) o).sourceUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals. A null url hashes to 0.
        return Objects.hashCode(sourceUrl);
    }
}
