package com.zalronix.kaoyantkt.interf.subjectinterf;

/**
 * 案例题小题翻页监听。SubjectAnliView 只保存它，目前没有调用它的方法，所以不声明方法。
 */
public interface OnAnliScrollToNextPageListener {
}
