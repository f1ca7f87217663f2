/*
 * Connects MessageInfoActivity's annotated fields and its click method to views found in a root
 * view; the single-argument constructor uses the window's decor view as that root. The constructor
 * looks up each required view by id as a TextView. It sends clicks on tv_start_lesson to
 * startLesson through a debouncing listener. unbind clears the fields and the listener and may run
 * only once.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;

public class MessageInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MessageInfoActivity target;

    /**
     * Kept so that unbind can detach the click listener from the start button.
     */
    private View view2131821040;

    @UiThread
    public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
        target.tvtime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvtime'", TextView.class);
        target.tvcontent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvcontent'", TextView.class);
        // One lookup serves both the tvstart field and the startLesson click binding.
        view = Utils.findRequiredView(source, R.id.tv_start_lesson, "field 'tvstart' and method 'startLesson'");
        target.tvstart = Utils.castView(view, R.id.tv_start_lesson, "field 'tvstart'", TextView.class);
        view2131821040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startLesson();
            }
        });
    }

    @Override
    public void unbind() {
        MessageInfoActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvname = null;
        target.tvtime = null;
        target.tvcontent = null;
        target.tvstart = null;

        view2131821040.setOnClickListener(null);
        view2131821040 = null;

        super.unbind();
    }
}
