/*
 * Plain holder for one live channel group: its name, its position among the groups and its
 * channels.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;
import java.util.List;

/** A group of live channels; the favourites group is marked collected. */
public class LiveChannelGroup {
    private String groupName;
    private int groupIndex;
    /**
     * Starts as an empty list, so a new group can be walked before any channels are set.
     */
    private List<LiveChannelItem> liveChannels = new ArrayList<>();
    public boolean isCollected;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change the group.
     */
    public List<LiveChannelItem> getLiveChannels() {
        return liveChannels;
    }

    public void setLiveChannels(List<LiveChannelItem> liveChannels) {
        this.liveChannels = liveChannels;
    }
}
