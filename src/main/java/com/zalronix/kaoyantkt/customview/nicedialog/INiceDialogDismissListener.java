/*
 * Callback pair for a dialog being dismissed or being cancelled.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

public interface INiceDialogDismissListener
{
    void onDismiss();

    void onCancel();
}
