/*
 * Checks the range setter OooO on a minimal OooO00o subclass whose only real behaviour is OooO0oO
 * returning 5, the count shown in the mismatch message. The test runs OooO through five cases: a
 * count mismatch, a reversed range, a first valid set, a repeat and a reset. After each one it
 * reads the stored range from the OooO00o field.
 */
package com.alibaba.android.vlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.recyclerview.widget.RecyclerView;

import com.lorretec.ItemCountMismatchException;
import com.lorretec.LayoutContext;
import com.lorretec.Range;

import org.junit.Test;

public class LayoutHelperRangeTest {

    static final class Helper extends OooO00o {
        @Override public int OooO0oO() { return 5; }
        @Override public void OooO00o(OooO0O0 helper) { }
        @Override public void OooO0O0(OooO0O0 helper) { }
        @Override public void OooO0Oo(OooO0O0 helper) { }
        @Override public void OooO0o0(OooO0O0 helper) { }
        @Override public void OooO0o(RecyclerView.Recycler recycler, RecyclerView.State state,
                VirtualLayoutManager.OooOO0O info, LayoutContext context, OooO0O0 helper) { }
        @Override public boolean OooO0oo() { return false; }
    }

    @Test
    public void rangeMustSpanTheItemCount() {
        Helper helper = new Helper();
        // The range [0, 2] spans 3 items against the 5 reported, so it throws, and the message
        // still shows the unset range as [-1, -1].
        ItemCountMismatchException mismatch = assertThrows(ItemCountMismatchException.class, () -> helper.OooO(0, 2));
        assertEquals("ItemCount mismatch when range: [-1, -1] childCount: 5", mismatch.getMessage());
        // A start above the end fails with IllegalArgumentException rather than with a count
        // mismatch.
        assertThrows(IllegalArgumentException.class, () -> helper.OooO(9, 5));

        // The range [5, 9] holds 9 - 5 + 1 = 5 items, which matches the reported count.
        helper.OooO(5, 9);
        Range<Integer> range = helper.OooO00o;
        assertEquals("[5, 9]", range.toString());
        helper.OooO(5, 9);
        // Setting the same bounds again keeps the existing Range object instead of replacing it.
        assertSame(range, helper.OooO00o);
        helper.OooO(-1, -1);
        // Passing (-1, -1) stores the shared OooO0O0 constant instead of building a new range.
        assertSame(OooO00o.OooO0O0, helper.OooO00o);
    }
}
