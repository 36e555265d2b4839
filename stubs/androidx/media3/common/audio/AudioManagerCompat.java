// Stand-in for androidx.media3 (Media3): plain plumbing for the calls this app makes.
package androidx.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.common.util.ConditionVariable;

public final class AudioManagerCompat {
    public static AudioManager audioManager;

    /** Fetches the audio manager from the context, then opens the condition its caller waits on. */
    public static void OooO00o(Context context, ConditionVariable condition) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        condition.open();
    }
}
