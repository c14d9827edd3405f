package com.zalronix.kaoyantkt.interf.subjectinterf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

/**
 * 答题卡点击某一题
 */
public interface OnDatikaItemClickListener {
    //position 大题序号，smallPosition 题目序号，anliPosition 案例小题序号
    void onDatikaItemClick(QuestionsBean questionsBean, int position, int smallPosition, int anliPosition);
}
