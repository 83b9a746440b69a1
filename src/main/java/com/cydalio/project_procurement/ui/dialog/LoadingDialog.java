package com.cydalio.project_procurement.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading indicator of BaseActivity and BaseFragment: a spinner with an optional message.
 */
public class LoadingDialog extends DialogFragment {
    private String msg = "";

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(getActivity()));
        TextView text = new TextView(getActivity());
        text.setText(msg);
        content.addView(text);
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the dialog at once, so a second call sees it added (isAdded) instead of adding it
     * twice, and a dismiss right after finds it showing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        manager.executePendingTransactions();
    }

    /**
     * Like show, but also after the activity saved its state.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        manager.executePendingTransactions();
    }
}
