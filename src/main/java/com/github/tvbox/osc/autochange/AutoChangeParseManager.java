package com.github.tvbox.osc.autochange;

import com.github.tvbox.osc.bean.AbsXml;
import com.github.tvbox.osc.bean.SourceBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps what each source returned (parsed XML or raw text), by source key. */
public class AutoChangeParseManager {
    /**
     * Both maps accept writes from any thread. A later result for the same source key replaces the
     * earlier one.
     */
    public final Map<String, AbsXml> xmlResults = new ConcurrentHashMap<>();
    public final Map<String, String> textResults = new ConcurrentHashMap<>();

    /** baseUrl is the address the answer came from; only the answer is kept. */
    public void handleXml(AbsXml xml, String key, String baseUrl) {
        xmlResults.put(key, xml);
    }

    public void handleText(String text, SourceBean bean, String baseUrl) {
        // ConcurrentHashMap rejects null values, so when there is no text, no entry is made.
        if (text != null) {
            textResults.put(bean.getKey(), text);
        }
    }
}
