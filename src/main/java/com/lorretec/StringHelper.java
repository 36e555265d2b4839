package com.lorretec;

public final class StringHelper {
    /** Joins the two, a null one as "null". */
    public static String concat(String first, String second) {
        return first + second;
    }
}
