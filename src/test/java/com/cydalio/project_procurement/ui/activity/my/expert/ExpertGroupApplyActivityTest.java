/*
 * Robolectric test of applying to found an expert team as user 1. It starts at the landing screen
 * for users without a team and fills every field of the form: industry picked from a list, a
 * picture upload, a phone code read from the fake server, and the agreement box. It then checks
 * the expertTeams row the server saved. Afterwards, 我要提问 on the expert list must route the user to
 * the applying screen.
 */
package com.cydalio.project_procurement.ui.activity.my.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExpertGroupApplyActivityTest extends ExpertTestSupport {

    @Test
    public void applyingForATeamPutsItUnderReview() throws Exception {
        login("1");
        // User 1 has no team yet, so this is the landing screen shown to such a user.
        MyExpertGroupNotApplyActivity landing = start(MyExpertGroupNotApplyActivity.class, new Intent()); // as MyFragment opens it
        tap(landing.findViewById(R.id.tv_my_expert_group_not_apply_apply));
        ExpertGroupApplyActivity apply = next(landing, ExpertGroupApplyActivity.class);

        ((EditText) apply.findViewById(R.id.et_expert_group_apply_name)).setText("招采法务专家组");
        ((EditText) apply.findViewById(R.id.et_expert_group_apply_danwei)).setText("华东律师事务所");
        tap(apply.findViewById(R.id.rl_expert_group_apply_type));
        // Child id 0 makes tapRow tap the whole row at position 17.
        tapRow(apply.findViewById(R.id.rv_expert_group_apply_hangye), 17, 0); // 建筑
        tap(apply.findViewById(R.id.tv_expert_group_apply_confirm));
        ((EditText) apply.findViewById(R.id.et_expert_group_apply_field)).setText("招投标法律咨询");
        ((EditText) apply.findViewById(R.id.et_expert_group_apply_introduce)).setText("为采购人和供应商提供招投标法律服务。");
        pickPicture(apply, apply.findViewById(R.id.rv_expert_group_apply_pic), "team.png");
        ((EditText) apply.findViewById(R.id.et_expert_group_apply_phone)).setText("13800000001");
        // The server records the code in server.captchas, and the next line reads it from there.
        tap(apply.findViewById(R.id.tv_expert_group_apply_code));
        ((EditText) apply.findViewById(R.id.et_expert_group_apply_code)).setText(server.captchas.get("13800000001"));
        ((CheckBox) apply.findViewById(R.id.cb_expert_group_apply)).setChecked(true);
        tap(apply.findViewById(R.id.tv_expert_group_apply_commit));

        // A successful submit closes the form.
        assertTrue(apply.isFinishing());
        Map<String, Object> team = server.tables.find("expertTeams", "userId", "1");
        assertEquals("招采法务专家组", team.get("etName"));
        // Same check as above, but a failure message here would carry the latest toast, which
        // usually says why the submit was refused.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), apply.isFinishing());
        // A new application is saved with createStatus "1".
        assertEquals("1", team.get("createStatus"));
        // The team picture URL points at the uploaded file's path on the fake OSS.
        assertTrue(((String) team.get("etPicUrl")).contains("/hdxr-oss/"));

        // 我要提问 on the expert list finds the team under review
        ExpertListActivity list = start(ExpertListActivity.class, new Intent());
        tap(list.findViewById(R.id.tv_expert_list_ask));
        // With the application pending, 我要提问 must open the applying screen; next fails if another
        // screen opens.
        next(list, MyExpertGroupApplyingActivity.class);
    }
}
