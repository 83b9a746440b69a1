package com.cydalio.project_procurement.ui.activity.index.zhaotoubiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.ui.activity.index.IndexTestSupport;
import com.cydalio.project_procurement.ui.activity.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZhaotoubiaoActivityTest extends IndexTestSupport {

    /** The notices screen as the home tab opens it: "1" tender notices, "2" award notices. */
    private ZhaotoubiaoActivity openNotices(String tab) {
        ZhaotoubiaoActivity notices = start(ZhaotoubiaoActivity.class, new Intent().putExtra("zhaotoubiao", tab));
        idleUntilAnswered();
        return notices;
    }

    private static View page(ZhaotoubiaoActivity notices, Class<? extends Fragment> list) {
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (list.isInstance(f)) return f.getView();
        }
        throw new AssertionError(list + " not shown");
    }

    private static boolean showsEmptyNotice(View page) {
        ViewGroup state = page.findViewById(R.id.stateLayout);
        for (int i = 0; i < state.getChildCount(); i++) {
            View child = state.getChildAt(i);
            if (child instanceof TextView && "暂无数据".contentEquals(((TextView) child).getText())) return child.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    @Test
    public void noticesAreFilteredByAreaDateAndTitle() {
        storeAreas();
        ZhaotoubiaoActivity notices = openNotices("1");
        View tenders = page(notices, ZhaobiaoListFragment.class);

        tap(tenders.findViewById(R.id.ll_zhaobiao_date));
        tapRow(tenders.findViewById(R.id.rv_zhaobiao_sub_datelist), 4); // 全部
        tap(tenders.findViewById(R.id.ll_zhaobiao_address));
        tapRow(tenders.findViewById(R.id.rv_zhaobiao_provincelist), 2); // 江苏省
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals("江苏省", ((TextView) tenders.findViewById(R.id.tv_zhaobiao_address)).getText().toString());
        assertEquals(Arrays.asList("南京市玄武区道路养护服务招标公告", "苏州工业园区智慧路灯工程招标公告"),
                rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name));

        tap(tenders.findViewById(R.id.ll_zhaobiao_date));
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_startdate));
        pickDate(2026, 11, 1);
        tap(tenders.findViewById(R.id.tv_zhaobiao_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(List.of("南京市玄武区道路养护服务招标公告"), rows(tenders.findViewById(R.id.recyclerView), R.id.tv_zhaobiao_list_name));

        EditText title = notices.findViewById(R.id.et_zhaotoubiao_title_search);
        title.setText("路灯");
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntilAnswered();
        assertTrue(showsEmptyNotice(tenders));

        // the award tab takes the title over; all dates, any area
        ((TabLayout) notices.findViewById(R.id.tl_zhaotoubiao_tabs)).getTabAt(1).select();
        idleUntilAnswered();
        View awards = page(notices, ZhongbiaoListFragment.class);
        tap(awards.findViewById(R.id.ll_zhongbiao_date));
        tapRow(awards.findViewById(R.id.rv_zhongbiao_sub_datelist), 4);
        tap(awards.findViewById(R.id.tv_zhongbiao_sub_keyconfirm));
        idleUntilAnswered();
        assertEquals(List.of("苏州工业园区智慧路灯工程中标公告"), rows(awards.findViewById(R.id.recyclerView), R.id.tv_zhongbiao_list_name));
        assertEquals(List.of("中标单位：苏州照明工程有限公司"), rows(awards.findViewById(R.id.recyclerView), R.id.tv_zhongbiao_list_approval));
    }
}
