/*
 * Hosts four bottom tabs inside fl_main, each tied to the fragment at the same index. Tapping a
 * tab calls select, which hides the current fragment and adds or shows the chosen one under the
 * tag "tab" plus its index. Those tags let onCreate find fragments the system restored and reuse
 * them.
 */
package com.cyvavex.kwc.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.MyApplication;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.view.fragment.CenterFragment;
import com.cyvavex.kwc.view.fragment.HostFragment_1;
import com.cyvavex.kwc.view.fragment.HostFragment_2;
import com.cyvavex.kwc.view.fragment.MessageFragment;

//登录后的主页：首页、咨询、消息、我的
public class MainActivity extends BaseActivity3 implements View.OnClickListener {

    /**
     * tabs[i] and fragments[i] must stay in the same order, because select uses one index for
     * both.
     */
    private TextView[] tabs;
    private Fragment[] fragments;
    /**
     * Null until the first select, so that first call hides nothing.
     */
    private Fragment current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //退出登录时由设置页关闭
        MyApplication.addDestoryActivity(this, "MainActivity");
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_consult),
                findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_center)};
        fragments = new Fragment[]{new HostFragment_1(), new HostFragment_2(), new MessageFragment(), new CenterFragment()};
        // After recreation the manager already holds the old fragments; reusing them by tag and
        // hiding each one avoids duplicate adds and leaves only the one select(0) shows visible.
        if (savedInstanceState != null) {
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commit();
        }
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    /**
     * 切换底部标签，已添加的碎片只做显示/隐藏
     */
    private void select(int index) {
        Fragment target = fragments[index];
        // Reselecting the current tab skips the transaction but still refreshes the colors below.
        if (target != current) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (current != null) {
                transaction.hide(current);
            }
            if (!target.isAdded()) {
                // Example: the first tap on tab index 2 hides the home fragment and adds
                // fragments[2] with tag tab2; later taps on it only show it.
                transaction.add(R.id.fl_main, target, "tab" + index);
            } else {
                transaction.show(target);
            }
            transaction.commit();
            current = target;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(i == index ? Color.parseColor("#4E8CEE") : Color.parseColor("#666666"));
        }
    }
}
