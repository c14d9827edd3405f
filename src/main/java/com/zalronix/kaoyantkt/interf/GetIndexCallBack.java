package com.zalronix.kaoyantkt.interf;

/**
 * 做题页切换题目时回传位置
 */
public interface GetIndexCallBack {
    //mPosition 大题位置，index 题目序号，anliIndex 案例小题序号，Position 小题位置（可为空）
    void mPosition(int mPosition, int index, int anliIndex, String Position);
}
