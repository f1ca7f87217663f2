/*
 * Hosts three message lists as child fragments that the tabs switch between, with one shared edit
 * button in the title bar. initView builds all three lists up front and gives each one the same
 * UpdateRight callback; initData then shows the first list. The edit button's text, 编辑 or 取消,
 * doubles as the delete-mode flag, so onClick and select read it to decide whether delete mode is
 * on.
 */
package com.cyvavex.kwc.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseFragment;

//消息：订阅消息、通知消息、咨询消息三个列表，右上角编辑
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 列表通知标题栏右侧按钮的文字
     */
    public interface UpdateRight {
        /**
         * A list calls this with its own name; the text is applied only when that name belongs to
         * the list now shown.
         */
        void update(String name, String text);
    }

    /**
     * The order matches the tabs and fragments arrays; each name is passed to its list as the
     * "name" argument.
     */
    private static final String[] NAMES = {"subscribe", "notice", "consult"};

    private TextView[] tabs;
    private TextView tvedit;
    private MessageListFragment[] fragments;
    /**
     * This stays -1 until the first select, which then skips hiding a previous list and leaving
     * delete mode.
     */
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        View view = getView();
        tvedit = view.findViewById(R.id.tv_edit);
        tabs = new TextView[]{view.findViewById(R.id.tv_subscribe), view.findViewById(R.id.tv_notice),
                view.findViewById(R.id.tv_consult)};
        tvedit.setOnClickListener(this);
        fragments = new MessageListFragment[NAMES.length];
        UpdateRight updateRight = new UpdateRight() {
            @Override
            public void update(String name, String text) {
                // Callbacks from hidden lists are ignored. This relies on select having set
                // current before any list reports.
                if (NAMES[current].equals(name)) {
                    tvedit.setText(text);
                }
            }
        };
        for (int i = 0; i < NAMES.length; i++) {
            tabs[i].setOnClickListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("name", NAMES[i]);
            fragments[i] = new MessageListFragment();
            fragments[i].setArguments(bundle);
            fragments[i].setUpdateRight(updateRight);
        }
    }

    @Override
    public void initData() {
        select(0);
    }

    @Override
    public void onClick(View v) {
        if (v == tvedit) {
            MessageListFragment fragment = fragments[current];
            if ("编辑".equals(tvedit.getText().toString())) {
                // The button switches to 取消 only when the list accepts delete mode, as reported by
                // the return value of delete(true).
                if (fragment.delete(true)) {
                    tvedit.setText("取消");
                }
            } else {
                // Any text other than 编辑 is treated as cancel: the list leaves delete mode and the
                // button resets.
                fragment.delete(false);
                tvedit.setText("编辑");
            }
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int index) {
        if (index == current) {
            return;
        }
        // When leaving a list that is in delete mode, its delete mode is turned off first, because
        // the shared button is reset to 编辑 right after.
        if (current >= 0 && "取消".equals(tvedit.getText().toString())) {
            fragments[current].delete(false);
        }
        tvedit.setText("编辑");
        //已添加的列表只做显示/隐藏，保留已加载的消息和翻页位置
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // A list is added on its first selection only, so a list that is never selected is never
        // attached.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.fl_message, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        // Once current is updated, the guard at the top ignores repeat clicks on the same tab.
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor(i == index ? "#4E8CEE" : "#666666"));
        }
    }
}
