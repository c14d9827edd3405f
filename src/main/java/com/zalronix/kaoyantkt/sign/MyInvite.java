/*
 * Shows the user's invite page: it asks `InviteSignPresenter` for the invite code, then fills the
 * reward texts and builds the share link when the result comes back through `showData`. Taps are
 * routed through a single `onClick` switch. That switch copies the code, opens `MyInviteDetails`,
 * shares the link, submits someone else's code, or shows the award-detail dialog. The presenter
 * answers every request through `showData(Object)`, which tells the reply kinds apart by their
 * bean type. `finalMidUrl` and `mResultDataBean` are state shared between those replies and later
 * taps. Sharing only works after the invite-code reply has arrived, and the award dialog reuses
 * the first non-empty award list it fetched.
 */
package com.zalronix.kaoyantkt.sign;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.BaseActivity;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.ArrayList;

/**
 * Acts as the view half of the invite contract. The presenter is given `this` and calls back into
 * `showData` with whichever bean its request produced.
 */
public class MyInvite extends BaseActivity implements ZYInviteSignContract.InviteSignView {


    @BindView(R.id.invite_tv)
    TextView inviteTv;
    @BindView(R.id.jinbi_num)
    TextView jinbiNum;
    @BindView(R.id.invite_info)
    TextView inviteInfo;
    @BindView(R.id.my_invite_num)
    TextView myInviteNum;
    @BindView(R.id.total_gold_num)
    TextView totalGoldNum;
    @BindView(R.id.total_gold_info)
    TextView totalGoldInfo;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.foot_confirm)
    RelativeLayout footConfirm;
    @BindView(R.id.btn_remind)
    TextView btnRemind;
    /**
     * Set to this activity in `init`, and used as the start point for the details Intent.
     */
    private Context context;
    /**
     * Created in `init`, so any tap that reaches `presenter` depends on `init` having run first.
     */
    private InviteSignPresenter presenter;
    /**
     * Holds the last non-empty award list from the server. While it is null, tapping `invite_tv`
     * requests the list again instead of opening the dialog.
     */
    private ArrayList<ZYAwardDetail.ResultDataBean> mResultDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_invite;
    }

    @Override
    public void init() {
        // From API 21 on, the layout is drawn behind a transparent status bar. Older versions keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        context = this;
        // The presenter is created before the first request. The invite-code reply later lands in
        // `showData` as a `ZYInviteCodeBean`.
        presenter = new InviteSignPresenter(this);
        //获取邀请码
        presenter.getInvite();

    }

    @OnClick({R.id.top_title_right_back, R.id.my_invite_num, R.id.share_friends, R.id.share_wechat,
            R.id.share_qqzone, R.id.share_qq, R.id.total_gold_info, R.id.confirm_tv, R.id.edit, R
            .id.invite_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.my_invite_num:
                // Copies the invite code currently shown in `myInviteNum`, trimmed, and confirms
                // with a toast. Before the code arrives, this copies whatever text the layout
                // gives that view.
                final ClipboardManager cm = (ClipboardManager) getSystemService(Context
                        .CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", myInviteNum.getText()
                        .toString()
                        .trim());
                cm.setPrimaryClip(clipData);
                showInfo("已成功复制到粘贴板上");
                break;
            case R.id.total_gold_info:
                startActivity(new Intent(context, MyInviteDetails.class));

                break;
            case R.id.share_friends:
                // Each share button passes a different platform to the same `doShareAction`. The
                // link and texts are identical for all of them.
                doShareAction(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
                break;
            case R.id.share_wechat:
                doShareAction(SHARE_MEDIA.WEIXIN.toSnsPlatform());
                break;
            case R.id.share_qqzone:
                doShareAction(SHARE_MEDIA.QZONE.toSnsPlatform());
                break;
            case R.id.share_qq:
                doShareAction(SHARE_MEDIA.QQ.toSnsPlatform());
                break;
            case R.id.confirm_tv:
                // A blank or whitespace-only entry is never sent; a prompt toast is shown instead.
                // The trimmed text is what the presenter receives, and its result returns as a
                // `ZYUseInviteCodeBean`.
                if (!TextUtils.isEmpty(edit.getText().toString().trim())) {
                    presenter.useInvite(edit.getText().toString().trim());
                } else {
                    showInfo("请输入邀请码");
                }
                break;
            case R.id.invite_tv:
                // The first tap fetches the award details; the dialog then opens from `showData`.
                // Later taps reuse the cached list. An empty reply is never cached, so each tap
                // fetches again until data exists.
                if (mResultDataBean == null) {
                    //获取奖励明细
                    presenter.getAwardDetails();
                } else {
                    showInfoDialog(mResultDataBean);
                }
                break;
        }
    }

    /**
     * Base page for the share link. The query part is appended only once the invite code is known.
     */
    private String mMidUrl = ZYConfig.getBaseImgUrl()+"/items/share/kaoyan.html";
    /**
     * Stays empty until the invite-code reply arrives. `doShareAction` treats empty as "no link
     * yet".
     */
    private String finalMidUrl = "";

    /**
     * Shares the app name, the share string and `finalMidUrl` to the chosen platform. Before the
     * invite code has loaded, it only shows a toast.
     */
    private void doShareAction(SnsPlatform snsPlatform) {
        if (!TextUtils.isEmpty(finalMidUrl)) {
            UMShare shareAPI = new UMShare(mContext);
            shareAPI.share(snsPlatform,mContext.getString(R.string.app_name), mContext.getString(R.string.strShare),
                    finalMidUrl);
        }else{
            ZYCustomToast.show("分享链接不存在");

        }
    }

    private void showInfoDialog(final ArrayList<ZYAwardDetail.ResultDataBean> resultDataBean) {
        // Builds a dialog that lists the award rows with `ZYInviteAwardDetailAdapter` and closes
        // only through its own confirm button.
        final Dialog dialog = new Dialog(mContext, R.style.dialog1);
        View view = View.inflate(this, R.layout.activity_invite_dialog, null);
        RecyclerView body = (RecyclerView) view.findViewById(R.id.body);
        dialog.setContentView(view);
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Dims the activity window to half opacity while the dialog is up. The confirm listener
        // below restores 1.0, so this pair must stay matched.
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
        dialog.show();
        // 设置点击屏幕Dialog不消失
        dialog.setCancelable(false);
        WindowManager.LayoutParams dialogParms = dialog.getWindow().getAttributes();
        // Sizes the dialog to 85% of the display width, for example 1080 px gives 918 px. This is
        // set after `show()`, once the dialog window exists.
        dialogParms.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        dialog.getWindow().setAttributes(dialogParms);
        body.setLayoutManager(new LinearLayoutManager(this));
        ZYInviteAwardDetailAdapter myInviteAdapter = new ZYInviteAwardDetailAdapter(this,
                resultDataBean, R.layout.activity_invite_dialog_item);
        body.setAdapter(myInviteAdapter);

        view.findViewById(R.id.confirm_tv)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        lp.alpha = 1.0f;
                        mContext.getWindow().setAttributes(lp);
                    }
                });
    }

    @Override
    public void showData(Object data) {
        // Tells replies apart by their runtime type. A bean of any other type is ignored.
        if (data instanceof ZYInviteCodeBean) {
            ZYInviteCodeBean codeBean = (ZYInviteCodeBean) data;
            if (codeBean != null && codeBean.getResultData() != null) {
                String inviteCode = codeBean.getResultData().getInviteCode();
                myInviteNum.setText(inviteCode);
                totalGoldNum.setText(codeBean.getResultData().getGoldSum()+"");
                jinbiNum.setText(codeBean.getResultData().getBigGold()+"金币");
                inviteTv.setText("邀请朋友一起学习，双方都能获得最高" + codeBean.getResultData()
                        .getBigGold() + "金币");

                inviteInfo.setText("每成功邀请1个好友注册登录并使用题库通便可获得" + codeBean.getResultData()
                        .getYaoQingGold() + "金币，你可以邀请同学、朋友等一起下载使用题库通学习，邀请的用户" +
                        "越多奖励越多~");
                // With BigGold 500 and code ABC, the link becomes the base URL followed by
                // `?BigGold=500&InviteCode=ABC`. From then on, sharing is enabled.
                finalMidUrl = mMidUrl+"?BigGold="+codeBean.getResultData().getBigGold()+"&InviteCode="+inviteCode;
                btnRemind.setText("1、成功邀请一个好友注册并使用你的邀请码，双方都可以获得" + codeBean.getResultData()
                        .getYaoQingGold() + "金币\n" + "2、该邀请仅针对新用户，已注册超过七天的账户使用邀请码无效\n" +
                        "3、符合以上两点的，手机下载题库通后打开进入【我的】-【邀请码】页面输入邀请码；");
                // Stores the code under the key "InviteNum" so other screens can read it without
                // asking the server.
                SharedPreferencesUtil.setParam(this, "InviteNum", inviteCode);

                // An `isUsed` value of exactly "1" means this account has already entered
                // someone's code, so the entry footer is hidden. Any other value, including null,
                // shows it.
                if (TextUtils.equals("1", codeBean.getResultData().getIsUsed())) {
                    footConfirm.setVisibility(View.GONE);
                } else {
                    footConfirm.setVisibility(View.VISIBLE);

                }

            }
        } else if (data instanceof ZYUseInviteCodeBean) {
            ZYUseInviteCodeBean code = (ZYUseInviteCodeBean) data;
            // Only a result string equal to "true" counts as success and hides the footer.
            // Otherwise the server's error message is shown, and the user can try again.
            if (TextUtils.equals(code.getResult(), "true")) {
                showInfo("邀请码使用成功");
                footConfirm.setVisibility(View.GONE);

            } else {
                showInfo(code.getErrMsg());
            }
        } else if (data instanceof ZYAwardDetail) {
            ZYAwardDetail resultDataBean = (ZYAwardDetail) data;
            // Null or empty award data opens nothing and leaves the cache null.
            if (resultDataBean != null &&
                    resultDataBean.getResultData() != null &&
                    resultDataBean.getResultData().size() > 0) {
                mResultDataBean = resultDataBean.getResultData();
                showInfoDialog(resultDataBean.getResultData());
            }
        }
    }

    /**
     * Paged replies are not used by this screen, so nothing is done here.
     */
    @Override
    public void showData(Object data, Object objPage) {

    }
}
