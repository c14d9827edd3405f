/*
 * Shows an update notice as a centered dialog with a confirm button and a close icon, and turns
 * each comma in the message text into a line break. The caller builds it with the message and a
 * force flag, registers a ClickListenerInterface through setClicklistener, then shows it. onCreate
 * calls init, which inflates the layout and wires both views to one inner listener that forwards
 * to doConfirm or doCancel. A force flag of 1 hides the close icon, and a back press never closes
 * the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class VersionUpdateDialog extends Dialog {
	private Context context;
	private String confirmButtonText;
	/**
	 * 1 means the update is forced and the close icon is hidden; any other value keeps the icon.
	 */
	private int IsForce;
	private ClickListenerInterface clickListenerInterface;

	/**
	 * Callbacks the host supplies; they must be set before the user taps, because the inner
	 * listener calls them without a null check.
	 */
	public interface ClickListenerInterface {
		public void doConfirm();
		public void doCancel();
	}

	public VersionUpdateDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	public VersionUpdateDialog(Context context, String confirmButtonText,int isforce) {
		super(context, R.style.dialog1);
		this.context = context;
		this.confirmButtonText = confirmButtonText;
		this.IsForce=isforce;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout work waits until the dialog is created rather than running in the constructor.
		init();
	}

	/**
	 * Reads context and the message text, which only the three-argument constructor sets; a null
	 * message fails at the length call.
	 */
	public void init() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.version_update_dialog, null);
		// 设置Dialog布局
		setContentView(view);

		// 关闭按钮
		ImageView version_update_iv = (ImageView) view.findViewById(R.id.version_update_iv);
		// 确定按钮
		TextView version_update_bt = (TextView) view.findViewById(R.id.version_update_bt);
		TextView version_update_tv = (TextView) view.findViewById(R.id.version_update_tv);
		// 实现每句话之后都换行
		for (int i = 0; i < confirmButtonText.length(); i++) {
			confirmButtonText = confirmButtonText.replace(",", "\n");
		}
		// 设置文本内容
		version_update_tv.setText(confirmButtonText);

		// Both views share one listener type, which branches on the clicked view's id.
		version_update_bt.setOnClickListener(new clickListener());
		version_update_iv.setOnClickListener(new clickListener());
		Window dialogWindow = this.getWindow();
		// 获取Dialog布局参数(即Dialog高度、宽度)
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
		// 强制更新时不允许关闭
		if (this.IsForce == 1) {
			version_update_iv.setVisibility(View.GONE);
		}
		// Set whatever the force flag is, so back presses are ignored and closing is left to the
		// host's callbacks.
		this.setCancelable(false);
	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Clicks from views with other ids do nothing.
			switch (v.getId()) {
				case R.id.version_update_iv:
					 clickListenerInterface.doCancel();
					break;
				case R.id.version_update_bt:
					clickListenerInterface.doConfirm();
					break;
			}
		}
	};
}
