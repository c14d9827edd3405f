/*
 * DialogFragment whose content comes from a layout: onCreateView inflates intLayoutId() and hands
 * the view to convertView. The chained setters only store fields. initParams copies those fields
 * onto the dialog window each time onStart runs, so changes take effect at the next start.
 * onSaveInstanceState and onCreate round-trip the same fields through the Bundle, so a recreated
 * dialog keeps its size, position and cancel behaviour.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalronix.kaoyantkt.R;

/**
 * 用布局 id 搭出来的 DialogFragment。子类给出布局并在 convertView 里填充；
 * 宽、高、边距、位置、背景变暗程度和点外部能否关闭在 onStart 时应用到窗口上，
 * 这些设置随 Fragment 状态保存，重建后不丢。
 */
public abstract class BaseNiceDialog extends DialogFragment {
    /**
     * These Bundle keys are shared by onSaveInstanceState and onCreate. Each saved value must be
     * read back under the same key.
     */
    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String DIM = "dim_amount";
    private static final String GRAVITY = "gravity";
    private static final String OUT_CANCEL = "out_cancel";
    private static final String LAYOUT = "layout_id";

    /**
     * 左右边距，单位 dp，只在宽度为 0（屏宽减两边距）时起作用
     */
    private int margin;
    /**
     * 宽：0 为屏宽减去两边边距，-1/-2 为 MATCH_PARENT/WRAP_CONTENT，正数为 dp
     */
    private int width;
    /**
     * 高：0 为 WRAP_CONTENT，-1/-2 为 MATCH_PARENT/WRAP_CONTENT，正数为 dp
     */
    private int height;
    /**
     * These defaults apply to a new instance. A restored instance replaces them with the saved
     * values in onCreate.
     */
    private float dimAmount = 0.5f;
    private int gravity = Gravity.CENTER;
    private boolean outCancel = true;
    @LayoutRes
    protected int layoutId;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which onCreate guarantees.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NiceDialogStyle);
        //恢复保存的数据
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            gravity = savedInstanceState.getInt(GRAVITY);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the window attributes can be applied
        // here.
        initParams();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putInt(GRAVITY, gravity);
        outState.putBoolean(OUT_CANCEL, outCancel);
        outState.putInt(LAYOUT, layoutId);
    }

    private void initParams() {
        // There is no dialog when this fragment is used as a plain embedded view. In that case
        // nothing is applied.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        lp.gravity = gravity;
        if (width == 0) {
            // Width 0 means full width minus the margins. For example, a 1080px screen with a 16dp
            // margin at density 3 gives 1080 - 2*48 = 984px.
            lp.width = getScreenWidth() - 2 * dp2px(margin);
        } else if (width < 0) {
            // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, so they are passed
            // through unchanged.
            lp.width = width;
        } else {
            // A positive width is in dp. For example, 300dp at density 2.5 becomes 750px.
            lp.width = dp2px(width);
        }
        if (height == 0) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else if (height < 0) {
            lp.height = height;
        } else {
            lp.height = dp2px(height);
        }
        window.setAttributes(lp);
        // 不可取消时返回键和点外部都关不掉
        setCancelable(outCancel);
    }

    private int getScreenWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15dp at density
        // 1.75 is 26.25, which becomes 26.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each setter returns this for chaining. The value is only stored and reaches the window on
     * the next onStart.
     */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * 以当前时间为 tag 加入 manager 并显示。允许状态丢失提交，页面保存状态后调用也不会抛异常。
     */
    public BaseNiceDialog show(FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        // The tag is the current time in milliseconds, so shows made in different milliseconds get
        // different tags.
        ft.add(this, String.valueOf(System.currentTimeMillis()));
        ft.commitAllowingStateLoss();
        return this;
    }
}
