/*
 * Checks PriorityAdapter's tap and long-press handling inside a RecyclerView on a Robolectric
 * activity. Each test fills the adapter with two rows through showRows, attaches it and sets the
 * list as the content view, so the rows are laid out and can be clicked. A tap reports the row
 * position to onItemClickListener. A long press opens a priority picker that updates only that
 * row.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final PriorityAdapter adapter = new PriorityAdapter();
    private final RecyclerView list = new RecyclerView(activity);

    private void showRows() {
        adapter.setNewData(new ArrayList<>(Arrays.asList(new PriorityAdapter.Row("a", "中"), new PriorityAdapter.Row("b", "中"))));
        list.setAdapter(adapter);
        // Setting the list as the content view lays it out, which binds both rows so getChildAt
        // returns them.
        activity.setContentView(list);
    }

    @Test
    public void tapForwardsTheRowPositionOnlyWhileBound() {
        List<Integer> clicked = new ArrayList<>();
        adapter.onItemClickListener = (a, view, position) -> {
            assertEquals(adapter, a);
            clicked.add(position);
        };
        showRows();
        // The second row is kept so it can be tapped again after the data is marked changed.
        View oldRow = list.getChildAt(1);
        oldRow.performClick();
        assertEquals(Arrays.asList(1), clicked);

        adapter.notifyDataSetChanged();
        // Until the list lays out again after notifyDataSetChanged, a tap on the old row adds
        // nothing to clicked.
        oldRow.performClick();
        assertEquals(Arrays.asList(1), clicked);
        adapter.onItemClickListener = null;
        // With no listener set, a tap is ignored rather than failing.
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void longPressPicksThePriorityOfThatRow() {
        showRows();
        assertTrue(list.getChildAt(1).performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择优先级", shadowOf(dialog).getTitle().toString());
        assertEquals(PriorityAdapter.priorityOptions.size(), dialog.getListView().getCount());

        // Picking option 2 sets that row's priority and rebinds it, so the row text becomes the
        // name, a space and the new priority.
        shadowOf(dialog).clickOnItem(2);
        assertEquals(PriorityAdapter.priorityOptions.get(2), adapter.data.get(1).priority);
        assertEquals("b " + PriorityAdapter.priorityOptions.get(2), ((TextView) list.getChildAt(1)).getText().toString());
        // The first row keeps its original priority, so only the long-pressed row changes.
        assertEquals("中", adapter.data.get(0).priority);

        View oldRow = list.getChildAt(0);
        adapter.notifyDataSetChanged();
        // The long-click listener on a row whose data has since been marked changed returns false,
        // so the press is not consumed.
        assertFalse(shadowOf(oldRow).getOnLongClickListener().onLongClick(oldRow));
    }

    @Test
    public void longPressWithoutListenerIsNotConsumed() {
        showRows();
        adapter.onItemLongClickListener = null;
        // With no long-click listener set, performLongClick reports that the press was not
        // handled.
        assertFalse(list.getChildAt(0).performLongClick());
    }
}
