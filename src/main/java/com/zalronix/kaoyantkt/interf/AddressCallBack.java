package com.zalronix.kaoyantkt.interf;

/**
 * 收货地址列表的操作回调
 */
public interface AddressCallBack {
    //删除地址
    void mAddressDelete(String addressId, int position);

    //设置/取消默认地址，defaultId 为 "1" 设为默认，"0" 取消
    void mAddressDefault(String addressId, String defaultId);

    //点击某一条地址
    void mPosition(int mPosition);
}
