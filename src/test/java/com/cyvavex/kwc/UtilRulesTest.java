/*
 * Checks utilities directly under Robolectric, with no app start. It covers CommonUtil's version
 * comparison and its ID-card, email and name checks. It runs an RSA round trip between the app's
 * public-key assets and the server's private keys. It also reads the footer of LoadMoreRecylerView
 * by binding the footer position in a given state and collecting the texts of its TextViews.
 */
package com.cyvavex.kwc;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvavex.kwc.utils.CommonUtil;
import com.cyvavex.kwc.utils.RSAUtil;
import com.cyvavex.kwc.view.LoadMoreRecylerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.PublicKey;

import stubserver.Rsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules of the utilities that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void versionsCompareByNumberPerPart() {
        // compareV gives 1 when the first version is not older than the second, 2 when it is older
        // but not below the third, and 3 when it is below the third. Parts compare as numbers, so
        // 1.10.0 beats 1.9.3.
        assertEquals(1, CommonUtil.compareV("1.0.0", "1.0.0", "1.0.0"));
        assertEquals(1, CommonUtil.compareV("1.10.0", "1.9.3", "1.0"));
        assertEquals(2, CommonUtil.compareV("1.0.0", "1.0.1", "1.0.0"));
        assertEquals(2, CommonUtil.compareV("1.9", "1.10", "1.0"));
        assertEquals(3, CommonUtil.compareV("1.0.0", "2.0.0", "1.5.0"));
    }

    @Test
    public void idCardNeedsDateAndCheckDigit() {
        // The 18 digits hold the birth date 19900507 and end in a check digit; the next lines
        // change only the check digit, set month 13, or drop a digit.
        assertTrue(CommonUtil.personIdValidation("110105199005070010"));
        assertFalse(CommonUtil.personIdValidation("110105199005070011"));
        assertFalse(CommonUtil.personIdValidation("110105199013070010"));
        assertFalse(CommonUtil.personIdValidation("11010519900507001"));
    }

    @Test
    public void emailAndNameChecks() {
        assertTrue(CommonUtil.isEmail("zhangsan@demo.example"));
        assertFalse(CommonUtil.isEmail("zhangsan@"));
        assertFalse(CommonUtil.isEmail("zhang san@demo.example"));
        // A true result here marks the name with $, and the plain name 张三 gives false.
        assertTrue(CommonUtil.matcher("张三$"));
        assertFalse(CommonUtil.matcher("张三"));
    }

    @Test
    public void encryptedProfileReadsBackWithTheServersKey() throws Exception {
        // Padded with 300 x's, the text is longer than one block a 2048-bit RSA key can encrypt,
        // so the round trip covers long text.
        String text = "{\"age\":\"34\",\"sex\":\"1\",\"occupation\":\"科研人员\",\"userId\":\"1\"}" + new String(new char[300]).replace('\0', 'x');
        for (String name : new String[]{"rsa_public_key", "rsa_public_key_intelligent"}) {
            PublicKey key = RSAUtil.loadPublicKey(RuntimeEnvironment.getApplication().getAssets().open(name + ".pem"));
            String cipher = RSAUtil.encryptData(text, key);
            // Each public-key asset pairs with the server's private key of the same name, with
            // public changed to private.
            assertEquals(text, Rsa.decrypt(cipher, name.replace("public", "private") + ".pem"));
        }
    }

    @Test
    public void loadMoreFooterFollowsTheStateAndAsksOncePerPage() {
        LoadMoreRecylerView list = new LoadMoreRecylerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        int[] asked = {0};
        list.setFooterLoadMoreEnable();
        list.setOnRecylerViewLastItemListener(() -> asked[0]++);
        // One item plus the footer that setFooterLoadMoreEnable adds gives 2.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("没有更多了|", footer(list, LoadMoreRecylerView.NO_MORE_DATAS));
        assertEquals("正在加载…|", footer(list, LoadMoreRecylerView.IS_LOADING_DATAS));
        // Binding position 1 with view type -1001 calls the last-item listener once.
        list.getAdapter().bindViewHolder(list.getAdapter().createViewHolder(list, -1001), 1);
        assertEquals(1, asked[0]);
        // A footer layout set by id shows its own text, 暂无消息, in the NO_DATAS state.
        list.setFooterViewId(R.layout.default_message);
        assertEquals("暂无消息|", footer(list, LoadMoreRecylerView.NO_DATAS));
    }

    /** The texts the footer shows in the state. */
    private static String footer(LoadMoreRecylerView list, int state) {
        list.setFooterViewState(state);
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        return texts(holder.itemView.findViewById(R.id.footer_root));
    }

    /**
     * Texts of all TextViews under v, depth first, each followed by |; other views add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
