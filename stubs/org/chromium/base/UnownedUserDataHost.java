// Stand-in for org.chromium.base (chromium base): plain plumbing for the calls this app makes.
package org.chromium.base;

public class UnownedUserDataHost {
    /** Tells the data it was detached from the host. */
    public static void OooO00o(UnownedUserDataHost host, UnownedUserData data) {
        data.onDetachedFromHost(host);
    }
}
