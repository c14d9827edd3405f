/*
 * Base for callbacks that fill in a dialog's views through a ViewHolder, made Parcelable so an
 * instance can be written into a Parcel. No fields are written, and the CREATOR rebuilds an
 * anonymous subclass with an empty convertView, so a listener read back from a Parcel leaves the
 * views untouched.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ================================================
 * DialogConvert2View
 * <p>
 */
public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    public ViewConvertListener() {
    }

    protected ViewConvertListener(Parcel in) {
    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel in) {
            return new ViewConvertListener(in) {
                @Override
                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
