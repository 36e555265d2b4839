// Stand-in for androidx.room (Room): plain plumbing for the calls this app makes.
package androidx.room;

public class MultiInstanceInvalidationClient {
    public boolean observerRemoved;

    /** Removes the client's invalidation observer. */
    public static void OooO00o(MultiInstanceInvalidationClient client) {
        client.observerRemoved = true;
    }
}
