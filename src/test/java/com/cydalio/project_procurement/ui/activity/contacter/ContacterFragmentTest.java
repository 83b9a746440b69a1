/*
 * Tests the contacts tab of the main screen: its created and joined circle lists and the
 * invitation count, opening a circle, creating a circle through the input dialog, and accepting an
 * invitation from the invitation dialog. The dialog actions go through confirm or a row tap, then
 * the tests check the server tables and the tab's lists.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ContacterFragmentTest extends ContacterTestSupport {

    @Test
    public void theTabShowsMyCreatedAndJoinedCirclesAndOpensOne() {
        login("1");
        MainActivity main = start(MainActivity.class, new Intent());
        View tab = openContactsTab(main).getView();
        RecyclerView created = tab.findViewById(R.id.rv_contacter_my_create), joined = tab.findViewById(R.id.rv_contacter_my_join);
        // User 1 has two created circles, one joined circle and one pending invitation.
        assertEquals(2, created.getAdapter().getItemCount());
        assertEquals("华东采购圈", text(rowView(created, 0, R.id.tv_item_contacter_circle_list_group_name), R.id.tv_item_contacter_circle_list_group_name));
        // The first created circle shows 2 members.
        assertEquals("2", text(rowView(created, 0, R.id.tv_item_contacter_circle_person), R.id.tv_item_contacter_circle_person));
        assertEquals(1, joined.getAdapter().getItemCount());
        assertEquals("1", text(tab, R.id.tv_contacter_my_tips_count));

        tap(created.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContacterCircleContentActivity.class.getName(), intent.getComponent().getClassName());
        // Opening a created circle passes group type 1 and the circle's id to the member list.
        assertEquals("1", intent.getStringExtra("group_type"));
        assertEquals("1", intent.getStringExtra("pcId"));
    }

    @Test
    public void creatingACircleListsItAmongMine() {
        login("2");
        View tab = openContactsTab(start(MainActivity.class, new Intent())).getView();
        tap(tab.findViewById(R.id.tv_contacter_create));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("招投标交流圈");
        confirm();

        assertNotNull(server.tables.find("peopleCircles", "name", "招投标交流圈"));
        // User 2's created list grows from two to three after the create.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.rv_contacter_my_create)).getAdapter().getItemCount());
    }

    @Test
    public void acceptingAnInvitationJoinsTheCircle() {
        login("1");
        View tab = openContactsTab(start(MainActivity.class, new Intent())).getView();
        tap(tab.findViewById(R.id.ll_contacter_my_tips));
        idleUntilAnswered();
        RecyclerView invitations = (RecyclerView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Each invitation row shows the circle name followed by a bracketed number.
        assertEquals("软件外包圈（1）", text(rowView(invitations, 0, R.id.tv_contacter_list_invite_circle_name), R.id.tv_contacter_list_invite_circle_name));
        tap(rowView(invitations, 0, R.id.tv_contacter_list_invite_agree));
        idleUntilAnswered();

        // Accepting sets the invitation's status to "1" on the server.
        assertEquals("1", server.tables.find("pcInvitations", "id", "1").get("status"));
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.rv_contacter_my_join)).getAdapter().getItemCount());
        // The joined list gains the circle, the count badge is hidden once no invitation is
        // pending, and the dialog's list empties.
        assertEquals(View.GONE, tab.findViewById(R.id.tv_contacter_my_tips_count).getVisibility());
        assertEquals(0, invitations.getAdapter().getItemCount());
    }
}
