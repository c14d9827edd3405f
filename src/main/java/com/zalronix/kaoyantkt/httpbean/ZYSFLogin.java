/*
 * Maps a login response: the status strings and Total_Size at the top, and a single DataBean
 * holding Mobile, PassWord, LoginCount, AuthKey, YuanXiaoId and UserGroupId. The bean stores
 * whatever it is given and runs no checks. Data stays null until set, so readers must test it
 * before reading any of its fields.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYSFLogin {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private DataBean Data;
    private String Total_Size;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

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

    public static class DataBean {

        private String Mobile;
        private String PassWord;
        /**
         * An int that defaults to 0, so a response that leaves it out cannot be told apart from
         * one that sends 0.
         */
        private int LoginCount;
        private String AuthKey;
        private int YuanXiaoId;
        /**
         * An int here, while ZYPaperQuestionListBean keeps its own UserGroupId as a string. Moving
         * the value between the two needs a conversion such as String.valueOf or Integer.parseInt.
         */
        private int UserGroupId;

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPassWord() {
            return PassWord;
        }

        public void setPassWord(String PassWord) {
            this.PassWord = PassWord;
        }

        public int getLoginCount() {
            return LoginCount;
        }

        public void setLoginCount(int LoginCount) {
            this.LoginCount = LoginCount;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public int getYuanXiaoId() {
            return YuanXiaoId;
        }

        public void setYuanXiaoId(int YuanXiaoId) {
            this.YuanXiaoId = YuanXiaoId;
        }

        public int getUserGroupId() {
            return UserGroupId;
        }

        public void setUserGroupId(int UserGroupId) {
            this.UserGroupId = UserGroupId;
        }
    }
}
