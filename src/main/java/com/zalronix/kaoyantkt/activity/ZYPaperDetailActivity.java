/*
 * Shows one paper's summary before answering and prepares its question list. The paper comes
 * either from a serialized PaperBean extra or, when that is absent, from ZYIntelligentPresenter
 * queried by subject and type; that reply arrives in showData(ZYKaoDianPaperBean). Both paths fill
 * the labels and call loadNetworkData, which asks ZYDatiGetTimuPresenter for the questions.
 * showData(ZYBaseHttpBean) numbers them and stores them in ZYSubjectCacheManager, and the start
 * button opens ZYDatiActivity with the paper fields and item count. Leaving the screen may release
 * the answer memory, and for paper type 1 the visible time is logged as a tracking event.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYIntelligentPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

import java.util.List;

public class ZYPaperDetailActivity extends BaseActivity implements ZYIntelligentContract.IntelligentView {

    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleView;
    @BindView(R.id.paper_details_kaoshi_type)
    TextView mPaperTypeView;
    @BindView(R.id.paper_details_name_textview)
    TextView mPaperNameView;
    @BindView(R.id.paper_details_count_textview)
    TextView mPaperCountView;
    @BindView(R.id.paper_details_time_textview)
    TextView mTimeView;
    @BindView(R.id.paper_details_manfen_textview)
    TextView mManFenView;
    @BindView(R.id.paper_start_button)
    View mStartButton;
    @BindView(R.id.paper_mPaperDec)
    TextView paperMPaperDec;
    private int mPaperId;
    private int mLanMuId;
    private String mPaperName;
    private int mMode;
    private String mManfen;
    private int mPaperType; // 1.智能题库 2. 章节练习 3. 历年真题 4.干货满满
    private String mPaperDec;
    /**
     * 考试时间（分钟）
     */
    private String kaoShiTime;
    /**
     * Count of answerable items numbered in showData; stays 0 until the question list arrives, and
     * is forwarded as key_index.
     */
    private int index;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;
    private int type;
    private ZYIntelligentPresenter zyIntelligentPresenter;
    private String zisubjectID;
    /**
     * Milliseconds when a type-1 screen resumed; 0 means nothing pending, and saveTime resets it
     * to 0 so each visible stretch is recorded once.
     */
    private long startTime;


    @Override
    public int getLayoutID() {
        return R.layout.activity_zypaper_detail;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        // Only read when there is no PaperBean extra; getIntelligenPaperId then parses it with
        // Integer.parseInt, which throws on null or non-numeric text.
        zisubjectID = intent.getStringExtra("zisubjectID");
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        type = intent.getIntExtra("key_type", 0);
        mPaperName = intent.getStringExtra("key_subject_name");
        mMode = intent.getIntExtra("key_mode", 1);
        // Defaults to 1; any value outside 1 to 4 matches no case below and leaves the name label
        // unchanged.
        mPaperType = intent.getIntExtra("key_paper_type", 1);
        switch (mPaperType) {
            case 1://智能题库
                mPaperNameView.setText(R.string.Intelligent_test);
                break;
            case 2://章节练习
                mPaperNameView.setText(R.string.chapter_Practice);
                break;
            case 3://历年真题
                mPaperNameView.setText(R.string.year_topic);
                break;
            case 4://干货满满
                mPaperNameView.setText(R.string.Dry_Competition);
                break;
        }
        // When present, the bean's id and name replace key_paper_id and key_subject_name from the
        // intent.
        PaperBean paperBean = (PaperBean) intent.getSerializableExtra("key_paperbean");
        if (paperBean != null) {
            mPaperId = paperBean.getPaperId();
            mPaperName = paperBean.getPaperName();
            mPaperTypeView.setText(mPaperName);
            mPaperDec = paperBean.getPaperDec();
            if (!TextUtils.isEmpty(mPaperDec)) {
                // "<HH>" markers in the description become line breaks.
                String dec = mPaperDec.replace("<HH>", "\n");
                paperMPaperDec.setText(dec);
            }
            mPaperCountView.setText(paperBean.getAllCount() + "道");
            mManfen = paperBean.getManFen();
            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
            kaoShiTime = paperBean.getTime();
            mTimeView.setText(paperBean.getTime() + "分钟");
            mManFenView.setText("满分" + paperBean.getManFen() + "，合格" + paperBean.getHegeFen() + "分");
            loadNetworkData();
        } else {
            // No bean: the type goes out as a string, and the paper id comes back through
            // showData(ZYKaoDianPaperBean).
            getIntelligenPaperId(type + "");
        }
    }

    private void loadNetworkData() {
        //加载数据
        if (mPaperId > 0) {
            // Created once and reused if this runs again.
            if (mDatiGetTimuPresenter == null) {
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this, this);
            }
            mDatiGetTimuPresenter.getTimuList(mPaperId, mPaperType, 0, 0, 0);

        } else {
            showInfo("暂无内容，敬请期待");
        }
    }

    private void getIntelligenPaperId(String type) {
        if (zyIntelligentPresenter == null) {
            zyIntelligentPresenter = new ZYIntelligentPresenter(ZYPaperDetailActivity.this);
        }
        zyIntelligentPresenter.getIntelligentPresenter(Integer.parseInt(zisubjectID), type);
    }

    @OnClick({R.id.top_title_back, R.id.paper_start_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                // The toolbar back arrow always releases answer memory, unlike onBackPressed,
                // which depends on the paper type.
                ZYDatiApi.releaseDatiMemory();
                finish();
                break;
            case R.id.paper_start_button:
                startAnswerPaper();
                break;
            default:
                break;
        }
    }


    /**
     * This variant of the callback is not handled here.
     */
    @Override
    public void showData(Object object, ZYBaseHttpBean zyBaseBean) {

    }

    @Override
    public void showData(ZYBaseHttpBean zyBaseBean) {
        // Other bean types are ignored.
        if (zyBaseBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paperBean = (ZYPaperQuestionListBean) zyBaseBean;
            index = 0;
            // i counts every top-level entry, including types that get no item index; index counts
            // individual answerable items across the whole paper.
            int i = 0;//大题的index
            //遍历试题
            for (int j = 0; j < paperBean.getQuestions().size(); j++) {
                QuestionsBean questionsBean = paperBean.getQuestions().get(j);
                // sbjType must be numeric text, or parseInt throws.
                int questionType = Integer.parseInt(questionsBean.getSbjType());
                //非组合题
                if (questionType <= 5) {
                    questionsBean.setBigIndex(i);
                    questionsBean.setIndex(index);
                    index++;
                    //组合题
                } else if (questionType == 16 || questionType == 17 || questionType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int k = 0; k < sbjSubContentList.size(); k++) {
                            sbjSubContentList.get(k).setBigIndex(i);
                            sbjSubContentList.get(k).setIndex(index);
                            sbjSubContentList.get(k).setAnliIndex(k);
                            questionsBean.setBigIndex(i);
                            questionsBean.setIndex(index);
                            index++;
                        }
                    } else {
                        questionsBean.setBigIndex(i);
                        questionsBean.setIndex(index);
                        index++;
                    }
                }
                // Advances for every entry, so types such as 6 to 15 still take a big index even
                // though they get no item index.
                i++;
            }
            // The minutes string becomes the time limit; Float.valueOf throws on non-numeric text,
            // and empty text is skipped.
            if (!TextUtils.isEmpty(kaoShiTime)) {
                paperBean.setTimeLimit(Float.valueOf(kaoShiTime));
            }
            // After the loop, index holds the total item count, e.g. 10 for ten single questions,
            // and startAnswerPaper forwards it.
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(paperBean);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showData(ZYKaoDianPaperBean zyKaoDianPaperBean) {
        // Only the exact string "true" counts as success; otherwise, or with no data, the server's
        // error message is toasted.
        if (zyKaoDianPaperBean.getResult().equals("true")) {
            if (zyKaoDianPaperBean.getData() != null) {
                // An empty paper id is treated as no content yet.
                if (!TextUtils.isEmpty(zyKaoDianPaperBean.getData().getPaperId())) {
                    kaoShiTime = zyKaoDianPaperBean.getData().getKaoShiTime();
                    mPaperTypeView.setText(zyKaoDianPaperBean.getData().getLanMuName());
                    // The parsed id lets loadNetworkData pass its mPaperId > 0 check, and
                    // kaoShiTime later supplies the time limit and key_tixing.
                    mPaperId = Integer.parseInt(zyKaoDianPaperBean.getData().getPaperId());
                    mPaperCountView.setText(zyKaoDianPaperBean.getData().getZongTiShu() + "道");
                    mTimeView.setText(kaoShiTime + "分钟");
                    mManFenView.setText("满分" + zyKaoDianPaperBean.getData().getManFen() + "，合格" + zyKaoDianPaperBean.getData().getHeGeFen() + "分");
                    mManfen = zyKaoDianPaperBean.getData().getManFen();
                    String paperDec = zyKaoDianPaperBean.getData().getPaperDec();
                    if (!TextUtils.isEmpty(paperDec)) {
                        String mPaperDec1 = paperDec.replace("<HH>", "\n");
                        paperMPaperDec.setText(mPaperDec1);
                    }
                    loadNetworkData();
                } else {
                    ZYCustomToast.show("暂无内容，敬请期待");
                }
            } else {
                ZYCustomToast.show(zyKaoDianPaperBean.getErrMsg());
            }
        } else {
            ZYCustomToast.show(zyKaoDianPaperBean.getErrMsg());
        }
    }

    /**
     * Start path: key_redo 1 plus the key_index count. key_mode is fixed at 2, and
     * key_kaoshi_moshi repeats the paper type.
     */
    private void startAnswerPaper() {
        //跳转答题界面
        Intent params = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {//智能顺序标记
            // Type 1 adds the key_detele flag.
            params.putExtra("key_detele", 1);
        }
        //重做和继续作答
        params.putExtra("key_paper_id", mPaperId);
        params.putExtra("key_paper_name", mPaperName);
        params.putExtra("key_paper_type", mPaperType);
        params.putExtra("key_mode", 2);
        params.putExtra("key_kaoshi_moshi", mPaperType);
        params.putExtra("key_lanmuid", mLanMuId);
        params.putExtra("key_tixing", kaoShiTime);
        params.putExtra("key_manfen", mManfen);
        params.putExtra("key_index", index);
        params.putExtra("key_redo", 1);
        startActivity(params);
        // Finishing removes this screen, so backing out of the answer screen does not return here.
        finish();

    }

    /**
     * Same extras as startAnswerPaper, except key_redo is 0 and no key_index is sent.
     */
    private void continueAnswerPaper() {
        //跳转答题界面
        Intent params = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {//智能顺序标记
            params.putExtra("key_detele", 1);
        }
        //重做和继续作答
        params.putExtra("key_paper_id", mPaperId);
        params.putExtra("key_paper_name", mPaperName);
        params.putExtra("key_paper_type", mPaperType);
        params.putExtra("key_mode", 2);
        params.putExtra("key_kaoshi_moshi", mPaperType);
        params.putExtra("key_lanmuid", mLanMuId);
        params.putExtra("key_redo", 0);
        params.putExtra("key_tixing", kaoShiTime);
        params.putExtra("key_manfen", mManfen);

        startActivity(params);
        finish();
    }

    /**
     * Like startAnswerPaper but without key_tixing or key_index.
     */
    private void redoAnswerPaper() {
        //跳转答题界面
        Intent params = new Intent(this, ZYDatiActivity.class);
        if (mPaperType == 1) {//智能顺序标记
            params.putExtra("key_detele", 1);
        }
        //重做和继续作答
        params.putExtra("key_paper_id", mPaperId);
        params.putExtra("key_paper_name", mPaperName);
        params.putExtra("key_paper_type", mPaperType);
        params.putExtra("key_mode", 2);
        params.putExtra("key_lanmuid", mLanMuId);
        params.putExtra("key_kaoshi_moshi", mPaperType);
        params.putExtra("key_redo", 1);
        params.putExtra("key_manfen", mManfen);
        startActivity(params);
        finish();
    }


    /**
     * 点击系统返回按钮，释放试卷内存缓存
     */
    @Override
    public void onBackPressed() {
        // DeletePaper returning true means keep the memory; that holds for types 1 and 2 and any
        // unknown value, so only types 3 and 4 release here.
        if (!DeletePaper()) {
            ZYDatiApi.releaseDatiMemory();
        }
        super.onBackPressed();
    }

    /**
     * true = keep the answer memory, false = release it.
     */
    private boolean DeletePaper() {
        if (mPaperType == 2) {//章节练习，不释放试卷内存
            return true;
        } else if (mPaperType == 4) {//干货满满，释放试卷内存

            return false;
        } else if (mPaperType == 3) {//历年真题，释放试卷内存

            return false;
        } else if (mPaperType == 1) {//智能练习，不释放试卷内存

            return true;
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the time since onResume each time the screen leaves the foreground.
        saveTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only type 1 sets startTime, so for other types saveTime does nothing.
        if (1 == mPaperType) {//智能练习开始计时
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If onPause already saved and zeroed startTime, this records nothing more.
        saveTime();
    }

    private void saveTime() {
        if (startTime != 0) {
            long endTime = System.currentTimeMillis();
            // The cast applies to the millisecond difference before dividing, so 90,500 ms gives
            // 90 seconds.
            int time = (int) (endTime - startTime) / 1000;
            MaiDianBean maiDianBean = new MaiDianBean(time, "H1004_mind_test_paper_page", "H1004_mind_test_paper_page", MaiDianUtils.getCurrentTime());
            maiDianBean.map.put("H_nav_exam_type", "1");
            MaiDianPreferences.addMaiDian(maiDianBean);
            // Zeroing prevents a later onDestroy from logging the same interval again.
            startTime = 0L;
        }
    }

}
