/*
 * Like SingleChoiceCallBack, but it also passes the sub-item of a case question whose choice
 * changed.
 */
package com.zalronix.kaoyantkt.interf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

/**
 * 案例题小题选项变化的回调
 */
public interface SingleChoiceContentCallBack {
    void mPosition(QuestionsBean questionsBean, QuestionsBean.SbjSubContentListBean sbjSubContentListBean, int position, String userAnswerFormatter);
}
