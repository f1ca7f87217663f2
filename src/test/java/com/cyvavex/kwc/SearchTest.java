/*
 * Drives the search screen end to end under Robolectric. One test taps a hot tag and checks that
 * the same keyword gives results in each module picked from the module grid. The other test checks
 * how keywords enter the search history, how they are ordered and how they are cleared. The static
 * helpers read the screen only through views: tags reads flow layouts, results reads titles from
 * the visible fragment of a given class, and choose switches module through the grid. History is
 * checked both on screen and in the comma-separated string stored under history_search.
 */
package com.cyvavex.kwc;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.utils.PrefUtil;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.fragment.HostFragment_2;
import com.cyvavex.kwc.view.fragment.OnlineFragment;
import com.cyvavex.kwc.view.fragment.TestFragment;
import com.cyvavex.kwc.view.fragment.XlzhshFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Unified search: hot tags, results per module, history. */
public class SearchTest extends CourseAreaTest {

    @Test
    public void searchAHotTagInEveryModule() {
        SearchActivity search = open(SearchActivity.class, R.id.tv_search);
        // The hot tags load asynchronously, so the test polls until all ten are present before it
        // checks the order of the first three.
        waitFor("hot tags", () -> tags(search, R.id.fl_hot).size() == 10);
        assertEquals(Arrays.asList("压力", "睡眠", "焦虑"), tags(search, R.id.fl_hot).subList(0, 3));
        tap(search, R.id.fl_hot, "睡眠");
        // tests first
        waitFor("tests", () -> results(search, TestFragment.class, R.id.rv_debug).equals(Arrays.asList("匹兹堡睡眠质量指数")));
        // another module: the same keyword
        choose(search, "在线课堂");
        waitFor("online classes", () -> results(search, OnlineFragment.class, R.id.recycler_like)
                .equals(Arrays.asList("好睡眠从今晚开始")));
        choose(search, "心理咨询");
        waitFor("counsellors", () -> results(search, HostFragment_2.class, R.id.recyclerView, R.id.tv_name)
                .equals(Arrays.asList("王静怡", "周文博")));
        choose(search, "心理知识");
        waitFor("articles", () -> results(search, XlzhshFragment.class, R.id.recycler_like)
                .equals(Arrays.asList("失眠了怎么办", "睡前冥想引导")));
        // back to the start: the keyword is in the history
        click(search, R.id.iv_delete);
        // shown is used instead of the view's own visibility because a parent container can hide
        // the history block.
        assertTrue(shown(search.findViewById(R.id.fl_history)));
        assertEquals(Arrays.asList("睡眠"), tags(search, R.id.fl_history));
    }

    /** The view and everything around it are visible. */
    static boolean shown(View view) {
        // Walks up from the view through each parent that is itself a View. The root's parent is
        // not a View, which ends the loop. Any ancestor that is INVISIBLE or GONE makes the result
        // false, and a null view yields true.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void historyRules() {
        SearchActivity search = open(SearchActivity.class, R.id.tv_search);
        // an empty keyword does nothing
        type(search, R.id.et_search, "  ");
        click(search, R.id.left_img4);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search).getVisibility());
        assertNull(PrefUtil.getString(search, "history_search", null));
        // newest first; a keyword searched again moves to the front
        for (String keyWord : new String[]{"焦虑", "正念", "焦虑"}) {
            type(search, R.id.et_search, keyWord);
            click(search, R.id.left_img4);
        }
        // Searching 焦虑, 正念, 焦虑 leaves two entries. The repeat moves to the front instead of being
        // stored twice, and the stored string has a comma at each end.
        assertEquals(",焦虑,正念,", PrefUtil.getString(search, "history_search", null));
        // a blank keyword after a search goes back to the history, as clearing the field does
        type(search, R.id.et_search, "  ");
        click(search, R.id.left_img4);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search).getVisibility());
        assertEquals(Arrays.asList("焦虑", "正念"), tags(search, R.id.fl_history));
        // clearing asks first
        click(search, R.id.iv_clean);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除全部历史记录？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(tags(search, R.id.fl_history).isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());
        // After clearing, the stored value is an empty string, not a missing key, so the null
        // default is not returned.
        assertEquals("", PrefUtil.getString(search, "history_search", null));
    }

    /**
     * Assumes every child of the flow layout is a TextView, and any other child fails the cast.
     * Returns the texts in child order, or an empty list when there are no children.
     */
    static List<String> tags(SearchActivity search, int id) {
        ViewGroup flow = search.findViewById(id);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            tags.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    static void tap(SearchActivity search, int id, String tag) {
        ViewGroup flow = search.findViewById(id);
        // If no tag has the text, indexOf gives -1, getChildAt returns null, and the click throws
        // a NullPointerException.
        flow.getChildAt(tags(search, id).indexOf(tag)).performClick();
    }

    /** Picks a module in the grid the module button opens. */
    static void choose(SearchActivity search, String module) {
        click(search, R.id.iv_module);
        // The grid is opened first because the module rows can only be tapped inside it.
        tapRow(search, R.id.rv_module2, R.id.tv_tag, module);
    }

    /** The titles the module's result list shows. */
    static List<String> results(SearchActivity search, Class<? extends Fragment> module, int listId) {
        // Uses the article title view that most modules show. Counsellors show a name view
        // instead, so their check calls the four-argument form.
        return results(search, module, listId, R.id.tv_article_title);
    }

    static List<String> results(SearchActivity search, Class<? extends Fragment> module, int listId, int textId) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            // Only a fragment that has a view and is not hidden counts, so a module fragment kept
            // by the manager but hidden after a switch is skipped. Titles are trimmed. When no
            // fragment matches, an empty list comes back, and it fails the equality that callers
            // wait on.
            if (module.isInstance(f) && f.getView() != null && !f.isHidden()) {
                List<String> titles = new ArrayList<>();
                for (String title : rows(f.getView(), listId, textId)) {
                    titles.add(title.trim());
                }
                return titles;
            }
        }
        return new ArrayList<>();
    }
}
