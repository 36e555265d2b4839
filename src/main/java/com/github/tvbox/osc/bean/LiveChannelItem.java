/*
 * Plain holder that a live channel is built into; only the name, the urls and the source names can
 * be read back, while the logo, index and number are only ever set here.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;

/** A live channel: its urls with one source name each ("源1", "源2"…), index in its group and number. */
public class LiveChannelItem {
    private String channelName;
    private String channelLogo;
    /**
     * The setters take both lists as given, so the caller keeps them the same length, with entry i
     * of each naming the same source.
     */
    private ArrayList<String> channelUrls;
    private ArrayList<String> channelSourceNames;
    private int channelIndex;
    private int channelNum;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    /**
     * Returns the list itself; adding a url here without adding a source name breaks the pairing.
     */
    public ArrayList<String> getChannelUrls() {
        return channelUrls;
    }

    public void setChannelUrls(ArrayList<String> channelUrls) {
        this.channelUrls = channelUrls;
    }

    public ArrayList<String> getChannelSourceNames() {
        return channelSourceNames;
    }

    public void setChannelSourceNames(ArrayList<String> channelSourceNames) {
        this.channelSourceNames = channelSourceNames;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }
}
