/*
 * Tests the expert team list and detail: searching teams by name, opening one to find its intro,
 * members and reviews in the detail's text, and collecting and uncollecting a team. Helpers such
 * as texts and the three-argument tapRow come from ExpertTestSupport.
 */
package com.cydalio.project_procurement.ui.activity.index.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.my.expert.ExpertTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpertListActivityTest extends ExpertTestSupport {

    @Test
    public void browsingTeamsByNameAndOpeningOneShowsItsIntroMembersAndReviews() {
        ExpertListActivity list = start(ExpertListActivity.class, new Intent()); // IndexFragment starts it with no extras
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount()); // the team under review is not listed

        EditText search = list.findViewById(R.id.et_title_search);
        search.setText("城建");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        // The adapter's item count is used rather than laid-out rows, so every matching item
        // counts, whether on screen or not.
        assertEquals(1, rows.getAdapter().getItemCount());
        // texts joins the shown text of the list into one string, which also serves as the failure
        // message.
        String found = texts(rows);
        assertTrue(found, found.contains("城建咨询专家团队"));

        tapRow(rows, 0, 0);
        ExpertContentActivity content = next(list, ExpertContentActivity.class);
        // No tab is tapped; the text of the whole decor view is read at once, so intro, members
        // and reviews must all be in the view tree together.
        String shown = texts(content.getWindow().getDecorView());
        assertTrue(shown, shown.contains("城建咨询专家团队") && shown.contains("成都工程咨询有限公司"));
        assertTrue(shown, shown.contains("团队由多名高级工程师组成")); // intro tab
        assertTrue(shown, shown.contains("王建国") && shown.contains("陈晓")); // members tab
        assertTrue(shown, shown.contains("回答专业，很有帮助。")); // reviews tab
    }

    @Test
    public void collectingATeamAndTakingItBack() {
        login("1");
        ExpertContentActivity team = start(ExpertContentActivity.class, new Intent().putExtra("expertId", "2"));
        tap(team.findViewById(R.id.ll_expert_content_collection));
        // The collection row follows the tap with no wait, and type 5 is stored for a team;
        // collected videos use 6.
        assertEquals("5", server.tables.find("collections", "proId", "2").get("type"));
        assertEquals("已收藏", text(team, R.id.tv_expert_content_collection));

        tap(team.findViewById(R.id.ll_expert_content_collection));
        // Taking the collection back deletes the row for proId 2 instead of changing it.
        assertNull(server.tables.find("collections", "proId", "2"));
        assertEquals("收藏", text(team, R.id.tv_expert_content_collection));
    }
}
