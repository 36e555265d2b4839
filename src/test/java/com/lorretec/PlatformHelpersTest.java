/*
 * Checks small static helpers over Android platform types: MediaFormat getters, notification
 * channel builders, sub-intent extraction, resolve flags and offload support. Each MediaFormat
 * getter is read twice: first on an empty format to see its fallback, then after the matching key
 * is set.
 */
package com.lorretec;

import static org.junit.Assert.*;

import android.app.NotificationChannel;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaFormat;

import androidx.media3.common.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void mediaFormatGettersGiveStoredValueOrDefault() {
        MediaFormat f = new MediaFormat();
        // On an empty format, PCM encoding, frame rate and width fall back to -1, and encoder
        // delay falls back to 0.
        assertEquals(-1, MediaFormatHelper.getPcmEncoding(f));
        assertEquals(-1f, MediaFormatHelper.getFrameRate(f), 0f);
        assertEquals(0, MediaFormatHelper.getEncoderDelay(f));
        assertEquals(-1, MediaPropertyHelper.getWidth(f));
        f.setInteger("exo-pcm-encoding", 4);
        f.setFloat("frame-rate", 25f);
        f.setInteger("encoder-delay", 576);
        f.setInteger("width", 1280);
        assertEquals(4, MediaFormatHelper.getPcmEncoding(f));
        assertEquals(25f, MediaFormatHelper.getFrameRate(f), 0f);
        assertEquals(576, MediaFormatHelper.getEncoderDelay(f));
        assertEquals(1280, MediaPropertyHelper.getWidth(f));
    }

    @Test
    public void otherHelpersDoWhatTheySay() {
        NotificationChannel c = ColorChannelHelper.createChannel("id", "Name", 4);
        assertEquals("id", c.getId());
        assertEquals("Name", c.getName());
        assertEquals(4, c.getImportance());
        // The default-channel builder takes no importance argument and is expected to use 3.
        assertEquals(3, ColorChannelHelper.createDefaultChannel("d", "D").getImportance());

        Intent outer = new Intent().putExtra("sub_intent_key", new Intent("inner.ACTION"));
        // The inner intent is stored as a Parcelable extra under "sub_intent_key". The helper
        // returns it as an Object, hence the cast.
        assertEquals("inner.ACTION", ((Intent) IntentExtraHelper.getSubIntent(outer)).getAction());

        assertEquals(PackageManager.MATCH_DEFAULT_ONLY, PackageFlags.defaultResolveFlags().getValue());
        // A null first argument with an empty Format is expected to report the format as not
        // supported.
        assertFalse(AudioSinkHelper.getFormatOffloadSupport(null, new Format()).isFormatSupported);
    }
}
