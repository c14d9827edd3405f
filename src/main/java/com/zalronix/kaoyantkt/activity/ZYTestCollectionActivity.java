/*
 * Shows the user's collected papers for the subject passed in the "zisubjectID" extra, filtered by
 * a paper type chosen from a popup. init takes the starting paper type from the switch label, may
 * add one subject tab, and wires pull-to-refresh and tab selection. Each of these paths, and a
 * type change in the popup, calls ZYCollectionDetailsPresenter.getCollectionDetailsData with the
 * current mPaperType. The presenter answers through showCollectionDetailsData, which swaps in a
 * new adapter or shows an empty hint through LoadViewHelper. The selected tab's id in EdirId and
 * both type fields are passed on to ZYDatiActivity when a paper is tapped.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.zalronix.kaoyantkt.adapter.ZYTestCollectionAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYCollectionDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
public class ZYTestCollectionActivity extends BaseActivity implements View.OnClickListener, ZYCollectionDetailsContract.ICollectionDetailsView, ZYTestCollectionAdapter.OnItemClickListener {
    /**
     * View handed to the paper-type popup when the popup is first created.
     */
    @BindView(R.id.gray_layout)
    View gray_layout;
    /**
     * Its text at init decides the starting paper type, and the popup later rewrites it with the
     * chosen name.
     */
    @BindView(R.id.activity_collection_test_tv)
    TextView activityCollectionTestTv;//试卷切换
    @BindView(R.id.activity_collection_test_rv)
    RecyclerView activityCollectionTestRv;
    @BindView(R.id.activity_collection_test_ptr)
    PtrClassicFrameLayout activityCollectionTestPtr;
    @BindView(R.id.collection_tab_layout)
    TabLayout tabLayout;


    private ChoosePaperTypePopupWindow mChoosePaperTypePopupWindow;
    private ZYCollectionDetailsPresenter mZYCollectionDetailsPresenter;
    private LoadViewHelper helper;
    /**
     * Subject id from the launching Intent; it must be present and numeric, since init calls
     * equals on it and every request parses it with Integer.parseInt.
     */
    private String zisubjectID;
    /**
     * Id of the selected tab, taken from listDirectoryId on tab selection and sent as
     * "key_lanmuid"; it stays 0 until the tab listener has fired.
     */
    private int EdirId;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    //试卷类型
    private int mPaperType;
    /**
     * Always set together with mPaperType and to the same number, but only forwarded to
     * ZYDatiActivity as "key_kaoshi_moshi", never to the presenter.
     */
    private int mKaoshiType;
    private ZYTestCollectionAdapter mCollectionAdapter;
    /**
     * Parallel to the tabs: entry i is the id for tab position i, so any code that adds or skips a
     * tab must add or skip its id the same way.
     */
    private ArrayList<Integer> listDirectoryId;//本科目所有栏目
    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);//存入存储activity的集合

        listDirectoryId = new ArrayList<>();
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        //初始化数据加载提示
        helper = new LoadViewHelper(activityCollectionTestRv);
        //收藏试卷详情的数据请求
        mZYCollectionDetailsPresenter = new ZYCollectionDetailsPresenter(this, helper);
        //判断试卷类型
        if (activityCollectionTestTv.getText().toString().trim().equals("考点练习")) {
            //练习
            mPaperType = 2;
            // The label is compared after trim; both type fields receive the same value, and a
            // label matching none of the three texts falls through to type 1.
            mKaoshiType = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            //真题
            mPaperType = 3;
            mKaoshiType = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("模考大赛")) {
            //模考
            mPaperType = 4;
            mKaoshiType = 4;
        } else {
            //默认试卷类型
            mPaperType = 1;
            mKaoshiType = 1;
        }

        // Only these four ids get a tab label and an initial request; for any other id init adds
        // no tab and requests nothing until a refresh, tab selection or paper-type change.
        if (zisubjectID.equals("1048")){
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");
        }else if (zisubjectID.equals("1045")){
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");
        }else if (zisubjectID.equals("1044")){
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");
        }else if (zisubjectID.equals("1046")){
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");
        }
        //设置Ptr的样式和刷新下拉监听
        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(mContext));
        //用来设置RecyclerView列表中每个item的分割线
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));//灰色线
        activityCollectionTestRv.addItemDecoration(dividerItemDecoration);
        // Ties the header's last-update record to this activity.
        PtrClassicListHeader classicHeader = new PtrClassicListHeader(mContext);
        classicHeader.setLastUpdateTimeRelateObject(this);
        activityCollectionTestPtr.setHeaderView(classicHeader);
        // Registered as a UI handler as well as the header view so it receives pull and refresh
        // state changes.
        activityCollectionTestPtr.addPtrUIHandler(classicHeader);
        activityCollectionTestPtr.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // Pull-down is allowed when the list's first visible child is adapter position 0
                // with its top at 0. Otherwise the library's default check decides on the list, or
                // on the whole content view when it holds no such RecyclerView.
                if (content.findViewById(R.id.activity_collection_test_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_collection_test_rv);
                    if (recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0) {
                        return true;
                    } else {
                        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content.findViewById(R.id.activity_collection_test_rv), header);
                    }
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID),Integer.parseInt(zisubjectID), mPaperType);
                // Called right after starting the request rather than when data arrives, so the
                // header retracts at once and the list updates later through
                // showCollectionDetailsData.
                activityCollectionTestPtr.refreshComplete();
            }

        });
        // Registered after loadLanMu has added its tab, so that tab's automatic selection as the
        // first tab does not reach this listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes listDirectoryId, so the list must hold an id for every
                // tab position. The id is kept here for onItemClick; the request below sends the
                // same arguments as the other paths.
                EdirId = listDirectoryId.get(tab.getPosition());
                mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID),Integer.parseInt(zisubjectID), mPaperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Adds one tab with the given name and requests collection details for the current paper type;
     * subjectId must parse as an int.
     */
    private void loadLanMu(String name,String subjectId) {
        List<ZYSubjectLanMuBean.DataBean> list=new ArrayList<>();
        ZYSubjectLanMuBean.DataBean dataBean1=new ZYSubjectLanMuBean.DataBean();
        dataBean1.setName(name);
        dataBean1.setSubjectID(Integer.parseInt(subjectId));
        list.add(dataBean1);
        // The first tab added to an empty TabLayout becomes selected; no tab listener is
        // registered yet at this point in init.
        tabLayout.addTab(tabLayout.newTab().setText(dataBean1.getName()));

        mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID),Integer.parseInt(zisubjectID), mPaperType);
    }

    /**
     * 请求栏目数据
     */
    private void loadSubjectLanMu() {
        // Created once and reused; showData handles its ZYSubjectLanMuBean response by rebuilding
        // the tabs.
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }

    /**
     * 选择试卷类型
     */
    private void showChoosePaperTypePopupWindow() {
        // Built only once, so the label passed here is the one current at the first opening; later
        // openings reuse the same window and listener.
        if (mChoosePaperTypePopupWindow == null) {
            mChoosePaperTypePopupWindow = new ChoosePaperTypePopupWindow(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            mChoosePaperTypePopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int paperType, String name, int kaoshiType) {
                    // Picking the type already shown does nothing. Otherwise both type fields and
                    // the label change and the list is reloaded, e.g. current type 3 and a pick
                    // with paperType 4 sends a request for 4.
                    if (mPaperType != paperType) {
                        mPaperType = paperType;
                        mKaoshiType = kaoshiType;
                        activityCollectionTestTv.setText(name);
                        mZYCollectionDetailsPresenter.getCollectionDetailsData(Integer.parseInt(zisubjectID),Integer.parseInt(zisubjectID), mPaperType);


                    }
                }
            });
        }
        // Anchored below the label text view.
        mChoosePaperTypePopupWindow.showAsDropDown(activityCollectionTestTv);
    }

    @OnClick({R.id.activity_collection_test_back, R.id.activity_collection_test_layout})
    @Override
    public void onClick(View v) {
        // Ids come from the @OnClick annotation above; any other id is ignored.
        switch (v.getId()) {
            case R.id.activity_collection_test_back://返回
                finish();
                break;
            case R.id.activity_collection_test_layout://试卷切换
                showChoosePaperTypePopupWindow();
                break;
        }
    }

    /**
     * @param zyBaseHttpBean 科目栏目接口数据
     */
    @Override
    public void showData(ZYBaseHttpBean zyBaseHttpBean) {
        // Only ZYSubjectLanMuBean is handled; a null or empty list leaves the current tabs and ids
        // untouched.
        if (zyBaseHttpBean instanceof ZYSubjectLanMuBean) {
            List<ZYSubjectLanMuBean.DataBean> listLanmu = ((ZYSubjectLanMuBean) zyBaseHttpBean).getData();
            if (listLanmu != null&&listLanmu.size() > 0) {
                // Ids and tabs are cleared together so positions restart at 0 in both.
                listDirectoryId.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < listLanmu.size(); i++) {
                    // Entries with an empty name are skipped for both the tab and the id, which
                    // keeps listDirectoryId aligned with tab positions. Example: names A, "", B
                    // give tabs A and B with their ids at positions 0 and 1.
                    if (TextUtils.isEmpty(listLanmu.get(i).getName()) || listLanmu.get(i).getName().equals("")) {
                        // 名称为空的栏目不显示
                    } else {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(listLanmu.get(i).getName());
                        // The id is added before addTab because adding the first tab to the
                        // emptied layout selects it and fires onTabSelected, which reads
                        // listDirectoryId at that position.
                        listDirectoryId.add(listLanmu.get(i).getSubjectID());
                        tabLayout.addTab(tab);
                    }
                }
            }
        }
    }

    /**
     * 收藏详情数据页面渲染
     */
    @Override
    public void showCollectionDetailsData(ZYCollectionDetails collectionDetails) {
        // getData() must not be null here. A non-empty result gets a new adapter each time rather
        // than an update of the old one.
        if (collectionDetails.getData().size() > 0) {
            mCollectionAdapter = new ZYTestCollectionAdapter(mContext, collectionDetails);
            mCollectionAdapter.setOnItemClickListener(this);
            if (activityCollectionTestRv != null) {
                activityCollectionTestRv.setAdapter(mCollectionAdapter);
                // Restores the list content over any loading or empty hint; skipped when the view
                // is null.
                helper.restore();
            }
        } else {
            // An empty result shows this hint in place of the list.
            helper.showEmpty("暂无数据");
        }
    }

    /**
     * 历史真题详情数据页面渲染
     */
    @Override
    public void showHistoricalTestDetailsData(ZYHistoricalTest bean) {

    }

    /**
     * 收藏详情试卷item点击事件
     */
    @Override
    public void onItemClick(int position, ZYCollectionDetails.DataBean bean) {
        // getPaperId must be a numeric string because it is parsed to int. The tapped bean itself
        // goes along as "key_collection_subjects", and the mode is fixed at 3.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", Integer.parseInt(bean.getPaperId()));
        intent.putExtra("key_paper_name", bean.getPaperName());
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_collection_subjects", bean);
        // Sends 0 if no tab selection has reached the listener yet.
        intent.putExtra("key_lanmuid", EdirId);
        intent.putExtra("key_kaoshi_moshi", mKaoshiType);
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_collection_test;
    }
}
