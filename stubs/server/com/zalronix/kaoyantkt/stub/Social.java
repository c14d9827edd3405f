/*
 * 应用后端替身（stubs/server）的其余部分：广告、版本与地址、资讯（浏览数、浏览记录、收藏）、消息（已读、未读数、删除）、
 * 意见反馈、首页倒计时与点赞、签到与金币、邀请码、埋点，以及按表名分派的删除（DeleteErrorRecord）。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.zalronix.kaoyantkt.stub.ApiServer.error;
import static com.zalronix.kaoyantkt.stub.ApiServer.num;
import static com.zalronix.kaoyantkt.stub.ApiServer.obj;
import static com.zalronix.kaoyantkt.stub.ApiServer.ok;
import static com.zalronix.kaoyantkt.stub.ApiServer.str;

final class Social {

    /** 金币明细的一条 */
    static final class Gold {
        final String name;
        final String time = ApiServer.now();
        final int gold;

        Gold(String name, int gold) {
            this.name = name;
            this.gold = gold;
        }
    }

    /** 浏览过的一条资讯 */
    static final class Viewed {
        final int recordId;
        final int newsId;
        final String time = ApiServer.now();

        Viewed(int recordId, int newsId) {
            this.recordId = recordId;
            this.newsId = newsId;
        }
    }

    private final ApiServer server;
    private final Map<Integer, JsonObject> news = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> messages = new LinkedHashMap<>();
    private final Map<Integer, Integer> newsViews = new HashMap<>();
    private final Map<String, Integer> adClicks = new HashMap<>();
    private final List<String[]> adOrders = new ArrayList<>();
    private final Map<Integer, List<Viewed>> viewed = new HashMap<>();
    private final Map<Integer, Set<Integer>> newsCollects = new HashMap<>();
    private final Map<Integer, Set<Integer>> readMessages = new HashMap<>();
    private final Map<Integer, Set<Integer>> deletedMessages = new HashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private final List<JsonObject> maiDian = new ArrayList<>();
    private final Set<Integer> likedUsers = new LinkedHashSet<>();
    private int likes = 520;
    private int shares = 88;
    private final Map<Integer, Set<String>> signDays = new HashMap<>();
    private final Map<Integer, List<Gold>> gold = new HashMap<>();
    /** 被邀请人 -> 邀请人 */
    private final Map<Integer, Integer> invitedBy = new LinkedHashMap<>();
    private int nextViewed = 1;

    Social(ApiServer server) {
        this.server = server;
        for (JsonElement e : server.list("news")) {
            news.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : server.list("messages")) {
            messages.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
    }

    void register(Map<String, ApiServer.Handler> m) {
        m.put("Common.APP.GetKaiPinTu", r -> ads("splash"));
        m.put("Common.App.GetAlertGuangGao", r -> ads("alert"));
        m.put("KaoYanTiKuTong.UserInfoApi.GetZiXunLunBo", r -> ads("carousel"));
        m.put("KaoYanTiKuTong.TiKu.GetDefaultGuangGao", r -> ads("carousel"));
        m.put("Common.APP.GetYaoXian", this::bannerAds);
        m.put("KaoYanTiKuTong.UserInfoApi.GetWeiXinImg", this::planner);
        m.put("Common.APP.AdClick", this::adClick);
        m.put("Common.APP.AdOrderTrack", this::adOrderTrack);
        m.put("Common.app.AppUpdate", this::appUpdate);
        m.put("Common.app.AppHost", this::appHost);
        m.put("Android.WangXiaoV2.GetShouYeDataXieYi", this::homeAgreement);
        m.put("Common.MaiDianJiLu.MaiDianJiLuLog", this::maiDian);
        m.put("KaoYanTiKuTong.KeCheng.GetYanXunLableList", this::newsLabels);
        m.put("KaoYanTiKuTong.KeCheng.GetYanXun", this::newsPage);
        m.put("KaoYanTiKuTong.KeCheng.AddViewCount", this::addViewCount);
        m.put("KaoYanTiKuTong.Product.GetZiXunData", this::consultation);
        m.put("KaoYanTiKuTong.Product.ReMenTuiJian", this::recommendation);
        m.put("KaoYanTiKuTong.Product.ZiXunDetails", this::newsDetails);
        m.put("KaoYanTiKuTong.UserInfoApi.GetZiXunRecordList", this::newsHistory);
        m.put("KaoYanTiKuTong.UserInfoApi.ZiXunShouCang", this::newsCollectList);
        m.put("KaoYanTiKuTong.Product.AddShouCang", this::newsCollect);
        m.put("JingJiShiApi.ProductV2.GetAppNoticeList", r -> messageList(r, "notice"));
        m.put("KaoYanTiKuTong.UserInfoApi.GetXiaoXiList", r -> messageList(r, "notice"));
        m.put("KaoYanTiKuTong.UserInfoApi.GetUserAppNoticeList", this::systemMessages);
        m.put("JingJiShiApi.ProductV2.GetInsertMessAge", this::readMessage);
        m.put("KaoYanTiKuTong.UserInfoApi.IsChaKan", this::checkMessage);
        m.put("KaoYanTiKuTong.UserInfoApi.MessAgeCount", this::unreadCount);
        m.put("KaoYanTiKuTong.UserInfoApi.DeleteErrorRecord", this::delete);
        m.put("KaoYanTiKuTong.UserInfoApi.AddYiJianFanKui", this::addFeedback);
        m.put("KaoYanTiKuTong.TiKu.GetShouYeTu", this::homeCard);
        m.put("KaoYanTiKuTong.TiKu.GetShouYeTuCaoUpdate", this::like);
        m.put("Common.PullNew.IsSignIn", this::isSignIn);
        m.put("Common.PullNew.UserSignIn", this::signIn);
        m.put("Common.PullNew.SignInTimeList", this::signMonth);
        m.put("Common.PullNew.SignInDetails", this::goldDetails);
        m.put("Common.PullNew.GetGoldSum", this::goldSum);
        m.put("Common.PullNew.SelectInviteCode", this::inviteCode);
        m.put("Common.PullNew.UsedInvite", this::useInvite);
        m.put("Common.PullNew.PullNewDetails", this::invitees);
        m.put("Common.PullNew.GetAwardDetails", this::awards);
    }

    // ------------------------------------------------------------------ 广告、版本、协议

    private JsonObject ad() {
        return server.data.getAsJsonObject("ads");
    }

    private JsonObject adItem(JsonObject a) {
        return obj("TableId", str(a, "TableId"), "NewTitle", str(a, "NewTitle"), "Title", str(a, "Title"),
                "NewImage", server.link(str(a, "NewImage")), "ImageUrl", server.link(str(a, "ImageUrl")),
                "NewSrc", server.link(str(a, "NewSrc")), "AdType", str(a, "AdType"), "TargetId", str(a, "TargetId"),
                "HuoDongTypeId", num(a, "HuoDongTypeId", 0), "AppletsId", "", "PageUrl", "", "PageParameters", "");
    }

    private JsonArray adList(String kind) {
        JsonArray list = new JsonArray();
        if (ad().has(kind)) {
            for (JsonElement e : ad().getAsJsonArray(kind)) {
                list.add(adItem(e.getAsJsonObject()));
            }
        }
        return list;
    }

    private JsonObject ads(String kind) {
        JsonObject o = ok();
        o.add("Data", adList(kind));
        return o;
    }

    private JsonObject bannerAds(Req r) {
        JsonObject o = ok();
        o.add("ResultData", obj("Hengfu", adList("hengfu"), "Piaofu", adList("piaofu")));
        return o;
    }

    private JsonObject planner(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : ad().getAsJsonArray("planner")) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("ImgUrl", server.link(str(p, "ImgUrl")), "WeiXinId", str(p, "WeiXinId")));
        }
        JsonObject o = ok();
        o.add("ResultData", list);
        return o;
    }

    private boolean adExists(String tableId) {
        for (Map.Entry<String, JsonElement> kind : ad().entrySet()) {
            if (kind.getValue().isJsonArray()) {
                for (JsonElement e : kind.getValue().getAsJsonArray()) {
                    if (str(e.getAsJsonObject(), "TableId").equals(tableId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** AdClick：广告点击数加一 */
    private JsonObject adClick(Req r) {
        String id = r.s("TableId");
        if (!adExists(id)) {
            throw error("广告不存在");
        }
        adClicks.merge(id, 1, Integer::sum);
        return ok();
    }

    /** AdOrderTrack：记下从广告来的订单 */
    private JsonObject adOrderTrack(Req r) {
        r.user();
        if (!adExists(r.s("TableId"))) {
            throw error("广告不存在");
        }
        adOrders.add(new String[]{r.s("TableId"), r.s("OrderId")});
        return ok();
    }

    private JsonObject appUpdate(Req r) {
        JsonObject v = server.data.getAsJsonObject("version").deepCopy();
        v.addProperty("Url", server.link(str(v, "Url")));
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        list.add(v);
        o.add("ResultData", obj("VersionUpdated", list));
        return o;
    }

    private JsonObject appHost(Req r) {
        JsonObject o = ok();
        o.add("Data", obj("SiteHost", server.url(), "XieYiHost", server.url()));
        return o;
    }

    private JsonObject homeAgreement(Req r) {
        JsonObject a = server.data.getAsJsonObject("agreement");
        List<Object> urls = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("XieYiUrl")) {
            urls.add(server.link(e.getAsString()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("Result", "true");
        o.addProperty("errCode", "0");
        o.addProperty("errMsg", "");
        o.add("ResultData", obj("ShowXieYi", str(a, "ShowXieYi"), "XieYiUrl", urls, "OneTips", str(a, "OneTips")));
        return o;
    }

    /** 埋点：DataList 里的每条事件按到达顺序记下（ButtonId、TimeSec、AppCreateTime） */
    private JsonObject maiDian(Req r) {
        for (JsonElement e : r.arr("DataList")) {
            if (e.isJsonObject()) {
                maiDian.add(e.getAsJsonObject());
                System.out.println("[server] maidian " + str(e.getAsJsonObject(), "ButtonId"));
            }
        }
        return ok();
    }

    /** 收到的埋点事件的 ButtonId，按到达顺序 */
    List<String> maiDianButtons() {
        List<String> list = new ArrayList<>();
        for (JsonObject e : maiDian) {
            list.add(str(e, "ButtonId"));
        }
        return list;
    }

    // ------------------------------------------------------------------ 资讯

    /** 资讯；通知消息也是资讯（通知列表给的 RelationId 就是它的资讯号），详情、收藏、浏览记录都认 */
    private JsonObject newsItem(int id) {
        JsonObject n = news.containsKey(id) ? news.get(id) : messages.get(id);
        if (n == null) {
            throw error("资讯不存在");
        }
        return n;
    }

    private int views(JsonObject n) {
        return num(n, "views", 0) + newsViews.getOrDefault(num(n, "id", 0), 0);
    }

    private String newsTime(JsonObject n) {
        return ApiServer.format(ApiServer.hoursFromNow(-24 * num(n, "daysAgo", 0)), ApiServer.TIME);
    }

    private String newsUrl(JsonObject n) {
        if (n.has("url")) {
            return server.link(str(n, "url"));
        }
        return server.url() + "/page/news/" + num(n, "id", 0) + ".html";
    }

    private JsonObject newsLabels(Req r) {
        JsonObject o = ok();
        o.add("Data", server.list("newsLabels").deepCopy());
        return o;
    }

    /** GetYanXun：Recommended "1" 只要推荐的，YunYingYanXunLable 为标签（"0" 为全部）；分页 */
    private JsonObject newsPage(Req r) {
        String label = r.s("YunYingYanXunLable");
        boolean recommended = "1".equals(r.s("Recommended"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : news.values()) {
            if ((!recommended || num(n, "recommended", 0) == 1) && (label.isEmpty() || "0".equals(label) || label.equals(str(n, "label")))) {
                all.add(n);
            }
        }
        int pageIndex = r.i("PageIndex", 1);
        int pageSize = r.i("PageSize", 10);
        List<Object> list = new ArrayList<>();
        for (JsonObject n : ApiServer.page(all, pageIndex, pageSize)) {
            list.add(obj("TableId", num(n, "id", 0), "Recommended", num(n, "recommended", 0), "BiaoTi", str(n, "title"),
                    "ModifyDate", newsTime(n), "ViewCount", views(n), "FengMianTu", server.link(str(n, "image")),
                    "BrowseUrl", newsUrl(n)));
        }
        int pages = ApiServer.totalPages(all.size(), pageSize);
        JsonObject o = ok();
        o.add("Data", obj("CurrentPage", pageIndex, "TotalPage", pages, "HaveNextPage", pageIndex < pages ? 1 : 0, "ShiTingSubList", list));
        return o;
    }

    private JsonObject addViewCount(Req r) {
        JsonObject n = newsItem(r.i("TableId", 0));
        newsViews.merge(num(n, "id", 0), 1, Integer::sum);
        return ok();
    }

    private JsonObject zixun(JsonObject n, Accounts.User user) {
        int id = num(n, "id", 0);
        boolean collected = user != null && newsCollects.getOrDefault(user.id, new LinkedHashSet<>()).contains(id);
        return obj("BiaoTi", str(n, "title"), "FengMianTu", server.link(str(n, "image")), "NeiRong", str(n, "title"),
                "IsActive", 1, "IsMark", num(n, "recommended", 0), "CreateTime", newsTime(n), "ViewCount", views(n),
                "TableType", "ZiXun", "FenLei", Integer.parseInt(str(n, "label")), "XiangQingLianJie", newsUrl(n),
                "ZhuanZaiLianJie", newsUrl(n), "RelationId", id, "IsShouCang", collected ? 1 : 0);
    }

    /** GetZiXunData：资讯分页 */
    private JsonObject consultation(Req r) {
        Accounts.User user = r.userByGroupId();
        List<JsonObject> all = new ArrayList<>(news.values());
        int pageIndex = r.i("PageIndex", 1);
        int pageSize = r.i("PageSize", 10);
        List<Object> list = new ArrayList<>();
        for (JsonObject n : ApiServer.page(all, pageIndex, pageSize)) {
            list.add(zixun(n, user));
        }
        int pages = ApiServer.totalPages(all.size(), pageSize);
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(obj("PageIndex", pageIndex, "PageSize", pageSize, "totalRecords", all.size(), "totalPages", pages,
                "havePrePage", pageIndex > 1 ? 1 : 0, "haveNextPage", pageIndex < pages ? 1 : 0, "ZiXunList", list));
        o.add("Data", data);
        return o;
    }

    /** ReMenTuiJian：推荐的资讯，浏览多的在前 */
    private JsonObject recommendation(Req r) {
        Accounts.User user = r.userByGroupId();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : news.values()) {
            if (num(n, "recommended", 0) == 1) {
                all.add(n);
            }
        }
        all.sort((a, b) -> views(b) - views(a));
        JsonArray data = new JsonArray();
        for (JsonObject n : all) {
            data.add(zixun(n, user));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** ZiXunDetails：打开资讯详情，浏览数加一并记进浏览记录 */
    private JsonObject newsDetails(Req r) {
        JsonObject n = newsItem(r.i("TableId", 0));
        int id = num(n, "id", 0);
        newsViews.merge(id, 1, Integer::sum);
        Accounts.User user = r.userByGroupId();
        if (user != null) {
            List<Viewed> list = viewed.computeIfAbsent(user.id, k -> new ArrayList<>());
            list.removeIf(v -> v.newsId == id);
            list.add(new Viewed(nextViewed++, id));
        }
        return ok();
    }

    /** GetZiXunRecordList：浏览过的资讯，新的在前 */
    private JsonObject newsHistory(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        List<Viewed> list = viewed.getOrDefault(user.id, new ArrayList<>());
        for (int i = list.size() - 1; i >= 0; i--) {
            Viewed v = list.get(i);
            JsonObject n = newsItem(v.newsId);
            data.add(obj("RecordTableId", String.valueOf(v.recordId), "RelationId", v.newsId, "BiaoTi", str(n, "title"),
                    "FengMianTu", server.link(str(n, "image")), "XiangQingLianJie", newsUrl(n), "CreateTime", v.time));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** ZiXunShouCang：收藏的资讯 */
    private JsonObject newsCollectList(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        for (int id : newsCollects.getOrDefault(user.id, new LinkedHashSet<>())) {
            JsonObject n = newsItem(id);
            data.add(obj("RelationId", String.valueOf(id), "BiaoTi", str(n, "title"), "FengMianTu", server.link(str(n, "image")),
                    "XiangQingLianJie", newsUrl(n), "CreateTime", newsTime(n)));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** AddShouCang：收藏资讯，已收藏时取消收藏 */
    private JsonObject newsCollect(Req r) {
        Accounts.User user = r.user();
        int id = num(newsItem(r.i("RelationId", 0)), "id", 0);
        Set<Integer> set = newsCollects.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if (set.remove(id)) {
            return ok("已取消收藏");
        }
        set.add(id);
        return ok("收藏成功");
    }

    // ------------------------------------------------------------------ 消息

    private boolean visible(JsonObject msg, Accounts.User user) {
        return user == null || !deletedMessages.getOrDefault(user.id, new LinkedHashSet<>()).contains(num(msg, "id", 0));
    }

    private boolean isRead(JsonObject msg, Accounts.User user) {
        return user != null && readMessages.getOrDefault(user.id, new LinkedHashSet<>()).contains(num(msg, "id", 0));
    }

    private List<JsonObject> messagesOf(String kind, Accounts.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages.values()) {
            if ((kind == null || kind.equals(str(m, "kind"))) && visible(m, user)) {
                list.add(m);
            }
        }
        list.sort((a, b) -> num(a, "daysAgo", 0) - num(b, "daysAgo", 0));
        return list;
    }

    private String messageTime(JsonObject m) {
        return ApiServer.format(ApiServer.hoursFromNow(-24 * num(m, "daysAgo", 0)), ApiServer.TIME);
    }

    /** GetAppNoticeList / GetXiaoXiList：通知分页，IsYiDu "4" 为已查看 */
    private JsonObject messageList(Req r, String kind) {
        Accounts.User user = r.user();
        List<JsonObject> all = messagesOf(kind, user);
        int pageIndex = r.i("PageIndex", 1);
        int pageSize = r.i("PageSize", 10);
        List<Object> list = new ArrayList<>();
        for (JsonObject m : ApiServer.page(all, pageIndex, pageSize)) {
            list.add(obj("RelationId", num(m, "id", 0), "BiaoTi", str(m, "title"), "CreateTime", messageTime(m),
                    "IsYiDu", isRead(m, user) ? "4" : "0", "XiangQingLianJie", server.link(str(m, "url")),
                    "ZhuanZaiLianJie", server.link(str(m, "url"))));
        }
        JsonObject o = ok();
        o.add("ResultData", obj("PageIndex", pageIndex, "TotalPage", ApiServer.totalPages(all.size(), pageSize), "ZiXunList", list));
        return o;
    }

    /** GetUserAppNoticeList：系统消息，IsYiDu 4 为已查看 */
    private JsonObject systemMessages(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject m : messagesOf("system", user)) {
            data.add(obj("TableId", str(m, "id"), "Title", str(m, "title"), "PushDate", messageTime(m),
                    "IsYiDu", isRead(m, user) ? 4 : 0, "XiangQingLianJie", server.link(str(m, "url")),
                    "ZhuanZaiLianJie", server.link(str(m, "url"))));
        }
        JsonObject o = ok();
        o.add("ResultData", data);
        return o;
    }

    /** GetInsertMessAge：标为已读（TableId 不是消息时，比如资讯详情页，什么也不做） */
    private JsonObject readMessage(Req r) {
        Accounts.User user = r.userOrNull();
        JsonObject m = messages.get(r.i("TableId", 0));
        if (user != null && m != null) {
            readMessages.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(num(m, "id", 0));
        }
        return ok();
    }

    /** IsChaKan：查看消息（删了的消息失效），同时标为已读 */
    private JsonObject checkMessage(Req r) {
        Accounts.User user = r.user();
        JsonObject m = messages.get(r.i("XiaoXiId", 0));
        if (m == null || !visible(m, user)) {
            throw error("该消息已失效");
        }
        readMessages.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(num(m, "id", 0));
        return ok();
    }

    /** MessAgeCount：未读消息数（成功时 errMsg 必须为空） */
    private JsonObject unreadCount(Req r) {
        Accounts.User user = r.user();
        int unread = 0;
        for (JsonObject m : messagesOf(null, user)) {
            if (!isRead(m, user)) {
                unread++;
            }
        }
        JsonObject o = ok();
        o.add("ResultData", obj("MessageNum", unread));
        return o;
    }

    // ------------------------------------------------------------------ 删除、反馈

    /**
     * DeleteErrorRecord：RId 为逗号分隔的编号，TableName 决定删什么：ErrorSubjectRecords 错题（ExamRecordId），
     * SubjectRecords 做题记录（Rid），XiaoXiRecords 消息，ZiXunRecords 资讯浏览记录（RecordTableId）。
     */
    private JsonObject delete(Req r) {
        Accounts.User user = r.user();
        List<String> ids = new ArrayList<>();
        for (String id : r.s("RId").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        if (ids.isEmpty()) {
            throw error("请选择要删除的记录");
        }
        int n;
        switch (r.s("TableName")) {
            case "ErrorSubjectRecords":
                n = server.practice.deleteWrong(user.id, ids);
                break;
            case "SubjectRecords":
                n = server.practice.deleteHistory(user.id, ids);
                break;
            case "XiaoXiRecords":
                n = 0;
                for (String id : ids) {
                    JsonObject m = messages.get(Practice.intOf(id));
                    if (m != null && deletedMessages.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(num(m, "id", 0))) {
                        n++;
                    }
                }
                break;
            case "ZiXunRecords":
                List<Viewed> list = viewed.getOrDefault(user.id, new ArrayList<>());
                int before = list.size();
                list.removeIf(v -> ids.contains(String.valueOf(v.recordId)));
                n = before - list.size();
                break;
            default:
                throw error("未知的记录类型: " + r.s("TableName"));
        }
        if (n == 0) {
            throw error("记录不存在");
        }
        return ok("删除成功");
    }

    private JsonObject addFeedback(Req r) {
        Accounts.User user = r.user();
        String content = r.s("ContentYiJian");
        if (content.isEmpty()) {
            throw error("请输入反馈内容");
        }
        feedback.add(new String[]{String.valueOf(user.id), content, ApiServer.now()});
        return ok("提交成功，感谢您的反馈");
    }

    /** 某用户提交过的反馈内容，按提交顺序 */
    List<String> feedbackOf(int userId) {
        List<String> list = new ArrayList<>();
        for (String[] f : feedback) {
            if (f[0].equals(String.valueOf(userId))) {
                list.add(f[1]);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ 首页倒计时与点赞

    /** 下一次考试的日期（数据里的月日，今天或以后） */
    private LocalDate examDate() {
        LocalDate base = LocalDate.parse(str(server.data, "examDate"));
        LocalDate today = LocalDate.now();
        LocalDate date = base.withYear(today.getYear());
        return date.isBefore(today) ? date.plusYears(1) : date;
    }

    int daysToExam() {
        return (int) ChronoUnit.DAYS.between(LocalDate.now(), examDate());
    }

    /** 考研年份：12 月考试的是下一年入学 */
    String examYear() {
        return String.valueOf(examDate().getYear() + 1);
    }

    private JsonObject homeCard(Req r) {
        Accounts.User user = r.userByGroupId();
        LocalDate today = LocalDate.now();
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(obj("Day", today.getMonthValue() + "月" + today.getDayOfMonth() + "日",
                "WeekDay", today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA),
                "ShengYuNian", examYear(), "ShengYuTianShu", String.valueOf(daysToExam()), "LoveCount", likes,
                "ZhuanFaCount", shares, "DianZanState", user != null && likedUsers.contains(user.id) ? 1 : 0));
        o.add("Data", data);
        return o;
    }

    /** GetShouYeTuCaoUpdate：TypeId 1 为点赞（每人一次），2 为转发（首页点分享时发） */
    private JsonObject like(Req r) {
        Accounts.User user = r.userByGroupId();
        if ("2".equals(r.s("TypeId"))) {
            shares++;
            return ok();
        }
        if (user == null) {
            throw error("请先登录");
        }
        if (likedUsers.add(user.id)) {
            likes++;
        }
        return ok();
    }

    // ------------------------------------------------------------------ 签到与金币

    private JsonObject goldRules() {
        return server.data.getAsJsonObject("gold");
    }

    int goldSum(int userId) {
        int sum = 0;
        for (Gold g : gold.getOrDefault(userId, new ArrayList<>())) {
            sum += g.gold;
        }
        return sum;
    }

    private void addGold(int userId, String name, int amount) {
        gold.computeIfAbsent(userId, k -> new ArrayList<>()).add(new Gold(name, amount));
    }

    private boolean signedToday(int userId) {
        return signDays.getOrDefault(userId, new LinkedHashSet<>()).contains(LocalDate.now().toString());
    }

    /** 到今天（今天没签则到昨天）为止连续签到的天数 */
    private int streak(int userId) {
        Set<String> days = signDays.getOrDefault(userId, new LinkedHashSet<>());
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private JsonObject isSignIn(Req r) {
        Accounts.User user = r.user();
        JsonObject o = ok();
        o.add("ResultData", obj("ToDayIsSignIn", signedToday(user.id) ? 1 : 0));
        return o;
    }

    /** UserSignIn：每天一次；连续第 7、14…天另加奖励。成功提示在 errMsg */
    private JsonObject signIn(Req r) {
        Accounts.User user = r.user();
        if (signedToday(user.id)) {
            throw error("今天已经签到过了，明天再来吧");
        }
        signDays.computeIfAbsent(user.id, k -> new LinkedHashSet<>()).add(LocalDate.now().toString());
        int got = num(goldRules(), "signIn", 5);
        addGold(user.id, "每日签到", got);
        int days = streak(user.id);
        if (days % 7 == 0) {
            int bonus = num(goldRules(), "weekBonus", 10);
            addGold(user.id, "连续签到" + days + "天奖励", bonus);
            got += bonus;
        }
        JsonObject o = ok("签到成功，已连续签到" + days + "天");
        o.add("ResultData", obj("GetGoldCount", String.valueOf(got)));
        return o;
    }

    /** SignInTimeList：某年某月每天的签到情况 */
    private JsonObject signMonth(Req r) {
        Accounts.User user = r.user();
        LocalDate today = LocalDate.now();
        int year = r.i("Year", today.getYear());
        int month = r.i("Month", today.getMonthValue());
        if (month < 1 || month > 12) {
            throw error("月份不正确");
        }
        YearMonth ym = YearMonth.of(year, month);
        Set<String> days = signDays.getOrDefault(user.id, new LinkedHashSet<>());
        List<Object> list = new ArrayList<>();
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            list.add(obj("Day", d, "IsSignIn", days.contains(ym.atDay(d).toString()) ? 1 : 0));
        }
        int streak = streak(user.id);
        JsonObject o = ok();
        o.add("ResultData", obj("GoldSum", goldSum(user.id), "HintName",
                streak == 0 ? "今天还没有签到哦" : "已连续签到" + streak + "天，再签" + (7 - streak % 7) + "天额外奖励" + num(goldRules(), "weekBonus", 10) + "金币",
                "ToDayIsSignIn", signedToday(user.id) ? 1 : 0, "SignInDay", streak, "DayList", list));
        return o;
    }

    /** SignInDetails：金币明细，新的在前 */
    private JsonObject goldDetails(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        List<Gold> list = gold.getOrDefault(user.id, new ArrayList<>());
        for (int i = list.size() - 1; i >= 0; i--) {
            Gold g = list.get(i);
            data.add(obj("DetailsName", g.name, "CreateTime", g.time, "Gold", g.gold));
        }
        JsonObject o = ok();
        o.add("ResultData", data);
        return o;
    }

    private JsonObject goldSum(Req r) {
        Accounts.User user = r.user();
        JsonObject o = ok();
        o.add("ResultData", obj("GoldSum", goldSum(user.id)));
        return o;
    }

    // ------------------------------------------------------------------ 邀请码

    private JsonObject inviteCode(Req r) {
        Accounts.User user = r.user();
        JsonObject o = ok();
        o.add("ResultData", obj("InviteCode", user.inviteCode(), "GoldSum", goldSum(user.id),
                "BigGold", num(goldRules(), "big", 500), "YaoQingGold", num(goldRules(), "invite", 50),
                "IsUsed", invitedBy.containsKey(user.id) ? "1" : "0"));
        return o;
    }

    /** UsedInvite：使用别人的邀请码，每个账号一次，注册七天内有效；双方得金币 */
    private JsonObject useInvite(Req r) {
        Accounts.User user = r.user();
        String code = r.s("InviteCode");
        if (code.isEmpty()) {
            throw error("请输入邀请码");
        }
        if (code.equalsIgnoreCase(user.inviteCode())) {
            throw error("不能使用自己的邀请码");
        }
        Accounts.User inviter = server.accounts.byInviteCode(code);
        if (inviter == null) {
            throw error("邀请码不存在");
        }
        if (invitedBy.containsKey(user.id)) {
            throw error("您已经使用过邀请码了");
        }
        if (System.currentTimeMillis() - user.createdAt > 7 * 86_400_000L) {
            throw error("邀请码仅限注册七天内的新用户使用");
        }
        invitedBy.put(user.id, inviter.id);
        addGold(user.id, "使用好友邀请码", num(goldRules(), "invited", 50));
        addGold(inviter.id, "邀请好友注册", num(goldRules(), "invite", 50));
        return ok("邀请码使用成功");
    }

    /** PullNewDetails：我邀请的人 */
    private JsonObject invitees(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        for (Map.Entry<Integer, Integer> e : invitedBy.entrySet()) {
            if (e.getValue() == user.id) {
                Accounts.User invitee = server.accounts.byId(e.getKey());
                String name = invitee == null ? "已注销用户" : invitee.nickName.isEmpty()
                        ? invitee.mobile.substring(0, 3) + "****" + invitee.mobile.substring(7) : invitee.nickName;
                data.add(obj("NickName", name, "TypeName", "邀请好友注册", "Gold", num(goldRules(), "invite", 50)));
            }
        }
        JsonObject o = ok();
        o.add("ResultData", data);
        return o;
    }

    private JsonObject awards(Req r) {
        JsonObject o = ok();
        o.add("ResultData", server.list("awards").deepCopy());
        return o;
    }
}
