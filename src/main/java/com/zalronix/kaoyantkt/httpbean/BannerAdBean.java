/*
 * Carries the home page's two ad lists, banner and floating, on top of the common response fields
 * from ZYBaseHttpBean. Both lists hold the same AdBean type, so one click handler can serve either
 * list. The payload sits under ResultData, not Data, and this class does not override getData(),
 * so calling getData() through the base type returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 首页横幅广告和漂浮广告
 */
public class BannerAdBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * Both lists start null, and nothing here replaces null with an empty list, so check each
         * one before iterating.
         */
        private List<AdBean> Hengfu;
        private List<AdBean> Piaofu;

        public List<AdBean> getHengfu() {
            return Hengfu;
        }

        public List<AdBean> getPiaofu() {
            return Piaofu;
        }

        /**
         * AdType："0"/"1" 网页，"2" 课程详情，"3" 无动作，"4" 小程序，"5" 切到课程页
         */
        public static class AdBean {

            private String Title;
            private String NewSrc;
            private String ImageUrl;
            /**
             * AdType is text, so the codes listed above must be matched as strings, for example
             * "2".equals(getAdType()).
             */
            private String AdType;
            private String TableId;
            private String TargetId;
            private String AppletsId;
            private String PageUrl;
            private String PageParameters;

            public String getTitle() {
                return Title;
            }

            public String getNewSrc() {
                return NewSrc;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getAdType() {
                return AdType;
            }

            public String getTableId() {
                return TableId;
            }

            public String getTargetId() {
                return TargetId;
            }

            public String getAppletsId() {
                return AppletsId;
            }

            public String getPageUrl() {
                return PageUrl;
            }

            public String getPageParameters() {
                return PageParameters;
            }
        }
    }
}
