/*
 * Exercises base classes from the coroutine and stream code: SafeFlow's collection rules,
 * AbstractSharedFlow's slot release, CountingInputStream's byte counting and AbstractSizedList's
 * delegation. The collect helper runs a flow to completion inside runBlocking. This lets the Java
 * tests call suspending code and see thrown exceptions directly.
 */
package com.lorretec;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: kotlinx-coroutines' error path loads android.os.Build.
@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    private static void collect(SafeFlow<Integer> flow, FlowCollector<Integer> collector) throws InterruptedException {
        // runBlocking with an empty context gives the flow a coroutine of its own, and the
        // continuation k is passed straight through to collect.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> flow.collect(collector, k));
    }

    @Test
    public void flowCollectsInOrderOnlyFromItsContextAndReleasesOnThrow() throws Exception {
        List<Integer> got = new ArrayList<>();
        // ArrayList.add returns true here, so the collector returns Unit for every value.
        FlowCollector<Integer> collector = (value, k) -> got.add(value) ? Unit.INSTANCE : null;
        collect(new SafeFlow<>((c, k) -> {
            c.emit(1, k);
            c.emit(2, k);
            return c.emit(3, k);
        }), collector);
        assertEquals(List.of(1, 2, 3), got);

        // Emitting from inside withContext switches to a different coroutine context, which
        // SafeFlow rejects with an IllegalStateException.
        Exception wrong = assertThrows(IllegalStateException.class, () -> collect(new SafeFlow<>((c, k) ->
                BuildersKt.withContext(new CoroutineName("other"), (scope, k2) -> c.emit(4, k2), k)), collector));
        assertTrue(wrong.getMessage().contains("another coroutine context"));

        // The collector handed to the flow is kept so it can be used after the flow has thrown.
        List<FlowCollector<? super Integer>> leaked = new ArrayList<>();
        assertThrows(ArithmeticException.class, () -> collect(new SafeFlow<>((c, k) -> {
            leaked.add(c);
            throw new ArithmeticException();
        }), collector));
        // Emitting on the kept collector after the flow failed throws, and got stays unchanged, so
        // the collector stops working once the flow ends with an exception.
        Exception after = assertThrows(IllegalStateException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> leaked.get(0).emit(5, k)));
        assertTrue(after.getMessage().contains("finished"));
        assertEquals(List.of(1, 2, 3), got);
    }

    /**
     * Slot records which flow freed it, so the test can confirm that freeSlot passes the owning
     * flow to freeLocked.
     */
    static final class Slot extends AbstractSharedFlowSlot<Object> {
        Object freedBy;
        @Override public void freeLocked(Object flow) { freedBy = flow; }
    }

    @Test
    public void freeSlotCountsDownAndRestartsSearchWhenNoneLeft() {
        AbstractSharedFlow<Slot> flow = new AbstractSharedFlow<Slot>() { };
        // Two collectors and a next index of 3 are set by hand so the test can watch how each free
        // changes them.
        flow.nCollectors = 2;
        flow._nextIndex = 3;
        Slot slot = new Slot();
        flow.freeSlot(slot);
        assertEquals(1, flow.nCollectors);
        // With one collector still left, the search index stays at 3.
        assertEquals(3, flow._nextIndex);
        assertSame(flow, slot.freedBy);
        flow.freeSlot(new Slot());
        assertEquals(0, flow.nCollectors);
        // Freeing the last collector drops the count to 0 and resets the index to 0, so the next
        // slot search starts from the beginning.
        assertEquals(0, flow._nextIndex);
    }

    @Test
    public void countingStreamReadsCountsAndTransfers() throws IOException {
        ByteArrayInputStream source = new ByteArrayInputStream(new byte[] {(byte) 200, 7, 8, 9});
        // Only the array read is overridden, yet the count reaches 4, so read() and transferTo
        // must both go through it.
        CountingInputStream in = new CountingInputStream() {
            @Override public int read(byte[] b, int off, int len) {
                int n = source.read(b, off, len);
                countBytes(n);
                return n;
            }
        };
        // The byte (byte) 200 comes back as 200 rather than -56, so the single-byte read returns
        // it unsigned.
        assertEquals(200, in.read());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(3, in.transferTo(out));
        assertArrayEquals(new byte[] {7, 8, 9}, out.toByteArray());
        assertEquals(-1, in.read());
        // The 4 bytes are one from read() plus three from transferTo; the -1 returned at the end
        // of the stream does not lower the count.
        assertEquals(4, in.bytesRead);
    }

    @Test
    public void sizedListSizeAndRemoveGoToGetSizeAndRemoveAt() {
        List<String> backing = new ArrayList<>(List.of("a", "b", "c"));
        AbstractSizedList<String> list = new AbstractSizedList<String>() {
            @Override public void add(int i, String e) { }
            @Override public int getSize() { return backing.size(); }
            @Override public String removeAt(int i) { return backing.remove(i); }
            @Override public String set(int i, String e) { return null; }
            @Override public String get(int i) { return backing.get(i); }
        };
        // remove(int) goes to removeAt, and the list's size and equals read through getSize and
        // get.
        assertEquals("b", list.remove(1));
        assertEquals(List.of("a", "c"), list);
    }
}
