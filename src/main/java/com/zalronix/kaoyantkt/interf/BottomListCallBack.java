package com.zalronix.kaoyantkt.interf;

/**
 * 底部选择列表的选中回调
 */
public interface BottomListCallBack {
    //selectContent 选中的文字，Id 选中项的id，DialogType 弹窗类型
    void mBottomListCallBack(String selectContent, String Id, int DialogType);
}
