/*
 * A dialog themed with IOSDialogStyle that shows the dialog_tips layout and closes when its delete
 * image is tapped.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalronix.kaoyantkt.R;

public class DryCompetitionDialog extends Dialog {

    public DryCompetitionDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        init();
    }

    private void init() {
        // getContext() returns the themed context created by the superclass constructor, so the
        // inflated layout picks up IOSDialogStyle.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tips, null);
        setContentView(view);

        ImageView delete = (ImageView) view.findViewById(R.id.dialog_tips_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            dismiss();
            }
        });
    }
}
