package com.github.tvbox.osc.parse;

import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/** A WebView that loads a play page so its real media address can be picked up. */
public class CustomWebView extends WebView {
    public String sourceKey;
    public String sourceFlag;
    /** Whoever waits for the result, and what it passed along; kept for a restart. */
    public Object listener;
    public Object extra;

    public CustomWebView(Context context) {
        super(context);
    }

    public void startParse(String sourceKey, String sourceFlag, Map<String, String> headers, String url,
                           Object listener, Object extra, boolean retry) {
        // The fields are set before loading, so anything this load triggers already sees this
        // request's key, flag and listener.
        this.sourceKey = sourceKey;
        this.sourceFlag = sourceFlag;
        this.listener = listener;
        this.extra = extra;
        loadUrl(url, headers);
    }
}
