package com.cydalio.project_procurement.ui.activity.my.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.index.expert.ExpertContentActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConsultSubmitActivityTest extends ExpertTestSupport {

    @Test
    public void aQuestionWithPicturesToATeamShowsUnderAppliedInMyConsultations() throws Exception {
        login("1");
        ExpertContentActivity team = start(ExpertContentActivity.class, new Intent().putExtra("expertId", "2"));
        tap(team.findViewById(R.id.tv_expert_content_ask));
        ConsultSubmitActivity ask = next(team, ConsultSubmitActivity.class);

        ((EditText) ask.findViewById(R.id.et_consult_submit)).setText("软件采购需求如何论证？");
        File picture = new File(ask.getCacheDir(), "need.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        tapRow(ask.findViewById(R.id.rv_consult_submit_pic), 0, R.id.iv_img); // the add cell opens the gallery
        ShadowActivity.IntentForResult gallery = shadowOf(ask).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(ask).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idleUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        tap(ask.findViewById(R.id.tv_consult_submit_commit));

        assertTrue(ask.isFinishing());
        Map<String, Object> asked = server.tables.find("etConsults", "etcContent", "软件采购需求如何论证？");
        assertEquals("2", asked.get("etId"));
        assertEquals("1", asked.get("status"));
        String pic = (String) asked.get("etcPicUrl");
        assertTrue(pic, pic.startsWith(Config.OSS_FILE_url + Config.OSS_FILE) && server.files.containsKey(pic.substring(pic.indexOf("/hdxr-oss/"))));

        MyConsultListActivity mine = start(MyConsultListActivity.class, new Intent()); // as MyFragment opens it
        String shown = texts(mine.getWindow().getDecorView());
        assertTrue(shown, shown.contains("软件采购需求如何论证？") && shown.contains("信息化评审专家组"));
        RecyclerView applied = mine.findViewById(R.id.recyclerView);
        assertEquals(2, applied.getAdapter().getItemCount()); // the seeded applied one and this one
    }
}
