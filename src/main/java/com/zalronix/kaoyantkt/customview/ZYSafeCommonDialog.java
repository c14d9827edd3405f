/*
 * Builds and shows one notice dialog from a shared layout, choosing its title, texts, visible
 * sections and button labels from an integer type code. Account and invoice types show plain text
 * content. Permission types put one or more codes into permissionList, and the adapter from
 * getAdapter turns each code into an icon, name and reason row. The cancel and confirm buttons
 * dismiss the dialog and then call the listener given to the constructor, while the close icon
 * only dismisses. ToSBC is a separate static helper that converts half-width ASCII text to
 * full-width.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：所有权限或者协议的弹框均为此弹框
 */
public class ZYSafeCommonDialog {


    /**
     * Type codes are matched with == against the type argument and against list items. The values
     * do not follow declaration order (1, 2, 3, 10, 11, 4 to 9), so a new code must avoid every
     * value already used.
     */
    public static int SAFE_COMMONT_TYPE_INVOICE = 1;//发票
    public static int SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_ONE = 2;//我的-注销账号
    public static int SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_TWO = 3;//我的-注销账号
    public static int SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_THREE = 10;//我的-注销账号-d
    public static int SAFE_COMMONT_TYPE_SHARE = 11;//分享
    /**
     * Codes 4 to 7 and 9 are also used as row codes in the permission list. Code 8 never becomes a
     * row: that type expands into rows 6 and 4.
     */
    public static int SAFE_COMMONT_TYPE_PERMISSION_STORAGE = 4;//存储
    public static int SAFE_COMMONT_TYPE_PERMISSION_ALBUM = 5;//拍照/相册
    public static int SAFE_COMMONT_TYPE_PERMISSION_CAMERA = 6;//摄像头
    public static int SAFE_COMMONT_TYPE_PERMISSION_AUDIO = 7;//录音
    public static int SAFE_COMMONT_TYPE_PERMISSION_CAMERA_STORAGE = 8;//拍照/相册+存储
    public static int SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE = 9;//手机状态+存储


    //权限集合
    private List<Integer> permissionList;
    /**
     * May be null; every click handler checks it before calling, so a null listener only loses the
     * callbacks.
     */
    private OnSafeCommonClickListener listener;

    /**
     * Creates an empty permission list so the field is not null before the first dialog is built;
     * convertView replaces it anyway.
     */
    public ZYSafeCommonDialog(OnSafeCommonClickListener listener) {
        this.listener = listener;
        permissionList = new ArrayList<>();
    }

    /**
     * Each call builds a new dialog that cannot be cancelled from outside (setOutCancel(false)),
     * is sized to wrap its content, and is shown through the activity's support FragmentManager. A
     * type matching no branch still shows the layout with its default texts and visibility, and
     * the buttons are still wired.
     */
    public void showSafeCommonDialog(FragmentActivity activity, int type) {
        NiceDialog.init().setLayoutId(R.layout.dialog_common_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                // A fresh list for each conversion keeps rows from an earlier dialog of this
                // instance out of this one. The adapter receives this same list object.
                permissionList = new ArrayList<>();
                // Invoice notice: text and tip are shown, with only the confirm button, because
                // the cancel group and the permission list are hidden.
                if (type == SAFE_COMMONT_TYPE_INVOICE) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_agree_privacy_title));
                    holder.setText(R.id.tv_common_content, activity.getResources().getString(R.string.string_invoice_safe_content));
                    holder.setText(R.id.tv_common_tip, activity.getResources().getString(R.string.string_invoice_safe_tip));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_right));
                    holder.setVisible(R.id.tv_common_content);
                    holder.setVisible(R.id.tv_common_tip);
                    holder.setGone(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                }
                //注销账号
                else if (type == SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_ONE) {
                    // The only type that shows the cancel group. The button with id
                    // tv_common_cancel gets the string_cancel_account_btn_sure text and leads to
                    // onSafeCancel; tv_common_sure gets string_cancel_account_btn_cancel and leads
                    // to onSafeSure.
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_agree_privacy_title));
                    holder.setText(R.id.tv_common_content, activity.getResources().getString(R.string.string_cancel_account_content));
                    holder.setText(R.id.tv_common_cancel, activity.getResources().getString(R.string.string_cancel_account_btn_sure));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_cancel_account_btn_cancel));
                    holder.setVisible(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setGone(R.id.group_common_recy);
                    holder.setVisible(R.id.group_common_cancel);
                } else if (type == SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_TWO) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_agree_privacy_title));
                    holder.setText(R.id.tv_common_content, activity.getResources().getString(R.string.string_cancel_account_tip));
                    // The tip is cleared and then hidden, so no text from an earlier setup can
                    // show.
                    holder.setText(R.id.tv_common_tip, "");
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_right));
                    holder.setVisible(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setGone(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // Reads the view after setText, so the styling below works on the text taken
                    // from the string_cancel_account_tip resource.
                    TextView textView = (TextView) holder.getView(R.id.tv_common_content);
                    //高亮第30到42个字符
                    if (textView.getText().length() >= 42) {
                        SpannableStringBuilder styled = new SpannableStringBuilder(textView.getText().toString());
                        // EXCLUSIVE_EXCLUSIVE means text later inserted at either boundary is not
                        // colored.
                        styled.setSpan(new ForegroundColorSpan(Color.parseColor("#f65f53")), 30, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // This sets the color for selected text, not the span, so it has no effect
                        // unless text is selected.
                        textView.setHighlightColor(Color.parseColor("#ff666464"));
                        textView.setText(styled);
                    }
                } else if (type == SAFE_COMMONT_TYPE_CANCEL_ACCOUNT_STATE_THREE) {
                    // Same setup as the second state, with the string_cancel_account_tip_d text
                    // and without the colored span.
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_agree_privacy_title));
                    holder.setText(R.id.tv_common_content, activity.getResources().getString(R.string.string_cancel_account_tip_d));
                    holder.setText(R.id.tv_common_tip, "");
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_right));
                    holder.setVisible(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setGone(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                } else if (type == SAFE_COMMONT_TYPE_PERMISSION_STORAGE) {
                    // Permission types share one setup: a permission title, an open button, the
                    // text and tip hidden, and the row list shown.
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // One row, code 4.
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_STORAGE);
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    // A RecyclerView lays out no rows without a layout manager. The ArrayList cast
                    // succeeds because permissionList is only ever assigned new ArrayList
                    // instances.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                } else if (type == SAFE_COMMONT_TYPE_PERMISSION_ALBUM) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // One row, code 5.
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_ALBUM);
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                } else if (type == SAFE_COMMONT_TYPE_PERMISSION_CAMERA || type == SAFE_COMMONT_TYPE_PERMISSION_CAMERA_STORAGE) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // Both types share this branch. Example: type 6 gives [6]; type 8 gives [6,
                    // 4], so the camera row shows above the storage row.
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_CAMERA);
                    if (type == SAFE_COMMONT_TYPE_PERMISSION_CAMERA_STORAGE) {
                        permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_STORAGE);
                    }
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                } else if (type == SAFE_COMMONT_TYPE_PERMISSION_AUDIO) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // The storage row goes first, so the list is [4, 7].
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_STORAGE);
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_AUDIO);
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                } else if (type == SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    // The list is [4, 9]: a storage row, then a phone-state row.
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_STORAGE);
                    permissionList.add(SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE);
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                } else if (type == SAFE_COMMONT_TYPE_SHARE) {
                    holder.setText(R.id.tv_common_title, activity.getResources().getString(R.string.string_permission_title));
                    holder.setText(R.id.tv_common_sure, activity.getResources().getString(R.string.string_permission_btn_open));
                    holder.setGone(R.id.tv_common_content);
                    holder.setGone(R.id.tv_common_tip);
                    holder.setVisible(R.id.group_common_recy);
                    holder.setGone(R.id.group_common_cancel);
                    //分享的敏感权限
                    permissionList.add(SAFE_COMMONT_TYPE_SHARE);
                    RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.recy_common_content);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    mRecyclerView.setAdapter(getAdapter(activity, (ArrayList<Integer>) permissionList));
                }

                // Dismisses first and then notifies. In every type except the first account-cancel
                // state, the cancel group is hidden, so this handler cannot be reached there.
                holder.setOnClickListener(R.id.tv_common_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSafeCancel();
                        }
                    }
                });
                // Every type reaches this button. It dismisses first and then calls onSafeSure.
                holder.setOnClickListener(R.id.tv_common_sure, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSafeSure();
                        }
                    }
                });
                // Closing calls neither callback, so the caller cannot tell a close apart from the
                // dialog still being open.
                holder.setOnClickListener(R.id.iv_common_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setOutCancel(false).setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT).show(activity.getSupportFragmentManager());
    }

    /**
     * 半角转为全角
     *
     * @param input 任意字符串
     * @return 全角字符串
     */
    public static String ToSBC(String input) {
        // For null input, toCharArray throws a NullPointerException. The catch prints it and
        // returns the input, so null maps to null rather than to this empty array.
        char[] c = new char[0];
        try {
            // toCharArray returns a new array, so changing c does not change the input string.
            c = input.toCharArray();
            for (int i = 0; i < c.length; i++) {
                // The space maps to the ideographic space U+3000 (12288). The fixed offset below
                // does not apply to it.
                if (c[i] == 32) {
                    c[i] = (char) 12288;
                    continue;
                }
                // Printable ASCII from 33 to 126 shifts by 65248 (0xFEE0) into U+FF01 to U+FF5E.
                // Example: 'A' (65) becomes 65313, which is U+FF21, the full-width A. Control
                // characters, characters above 126 and characters that are already full-width are
                // left unchanged.
                if (c[i] > 32 && c[i] < 127) c[i] = (char) (c[i] + 65248);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return input;
        }
        return new String(c);
    }


    /**
     * Callbacks for the two buttons. Each runs after the dialog has been dismissed.
     */
    public interface OnSafeCommonClickListener {
        /**
         * Fired only by the tv_common_cancel button, which is visible only in the first
         * account-cancel state.
         */
        void onSafeCancel();

        /**
         * Fired by the tv_common_sure button in every dialog type.
         */
        void onSafeSure();
    }


    /**
     * Wraps the given list in a one-row-per-code adapter. Codes with no branch in bindData (1, 2,
     * 3, 8, 10) leave that row's icon and texts unchanged by this method.
     */
    private CommonAdapter<Integer> getAdapter(Context mContext, ArrayList<Integer> data) {
        return new CommonAdapter<Integer>(mContext, data, R.layout.dialog_common_recy_item) {
            @Override
            public void bindData(com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder holder, Integer item, int position) {
                //一种类一种设置
                if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_STORAGE) {
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_storage_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("存储权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("下载学习资料，降低流量消耗。");
                } else if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_ALBUM) {
                    // The album and camera codes bind the same icon and texts, so types 5 and 6
                    // look alike to the user.
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_camera_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("拍照/相册权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("上传学习数据、答疑资料。");
                } else if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_CAMERA) {
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_camera_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("拍照/相册权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("上传学习数据、答疑资料。");
                } else if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_AUDIO) {
                    // The audio row uses its own recording icon. It is the second row of the audio
                    // dialog, after storage.
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_record_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("录音权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("学习音视频文件，上传学习录音。");
                } else if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_PERMISSION_READ_PHONE_STATE_STORAGE) {
                    // Only type 9 adds this code, always after a storage row.
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_phone_status_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("手机状态权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("检验手机状态和电视匹配，用于投屏播放视频。");
                } else if (item == ZYSafeCommonDialog.SAFE_COMMONT_TYPE_SHARE) {
                    // The share code reuses the storage icon and the storage name and changes only
                    // the reason text.
                    ImageView view = (ImageView) holder.getView(R.id.iv_common_recy);
                    view.setImageResource(R.drawable.dialog_common_storage_icon);
                    holder.findText(R.id.tv_common_recy_content).setText("存储权限");
                    holder.findText(R.id.tv_common_recy_tip).setText("分享使用。");
                }
            }
        };
    }

}
