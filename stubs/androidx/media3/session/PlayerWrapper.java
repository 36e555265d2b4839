// Stand-in for androidx.media3 (Media3 session): plain plumbing for the calls this app makes.
package androidx.media3.session;

import java.util.ArrayList;
import java.util.List;

/** A player that logs each call it receives, as "name" or "name args". */
public class PlayerWrapper {
    /**
     * Nothing reaches a player here, unlike Media3's wrapper, which forwards each call.
     */
    public final List<String> calls = new ArrayList<>();

    public void play() {
        calls.add("play");
    }

    public void prepare() {
        calls.add("prepare");
    }

    public void seekForward() {
        calls.add("seekForward");
    }

    public void clearMediaItems() {
        calls.add("clearMediaItems");
    }

    public void setRepeatMode(int repeatMode) {
        calls.add("setRepeatMode " + repeatMode);
    }

    public void setDeviceVolume(int volume) {
        calls.add("setDeviceVolume " + volume);
    }

    public void seekToDefaultPosition(int mediaItemIndex) {
        calls.add("seekToDefaultPosition " + mediaItemIndex);
    }

    public void addMediaItems(List mediaItems) {
        calls.add("addMediaItems " + mediaItems);
    }

    public void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
        calls.add("setMediaItems " + mediaItems + " " + startIndex + " " + startPositionMs);
    }
}
