/*
 * Returns a list of planners, each with a QR image address and a WeChat id; the list sits under
 * ResultData, so the inherited getData() gives null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 学习规划师微信二维码
 */
public class PlannerBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String ImgUrl;
        private String WeiXinId;

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getWeiXinId() {
            return WeiXinId;
        }
    }
}
