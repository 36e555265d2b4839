// Stand-in for org.chromium.base (chromium base): plain plumbing for the calls this app makes.
package org.chromium.base;

public interface UnownedUserData {
    void onDetachedFromHost(UnownedUserDataHost host);
}
