/*
 * A themed dialog that shows a list anchored to the bottom of the screen. The constructor only
 * stores the activity, callback, list and type. onCreate runs when the dialog is first shown: it
 * inflates the layout, hands all four values to a ZYBottomListAdapter and then positions the
 * window. Item clicks reach the callback through the adapter, not through the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYBottomListAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;

import java.util.ArrayList;

/**
 * 从底部弹出的列表对话框
 */
public class BottomListViewDialog extends Dialog {

    /**
     * Never called by the dialog itself; it is forwarded to the adapter, which decides when to
     * invoke it.
     */
    private final BottomListCallBack mBottomListCallBack;
    private final ArrayList<ZYDialogBottomBean> BottomList;
    private final int type;
    private Activity activity;
    private ListView dialog_list_lv;

    public BottomListViewDialog(Activity activity, BottomListCallBack callBack, ArrayList<ZYDialogBottomBean> BottomList, int type) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
        this.type = type;
        this.BottomList = BottomList;
        this.mBottomListCallBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_list);
        dialog_list_lv = (ListView) findViewById(R.id.dialog_list_lv);
        ZYBottomListAdapter zyBottomListAdapter = new ZYBottomListAdapter(activity, BottomList, mBottomListCallBack,type);
        dialog_list_lv.setAdapter(zyBottomListAdapter);


        setViewLocation();
        setCanceledOnTouchOutside(true);


    }

    //设置弹出框位置
    private void setViewLocation() {
        // widthHeight actually holds the display height. Using it as y, e.g. 1920 on a
        // 1920-pixel-tall screen, pushes the window as far down as the system allows, while the
        // MATCH_PARENT width makes it span the screen. The attributes object is the window's own,
        // edited in place and then pushed through onWindowAttributesChanged.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthHeight = dm.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y = widthHeight;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(attributes);
    }



}
