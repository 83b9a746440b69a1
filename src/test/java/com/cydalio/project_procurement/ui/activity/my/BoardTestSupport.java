package com.cydalio.project_procurement.ui.activity.my;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cydalio.project_procurement.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Lists, rows and confirmation dialogs of the board screens (purchase, recruitment, job-wanted). */
public abstract class BoardTestSupport extends AccountTestSupport {

    /** The list of a tab page of the screen. */
    protected static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The row at position, laid out as on a screen. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the screen's own layout first
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the option at position in a picker panel of the form and confirms it. */
    protected static void choose(android.app.Activity form, int open, int list, int position) {
        tap(form.findViewById(open));
        tap(row(form.findViewById(list), position));
    }

    protected static void setText(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Calls the person of a post from its detail screen (the call permission granted, the call dialog confirmed): the number dialled. */
    protected static String call(android.app.Activity content, int callButton) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE); // storage is never granted from Android 13 on
        tap(content.findViewById(callButton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        idleUntilAnswered();
        return shadowOf(content).getNextStartedActivity().getDataString();
    }

    /** Taps the positive button of the dialog shown last (a confirmation, a date). */
    protected static void confirm() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
