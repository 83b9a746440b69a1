/*
 * Robolectric tests of the team owner's view of one consultation. openApplied logs in as user 2,
 * opens the team's consultation list with etId "1", taps the first row, and checks that the asker,
 * the question and the applied state are shown. Agreeing moves the consultation to status "2" and
 * hides the action bar. Refusing needs a reason: an empty reason leaves status "1", and a filled
 * one stores status "3" with the reason and shows it.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyExpertConsultContentActivityTest extends ExpertTestSupport {

    /** The team's owner opens the applied consultation from 客户咨询 (MyExpertGroupActivity passes etId). */
    private MyExpertConsultContentActivity openApplied() {
        // User 2 owns team 1, whose consultations the list loads.
        login("2");
        MyExpertConsultListActivity list = start(MyExpertConsultListActivity.class, new Intent().putExtra("etId", "1"));
        // Row 0 is the seeded applied consultation 1 that both tests act on.
        tapRow(list.findViewById(R.id.recyclerView), 0, 0);
        MyExpertConsultContentActivity content = next(list, MyExpertConsultContentActivity.class);
        String shown = texts(content.getWindow().getDecorView());
        assertTrue(shown, shown.contains("张采购") && shown.contains("请问建筑工程招标文件中的评分办法如何设置？") && shown.contains("已申请"));
        return content;
    }

    @Test
    public void theTeamAgrees() {
        MyExpertConsultContentActivity content = openApplied();
        tap(content.findViewById(R.id.tv_my_expert_consult_content_agree));

        // Agreeing sets status "2" on the server.
        assertEquals("2", server.tables.find("etConsults", "id", "1").get("status"));
        assertTrue(texts(content.getWindow().getDecorView()).contains("已同意"));
        // Once decided, the agree and refuse bar is hidden.
        assertEquals(View.GONE, content.findViewById(R.id.ll_my_expert_consult_content_bottom).getVisibility());
    }

    @Test
    public void theTeamRefusesWithAReason() {
        MyExpertConsultContentActivity content = openApplied();
        tap(content.findViewById(R.id.tv_my_expert_consult_content_refuse));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_right)); // no reason yet: stays open, nothing sent
        // Confirms that the empty attempt sent nothing: the status is still the applied "1".
        assertEquals("1", server.tables.find("etConsults", "id", "1").get("status"));
        ((EditText) dialog.findViewById(R.id.et2)).setText("不在本团队服务范围");
        tap(dialog.findViewById(R.id.tv_right));

        Map<String, Object> consult = server.tables.find("etConsults", "id", "1");
        // A refusal is stored as status "3", together with its reason.
        assertEquals("3", consult.get("status"));
        assertEquals("不在本团队服务范围", consult.get("refusalReason"));
        assertTrue(texts(content.getWindow().getDecorView()).contains("不在本团队服务范围"));
    }
}
