// Stand-in for com.alibaba.android.vlayout (VirtualLayoutManager): the types the layout helpers take.
package com.alibaba.android.vlayout;

public class VirtualLayoutManager {
    /** Result of laying out one chunk. */
    public static class OooOO0O {
    }
}
