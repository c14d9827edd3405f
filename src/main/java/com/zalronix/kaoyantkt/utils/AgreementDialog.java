/*
 * Shows a non-cancelable agreement dialog from the dialog_agreement layout. Two fixed character
 * ranges of the layout's text become links that open the privacy policy and user agreement pages.
 * The "no" button reports unagree and then dismisses. The "yes" button dismisses, stores
 * isShowAgreementNew as true, and then reports agree. A null callback only skips the report.
 */
package com.zalronix.kaoyantkt.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;

public class AgreementDialog {

    /**
     * agree runs after the dialog is dismissed and the preference is saved; unagree runs before
     * the dialog is dismissed.
     */
    public interface AgreeCallBack {
        void agree();

        void unagree();
    }

    public static void showDialog(final FragmentActivity activity, final AgreeCallBack callBack) {
        // Options chained after the listener keep outside touches from closing the dialog; it is
        // shown on the activity's support fragment manager, so activity must not be null.
        NiceDialog.init().setLayoutId(R.layout.dialog_agreement).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder viewHolder, final BaseNiceDialog dialog) {

                TextView tvAgreement = viewHolder.getView(R.id.tvAgreement);

                // Only the plain text is copied, so any styling the layout gives this text is
                // replaced by the spans set below.
                SpannableStringBuilder agreement_style = new SpannableStringBuilder(tvAgreement.getText().toString());
                ClickableSpan privacy_policy = new ClickableSpan() {
                    // The empty body drops ClickableSpan's default underline and link color, so
                    // each link's color comes only from its ForegroundColorSpan.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }

                    @Override
                    public void onClick(View widget) {
                        // Skips opening the page if the activity is gone or finishing by the time
                        // the link is tapped.
                        if (null != activity && !activity.isFinishing()) {
                            IntentUtils.goPolicyAgreePage(activity);
                        }
                    }

                };
                ClickableSpan user_protocol = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                    }

                    @Override
                    public void onClick(View widget) {
                        if (null != activity && !activity.isFinishing()) {
                            IntentUtils.goUserAgreePage(activity);
                        }
                    }

                };
                // Offsets are hard-coded indexes into the layout text: [17,23) is the privacy link
                // and [24,30) the user agreement link. If that text changes, these ranges must
                // move, and setSpan throws if the text is shorter than 30 characters.
                agreement_style.setSpan(privacy_policy, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                agreement_style.setSpan(user_protocol, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				agreement_style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.baseColor)), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Setting an already attached span object again only moves it, so this does not
				// add a second link.
				agreement_style.setSpan(privacy_policy, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				agreement_style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.baseColor)), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is needed for taps to reach the ClickableSpans; the fully
                // transparent highlight hides the pressed-state background.
                tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                tvAgreement.setHighlightColor(Color.parseColor("#00ffffff"));

                tvAgreement.setText(agreement_style);

                viewHolder.setOnClickListener(R.id.tvNo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callBack != null) {
                            callBack.unagree();
                        }
                        dialog.dismissAllowingStateLoss();
                    }
                });

                viewHolder.setOnClickListener(R.id.tvYes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The preference is written before agree runs, so the callback can already
                        // read it as true.
                        SharedPreferencesUtil.setParam(activity, "isShowAgreementNew", true);
                        if (callBack != null) {
                            callBack.agree();
                        }
                    }
                });
            }
        }).setOutCancel(false).setMargin(50).setHeight(0).show(activity.getSupportFragmentManager());
    }
}
