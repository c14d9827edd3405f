/*
 * Popup form for editing the user's profile: nickname, avatar, sex, education level and years of
 * study. init inflates the layout and wires each control to this class. The arrow buttons cycle
 * the education and years indexes through five labels each, the radio group sets sex, and the head
 * image opens a photo dialog that asks CameraPermissionUtil for camera or storage permission.
 * showAtLocation dims the activity window, and the dismiss listener restores it. Pressing complete
 * passes the trimmed name and the one-based choices to OnEditClickListener and closes the popup.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.PaintDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.CameraPermissionUtil;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class UserInfoPopupWindow extends PopupWindow implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private Activity mActivity;
    private EditText personalNameView;
    private ImageView headImageView;
    private TextView personChoiceView;
    private View personalZuoView;
    private View personalYouView;
    private RadioGroup personalRadioGroup;
    private View personalLifeZuoView;
    private View personalLifeYouView;
    private TextView personalLifeTextView;
    private View completeBtn;
    private OnEditClickListener mOnEditClickListener;
    private CameraPermissionUtil mCameraPermissionUtil;
    /**
     * mEducation[i] or mLife[i] is shown when mEint or mLifeInt equals i; both arrays have five
     * entries, matching the 0 to 4 wrap in onClick.
     */
    private String[] mEducation = new String[]{"高中", "中专", "大专", "本科", "硕士"};
    private String[] mLife = new String[]{"1-2年", "3-4年", "5-6年", "7-9年", "10年以上"};
    private int mEint = 0;
    private int mLifeInt = 0;
    /**
     * Stays 2 until one of the two handled radio ids is checked, which sets it to 0 or 1.
     */
    private int sex = 2;

    public void setHeadImage(Bitmap bitmap) {
        if (headImageView != null && bitmap != null) {
            headImageView.setImageBitmap(bitmap);
        }
    }

    public void setCameraPermissionUtil(CameraPermissionUtil util) {
        mCameraPermissionUtil = util;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public UserInfoPopupWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public UserInfoPopupWindow(Activity context, int width, int height) {
        super(width, height);
        mActivity = context;
        init();
    }

    private void init() {
        // Inflated with a null parent, so the popup's size comes from the width and height given
        // to the constructor.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popuwindow_personal, null);
        setContentView(view);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new PaintDrawable());
        personalNameView = (EditText) view.findViewById(R.id.personal_PopuWindow_name);
        // The name field starts with the stored NickName preference, or empty if there is none.
        String name = (String) SharedPreferencesUtil.getParam(mActivity, "NickName", "");
        personalNameView.setText(name);

        headImageView = (ImageView) view.findViewById(R.id.head_image);
        headImageView.setOnClickListener(this);
        personalRadioGroup = (RadioGroup) view.findViewById(R.id.personal_radio);
        personalRadioGroup.setOnCheckedChangeListener(this);
        // The change listener is attached before the first button is checked, so this check
        // already runs onCheckedChanged and may replace the initial sex of 2.
        RadioButton radioButton = (RadioButton) personalRadioGroup.getChildAt(0);
        radioButton.setChecked(true);
        personalZuoView = view.findViewById(R.id.personal_zuo);
        personalZuoView.setOnClickListener(this);
        personChoiceView = (TextView) view.findViewById(R.id.person_Choice);
        personalYouView = view.findViewById(R.id.personal_you);
        personalYouView.setOnClickListener(this);

        personalLifeZuoView = view.findViewById(R.id.personal_Life_zuo);
        personalLifeZuoView.setOnClickListener(this);
        personalLifeTextView = (TextView) view.findViewById(R.id.personal_life_text);

        personalLifeYouView = view.findViewById(R.id.personal_Life_you);
        personalLifeYouView.setOnClickListener(this);
        completeBtn = view.findViewById(R.id.complete_btn);
        completeBtn.setOnClickListener(this);

        // This white ColorDrawable replaces the PaintDrawable set earlier as the popup background.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Being focusable lets the EditText take keyboard input, and a touch outside dismisses the
        // popup, which runs the dismiss listener.
        setFocusable(true);
        setOutsideTouchable(true);
        //设置PopupWindow消失的监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口透明度
                setWindowAlpha(1.0f);
            }
        });

    }

    public void showAtLocation() {
        // The popup is centered on the decor view and then the whole activity window is dimmed;
        // only the dismiss listener restores the alpha.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setWindowAlpha(0.4f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_image:
                GetPhotoDialog getPhotoDialog = new GetPhotoDialog(mActivity) {
                    @Override
                    public void amble() {
                        // mCameraPermissionUtil must be set through setCameraPermissionUtil before
                        // the user picks an option in this dialog.
                        mCameraPermissionUtil.autoObtainCameraPermission();
                    }

                    @Override
                    public void photo() {
                        mCameraPermissionUtil.autoObtainStoragePermission();
                    }
                };
                getPhotoDialog.show();
                break;
            case R.id.personal_zuo:
                // The left arrow wraps around: from index 0 it goes to 4, which shows 硕士.
                mEint--;
                if (mEint < 0) {
                    mEint = 4;
                }
                personChoiceView.setText(mEducation[mEint]);
                break;
            case R.id.personal_you:
                // The right arrow wraps from 4 back to 0.
                mEint++;
                if (mEint > 4) {
                    mEint = 0;
                }
                personChoiceView.setText(mEducation[mEint]);
                break;
            case R.id.personal_Life_zuo:
                mLifeInt--;
                if (mLifeInt < 0) {
                    mLifeInt = 4;
                }
                personalLifeTextView.setText(mLife[mLifeInt]);
                break;
            case R.id.personal_Life_you:
                mLifeInt++;
                if (mLifeInt > 4) {
                    mLifeInt = 0;
                }
                personalLifeTextView.setText(mLife[mLifeInt]);

                break;
            case R.id.complete_btn:
                String name = personalNameView.getText().toString().trim();

                if (mOnEditClickListener != null)
                    mOnEditClickListener.onCommitClick(name, sex, mEint + 1, mLifeInt + 1);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.personal_rabtnMan:
                //男
                sex = 0;
                break;
            case R.id.personal_rabtnWomen:
                //女
                sex = 1;
                break;
            default:
                break;
        }
    }

    private void setWindowAlpha(float bgAlpha) {
        // Changes the activity window's attributes, not the popup's, so everything behind the
        // popup fades.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mActivity.getWindow().setAttributes(lp);
    }

    public interface OnEditClickListener {
        void onCommitClick(String nickName, int sex, int educationPos, int learningAge);
    }
}
