/*
 * Covers the video screens for user "2" against the stub "videos" table. The first test fills
 * MyVideoSubmitActivity, opened from MyVideoActivity, with a cover, a video file and three dialog
 * choices. It then checks the stored codes, the upload addresses and the refreshed list. The
 * second test adds a copy of video 2 to the stub data and opens video 2 from the list. It edits
 * the title, then deletes the video and checks that the detail screen closes and that only the
 * copy stays listed.
 */
package com.cydalio.project_procurement.ui.activity.my.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.index.video.TrainingVideoContentActivity;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyVideoSubmitActivityTest extends ExpertTestSupport {

    /** Picks the item of the picker the tap opened. */
    private static void choose(int item) {
        // The pickers are androidx AlertDialog lists, so the newest dialog's ListView takes the
        // click, and idleUntilAnswered runs before the next step.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
        idleUntilAnswered();
    }

    @Test
    public void publishingAVideoWithACover() throws Exception {
        login("2");
        MyVideoActivity mine = start(MyVideoActivity.class, new Intent()); // as MyFragment opens it for a user with an identity
        tap(mine.findViewById(R.id.tv_my_video_submit));
        MyVideoSubmitActivity submit = next(mine, MyVideoSubmitActivity.class);

        ((EditText) submit.findViewById(R.id.et_my_video_submit_name)).setText("招标文件编制要点");
        pickPicture(submit, submit.findViewById(R.id.rv_my_video_cover_pic), "cover.png");
        tap(submit.findViewById(R.id.rl_my_video_submit_video_type));
        choose(1); // 培训学习视频
        tap(submit.findViewById(R.id.rl_my_video_submit_industry));
        choose(17); // 建筑
        tap(submit.findViewById(R.id.rl_my_video_submit_type));
        choose(2); // 专家团队
        ((EditText) submit.findViewById(R.id.et_my_video_submit_introduce)).setText("评分办法与资格条件的设置。");
        pickPicture(submit, submit.findViewById(R.id.rv_my_video_video), "lesson.mp4");
        tap(submit.findViewById(R.id.tv_my_video_submit_commit));

        assertTrue(submit.isFinishing());
        Map<String, Object> video = server.tables.find("videos", "title", "招标文件编制要点");
        assertEquals("2", video.get("userId"));
        // The choices are stored one above their positions: 1, 17 and 2 become videoType "2",
        // industry "18" and identityType "3".
        assertEquals("2", video.get("videoType"));
        assertEquals("18", video.get("industry"));
        assertEquals("3", video.get("identityType"));
        // The cover and the video are stored under different OSS folders, Config.OSS_FILE and
        // Config.OSS_VIDEO.
        assertTrue(((String) video.get("cover")).startsWith(Config.OSS_FILE_url + Config.OSS_FILE));
        assertTrue(((String) video.get("videoUrl")).startsWith(Config.OSS_FILE_url + Config.OSS_VIDEO));
        // The list on MyVideoActivity, still open underneath, shows the new title.
        assertTrue(texts(mine.findViewById(R.id.recyclerView)).contains("招标文件编制要点"));
    }

    @Test
    public void editingAndDeletingMyVideo() {
        // The copy of video 2 is a new map, so changing its id and title leaves the stored row of
        // video 2 as it was.
        Map<String, Object> other = new HashMap<>(server.tables.find("videos", "id", "2"));
        other.put("id", "3");
        other.put("title", "招投标实务");
        server.tables.table("videos").add(0, other); // listed after video 2
        login("2");
        MyVideoActivity mine = start(MyVideoActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        tapRow(rows, 0, 0);
        TrainingVideoContentActivity video = next(mine, TrainingVideoContentActivity.class);

        tap(video.findViewById(R.id.tv_training_video_content_edit));
        MyVideoSubmitActivity edit = next(video, MyVideoSubmitActivity.class);
        EditText title = edit.findViewById(R.id.et_my_video_submit_name);
        // The form opened from the detail screen is filled with video 2's stored title.
        assertEquals("企业产品推广", title.getText().toString());
        title.setText("建材产品推广");
        tap(edit.findViewById(R.id.tv_my_video_submit_update));
        assertEquals("建材产品推广", server.tables.find("videos", "id", "2").get("title"));
        // The detail screen shows the new title after the update.
        assertTrue(texts(video.getWindow().getDecorView()).contains("建材产品推广"));

        tap(video.findViewById(R.id.tv_training_video_content_delete));
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming removes the row from the stub table and finishes the detail screen.
        assertNull(server.tables.find("videos", "id", "2"));
        assertTrue(video.isFinishing());
        idleUntilAnswered();
        // After the list reloads, only the copied video 3 is left.
        assertFalse(texts(rows).contains("建材产品推广"));
        assertTrue(texts(rows).contains("招投标实务"));
    }
}
