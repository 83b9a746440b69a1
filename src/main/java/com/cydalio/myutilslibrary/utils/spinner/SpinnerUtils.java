package com.cydalio.myutilslibrary.utils.spinner;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A one-column picker: shows the items in a dialog and writes the one picked into the text view
 * (callers read their choice back from that view's text).
 */
public class SpinnerUtils {
    private final Context context;
    private final TextView textView;
    private final List<String> items;

    public SpinnerUtils(Context context, TextView textView, List<String> items) {
        this.context = context;
        this.textView = textView;
        this.items = items;
    }

    public void showWheelPickOneItem() {
        new AlertDialog.Builder(context)
                .setItems(items.toArray(new String[0]), (dialog, which) -> textView.setText(items.get(which)))
                .show();
    }
}
