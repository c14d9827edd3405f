/*
 * Makes the activity full screen instead of coloring the status bar, by overriding BaseActivity's
 * status bar hook.
 */
package com.zalronix.kaoyantkt.activity;

import com.zalronix.kaoyantkt.utils.StatusBarUtils;

public abstract class FullScreenBaseActivity extends BaseActivity {
    @Override
    protected void adjuestStatusBar() {
        StatusBarUtils.fullScreen(this);
    }
}
