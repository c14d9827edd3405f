/*
 * Carries the profile shown on the personal page: avatar address, nickname, sex and two further
 * attributes; getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 个人资料
 */
public class ZYGetUserInfo extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String HeadImageUrl;
        private String NickName;
        private String Sex;
        /**
         * WorkNianXian and XueLi are display text, each paired with an id field, so a picker can
         * select by id and show the text.
         */
        private String WorkNianXian;
        private String WorkNianXianId;
        private String XueLi;
        private String XueLiId;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public String getNickName() {
            return NickName;
        }

        public String getSex() {
            return Sex;
        }

        public String getWorkNianXian() {
            return WorkNianXian;
        }

        public String getWorkNianXianId() {
            return WorkNianXianId;
        }

        public String getXueLi() {
            return XueLi;
        }

        public String getXueLiId() {
            return XueLiId;
        }
    }
}
