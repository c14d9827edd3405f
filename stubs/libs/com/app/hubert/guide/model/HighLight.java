/* Stand-in for NewbieGuide's com.app.hubert.guide.model.HighLight (not served by any registry here): a view left
   uncovered by the guide's dim layer, with its shape, corner radius, padding and the guide layout beside it. */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        RECTANGLE
    }

    private final View mView;
    private final Shape mShape;
    private final int mRound;
    private final int mPadding;
    private final RelativeGuide mRelativeGuide;

    public HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        mView = view;
        mShape = shape;
        mRound = round;
        mPadding = padding;
        mRelativeGuide = relativeGuide;
    }

    public int getRound() {
        return mRound;
    }

    public RelativeGuide getRelativeGuide() {
        return mRelativeGuide;
    }

    /**
     * The view's bounds in the coordinates of target, grown by the padding on every side.
     */
    public RectF getRectF(View target) {
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        mView.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        return new RectF(left - mPadding, top - mPadding, left + mView.getWidth() + mPadding,
                top + mView.getHeight() + mPadding);
    }
}
