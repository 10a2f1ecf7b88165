/*
 * Drives the contact grid for the members of a chat room: ContactListPresenter owns a
 * ContactGridAdapter, and DefaultItemClickListener and DefaultItemLongClickListener route taps
 * back into the presenter, which reports to a ScrollListener. The test records those reports as
 * short strings so their order can be checked once all taps are done.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.modelfriend.AccountRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactGridTest {
    /**
     * Filled in call order; each ScrollListener method adds its own prefix plus its argument.
     */
    final List<String> events = new ArrayList<String>();

    @Before
    public void openAccount() throws Exception {
        AccountRun.start("me");
    }

    @Test
    public void addAndRemoveSlots() {
        ContactListPresenter presenter = new ContactListPresenter(RuntimeEnvironment.getApplication());
        // With both buttons shown, positions 3 and 4, right after the three members, hold the add
        // and remove slots.
        presenter.adapter.showAddButton = true;
        presenter.adapter.showRemoveButton = true;
        presenter.setCallback(new ScrollListener() {
            @Override
            public void onOffsetChanged(int i) {
                events.add("add" + i);
            }

            @Override
            public void onPositionChanged(int i) {
                events.add("open" + i);
            }

            @Override
            public void onScrollIdle() {
                events.add("done");
            }

            @Override
            public void onStateChanged(int i) {
                events.add("remove" + i);
            }
        });
        presenter.setUserContacts("room1@chatroom", Arrays.asList("alice", "bob", "carol"));
        ContactGridAdapter adapter = presenter.adapter;
        // Three members and two button slots make five filled positions, yet the adapter reports
        // 8.
        assertEquals(8, adapter.getCount());
        assertTrue(adapter.isAddButtonPosition(3));
        assertTrue(adapter.isRemoveButtonPosition(4));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The add slot shows its avatar view but not the delete badge.
        View add = adapter.getView(3, null, parent);
        assertEquals(View.VISIBLE, add.findViewById(ResourceIds.contactAvatar).getVisibility());
        assertEquals(View.GONE, add.findViewById(ResourceIds.contactDelete).getVisibility());

        DefaultItemClickListener click = new DefaultItemClickListener(presenter);
        // Taps on the add slot and then member 1 report add3 and open1; the tap on the remove slot
        // reports nothing but turns on isLoadingMore and hides the add slot at 3.
        click.onItemClick(3);
        click.onItemClick(1);
        click.onItemClick(4);
        assertTrue(adapter.isLoadingMore());
        assertFalse(adapter.isAddButtonPosition(3));
        View member = adapter.getView(1, null, parent);
        assertEquals(View.VISIBLE, member.findViewById(ResourceIds.contactDelete).getVisibility());
        // In this mode a member tap reports remove1 instead of open1, and a tap on position 6
        // reports done and turns isLoadingMore off.
        click.onItemClick(1);
        click.onItemClick(6);
        assertFalse(adapter.isLoadingMore());
        // The long click is consumed, returning true, but adds no event, as the final list shows.
        assertTrue(new DefaultItemLongClickListener(presenter).onItemLongClick(0));
        assertEquals(Arrays.asList("add3", "open1", "remove1", "done"), events);
    }
}
