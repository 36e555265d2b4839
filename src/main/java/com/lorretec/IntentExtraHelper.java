/*
 * Reads the Intent stored under a fixed extra key and returns it as Object, or null when the key
 * is absent.
 */
package com.lorretec;

import android.content.Intent;

public final class IntentExtraHelper {

    public static Object getSubIntent(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

}
