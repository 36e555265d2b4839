package com.github.tvbox.osc.bean;

/** The video a cast push names: its site, id, title and the episode being played. */
public class VodInfo {
    /**
     * The whole object is saved as JSON with its vod record, so renaming fields changes what is
     * stored.
     */
    public String id;
    public String sourceKey;
    public String name;
    public String playFlag;
    public int playIndex;
    public String playNote;
}
