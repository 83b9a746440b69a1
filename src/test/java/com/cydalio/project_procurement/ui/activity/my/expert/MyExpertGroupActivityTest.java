/*
 * Robolectric tests of an approved team's management screens, reached by user 2 through 我要提问 on
 * the expert list. The member test adds a member with a picture, edits the title, deletes the
 * member, and checks the server's etMembers table and the member list after each step. The other
 * tests check the rating, money and withdrawal screens against seeded data. The last one dissolves
 * the team, which removes it and its members and returns the app to MainActivity.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyExpertGroupActivityTest extends ExpertTestSupport {

    /** The owner of the approved team 1 opens it through 我要提问 on the expert list. */
    private MyExpertGroupActivity openTeam() {
        // User 2 owns approved team 1, so 我要提问 leads to the team screen instead of the apply or
        // applying screens.
        login("2");
        ExpertListActivity list = start(ExpertListActivity.class, new Intent());
        tap(list.findViewById(R.id.tv_expert_list_ask));
        MyExpertGroupActivity team = next(list, MyExpertGroupActivity.class);
        assertTrue(texts(team.getWindow().getDecorView()).contains("城建咨询专家团队"));
        return team;
    }

    @Test
    public void addingEditingAndDeletingAMember() throws Exception {
        MyExpertGroupActivity team = openTeam();
        tap(team.findViewById(R.id.ll_my_expert_group_member));
        MyExpertGroupMemberListActivity members = next(team, MyExpertGroupMemberListActivity.class);
        // The title bar's text view serves as the add button on the member list.
        tap(members.findViewById(R.id.tv_title_text));
        MyExpertGroupMemberContentActivity add = next(members, MyExpertGroupMemberContentActivity.class);
        ((EditText) add.findViewById(R.id.et_my_expert_group_member_name)).setText("刘洋");
        ((EditText) add.findViewById(R.id.et_my_expert_group_member_enterprise)).setText("成都工程咨询有限公司");
        ((EditText) add.findViewById(R.id.et_my_expert_group_member_zhiwu)).setText("造价工程师");
        ((EditText) add.findViewById(R.id.et_my_expert_group_member_zhicheng)).setText("工程师");
        ((EditText) add.findViewById(R.id.et_my_expert_group_member_introduce)).setText("熟悉市政工程计价。");
        pickPicture(add, add.findViewById(R.id.rv_expert_group_member_list_pic), "member.png");
        tap(add.findViewById(R.id.tv_expert_group_member_list_commit));
        // find returns the server's live row, so later reads of added see the edits made to it.
        Map<String, Object> added = server.tables.find("etMembers", "etmName", "刘洋");
        // The new member belongs to team 1.
        assertEquals("1", added.get("etId"));
        RecyclerView rows = members.findViewById(R.id.recyclerView);
        assertTrue(texts(rows).contains("刘洋")); // the list reloads on the member screen's event

        // The new member is the third row, after the team's two seeded members.
        tapRow(rows, 2, R.id.tv_expert_group_member_list_change);
        MyExpertGroupMemberContentActivity edit = next(members, MyExpertGroupMemberContentActivity.class);
        ((EditText) edit.findViewById(R.id.et_my_expert_group_member_zhicheng)).setText("高级工程师");
        tap(edit.findViewById(R.id.tv_expert_group_member_list_update));
        // The update changed the same row in place, with the title saved under etmTitle.
        assertEquals("高级工程师", added.get("etmTitle"));

        tapRow(rows, 2, R.id.tv_expert_group_member_list_change);
        tap(next(members, MyExpertGroupMemberContentActivity.class).findViewById(R.id.tv_expert_group_member_list_delete));
        assertNull(server.tables.find("etMembers", "etmName", "刘洋"));
        // After the delete, only the two seeded members are left.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void ratingsBalanceEarningsAndWithdrawals() {
        MyExpertGroupActivity team = openTeam();
        tap(team.findViewById(R.id.ll_my_expert_group_appraise));
        MyExpertGroupAppraiseActivity ratings = next(team, MyExpertGroupAppraiseActivity.class);
        // The seeded appraisal of team 1 is listed.
        assertTrue(texts(ratings.getWindow().getDecorView()).contains("回答专业，很有帮助。"));

        tap(team.findViewById(R.id.ll_my_expert_group_money));
        MyExpertGroupMoneyActivity money = next(team, MyExpertGroupMoneyActivity.class);
        String shown = texts(money.getWindow().getDecorView());
        // Balance, earnings order numbers and the withdrawal all come from data seeded for team 1.
        assertTrue(shown, shown.contains("¥350.00")); // balance
        assertTrue(shown, shown.contains("EC202611200001") && shown.contains("EC202612020001")); // earnings
        assertTrue(shown, shown.contains("50.00")); // the withdrawal
    }

    @Test
    public void dissolvingTheTeam() {
        MyExpertGroupActivity team = openTeam();
        tap(team.findViewById(R.id.ll_my_expert_group_logout));
        MyExpertGroupLogoutActivity logout = next(team, MyExpertGroupLogoutActivity.class);
        tap(logout.findViewById(R.id.tv_expert_group_logout_commit));

        // Dissolving deletes the team and every member row with its etId.
        assertNull(server.tables.find("expertTeams", "id", "1"));
        assertNull(server.tables.find("etMembers", "etId", "1"));
        // Afterwards the app returns to MainActivity.
        next(logout, MainActivity.class);
    }
}
