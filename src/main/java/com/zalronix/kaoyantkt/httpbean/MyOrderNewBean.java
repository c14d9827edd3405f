/*
 * Lists the user's orders, each with its state, payment figures and sub-orders. The order and
 * sub-order classes are Serializable, so a whole order, sub-order list included, can be passed
 * between screens as one object. The outer response class is not Serializable, but the nested
 * classes are static and hold no link to it. The list sits under ResultData, so the inherited
 * getData() still returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderNewBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * 一个订单。OrderState："1" 待付款，"2" 部分付款，"3" 已付款，"4" 交易完成，"5" 交易关闭；PayType 为 2 表示分期
     */
    public static class ResultDataBean implements Serializable {

        /**
         * OrderId is an int while ParentId is text, so comparing the two needs a conversion first.
         * No serialVersionUID is declared, so the runtime derives one from the class shape; adding
         * or removing a field makes previously serialized orders unreadable.
         */
        private int OrderId;
        private String ParentId;
        private String CreateDate;
        private int OldOrder;
        private String OrderState;
        private String OrderStateName;
        private int PayType;
        /**
         * All money values are kept as text, so any arithmetic on them means parsing each one
         * first.
         */
        private String SplitCash;
        private String QianFeiCash;
        private String PayCash;
        /**
         * Every element must be Serializable too: if SubOrderListBean were not, serializing an
         * order with a non-empty list would throw NotSerializableException.
         */
        private List<SubOrderListBean> SubOrderList;

        public int getOrderId() {
            return OrderId;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public int getOldOrder() {
            return OldOrder;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getOrderStateName() {
            return OrderStateName;
        }

        public int getPayType() {
            return PayType;
        }

        public String getSplitCash() {
            return SplitCash;
        }

        public String getQianFeiCash() {
            return QianFeiCash;
        }

        public String getPayCash() {
            return PayCash;
        }

        public List<SubOrderListBean> getSubOrderList() {
            return SubOrderList;
        }

        /**
         * OrderType："2" 退费单，"3"/"4" 改课单；Process 为 "1" 时可查看退费详情
         */
        public static class SubOrderListBean implements Serializable {

            private String ProductName;
            private String ResourceName;
            private String OrderRelationId;
            private String LongServiceLimitDate;
            private String CourseTypeName;
            private String OrderType;
            private String Process;
            private String PreSubOrderId;

            public String getProductName() {
                return ProductName;
            }

            public String getResourceName() {
                return ResourceName;
            }

            /**
             * The only setter in the order model; it lets a caller replace the resource name after
             * the object has been filled.
             */
            public void setResourceName(String ResourceName) {
                this.ResourceName = ResourceName;
            }

            public String getOrderRelationId() {
                return OrderRelationId;
            }

            public String getLongServiceLimitDate() {
                return LongServiceLimitDate;
            }

            public String getCourseTypeName() {
                return CourseTypeName;
            }

            public String getOrderType() {
                return OrderType;
            }

            public String getProcess() {
                return Process;
            }

            public String getPreSubOrderId() {
                return PreSubOrderId;
            }
        }
    }
}
