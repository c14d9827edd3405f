/*
 * Shows the activity_year_topic layout, sets its title to the Questions_Canon string, and closes
 * the screen when lnzt_jt_image is tapped. The tab layout and view pager are bound, but init does
 * not set them up, and showData has an empty body.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

public class ZYQuestionsActivity extends BaseActivity {

    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;

    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void init() {
        // Adds this screen to the application object's activity list before the views are
        // configured.
        ZYApplicationLike.getInstance().addActivity(this);
        questionsTitle.setText(R.string.Questions_Canon);
        // The back arrow only calls finish; nothing is passed back to the caller.
        lnztJtImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showData(Object data) {

    }
}
