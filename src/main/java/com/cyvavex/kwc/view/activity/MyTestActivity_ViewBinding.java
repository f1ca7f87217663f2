/*
 * Connects MyTestActivity's fields to views found by id in a source view and wires up click
 * handling. Each required view is looked up and cast, and four clickable views get a debouncing
 * listener that forwards to target.onClick. Those views are kept in fields so unbind can detach
 * their listeners. unbind clears the target's fields and this binding's references, then defers to
 * the parent binding, and a second call throws.
 */
package com.cyvavex.kwc.view.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity_ViewBinding;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

public class MyTestActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MyTestActivity target;

    private View view2131820798;
    private View view2131820858;
    private View view2131821087;
    private View view2131821188;

    @UiThread
    public MyTestActivity_ViewBinding(MyTestActivity target) {
        // Uses the window's decor view as the source, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTestActivity_ViewBinding(final MyTestActivity target, View source) {
        // The parent binding runs first with the same target and source.
        super(target, source);

        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recylerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recylerView'", LoadMoreRecylerView.class);
        target.llselect = Utils.findRequiredViewAsType(source, R.id.ll_select_delete, "field 'llselect'", LinearLayout.class);
        // tv_all is both stored in tvall and wired to onClick, so one lookup serves both, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvall' and method 'onClick'");
        target.tvall = Utils.castView(view, R.id.tv_all, "field 'tvall'", TextView.class);
        view2131820798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvdelete' and method 'onClick'");
        target.tvdelete = Utils.castView(view, R.id.tv_delete, "field 'tvdelete'", TextView.class);
        view2131820858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lldefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'lldefault'", LinearLayout.class);
        // tv_right and tv_go are not assigned to any field here; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131821087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go, "method 'onClick'");
        view2131821188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyTestActivity target = this.target;
        // target doubles as the bound flag and is null after the first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.refreshLayout = null;
        target.recylerView = null;
        target.llselect = null;
        target.tvall = null;
        target.tvdelete = null;
        target.lldefault = null;

        // Listeners are removed so these views no longer call into the released activity.
        view2131820798.setOnClickListener(null);
        view2131820798 = null;
        view2131820858.setOnClickListener(null);
        view2131820858 = null;
        view2131821087.setOnClickListener(null);
        view2131821087 = null;
        view2131821188.setOnClickListener(null);
        view2131821188 = null;

        super.unbind();
    }
}
