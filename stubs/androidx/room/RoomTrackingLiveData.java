// Stand-in for androidx.room (Room): plain plumbing for the calls this app makes.
package androidx.room;

public class RoomTrackingLiveData {
    public boolean invalid;

    /** Marks the tracked data invalid so it is queried again. */
    public static void OooO00o(RoomTrackingLiveData liveData) {
        liveData.invalid = true;
    }
}
