/*
 * 应用后端替身（stubs/server）的课程部分：课程包（含零元课程）、班级、录播课时（视频地址指向本服务器的 /media/）、
 * 直播（时间相对现在）、试听课、我的课程（按订单判断是否拥有）、播放位置与听课时长。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalronix.kaoyantkt.stub.ApiServer.error;
import static com.zalronix.kaoyantkt.stub.ApiServer.num;
import static com.zalronix.kaoyantkt.stub.ApiServer.obj;
import static com.zalronix.kaoyantkt.stub.ApiServer.ok;
import static com.zalronix.kaoyantkt.stub.ApiServer.str;

final class Courses {

    private final ApiServer server;
    final Map<Integer, JsonObject> packages = new LinkedHashMap<>();
    final Map<Integer, JsonObject> classes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lessons = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lives = new LinkedHashMap<>();
    /** 课时的观看次数 */
    private final Map<Integer, Integer> views = new HashMap<>();
    /** 用户 -> 课时 -> 播放位置（秒） */
    private final Map<Integer, Map<Integer, Integer>> positions = new HashMap<>();
    /** 用户 -> 日期 -> 听课秒数 */
    private final Map<Integer, Map<String, Integer>> studySeconds = new HashMap<>();

    Courses(ApiServer server) {
        this.server = server;
        for (JsonElement e : server.list("packages")) {
            packages.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : server.list("classes")) {
            classes.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : server.list("lessons")) {
            lessons.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
        for (JsonElement e : server.list("lives")) {
            lives.put(num(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        }
    }

    void register(Map<String, ApiServer.Handler> m) {
        m.put("KaoYanTiKuTong.KeCheng.GetAllProductExam", this::sites);
        m.put("Common.KeCheng.GetShouYeTuiJianShop", this::curriculum);
        m.put("KaoYanTiKuTong.KeCheng.ChoosePackages", this::selectClass);
        m.put("KaoYanTiKuTong.KeCheng.GuangGaoYePackage", this::curriculum);
        m.put("KaoYanTiKuTong.KeCheng.Packages471840", this::goodClass);
        m.put("Common.KeCheng.GetShopDetails", this::shopDetails);
        m.put("KaoYanTiKuTong.TiKu.GetLieBiaoKeCheng", this::categories);
        m.put("KaoYanTiKuTong.TiKu.GetLieBiaoShiTing", this::categories);
        m.put("KaoYanTiKuTong.KeCheng.ShiTingKeShouYe", this::freeHome);
        m.put("KaoYanTiKuTong.KeCheng.ShiTingKe", this::freeLessons);
        m.put("KaoYanTiKuTong.KeCheng.ShiTingCiShuAdd", this::addView);
        m.put("KaoYanTiKuTong.KeCheng.GetShiTingDirectoryList", this::freeTitles);
        m.put("KaoYanTiKuTong.KeCheng.GetShiTingLesson", this::freeLessonPage);
        m.put("KaoYanTiKuTong.KeCheng.ClassBeginsClassesGroupBy", this::attendClasses);
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengZhiBo", this::myLives);
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoByClassId", r -> classLives(r, false));
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoHuiFangForPackage", r -> classLives(r, true));
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengLuBoByClassId", this::classLessons);
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengLuBo", r -> myClasses(r, "lubo"));
        m.put("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoHuiFang", r -> myClasses(r, "zhibo"));
        m.put("KaoYanTiKuTong.KeCheng.LuBoKeChengXiangQin", this::playList);
        m.put("KaoYanTiKuTong.KeCheng.ZhiBoKeChengXiangQin", this::playList);
        m.put("KaoYanTiKuTong.UserInfoApi.LiveClassData", r -> ok());
        m.put("KaoYanTiKuTong.KeCheng.KeChengShiChengJiLuAdd", this::studyTime);
        m.put("Common.Users.PlayOnline", this::playOnline);
    }

    // ------------------------------------------------------------------ 工具

    JsonObject pack(int id) {
        JsonObject p = packages.get(id);
        if (p == null) {
            throw error("课程不存在");
        }
        return p;
    }

    JsonObject teacher(JsonObject o) {
        JsonArray teachers = server.list("teachers");
        int i = num(o, "teacher", 0);
        return i >= 0 && i < teachers.size() ? teachers.get(i).getAsJsonObject() : new JsonObject();
    }

    private boolean owns(Accounts.User user, int packageId) {
        return user != null && server.shop.owns(user.id, packageId);
    }

    /** 用户拥有的班级（按课程包顺序） */
    private List<JsonObject> ownedClasses(Accounts.User user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : packages.values()) {
            if (owns(user, num(p, "id", 0))) {
                for (JsonElement c : p.getAsJsonArray("classes")) {
                    JsonObject cls = classes.get(c.getAsInt());
                    if (cls != null && !list.contains(cls)) {
                        list.add(cls);
                    }
                }
            }
        }
        return list;
    }

    private JsonObject packageOf(int classId) {
        for (JsonObject p : packages.values()) {
            for (JsonElement c : p.getAsJsonArray("classes")) {
                if (c.getAsInt() == classId) {
                    return p;
                }
            }
        }
        return null;
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> list = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsInt());
            }
        }
        return list;
    }

    private String media(JsonObject lesson, String file) {
        return str(lesson, "media") + "/" + file;
    }

    private long liveStart(JsonObject live) {
        return ApiServer.hoursFromNow(live.get("startHours").getAsDouble());
    }

    private long liveEnd(JsonObject live) {
        return liveStart(live) + num(live, "minutes", 60) * 60_000L;
    }

    private JsonObject liveItem(JsonObject live, JsonObject teacher) {
        long now = System.currentTimeMillis();
        String type = now < liveStart(live) ? "1" : now > liveEnd(live) ? "3" : "2";
        return obj("LiveClaaName", str(live, "name"), "ZhiBoType", type, "ZhiBoLaoShi", str(teacher, "name"),
                "StartTime", ApiServer.format(liveStart(live), ApiServer.TIME), "EndTime", ApiServer.format(liveEnd(live), ApiServer.TIME),
                "IsGongKaiKe", str(live, "open"), "ServiceType", "webcast", "UserName", "学员",
                "Num", String.valueOf(num(live, "id", 0)), "Code", "", "Domain", "127.0.0.1");
    }

    /** 课程包在各课程列表里的样子 */
    private JsonObject packageItem(JsonObject p, Accounts.User user) {
        JsonObject t = teacher(p);
        int id = num(p, "id", 0);
        List<Object> images = new ArrayList<>();
        images.add(server.link(str(p, "image")));
        return obj("PackageId", id, "PackageName", str(p, "name"), "FangXiang", str(p, "fangXiang"),
                "Price", str(p, "price"), "CourseHour", num(p, "hours", 0), "BuyCount", num(p, "buyCount", 0) + server.shop.buyers(id),
                "ImageUrl", server.link(str(p, "image")), "ExistFlag", owns(user, id) ? "1" : "0",
                "Teacher", java.util.Collections.singletonList(obj("TeacherName", str(t, "name"),
                        "TeacherImage", server.link(str(t, "image")), "TeacherSex", num(t, "sex", 0))),
                "LiveClassList", new JsonArray(), "ImageDesList", images, "ImageTetList", images, "ImageCourseList", images);
    }

    // ------------------------------------------------------------------ 课程包

    /** GetAllProductExam：播放和下载的地址（本服务器的 /media/），不走 PCDN */
    private JsonObject sites(Req r) {
        String host = "127.0.0.1:" + server.port() + "/media";
        JsonObject o = ok();
        o.addProperty("SiteBoFangValue", host);
        o.addProperty("SiteDownValue", host);
        o.addProperty("SiteBoFangProtocol", "http");
        o.addProperty("SiteDownProtocol", "http");
        o.addProperty("SiteBoFangPCDN", "0");
        o.addProperty("SiteDownPCDN", "0");
        o.addProperty("CloseDown", "0");
        return o;
    }

    /** GetShouYeTuiJianShop / GuangGaoYePackage：课程包列表，ExamDay 为距考试天数 */
    private JsonObject curriculum(Req r) {
        Accounts.User user = r.userOrNull();
        String subject = r.s("SubjectId");
        JsonArray list = new JsonArray();
        List<Object> myLives = new ArrayList<>();
        boolean bySubject = !server.practice.subjectName(subject).isEmpty();
        for (JsonObject p : packages.values()) {
            if (!bySubject || subject.equals(str(p, "subject"))) {
                list.add(packageItem(p, user));
            }
        }
        for (JsonObject c : ownedClasses(user)) {
            for (int liveId : ids(c, "lives")) {
                myLives.add(liveItem(lives.get(liveId), teacher(c)));
            }
        }
        JsonObject o = ok();
        o.add("ResultData", obj("ExamDay", obj("ExamName", server.social.examYear() + "考研", "DaysLeft", server.social.daysToExam(),
                "ExamId", 1), "MyZhiBo", myLives, "PackageList", list));
        return o;
    }

    /** Packages471840：首页精品课程 */
    private JsonObject goodClass(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject item : goodClassItems(r.userOrNull())) {
            list.add(item);
        }
        JsonArray data = new JsonArray();
        data.add(obj("haveNextPage", 0, "API_KeChengAllList", list));
        return ApiServer.onePage(data, list.size());
    }

    /** ChoosePackages：选课列表，PackageIndex 为页码、PackageSite 为每页个数，Data[0] 带 HaveNextPage */
    private JsonObject selectClass(Req r) {
        List<JsonObject> all = goodClassItems(r.userOrNull());
        int pageIndex = r.i("PackageIndex", 1);
        int pageSize = r.i("PackageSite", 10);
        int pages = ApiServer.totalPages(all.size(), pageSize);
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(obj("HaveNextPage", pageIndex < pages ? 1 : 0, "API_KeChengAllList", ApiServer.page(all, pageIndex, pageSize)));
        o.add("Data", data);
        return o;
    }

    /** 课程包在首页精品课程和选课列表里的样子 */
    private List<JsonObject> goodClassItems(Accounts.User user) {
        List<JsonObject> list = new ArrayList<>();
        int order = 0;
        for (JsonObject p : packages.values()) {
            JsonObject t = teacher(p);
            int id = num(p, "id", 0);
            JsonObject live = null;
            for (JsonElement c : p.getAsJsonArray("classes")) {
                for (int liveId : ids(classes.get(c.getAsInt()), "lives")) {
                    live = lives.get(liveId);
                }
            }
            JsonObject item = obj("IsType", live == null ? 2 : 1, "PackageId", id, "PackageName", str(p, "name"),
                    "PackageOrder", ++order, "SubjectName", server.practice.subjectName(str(p, "subject")),
                    "OriginalPrice", p.get("originalPrice").getAsFloat(), "PackagePrice", str(p, "price"),
                    "PackageTypeName", str(p, "typeName"), "PackageLaoShi", str(t, "name"),
                    "PackageLaoShiimg", server.link(str(p, "image")), "haveNextPage", 0,
                    "ZhiBoSubject", server.practice.subjectName(str(p, "subject")), "IsGouMai", owns(user, id) ? 1 : 0,
                    "GouMaiCount", num(p, "buyCount", 0) + server.shop.buyers(id), "IsDiJia", num(p, "diJia", 0),
                    "KeShi", num(p, "hours", 0), "ZhiBoTableId", live == null ? "" : str(live, "id"),
                    "IsGongKaiKe", live == null ? "0" : str(live, "open"), "ZhiBoLaoShi", str(t, "name"), "ZhiBoUrl", "");
            if (live != null) {
                JsonObject li = liveItem(live, t);
                for (String k : new String[]{"LiveClaaName", "StartTime", "EndTime", "Domain", "ServiceType", "Num", "Code"}) {
                    item.add(k, li.get(k));
                }
                item.addProperty("BeginDate", ApiServer.format(liveStart(live), ApiServer.DAY));
                item.addProperty("EndDate", ApiServer.format(liveEnd(live), ApiServer.DAY));
            }
            list.add(item);
        }
        return list;
    }

    /** GetShopDetails：课程包详情，ExistFlag "1" 为已拥有（已付款或零元领取） */
    private JsonObject shopDetails(Req r) {
        JsonObject p = pack(r.i("PackageId", 0));
        JsonObject o = ok();
        o.add("ResultData", packageItem(p, r.userOrNull()));
        return o;
    }

    private JsonObject categories(Req r) {
        JsonObject o = ok();
        o.add("Data", server.practice.categories());
        return o;
    }

    // ------------------------------------------------------------------ 试听

    private List<JsonObject> freeLessonsOf(String subject) {
        boolean bySubject = !server.practice.subjectName(subject).isEmpty();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : classes.values()) {
            if (bySubject && !subject.equals(str(c, "subject"))) {
                continue;
            }
            for (int id : ids(c, "lessons")) {
                JsonObject l = lessons.get(id);
                if (l != null && l.get("free").getAsBoolean()) {
                    JsonObject copy = l.deepCopy();
                    copy.addProperty("teacher", num(c, "teacher", 0));
                    copy.addProperty("subject", str(c, "subject"));
                    list.add(copy);
                }
            }
        }
        return list;
    }

    /** ShiTingKeShouYe：公开直播和有试听课的科目 */
    private JsonObject freeHome(Req r) {
        List<Object> open = new ArrayList<>();
        for (JsonObject live : lives.values()) {
            if ("1".equals(str(live, "open")) && liveEnd(live) > System.currentTimeMillis()) {
                open.add(liveItem(live, teacher(classOfLive(num(live, "id", 0)))));
            }
        }
        List<Object> subjects = new ArrayList<>();
        for (JsonElement e : server.list("subjects")) {
            String id = str(e.getAsJsonObject(), "id");
            List<JsonObject> free = freeLessonsOf(id);
            if (!free.isEmpty()) {
                int learners = 0;
                for (JsonObject l : free) {
                    learners += views.getOrDefault(num(l, "id", 0), 0);
                }
                subjects.add(obj("SubjectId", Integer.parseInt(id), "SubjectName", str(e.getAsJsonObject(), "name"),
                        "XueXiMan", 100 + learners, "PicUrl", server.link("/img/6" + subjects.size() + ".png")));
            }
        }
        JsonObject o = ok();
        o.add("Data", obj("API_KeChengAllList", open, "API_ShiTingKeList", subjects));
        return o;
    }

    private JsonObject classOfLive(int liveId) {
        for (JsonObject c : classes.values()) {
            if (ids(c, "lives").contains(liveId)) {
                return c;
            }
        }
        return new JsonObject();
    }

    /** ShiTingKe：某科目的试听课时（App 把点中的科目放在 LessonID 里，SubjectID 是栏目） */
    private JsonObject freeLessons(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject l : freeLessonsOf(r.s("LessonID"))) {
            data.add(obj("LessonId", num(l, "id", 0), "LessonName", str(l, "name"), "LessonType", "1",
                    "TeacherID", str(l, "teacher"), "TsTopUrl", str(l, "media"),
                    "HighPath", media(l, "high.m3u8"), "MidPath", media(l, "mid.m3u8")));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** ShiTingCiShuAdd：试听次数加一 */
    private JsonObject addView(Req r) {
        int id = r.i("LessonID", 0);
        if (!lessons.containsKey(id)) {
            throw error("课时不存在");
        }
        views.merge(id, 1, Integer::sum);
        return ok();
    }

    /** GetShiTingDirectoryList：有试听课的科目 */
    private JsonObject freeTitles(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (!freeLessonsOf(str(s, "id")).isEmpty()) {
                data.add(obj("Name", str(s, "name"), "SubjectID", str(s, "id"), "ExamID", str(s, "subjectType")));
            }
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** GetShiTingLesson：分页的试听课时，带观看次数和本人的播放位置 */
    private JsonObject freeLessonPage(Req r) {
        Accounts.User user = r.userOrNull();
        List<JsonObject> all = freeLessonsOf(r.s("SubjectId"));
        int pageSize = r.i("PageSize", 10);
        int pageIndex = r.i("PageIndex", 1);
        List<Object> list = new ArrayList<>();
        for (JsonObject l : ApiServer.page(all, pageIndex, pageSize)) {
            int id = num(l, "id", 0);
            JsonObject t = server.list("teachers").get(num(l, "teacher", 0)).getAsJsonObject();
            int position = user == null ? 0 : positions.getOrDefault(user.id, new HashMap<>()).getOrDefault(id, 0);
            list.add(obj("ShiChang", String.valueOf(num(l, "minutes", 0)), "LessonId", id, "LessonName", str(l, "name"),
                    "TsTopUrl", str(l, "media"), "ShiTingHost", "127.0.0.1:" + server.port() + "/media",
                    "MidPath", media(l, "mid.m3u8"), "HighPath", media(l, "high.m3u8"),
                    "OnePointHalfPath", media(l, "mid.m3u8"), "TwoPath", media(l, "high.m3u8"), "PlayPosition", position,
                    "Minute", num(l, "minutes", 0), "ViewsNumber", views.getOrDefault(id, 0),
                    "TeacherImgUrl", server.link(str(t, "image")), "TeacherName", str(t, "name"),
                    "ImageUrl", server.link("/img/" + id + ".png")));
        }
        int pages = ApiServer.totalPages(all.size(), pageSize);
        JsonObject o = ok();
        o.add("Data", obj("CurrentPage", pageIndex, "TotalPage", pages, "HaveNextPage", pageIndex < pages ? 1 : 0, "ShiTingSubList", list));
        return o;
    }

    // ------------------------------------------------------------------ 我的课程

    /** ClassBeginsClassesGroupBy：已拥有课程包的班级，按低价课和正价课分组；IfIntroduce 为班级的上课地址 */
    private JsonObject attendClasses(Req r) {
        Accounts.User user = r.user();
        List<Object> diJia = new ArrayList<>();
        List<Object> zheng = new ArrayList<>();
        for (JsonObject c : ownedClasses(user)) {
            JsonObject t = teacher(c);
            JsonObject p = packageOf(num(c, "id", 0));
            JsonObject item = obj("ClassId", num(c, "id", 0), "ClassName", str(c, "name"),
                    "Keshi", ids(c, "lessons").size() + ids(c, "lives").size(), "TeacherImg", server.link(str(t, "image")),
                    "TeacherName", str(t, "name"), "ClassShowType", "lubo".equals(str(c, "kind")) ? 1 : 0,
                    "IfIntroduce", server.link("/page/class/" + num(c, "id", 0) + ".html"));
            (p != null && num(p, "diJia", 0) == 1 ? diJia : zheng).add(item);
        }
        JsonObject o = ok();
        o.add("Data", obj("DiJiaClassList", diJia, "ZhengClassList", zheng));
        return o;
    }

    /** MyKeChengZhiBo：已拥有班级的直播 */
    private JsonObject myLives(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        for (JsonObject c : ownedClasses(user)) {
            for (int id : ids(c, "lives")) {
                data.add(liveItem(lives.get(id), teacher(c)));
            }
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    private JsonObject ownedClass(Accounts.User user, int classId) {
        JsonObject c = classes.get(classId);
        JsonObject p = packageOf(classId);
        if (c == null || p == null) {
            throw error("班级不存在");
        }
        if (!owns(user, num(p, "id", 0))) {
            throw error("请先购买课程");
        }
        return c;
    }

    /** MyKeChengZhiBoByClassId（未结束的直播）/ MyKeChengZhiBoHuiFangForPackage（已结束，可看回放） */
    private JsonObject classLives(Req r, boolean ended) {
        Accounts.User user = r.user();
        JsonObject c = ownedClass(user, r.i("classId", 0));
        JsonArray data = new JsonArray();
        for (int id : ids(c, "lives")) {
            JsonObject live = lives.get(id);
            if ((liveEnd(live) < System.currentTimeMillis()) == ended) {
                data.add(liveItem(live, teacher(c)));
            }
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** MyKeChengLuBoByClassId：班级的录播课时 */
    private JsonObject classLessons(Req r) {
        Accounts.User user = r.user();
        JsonObject c = ownedClass(user, r.i("classId", 0));
        JsonArray data = new JsonArray();
        for (int id : ids(c, "lessons")) {
            data.add(obj("LessonId", id, "LessonName", str(lessons.get(id), "name"), "TeacherName", str(teacher(c), "name")));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** MyKeChengLuBo / MyKeChengZhiBoHuiFang：已拥有的录播班级（或有回放的直播班级），按科目分组 */
    private JsonObject myClasses(Req r, String kind) {
        Accounts.User user = r.user();
        Map<String, List<Object>> bySubject = new LinkedHashMap<>();
        for (JsonObject c : ownedClasses(user)) {
            if (kind.equals(str(c, "kind")) && !ids(c, "lessons").isEmpty()) {
                bySubject.computeIfAbsent(str(c, "subject"), k -> new ArrayList<>())
                        .add(obj("ClassTypeId", num(c, "id", 0), "ClassTypeName", str(c, "name")));
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<Object>> e : bySubject.entrySet()) {
            data.add(obj("SubjectID", Integer.parseInt(e.getKey()), "SubjectName", server.practice.subjectName(e.getKey()),
                    "MyKeChengList1", e.getValue()));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** LuBoKeChengXiangQin / ZhiBoKeChengXiangQin：班级（ClassType）的课时和视频地址 */
    private JsonObject playList(Req r) {
        Accounts.User user = r.user();
        JsonObject c = ownedClass(user, r.i("ClassType", 0));
        JsonArray data = new JsonArray();
        for (int id : ids(c, "lessons")) {
            JsonObject l = lessons.get(id);
            data.add(obj("IsRecod", false, "Bool", false, "LessonId", id, "LessonName", str(l, "name"), "LessonType", 1,
                    "ImageUrl", server.link("/img/" + id + ".png"), "TsTopUrl", str(l, "media"),
                    "MidPath", media(l, "mid.m3u8"), "HighPath", media(l, "high.m3u8"),
                    "OnePointHalfPath", media(l, "mid.m3u8"), "ShiChang", String.valueOf(num(l, "minutes", 0)),
                    "TwoPath", media(l, "high.m3u8"), "ShiTingHost", "127.0.0.1:" + server.port() + "/media"));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    // ------------------------------------------------------------------ 听课时长与播放位置

    Map<String, Integer> studySeconds(int userId) {
        return studySeconds.getOrDefault(userId, new HashMap<>());
    }

    /** KeChengShiChengJiLuAdd：LearnTime 为 [{ShiJian: 开始时间, ShiChang: 秒数}] */
    private JsonObject studyTime(Req r) {
        Accounts.User user = r.user();
        JsonArray list = r.arr("LearnTime");
        if (list.size() == 0) {
            throw error("没有听课时长");
        }
        Map<String, Integer> days = studySeconds.computeIfAbsent(user.id, k -> new HashMap<>());
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            String time = str(item, "ShiJian");
            String day = time.length() >= 10 ? time.substring(0, 10) : ApiServer.today();
            int seconds = num(item, "ShiChang", 0);
            if (seconds > 0) {
                days.merge(day, seconds, Integer::sum);
            }
        }
        return ok();
    }

    /** PlayOnline：记下课时（LessonId）的播放位置（CurrPosition，秒） */
    private JsonObject playOnline(Req r) {
        Accounts.User user = r.user();
        int lessonId = r.i("LessonId", 0);
        if (lessonId <= 0) {
            throw error("课时不存在");
        }
        positions.computeIfAbsent(user.id, k -> new HashMap<>()).put(lessonId, r.i("CurrPosition", 0));
        return ok();
    }
}
