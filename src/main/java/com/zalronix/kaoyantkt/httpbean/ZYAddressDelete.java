package com.zalronix.kaoyantkt.httpbean;

/**
 * 只带结果的应答（删除/默认地址、收藏、删除记录、上传播放时长、确认密码）
 */
public class ZYAddressDelete extends ZYBaseHttpBean {
}
