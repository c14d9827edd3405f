package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 短信验证码输入框：一排 CODE_LENGTH 个方格显示数字，实际输入由盖在上面的透明 EditText 接收。
 * 每次输入变化回调 onInput，填满时回调 onSucess。
 */
public class PhoneCode extends FrameLayout {
    /**
     * 验证码位数，与登录页验证码输入框要求的 6 位一致。
     */
    private static final int CODE_LENGTH = 6;

    private TextView[] mBoxes = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private OnInputListener mOnInputListener;
    private float mDensity;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * mDensity), 1);
            int margin = (int) (4 * mDensity);
            lp.setMargins(margin, 0, margin, 0);
            boxLayout.addView(box, lp);
            mBoxes[i] = box;
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 透明的输入框盖在方格上，点方格就是点它
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.setLongClickable(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                if (mOnInputListener != null) {
                    if (s.length() == CODE_LENGTH) {
                        mOnInputListener.onSucess(s.toString());
                    } else {
                        mOnInputListener.onInput();
                    }
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * mDensity)));
        showCode("");
    }

    /**
     * 把输入的数字逐位填进方格，下一个待输入的方格边框高亮。
     */
    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(4 * mDensity);
            bg.setStroke((int) Math.max(1, mDensity), i == code.length() ? Color.parseColor("#108EE9") : Color.parseColor("#E5E5E5"));
            mBoxes[i].setBackground(bg);
        }
    }

    /**
     * 当前已输入的验证码，未填满时为已输入的部分。
     */
    public String getPhoneCode() {
        return mEditText.getText().toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        mOnInputListener = onInputListener;
    }

    public interface OnInputListener {
        /**
         * 验证码填满时回调
         */
        void onSucess(String code);

        /**
         * 输入未满时每次变化回调
         */
        void onInput();
    }
}
