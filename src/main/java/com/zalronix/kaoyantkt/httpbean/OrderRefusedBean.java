/*
 * Carries one refund application: when it was made, where the money goes, and how the refund
 * amount breaks down. The payload is under ResultData, so the inherited getData() returns null for
 * this class.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 退费单详情
 */
public class OrderRefusedBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private int OrderId;
        private String ApplyTime;
        /**
         * Account holder, bank location, branch and account number are all plain text as received;
         * nothing here checks their format.
         */
        private String RefundAccountName;
        private String StudentAccountId;
        private String BankProvince;
        private String BankName;
        private String BankBranch;
        private String CnapsCode;
        private String RefundAccount;
        /**
         * The four amounts are text too, and this class does no arithmetic on them, so any total
         * shown to the user must be parsed and computed by the caller.
         */
        private String ShouldRefundAmount;
        private String HandlingCash;
        private String DeductionTaxCash;
        private String ActualRefundAmount;

        public int getOrderId() {
            return OrderId;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public String getRefundAccountName() {
            return RefundAccountName;
        }

        public String getStudentAccountId() {
            return StudentAccountId;
        }

        public String getBankProvince() {
            return BankProvince;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBankBranch() {
            return BankBranch;
        }

        public String getCnapsCode() {
            return CnapsCode;
        }

        public String getRefundAccount() {
            return RefundAccount;
        }

        public String getShouldRefundAmount() {
            return ShouldRefundAmount;
        }

        public String getHandlingCash() {
            return HandlingCash;
        }

        public String getDeductionTaxCash() {
            return DeductionTaxCash;
        }

        public String getActualRefundAmount() {
            return ActualRefundAmount;
        }
    }
}
