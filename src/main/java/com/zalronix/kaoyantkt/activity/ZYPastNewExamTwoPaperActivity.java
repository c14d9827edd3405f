/*
 * Lists the past papers of one subject in a RecyclerView inside a pull-to-refresh layout. init
 * reads SubjectType, fourID, type and PaperType from the intent, sets the header and asks the
 * presenter for the list. It then attaches an adapter over mList. The presenter answers through
 * showData(ZYPastExamPapersListBean). That call either refills mList and shows the list, or uses
 * LoadViewHelper, a toast and hiding of the refresh layout to report no data or an error.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYPastExamPapersItemAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import java.util.ArrayList;
import java.util.List;

public class ZYPastNewExamTwoPaperActivity extends BaseActivity implements ZYPastExamPapersContract.IPastExamPapersView {

    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;
    /**
     * mList is refilled in place on each reply and never replaced, and the adapter is notified
     * after each refill.
     */
    private List<ZYPastExamPapersListBean.DataBean> mList;
    private ZYPastExamPapersItemAdapter zyPastExamPapersItemAdapter;
    private LoadViewHelper helper;

    /**
     * 返回视图布局id
     *
     * @return
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_z_y_past_new_exam_two_paper;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        // The helper wraps the refresh layout so an empty-state view can replace it and later be
        // restored.
        helper = new LoadViewHelper(fragmentConsultationPtr);
        mList = new ArrayList<>();
        Intent intent = getIntent();
        String subjectType = intent.getStringExtra("SubjectType");
        String fourID = intent.getStringExtra("fourID");
        String type = intent.getStringExtra("type");
        // PaperType is 0 when the extra is absent.
        int PaperType = intent.getIntExtra("PaperType",0);
        // Subject types "1" to "3" get their own titles. Every other value, including a missing
        // extra, falls through to the professional-course title.
        if (TextUtils.equals(subjectType, "1")){
            questionsTitle.setText("英语题库");
        }else if (TextUtils.equals(subjectType, "2")){
            questionsTitle.setText("政治题库");
        }else if (TextUtils.equals(subjectType, "3")){
            questionsTitle.setText("管综题库");
        }else {
            questionsTitle.setText("专业课题库");
        }
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);
        zyPastExamPapersPresenter.getPastExamPapersListData(subjectType,type,fourID,PaperType);
        // The type extra must hold an integer string. Integer.parseInt throws
        // NumberFormatException when it is null or not numeric, while the presenter receives the
        // same value as a string.
        zyPastExamPapersItemAdapter = new ZYPastExamPapersItemAdapter(this, mList,Integer.parseInt(type));
        lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        lowclassListview.setAdapter(zyPastExamPapersItemAdapter);
    }


    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object one, Object two) {

    }

    @Override
    public void showData(ZYPastExamPapersTitlesBean labelBean) {

    }

    /**
     * 显示数据到页面
     *
     * @param jxxBaoBean
     */
    @Override
    public void showData(ZYPastExamPapersListBean jxxBaoBean) {
        // The success flag is compared as the text "true", so getResult must be non-null here.
        if (jxxBaoBean.getResult().equals("true")) {
            if (jxxBaoBean.getData() != null) {
                // Four outcomes are possible. Non-empty data replaces the list and shows it. An
                // empty list shows the empty view. Null data only toasts the error message and
                // hides the list. A result other than "true" shows the empty view and also toasts.
                if (jxxBaoBean.getData() != null && jxxBaoBean.getData().size() > 0) {
                    List<ZYPastExamPapersListBean.DataBean> data = jxxBaoBean.getData();
                    mList.clear();
                    mList.addAll(data);
                    zyPastExamPapersItemAdapter.notifyDataSetChanged();
                    // restore brings the list back if an earlier reply had switched the helper to
                    // its empty view.
                    helper.restore();
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    helper.showEmpty("暂无数据");
                    fragmentConsultationPtr.setVisibility(View.GONE);
                }
            } else {
                ZYCustomToast.show(jxxBaoBean.getErrMsg());
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(jxxBaoBean.getErrMsg());
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }




    @OnClick({R.id.lnzt_jt_image})
    public void onClick() {
        finish();
    }
}
