/*
 * Shows a short, centred toast with the app's custom layout. One static Toast is kept and reused,
 * so a new message replaces the text of the previous one.
 */
package com.zalronix.kaoyantkt.utils;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

public class ZYCustomToast {


    /**
     * Created lazily on the first show with the application context and kept for the life of the
     * process.
     */
    private static Toast toast;
    public static void show(String title) {

        // The first call inflates the layout and sets gravity, view and duration. Later calls only
        // swap the text on the existing view.
        if (toast == null) {
            toast = new Toast(ZYApplicationLike.getInstance().getApplication());
            //1.加载视图
            View view = View.inflate(ZYApplicationLike.getInstance().getApplication(), R.layout.custom_toast, null);
            //2.找到控件并设置文本
            TextView textView = (TextView) view.findViewById(R.id.custom_toast_tv);
            textView.setText(title);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view); //将自定义View交给Toast
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            TextView textView = (TextView) toast.getView().findViewById(R.id.custom_toast_tv);
            textView.setText(title);
        }
        toast.show();
    }
}
