/*
 * Shows one subject's chapter list and a banner for an unfinished paper, and opens the answering
 * screen for either one. init reads the "SubjectType", "fourID" and "type" extras, then asks the
 * chapter-list presenter for chapters. Each presenter answers through one of the showData
 * overloads, which update the shared fields and views. onResume, when the user is logged in, asks
 * for the unfinished paper and keeps its bean in mWeiWanChengBean so that a later tap on the card
 * can resume it. A chapter tap first fetches a paper id through the point-paper presenter, and
 * only then is ZYDatiActivity started.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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

public class KaoYanNewQuestionActivity extends BaseActivity implements ZYKaoDianTiMuContract.IKaoDianTiMuView {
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
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    /**
     * Backing list handed to the adapter. It is refilled in place, so the adapter and the chapter
     * click listener read the same positions.
     */
    private List<ZYZhangJieExamListBean.DataBean> mDataList = new ArrayList<>();
    /**
     * Sent as "key_paper_type" for every paper opened from a chapter tap; nothing here changes it.
     */
    private int mPaperType = 2;
    private ZYZhangJieExamListPresenter mZhangJieExamListPresenter;
    private ZYZhangJieListAdapter mZyDataAdapter;
    private ZYWeiWanChengPresenter mWeiWanChengPresenter;
    private ZYWeiWanChengBean mWeiWanChengBean;
    private boolean isWanCheng;
    /**
     * Column id sent as "key_lanmuid" whenever a chapter paper is opened, whichever chapter was
     * tapped.
     */
    private String mDirectoryType = "1045";
    private ZYKaoDianTiMuPresenter muPresenter;
    /**
     * Filter id from the launching intent, passed to both the chapter-list request and the
     * unfinished-paper request.
     */
    private String fourID;
    /**
     * Subject id kept as a string from the intent. It must hold a decimal integer, because init
     * and loadNetworkData pass it through Integer.parseInt, which throws NumberFormatException
     * otherwise.
     */
    private String type;
    /**
     * Name of the last tapped chapter, stored at tap time so showData(ZYKaoDianPaperBean) can
     * label the paper when its id arrives.
     */
    private String paperName;

    @Override
    public void init() {
        // The adapter is attached before any request is made, so setHomeList always has
        // mZyDataAdapter to notify.
        initExpandaleListView();
        Intent intent = getIntent();
        String SubjectType = intent.getStringExtra("SubjectType");
        fourID = intent.getStringExtra("fourID");
        type = intent.getStringExtra("type");

        // Codes 1, 2 and 3 pick the English, politics and management titles. Any other code, or a
        // missing extra, leaves the layout's own title text, since TextUtils.equals returns false
        // for null.
        if (TextUtils.equals(SubjectType, "1")) {
            questionsTitle.setText("英语题库");
        }else if(TextUtils.equals(SubjectType, "2")){
            questionsTitle.setText("政治题库");
        }else if(TextUtils.equals(SubjectType, "3")){
            questionsTitle.setText("管综题库");
        }
        // Created before the chapter request because chapter taps call
        // muPresenter.getKaoDianTiMuData.
        muPresenter = new ZYKaoDianTiMuPresenter(this);
        //加载知识点
        initRecyclerView(Integer.parseInt(type));
    }

    /**
     * 加载目录数据
     */
    private void initRecyclerView(int classID) {
        if (mZhangJieExamListPresenter == null) {
            mZhangJieExamListPresenter = new ZYZhangJieExamListPresenter(this);
        }
        // The first argument is fixed at 0. The reply arrives in showData(Object) as a
        // ZYZhangJieExamListBean.
        mZhangJieExamListPresenter.getZhangJieExamList(0,classID,fourID);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unfinished-paper request is made only for logged-in users; when logged out, no
        // request is made and the banner is left as it is.
        if (ZYAccountConfig.isLogin()) {
            loadNetworkData();
        }
    }

    @SuppressLint("NewApi")
    private void initExpandaleListView() {
        //设置适配器
        mZyDataAdapter = new ZYZhangJieListAdapter(mContext, mDataList);
        fragmentQuestionsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        fragmentQuestionsRecyclerview.setNestedScrollingEnabled(false);
        fragmentQuestionsRecyclerview.setAdapter(mZyDataAdapter);
        mZyDataAdapter.setmOnChildClickListener(new ZYZhangJieListAdapter.OnChildClickListener() {
            @Override
            public void onClickLinstner(int position) {
                // Logged-out users are sent to ZYLoginActivity instead of fetching a paper. The
                // position indexes mDataList, the same list the adapter draws.
                if(ZYAccountConfig.isLogin()){
                    ZYZhangJieExamListBean.DataBean dataBean = mDataList.get(position);
                    paperName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = mDataList.get(position).getBigZhangJieId();
                    // Asks for this chapter's paper with style "0". The answer comes back in
                    // showData(ZYKaoDianPaperBean), which reads the paperName set just above.
                    getKaoDianPaperId(type,bigZhangJieId,"0");
                }else{
                    Intent intent = new Intent(mContext, ZYLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showData(Object o) {
        // Two kinds of reply share this overload: the unfinished-paper bean drives the banner and
        // the chapter bean refills the list. Any other type is ignored.
        if (o instanceof ZYWeiWanChengBean) {
            //未完成的试卷
            mWeiWanChengBean = (ZYWeiWanChengBean) o;
            List<ZYWeiWanChengBean.DataBean> data = mWeiWanChengBean.getData();
            // Only the first unfinished entry is considered. The banner and card become visible
            // only when that entry exists and has a non-empty exam name; every other branch hides
            // both.
            if (data != null && data.size() > 0) {
                if (data.get(0) != null) {
                    ZYWeiWanChengBean.DataBean dataBean = data.get(0);
                    if (dataBean != null) {
                        if (!TextUtils.isEmpty(dataBean.getExamName())) {
                            weiwanchengRela.setVisibility(View.VISIBLE);
                            questionsCradView.setVisibility(View.VISIBLE);
                            String weiWanCheng = dataBean.getExamName();
                            weiwanchengMessage.setText(weiWanCheng);
                        } else {
                            questionsCradView.setVisibility(View.GONE);
                            weiwanchengRela.setVisibility(View.GONE);
                        }
                    } else {
                        questionsCradView.setVisibility(View.GONE);
                        weiwanchengRela.setVisibility(View.GONE);
                    }
                } else {
                    questionsCradView.setVisibility(View.GONE);
                    weiwanchengRela.setVisibility(View.GONE);
                }
            } else {
                if(questionsCradView != null){
                    questionsCradView.setVisibility(View.GONE);
                }
                weiwanchengRela.setVisibility(View.GONE);
            }
        } else if (o instanceof ZYZhangJieExamListBean) {
            setHomeList((ZYZhangJieExamListBean) o);
        }
    }

    //开始加载列表数据
    private void setHomeList(ZYZhangJieExamListBean zhangJieExamListBean) {
        // A null data list keeps the current rows; otherwise the rows are replaced in place. For
        // example, a reply with 5 chapters after one with 3 leaves exactly 5.
        if (zhangJieExamListBean.getData() != null) {
            mDataList.clear();
            mDataList.addAll(zhangJieExamListBean.getData());
            mZyDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The close icon hides only the banner strip, the card resumes the unfinished paper, and the
     * arrow image closes the screen.
     */
    @OnClick({R.id.weiwancheng_close, R.id.questions_cradView, R.id.lnzt_jt_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.weiwancheng_close:
                weiwanchengRela.setVisibility(View.GONE);
                break;
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.questions_cradView:
                startCoutinuePaper();
                break;
        }
    }

    /**
     * 加载数据
     */
    private void loadNetworkData() {
        if (mWeiWanChengPresenter == null) {
            mWeiWanChengPresenter = new ZYWeiWanChengPresenter(this);
        }
        //知识点二级页面未完成试卷
        mWeiWanChengPresenter.getWeiWanCheng(Integer.parseInt(type), fourID);
    }

    // 继续做题
    private void startCoutinuePaper() {
        // A logged-out tap shows the login popup. A logged-in tap with no stored unfinished entry
        // shows the questions_title string. Both resume branches send the stored done count and
        // remaining time, with key_redo 0.
        if (ZYAccountConfig.isLogin()) {
            if (mWeiWanChengBean != null) {
                List<ZYWeiWanChengBean.DataBean> data = mWeiWanChengBean.getData();
                if (data != null) {
                    ZYWeiWanChengBean.DataBean dataBean = data.get(0);
                    if (dataBean != null) {
                        int paperId = dataBean.getPaperId();
                        // Mode 2 resumes without a time limit and sets key_weiwancehng to 1. Any
                        // other mode resumes timed and sets key_weiwancehng to 2.
                        if (dataBean.getZuoTiMoShi() == 2) {
                            //不限时模式跳转
                            Intent intent = new Intent(mContext, ZYDatiActivity.class);
                            intent.putExtra("key_paper_id", paperId);
                            intent.putExtra("key_paper_name", dataBean.getExamName());
                            intent.putExtra("key_paper_type", dataBean.getZuoTiMoShi());
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            //添加栏目id
                            intent.putExtra("key_lanmuid", dataBean.getLanMuId());
                            //未完成试卷已做数量
                            intent.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            //未完成的剩余时间
                            intent.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            intent.putExtra("key_weiwancehng", 1);
                            intent.putExtra("key_redo", 0);
                            isWanCheng = true;
                            startActivity(intent);
                        } else {
                            //限时模式
                            //跳转到做题界面
                            Intent intent = new Intent(mContext, ZYDatiActivity.class);
                            //判断是否是智能训练数据模式
                            if (dataBean.getZuoTiMoShi() == 1) {
                                //智能训练模式 倒计时30分钟
                                intent.putExtra("key_tixing", "30");
                            } else {
                                intent.putExtra("key_tixing", dataBean.getTimeLimit());
                            }

                            intent.putExtra("key_paper_id", paperId);
                            intent.putExtra("key_paper_name", dataBean.getExamName());
                            intent.putExtra("key_paper_type", dataBean.getZuoTiMoShi());
                            intent.putExtra("key_mode", 2);
                            intent.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            //添加栏目id
                            intent.putExtra("key_lanmuid", dataBean.getLanMuId());
                            //未完成试卷已做数量
                            intent.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            //未完成的剩余时间
                            intent.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            intent.putExtra("key_weiwancehng", 2);
                            //是否重做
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
            ZYLoginPopupWindow window = new ZYLoginPopupWindow(mContext);
            window.showAtLocation();
        }
    }




    /**
     * Thin wrapper that passes subject, column and style to the presenter, with both surrounding
     * arguments fixed at 0.
     */
    private void getKaoDianPaperId(String subID, String lanMuId, String style) {
        muPresenter.getKaoDianTiMuData(0, subID, lanMuId, style,0);
    }

    @Override
    public void showData(ZYKaoDianPaperBean zyKaoDianPaperBean) {
        // The result is compared as the string "true"; anything else shows the server's error
        // message. A paper id such as "123" is parsed and opened in mode 2 with exam mode 2. An
        // empty or absent id shows the coming-soon toast.
        if (zyKaoDianPaperBean.getResult().equals("true")) {
            if (zyKaoDianPaperBean.getData() != null) {
                if (!TextUtils.isEmpty(zyKaoDianPaperBean.getData().getPaperId())) {
                    startPaperDetailActivity(Integer.parseInt(zyKaoDianPaperBean.getData().getPaperId()),
                            2, paperName,2);
                } else {
                    ZYCustomToast.show("暂无内容，敬请期待");
                }
            } else {
                ZYCustomToast.show("暂无内容，敬请期待");
            }
        } else {
            ZYCustomToast.show(zyKaoDianPaperBean.getErrMsg());
        }

    }


    /**
     * Opens a paper fresh, with key_redo 0 and no progress extras. The paper type and column id
     * come from mPaperType and mDirectoryType, not from the reply.
     */
    private void startPaperDetailActivity(int paperId, int mode, String paperName, int kaoshiMoshi) {
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", mDirectoryType);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_redo", 0);
        startActivity(intent);
        isWanCheng = true;
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_kao_yan_new_question;
    }

    /**
     * The remaining overloads belong to the shared view contract and have no work on this screen.
     */
    @Override
    public void showData(LieBiaoBean lieBiaoBean) {

    }

    @Override
    public void showData(ZYDianLikeBean zyDianLikeBean) {

    }

    @Override
    public void showData(ZYQuestionsPicTureBean zyQuestionsPicTureBean) {

    }

    @Override
    public void showData(Object o, Object s) {

    }

}
