/*
 * Maps a response whose only payload is a DataBean holding HeadImageUrl, with the status fields
 * inherited from ZYBaseHttpBean. getData is overridden with DataBean as its return type, so
 * callers get the nested type without a cast. Total_Size is kept beside Data as a plain string and
 * is not tied to it.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYSaveImageBean extends ZYBaseHttpBean{

    private DataBean Data;
    private String Total_Size;

    @Override
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    /**
     * Data is printed through DataBean's own toString, so HeadImageUrl appears nested inside this
     * bean's text. A null Data prints as the word null.
     */
    @Override
    public String toString() {
        return "ZYSaveImageBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Data=" + Data +
                ", Total_Size='" + Total_Size + '\'' +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "HeadImageUrl='" + HeadImageUrl + '\'' +
                    '}';
        }

        private String HeadImageUrl;

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }
    }
}
