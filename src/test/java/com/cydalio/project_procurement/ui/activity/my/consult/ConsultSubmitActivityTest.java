/*
 * Robolectric test that asks expert team 2 a question with one picture attached, starting from
 * that team's detail screen. It then checks the fake server's etConsults row, including the
 * uploaded picture URL. Last, it opens my consultations and checks that the new question is listed
 * there beside the seeded one.
 */
package com.cydalio.project_procurement.ui.activity.my.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertContentActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConsultSubmitActivityTest extends ExpertTestSupport {

    @Test
    public void aQuestionWithPicturesToATeamShowsUnderAppliedInMyConsultations() throws Exception {
        login("1");
        // The intent carries the team id the detail screen needs.
        ExpertContentActivity team = start(ExpertContentActivity.class, new Intent().putExtra("expertId", "2"));
        tap(team.findViewById(R.id.tv_expert_content_ask));
        ConsultSubmitActivity ask = next(team, ConsultSubmitActivity.class);

        ((EditText) ask.findViewById(R.id.et_consult_submit)).setText("软件采购需求如何论证？");
        // Adds the picture through the grid's add cell and waits for its upload toast before
        // submitting.
        pickPicture(ask, ask.findViewById(R.id.rv_consult_submit_pic), "need.png");
        tap(ask.findViewById(R.id.tv_consult_submit_commit));

        assertTrue(ask.isFinishing());
        Map<String, Object> asked = server.tables.find("etConsults", "etcContent", "软件采购需求如何论证？");
        assertEquals("2", asked.get("etId"));
        // A new consultation is stored with status "1".
        assertEquals("1", asked.get("status"));
        String pic = (String) asked.get("etcPicUrl");
        // The URL must start with the OSS prefix from Config, and the part from "/hdxr-oss/" on
        // must be a key of server.files, which proves the upload reached the server.
        assertTrue(pic, pic.startsWith(Config.OSS_FILE_url + Config.OSS_FILE) && server.files.containsKey(pic.substring(pic.indexOf("/hdxr-oss/"))));

        MyConsultListActivity mine = start(MyConsultListActivity.class, new Intent()); // as MyFragment opens it
        String shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("软件采购需求如何论证？") && shown.contains("信息化评审专家组"));
        RecyclerView applied = mine.findViewById(R.id.recyclerView);
        assertEquals(2, applied.getAdapter().getItemCount()); // the seeded applied one and this one
    }
}
