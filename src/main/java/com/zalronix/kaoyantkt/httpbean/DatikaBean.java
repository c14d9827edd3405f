/*
 * Groups one question type's questions for the answer sheet; the constructor keeps the given list
 * itself rather than a copy, so later changes to that list show through getQuestionList().
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 答题卡的一组：题型名称、题型编号和该题型下的题目
 */
public class DatikaBean {

    private String name;
    private int sbjType;
    private List<QuestionsBean> questionList;

    public DatikaBean(String name, int sbjType, List<QuestionsBean> questionList) {
        this.name = name;
        this.sbjType = sbjType;
        this.questionList = questionList;
    }

    public String getName() {
        return name;
    }

    public List<QuestionsBean> getQuestionList() {
        return questionList;
    }
}
