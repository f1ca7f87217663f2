/*
 * Shows the user agreement layout with a title set in code; the left title image closes the
 * screen.
 */
package com.cyvavex.kwc.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;

//用户协议
public class UserProtocol extends BaseActivity3 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_user_protocol);
        ((TextView) findViewById(R.id.tv_title)).setText("用户协议");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
