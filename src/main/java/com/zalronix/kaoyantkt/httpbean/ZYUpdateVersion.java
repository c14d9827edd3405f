/*
 * Carries version update info: ResultData wraps a list of versions. Each version has an int
 * version code, a force flag, a download Url and a description.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 版本更新信息
 */
public class ZYUpdateVersion extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private List<VersionUpdatedBean> VersionUpdated;

        public List<VersionUpdatedBean> getVersionUpdated() {
            return VersionUpdated;
        }

        /**
         * IsForceUpdate 为 "1" 表示强制更新
         */
        public static class VersionUpdatedBean {

            /**
             * An int, so it compares numerically without parsing; an absent value reads as 0,
             * below any positive code.
             */
            private int VersionCode;
            /**
             * Text, so only the exact string "1" matches; null or "01" does not.
             */
            private String IsForceUpdate;
            private String Url;
            private String Description;

            public int getVersionCode() {
                return VersionCode;
            }

            public String getIsForceUpdate() {
                return IsForceUpdate;
            }

            public String getUrl() {
                return Url;
            }

            public String getDescription() {
                return Description;
            }
        }
    }
}
