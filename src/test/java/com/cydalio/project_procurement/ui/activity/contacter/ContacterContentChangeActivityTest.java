/*
 * As creator of circle 1, user 1 changes their own name from row 0 of the member list. The test
 * then checks that the edit screen closes, the pcMembers row holds the new name and the list shows
 * it after reloading.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContacterContentChangeActivityTest extends ContacterTestSupport {

    @Test
    public void myNameInACircleIsChangedAndTheMemberListReloads() {
        ContacterCircleContentActivity members = openCircle("1", "1", "1");
        RecyclerView list = members.findViewById(R.id.recyclerView);
        // Row 0's action opens the name change screen for the membership with row id 1.
        tap(rowView(list, 0, R.id.tv_contacter_circle_content_list_operation));
        ContacterContentChangeActivity change = next(members, ContacterContentChangeActivity.class);
        ((EditText) change.findViewById(R.id.et_contacter_content_change_nickname)).setText("张经理");
        tap(change.findViewById(R.id.tv_contacter_content_change_confirm));
        idleUntilAnswered();

        assertTrue(change.isFinishing());
        assertEquals("张经理", server.tables.find("pcMembers", "id", "1").get("name"));
        // The row shows the new name, so the list was reloaded after the change screen closed.
        assertEquals("张经理", ((TextView) rowView(list, 0, R.id.tv_contacter_circle_content_list_name)).getText().toString());
    }
}
