/*
 * Shows a list of chapter entries for the subject code passed in as an argument, plus a card and
 * banner for the first unfinished paper, and opens ZYDatiActivity from either of them. init builds
 * the adapter over mDataList and asks ZYZhangJieExamListPresenter for the list, and onResume asks
 * ZYWeiWanChengPresenter for unfinished papers when logged in. Both answers come back through
 * showData(Object), which refills mDataList or stores mWeiWanChengBean and toggles the banner.
 * Tapping a chapter saves its name in paperName and asks ZYKaoDianTiMuPresenter for a paper id.
 * That answer arrives in showData(ZYKaoDianPaperBean), which opens the paper. Tapping the card
 * reads the stored mWeiWanChengBean to resume the unfinished paper.
 */
package com.zalronix.kaoyantkt.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.adapter.ZYZhangJieListAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.ZYLoginPopupWindow;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYWeiWanChengBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYWeiWanChengPresenter;
import com.zalronix.kaoyantkt.presenter.ZYZhangJieExamListPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenters report back through the showData overloads, which are chosen by the runtime type or
 * the declared type of the result.
 */
public class KaoYanQuestionItemFragment extends BaseFragment implements ZYKaoDianTiMuContract.IKaoDianTiMuView {

    @BindView(R.id.weiwancheng_close)
    ImageView weiwanchengClose;
    @BindView(R.id.weiwancheng_message)
    TextView weiwanchengMessage;
    @BindView(R.id.weiwancheng_Go)
    TextView weiwanchengGo;
    @BindView(R.id.questions_cradView)
    CardView questionsCradView;
    @BindView(R.id.weiwancheng_rela)
    RelativeLayout weiwanchengRela;
    @BindView(R.id.fragment_questions_recyclerview)
    RecyclerView fragmentQuestionsRecyclerview;

    private ZYWeiWanChengPresenter mWeiWanChengPresenter;
    private ZYWeiWanChengBean mWeiWanChengBean;
    private boolean isWanCheng;
    /**
     * The adapter is built over this list, and setHomeList refills this same list in place before
     * notifying the adapter, so the adapter never has to be replaced.
     */
    private List<ZYZhangJieExamListBean.DataBean> mDataList = new ArrayList<>();
    private ZYZhangJieExamListPresenter mZhangJieExamListPresenter;
    private ZYZhangJieListAdapter mZyDataAdapter;
    /**
     * Sent as key_paper_type only on the chapter path; the continue path sends the paper's own
     * mode instead.
     */
    private int mPaperType = 2;
    /**
     * Sent as key_lanmuid only on the chapter path; the continue path sends the column id from the
     * unfinished paper.
     */
    private String mDirectoryType = "1045";
    private ZYKaoDianTiMuPresenter muPresenter;
    /**
     * Written when a chapter is tapped and read when the paper-id answer arrives; if a second
     * chapter is tapped before then, the later name is the one used.
     */
    private String paperName;

    /**
     * The code is stored under "key" and later parsed with Integer.parseInt in init and
     * loadNetworkData, so it must be a decimal integer string such as "3", or those calls throw
     * NumberFormatException.
     */
    public static KaoYanQuestionItemFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        KaoYanQuestionItemFragment kaoYanQuestionItemFragment = new KaoYanQuestionItemFragment();
        bundle.putString("key", type);
        kaoYanQuestionItemFragment.setArguments(bundle);
        return kaoYanQuestionItemFragment;
    }

    /**
     * getArguments() returns null on an instance built without getInstance, which makes this throw
     * a NullPointerException.
     */
    private String getType() {
        return getArguments().getString("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kao_yan_question_item;
    }

    /**
     * The adapter and RecyclerView must be set up before the list request so that setHomeList has
     * an adapter to notify. muPresenter must exist before any chapter tap uses it.
     */
    @Override
    public void init() {
        initExpandaleListView();
        muPresenter = new ZYKaoDianTiMuPresenter(KaoYanQuestionItemFragment.this);
        initRecyclerView(Integer.parseInt(getType()));

    }

    /**
     * The presenter is created only once and reused on later calls; the list is always requested
     * with a first argument of 0.
     */
    private void initRecyclerView(int mode) {
        if (mZhangJieExamListPresenter == null) {
            this.mZhangJieExamListPresenter = new ZYZhangJieExamListPresenter(this);
        }
        mZhangJieExamListPresenter.getZhangJieExamList(0, mode);
    }
    /**
     * Runs on every resume, so the unfinished-paper banner refreshes after returning from an
     * answering screen. When logged out, nothing is requested and the banner keeps whatever
     * visibility it last had.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ZYAccountConfig.isLogin()) {
            this.loadNetworkData();
        }
    }

    @SuppressLint("NewApi")
    private void initExpandaleListView() {
        this.mZyDataAdapter = new ZYZhangJieListAdapter(this.mContext, this.mDataList);

        // Turning off nested scrolling keeps the list from taking part in its parent's
        // nested-scroll handling.
        this.fragmentQuestionsRecyclerview.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.fragmentQuestionsRecyclerview.setNestedScrollingEnabled(false);
        this.fragmentQuestionsRecyclerview.setAdapter(this.mZyDataAdapter);
        // index is a position in mDataList. A logged-in tap requests the paper for the subject
        // code, the chapter id and kind "0". A logged-out tap opens the full login screen rather
        // than the popup used by the card.
        this.mZyDataAdapter.setmOnChildClickListener(new ZYZhangJieListAdapter.OnChildClickListener() {
            @Override
            public void onClickLinstner(int index) {
                if (ZYAccountConfig.isLogin()) {
                    ZYZhangJieExamListBean.DataBean bean = mDataList.get(index);
                    paperName = bean.getBigZhangJieName();
                    String paperId = mDataList.get(index).getBigZhangJieId();
                    getKaoDianPaperId(getType(), paperId, "0");
                } else {
                    Intent intent = new Intent(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Unfinished-paper results decide whether the card and banner are visible. Example: data
     * [entry with examName "Unit 1"] shows both with that text, while data null, [], [null] or an
     * entry with an empty name hides both. Any other result type is ignored.
     */
    @Override
    public void showData(Object data) {
        if (data instanceof ZYWeiWanChengBean) {
            this.mWeiWanChengBean = (ZYWeiWanChengBean) data;
            List<ZYWeiWanChengBean.DataBean> dataBeanList = this.mWeiWanChengBean.getData();
            if (dataBeanList != null && dataBeanList.size() > 0) {
                if (dataBeanList.get(0) != null) {
                    ZYWeiWanChengBean.DataBean dataBean = dataBeanList.get(0);
                    if (dataBean != null) {
                        // Only the first entry counts. A null or empty exam name hides both
                        // views.
                        if (!TextUtils.isEmpty(dataBean.getExamName())) {
                            this.weiwanchengRela.setVisibility(View.VISIBLE);
                            this.questionsCradView.setVisibility(View.VISIBLE);
                            String examName = dataBean.getExamName();
                            this.weiwanchengMessage.setText(examName);
                        } else {
                            this.questionsCradView.setVisibility(View.GONE);
                            this.weiwanchengRela.setVisibility(View.GONE);
                        }
                    } else {
                        this.questionsCradView.setVisibility(View.GONE);
                        this.weiwanchengRela.setVisibility(View.GONE);
                    }
                } else {
                    this.questionsCradView.setVisibility(View.GONE);
                    this.weiwanchengRela.setVisibility(View.GONE);
                }
            } else {
                if (this.questionsCradView != null) {
                    this.questionsCradView.setVisibility(View.GONE);
                }
                this.weiwanchengRela.setVisibility(View.GONE);
            }
        } else {
            if (data instanceof ZYZhangJieExamListBean) {
                this.setHomeList((ZYZhangJieExamListBean) data);
            }
        }
    }

    /**
     * A null data list leaves the current entries untouched, while an empty list clears them.
     */
    private void setHomeList(ZYZhangJieExamListBean data) {
        if (data.getData() != null) {
            this.mDataList.clear();
            this.mDataList.addAll(data.getData());
            this.mZyDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Paged results are ignored by this view.
     */
    @Override
    public void showData(Object resultData, Object page) {

    }

    /**
     * Close hides only the banner and leaves the card visible; tapping the card resumes the paper.
     */
    @OnClick({R.id.weiwancheng_close, R.id.questions_cradView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weiwancheng_close:
                weiwanchengRela.setVisibility(View.GONE);
                break;
            case R.id.questions_cradView:
                startCoutinuePaper();
                break;
            default:
                break;
        }
    }
    /**
     * The presenter is created lazily; the request uses the integer subject code.
     */
    private void loadNetworkData() {
        if (this.mWeiWanChengPresenter == null) {
            this.mWeiWanChengPresenter = new ZYWeiWanChengPresenter(this);
        }
        mWeiWanChengPresenter.getWeiWanCheng(Integer.parseInt(getType()));
    }

    /**
     * 开始继续答卷
     */
    private void startCoutinuePaper() {
        // Logged-out users get the login popup. A logged-in user with no stored result, an empty
        // list or a null first entry gets the questions_title toast instead of a new screen.
        if (ZYAccountConfig.isLogin()) {
            if (this.mWeiWanChengBean != null) {
                List<ZYWeiWanChengBean.DataBean> dataBeanList = this.mWeiWanChengBean.getData();
                if (dataBeanList != null && !dataBeanList.isEmpty()) {
                    ZYWeiWanChengBean.DataBean dataBean = dataBeanList.get(0);
                    if (dataBean != null) {
                        int paperId = dataBean.getPaperId();
                        // Both branches send key_mode 2, key_redo 0 and the entry's mode as both
                        // key_paper_type and key_kaoshi_moshi. Mode 2 sends key_weiwancehng 1 and
                        // no key_tixing.
                        if (dataBean.getZuoTiMoShi() == 2) {
                            Intent intent = new Intent(mContext, ZYDatiActivity.class);
                            intent.putExtra("key_paper_id", paperId);
                            intent.putExtra("key_paper_name", dataBean.getExamName());
                            intent.putExtra("key_paper_type", dataBean.getZuoTiMoShi());
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            intent.putExtra("key_lanmuid", dataBean.getLanMuId());
                            intent.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            intent.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            intent.putExtra("key_weiwancehng", 1);
                            intent.putExtra("key_redo", 0);
                            isWanCheng = true;
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ZYDatiActivity.class);
                            // Example: mode 1 sends key_tixing "30", while mode 3 sends the
                            // entry's time limit. Every mode other than 2 sends key_weiwancehng 2.
                            if (dataBean.getZuoTiMoShi() == 1) {
                                intent.putExtra("key_tixing", "30");
                            } else {
                                intent.putExtra("key_tixing", dataBean.getTimeLimit());
                            }
                            intent.putExtra("key_paper_id", paperId);
                            intent.putExtra("key_paper_name", dataBean.getExamName());
                            intent.putExtra("key_paper_type", dataBean.getZuoTiMoShi());

                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            intent.putExtra("key_lanmuid", dataBean.getLanMuId());
                            intent.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            intent.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            intent.putExtra("key_weiwancehng", 2);
                            intent.putExtra("key_redo", 0);
                            isWanCheng = true;
                            startActivity(intent);
                        }
                    } else {
                        showInfo(R.string.questions_title);
                    }
                } else {
                    showInfo(R.string.questions_title);
                }
            } else {
                showInfo(R.string.questions_title);
            }
        } else {
            ZYLoginPopupWindow popupWindow = new ZYLoginPopupWindow(mContext);
            popupWindow.showAtLocation();
        }
    }
    /**
     * 请求考点题目数据
     */
    private void getKaoDianPaperId(String subjectCode, String bigZhangJeId,String kind) {
        // The paging and trailing arguments are fixed at 0, and the answer arrives in
        // showData(ZYKaoDianPaperBean).
        muPresenter.getKaoDianTiMuData(0, subjectCode, bigZhangJeId,kind ,0);
    }
    /**
     * getResult() must equal the string "true", and a null result throws here. The paper id string
     * is parsed as an int, so a non-numeric id throws NumberFormatException. The paper opens with
     * mode 2 and exam mode 2, and a missing data object or empty id shows the no-content toast.
     */
    @Override
    public void showData(ZYKaoDianPaperBean data) {
        if (data.getResult().equals("true")) {
            if (data.getData() != null) {
                if (!TextUtils.isEmpty(data.getData().getPaperId())) {
                    startPaperDetailActivity(Integer.parseInt(data.getData().getPaperId()), 2, paperName, 2);
                } else {
                    ZYCustomToast.show("暂无内容，敬请期待");
                }
            } else {
                ZYCustomToast.show("暂无内容，敬请期待");
            }
        } else {
            ZYCustomToast.show(data.getErrMsg());
        }
    }

    /**
     * This callback and the next two have no effect in this fragment.
     */
    @Override
    public void showData(ZYDianLikeBean data) {

    }

    @Override
    public void showData(LieBiaoBean data) {

    }

    @Override
    public void showData(ZYQuestionsPicTureBean data) {

    }
    /**
     * 开始详情
     *
     * @param kaoshi_moshi 考试模式
     */
    private void startPaperDetailActivity(int paperId, int mode, String paperName, int kaoshi_moshi) {
        // Unlike the continue path, the paper type and column id come from this fragment's fields,
        // not from the server answer, and no key_tixing, progress or remaining-time extras are
        // sent.
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", mPaperType);// 试卷类型
        intent.putExtra("key_mode", mode);// 练习模式
        intent.putExtra("key_lanmuid", mDirectoryType);
        intent.putExtra("key_kaoshi_moshi", kaoshi_moshi);//考试模式
        intent.putExtra("key_redo", 0);
        startActivity(intent);
        isWanCheng = true;
    }
}
