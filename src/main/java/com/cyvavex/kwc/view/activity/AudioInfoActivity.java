/*
 * Shows one audio item and plays it. setInfo fills the text views, loads the cover with Glide and
 * prepares the MediaPlayer that initData created, so the player must exist before setInfo runs.
 * The play button's selected state means "playing": startOrStop flips it, and refreshDuration
 * clears it once the remaining time reaches 00:00. While playing, the handler polls the player
 * every 500 ms to move the seek bar and show the remaining time. last and next relaunch this
 * activity for a neighbouring id and finish the current one; onDestroy stops the polling and
 * releases the player.
 */
package com.cyvavex.kwc.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyvavex.kwc.MyConstant;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.InfoActivity;
import com.cyvavex.kwc.utils.ToastUtil;
import com.cyvavex.kwc.view.MyItemDecoration;

import java.io.IOException;

public class AudioInfoActivity extends InfoActivity {

    @BindView(R.id.tv_name)
    TextView tvname;
    @BindView(R.id.tv_look_num)
    TextView tvlooknum;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_abstract)
    TextView tvabstract;
    @BindView(R.id.iv_cover)
    ImageView ivcover;
    @BindView(R.id.tv_total_time)
    TextView tvtotaltime;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.iv_start_or_stop)
    ImageView ivstart;
    /**
     * Created in initData and released in onDestroy; every playback call in this class goes
     * through this one instance.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Track length in milliseconds from getDuration. It stays 0 if preparing fails.
     */
    int totalTime;
    /**
     * Position last read by the polling handler, in milliseconds.
     */
    int curTime;
    int index;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_info;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initData() {
        setTitle(R.string.music_details);
        tvlabel.setVisibility(View.GONE);
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Prepares synchronously from FILE_Path plus the article content, so it blocks until the
     * source is ready. Seek bar units are milliseconds. On IOException, totalTime stays 0, the
     * player is left unprepared and the play button is disabled.
     */
    private void initMediaPlayer() {
        try {
            mediaPlayer.setDataSource(MyConstant.FILE_Path + dataBean.getArticleContent());
            mediaPlayer.prepare();
            totalTime = mediaPlayer.getDuration();
            seekBar.setMax(totalTime);
            // Shows the full length before playback starts, e.g. a 185000 ms track shows "-03:05".
            refreshDuration(totalTime);
        } catch (IOException e) {
            e.printStackTrace();
            ivstart.setEnabled(false);
        }
    }

    @OnClick(R.id.iv_last)
    public void last() {
        if (dataBean != null) {
            // A previous id of 0 or less means there is no previous item, so a toast is shown and
            // the screen stays.
            if (dataBean.getPreId() <= 0) {
                ToastUtil.showToast(this, "没有上一首了");
            } else {
                Intent intent = new Intent(this, AudioInfoActivity.class);
                intent.putExtra("id", dataBean.getPreId());
                // msgType is passed on so the relaunched screen gets the same extras as this one,
                // with only the id changed.
                intent.putExtra("msgType", msgType);
                startActivity(intent);
                // Finishing replaces this screen with the new one, so stepping through tracks does
                // not stack activities.
                finish();
            }
        }
    }

    @OnClick(R.id.iv_next)
    public void next() {
        if (dataBean != null) {
            if (dataBean.getNextId() <= 0) {
                ToastUtil.showToast(this, "没有下一首了");
            } else {
                Intent intent = new Intent(this, AudioInfoActivity.class);
                intent.putExtra("id", dataBean.getNextId());
                intent.putExtra("msgType", msgType);
                startActivity(intent);
                finish();
            }
        }
    }

    void startPlay() {
        mediaPlayer.start();
        // Message 1 starts the polling loop in the handler below.
        handler.sendEmptyMessage(1);
    }

    @OnClick(R.id.iv_start_or_stop)
    public void startOrStop(ImageView iv) {
        // A selected icon means playing, so a tap pauses; otherwise it starts. The icon's state is
        // flipped afterwards in both cases.
        if (iv.isSelected()) {
            mediaPlayer.pause();
        } else {
            startPlay();
        }
        iv.setSelected(!iv.isSelected());
    }

    /**
     * This Handler is built during field initialisation, so it uses the looper of the thread that
     * constructs the activity and its messages run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // Any exception from the player is printed and swallowed, so one failed
                        // read does not end the polling loop.
                        curTime = mediaPlayer.getCurrentPosition();
                        seekBar.setProgress(curTime);
                        refreshDuration(totalTime - curTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The message reschedules itself every 500 ms whether or not the player is
                    // paused. Only removeCallbacksAndMessages in onDestroy ends the loop.
                    handler.sendEmptyMessageDelayed(1, 500);
                    break;
            }
        }
    };

    /**
     * Formats milliseconds as "-mm:ss" with whole seconds. For example, 125400 gives m=2 and s=5,
     * which shows "-02:05". Minutes are not capped, so 6000000 shows "-100:00".
     */
    void refreshDuration(int time) {
        int m = time / 1000 / 60;
        int s = time / 1000 % 60;
        String sm = String.valueOf(m);
        String ss = String.valueOf(s);
        if (m < 10) {
            sm = "0" + sm;
        }
        if (s < 10) {
            ss = "0" + ss;
        }
        String sign = "-";
        // Any value under 1000 ms rounds to 00:00. The sign is then dropped and the play icon is
        // deselected, so the next tap calls startPlay again.
        if (sm.equals("00") && ss.equals("00")) {
            sign = "";
            ivstart.setSelected(false);
        }
        tvtotaltime.setText(sign + sm + ":" + ss);
    }

    @Override
    protected void setInfo() {
        tvabstract.setText(dataBean.getArticleAbstract());
        tvname.setText(dataBean.getArticleTitle());
        tvlooknum.setText("浏览" + dataBean.getScanCount() + "次");
        String date = "";
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            // The length check matters because a create time made only of spaces splits into an
            // empty array. Otherwise the text before the first space is kept.
            if (dataBean.getCreateTime().split(" ").length > 0) {
                date = dataBean.getCreateTime().split(" ")[0];
            }
        }
        tvdate.setText(date);
        Glide.with(this).load(MyConstant.FILE_Path + dataBean.getArticleCover()).into(ivcover);
        initMediaPlayer();
    }

    @Override
    protected void initRecyclerLike() {
        // The related-items list is laid out as a two-column grid, with a decoration sized for the
        // same two columns.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerLike.setLayoutManager(manager);
        recyclerLike.addItemDecoration(new MyItemDecoration(this, 2));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop the progress polling loop
        handler.removeCallbacksAndMessages(null);
        // The player is released only after polling has been removed, so no queued tick reads a
        // released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
