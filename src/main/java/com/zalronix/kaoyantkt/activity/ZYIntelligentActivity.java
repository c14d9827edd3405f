/*
 * Entry screen for automatically assembled papers. init sets the title, keeps the "zisubjectID"
 * extra, and recolours the start of the tips text. Clicks reach one handler that switches on the
 * view id. The back arrow closes the screen. The two subject entries handled in the switch each
 * open ZYPaperDetailActivity through startPaperDetailActivity, with mode 1, that subject's name
 * string and its own key type.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;

/**
 * 智能组卷
 */
public class ZYIntelligentActivity extends BaseActivity {
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_bg_rl)
    RelativeLayout activityBgRl;
    @BindView(R.id.intelligent_Administration)
    TextView intelligentAdministration;
    @BindView(R.id.intelligent_statute)
    TextView intelligentStatute;
    @BindView(R.id.intelligent_Tips)
    TextView intelligentTips;
    @BindView(R.id.intelligent_cardview)
    LinearLayout intelligentEconmics;
    @BindView(R.id.intelligent_Economics)
    TextView intelligentEconomics;
    @BindView(R.id.intelligent_zhongyao)
    TextView intelligentZhongyao;


    private int mSubjectId, mDirectory;
    /**
     * zisubjectID is read once in init and forwarded unchanged in every paper-detail intent.
     */
    private String mName, zisubjectID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_intelligent;
    }

    @Override
    public void init() {
        topTitleContentTv.setText(getResources().getText(R.string.intelligent_title));
        Resources resources = getResources();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        // The layout's tips text serves as a format pattern, and "提示" fills its first placeholder.
        // For example, if the pattern begins with "%s:", the result starts with "提示:".
        String strText = String.format(intelligentTips.getText().toString().trim(), "提示");
        SpannableString ss = new SpannableString(strText);
        // Colours characters 0 to 2 of the formatted text. setSpan throws
        // IndexOutOfBoundsException if that text is shorter than three characters.
        ss.setSpan(new ForegroundColorSpan(resources.getColor(R.color.colorPrimaryDark_readed)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        intelligentTips.setText(ss);
    }

    @OnClick({R.id.top_title_back, R.id.intelligent_Administration, R.id.intelligent_statute,
            R.id.intelligent_Economics, R.id.intelligent_zhongyao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.intelligent_Administration:
                // The management entry passes key type 1, and the statute entry below passes 0.
                // Both use mode 1.
                startPaperDetailActivity(1, getResources()
                        .getString(R.string.znzj_guanli), 1);
                break;
            case R.id.intelligent_statute:
                startPaperDetailActivity(1, getResources()
                        .getString(R.string.znzj_chinese_one), 0);
                break;
        }
    }

    /**
     * The type argument becomes "key_mode", while "key_paper_type" is always 1 whatever the caller
     * passes. The subject name and zisubjectID go along as extras.
     */
    private void startPaperDetailActivity(int type, String subjectName, int keyType) {
        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 1);
        intent.putExtra("key_type", keyType);
        intent.putExtra("key_mode", type);//1.代表智能组卷过来的
        intent.putExtra("key_subject_name", subjectName);
        intent.putExtra("zisubjectID", zisubjectID);
        startActivity(intent);
    }
}
