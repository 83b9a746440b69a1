/*
 * Robolectric test in which user 2 adds a subscription from the subscription tab, checking that
 * each choice made on the add screen reaches the stored row. Keywords, content types, an area, the
 * unit and push are set in turn. Saving then shows a toast, closes the screen and stores the
 * subscription.
 */
package com.cydalio.project_procurement.ui.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionAddNewActivityTest extends ScreenTestSupport {

    @Test
    public void aSubscriptionIsSavedWithItsKeywordsTypesAreasUnitAndPush() {
        login("2");
        MainActivity main = startMain();
        subscriptions(main, "1");
        tap(main.findViewById(R.id.ll_sub_add_order));
        SubscriptionAddNewActivity add = next(main, SubscriptionAddNewActivity.class);
        idleUntilAnswered();

        // Each keyword is typed and added on its own, so both are stored in the order entered.
        for (String key : new String[]{"学校", "医院"}) {
            ((EditText) add.findViewById(R.id.et_set_sub_key)).setText(key);
            tap(add.findViewById(R.id.tv_set_sub_key_add));
        }
        tap(add.findViewById(R.id.ll_set_sub_type));
        tap(row(add.findViewById(R.id.rv_sub_typelist), 3)); // 采购意向, beside the preselected 招标公告
        tap(add.findViewById(R.id.tv_sub_confirm));
        tap(add.findViewById(R.id.ll_set_sub_address));
        tap(row(add.findViewById(R.id.rv_sub_provincelist), 2)); // 上海市 (after 全国, 北京市)
        tap(row(add.findViewById(R.id.rv_sub_citylist), 0)); // 全部
        // Choosing 全部 for a province's cities gives one area row, and a single area id is stored.
        tap(add.findViewById(R.id.tv_sub_confirm));
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_set_sub_address_list)).getAdapter().getItemCount());
        ((EditText) add.findViewById(R.id.et_set_sub_user_name)).setText("第一中学");
        // One tap on the push switch turns it on, so isPush is saved as "1".
        tap(add.findViewById(R.id.iv_set_sub_push));
        tap(add.findViewById(R.id.tv_set_sub_save));
        idleUntilAnswered();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The row is found as the first one with user id 2, so user 2 must have had no earlier
        // subscription for this to pick the new one.
        Map<String, Object> saved = server.tables.table("subscriptions").stream()
                .filter(r -> "2".equals(r.get("userId"))).findFirst().get();
        assertEquals(List.of("学校", "医院"), saved.get("subKeywords"));
        // Both the preselected type and the added one are stored: "1" and then "3".
        assertEquals(List.of("1", "3"), saved.get("types"));
        assertEquals(List.of("310000"), saved.get("areaIds"));
        assertEquals("第一中学", saved.get("procurement"));
        assertEquals("1", saved.get("isPush"));
    }
}
