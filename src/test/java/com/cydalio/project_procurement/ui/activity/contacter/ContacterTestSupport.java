package com.cydalio.project_procurement.ui.activity.contacter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.MainActivity;
import com.cydalio.project_procurement.ui.activity.my.AccountTestSupport;

import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the contact screens as their callers do (and waits for their first answers), taps as a person does, closes them after each test. */
abstract class ContacterTestSupport extends AccountTestSupport {

    @Override
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = super.start(screen, intent);
        idleUntilAnswered();
        return started;
    }

    /** The contacts tab of the main screen, tapped in the tab bar. */
    ContacterFragment openContactsTab(MainActivity main) {
        return openTab(main, "人脉圈", ContacterFragment.class);
    }

    /** A circle's member list, opened as the contacts tab opens it. */
    ContacterCircleContentActivity openCircle(String userId, String groupType, String pcId) {
        login(userId);
        return start(ContacterCircleContentActivity.class, new Intent().putExtra("group_type", groupType)
                .putExtra("pcId", pcId).putExtra("circle_name", "圈子").putExtra("circle_pic", ""));
    }

    /** A view of a list's row, laid out. */
    static View rowView(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps the positive button of the dialog shown last and waits for what it sent. */
    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        idleUntilAnswered();
    }
}
