/*
 * Returns the top-priority locale of a list; an empty list gives null.
 */
package com.lorretec;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    public static Locale getFirstLocale(LocaleList localeList) {
        return localeList.get(0);
    }

}
