/*
 * Shows a pull-to-refresh list of mock exam papers for one directory and acts on taps according to
 * each paper's status string. fetchData asks ZYModePresenter for papers of type "4" when the
 * subject type is "3" and of type "3" otherwise. The presenter answers through
 * showData(ZYModeBean), which either shows the empty placeholder or refills the list that the
 * adapter shares with this fragment. A tap either opens a booking dialog and sends a booking
 * request, launches the exam screen with a filled PaperBean, or only shows a toast. The directory
 * id and subject type come from the arguments bundle, so instances must be made with getInstance
 * before any of this runs.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.adapter.ZYModeAdapter;
import com.zalronix.kaoyantkt.customview.AddTeacherDialog;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ModeApplyBean;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;
import com.zalronix.kaoyantkt.presenter.ZYModePresenter;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYModeContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYModeFragment extends BaseFragment implements ZYModeContract.IModeView {

    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout pubPullfresh;

    @BindView(R.id.TextView)
    TextView TextView;

    @BindView(R.id.pub_list)
    RecyclerView pubList;

    @BindView(R.id.live_Course)
    LinearLayout liveCourse;

    private ZYModePresenter zyModePresenter;
    /**
     * The same list object is handed to ZYModeAdapter in init, so it is changed in place with
     * clear and addAll rather than replaced; a new list would not reach the adapter.
     */
    private List<ZYModeBean.ResultDataBean.PaperListBean> dataBeans;
    private ZYModeAdapter zyModeAdapter;

    /**
     * Both values are stored as strings; getDirectoryId's result is later parsed with
     * Integer.parseInt, so the directory id must be numeric.
     */
    public static ZYModeFragment getInstance(String directoryId, String subjectType) {
        Bundle mBundle = new Bundle();
        ZYModeFragment zyModeFragment = new ZYModeFragment();
        mBundle.putString("DirectoryId", directoryId);
        mBundle.putString("SubjectType", subjectType);
        zyModeFragment.setArguments(mBundle);
        return zyModeFragment;
    }

    /**
     * getArguments is not null-checked, so a fragment created without getInstance fails here with
     * a NullPointerException.
     */
    private String getSubjectType() {
        return getArguments().getString("SubjectType");
    }

    private String getDirectoryId() {
        return getArguments().getString("DirectoryId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mokao_layout;
    }

    @Override
    public void init() {
        // The list and presenter must exist before the adapter is built and before a pull can call
        // fetchData.
        dataBeans = new ArrayList<>();
        zyModePresenter = new ZYModePresenter(this);

        PtrClassicListHeader readHeader = new PtrClassicListHeader(mContext);
        readHeader.setLastUpdateTimeRelateObject(this);
        pubPullfresh.setHeaderView(readHeader);
        pubPullfresh.addPtrUIHandler(readHeader);
        pubPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is closed at once, before the request returns, and the list is
                // updated later by showData.
                pubPullfresh.refreshComplete();
                fetchData();
            }
        });

        zyModeAdapter = new ZYModeAdapter(getActivity(), dataBeans);
        pubList.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pubList.setAdapter(zyModeAdapter);

        zyModeAdapter.setOnClick(new ZYModeAdapter.OnItemClickListener() {
            @Override
            public void setClick(final List<ZYModeBean.ResultDataBean.PaperListBean> paperList, int position, String status) {
                // Booking: the dialog is shown and, in parallel, a booking request goes out with
                // "0", the directory id and the tapped paper's id.
                if (TextUtils.equals(status, "立即预约")) {
                    addTeacherDialog();
                    zyModePresenter.getApplyData("0", getDirectoryId(), paperList.get(position).getPaperId());
                } else if (TextUtils.equals(status, "开始考试")) {

                    // Copies the tapped paper into a PaperBean for the exam screen; the paper id
                    // and question count go through Integer.parseInt and throw
                    // NumberFormatException if either is not a number.
                    PaperBean paperBean = new PaperBean();
                    paperBean.setPaperDec(paperList.get(position).getPaperDec());
                    paperBean.setHegeFen(paperList.get(position).getHeGeFen());
                    paperBean.setManFen(paperList.get(position).getManFen());
                    paperBean.setPaperId(Integer.parseInt(paperList.get(position).getPaperId()));
                    paperBean.setPaperName(paperList.get(position).getPaperName());
                    paperBean.setTime(paperList.get(position).getKaoShiTime());
                    // equalsIgnoreCase gives true only for "true" in any letter case; null or any
                    // other text gives false.
                    paperBean.setTuiJian("true".equalsIgnoreCase(paperList.get(position).getIsrem()));
                    paperBean.setIsBaoCun(paperList.get(position).getIsBaoCun());
                    paperBean.setZuoTiMoShi(paperList.get(position).getZuoTiMoShi());
                    paperBean.setYiZuoTiMuShu(paperList.get(position).getYiZuoTiMuShu());
                    paperBean.setAllCount(Integer.parseInt(paperList.get(position).getKaoShiTiShu()));


                    Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                    // The paper type, mode and exam-mode extras are all set to 4 for this screen.
                    intent.putExtra("key_paper_type", 4);
                    intent.putExtra("key_lanmuid", Integer.parseInt(getDirectoryId()));
                    intent.putExtra("key_mode", 4);
                    intent.putExtra("key_kaoshi_moshi", 4);
                    intent.putExtra("key_paper_id", Integer.parseInt(paperList.get(position).getPaperId()));
                    intent.putExtra("key_paperbean", paperBean);
                    startActivity(intent);


                } else if (TextUtils.equals(status, "考试结束")) {

                    ZYCustomToast.show("考试结束~");

                } else if (TextUtils.equals(status, "尚未开始")) {

                    ZYCustomToast.show(" 考试还未开始，请耐心等待~");

                }
            }
        });

    }

    /**
     * Both dialog actions reload the paper list with the same subject-type mapping as fetchData,
     * so the list reflects any status change after booking.
     */
    public void addTeacherDialog() {
        final AddTeacherDialog addTeacherDialog = new AddTeacherDialog(getActivity());
        addTeacherDialog.setTitle("提示")
                .setMessage("添加老师微信，准备模考")
                .setNegativeButton("立即添加", v -> {
                    // The add button opens the mini program through WXQQUtils first and then
                    // reloads; the close handler dismisses the dialog first and then reloads.
                    WXQQUtils.pullMiniProgram(getActivity());
                    if (TextUtils.equals(getSubjectType(), "3")) {
                        zyModePresenter.geModeData(getDirectoryId(), "4");
                    } else {
                        zyModePresenter.geModeData(getDirectoryId(), "3");
                    }
                }).setCloseDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTeacherDialog.dismiss();
                if (TextUtils.equals(getSubjectType(), "3")) {
                    zyModePresenter.geModeData(getDirectoryId(), "4");
                } else {
                    zyModePresenter.geModeData(getDirectoryId(), "3");
                }
            }
        }).setNegativeButtonTextColor(getResources().getColor(R.color.colorPrimary))
                .show();

    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Example: subject type "3" requests type "4"; "1", any other value or a missing argument
        // requests "3", because TextUtils.equals returns false for null.
        if (TextUtils.equals(getSubjectType(), "3")) {
            zyModePresenter.geModeData(getDirectoryId(), "4");
        } else {
            zyModePresenter.geModeData(getDirectoryId(), "3");
        }
    }

    @Override
    public void showData(Object t) {

    }

    @Override
    public void showData(Object t, Object t1) {

    }


    @Override
    public void showApplyData(ModeApplyBean result) {

    }

    @Override
    public void showData(ZYModeBean result) {
        // Success is signalled by the exact string "true"; anything else shows the server's error
        // message and leaves the list as it was.
        if (TextUtils.equals(result.getResult(), "true")) {
            // An empty paper list swaps in the placeholder and hides the refresh layout without
            // clearing dataBeans, so the earlier items stay in the adapter but are not visible.
            if (result.getResultData().getPaperList().size() == 0) {
                liveCourse.setVisibility(View.VISIBLE);
                pubPullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                pubPullfresh.setVisibility(View.VISIBLE);
                dataBeans.clear();
                dataBeans.addAll(result.getResultData().getPaperList());
                zyModeAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(result.getErrMsg());
        }
    }
}
