package com.cyvavex.kwc;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.view.activity.CounselorDetailActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.dialog.ZiXunXuZhiDialog;
import com.cyvavex.kwc.view.fragment.HostFragment_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the counselling tests share: the 咨询 tab, its guide dialog, and list rows as the user sees them. */
public abstract class CounselAreaTest extends AppTest {

    /** EventBus is static: drop the subscribers that screens of earlier tests left registered. */
    @Before
    public void dropOldSubscribers() throws Exception {
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** Opens the 咨询 tab of the home screen. */
    protected static HostFragment_2 consultTab(MainActivity main) {
        click(main, R.id.tv_tab_consult);
        return fragment(main, HostFragment_2.class);
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The 咨询须知 dialog that the first visit shows, once its domains have loaded. */
    protected static ZiXunXuZhiDialog guide() {
        waitFor("the guide's domains", () -> ShadowDialog.getLatestDialog() instanceof ZiXunXuZhiDialog
                && !texts(ShadowDialog.getLatestDialog().findViewById(R.id.gridView), R.id.tv_tag).isEmpty());
        return (ZiXunXuZhiDialog) ShadowDialog.getLatestDialog();
    }

    protected static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /** The text of every shown view with the id under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root.getId() == id && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** Row i of a list, bound as the list binds it (also the rows outside the small test screen). */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text with the id in each row of the list (rows without it are left out). */
    protected static List<String> rows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(texts(row(list, i), id));
        }
        return texts;
    }

    /** Clicks the view with the id in the first row whose `match` text is the given one. */
    protected static void clickRow(RecyclerView list, int match, String text, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (texts(row, match).contains(text)) {
                (id == 0 ? row : row.findViewById(id)).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** From the app's start: the 咨询 tab (guide skipped), a counsellor's row, their profile once loaded. */
    protected static CounselorDetailActivity openCounsellor(MainActivity main, String name) {
        HostFragment_2 tab = consultTab(main);
        clickIn(guide(), R.id.tv_skip);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        waitFor("counsellors", () -> rows(list, R.id.tv_name).contains(name));
        clickRow(list, R.id.tv_name, name, 0);
        CounselorDetailActivity detail = next(main, CounselorDetailActivity.class);
        waitFor("profile of " + name, () -> text(detail, R.id.tv_name).equals(name));
        return detail;
    }
}
