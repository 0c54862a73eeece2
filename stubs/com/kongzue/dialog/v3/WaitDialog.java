/*
 * Small working replacement for the dialog library's WaitDialog (that library is not served here):
 * a modal dialog with a spinner and the text. One dialog at a time: TipDialog takes its place.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WaitDialog {

    private static Dialog showing;

    public static void show(Activity activity, String message) {
        replace(activity, new ProgressBar(activity), message);
    }

    /** Shows the sign above the message in a modal dialog that takes the place of the one showing. */
    static Dialog replace(Activity activity, View sign, String message) {
        if (showing != null && showing.getOwnerActivity() == activity) {
            showing.dismiss();
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(sign);
        TextView text = new TextView(activity);
        text.setText(message);
        layout.addView(text);
        showing = new Dialog(activity);
        showing.setOwnerActivity(activity);
        showing.setCancelable(false);
        showing.setContentView(layout);
        showing.show();
        return showing;
    }
}
