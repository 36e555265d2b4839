/*
 * Logs any throwable with its stack trace under the ErrorLogger tag.
 */
package com.lorretec;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error), error);
    }
}
