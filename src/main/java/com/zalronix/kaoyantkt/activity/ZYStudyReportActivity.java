/*
 * Shows the learner's study statistics. init sets the title, registers with the application
 * object, asks ZYStudyTimePresenter for data and builds a reversed list of week labels. The
 * presenter hands a ZYStudyTime to showData, which fills the text views from the first data entry
 * and feeds the per-day list to ChartView. It relabels each day entry with the week label at the
 * same index and passes labels, values and a single y-axis bound.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ChartView;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.presenter.ZYStudyTimePresenter;
import com.zalronix.kaoyantkt.utils.DateUtils;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZYStudyReportActivity extends BaseActivity implements ZYStudyTimeContract.IStudyTimeView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_study_time)
    TextView activityStudyTime;
    @BindView(R.id.activity_study_number)
    TextView activityStudyNumber;
    @BindView(R.id.activity_study_total_time)
    TextView activityStudyTotalTime;
    @BindView(R.id.activity_learning_chart_view)
    ChartView activityLearningChartView;
    @BindView(R.id.activity_learning_chart_tv)
    TextView activityLearningChartTv;
    @BindView(R.id.activity_study)
    TextView activity_study;
    /**
     * Chart x labels in display order, filled from the date labels in showData.
     */
    private List<String> xValue = new ArrayList<>();
    /**
     * Holds one element: the y-axis upper bound computed in showData.
     */
    private List<Integer> yValue = new ArrayList<>();
    /**
     * Maps each date label to its parsed study time; a repeated label keeps only the last time.
     */
    private Map<String, Integer> value = new HashMap<>();
    /**
     * Reversed in init; index i labels entry i of the reversed study list, so it needs at least as
     * many entries as that list.
     */
    private List<String> week;
    private List<ZYStudyTime.DataBean.QiTianXueXiListBean> mStudyTime;
    /**
     * Running maximum of parsed times; because it starts at 0, all-zero or empty day lists give a
     * y bound of 1.
     */
    private int maxStudyTime = 0;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_study_report;
    }


    @Override
    public void init() {
        topTitleContentTv.setText("学习数据");
        ZYApplicationLike.getInstance().addActivity(this);
        new ZYStudyTimePresenter(this).getStudyTimeData();
        week = DateUtils.getWeek();
        Collections.reverse(week);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYStudyTime zyStudyTime) {
        // An empty list and a null first entry both fall back to "0" in every text view, and the
        // chart gets no values.
        if (!(zyStudyTime.getData().size() == 0)) {
            if (zyStudyTime.getData().get(0) != null) {
                activityStudyTime.setText(zyStudyTime.getData().get(0).getZuoTiShu());
                activity_study.setText(zyStudyTime.getData().get(0).getJinTianZuoTiShu());
                activityStudyNumber.setText(zyStudyTime.getData().get(0).getJinTianXueXi());
                activityStudyTotalTime.setText(zyStudyTime.getData().get(0).getZongXueXiTime());
                activityLearningChartTv.setText(zyStudyTime.getData().get(0).getQiTianZongXueXi());
                mStudyTime = zyStudyTime.getData().get(0).getQiTianXueXiList();
                // Reverses the bean's list in place so that it lines up index by index with the
                // reversed week.
                Collections.reverse(mStudyTime);
                for (int i = 0; i < mStudyTime.size(); i++) {
                    // Overwrites each entry's date with the local week label. getTime must hold a
                    // decimal integer, or parseInt throws NumberFormatException.
                    mStudyTime.get(i).setDate(week.get(i));
                    // Example: times 20, 50 and 35 give a maximum of 50, so the bound becomes 50 +
                    // round(15.0) + 1 = 66.
                    if (Integer.parseInt(mStudyTime.get(i).getTime()) > maxStudyTime) {
                        maxStudyTime = Integer.parseInt(mStudyTime.get(i).getTime());
                    }

                }
                // Upper bound of the chart's y axis: the maximum plus 30% headroom
                yValue.add((int) (maxStudyTime + Math.round(maxStudyTime * 0.3)) + 1);
                // This second pass reads the dates set above, so xValue follows the reversed
                // order.
                for (int j = 0; j < mStudyTime.size(); j++) {
                    xValue.add(mStudyTime.get(j).getDate());
                    value.put(mStudyTime.get(j).getDate(), Integer.parseInt(mStudyTime.get(j).getTime()));
                }
                activityLearningChartView.setValue(value, xValue, yValue);
            } else {
                activityStudyTime.setText("0");
                activityStudyNumber.setText("0");
                activityStudyTotalTime.setText("0");
                activity_study.setText("0");
                activityLearningChartTv.setText("0");
            }
        } else {
            activityStudyTime.setText("0");
            activityStudyNumber.setText("0");
            activityStudyTotalTime.setText("0");
            activity_study.setText("0");
            activityLearningChartTv.setText("0");
        }
    }
}
