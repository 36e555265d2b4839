package com.lorretec;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The attributes of an M3U #EXTINF line. */
public final class M3uPatterns {
    /**
     * The lazy .*? stops at the first closing quote.
     */
    public static final Pattern GROUP_TITLE = Pattern.compile("group-title=\"(.*?)\"");
    public static final Pattern CHANNEL_NAME = Pattern.compile("tvg-name=\"(.*?)\"");
    /** The name after the last comma. */
    public static final Pattern CHANNEL_NAME_ALT = Pattern.compile(".*,(.+)$");
    public static final Pattern CHANNEL_LOGO = Pattern.compile("tvg-logo=\"(.*?)\"");

    /** The first group of the pattern's first match, trimmed, or "". */
    public static String find(String line, Pattern pattern) {
        Matcher matcher = pattern.matcher(line);
        // Only the first match counts. No match gives "", never null.
        return matcher.find() ? matcher.group(1).trim() : "";
    }
}
