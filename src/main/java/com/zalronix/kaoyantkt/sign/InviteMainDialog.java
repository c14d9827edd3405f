/*
 * Shows a dialog, centered horizontally, where the user types an invite code and then either
 * cancels or confirms it. The view is built in init, which onCreate calls, so the fields exist
 * only after the dialog is first shown. Taps on both buttons go through one clickListener class,
 * which forwards them to the ClickListenerInterface set with setClicklistener.
 */
package com.zalronix.kaoyantkt.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalronix.kaoyantkt.R;

public class InviteMainDialog extends Dialog {

    private Context context;
    private TextView left_tv, right_tv;
    private EditText my_invite_num;
    private ClickListenerInterface clickListenerInterface;

    private String confirmButtonText;
    private int IsForce;
    private String mVersion;

    public InviteMainDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Uses the dialog1 style when the caller gives no theme.
     */
    public InviteMainDialog(@NonNull Context context) {
        super(context, R.style.dialog1);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.invite_main_dlg, null);
        my_invite_num = view.findViewById(R.id.my_invite_num);
        left_tv = view.findViewById(R.id.left_tv);
        // Draws the left button, the one that triggers doCancel, at 30% opacity.
        left_tv.setAlpha(0.3f);
        right_tv = view.findViewById(R.id.right_tv);
        setContentView(view);

        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        left_tv.setOnClickListener(new clickListener());
        right_tv.setOnClickListener(new clickListener());
    }

    /**
     * Must be called before the user taps either button, because onClick calls the stored listener
     * without checking it for null.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * 单击监听
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.left_tv:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.right_tv:
                    // The text is trimmed before it is passed on, so typing "  AB12 " reaches
                    // confirm as "AB12", and an empty field gives an empty string.
                    clickListenerInterface.confirm(my_invite_num.getText().toString().trim());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置自定义按钮监听
     */
    public interface ClickListenerInterface {
        void confirm(String inviteNum);

        void doCancel();
    }

}
