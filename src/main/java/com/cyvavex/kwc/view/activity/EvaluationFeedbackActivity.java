/*
 * Collects two star scores and an optional written suggestion for one report, then posts them with
 * NetUtil.evaluationFeedback. onCreate inflates the layout, looks up the views, attaches listeners
 * and then reads the report id from the intent. The two MyRatingBar callbacks keep
 * mEvaluationScore and mResultScore in step with the stars and echo each score in its label. A tap
 * on the submit view sends whatever the three fields hold at that moment, so a bar that was never
 * touched submits 0. A response code of 0 returns RESULT_OK to the caller and closes the screen;
 * any other code shows the server's message.
 */
package com.cyvavex.kwc.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvavex.kwc.R;
import com.cyvavex.kwc.base.BaseActivity3;
import com.cyvavex.kwc.impl.NetRequest;
import com.cyvavex.kwc.model.EvaluationFeedbackResponse;
import com.cyvavex.kwc.utils.NetUtil;
import com.cyvavex.kwc.utils.ProgressDlgUtil;
import com.cyvavex.kwc.view.MyRatingBar;

public class EvaluationFeedbackActivity extends BaseActivity3 implements View.OnClickListener {

    private TextView tvsubmit,tvceping,tvbaogao;
    private RatingBar ratingbarceping,ratingbarbaogao;
    private MyRatingBar myratingbarceping,myratingbarbaogao;
    private ImageView ivreturn;
    /**
     * Report score from myratingbarbaogao, in whole stars only; it stays 0 until that bar reports
     * a change.
     */
    private int mResultScore;
    private int mEvaluationScore;
    /**
     * Report id read from the intent extra "ID"; it is null if the caller put no such extra, and
     * it is passed to the request as is.
     */
    private String mReportUid;
    private EditText etsuggest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_feedback);
        // initView must run before initEvent, because initEvent attaches listeners to the views
        // that initView finds.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        ivreturn = (ImageView) findViewById(R.id.iv_return);
        ratingbarceping = (RatingBar) findViewById(R.id.ratingbar_ceping);
        myratingbarceping = (MyRatingBar) findViewById(R.id.myratingbar_ceping);
        tvceping = (TextView) findViewById(R.id.tv_ceping);
        ratingbarbaogao = (RatingBar) findViewById(R.id.ratingbar_baogao);
        myratingbarbaogao = (MyRatingBar) findViewById(R.id.myratingbar_baogao);
        tvbaogao = (TextView) findViewById(R.id.tv_baogao);
        etsuggest = (EditText) findViewById(R.id.et_suggest);
        tvsubmit = (TextView) findViewById(R.id.tv_submit);

    }

    private void initEvent() {
        ivreturn.setOnClickListener(this);
        tvsubmit.setOnClickListener(this);
        // These stock RatingBar listeners do nothing; the submitted scores come only from the
        // MyRatingBar callbacks below.
        ratingbarceping.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            }
        });
        ratingbarbaogao.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
            }
        });

        //心理测评五星
        myratingbarceping.setStar(0);
        myratingbarceping.setClickable(true);
        myratingbarceping.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast drops any fraction, so 3.5 stars becomes 3 and the label reads 3分.
                mEvaluationScore = (int) RatingCount;
                tvceping.setText(mEvaluationScore + "分");
            }
        });

        //测评报告五星
        myratingbarbaogao.setStar(0);
        myratingbarbaogao.setClickable(true);
        myratingbarbaogao.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mResultScore = (int) RatingCount;
                tvbaogao.setText(mResultScore + "分");
            }
        });
    }

    private void initData() {
        mReportUid = getIntent().getStringExtra("ID");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_submit:
                submit();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    private void submit() {
        // An empty suggestion is still sent; only surrounding whitespace is removed.
        String content = etsuggest.getText().toString().trim();
        ProgressDlgUtil.show(this, "正在提交，请稍后...");
        NetUtil.evaluationFeedback(mReportUid, mEvaluationScore, mResultScore, content, new NetRequest() {
            @Override
            public void onSuccess(String result) {
                EvaluationFeedbackResponse evaluationFeedbackResponse = new Gson().fromJson(result, EvaluationFeedbackResponse.class);
                // 0 is the only code treated as success.
                if (evaluationFeedbackResponse.getCode() == 0) {
                    // The result is set before finish so that the calling activity receives
                    // RESULT_OK, with no data intent.
                    setResult(Activity.RESULT_OK, null);
                    finish();
                    errorToast(EvaluationFeedbackActivity.this,"提交成功");
                } else {
                    errorToast(EvaluationFeedbackActivity.this,evaluationFeedbackResponse.getMsg());
                }
            }
        });
    }
}
