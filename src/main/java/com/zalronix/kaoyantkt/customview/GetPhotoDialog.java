package com.zalronix.kaoyantkt.customview;

import android.app.Activity;

/**
 * 选择头像来源的底部对话框：amble() 为拍照，photo() 为从相册选择，取消只关闭对话框。
 */
public abstract class GetPhotoDialog extends BottomDialog {

    public GetPhotoDialog(Activity activity) {
        super("拍照", "从相册选择", activity);
    }

    @Override
    public void Cancel() {
    }
}
