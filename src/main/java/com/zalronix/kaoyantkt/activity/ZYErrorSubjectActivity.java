/*
 * Shows one subject's wrong-answer records in a pull-to-refresh list, with a popup to switch paper
 * type and an edit mode for selecting and deleting records. init reads the "zisubjectID" extra,
 * creates the presenter and adds a tab whose creation fires the first data request. The presenter
 * answers through showErrorSubjectData, which builds a new adapter for the returned list. Row taps
 * come back through onItemClickListener and either toggle selection (edit mode) or open
 * ZYDatiActivity. The selection count in index, the select flags on mZYHistoricalTest and the
 * isSelectAll/editorStatus flags are shared state that the click, select-all and delete paths must
 * keep in step.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYErrorSubjectAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYErrorSubjectPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click target for the ButterKnife-bound views, the view callback for the
 * error-subject presenter and the row-tap listener of the adapter.
 */
public class ZYErrorSubjectActivity extends BaseActivity implements View.OnClickListener, ZYErrorSubjectContract.IErrorSubjectView, ZYErrorSubjectAdapter.OnItemClickListener {
    @BindView(R.id.activity_historical_test_back)
    ImageView activityHistoricalTestBack;
    @BindView(R.id.activity_error_test_layout)
    LinearLayout activityErrorTestLayout;
    @BindView(R.id.activity_error_subject_tv)
    TextView activityCollectionTestTv;
    @BindView(R.id.activity_error_test_ptr)
    PtrClassicFrameLayout activityErrorTestPtr;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.activity_error_subject_ll)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.activity_error_subject_rv)
    RecyclerView activityCollectionTestRv;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    @BindView(R.id.error_tab_layout_ll)
    LinearLayout error_tab_layout_ll;
    @BindView(R.id.collection_tab_layout)
    TabLayout tabLayout;
    /**
     * Wraps the RecyclerView; the presenter receives it, showEmpty swaps in an empty-state view
     * and restore brings the list back.
     */
    private LoadViewHelper helper;
    private ZYErrorSubjectAdapter mZYTestCollectionAdapter;
    private ZYErrorSubjectPresenter mZYCollectionDetailsPresenter;
    private PtrClassicListHeader header;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    /**
     * Sent with every data request; the popup overwrites it with the chosen type, and Type()
     * resets it from the title text before a launch.
     */
    private int mPaperType = 2;
    /**
     * Toggles between the two constants below in updataEditMode and is handed to the adapter so
     * rows can draw in check or edit style.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    private List<ZYErrorSubject.DataBean> mZYHistoricalTest;
    private ChoosePaperTypePopupWindow mChoosePaperTypePopupWindow;
    /**
     * isSelectAll drives the select-all label; editorStatus gates row taps and pull-to-refresh;
     * index counts rows whose select flag is set.
     */
    private boolean isSelectAll = false;
    private boolean editorStatus = false;
    private int index = 0;
    private String zisubjectID;
    /**
     * Subject id of the selected tab, read from mLanmuIdList by tab position; it is only forwarded
     * as "key_lanmuid" and stays 0 until onTabSelected runs.
     */
    private int mEdirId;
    /**
     * Holds one id per tab, in tab order, so a tab position can be used as an index into it.
     */
    private ArrayList<Integer> mLanmuIdList;
    /**
     * Set only by Type() and the delete callback; it is 0 until one of them runs.
     */
    private int mKaoShiType;

    @Override
    public int getLayoutID() {
        return R.layout.activity_error_subject;
    }

    /**
     * The intent must carry a numeric "zisubjectID"; the equals calls and every Integer.parseInt
     * in this class depend on it.
     */
    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mLanmuIdList = new ArrayList<>();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        helper = new LoadViewHelper(activityCollectionTestRv);
        // The presenter must exist before loadLanMu runs below, because loadLanMu sends the first
        // request through it.
        mZYCollectionDetailsPresenter = new ZYErrorSubjectPresenter(this, helper);
        //添加栏目
        if (zisubjectID.equals("1048")) {
            // Only these four ids add a tab and start the first load; any other id shows no tab,
            // and nothing loads until a pull-to-refresh.
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
        } else if (zisubjectID.equals("1045")) {
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
        } else if (zisubjectID.equals("1044")) {
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
        } else if (zisubjectID.equals("1046")) {
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
        }
        // The header is both the view and a UI handler, so it receives pull progress and can draw
        // the pull states.
        header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityErrorTestPtr.setHeaderView(header);
        activityErrorTestPtr.addPtrUIHandler(header);
        activityErrorTestPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //下拉刷新
                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                // Called right after the request is sent rather than when data arrives, so the
                // header closes at once and the reply fills the list later.
                activityErrorTestPtr.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Blocks pull-to-refresh in edit mode so the list is not replaced while rows are
                // being selected.
                if (editorStatus) {
                    return false;
                } else {
                    // When the content holds the RecyclerView, the check below uses it; otherwise
                    // the default check runs on the whole content.
                    if (content.findViewById(R.id.activity_error_subject_rv) instanceof RecyclerView) {
                        RecyclerView rv = (RecyclerView) content.findViewById(R.id.activity_error_subject_rv);
                        // && binds tighter than ||, so a pull is allowed when the first row sits
                        // exactly at the top, or when the default check says the list can be
                        // pulled down.
                        return rv.getChildAt(0) != null && rv.getChildAdapterPosition(rv.getChildAt(0)) == 0 && rv.getChildAt(0).getTop() == 0 || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_error_subject_rv), header);
                    }
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }
        });
        //切换栏目
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The request below does not use the tab id; mEdirId only matters for the launch
                // extras in the two start methods.
                mEdirId = mLanmuIdList.get(tab.getPosition());
                //选择科目
                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        activityCollectionTestRv.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Creates the column presenter lazily on first use; its reply arrives in showData, which
     * rebuilds the tabs.
     */
    private void loadSubjectLanMu() {
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }


    //添加栏目
    private void loadLanMu(String name, String zisubject) {
        // The tab added here is added before init registers the tab listener, and its id is not
        // put in mLanmuIdList, so selecting it leaves mEdirId at 0. The zisubject parameter only
        // fills the bean; the request uses the zisubjectID field.
        List<ZYSubjectLanMuBean.DataBean> list = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean dataBean = new ZYSubjectLanMuBean.DataBean();
        dataBean.setName(name);
        dataBean.setSubjectID(Integer.parseInt(zisubject));
        list.add(dataBean);
        tabLayout.addTab(tabLayout.newTab().setText(dataBean.getName()));
        mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
    }

    @Override
    @OnClick({R.id.top_title_right_delete, R.id.select_all, R.id.btn_delete, R.id.activity_historical_test_back, R.id.activity_error_test_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_error_test_layout:
                showChoosePaperTypePopupWindow();
                break;
            case R.id.activity_historical_test_back:
                finish();
                break;
            case R.id.top_title_right_delete:
                // Edit mode can be entered only when a non-empty list has been loaded, so
                // select-all and delete always have rows to work on.
                if (mZYHistoricalTest != null && mZYHistoricalTest.size() > 0) {
                    updataEditMode();
                }
                break;
            case R.id.btn_delete:
                deleteVideo();
                break;
            case R.id.select_all:
                selectAllMain();
                break;
        }
    }

    private void showChoosePaperTypePopupWindow() {
        // Built once with the title text current at that moment, then reused on later taps.
        if (mChoosePaperTypePopupWindow == null) {
            mChoosePaperTypePopupWindow = new ChoosePaperTypePopupWindow(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            mChoosePaperTypePopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int index, int type, String title, int position) {
                    // Picking the type that is already active does nothing, so the list is not
                    // reloaded needlessly.
                    if (mPaperType != type) {
                        mPaperType = type;
                        activityCollectionTestTv.setText(title);
                        mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                    }
                }
            });
        }
        mChoosePaperTypePopupWindow.showAsDropDown(activityCollectionTestTv);
    }

    @Override
    public void showData(ZYBaseHttpBean zyBaseHttpBean) {
        // Handles only the column reply; a null or empty list leaves the current tabs and ids
        // untouched.
        if (zyBaseHttpBean instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean mSubjectLanMuBean = (ZYSubjectLanMuBean) zyBaseHttpBean;
            List<ZYSubjectLanMuBean.DataBean> mData = mSubjectLanMuBean.getData();
            if (mData != null && mData.size() > 0) {
                mLanmuIdList.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < mData.size(); i++) {
                    ZYSubjectLanMuBean.DataBean dataBeanTemp = new ZYSubjectLanMuBean.DataBean();
                    ZYSubjectLanMuBean.DataBean dataBean = mData.get(i);
                    // Rows without a name are skipped for both the tab and the id list, so tab
                    // positions and list indexes stay aligned.
                    if (!TextUtils.isEmpty(dataBean.getName()) && !dataBean.getName().equals("")) {
                        dataBeanTemp.setName(dataBean.getName());
                        dataBeanTemp.setSubjectID(dataBean.getSubjectID());
                        // The id is appended before addTab because adding the first tab to an
                        // empty TabLayout selects it and fires onTabSelected, which reads
                        // mLanmuIdList at that position.
                        mLanmuIdList.add(dataBeanTemp.getSubjectID());
                        tabLayout.addTab(tabLayout.newTab().setText(dataBean.getName()));
                    }
                }
                error_tab_layout_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorSubjectData(ZYErrorSubject zyErrorSubject) {
        // A new adapter is built for every reply, and the current edit mode is not passed to it
        // here.
        mZYHistoricalTest = zyErrorSubject.getData();
        if (mZYHistoricalTest.size() > 0) {
            mZYTestCollectionAdapter = new ZYErrorSubjectAdapter(mContext, zyErrorSubject);
            activityCollectionTestRv.setAdapter(mZYTestCollectionAdapter);
            mZYTestCollectionAdapter.setOnItemClickListener(this);
            helper.restore();
        } else {
            // Used when the reply holds zero records; the previous adapter, if any, stays attached
            // behind the empty view.
            helper.showEmpty("暂无数据");
        }
    }

    private void updataEditMode() {
        // Flips the mode: CHECK becomes EDIT and EDIT becomes CHECK.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        // Entering edit shows the bottom bar, hides the refresh header and back button and
        // disables the paper-type chooser; leaving reverses this and calls clearAll.
        if (mEditMode == MYLIVE_MODE_EDIT) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            header.setVisibility(View.GONE);
            activityErrorTestLayout.setEnabled(false);
            activityHistoricalTestBack.setVisibility(View.GONE);
            editorStatus = true;
        } else {
            top_title_right_delete.setText("编辑");
            header.setVisibility(View.VISIBLE);
            activityErrorTestLayout.setEnabled(true);
            activityHistoricalTestBack.setVisibility(View.VISIBLE);
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
        }
        // The adapter is null until the first non-empty reply, so a mode change before that only
        // updates this screen.
        if (mZYTestCollectionAdapter != null) {
            mZYTestCollectionAdapter.setEditMode(mEditMode);
        }
    }

    /**
     * Resets the counter text, the select-all label and flag, and disables the delete button
     * through setBtnBackground.
     */
    private void clearAll() {
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
    }

    /**
     * Any nonzero count enables the delete button in black; for example, a count of 3 enables it,
     * and 0 disables it and greys it with a color resource.
     */
    private void setBtnBackground(int Num) {
        if (Num != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        } else {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        }
    }


    @Override
    public void onItemClickListener(int position, int EditMode, int errorMode, List<ZYErrorSubject.DataBean> mData) {
        // In edit mode a tap toggles the row and keeps index in step. For example, with 5 rows and
        // 4 selected, selecting the fifth makes index 5, which equals the size, so the label
        // switches to "取消全选". Deselecting any row clears isSelectAll.
        if (editorStatus) {
            if (!mData.get(position).isSelect()) {
                index++;
                mData.get(position).setSelect(true);
                if (index == mData.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                mData.get(position).setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
            //刷新adapter
            mZYTestCollectionAdapter.notifyDataSetChanged();
        } else {
            //数组操作前需要注意数组越界的问题
            if (mData == null || position >= mData.size()) {
                return;
            }
            //做题
            ZYErrorSubject.DataBean dataBean = mData.get(position);
            // errorMode 0 (the CHECK constant) opens the analysis view; any other value opens a
            // redo of the paper.
            if (errorMode == MYLIVE_MODE_CHECK) {
                startViewErrorSubjectActivity(dataBean, EditMode, errorMode);
            } else {
                redoAnswerPaper(dataBean);
            }
        }
    }

    private void selectAllMain() {
        // Nothing happens before the first non-empty reply has built an adapter.
        if (mZYTestCollectionAdapter == null) {
            return;
        }
        if (!isSelectAll) {
            int length = mZYHistoricalTest.size();
            for (int i = 0; i < length; i++) {
                ZYErrorSubject.DataBean MyCollectionList = mZYHistoricalTest.get(i);
                MyCollectionList.setSelect(true);
            }
            // index is set straight to the list size, or to 0 below, instead of being counted,
            // because every row's flag was just set the same way.
            index = mZYHistoricalTest.size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            int length = mZYHistoricalTest.size();
            for (int i = 0; i < length; i++) {
                ZYErrorSubject.DataBean MyCollectionList = mZYHistoricalTest.get(i);
                MyCollectionList.setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            isSelectAll = false;
        }
        //刷新adapter
        mZYTestCollectionAdapter.notifyDataSetChanged();
        // Called after the direct setEnabled calls so the text color also matches the new count.
        setBtnBackground(index);
        mTvSelectNum.setText("(" + String.valueOf(index) + ")");
    }

    private void deleteVideo() {
        // With nothing selected the button is disabled and no request is sent.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Collects the exam record id of every entry in each selected row's sbjList. For example,
        // row A with ids 11 and 12 plus row B with id 30 builds "11,12,30,".
        for (int i = 0; i < mZYHistoricalTest.size(); i++) {
            if (mZYHistoricalTest.get(i).isSelect()) {
                for (int j = 0; j < mZYHistoricalTest.get(i).getSbjList().size(); j++) {
                    stringBuilder.append(mZYHistoricalTest.get(i).getSbjList().get(j).getExamRecordId() + ",");
                }
            }
        }
        // The substring drops the trailing comma, so "11,12,30," is sent as "11,12,30".
        RequstDelete(stringBuilder.substring(0, stringBuilder.length() - 1));
        // The UI is reset before the server replies, but mEditMode is still EDIT, and the header
        // and back button stay hidden until the callback calls updataEditMode.
        index = 0;
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        setBtnBackground(index);
        top_title_right_delete.setText("编辑");
        mLlMycollectionBottomDialog.setVisibility(View.GONE);
        editorStatus = false;
        clearAll();
        //刷新adapter
        mZYTestCollectionAdapter.notifyDataSetChanged();
    }

    private void RequstDelete(String ids) {
        // The callbacks run after the request started by getDeleteData; the ids and the
        // "ErrorSubjectRecords" label are passed to the presenter.
        new ZYDeletePresenter(new ZYDeleteContract.IDeleteView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void showInfo(String msg) {
                // Clears every select flag, then toggles mEditMode from EDIT back to CHECK, which
                // restores the header and back button hidden since deleteVideo.
                for (ZYErrorSubject.DataBean dataBean : mZYHistoricalTest) {
                    dataBean.setSelect(false);
                }
                updataEditMode();
                mZYTestCollectionAdapter.notifyDataSetChanged();
                ZYCustomToast.show(msg);
            }

            @Override
            public void exitLogin(String token) {
            }

            @Override
            public void showData(ZYAddressDelete zyAddressDelete) {
                // Maps the title text to a type: "考点练习" gives 2, "历年真题" gives 3, "智能组卷" gives 1,
                // and any other text gives 4. The list is then reloaded so deleted records
                // disappear.
                if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
                    mPaperType = 2;
                    mKaoShiType = 2;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
                    mPaperType = 3;
                    mKaoShiType = 3;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
                    mPaperType = 1;
                    mKaoShiType = 1;
                } else {
                    mPaperType = 4;
                    mKaoShiType = 4;
                }
                mZYCollectionDetailsPresenter.getErrorSubjectData(Integer.parseInt(zisubjectID), Integer.parseInt(zisubjectID), mPaperType);
                // Toggles mEditMode out of the EDIT state that deleteVideo left behind, so the
                // header and back button are shown again.
                updataEditMode();
                ZYCustomToast.show(zyAddressDelete.getErrMsg());
            }
        }, ids, "ErrorSubjectRecords").getDeleteData();

    }

    //错题查看解析
    private void startViewErrorSubjectActivity(ZYErrorSubject.DataBean dataBean, int EditMode, int errorMode) {
        // Type() runs first so the type extras match the title shown now. The paper id string must
        // parse as an int. The sbjList cast to Serializable requires a list class that implements
        // it, or the cast throws.
        Type();
        Intent mIntent = new Intent(this, ZYDatiActivity.class);
        mIntent.putExtra("key_mode", 3);
        mIntent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        mIntent.putExtra("key_paper_name", dataBean.getPaperName());
        mIntent.putExtra("key_paper_type", mPaperType);
        mIntent.putExtra("key_load_network", true);
        mIntent.putExtra("key_kaoshi_moshi", mKaoShiType);
        mIntent.putExtra("key_lanmuid", mEdirId);
        mIntent.putExtra("key_rid", dataBean.getRId());
        mIntent.putExtra("key_clear", 1);
        mIntent.putExtra("key_isIndex", "0");
        mIntent.putExtra("key_error_id", (Serializable) dataBean.getSbjList());
        startActivity(mIntent);
    }

    //错题本重做答卷
    private void redoAnswerPaper(ZYErrorSubject.DataBean dataBean) {
        // Shares Type(), the paper extras and the record list with the analysis launch, and adds
        // the redo flags ("key_redo", "key_chongzuo", "key_view_error") that this path sends.
        Type();
        Intent mIntent = new Intent(mContext, ZYDatiActivity.class);
        mIntent.putExtra("key_view_error", true);
        mIntent.putExtra("key_paper_id", Integer.parseInt(dataBean.getPaperId()));
        mIntent.putExtra("key_paper_name", dataBean.getPaperName());
        mIntent.putExtra("key_paper_type", mPaperType);
        mIntent.putExtra("key_mode", 3);
        mIntent.putExtra("key_lanmuid", mEdirId);
        mIntent.putExtra("key_kaoshi_moshi", mKaoShiType);
        mIntent.putExtra("key_wrong_question", "0");
        mIntent.putExtra("key_clear", 1);
        mIntent.putExtra("key_redo", 1);
        mIntent.putExtra("key_rid", dataBean.getRId());
        mIntent.putExtra("key_chongzuo", 1);
        mIntent.putExtra("key_error_id", (Serializable) dataBean.getSbjList());
        startActivity(mIntent);
    }

    /**
     * Derives both type fields from the trimmed title text, with the same mapping as the delete
     * callback; any text other than the three known titles yields 4.
     */
    private void Type() {
        if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
            mPaperType = 2;
            mKaoShiType = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            mPaperType = 3;
            mKaoShiType = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
            mPaperType = 1;
            mKaoShiType = 1;
        } else {
            mPaperType = 4;
            mKaoShiType = 4;
        }
    }
}
