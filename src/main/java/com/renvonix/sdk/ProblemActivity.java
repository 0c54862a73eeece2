package com.renvonix.sdk;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * 用户协议 / 隐私政策 页面. The int extra show_type picks the text: 2 the user agreement, 1 the
 * privacy guidelines, as the two links of ShowUserDialog.getClickableSpan ask.
 */
public class ProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        TextView mTvContent = findViewById(R.id.tv_content);
        if (getIntent().getIntExtra("show_type", 0) == 2) {
            setTitle("用户协议");
            mTvContent.setText(ShowUserDialog.getUserXY(this));
        } else {
            setTitle("隐私政策");
            mTvContent.setText(ShowUserDialog.getYinSiXY(this));
        }
    }
}
