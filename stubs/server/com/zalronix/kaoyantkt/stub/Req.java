/*
 * 应用后端替身（stubs/server）的一次接口请求：method、req 里的 JSON 参数、表单字段和上传的文件。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Req {

    final ApiServer server;
    final String method;
    final JsonObject req;
    final Map<String, String> fields;
    final Map<String, byte[]> files;

    Req(ApiServer server, String method, JsonObject req, Map<String, String> fields, Map<String, byte[]> files) {
        this.server = server;
        this.method = method;
        this.req = req;
        this.fields = fields;
        this.files = files;
    }

    /** req 里的值（数字也按文字），没有时为 "" */
    String s(String key) {
        return ApiServer.str(req, key).trim();
    }

    int i(String key, int def) {
        return ApiServer.num(req, key, def);
    }

    /** req 里的数组；也接受写成文字的数组 */
    JsonArray arr(String key) {
        JsonElement e = req.get(key);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        if (e != null && e.isJsonPrimitive()) {
            try {
                JsonElement parsed = JsonParser.parseString(e.getAsString());
                if (parsed.isJsonArray()) {
                    return parsed.getAsJsonArray();
                }
            } catch (RuntimeException ignored) {
                // 不是数组
            }
        }
        return new JsonArray();
    }

    /** 表单字段（multipart 的文本段或查询参数） */
    String field(String key) {
        String v = fields.get(key);
        return v == null ? "" : v;
    }

    /** 登录的用户；UserAuthKey 无效时以 errCode "100" 失败（App 会退出登录） */
    Accounts.User user() {
        Accounts.User user = userOrNull();
        if (user == null) {
            throw new ApiServer.ApiException("100", s("UserAuthKey").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return user;
    }

    /** 登录的用户，没有登录时为 null */
    Accounts.User userOrNull() {
        return server.accounts.byAuth(s("UserAuthKey"), s("UserGroupId"));
    }

    /** 只带 UserGroupId 的请求（不带 UserAuthKey）用它认人 */
    Accounts.User userByGroupId() {
        Accounts.User user = userOrNull();
        if (user != null) {
            return user;
        }
        return server.accounts.byId(s("UserGroupId"));
    }
}
