package com.zalronix.kaoyantkt.httpbean;

/**
 * 删除试卷记录的应答
 */
public class ZYDeleteAppPaperBean extends ZYBaseHttpBean {
}
