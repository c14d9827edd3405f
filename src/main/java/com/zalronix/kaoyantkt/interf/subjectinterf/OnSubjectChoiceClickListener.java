/*
 * Callback reporting a position together with the new and the previous answer strings.
 */
package com.zalronix.kaoyantkt.interf.subjectinterf;

/**
 * 选项点击后更新用户答案
 */
public interface OnSubjectChoiceClickListener {
    void onUpdateUserAnswer(int position, String lastAnswer, String oldAnswer);
}
