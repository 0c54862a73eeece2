/*
 * Small working replacement for the dialog library's TipDialog (that library is not served here):
 * takes the waiting dialog's place with a green tick or a red cross above the text, for a moment.
 */
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class TipDialog {

    public enum TYPE {
        SUCCESS, ERROR
    }

    private static final long SHOW_TIME = 1500;

    public static void show(Activity activity, String message, TYPE type) {
        TextView sign = new TextView(activity);
        sign.setText(type == TYPE.SUCCESS ? "✓" : "✕");
        sign.setTextColor(type == TYPE.SUCCESS ? Color.rgb(0x2E, 0x7D, 0x32) : Color.RED);
        sign.setTextSize(36);
        sign.setGravity(Gravity.CENTER);
        Dialog dialog = WaitDialog.replace(activity, sign, message);
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, SHOW_TIME);
    }
}
