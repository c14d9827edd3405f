/* Stand-in for NewbieGuide's com.app.hubert.guide.model.GuidePage (not served by any registry here): one page of a
   guide, i.e. the views it highlights and the layouts shown beside them. */
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    private final List<HighLight> mHighLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        mHighLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        return this;
    }

    public List<HighLight> getHighLights() {
        return mHighLights;
    }
}
