/*
 * As user 2 in circle 1 with group type 2, searches the circle's members for "张". The test checks
 * that one match shows with 上海市 in its detail line, then taps add and checks that user 2's address
 * list on the server holds the found member's phone.
 */
package com.cydalio.project_procurement.ui.activity.contacter;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContacterSearchActivityTest extends ContacterTestSupport {

    @Test
    public void aMemberFoundByNameIsSavedToMyContacts() {
        ContacterCircleContentActivity members = openCircle("2", "2", "1");
        tap(members.findViewById(R.id.tv_contacter_content_search));
        ContacterSearchActivity search = next(members, ContacterSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_contacter_add_search)).setText("张");
        tap(search.findViewById(R.id.tv_contacter_add_search));
        idleUntilAnswered();

        RecyclerView list = search.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("上海市", ((TextView) rowView(list, 0, R.id.tv_contacter_list_add_content)).getText().toString());
        tap(rowView(list, 0, R.id.tv_contacter_list_add_operation));
        idleUntilAnswered();
        assertEquals("13800000001", server.tables.find("pcAddressList", "userId", "2").get("phone"));
    }
}
