package com.zalronix.kaoyantkt.interf.subjectinterf;

/**
 * 做题后翻到下一页
 */
public interface OnScrollToNextPageListener {
    //翻到下一题
    void onScrollToNextPage(int position);

    //案例题小题翻页后回传位置
    void onTypeScrollToNextPage(int bigIndex, int smallIndex, int anliIndex, String smallPosition);
}
