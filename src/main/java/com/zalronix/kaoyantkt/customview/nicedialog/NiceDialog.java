/*
 * Concrete dialog built by chaining. The layout id is stored in the base class's layoutId, and
 * filling the view is delegated to a ViewConvertListener. The listener is saved as a Parcelable
 * next to the base class's settings and read back in onCreate.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 通用对话框：NiceDialog.init().setLayoutId(...).setConvertListener(...) 后按需设置尺寸再 show。
 * 布局填充交给 ViewConvertListener；监听器随状态保存，重建后用的是它的 Parcel 还原结果。
 */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        // The id comes from the field the base class saves and restores, so a recreated dialog
        // inflates the same layout.
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        // Without a listener the layout is shown as inflated, with nothing filled in.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation this is the object rebuilt from its Parcel, not the instance
            // originally passed to setConvertListener.
            convertListener = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the listener with putParcelable requires every ViewConvertListener to be
        // Parcelable.
        outState.putParcelable(LISTENER, convertListener);
    }
}
