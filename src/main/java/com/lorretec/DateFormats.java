package com.lorretec;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;

/** Date formats cached per thread, by pattern. */
public final class DateFormats {
    /**
     * One map per thread because DateFormat is not thread-safe.
     */
    public static final ThreadLocal<Map<String, DateFormat>> CACHE = ThreadLocal.withInitial(HashMap::new);
}
