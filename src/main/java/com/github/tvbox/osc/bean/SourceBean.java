package com.github.tvbox.osc.bean;

/** A site of the config: its key, name, type (0 = XML api) and api url. */
public class SourceBean {
    /**
     * The key AutoChangeParseManager files this site's results under.
     */
    private String key;
    private String name;
    private int type;
    private String api;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getApi() {
        return api;
    }
}
