/* Stand-in for NewbieGuide's com.app.hubert.guide.model.RelativeGuide (not served by any registry here): a layout
   shown beside a highlighted view, on the side given by an android.view.Gravity value, padding px away. */
package com.app.hubert.guide.model;

public class RelativeGuide {

    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }
}
