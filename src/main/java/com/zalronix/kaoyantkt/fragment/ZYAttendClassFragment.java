/*
 * Shows two lists of courses for a logged-in user and routes taps on them either straight to
 * ZYZeroLiveClassListActivity or through a teacher QR dialog. ZYAttendClassPresenter loads the
 * data into showData, which refills the two lists that the adapters wrap. Pull-to-refresh runs the
 * same fetchData path again. A tap in the first list stores isType and mposition and then asks
 * ZeroOrderPresenter for the QR. showTeacherQR opens the dialog, and that dialog's close button
 * later reads both stored fields to decide whether to open the class list and for which row.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYZeroLiveClassListActivity;
import com.zalronix.kaoyantkt.adapter.DiJiaAdapter;
import com.zalronix.kaoyantkt.adapter.ZhengJiaAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZYAttendClassBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;
import com.zalronix.kaoyantkt.httpbean.eventBean.MyMainActivityEvent;
import com.zalronix.kaoyantkt.presenter.ZYAttendClassPresenter;
import com.zalronix.kaoyantkt.presenter.ZeroOrderPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYAttendClassContract;
import com.zalronix.kaoyantkt.view.ZeroOrderContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both view contracts so that each of the two presenters delivers its callbacks to this
 * fragment.
 */
public class ZYAttendClassFragment extends BaseFragment implements ZYAttendClassContract.IAttendClassView,
        ZeroOrderContract.IZeroOrderView {

    /**
     * Created in init; fetchData checks it for null, so a call made before init does nothing.
     */
    private ZYAttendClassPresenter zyAttendClassPresenter;
    @BindView(R.id.Course)
    TextView Course;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.live_pullfresh)
    PtrClassicFrameLayout livePullfresh;
    /**
     * The adapters are built on these list instances. showData changes the lists in place rather
     * than replacing them, which is what lets notifyDataSetChanged show the new rows.
     */
    private List<ZYAttendClassBean.DataBean.DiJiaClassListBean> dijiaList;
    private List<ZYAttendClassBean.DataBean.ZhengClassListBean> zhengjiaList;
    private DiJiaAdapter diJiaAdapter;
    private ZhengJiaAdapter zhengJiaAdapter;
    @BindView(R.id.tv_dijia)
    TextView tvDijia;
    @BindView(R.id.dijia_listview)
    RecyclerView dijiaListview;
    @BindView(R.id.tv_zhengjia)
    TextView tvZhengjia;
    @BindView(R.id.zheng_listview)
    RecyclerView zhengListview;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    private ZeroOrderPresenter zeroOrderPresenter;
    /**
     * The row index in dijiaList from the last first-list tap. It is read later, when the QR
     * dialog's close button is pressed.
     */
    private int mposition;
    //类型 1：底价
    private String isType = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_attend_class_layout;
    }

    @Override
    public void init() {
        // titleBarMarginTop uses topBarLayout, so the bound views must already exist when init
        // runs.
        initImmersionBar();

        dijiaList = new ArrayList<>();
        zhengjiaList = new ArrayList<>();
        zyAttendClassPresenter = new ZYAttendClassPresenter(this);
        fetchData();
        zeroOrderPresenter = new ZeroOrderPresenter(this);
        diJiaAdapter = new DiJiaAdapter(getActivity(), dijiaList);
        dijiaListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        dijiaListview.setAdapter(diJiaAdapter);
        // A first-list tap does not navigate directly. It records the row and type and requests
        // the teacher QR, and opening the class list waits for the dialog that showTeacherQR
        // opens.
        diJiaAdapter.setmOnClickListenern(new DiJiaAdapter.OnClickListener() {

            @Override
            public void onGoWx() {
                WXQQUtils.pullMiniProgram(getActivity());
            }

            @Override
            public void onGoClass(int position) {
                isType = "1";
                mposition = position;
                // The result comes back asynchronously in showTeacherQR, which passes the isType
                // value current at that moment to the dialog.
                zeroOrderPresenter.getTeacherQR();
            }
        });
        zhengJiaAdapter = new ZhengJiaAdapter(getActivity(), zhengjiaList);
        zhengListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayout.VERTICAL, false));
        zhengListview.setAdapter(zhengJiaAdapter);
        // Second-list taps open the class list at once. The WeChat callback here is left empty.
        zhengJiaAdapter.setmOnClickListenern(new ZhengJiaAdapter.OnClickListener() {
            @Override
            public void onGoWx() {
            }

            @Override
            public void onGoClass(int position) {
                // Logs the courseId analytics event before navigating. The extra isZhengJia is "0"
                // on this path and "1" on the dialog path, so the target activity can tell the two
                // apart.
                int classId = zhengjiaList.get(position).getClassId();
                Map<String, Object> map = new HashMap<>();
                map.put("courseId",classId);
                MobclickAgent.onEventObject(getActivity(),"ZYCourseListJoinClassClick",map);
                Intent intent = new Intent(getActivity(), ZYZeroLiveClassListActivity.class);
                intent.putExtra("ClassName", zhengjiaList.get(position).getClassName());
                intent.putExtra("ClassId", classId);
                intent.putExtra("classShowType", zhengjiaList.get(position).getClassShowType());
                intent.putExtra("IfIntroduce", zhengjiaList.get(position).getIfIntroduce());
                intent.putExtra("isZhengJia", "0");
                startActivity(intent);
            }
        });
        // The header is tied to this fragment for its last-update time. It is registered both as
        // the header view and as a UI handler, so it follows the pull gesture.
        PtrClassicListHeader mRefreshHeader = new PtrClassicListHeader(mContext);
        mRefreshHeader.setLastUpdateTimeRelateObject(this);
        livePullfresh.setHeaderView(mRefreshHeader);
        livePullfresh.addPtrUIHandler(mRefreshHeader);
        livePullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The indicator is closed right away, before fetchData, so it does not wait for
                // the network reply.
                livePullfresh.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void showData(ZYAttendClassBean bean) {
        // The result is compared as the string "true". Any other value shows the server's error
        // message.
        if (TextUtils.equals(bean.getResult(), "true")) {
            // An empty list only hides its title and RecyclerView. This branch leaves dijiaList
            // unchanged, so earlier rows stay in the adapter, hidden from view.
            if (bean.getData().getDiJiaClassList().size() == 0) {
                tvDijia.setVisibility(View.GONE);
                dijiaListview.setVisibility(View.GONE);
            } else {
                tvDijia.setVisibility(View.VISIBLE);
                dijiaListview.setVisibility(View.VISIBLE);
                // Clearing and then adding keeps the same list object that diJiaAdapter holds.
                dijiaList.clear();
                dijiaList.addAll(bean.getData().getDiJiaClassList());
                diJiaAdapter.notifyDataSetChanged();
            }
            if (bean.getData().getZhengClassList().size() == 0) {
                tvZhengjia.setVisibility(View.GONE);
                zhengListview.setVisibility(View.GONE);
            } else {
                tvZhengjia.setVisibility(View.VISIBLE);
                zhengListview.setVisibility(View.VISIBLE);
                zhengjiaList.clear();
                zhengjiaList.addAll(bean.getData().getZhengClassList());
                zhengJiaAdapter.notifyDataSetChanged();
            }


        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }


    }

    @Override
    public void fetchData() {
        // Fetches only for a logged-in user, and only once init has created the presenter.
        if (ZYAccountConfig.isLogin()&&zyAttendClassPresenter!=null) {
            zyAttendClassPresenter.getAttendClassData();
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    /**
     * Of the zero-order contract's callbacks, this screen acts only on showTeacherQR.
     */
    @Override
    public void showZeroOrdeData(ZeroOrderBean data) {
    }

    @Override
    public void showWindowData(WindowBean data) {
    }

    @Override
    public void showCreateOrder(EmptyBean bean) {

    }

    @Override
    public void showTeacherQR(TeacherQRBean bean) {
        // The dialog opens only when the result is "true" and the data has a non-empty image URL.
        // Otherwise nothing is shown.
        if (TextUtils.equals(bean.getResult(), "true")) {
            TeacherQRBean.DataBean data = bean.getData();
            if (data != null && !TextUtils.isEmpty(data.getImageUrl())) {
                showAddTeacherDialog(bean.getData().getImageUrl(), isType);
            }
        }
    }

    /**
     * Builds a full-width dialog that shows the QR image, resolved through ImageUtil.getImage. The
     * close button may open the class list, and the other button logs an event and opens the mini
     * program.
     */
    private void showAddTeacherDialog(final String imageUrl, final String isType) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_add_teacher_item)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageView img = holder.getView(R.id.iv_qr);
                        if (!TextUtils.isEmpty(imageUrl))
                            Picasso.with(mContext).load(ImageUtil.getImage(imageUrl)).into(img);
                        holder.setOnClickListener(R.id.add_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.equals(isType,"1")){
                                    // The row is looked up when the button is tapped, not when the
                                    // dialog opens. For example, tapping the third row stores
                                    // mposition 2, and dijiaList.get(2) is read here from whatever
                                    // the list holds at that time.
                                    int classId = dijiaList.get(mposition).getClassId();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("courseId",classId);
                                    MobclickAgent.onEventObject(getActivity(),"ZYCourseListJoinClassClick",map);
                                    MobclickAgent.onEvent(getActivity(),"ZYCoursePopupCloseClick");
                                    Intent intent = new Intent(getActivity(), ZYZeroLiveClassListActivity.class);
                                    intent.putExtra("ClassName", dijiaList.get(mposition).getClassName());
                                    intent.putExtra("ClassId", classId);
                                    intent.putExtra("classShowType", dijiaList.get(mposition).getClassShowType());
                                    intent.putExtra("IfIntroduce", dijiaList.get(mposition).getIfIntroduce());
                                    intent.putExtra("isZhengJia", "1");
                                    startActivity(intent);
                                    // The dialog is dismissed only inside the "1" branch. For any
                                    // other isType the close button leaves the dialog open.
                                    dialog.dismiss();
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.tv_but, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(getActivity(),"ZYCoursePopupJoinClassClick");
                                WXQQUtils.pullMiniProgram(getActivity());
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setOutCancel(false)
                .show(getActivity().getSupportFragmentManager());
    }

    @OnClick(R.id.Course)
    public void onClick() {
        // Posts a MyMainActivityEvent carrying 2 for whatever subscriber is registered on the
        // default bus.
        EventBus.getDefault().post(new MyMainActivityEvent(2));
    }

    public void initImmersionBar() {
        // Uses dark status-bar text where the device supports it, and otherwise a black status bar
        // with light text. Both branches push topBarLayout below the status bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            //不支持黑色字体的手机，修改状态栏颜色。
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }
}
