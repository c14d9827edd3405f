/*
 * Callback with a question, a position and the formatted user answer after a choice changes.
 */
package com.zalronix.kaoyantkt.interf;

import com.zalronix.kaoyantkt.httpbean.QuestionsBean;

/**
 * 选择题选项变化的回调，formatter 为整理后的用户答案
 */
public interface SingleChoiceCallBack {
    void mPosition(QuestionsBean questionsBean, int position, String formatter);
}
