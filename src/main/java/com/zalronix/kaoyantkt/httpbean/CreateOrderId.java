/*
 * Returns the ids of a newly created order, plus its amount and creation time. The payload is
 * under ResultData, which getData() does not reach: the inherited version still returns null for
 * this class.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 生成订单的应答
 */
public class CreateOrderId extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /**
     * TradeNo 为支付用的交易号，OrderId 为订单号
     */
    public static class ResultDataBean {

        private String OrderId;
        private String TradeNo;
        private String Cash;
        private String CreateTime;

        public String getOrderId() {
            return OrderId;
        }

        public String getTradeNo() {
            return TradeNo;
        }

        public String getCash() {
            return Cash;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
