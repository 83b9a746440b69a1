package com.cydalio.project_procurement.ui.activity.index;

import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.myutilslibrary.utils.SPUtils;
import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.R;
import com.cydalio.project_procurement.common.Config;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The account screens' support, plus the login state of the run, list rows and the date dialog. */
public abstract class IndexTestSupport extends AccountTestSupport {

    /** Logs the user in as login and MainActivity do: the stored token is also the token of this run. */
    @Override
    protected Map<String, Object> login(String userId) {
        Map<String, Object> user = super.login(userId);
        Config.Login_TOKEN = (String) SPUtils.get(RuntimeEnvironment.getApplication(), Config.TOKEN, "");
        return user;
    }

    /** The rows of a list as shown: the text of the view textId in each. */
    protected static List<String> rows(View list, int textId) {
        RecyclerView rv = laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            texts.add(((TextView) rv.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected static void tapRow(View list, int position) {
        tap(laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    private static RecyclerView laidOut(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** Picks the date in the date dialog that is showing and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @After
    public void logOut() {
        Config.Login_TOKEN = "";
    }
}
