/*
 * Horizontal row built in code from XML attributes. It holds a left label, a weighted center text,
 * an optional right text, a weighted EditText and a trailing icon, added in that order. The
 * two-argument constructor reads every attribute, creates and adds the children, and then applies
 * the visibility flags. The one-argument constructor creates no children: the null-checking
 * setters then do nothing, while setEditContent, setEditContentHint and getText use the children
 * directly and need the two-argument constructor. Later setters switch the row between display
 * mode (center text shown) and edit mode (EditText shown) by changing child visibility.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalronix.kaoyantkt.R;

import java.lang.reflect.Field;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class TextTextHorView extends LinearLayout {


    private TextView tvTip;
    private TextView tvContent;
    private TextView tvContentRight;
    private EditText editContent;
    private ImageView ivEdit;
    /**
     * Default icon resource, kept when the rimgsrc attribute is absent.
     */
    private int rimgsrc = R.drawable.order_edit_ic;

    private LayoutParams lTxtParams;
    private LayoutParams centerParams;
    private LayoutParams rTxtParams;
    private LayoutParams editParams;
    private LayoutParams rImgParams;

    private String lttxt;
    private int lttxtcolor;
    /**
     * The initial text-size values in these fields are overwritten by the two-argument
     * constructor, which sets each size to 0 when its attribute is missing.
     */
    private float lttxtsize = 2.1313623E09F;
    private int lttxtminEms;
    private int ltpadding;

    private String centerTxt;
    private int centerTxtColor = 0xFF242323;
    private float centerTxtSize = 2.131362E09F;


    private String rttxt;
    private int rttxtcolor = 0xFF242323;
    private float rttxtsize = 2.1313623E09F;

    private Boolean rtvVisible = false;
    private Boolean rIvVisible = false;
    private Boolean centerTvVisible = true;
    private Boolean editVisible = false;

    private String redittxt;
    private float redittxtsize = 2.131362E09F;
    private int redittxtcolor;

    public TextTextHorView(@NonNull Context context) {
        super(context);
    }

    public TextTextHorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray is read in full before any child is built and is recycled at the end of
        // this constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextTextHorView);

        //ivSrc
        rimgsrc = typedArray.getResourceId(R.styleable.TextTextHorView_rimgsrc, rimgsrc);

        //tvLeft
        lttxt = typedArray.getString(R.styleable.TextTextHorView_lttxt);
        lttxtcolor = typedArray.getColor(R.styleable.TextTextHorView_lttxtcolor,
                getResources().getColor(R.color.course_gray_text_a8a5_color));
        // Sizes are read as raw pixel dimensions and later applied with COMPLEX_UNIT_PX, so no
        // further scaling happens; a missing size gives 0.
        lttxtsize = typedArray.getDimension(R.styleable.TextTextHorView_lttxtsize, 0);
        // Without the attribute, the label is at least 4 ems wide.
        lttxtminEms = typedArray.getInteger(R.styleable.TextTextHorView_lttxtminems, 4);
        // ltpadding has two uses: right padding on the label, and top and bottom padding on the
        // EditText.
        ltpadding = (int) typedArray.getDimension(R.styleable.TextTextHorView_ltpadding, 0);


        //tvCenter
        centerTxt = typedArray.getString(R.styleable.TextTextHorView_centerTxt);
        centerTxtColor = typedArray.getColor(R.styleable.TextTextHorView_centerTxtColor, getResources().getColor(R.color.color_font_basic));
        centerTxtSize = typedArray.getDimension(R.styleable.TextTextHorView_centerTxtSize, 0);


        //tvRight
        rttxt = typedArray.getString(R.styleable.TextTextHorView_rttxt);
        rttxtcolor = typedArray.getColor(R.styleable.TextTextHorView_rttxtcolor, getResources().getColor(R.color.color_font_basic));
        rttxtsize = typedArray.getDimension(R.styleable.TextTextHorView_rttxtsize, 0);


        //控制可见性
        rtvVisible = typedArray.getBoolean(R.styleable.TextTextHorView_rtVisible, false);
        rIvVisible = typedArray.getBoolean(R.styleable.TextTextHorView_rIvVisible, false);
        // centerTvVisible defaults to true, while the other visibility flags default to false.
        centerTvVisible = typedArray.getBoolean(R.styleable.TextTextHorView_centerTvVisible, true);

        //EditText
        redittxt = typedArray.getString(R.styleable.TextTextHorView_rEdittxt);
        redittxtsize = typedArray.getDimension(R.styleable.TextTextHorView_redtsize, 0);
        redittxtcolor = typedArray.getColor(R.styleable.TextTextHorView_redtcolor, getResources().getColor(R.color.color_font_basic));
        editVisible = typedArray.getBoolean(R.styleable.TextTextHorView_reditvisible, false);


        tvTip = new TextView(context);
        tvTip.setId(R.id.tvTip);
        tvTip.setText(lttxt);
        tvTip.setTextColor(lttxtcolor);
        tvTip.setTextSize(COMPLEX_UNIT_PX, lttxtsize);
        tvTip.setGravity(Gravity.CENTER_VERTICAL);
        tvTip.setPadding(0, 0, ltpadding, 0);
        tvTip.setMinEms(lttxtminEms);
        // Each text child fills the row height, so CENTER_VERTICAL gravity centers its text within
        // the row.
        lTxtParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);
        addView(tvTip, lTxtParams);


        tvContent = new TextView(context);
        tvContent.setId(R.id.tvContent);
        tvContent.setText(centerTxt);
        tvContent.setTextColor(centerTxtColor);
        tvContent.setTextSize(COMPLEX_UNIT_PX, centerTxtSize);
        tvContent.setGravity(Gravity.CENTER_VERTICAL);
        centerParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);
        // The center text and the EditText both have weight 1, so whenever both take part in
        // layout they split the leftover width equally.
        centerParams.weight = 1;
        addView(tvContent, centerParams);


        tvContentRight = new TextView(context);
        tvContentRight.setId(R.id.tvContentRight);
        tvContentRight.setText(rttxt);
        tvContentRight.setTextColor(rttxtcolor);
        tvContentRight.setTextSize(COMPLEX_UNIT_PX, rttxtsize);
        tvContentRight.setGravity(Gravity.CENTER_VERTICAL);
        rTxtParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);

        addView(tvContentRight, rTxtParams);

        editContent = new EditText(context);
        editContent.setId(R.id.editContent);
        editContent.setText(redittxt);
        editContent.setTextColor(redittxtcolor);
        editContent.setTextSize(COMPLEX_UNIT_PX, redittxtsize);
        editContent.setGravity(Gravity.CENTER_VERTICAL);
        editContent.setPadding(0, ltpadding, 0, ltpadding);
        // Removing the background drops the EditText's default underline, so the field blends into
        // the row.
        editContent.setBackground(null);
        editContent.setCursorVisible(true);
        // The IME multi-line flag lets the keyboard offer multi-line entry while the field's class
        // stays plain text.
        editContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE);
        editParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .MATCH_PARENT);
        editParams.weight = 1;
        addView(editContent, editParams);
        try {
            //反射设置光标颜色
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editContent, R.drawable.color_cursor);
        } catch (Exception ignored) {
        }


        ivEdit = new ImageView(context);
        ivEdit.setId(R.id.ivEdit);
        ivEdit.setImageResource(rimgsrc);
        rImgParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        addView(ivEdit, rImgParams);


        // Visibility is applied only after all children exist. The right text and the icon use
        // GONE and take no space. The center text and the EditText use INVISIBLE, so they keep
        // their weighted share of the width even when hidden.
        if (rtvVisible) {
            tvContentRight.setVisibility(VISIBLE);
        } else {
            tvContentRight.setVisibility(GONE);
        }

        if (rIvVisible) {
            ivEdit.setVisibility(VISIBLE);
        } else {
            ivEdit.setVisibility(GONE);
        }

        if (centerTvVisible) {
            tvContent.setVisibility(VISIBLE);
        } else {
            tvContent.setVisibility(INVISIBLE);
        }

        if (editVisible) {
            editContent.setVisibility(VISIBLE);
        } else {
            editContent.setVisibility(INVISIBLE);
        }

        typedArray.recycle();

    }

    /**
     * setText and setContentText both write the center text.
     */
    public void setText(String str) {
        if (tvContent != null) {
            tvContent.setText(str);
        }
    }

    public void setContentText(String str) {
        if (tvContent != null) {
            tvContent.setText(str);
        }
    }

    public void setIvEditVisible(boolean b) {
        if (ivEdit != null) {
            ivEdit.setVisibility(b?VISIBLE:GONE);
        }
    }

    public void setTvContentRightText(String str) {
        if (tvContentRight != null) {
            tvContentRight.setText(str);
        }
    }

    /**
     * Unlike the constructor, this uses the one-argument setTextSize, which treats size as sp
     * rather than pixels.
     */
    public void setTvContentRightSizeColor(float size, int color) {
        if (tvContentRight != null) {
            tvContentRight.setTextSize(size);
            tvContentRight.setTextColor(color);
        }
    }

    /**
     * Edit mode hides the center text, right text and icon and shows the EditText. Display mode
     * hides the EditText and shows the center text but leaves the right text and icon as they
     * were. In both cases the text goes into the EditText.
     */
    public void setEditContent(boolean editVisible, String text) {
        if (editVisible) {
            tvContent.setVisibility(GONE);
            tvContentRight.setVisibility(GONE);
            ivEdit.setVisibility(GONE);
            editContent.setVisibility(VISIBLE);
        } else {
            editContent.setVisibility(GONE);
            tvContent.setVisibility(VISIBLE);
        }
        editContent.setText(text);
    }

    public EditText getEditContent() {
        return editContent;
    }

    /**
     * Returns the center text, not what was typed into the EditText; getEditContent gives access
     * to the EditText.
     */
    public CharSequence getText() {
        return tvContent.getText();
    }

    /**
     * Same mode switch as setEditContent, except that the icon is left untouched and the hint is
     * set instead of the text.
     */
    public void setEditContentHint(boolean editVisible, String hint) {
        if (editVisible) {
            editContent.setVisibility(VISIBLE);
            tvContent.setVisibility(GONE);
            tvContentRight.setVisibility(GONE);
        } else {
            editContent.setVisibility(GONE);
            tvContent.setVisibility(VISIBLE);
        }
        editContent.setHint(hint);
    }
}
