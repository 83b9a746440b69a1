/*
 * Tests the training video list and detail as user 1: filtering by type, opening a video, which
 * stores a learning record and raises its view count, and collecting a video. Counts come from the
 * adapter, and the detail is checked by searching the text of the whole decor view.
 */
package com.cydalio.project_procurement.ui.activity.index.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainingVideoListActivityTest extends ExpertTestSupport {

    @Test
    public void filteringByTypeAndOpeningAVideoStoresTheLearningRecord() {
        login("1");
        TrainingVideoListActivity list = start(TrainingVideoListActivity.class, new Intent()); // IndexFragment starts it with no extras
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());

        tap(list.findViewById(R.id.ll_training_video_list_type));
        tapRow(list.findViewById(R.id.rv_training_video_list_leixinglist), 2, 0); // 培训学习视频, after 全部
        // The type filter takes effect on the row tap alone, with no confirm button and no wait.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).contains("政府采购流程培训"));

        tapRow(rows, 0, 0);
        TrainingVideoContentActivity video = next(list, TrainingVideoContentActivity.class);
        String shown = texts(video.getWindow().getDecorView());
        assertTrue(shown, shown.contains("政府采购流程培训") && shown.contains("信息化评审专家组")); // the publishing team
        // Opening the detail writes a learning record for video 1 and raises its linkNum to 13,
        // which the screen then shows.
        assertNotNull(server.tables.find("videoLearnRecords", "viId", "1"));
        assertEquals("13", server.tables.find("videos", "id", "1").get("linkNum"));
        // This only looks for 13 anywhere in the shown text.
        assertTrue(shown, shown.contains("13"));
    }

    @Test
    public void collectingAVideo() {
        login("1");
        // The detail is started directly, with the video id and a list position as string extras.
        TrainingVideoContentActivity video = start(TrainingVideoContentActivity.class, new Intent().putExtra("id", "2").putExtra("position", "1"));
        tap(video.findViewById(R.id.tv_training_video_content_collection));
        // Collected videos are stored with type 6.
        assertEquals("6", server.tables.find("collections", "proId", "2").get("type"));
        assertEquals("已收藏", text(video, R.id.tv_training_video_content_collection));
    }
}
