/*
 * Holder of one WebDAV account's url, user name and password, all set once in the constructor.
 */
package com.github.tvbox.osc.ui.activity.mobile.bean;

import android.text.TextUtils;

/** A WebDAV account: the url (ending in '/'), the user name and the password. */
public class WebDavBackUpBean {
    private String url;
    private String name;
    private String pwd;

    public WebDavBackUpBean(String url, String name, String pwd) {
        this.url = url;
        this.name = name;
        this.pwd = pwd;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * True only when all three are non-null and non-empty; a value of only spaces still counts as
     * set.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd);
    }
}
