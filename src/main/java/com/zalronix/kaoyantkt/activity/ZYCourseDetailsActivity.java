/*
 * Shows one course package. init reads the package and category extras, builds an order presenter,
 * and asks an introduction presenter for the package details by id. The showData callbacks then
 * fill in the price, the title, a list of description images and the label of the purchase button.
 * That label is the state that drives onClick: "去学习" opens the user's curriculum, "立即报名" opens a
 * dialog whose share action requests a free course through getZeroCourse, and any other label
 * creates an order whose reply opens the order details screen. onResume, onPause and onDestroy
 * time each visible span and store it as a tracking event.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYCreateOrderIdPresenter;
import com.zalronix.kaoyantkt.presenter.ZYIntroductionPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.ShareUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;

import java.util.List;

/**
 * 课程详情
 */

public class ZYCourseDetailsActivity extends BaseActivity implements ZYIntroductionContract.IntroductionView, ZYCreateOrderIdContract.ICreateOrderIdView {
    @BindView(R.id.kecheng_title_tv)
    TextView kechengTitleTv;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.Price)
    TextView Price;
    @BindView(R.id.purchase)
    TextView purchase;
    /**
     * Built in init and again in showQQDialog1 with the same arguments; used for order creation,
     * ad-click reporting and the free-course request.
     */
    private ZYCreateOrderIdPresenter mZYCreateOrderIdPresenter;//创建订单
    @BindView(R.id.kecheng_recyclerview)
    RecyclerView mRecyclerview;
    /**
     * Fetches the package details; its replies arrive through showData(ZYPayBean).
     */
    private ZYIntroductionPresenter zyIntroductionPresenter;
    /**
     * Read with getIntExtra, so it is 0 when the caller sends no packageId; it goes out as a
     * string to the presenters and as an int to the order details screen.
     */
    private int packageId;            //套餐Id
    private String packageTypeName;   //套餐名
    private String mSubjectId;        //分类Id
    private String teacher = "";           //套餐老师名
    private String tableId;
    private String subject;        //考试类型
    private String directory;      //学科
    private String price1;
    /**
     * Decimal text form of packageId, so 25 becomes "25"; used as the key of the introduction
     * request.
     */
    private String packageIdText;
    private String mSharrUrl = "https://sj.qq.com/myapp/detail.htm?apkName=com.zalronix.kaoyantkt";
    /**
     * Kept after the share dialog is shown so the permission callbacks can dismiss it; it stays
     * null until the join dialog's jump button is first tapped, hence the null checks.
     */
    private ShareDialog mShareDialog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_kecheng;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        packageTypeName = intent.getStringExtra("packageTypeName");
        packageId = intent.getIntExtra("packageId", 0);
        tableId = intent.getStringExtra("TableId");
        intent.getStringExtra("imageUrl");
        mSubjectId = intent.getStringExtra("key_directory_id");
        price1 = intent.getStringExtra("Price");
        directory = intent.getStringExtra("key_directory_id");
        subject = intent.getStringExtra("Subject");
        packageIdText = Integer.toString(packageId);
        // The price passed here is the raw "Price" extra, not the price later shown from the
        // package details.
        mZYCreateOrderIdPresenter = new ZYCreateOrderIdPresenter(this, this, ZYAccountConfig.getUserGroupID(),
                ZYAccountConfig.getUserAuthKey(), Integer.toString(packageId), price1, 0);
        zyIntroductionPresenter = new ZYIntroductionPresenter(this);
        // Nothing on screen is filled in until the presenter calls showData(ZYPayBean) back.
        zyIntroductionPresenter.getIntroductionPresenter(packageIdText);
    }

    @OnClick({R.id.lnzt_jt_image, R.id.purchase, R.id.kecheng_information})
    public void onClick(View view) {
        // The back arrow closes the screen, while the consult entry opens the consult activity and
        // keeps this one open.
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.purchase:
                // The branch depends on the button's current text, which the showData callbacks
                // set. A package with existFlag "1" shows "去学习" and opens the curriculum for
                // mSubjectId. A price of "0.00" shows "立即报名" and opens the join dialog. A paid
                // package keeps its layout label and requests a new order.
                if (purchase.getText().toString().equals("去学习")) {
                    Intent intent = new Intent(this, ZYMyCurriculumActivity.class);
                    intent.putExtra("key_directory_id", mSubjectId);
                    startActivity(intent);
                    // Finishing removes the details screen, so going back from the curriculum does
                    // not return here.
                    finish();
                } else if (purchase.getText().toString().equals("立即报名")) {
                    showQQDialog1();
                } else {
                    mZYCreateOrderIdPresenter.getCreateOrderIdData();
                }
                break;
            case R.id.kecheng_information://课程咨询
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
        }
    }

    /**
     * Returns the teacher name, which is always "" because nothing in this class assigns it.
     */
    public String getTeacher() {
        return teacher;
    }

    @Override
    public void showData(EmptyBean mEmptyBean) {
        // Only a result of exactly "true" changes the label; any other result leaves the button as
        // it is.
        if (mEmptyBean.getResult().equals("true")) {
            purchase.setText("去学习");
        }
    }

    @Override
    public void showAdvertisingOnClickData(EmptyBean mStudyNumberBean) {

    }

    @Override
    public void showData(ZYPayBean mZYPayBean) {
        // loadImageView runs only when the result is "true", where getResultData() is present.
        if (mZYPayBean.getResult().equals("true")) {
            ZYPayBean.ResultDataBean resultData = mZYPayBean.getResultData();
            // The price is shown as "¥ " plus the raw text, so "99" appears as "¥ 99".
            Price.setText("¥ " + resultData.getPrice());
            // Direction and package name are joined with no separator between them.
            kechengTitleTv.setText(resultData.getFangXiang() + resultData.getPackageName());
            String existFlag = resultData.getExistFlag();
            // The catch swallows any exception here, such as a null existFlag, and leaves the
            // label unchanged while the images still load.
            try {
                if (existFlag.equals("1")) {
                    purchase.setText("去学习");
                } else {
                    // Only these three exact spellings count as free; "0.000" or " 0" falls
                    // through and keeps the paid label.
                    if ("0".equals(resultData.getPrice()) || "0.0".equals(resultData.getPrice()) ||
                            "0.00".equals(resultData.getPrice())) {
                        purchase.setText("立即报名");
                    }
                }
            } catch (Exception ignored) {
            }
            loadImageView(mZYPayBean);
        } else {
            // On failure the server's error message is toasted and nothing else on screen changes.
            ZYCustomToast.show(mZYPayBean.getErrMsg());
        }
    }

    //加载课程推荐
    private void loadImageView(ZYPayBean mZYPayBean) {
        // When OtherUtils.isNotBlank rejects the image list, no layout manager or adapter is set
        // on the recycler.
        if (OtherUtils.isNotBlank(mZYPayBean.getResultData().getImageDesList())) {
            //获取屏幕高宽
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            // Only the width is used, to scale each image to the full screen width.
            mContext.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));

            // Each list entry is an image reference and gets one row.
            CommonAdapter<String> imageEntityCommonAdapter = new CommonAdapter<String>(mContext, R.layout.recommend_course_img_item
                    , mZYPayBean.getResultData().getImageDesList()) {

                @Override
                protected void convert(ViewHolder holder, final String s, int position) {
                    final ImageView view = holder.getView(R.id.course_detail_imageview);
                    // Rows are recycled, so the target of the earlier load is kept as a tag on the
                    // ImageView and cleared first. Without that, a slow earlier load could finish
                    // later and draw the wrong image into the reused row.
                    Object previous = view.getTag(R.id.course_detail_imageview);
                    if (previous instanceof SimpleTarget) {
                        Glide.clear((SimpleTarget<?>) previous);
                    }
                    SimpleTarget<Bitmap> target = Glide.with(mContext)
                            .load(ImageUtil.getImage(ImageUtil.getImage(s)))
                            .asBitmap()
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    int screenWidth = displayMetrics.widthPixels;
                                    int realPicWidth = resource.getWidth();
                                    // A zero width would make the height ratio divide by zero, so
                                    // such a bitmap is skipped.
                                    if (realPicWidth == 0) {
                                        return;
                                    }
                                    // The height keeps the aspect ratio at full screen width: a
                                    // 750 x 1500 image on a 1080-pixel-wide screen gives 1080 x
                                    // (1500 / 750) = 2160.
                                    int screenHeight = (int) (screenWidth * ((resource.getHeight() / (double) resource.getWidth())));//按屏幕宽度缩放后的高
                                    // A very flat image can round down to 0: 2000 x 1 at width
                                    // 1080 gives 0.54, then 0. createScaledBitmap needs positive
                                    // sizes, so the unscaled bitmap is shown instead.
                                    if (screenHeight == 0 || screenWidth == 0) {
                                        view.setImageBitmap(resource);
                                    } else {
                                        //利用Bitmap对象创建想要的大小的图片
                                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, screenWidth, screenHeight, false);
                                        //利用imageView控件显示bitmap
                                        view.setImageBitmap(bitmap);
                                    }
                                }
                            });
                    // Stored after into() so the next bind of this row can clear the load.
                    view.setTag(R.id.course_detail_imageview, target);
                }
            };
            mRecyclerview.setAdapter(imageEntityCommonAdapter);
        }
    }

    @Override
    public void showOrderIdData(CreateOrderId mCreateOrderId) {
        if (mCreateOrderId.getResult().equals("true")) {
            // A "true" result with a null or empty order id is still treated as a failure.
            if (mCreateOrderId.getResultData().getOrderId() == null || mCreateOrderId.getResultData().getOrderId().equals("")) {
                ZYCustomToast.show("生成订单号失败");
                return;
            }
            String orderId = mCreateOrderId.getResultData().getOrderId();
            // The ad-click report is sent only when the screen was opened with a TableId, and it
            // links that id to the new order.
            if (!TextUtils.isEmpty(tableId)) {
                mZYCreateOrderIdPresenter.getAdvertisingOnClickData(tableId, orderId);
            }
            // Order details receive the server's cash amount rather than price1, plus two ids: the
            // trade number as OrderId and the order id as OrderId2.
            Intent intent = new Intent(this, ZYOrderDetailsActivity.class);
            intent.putExtra("orderType", "orderYes");
            intent.putExtra("packageTypeName", packageTypeName);
            intent.putExtra("Price", mCreateOrderId.getResultData().getCash());
            intent.putExtra("packageId", packageId);
            intent.putExtra("OrderId", mCreateOrderId.getResultData().getTradeNo());
            intent.putExtra("OrderId2", mCreateOrderId.getResultData().getOrderId());
            intent.putExtra("createTime", mCreateOrderId.getResultData().getCreateTime());
            startActivity(intent);
            // Closing here means going back from order details skips this screen.
            finish();
        } else {
            ZYCustomToast.show("生成订单号失败");
        }
    }

    /**
     * In the join dialog, the close icon only dismisses it, while the jump button opens the share
     * dialog with mOnShareItemClickListener and then dismisses itself.
     */
    private void showQQDialog1() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_join_qq)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvJump, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mShareDialog = new ShareDialog(mContext);
                                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                                mShareDialog.show();
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setMargin(48)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
        mZYCreateOrderIdPresenter = new ZYCreateOrderIdPresenter(this, this, ZYAccountConfig.getUserGroupID(),
                ZYAccountConfig.getUserAuthKey(), Integer.toString(packageId), price1, 0);
    }

    /**
     * 点击
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean SD) {
            AndPermission.with(ZYCourseDetailsActivity.this)
                    .runtime()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // The channel number passed to umShare is fixed for each item name; a
                            // name that matches no case shares nothing but still goes on to the
                            // free-course request below.
                            switch (SD.getName()) {
                                case "QQ":
                                    ShareUtils.INSTANCE.umShare(mContext, 0, mSharrUrl);
                                    break;
                                case "微信":
                                    ShareUtils.INSTANCE.umShare(mContext, 2, mSharrUrl);
                                    break;
                                case "朋友圈":
                                    ShareUtils.INSTANCE.umShare(mContext, 3, mSharrUrl);
                                    break;
                                case "QQ空间":
                                    ShareUtils.INSTANCE.umShare(mContext, 1, mSharrUrl);
                                    break;
                            }
                            // Sent on every granted tap whatever channel was picked, without
                            // waiting for any share result.
                            mZYCreateOrderIdPresenter.getZeroCourse("" + packageId);
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // On denial neither the share nor the free-course request happens; the
                            // user is told to enable the permission.
                            ZYCustomToast.show("请开启对应权限");
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers to this activity's views, which every
        // later view access depends on.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause runs before onDestroy and has already saved and reset startTime, so this call
        // records nothing unless a span is still open.
        saveTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause ends the visible span, so the elapsed time is recorded here and the timer reset.
        saveTime();
    }

    /**
     * Start of the current visible span in epoch milliseconds; 0 means no span is open.
     */
    private long startTime;

    @Override
    protected void onResume() {
        super.onResume();
        // Only a closed span starts a new one, so repeated resumes without a pause keep the
        // earlier start.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    private void saveTime() {
        if (startTime != 0) {
            // The elapsed milliseconds are cast to int and divided by 1000, giving whole seconds:
            // 45900 ms is stored as 45.
            MaiDianBean bean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000
                    , "H3002_course_set_meal_page"
                    , "H3002_course_set_meal_page"
                    , MaiDianUtils.getCurrentTime());
            // The exam-type and subject attributes are derived from the Subject and
            // key_directory_id extras.
            bean.map.put("H_nav_exam_type", MaiDianUtils.getType(subject));
            bean.map.put("H_nav_subject_type", MaiDianUtils.getType(directory));
            MaiDianPreferences.addMaiDian(bean);
            // Reset so that a second call without a new resume adds no duplicate event.
            startTime = 0;
        }
    }
}
