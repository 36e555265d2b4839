/*
 * Abstract base holding an inclusive integer range whose length must match OooO0oO(), with the
 * layout pass and the hooks taking an OooO0O0 helper left to subclasses. The range starts as a
 * shared (-1, -1) instance and is reassigned in this class only by OooO.
 */
package com.alibaba.android.vlayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.ItemCountMismatchException;
import com.lorretec.LayoutContext;
import com.lorretec.Range;

import java.util.LinkedList;

public abstract class OooO00o {
    /**
     * Shared (-1, -1) range used as both the initial and the reset value of OooO00o.
     */
    public static final Range<Integer> OooO0O0;
    @NonNull
    public Range<Integer> OooO00o;

    static {
        // Bounds check of the range type against the Integer limits; never throws
        if (Integer.valueOf(Integer.MIN_VALUE).compareTo(Integer.MAX_VALUE) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }
        OooO0O0 = new Range<>(-1, -1);
    }

    public abstract int OooO0oO();

    public void OooO0OO() {
    }

    public abstract void OooO00o(OooO0O0 layoutManagerHelper);

    public abstract void OooO0O0(OooO0O0 layoutManagerHelper);

    public abstract void OooO0Oo(OooO0O0 layoutManagerHelper);

    public abstract void OooO0o0(OooO0O0 layoutManagerHelper);

    public OooO00o() {
        this.OooO00o = OooO0O0;
        new LinkedList<>();
    }

    /**
     * end < start is rejected first; (-1, -1) then resets to the sentinel whatever the count; any
     * other span must hold exactly OooO0oO() items, e.g. start 3 and end 7 need a count of 5, or
     * ItemCountMismatchException is thrown.
     */
    public final void OooO(int start, int end) {
        if (end < start) {
            throw new IllegalArgumentException("end should be larger or equeal then start position");
        } else if (start == -1 && end == -1) {
            this.OooO00o = OooO0O0;
        } else if ((end - start) + 1 == OooO0oO()) {
            // Unchanged bounds keep the existing Range instance instead of allocating a new one.
            if (start != this.OooO00o.lower.intValue() || end != this.OooO00o.upper.intValue()) {
                this.OooO00o = new Range<>(Integer.valueOf(start), Integer.valueOf(end));
            }
        } else {
            // The message reports the previous range, not the rejected start and end.
            throw new ItemCountMismatchException("ItemCount mismatch when range: " + this.OooO00o.toString() + " childCount: " + OooO0oO());
        }
    }

    public abstract void OooO0o(RecyclerView.Recycler recycler, RecyclerView.State state, VirtualLayoutManager.OooOO0O layoutChunkInfo, LayoutContext layoutContext, OooO0O0 layoutManagerHelper);

    public abstract boolean OooO0oo();
}
