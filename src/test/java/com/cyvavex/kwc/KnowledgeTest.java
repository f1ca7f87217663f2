/*
 * Robolectric tests that drive the knowledge list from the logged-in home screen against the test
 * server's store. Each test starts through openList, which waits until the full list of 12 items
 * has loaded. The tests then tap views and poll with waitFor until list titles, screen texts,
 * history rows in the store, the web view's loaded HTML, the media player's progress or the video
 * player's source match. Before any audio screen prepares a file, its play length is read from the
 * served WAV header and registered with ShadowMediaPlayer, so the shadow player can report a
 * duration.
 */
package com.cyvavex.kwc;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.cyvavex.kwc.view.NoScrollWebView;
import com.cyvavex.kwc.view.activity.ArticleInfoActivity;
import com.cyvavex.kwc.view.activity.AudioInfoActivity;
import com.cyvavex.kwc.view.activity.MainActivity;
import com.cyvavex.kwc.view.activity.SearchActivity;
import com.cyvavex.kwc.view.activity.VideoInfoActivity;
import com.cyvavex.kwc.view.activity.XlzhshListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import cn.jzvd.JzvdStd;

import static com.cyvavex.kwc.AdjustTest.clickRow;
import static com.cyvavex.kwc.AdjustTest.recordToasts;
import static com.cyvavex.kwc.AdjustTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The knowledge list (kinds, tags, sort, search) and an article, an audio item and a video item. */
public class KnowledgeTest extends AppTest {

    @Test
    public void browseKnowledgeByKindTagAndSort() {
        XlzhshListActivity list = openList();
        assertEquals("心理知识", text(list, R.id.tv_title));
        // the sticky item comes first, marked
        List<String> all = titles(list, R.id.recycler_like);
        assertEquals(12, all.size());
        assertEquals("失眠了怎么办", all.get(0));

        // Switching the kind to audio narrows the list to its three audio items, so the wait
        // compares the exact titles in order.
        click(list, R.id.ll_audio);
        waitFor("audio", () -> titles(list, R.id.recycler_like).equals(Arrays.asList("睡前冥想引导", "身体扫描放松练习", "自我关怀练习")));
        waitFor("tags", () -> titles(list, R.id.recycler_leibie2).contains("冥想放松"));
        // The tag row follows the chosen kind, so a tag used only by other kinds must not appear
        // among the audio tags.
        assertTrue(!titles(list, R.id.recycler_leibie2).contains("人际关系"));
        // Open the tag panel, pick a tag, then open the sort menu and pick its first option; the
        // wait checks that the two tagged items now come in the reverse of their listed order.
        click(list, R.id.iv_tag);
        clickRow(list.findViewById(R.id.recycler_leibie2), "冥想放松");
        click(list, R.id.iv_paixu);
        click(list, R.id.rl_paixu1);
        waitFor("tagged, least read first", () -> titles(list, R.id.recycler_like).equals(Arrays.asList("身体扫描放松练习", "睡前冥想引导")));

        // search (XlzhshFragment in the search screen)
        click(list, R.id.iv_right);
        // iv_right leads to the search screen, whose list reuses the knowledge row layout, so
        // titles reads the same recycler id.
        SearchActivity search = next(list, SearchActivity.class);
        type(search, R.id.et_search, "压力");
        // left_img4 submits the typed keyword, and the wait expects exactly four matches in this
        // order.
        click(search, R.id.left_img4);
        waitFor("found", () -> titles(search, R.id.recycler_like).equals(
                Arrays.asList("如何与焦虑和平相处", "正念呼吸入门", "压力从哪里来", "工作压力的自我调节")));
    }

    @Test
    public void readAnArticle() {
        XlzhshListActivity list = openList();
        clickRow(list.findViewById(R.id.recycler_like), "失眠了怎么办");
        ArticleInfoActivity article = next(list, ArticleInfoActivity.class);
        waitFor("article", () -> text(article, R.id.tv_name).equals("失眠了怎么办"));
        assertEquals("浏览703次", text(article, R.id.tv_look_num));
        assertEquals("2024-04-22", text(article, R.id.tv_date));
        assertEquals(Arrays.asList("睡眠"), titles(article, R.id.recycler_label));
        NoScrollWebView web = article.findViewById(R.id.wv_article);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("固定起床时间比固定入睡时间更重要"));
        // Opening article 8 must write exactly one history row with these three field values; a
        // second write or none fails the size check.
        assertEquals(1, server.store.where("history", h -> h.get("historyType").getAsInt() == 2
                && h.get("contentId").getAsInt() == 8 && h.get("contentType").getAsInt() == 1).size());
        // "猜你喜欢": three other articles, the most read first
        waitFor("liked", () -> titles(article, R.id.recycler_like).size() == 3);
        assertEquals(Arrays.asList("如何与焦虑和平相处", "认识抑郁情绪", "工作压力的自我调节"), titles(article, R.id.recycler_like));
        // A recommended row opens a fresh article screen on top, not the same one reloaded.
        clickRow(article.findViewById(R.id.recycler_like), "认识抑郁情绪");
        ArticleInfoActivity other = next(article, ArticleInfoActivity.class);
        waitFor("other article", () -> text(other, R.id.tv_name).equals("认识抑郁情绪"));
    }

    @Test
    public void listenToAnAudioItem() throws Exception {
        XlzhshListActivity list = openList();
        click(list, R.id.ll_audio);
        waitFor("audio", () -> titles(list, R.id.recycler_like).size() == 3);
        // the player gets the server's file; the host's player is told how long that file plays
        String url = MyConstant.FILE_Path + "audio/sleep.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(wavMillis(url), 0));
        clickRow(list.findViewById(R.id.recycler_like), "睡前冥想引导");
        AudioInfoActivity audio = next(list, AudioInfoActivity.class);
        waitFor("audio item", () -> text(audio, R.id.tv_name).equals("睡前冥想引导"));
        // The label counts down remaining time, so before play it shows the whole 2000 ms file as
        // -00:02.
        assertEquals("-00:02", text(audio, R.id.tv_total_time));

        click(audio, R.id.iv_start_or_stop);
        assertTrue(audio.findViewById(R.id.iv_start_or_stop).isSelected());
        // Advancing the main looper by 600 ms lets the shadow player move forward and lets the
        // screen's progress updates run; about 1400 ms then remain, shown as -00:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2000, ((SeekBar) audio.findViewById(R.id.seekBar)).getMax());
        assertTrue(((SeekBar) audio.findViewById(R.id.seekBar)).getProgress() >= 500);
        assertEquals("-00:01", text(audio, R.id.tv_total_time));

        // next: the following audio item
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MyConstant.FILE_Path + "audio/bodyscan.wav"),
                new ShadowMediaPlayer.MediaInfo(wavMillis(MyConstant.FILE_Path + "audio/bodyscan.wav"), 0));
        click(audio, R.id.iv_next);
        // iv_next closes the current player screen and starts a new one for the following item.
        assertTrue(audio.isFinishing());
        AudioInfoActivity following = next(audio, AudioInfoActivity.class);
        waitFor("next audio item", () -> text(following, R.id.tv_name).equals("身体扫描放松练习"));
        assertEquals("-00:03", text(following, R.id.tv_total_time));
    }

    @Test
    public void watchAVideoItem() throws Exception {
        XlzhshListActivity list = openList();
        click(list, R.id.ll_video);
        waitFor("videos", () -> titles(list, R.id.recycler_like).size() == 3);
        clickRow(list.findViewById(R.id.recycler_like), "三分钟了解情绪 ABC");
        VideoInfoActivity video = next(list, VideoInfoActivity.class);
        waitFor("video item", () -> text(video, R.id.tv_name).equals("三分钟了解情绪 ABC"));
        JzvdStd player = video.findViewById(R.id.jzvideo);
        String url = MyConstant.FILE_Path + "video/abc.mp4";
        // The video player is handed the server's file URL, and read confirms that URL really
        // serves bytes.
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        assertTrue(read(url).length > 0);
        // The cover image is hidden once the player is set up.
        assertEquals(View.GONE, video.findViewById(R.id.iv_cover).getVisibility());
        // the abstract opens and closes
        assertEquals(View.GONE, video.findViewById(R.id.tv_abstract).getVisibility());
        // iv_xiala toggles the abstract, so a second tap hides it again.
        click(video, R.id.iv_xiala);
        assertEquals("短视频讲解情绪 ABC 理论：事件、信念与结果。", text(video, R.id.tv_abstract));
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_abstract).getVisibility());
        click(video, R.id.iv_xiala);
        assertEquals(View.GONE, video.findViewById(R.id.tv_abstract).getVisibility());
    }

    @Test
    public void missingItemsAndEndsOfTheAudioList() throws Exception {
        XlzhshListActivity list = openList();
        // an item taken offline after the list was shown
        server.store.delete("articles", 8);
        List<String> toasts = recordToasts();
        clickRow(list.findViewById(R.id.recycler_like), "失眠了怎么办");
        ArticleInfoActivity gone = next(list, ArticleInfoActivity.class);
        waitFor("message", () -> toasts.contains("该数据已下线"));
        // The name stays empty because no data arrives to fill it.
        assertEquals("", text(gone, R.id.tv_name));
        // Only a successful load records history, so no row exists for article 8.
        assertTrue(server.store.where("history", h -> h.get("historyType").getAsInt() == 2
                && h.get("contentId").getAsInt() == 8).isEmpty());

        // the first audio item has no previous one, the last no next one
        click(list, R.id.ll_audio);
        waitFor("audio", () -> titles(list, R.id.recycler_like).size() == 3);
        for (String file : new String[]{"audio/sleep.wav", "audio/selfcare.wav"}) {
            String url = MyConstant.FILE_Path + file;
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(wavMillis(url), 0));
        }
        clickRow(list.findViewById(R.id.recycler_like), "睡前冥想引导");
        AudioInfoActivity first = next(list, AudioInfoActivity.class);
        waitFor("first audio item", () -> text(first, R.id.tv_name).equals("睡前冥想引导"));
        // On the first item iv_last only shows a toast; the screen stays open.
        click(first, R.id.iv_last);
        assertTrue(toasts.contains("没有上一首了"));
        assertTrue(!first.isFinishing());
        // The list screen is still alive under the player, so its rows can be tapped again to open
        // the last item.
        clickRow(list.findViewById(R.id.recycler_like), "自我关怀练习");
        AudioInfoActivity last = next(list, AudioInfoActivity.class);
        waitFor("last audio item", () -> text(last, R.id.tv_name).equals("自我关怀练习"));
        click(last, R.id.iv_next);
        assertTrue(toasts.contains("没有下一首了"));
        assertTrue(!last.isFinishing());
    }

    private static XlzhshListActivity openList() {
        MainActivity main = login();
        click(main, R.id.tv_xlzhsh);
        XlzhshListActivity list = next(main, XlzhshListActivity.class);
        // Tests begin only after all 12 rows are in, so their title checks never see a half-filled
        // list.
        waitFor("knowledge", () -> titles(list, R.id.recycler_like).size() == 12);
        return list;
    }

    /** The file as the server serves it. */
    private static byte[] read(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** How long a served WAV file plays: its data size over its byte rate (from its header). */
    private static int wavMillis(String url) throws Exception {
        ByteBuffer wav = ByteBuffer.wrap(read(url)).order(ByteOrder.LITTLE_ENDIAN);
        // Every byte after the 44-byte header is counted as audio, divided by the byte rate stored
        // at header offset 28. For example, 44 + 64000 bytes at 32000 bytes per second gives 64000
        // * 1000 / 32000 = 2000 ms. The 1000L keeps the product in long arithmetic, so large files
        // do not overflow int.
        return (int) ((wav.capacity() - 44) * 1000L / wav.getInt(28));
    }
}
