/*
 * Tests the member list of a circle: the creator of circle 1 removes a member, and user 2 leaves a
 * circle they joined. Each action goes through the confirm dialog and is then checked in the
 * server's pcMembers table and on the screen.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContacterCircleContentActivityTest extends ContacterTestSupport {

    @Test
    public void theCreatorRemovesAMember() {
        // User 1, group type 1 (created), circle 1: rows offer the kick action.
        ContacterCircleContentActivity members = openCircle("1", "1", "1");
        RecyclerView list = members.findViewById(R.id.recyclerView);
        // Row 1 carries the kick label for member row id 2.
        TextView kick = (TextView) rowView(list, 1, R.id.tv_contacter_circle_content_list_operation);
        assertEquals("踢出圈子", kick.getText().toString());
        tap(kick);
        confirm();

        assertNull(server.tables.find("pcMembers", "id", "2"));
        // The list reloads and drops the removed member, leaving one row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aMemberQuitsAJoinedCircle() {
        // User 2, group type 2 (joined), circle 2: the title button leaves the circle.
        ContacterCircleContentActivity members = openCircle("1", "2", "2");
        tap(members.findViewById(R.id.tv_contacter_content_title_button1));
        confirm();

        assertNull(server.tables.find("pcMembers", "id", "4"));
        // After leaving, the member list closes itself.
        assertTrue(members.isFinishing());
    }
}
