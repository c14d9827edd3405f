/*
 * 应用后端替身（stubs/server）的账号部分：注册、登录（密码或短信验证码）、短信验证码（打印到标准输出代替短信网关）、
 * 找回/修改密码、更换手机号、注销、第三方登录（一律未绑定）、个人资料与头像、隐私协议同意状态。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static com.zalronix.kaoyantkt.stub.ApiServer.error;
import static com.zalronix.kaoyantkt.stub.ApiServer.obj;
import static com.zalronix.kaoyantkt.stub.ApiServer.ok;

/**
 * Holds the backend's accounts and SMS codes in in-memory maps and answers the account calls that
 * register() binds by name. Each handler reads a Req and either returns an ok() object or throws
 * error(...) with a Chinese message. Users from the server's "users" list are created at
 * construction, with ids counting up from 100001. A login answer hands out the group id (the id as
 * text) and a random auth key, which byAuth later matches; FindPassWord and ChangePassword issue a
 * new key. Each mobile has one code at a time, replaced on every send, valid for ten minutes, and
 * removed once checkCode accepts it or finds it expired.
 */
final class Accounts {

    /** 一个用户 */
    static final class User {
        final int id;
        String mobile;
        String password = "";
        String authKey;
        String nickName = "";
        /** "0" 男，"1" 女，"2" 未填 */
        String sexId = "2";
        String xueLiId = "";
        String workId = "";
        String headImageUrl = "";
        int loginCount;
        boolean agreed;
        final long createdAt = System.currentTimeMillis();

        User(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.authKey = newKey();
        }

        String groupId() {
            return String.valueOf(id);
        }

        /** 自己的邀请码 */
        String inviteCode() {
            return "KY" + Integer.toString(id, 36).toUpperCase();
        }
    }

    private static final class Sms {
        final String code;
        final long expiresAt;

        Sms(String code) {
            this.code = code;
            this.expiresAt = System.currentTimeMillis() + 10 * 60_000L;
        }
    }

    static final String[] XUELI = {"", "高中", "中专", "大专", "本科", "硕士"};
    static final String[] WORK = {"", "1-2年", "3-4年", "5-6年", "7-10年", "10年以上"};

    private final ApiServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> sms = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextId = 100001;
    private int uploadCount;

    Accounts(ApiServer server) {
        this.server = server;
        for (JsonElement e : server.list("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = create(ApiServer.str(u, "mobile"));
            user.password = ApiServer.str(u, "password");
            user.nickName = ApiServer.str(u, "nickName");
            user.sexId = ApiServer.str(u, "sex");
            user.xueLiId = ApiServer.str(u, "xueLiId");
            user.workId = ApiServer.str(u, "workId");
        }
    }

    void register(Map<String, ApiServer.Handler> m) {
        m.put("Android.Users.SendSMS", this::sendSms);
        m.put("KaoYanTiKuTong.Product.GetJiaoYanMa", this::getJiaoYanMa);
        m.put("Android.Auth.GetAuthKey", this::getAuthKey);
        m.put("Android.WangXiaoV2.Login", this::login);
        m.put("KaoYanTiKuTong.Product.Register", this::registerUser);
        m.put("KaoYanTiKuTong.Product.FindPassWord", this::findPassword);
        m.put("Android.Auth.ChangePassword", this::changePassword);
        m.put("KaoYanTiKuTong.UserInfoApi.UpdateUserPwd", this::updatePassword);
        m.put("KaoYanTiKuTong.UserInfoApi.ConfirmThePassword", this::confirmPassword);
        m.put("KaoYanTiKuTong.UserInfoApi.UpdateUserMobile", this::updateMobile);
        m.put("Common.APP.CheckUserId", this::checkUserId);
        m.put("Common.APP.DeleteUserId", this::deleteUserId);
        m.put("KaoYanTiKuTong.ShiProduct.DiSanFang", this::thirdPartyLogin);
        m.put("KaoYanTiKuTong.UserInfoApi.GetUserInfor", this::getUserInfo);
        m.put("KaoYanTiKuTong.UserInfoApi.EditUserInfo", this::editUserInfo);
        m.put("KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage", this::saveHeadImage);
        m.put("Common.Users.GetIsAgreeApp", this::getIsAgree);
        m.put("Common.Users.AgreementApp", this::agree);
    }

    // ------------------------------------------------------------------ 查找

    private static String newKey() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    private User create(String mobile) {
        User user = new User(nextId++, mobile);
        users.put(user.id, user);
        return user;
    }

    /** 建一个设好密码的账号（像已经注册过一样） */
    User add(String mobile, String password) {
        User user = create(mobile);
        user.password = password;
        return user;
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User byId(String id) {
        try {
            return users.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User byId(int id) {
        return users.get(id);
    }

    User byInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode().equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    /** UserAuthKey 对应的用户；带了 UserGroupId 时还要对得上 */
    User byAuth(String key, String groupId) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.authKey.equals(key)) {
                if (groupId != null && !groupId.isEmpty() && !groupId.equals(u.groupId())) {
                    return null;
                }
                return u;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 短信验证码

    String smsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null || s.expiresAt < System.currentTimeMillis() ? null : s.code;
    }

    private void send(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile, new Sms(code));
        // No text message is sent: the six-digit code only goes to standard output, so whoever
        // tests must read it from the server console before calling login, Register, FindPassWord,
        // ChangePassword, UpdateUserMobile or DeleteUserId.
        System.out.println("[sms] " + mobile + " -> " + code);
    }

    /** 核对验证码；对了就用掉 */
    private void checkCode(String mobile, String code) {
        if (code.isEmpty()) {
            throw error("请输入验证码");
        }
        Sms s = sms.get(mobile);
        if (s == null || !s.code.equals(code)) {
            throw error("验证码错误");
        }
        if (s.expiresAt < System.currentTimeMillis()) {
            sms.remove(mobile);
            throw error("验证码已过期，请重新获取");
        }
        sms.remove(mobile);
    }

    private static void checkMobile(String mobile) {
        if (mobile.isEmpty()) {
            throw error("请输入手机号");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw error("手机号格式不正确");
        }
    }

    private static void checkNewPassword(String password) {
        if (password.isEmpty()) {
            throw error("请输入密码");
        }
        if (password.length() < 6) {
            throw error("密码至少需要6位");
        }
    }

    /** Android.Users.SendSMS：Type 3 验证码登录（Isyx "0" 为新用户），Type 7 注销账号 */
    private JsonObject sendSms(Req r) {
        String mobile = r.s("Mobile");
        checkMobile(mobile);
        User user = byMobile(mobile);
        if (r.i("Type", 0) == 7 && user == null) {
            throw error("该手机号未注册");
        }
        send(mobile);
        JsonObject o = ok();
        o.addProperty("Isyx", user == null ? "0" : "1");
        return o;
    }

    /** KaoYanTiKuTong.Product.GetJiaoYanMa：Type 6 注册、1 更换手机号（都要求未注册），0、2 找回密码（要求已注册） */
    private JsonObject getJiaoYanMa(Req r) {
        String mobile = r.s("Mobile");
        checkMobile(mobile);
        String type = r.s("Type");
        User user = byMobile(mobile);
        if (("6".equals(type) || "1".equals(type)) && user != null) {
            throw error("该手机号已注册");
        }
        if (("0".equals(type) || "2".equals(type)) && user == null) {
            throw error("该手机号未注册");
        }
        send(mobile);
        JsonObject o = ok();
        o.addProperty("Isyx", user == null ? "0" : "1");
        return o;
    }

    /** Android.Auth.GetAuthKey：给登录用户的手机号发修改密码的验证码 */
    private JsonObject getAuthKey(Req r) {
        User user = r.user();
        String mobile = r.s("UserName");
        if (!mobile.isEmpty() && !mobile.equals(user.mobile)) {
            throw error("手机号与当前账号不一致");
        }
        send(user.mobile);
        return ok();
    }

    // ------------------------------------------------------------------ 登录注册

    private JsonObject loginAnswer(User user) {
        user.loginCount++;
        JsonObject o = ok();
        o.add("ResultData", obj("UserGroupId", user.groupId(), "AuthKey", user.authKey,
                "NickName", user.nickName, "LoginCount", user.loginCount));
        return o;
    }

    /** Android.WangXiaoV2.Login：UserName+Password，或 Mobile+Code（新手机号自动注册） */
    private JsonObject login(Req r) {
        if (r.req.has("Code")) {
            String mobile = r.s("Mobile");
            checkMobile(mobile);
            checkCode(mobile, r.s("Code"));
            User user = byMobile(mobile);
            if (user == null) {
                user = create(mobile);
            }
            return loginAnswer(user);
        }
        String mobile = r.s("UserName");
        String password = r.s("Password");
        if (mobile.isEmpty()) {
            throw error("请输入手机号");
        }
        if (password.isEmpty()) {
            throw error("请输入密码");
        }
        User user = byMobile(mobile);
        if (user == null) {
            throw error("该账号不存在，请先注册");
        }
        if (user.password.isEmpty()) {
            throw error("该账号未设置密码，请使用验证码登录");
        }
        if (!user.password.equals(password)) {
            throw error("密码错误");
        }
        return loginAnswer(user);
    }

    /** KaoYanTiKuTong.Product.Register：Mobile、JiaoYanMa、PassWord */
    private JsonObject registerUser(Req r) {
        String mobile = r.s("Mobile");
        checkMobile(mobile);
        if (byMobile(mobile) != null) {
            throw error("该手机号已注册");
        }
        String password = r.s("PassWord");
        checkNewPassword(password);
        checkCode(mobile, r.s("JiaoYanMa"));
        User user = create(mobile);
        user.password = password;
        return ok();
    }

    /** KaoYanTiKuTong.Product.FindPassWord：验证码重设密码 */
    private JsonObject findPassword(Req r) {
        String mobile = r.s("Mobile");
        checkMobile(mobile);
        User user = byMobile(mobile);
        if (user == null) {
            throw error("该手机号未注册");
        }
        String password = r.s("PassWord");
        checkNewPassword(password);
        checkCode(mobile, r.s("JiaoYanMa"));
        user.password = password;
        user.authKey = newKey();
        return ok();
    }

    /** Android.Auth.ChangePassword：UserName、XiaoYanMa、Password；成功时 Message 为空 */
    private JsonObject changePassword(Req r) {
        String mobile = r.s("UserName");
        User user = byMobile(mobile);
        if (user == null) {
            throw error("该账号不存在");
        }
        String password = r.s("Password");
        checkNewPassword(password);
        checkCode(mobile, r.s("XiaoYanMa"));
        user.password = password;
        user.authKey = newKey();
        return ok();
    }

    /** KaoYanTiKuTong.UserInfoApi.UpdateUserPwd：原密码、新密码、确认密码 */
    private JsonObject updatePassword(Req r) {
        User user = r.user();
        String orig = r.s("OrginPwd");
        String pwd = r.s("NewPwd");
        if (orig.isEmpty()) {
            throw error("请输入原密码");
        }
        if (!orig.equals(user.password)) {
            throw error("原密码错误");
        }
        checkNewPassword(pwd);
        if (!pwd.equals(r.s("ConfirmPwd"))) {
            throw error("两次输入的密码不一致");
        }
        user.password = pwd;
        return ok("密码修改成功");
    }

    /** KaoYanTiKuTong.UserInfoApi.ConfirmThePassword：更换手机号前核对密码 */
    private JsonObject confirmPassword(Req r) {
        User user = r.user();
        String password = r.s("Password");
        if (password.isEmpty()) {
            throw error("请输入密码");
        }
        if (!password.equals(user.password)) {
            throw error("密码错误");
        }
        return ok();
    }

    /** KaoYanTiKuTong.UserInfoApi.UpdateUserMobile：新手机号和发给它的验证码 */
    private JsonObject updateMobile(Req r) {
        User user = r.user();
        String mobile = r.s("Mobile");
        checkMobile(mobile);
        if (byMobile(mobile) != null) {
            throw error("该手机号已注册");
        }
        checkCode(mobile, r.s("Code"));
        user.mobile = mobile;
        return ok("手机号修改成功");
    }

    /** Common.APP.CheckUserId：有已付款订单的账号不能注销 */
    private JsonObject checkUserId(Req r) {
        User user = r.user();
        if (server.shop.hasPaidOrder(user.id)) {
            throw error("您的账号有已购买的课程，暂不能注销");
        }
        return ok();
    }

    /** Common.APP.DeleteUserId：核对验证码后删除账号；成功时 errCode 为 "200" */
    private JsonObject deleteUserId(Req r) {
        User user = r.user();
        String mobile = r.s("Mobile");
        if (!mobile.isEmpty() && !mobile.equals(user.mobile)) {
            throw error("手机号与当前账号不一致");
        }
        if (server.shop.hasPaidOrder(user.id)) {
            throw error("您的账号有已购买的课程，暂不能注销");
        }
        checkCode(user.mobile, r.s("Code"));
        users.remove(user.id);
        JsonObject o = ok("账号已注销");
        o.addProperty("errCode", "200");
        o.addProperty("Message", "账号已注销");
        return o;
    }

    /** 第三方登录：替身不接第三方账号，一律答“未绑定”（Mobile 为 "0"，没有登录信息） */
    private JsonObject thirdPartyLogin(Req r) {
        JsonObject o = ok();
        o.add("Data", obj("Mobile", "0", "PassWord", "", "LoginCount", 0, "AuthKey", "", "YuanXiaoId", 0, "UserGroupId", 0));
        return o;
    }

    // ------------------------------------------------------------------ 个人资料

    static String sexName(String sexId) {
        return "0".equals(sexId) ? "男" : "1".equals(sexId) ? "女" : "";
    }

    private static String name(String[] names, String id) {
        try {
            int i = Integer.parseInt(id);
            return i > 0 && i < names.length ? names[i] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private JsonObject getUserInfo(Req r) {
        User user = r.user();
        JsonObject o = ok();
        o.add("Data", obj("HeadImageUrl", user.headImageUrl, "NickName", user.nickName.isEmpty() ? user.mobile : user.nickName,
                "Sex", sexName(user.sexId), "WorkNianXian", name(WORK, user.workId), "WorkNianXianId", user.workId,
                "XueLi", name(XUELI, user.xueLiId), "XueLiId", user.xueLiId));
        return o;
    }

    /** EditUserInfo：NickName，XueLi（学历编号），Sex（"0"/"1"/"2"），WorkNianXian（工作年限编号） */
    private JsonObject editUserInfo(Req r) {
        User user = r.user();
        String nickName = r.s("NickName");
        if (nickName.isEmpty()) {
            throw error("请输入昵称");
        }
        user.nickName = nickName;
        String xueLi = r.s("XueLi");
        if (!name(XUELI, xueLi).isEmpty()) {
            user.xueLiId = xueLi;
        }
        String sex = r.s("Sex");
        if ("0".equals(sex) || "1".equals(sex) || "2".equals(sex)) {
            user.sexId = sex;
        }
        String work = r.s("WorkNianXian");
        if (!name(WORK, work).isEmpty()) {
            user.workId = work;
        }
        return ok("保存成功");
    }

    /** SaveUserHeadImage：multipart 的 UImg 段是 Base64 的图片；存下并回答它的地址 */
    private JsonObject saveHeadImage(Req r) {
        User user = r.user();
        String base64 = r.field("UImg").trim();
        byte[] bytes;
        if (!base64.isEmpty()) {
            try {
                bytes = Base64.getMimeDecoder().decode(base64);
            } catch (IllegalArgumentException e) {
                throw error("头像图片格式不正确");
            }
        } else if (!r.files.isEmpty()) {
            bytes = r.files.values().iterator().next();
        } else {
            throw error("请选择头像");
        }
        if (bytes.length == 0) {
            throw error("请选择头像");
        }
        uploadCount++;
        user.headImageUrl = server.saveUpload("/upload/head/" + user.id + "_" + uploadCount + ".jpg", bytes);
        JsonObject o = ok("上传成功");
        o.add("Data", obj("HeadImageUrl", user.headImageUrl));
        return o;
    }

    // ------------------------------------------------------------------ 隐私协议

    private JsonObject agreement(User user) {
        JsonObject o = ok();
        o.add("Data", obj("IsAgree", user == null || user.agreed ? "1" : "0",
                "AgreeUrl", server.link(ApiServer.str(server.data.getAsJsonObject("agreement"), "AgreeUrl"))));
        return o;
    }

    private JsonObject getIsAgree(Req r) {
        return agreement(r.userOrNull());
    }

    private JsonObject agree(Req r) {
        User user = r.user();
        user.agreed = true;
        return agreement(user);
    }
}
