/*
 * 应用后端替身（stubs/server）的题库部分：科目、章节、试题、试卷（真题、章节组卷、智能组卷、模考大赛、干货大赛），
 * 交卷与保存进度、答题报告、错题、做题记录、未完成试卷、试题收藏、模考报名、学习数据。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.zalronix.kaoyantkt.stub.ApiServer.error;
import static com.zalronix.kaoyantkt.stub.ApiServer.obj;
import static com.zalronix.kaoyantkt.stub.ApiServer.ok;
import static com.zalronix.kaoyantkt.stub.ApiServer.str;

final class Practice {

    static final class Question {
        String id, chapter, type, score, content, answer, explain, kaoDian;
        List<String> choices = new ArrayList<>();

        String typeName() {
            return "2".equals(type) ? "多选题" : "3".equals(type) ? "判断题" : "5".equals(type) ? "材料分析题" : "单选题";
        }

        /** 材料分析题（5）是主观题，App 不给它判分，也不计入总分 */
        boolean subjective() {
            return "5".equals(type);
        }

        double scoreValue() {
            if (subjective()) {
                return 0;
            }
            try {
                return Double.parseDouble(score);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean isRight(String given) {
            if (subjective()) {
                // 主观题作答了就算做对（与 App 的答题报告一致）
                return given != null && !given.trim().isEmpty();
            }
            return given != null && !given.isEmpty() && sorted(given).equals(sorted(answer));
        }
    }

    static final class Paper {
        String id, type, kind = "", subject, name, dec, time, heGe, star;
        int year;
        Double startHours, endHours;
        List<String> questions = new ArrayList<>();

        boolean isMock() {
            return "4".equals(type);
        }
    }

    /** 一道题的作答，id 是错题删除时用的 ExamRecordId */
    static final class Answer {
        final int id;
        final String sbjId;
        String answer = "";
        int yongShiTime;
        boolean right;
        boolean removedFromWrong;

        Answer(int id, String sbjId) {
            this.id = id;
            this.sbjId = sbjId;
        }
    }

    /** 一次做卷记录（Rid）；isBaoCun 1 为保存未完成，0 为已交卷 */
    static final class Record {
        final int rid;
        final int userId;
        final String paperId;
        int zuoTiMoShi;
        int isBaoCun;
        int yiZuoTiMuShu;
        int spendTime;
        double score;
        long time = System.currentTimeMillis();
        boolean hiddenFromHistory;
        final Map<String, Answer> answers = new LinkedHashMap<>();

        Record(int rid, int userId, String paperId) {
            this.rid = rid;
            this.userId = userId;
            this.paperId = paperId;
        }

        int rightCount() {
            int n = 0;
            for (Answer a : answers.values()) {
                if (a.right) {
                    n++;
                }
            }
            return n;
        }
    }

    /** 一次作答（交卷或单题提交），用于学习数据 */
    static final class Event {
        final int userId;
        final String day;
        final String sbjId;
        final boolean right;

        Event(int userId, String sbjId, boolean right) {
            this.userId = userId;
            this.day = ApiServer.today();
            this.sbjId = sbjId;
            this.right = right;
        }
    }

    static final class Collect {
        final int id;
        final int userId;
        final String sbjId;
        final String paperId;
        final String time = ApiServer.now();

        Collect(int id, int userId, String sbjId, String paperId) {
            this.id = id;
            this.userId = userId;
            this.sbjId = sbjId;
            this.paperId = paperId;
        }
    }

    private final ApiServer server;
    final Map<String, Question> questions = new LinkedHashMap<>();
    final Map<String, Paper> papers = new LinkedHashMap<>();
    final List<Record> records = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final List<Collect> collects = new ArrayList<>();
    /** 模考报名：用户 -> 试卷 -> 报名编号 */
    final Map<Integer, Map<String, Integer>> baoMing = new HashMap<>();
    /** 小章节 -> 大章节 */
    private final Map<String, String> bigOf = new HashMap<>();
    private final Map<String, String> subjectOfChapter = new HashMap<>();
    private int nextRid = 1;
    private int nextAnswerId = 1;
    private int nextCollect = 1;
    private int nextBaoMing = 1;
    private int nextSmartPaper = 60001;

    Practice(ApiServer server) {
        this.server = server;
        for (JsonElement e : server.list("chapters")) {
            JsonObject c = e.getAsJsonObject();
            subjectOfChapter.put(str(c, "id"), str(c, "subject"));
            for (JsonElement s : c.getAsJsonArray("small")) {
                String small = str(s.getAsJsonObject(), "id");
                bigOf.put(small, str(c, "id"));
                subjectOfChapter.put(small, str(c, "subject"));
            }
        }
        for (JsonElement e : server.list("questions")) {
            JsonObject o = e.getAsJsonObject();
            Question q = new Question();
            q.id = str(o, "id");
            q.chapter = str(o, "chapter");
            q.type = str(o, "type");
            q.score = str(o, "score");
            q.content = str(o, "content");
            q.answer = str(o, "answer");
            q.explain = str(o, "explain");
            q.kaoDian = str(o, "kaoDian");
            for (JsonElement c : o.getAsJsonArray("choices")) {
                q.choices.add(c.getAsString());
            }
            questions.put(q.id, q);
        }
        for (JsonElement e : server.list("papers")) {
            JsonObject o = e.getAsJsonObject();
            Paper p = new Paper();
            p.id = str(o, "id");
            p.type = str(o, "type");
            p.kind = str(o, "kind");
            p.subject = str(o, "subject");
            p.name = str(o, "name");
            p.dec = str(o, "dec");
            p.time = str(o, "time");
            p.heGe = str(o, "heGe");
            p.star = str(o, "star");
            p.year = ApiServer.num(o, "year", 0);
            if (o.has("startHours")) {
                p.startHours = o.get("startHours").getAsDouble();
                p.endHours = o.get("endHours").getAsDouble();
            }
            for (JsonElement q : o.getAsJsonArray("questions")) {
                p.questions.add(q.getAsString());
            }
            papers.put(p.id, p);
        }
    }

    void register(Map<String, ApiServer.Handler> m) {
        m.put("KaoYanTiKuTong.TiKu.GetLieBiao", this::lieBiao);
        m.put("KaoYanTiKuTong.TiKu.GetLieBiaoLiNianZhenTi", this::subjectLanMu);
        m.put("KaoYanTiKuTong.UserInfoApi.SanJiLanMu", this::sanJiLanMu);
        m.put("KaoYanTiKuTong.TiKu.ZhangJieLianXiListFast", this::chapterList);
        m.put("KaoYanTiKuTong.TiKu.ZhangJieZuJuan", this::chapterPaper);
        m.put("KaoYanTiKuTong.TiKu.ZhiNengZuJuan", this::smartPaper);
        m.put("KaoYanTiKuTong.TiKu.GetExamPaperQuestionList", this::questionList);
        m.put("KaoYanTiKuTong.TiKu.UpLoadExamAnswer", this::uploadAnswers);
        m.put("KaoYanTiKuTong.TiKu.SbjTiJiaoAnswer", this::singleSubmit);
        m.put("KaoYanTiKuTong.UserInfoApi.ErrorSbj", this::errorList);
        m.put("KaoYanTiKuTong.UserInfoApi.GetExamRecordList", this::history);
        m.put("KaoYanTiKuTong.TiKu.GetWeiWanCheng", this::unfinished);
        m.put("KaoYanTiKuTong.TiKu.DeleteAppPaper", this::deleteAppPaper);
        m.put("KaoYanTiKuTong.TiKu.ShiTiShouCang", this::collect);
        m.put("KaoYanTiKuTong.TiKu.ShiTiShouCangDelete", this::uncollect);
        m.put("KaoYanTiKuTong.UserInfoApi.PaperShouCang", this::collectList);
        m.put("KaoYanTiKuTong.TiKu.GetLiNianZhenTIExamList", this::zhenTiList);
        m.put("KaoYanTiKuTong.TiKu.GetDirectoryList", this::directoryList);
        m.put("KaoYanTiKuTong.TiKu.GetLiNianZhenTIExamListNew", this::pastPaperList);
        m.put("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiExamList", this::mockList);
        m.put("KaoYanTiKuTong.TiKu.MoKaoBaoMing", this::mockApply);
        m.put("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiYiJieShuExamList", this::mockEnded);
        m.put("KaoYanTiKuTong.UserInfoApi.GetXueXiShiChang", this::studyStats);
        m.put("KaoYanTiKuTong.TiKu.ShouYeKaoDianLianXiList", r -> ok());
        m.put("KaoYanTiKuTong.TiKu.LianXiList", this::dayPractice);
        m.put("KaoYanTiKuTong.TiKu.GetDirectoryInfo", this::professional);
    }

    // ------------------------------------------------------------------ 工具

    static String sorted(String answer) {
        char[] c = answer.replace(",", "").replace(" ", "").toUpperCase().toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    static String fmt(double v) {
        if (v == Math.rint(v)) {
            return String.valueOf((long) v);
        }
        return String.format(java.util.Locale.ROOT, "%.1f", v);
    }

    static int intOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String subjectName(String id) {
        for (JsonElement e : server.list("subjects")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private boolean knownSubject(String id) {
        return !subjectName(id).isEmpty();
    }

    Paper paper(String id) {
        Paper p = papers.get(id);
        if (p == null) {
            throw error("试卷不存在");
        }
        return p;
    }

    double total(Paper p) {
        double t = 0;
        for (String id : p.questions) {
            Question q = questions.get(id);
            if (q != null) {
                t += q.scoreValue();
            }
        }
        return t;
    }

    /** 试卷的时限（分钟） */
    static int minutes(Paper p) {
        try {
            return Integer.parseInt(p.time);
        } catch (NumberFormatException e) {
            return 60;
        }
    }

    Record record(int userId, String rid) {
        for (Record rec : records) {
            if (String.valueOf(rec.rid).equals(rid) && rec.userId == userId) {
                return rec;
            }
        }
        return null;
    }

    /** 用户在这份试卷上最近的记录：saved 为 true 时是保存未交的，否则是已交卷的 */
    Record latestRecord(int userId, String paperId, boolean saved) {
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            if (rec.userId == userId && rec.paperId.equals(paperId) && rec.isBaoCun == (saved ? 1 : 0)) {
                return rec;
            }
        }
        return null;
    }

    /** 全站平均分（所有用户已交卷的记录） */
    String averageScore(String paperId) {
        double sum = 0;
        int n = 0;
        for (Record rec : records) {
            if (rec.paperId.equals(paperId) && rec.isBaoCun == 0) {
                sum += rec.score;
                n++;
            }
        }
        return fmt(n == 0 ? 0 : sum / n);
    }

    /** 用户做过的题（交卷、保存或单题提交） */
    private Set<String> answered(int userId) {
        Set<String> set = new LinkedHashSet<>();
        for (Event e : events) {
            if (e.userId == userId) {
                set.add(e.sbjId);
            }
        }
        return set;
    }

    private int paperTimesDone(String paperId) {
        Set<Integer> users = new LinkedHashSet<>();
        for (Record rec : records) {
            if (rec.paperId.equals(paperId) && rec.isBaoCun == 0) {
                users.add(rec.userId);
            }
        }
        return users.size();
    }

    private int userTimesDone(Accounts.User user, String paperId) {
        if (user == null) {
            return 0;
        }
        int n = 0;
        for (Record rec : records) {
            if (rec.userId == user.id && rec.paperId.equals(paperId) && rec.isBaoCun == 0) {
                n++;
            }
        }
        return n;
    }

    /** 按类型和科目挑试卷；科目不认识时不按科目筛 */
    private List<Paper> papersOf(String type, String subject) {
        List<Paper> list = new ArrayList<>();
        boolean bySubject = knownSubject(subject);
        for (Paper p : papers.values()) {
            if ((type == null || type.equals(p.type)) && (!bySubject || subject.equals(p.subject))) {
                list.add(p);
            }
        }
        return list;
    }

    /** 试卷列表项的公共字段（各列表 bean 取其中自己有的字段） */
    private JsonObject paperItem(Paper p, Accounts.User user) {
        // IsTrue：已交过卷；Isrem：推荐（四星以上）
        Record open = user == null ? null : latestRecord(user.id, p.id, true);
        Record done = user == null ? null : latestRecord(user.id, p.id, false);
        JsonObject o = obj("PaperId", p.id, "PaperName", p.name, "PaperDec", p.dec,
                "KaoShiTiShu", String.valueOf(p.questions.size()), "KaoShiTime", p.time, "ManFen", fmt(total(p)),
                "HeGeFen", p.heGe, "IsTrue", done != null ? "1" : "0", "Isrem", intOf(p.star) >= 4 ? "true" : "false",
                "IsBaoCun", open != null ? "1" : "0", "ZuoTiMoShi", open != null ? String.valueOf(open.zuoTiMoShi) : "2",
                "YiZuoTiMuShu", String.valueOf(open != null ? open.yiZuoTiMuShu : 0),
                "PaperYiZuo", String.valueOf(userTimesDone(user, p.id)), "PaperCiShu", String.valueOf(paperTimesDone(p.id)),
                "PaperStar", p.star, "TimeLimit", p.time, "Time", p.time,
                "LeiXingName", "4".equals(p.type) ? ("ganhuo".equals(p.kind) ? "干货大赛" : "模考大赛") : "3".equals(p.type) ? "历年真题" : "练习",
                "SubjectId", intOf(p.subject), "SubjectName", subjectName(p.subject),
                "DirectoryId", p.subject, "DirectoryName", subjectName(p.subject),
                "Years", p.year, "UpdateDate", ApiServer.today(), "RId", done != null ? done.rid : 0,
                "ShengYuShiJian", String.valueOf(open != null ? remaining(p, open) : minutes(p) * 60),
                "GongYouTiShuCont", p.questions.size(), "IsBuKao", 0,
                "ZhengQueLv", done == null || p.questions.isEmpty() ? 0 : done.rightCount() * 100 / p.questions.size(),
                "KaoShiYongShi", done != null ? done.spendTime : 0, "QunZhanPingJunFen", (int) Double.parseDouble(averageScore(p.id)),
                "YiZuoRenShu", String.valueOf(paperTimesDone(p.id)), "KaoShiShiJianXianZhi", minutes(p),
                "CurrentDate", ApiServer.now());
        if (p.startHours != null) {
            Map<String, Integer> applied = user == null ? null : baoMing.get(user.id);
            o.addProperty("StratTime", ApiServer.format(ApiServer.hoursFromNow(p.startHours), ApiServer.TIME));
            o.addProperty("EndTime", ApiServer.format(ApiServer.hoursFromNow(p.endHours), ApiServer.TIME));
            o.addProperty("IsBaoMing", applied != null && applied.containsKey(p.id) ? 1 : 0);
            o.addProperty("EnlistNumber", enlisted(p.id));
        } else {
            o.addProperty("IsBaoMing", 0);
            o.addProperty("EnlistNumber", 0);
        }
        return o;
    }

    private int enlisted(String paperId) {
        int n = 0;
        for (Map<String, Integer> m : baoMing.values()) {
            if (m.containsKey(paperId)) {
                n++;
            }
        }
        return n;
    }

    private static int remaining(Paper p, Record rec) {
        return Math.max(0, minutes(p) * 60 - rec.spendTime);
    }

    // ------------------------------------------------------------------ 科目与章节

    /** GetLieBiao：考试分类，LeiXingList 为其中的科目 */
    private JsonObject lieBiao(Req r) {
        JsonObject o = ok();
        o.add("Data", categories());
        return o;
    }

    JsonArray categories() {
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray types = new JsonArray();
            for (JsonElement s : c.getAsJsonArray("subjects")) {
                types.add(obj("SubjectID", s.getAsString(), "Name", subjectName(s.getAsString())));
            }
            data.add(obj("SubjectID", str(c, "SubjectID"), "Name", str(c, "Name"), "LeiXingList", types));
        }
        return data;
    }

    /** 某分类（或全部）的科目 */
    private List<String> subjectsOf(String categoryOrSubject) {
        List<String> list = new ArrayList<>();
        if (knownSubject(categoryOrSubject)) {
            list.add(categoryOrSubject);
            return list;
        }
        for (JsonElement e : server.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "SubjectID").equals(categoryOrSubject)) {
                for (JsonElement s : c.getAsJsonArray("subjects")) {
                    list.add(s.getAsString());
                }
                return list;
            }
        }
        for (JsonElement e : server.list("subjects")) {
            list.add(str(e.getAsJsonObject(), "id"));
        }
        return list;
    }

    /** GetLieBiaoLiNianZhenTi：栏目（科目）列表 */
    private JsonObject subjectLanMu(Req r) {
        JsonArray data = new JsonArray();
        for (String s : subjectsOf(r.s("EDirectoryID"))) {
            data.add(obj("SubjectID", Integer.parseInt(s), "Name", subjectName(s)));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** SanJiLanMu：目录下的三级栏目 */
    private JsonObject sanJiLanMu(Req r) {
        JsonArray data = new JsonArray();
        for (String s : subjectsOf(r.s("DirectoryId"))) {
            data.add(obj("SubjectID", s, "Name", subjectName(s)));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    private List<String> questionsInChapter(String chapter) {
        List<String> list = new ArrayList<>();
        for (Question q : questions.values()) {
            if (q.chapter.equals(chapter) || chapter.equals(bigOf.get(q.chapter))) {
                list.add(q.id);
            }
        }
        return list;
    }

    /** ZhangJieLianXiListFast：科目的大小章节，带题数和用户已做题数 */
    private JsonObject chapterList(Req r) {
        Accounts.User user = r.userOrNull();
        Set<String> done = user == null ? Collections.emptySet() : answered(user.id);
        String subject = r.s("SubjectID");
        boolean bySubject = knownSubject(subject);
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (bySubject && !subject.equals(str(c, "subject"))) {
                continue;
            }
            JsonArray small = new JsonArray();
            for (JsonElement s : c.getAsJsonArray("small")) {
                String id = str(s.getAsJsonObject(), "id");
                List<String> qs = questionsInChapter(id);
                small.add(obj("SmallZhangJieId", id, "SmallZhangJieName", str(s.getAsJsonObject(), "name"),
                        "SmallYiZuoCount", String.valueOf(count(qs, done)), "SmallZongCount", String.valueOf(qs.size())));
            }
            List<String> qs = questionsInChapter(str(c, "id"));
            data.add(obj("BigZhangJieId", str(c, "id"), "BigZhangJieName", str(c, "name"),
                    "BigYiZuoCount", String.valueOf(count(qs, done)), "BigZongCount", String.valueOf(qs.size()),
                    "SmallZhangJieList", small));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    private static int count(List<String> ids, Set<String> done) {
        int n = 0;
        for (String id : ids) {
            if (done.contains(id)) {
                n++;
            }
        }
        return n;
    }

    private JsonObject paperAnswer(Paper p) {
        JsonObject o = ok();
        o.add("Data", obj("PaperId", p.id, "LanMuName", subjectName(p.subject), "KaoShiTime", p.time,
                "ZongTiShu", String.valueOf(p.questions.size()), "ManFen", fmt(total(p)), "HeGeFen", p.heGe, "PaperDec", p.dec));
        return o;
    }

    /** ZhangJieZuJuan：按章节组卷（ZhangJieTwo 为小章节，"0" 时取整个大章节） */
    private JsonObject chapterPaper(Req r) {
        r.user();
        String big = r.s("ZhangJieOne");
        String small = r.s("ZhangJieTwo");
        String chapter = !small.isEmpty() && !"0".equals(small) ? small : big;
        List<String> qs = questionsInChapter(chapter);
        if (qs.isEmpty()) {
            throw error("该章节暂无试题");
        }
        String id = "5" + chapter;
        Paper p = papers.get(id);
        if (p == null) {
            p = new Paper();
            p.id = id;
            p.type = "2";
            p.subject = subjectOfChapter.getOrDefault(chapter, "");
            p.name = chapterName(chapter);
            p.dec = "章节练习：" + p.name;
            p.time = "30";
            p.heGe = "0";
            p.star = "3";
            p.questions.addAll(qs);
            papers.put(id, p);
        }
        return paperAnswer(p);
    }

    private String chapterName(String id) {
        for (JsonElement e : server.list("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(id)) {
                return str(c, "name");
            }
            for (JsonElement s : c.getAsJsonArray("small")) {
                if (str(s.getAsJsonObject(), "id").equals(id)) {
                    return str(s.getAsJsonObject(), "name");
                }
            }
        }
        return "章节练习";
    }

    /** ZhiNengZuJuan：智能组卷，先出没做过和做错过的题，最多 5 道 */
    private JsonObject smartPaper(Req r) {
        Accounts.User user = r.user();
        String subject = r.s("SubjectID");
        List<String> pool = new ArrayList<>();
        for (Question q : questions.values()) {
            if (!knownSubject(subject) || subject.equals(subjectOfChapter.get(q.chapter))) {
                pool.add(q.id);
            }
        }
        if (pool.isEmpty()) {
            throw error("暂无试题");
        }
        Set<String> done = answered(user.id);
        Set<String> wrong = new LinkedHashSet<>();
        for (Event e : events) {
            if (e.userId == user.id && !e.right) {
                wrong.add(e.sbjId);
            }
        }
        List<String> chosen = new ArrayList<>();
        for (String id : pool) {
            if (!done.contains(id) || wrong.contains(id)) {
                chosen.add(id);
            }
        }
        for (String id : pool) {
            if (!chosen.contains(id)) {
                chosen.add(id);
            }
        }
        Paper p = new Paper();
        p.id = String.valueOf(nextSmartPaper++);
        p.type = "1";
        p.subject = knownSubject(subject) ? subject : subjectOfChapter.get(questions.get(pool.get(0)).chapter);
        p.name = subjectName(p.subject) + "智能组卷";
        p.dec = "根据做题情况生成的练习卷";
        p.time = "20";
        p.heGe = "0";
        p.star = "3";
        p.questions.addAll(chosen.subList(0, Math.min(5, chosen.size())));
        papers.put(p.id, p);
        return paperAnswer(p);
    }

    // ------------------------------------------------------------------ 试题与交卷

    private JsonObject questionJson(Question q, int tiHao, Answer given, Accounts.User user) {
        int doCount = 0, rightCount = 0, userAll = 0, userRight = 0;
        Map<String, Integer> wrongOptions = new HashMap<>();
        boolean lastError = false;
        for (Event e : events) {
            if (!e.sbjId.equals(q.id)) {
                continue;
            }
            doCount++;
            if (e.right) {
                rightCount++;
            }
            if (user != null && e.userId == user.id) {
                userAll++;
                if (e.right) {
                    userRight++;
                }
                lastError = !e.right;
            }
        }
        for (Record rec : records) {
            Answer a = rec.answers.get(q.id);
            if (a != null && !a.right && !a.answer.isEmpty()) {
                wrongOptions.merge(a.answer, 1, Integer::sum);
            }
        }
        String yiCuo = "";
        int most = 0;
        for (Map.Entry<String, Integer> w : wrongOptions.entrySet()) {
            if (w.getValue() > most) {
                most = w.getValue();
                yiCuo = w.getKey();
            }
        }
        JsonArray choices = new JsonArray();
        for (int i = 0; i < q.choices.size(); i++) {
            choices.add(obj("Label", String.valueOf((char) ('A' + i)), "Text", q.choices.get(i)));
        }
        Collect c = user == null ? null : collectOf(user.id, q.id);
        // 这里没有带小题的题组，不给 SbjSubContentList（App 以它为 null 认普通题）
        return obj("SbjTypeName", q.typeName(), "SbjType", q.type, "SbjNanDu", "2",
                "QuanZhanZuoDa", String.valueOf(doCount),
                "QuanZhanRightRate", String.valueOf(doCount == 0 ? 0 : rightCount * 100 / doCount),
                "YiCuoXiang", yiCuo, "ShouCangId", String.valueOf(c == null ? 0 : c.id),
                "YongShiTime", String.valueOf(given == null ? 0 : given.yongShiTime),
                "IsLastError", lastError ? "1" : "0", "LastAnswer", given == null ? "" : given.answer,
                "TiHao", String.valueOf(tiHao), "SbjId", q.id, "DoCount", String.valueOf(doCount),
                "RightCount", String.valueOf(rightCount), "UserAllCount", String.valueOf(userAll),
                "UserRightCount", String.valueOf(userRight), "SbjContent", q.content, "Score", q.score,
                "Answer", q.answer, "XiaoTiCount", "0",
                "KaoDianList", Collections.singletonList(obj("KaoDianId", q.chapter, "KaoDianName", q.kaoDian)),
                "SbjContentList", Collections.singletonList(obj("QType", "1", "QContent", q.content)),
                "SbjChoice", choices,
                "ExplainList", Collections.singletonList(obj("QType", "1", "QContent", q.explain)),
                "AnswerList", Collections.singletonList(obj("QType", "1", "QContent", q.answer)));
    }

    /**
     * GetExamPaperQuestionList：试卷的题。带 Rid 时是那次记录（报告、错题）；不带时若有保存未完成的记录则续做；
     * IsReDo 为 1 时不带作答；OnlyError 为 1 时只给那次记录的错题。
     */
    private JsonObject questionList(Req r) {
        Accounts.User user = r.userOrNull();
        Paper p = paper(r.s("PaperId"));
        Record rec = null;
        String rid = r.s("Rid");
        if (!rid.isEmpty() && !"0".equals(rid)) {
            rec = user == null ? null : record(user.id, rid);
            if (rec == null) {
                throw error("做题记录不存在");
            }
        } else if (user != null && r.i("IsReDo", 0) != 1) {
            rec = latestRecord(user.id, p.id, true);
        }
        boolean onlyError = r.i("OnlyError", 0) > 0 && rec != null;
        boolean withAnswers = rec != null && r.i("IsReDo", 0) != 1;
        JsonArray list = new JsonArray();
        int tiHao = 0;
        for (String id : p.questions) {
            Question q = questions.get(id);
            if (q == null) {
                continue;
            }
            Answer a = rec == null ? null : rec.answers.get(id);
            if (onlyError && (a == null || a.right || a.answer.isEmpty() || a.removedFromWrong)) {
                continue;
            }
            tiHao++;
            list.add(questionJson(q, tiHao, withAnswers ? a : null, user));
        }
        JsonObject o = ok();
        o.addProperty("BaoGaoFenXiangLianJie", server.url() + "/page/report/" + p.id + ".html");
        o.addProperty("UserGroupId", user == null ? "" : user.groupId());
        o.addProperty("PaperId", Integer.parseInt(p.id));
        o.add("Questions", list);
        o.addProperty("TimeLimit", (float) minutes(p));
        o.addProperty("IsBaoCun", withAnswers ? String.valueOf(rec.isBaoCun) : "0");
        o.addProperty("TotalScore", fmt(total(p)));
        o.addProperty("DeFen", withAnswers ? fmt(rec.score) : "0");
        o.addProperty("QuanZhanScore", averageScore(p.id));
        o.addProperty("YiZuoTiMuShu", String.valueOf(withAnswers ? rec.yiZuoTiMuShu : 0));
        o.addProperty("SpendTime", String.valueOf(withAnswers ? rec.spendTime : 0));
        o.addProperty("ShengYuShiJian", String.valueOf(withAnswers ? remaining(p, rec) : minutes(p) * 60));
        return o;
    }

    /**
     * UpLoadExamAnswer（multipart）：交卷（IsBaoCun 0）或保存进度（IsBaoCun 1）。
     * 同一试卷有保存未完成的记录时更新它，否则新建记录；按标准答案判分。
     */
    private JsonObject uploadAnswers(Req r) {
        Accounts.User user = r.user();
        Paper p = paper(r.s("PaperId"));
        Record rec = latestRecord(user.id, p.id, true);
        if (rec == null) {
            rec = new Record(nextRid++, user.id, p.id);
            records.add(rec);
        }
        for (JsonElement e : r.arr("AnswerList")) {
            JsonObject item = e.getAsJsonObject();
            String sbjId = str(item, "SbjId");
            Question q = questions.get(sbjId);
            if (q == null || !p.questions.contains(sbjId)) {
                continue;
            }
            String given = str(item, "Answer").trim();
            Answer a = rec.answers.get(sbjId);
            if (a == null) {
                a = new Answer(nextAnswerId++, sbjId);
                rec.answers.put(sbjId, a);
            }
            if (!given.isEmpty() && !given.equals(a.answer)) {
                events.add(new Event(user.id, sbjId, q.isRight(given)));
            }
            a.answer = given;
            a.right = q.isRight(given);
            a.yongShiTime = ApiServer.num(item, "YongShiTime", 0);
        }
        double score = 0;
        for (Answer a : rec.answers.values()) {
            if (a.right) {
                score += questions.get(a.sbjId).scoreValue();
            }
        }
        rec.score = score;
        rec.isBaoCun = r.i("IsBaoCun", 0) == 1 ? 1 : 0;
        rec.zuoTiMoShi = r.i("ZuoTiMoShi", 2);
        rec.yiZuoTiMuShu = r.i("YiZuoTiMuShu", 0);
        rec.spendTime = r.i("KaoShiTime", 0);
        rec.time = System.currentTimeMillis();
        rec.hiddenFromHistory = false;
        JsonObject o = ok();
        o.addProperty("Rid", String.valueOf(rec.rid));
        o.addProperty("Score", fmt(rec.score));
        o.addProperty("TotalScore", fmt(total(p)));
        o.addProperty("QuanZhanScore", averageScore(p.id));
        return o;
    }

    /** SbjTiJiaoAnswer：练习模式下提交一道题；带有效 Rid 时也记进那次记录 */
    private JsonObject singleSubmit(Req r) {
        Accounts.User user = r.user();
        Question q = questions.get(r.s("SbjId"));
        if (q == null) {
            throw error("试题不存在");
        }
        String given = r.s("UserAnswer");
        if (given.isEmpty()) {
            throw error("请先作答");
        }
        boolean right = q.isRight(given);
        events.add(new Event(user.id, q.id, right));
        Record rec = record(user.id, r.s("Rid"));
        if (rec != null && papers.get(rec.paperId).questions.contains(q.id)) {
            Answer a = rec.answers.get(q.id);
            if (a == null) {
                a = new Answer(nextAnswerId++, q.id);
                rec.answers.put(q.id, a);
            }
            a.answer = given;
            a.right = right;
        }
        return ok();
    }

    private boolean typeMatches(Paper p, int paperType) {
        return paperType <= 0 || String.valueOf(paperType).equals(p.type);
    }

    /** 请求里按 keys 顺序第一个认识的科目编号；都不认识时为 null（不按科目筛） */
    private String subjectOf(Req r, String... keys) {
        for (String key : keys) {
            if (knownSubject(r.s(key))) {
                return r.s(key);
            }
        }
        return null;
    }

    private static boolean subjectMatches(Paper p, String subject) {
        return subject == null || subject.equals(p.subject);
    }

    /** ErrorSbj：按做卷记录分组的错题（已从错题本删除的不算），按试卷类型和科目筛 */
    private JsonObject errorList(Req r) {
        Accounts.User user = r.user();
        int paperType = r.i("PaperType", 0);
        String subject = subjectOf(r, "SubjectId", "Directory");
        JsonArray data = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            Paper p = papers.get(rec.paperId);
            if (rec.userId != user.id || !typeMatches(p, paperType) || !subjectMatches(p, subject)) {
                continue;
            }
            List<Object> sbjs = new ArrayList<>();
            for (Answer a : rec.answers.values()) {
                if (!a.right && !a.answer.isEmpty() && !a.removedFromWrong) {
                    sbjs.add(obj("ExamRecordId", String.valueOf(a.id), "SbjId", a.sbjId));
                }
            }
            if (sbjs.isEmpty()) {
                continue;
            }
            data.add(obj("PaperName", p.name, "IsRec", "", "PaperId", p.id,
                    "RecordTime", ApiServer.format(rec.time, ApiServer.TIME), "SbjList", sbjs,
                    "ErrorNum", String.valueOf(sbjs.size()), "IsBaoCun", String.valueOf(rec.isBaoCun),
                    "SumScore", fmt(rec.score), "RId", String.valueOf(rec.rid)));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** GetExamRecordList：做题记录（含保存未完成的），新的在前，按试卷类型和科目筛 */
    private JsonObject history(Req r) {
        Accounts.User user = r.user();
        int paperType = r.i("PaperType", 0);
        String subject = subjectOf(r, "SubjectId", "Directory");
        JsonArray data = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            Paper p = papers.get(rec.paperId);
            if (rec.userId != user.id || rec.hiddenFromHistory || !typeMatches(p, paperType) || !subjectMatches(p, subject)) {
                continue;
            }
            data.add(obj("RId", String.valueOf(rec.rid), "PaperId", p.id, "PaperName", p.name,
                    "ZuoTiMoShi", String.valueOf(rec.zuoTiMoShi), "IsBaoCun", String.valueOf(rec.isBaoCun),
                    "KaoShiTime", p.time, "ShengYuShiJian", String.valueOf(remaining(p, rec)),
                    "ExamTime", ApiServer.format(rec.time, ApiServer.TIME), "ReallyNum", String.valueOf(rec.rightCount()),
                    "AllNum", String.valueOf(p.questions.size()), "IsRec", ""));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** GetWeiWanCheng：EDirId 科目（不认识时不限）最近一份保存未完成的试卷；没登录（IsDengLu 0）时为空 */
    private JsonObject unfinished(Req r) {
        JsonArray data = new JsonArray();
        Accounts.User user = r.userOrNull();
        String subject = r.s("EDirId");
        boolean bySubject = knownSubject(subject);
        if (user != null && r.i("IsDengLu", 1) != 0) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Record rec = records.get(i);
                Paper p = papers.get(rec.paperId);
                if (rec.userId == user.id && rec.isBaoCun == 1 && (!bySubject || subject.equals(p.subject))) {
                    data.add(obj("PaperId", Integer.parseInt(p.id), "ExamName", p.name, "ZuoTiMoShi", rec.zuoTiMoShi,
                            "LanMuId", intOf(p.subject),
                            "YiZuoTiMuShu", rec.yiZuoTiMuShu, "ShengYuShiJian", remaining(p, rec), "TimeLimit", p.time));
                    break;
                }
            }
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** DeleteAppPaper：丢掉该试卷保存的未完成进度 */
    private JsonObject deleteAppPaper(Req r) {
        Accounts.User user = r.user();
        String paperId = r.s("PaperId");
        boolean removed = records.removeIf(rec -> rec.userId == user.id && rec.paperId.equals(paperId) && rec.isBaoCun == 1);
        if (!removed) {
            throw error("没有未完成的做题记录");
        }
        return ok("删除成功");
    }

    /** DeleteErrorRecord 的 SubjectRecords（做题记录，RId 为逗号分隔的记录号） */
    int deleteHistory(int userId, List<String> rids) {
        int n = 0;
        for (Record rec : records) {
            if (rec.userId == userId && rids.contains(String.valueOf(rec.rid)) && !rec.hiddenFromHistory) {
                rec.hiddenFromHistory = true;
                n++;
            }
        }
        return n;
    }

    /** DeleteErrorRecord 的 ErrorSubjectRecords（错题，RId 为逗号分隔的 ExamRecordId） */
    int deleteWrong(int userId, List<String> ids) {
        int n = 0;
        for (Record rec : records) {
            if (rec.userId != userId) {
                continue;
            }
            for (Answer a : rec.answers.values()) {
                if (ids.contains(String.valueOf(a.id)) && !a.removedFromWrong) {
                    a.removedFromWrong = true;
                    n++;
                }
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ 试题收藏

    private Collect collectOf(int userId, String sbjId) {
        for (Collect c : collects) {
            if (c.userId == userId && c.sbjId.equals(sbjId)) {
                return c;
            }
        }
        return null;
    }

    /** ShiTiShouCang：RelationId 为试题编号；回答 ShouCangId */
    private JsonObject collect(Req r) {
        Accounts.User user = r.user();
        String sbjId = r.s("RelationId");
        if (!questions.containsKey(sbjId)) {
            throw error("试题不存在");
        }
        Collect c = collectOf(user.id, sbjId);
        if (c == null) {
            c = new Collect(nextCollect++, user.id, sbjId, r.s("PaperId"));
            collects.add(c);
        }
        JsonObject o = ok("收藏成功");
        o.addProperty("ShouCangId", c.id);
        return o;
    }

    private JsonObject uncollect(Req r) {
        Accounts.User user = r.user();
        String id = r.s("ShouCangId");
        boolean removed = collects.removeIf(c -> c.userId == user.id && String.valueOf(c.id).equals(id));
        if (!removed) {
            throw error("收藏不存在");
        }
        return ok("已取消收藏");
    }

    /** PaperShouCang：收藏的题按试卷分组，按试卷类型和科目筛 */
    private JsonObject collectList(Req r) {
        Accounts.User user = r.user();
        int paperType = r.i("PaperType", 0);
        String subject = subjectOf(r, "SubjectId");
        Map<String, List<Collect>> byPaper = new LinkedHashMap<>();
        for (int i = collects.size() - 1; i >= 0; i--) {
            Collect c = collects.get(i);
            Paper p = papers.get(c.paperId);
            if (c.userId != user.id || p == null || !typeMatches(p, paperType) || !subjectMatches(p, subject)) {
                continue;
            }
            byPaper.computeIfAbsent(c.paperId, k -> new ArrayList<>()).add(c);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, List<Collect>> e : byPaper.entrySet()) {
            Paper p = papers.get(e.getKey());
            List<Object> ids = new ArrayList<>();
            for (Collect c : e.getValue()) {
                ids.add(obj("SbjId", c.sbjId));
            }
            data.add(obj("PaperName", p.name, "PaperId", p.id, "PaperType", p.type, "EdirId", p.subject, "IsRec", "",
                    "ShouCangTime", e.getValue().get(0).time, "SbjIdList", ids, "ShouCangCount", String.valueOf(ids.size())));
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    // ------------------------------------------------------------------ 试卷列表

    /** GetLiNianZhenTIExamList：某科目某类试卷（默认历年真题） */
    private JsonObject zhenTiList(Req r) {
        Accounts.User user = r.userOrNull();
        int type = r.i("PaperType", 3);
        JsonArray list = new JsonArray();
        for (Paper p : papersOf(String.valueOf(type <= 0 ? 3 : type), r.s("SubjectID"))) {
            list.add(paperItem(p, user));
        }
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(obj("PaperList", list));
        o.add("Data", data);
        return o;
    }

    /** GetDirectoryList：SubjectType（1 英语，2 政治，3 管综）下的科目 */
    private JsonObject directoryList(Req r) {
        String type = r.s("SubjectType");
        JsonArray data = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.list("subjects")) {
            all.add(e.getAsJsonObject());
        }
        boolean any = false;
        for (JsonObject s : all) {
            any |= str(s, "subjectType").equals(type);
        }
        for (JsonObject s : all) {
            if (!any || str(s, "subjectType").equals(type)) {
                data.add(obj("Name", str(s, "name"), "SubjectID", str(s, "id"), "ExamID", str(s, "subjectType"),
                        "FourID", str(s, "id"), "FourName", str(s, "name")));
            }
        }
        JsonObject o = ok();
        o.add("Data", data);
        return o;
    }

    /** GetLiNianZhenTIExamListNew：FourId 科目的试卷，PaperType 0 为历年真题 */
    private JsonObject pastPaperList(Req r) {
        Accounts.User user = r.userOrNull();
        int type = r.i("PaperType", 0);
        // FourId 为 "0" 时不限四级目录
        String four = r.s("FourId");
        String subject = four.isEmpty() || "0".equals(four) ? r.s("SubjectID") : four;
        JsonArray data = new JsonArray();
        for (Paper p : papersOf(type <= 0 ? "3" : String.valueOf(type), subject)) {
            data.add(paperItem(p, user));
        }
        return ApiServer.onePage(data, data.size());
    }

    /** GetMoKaoDaSaiExamList：模考大赛和干货大赛（开始、结束时间相对现在） */
    private JsonObject mockList(Req r) {
        Accounts.User user = r.userOrNull();
        JsonArray list = new JsonArray();
        for (Paper p : papersOf("4", r.s("DirectoryId"))) {
            list.add(paperItem(p, user));
        }
        JsonObject o = ok();
        o.add("ResultData", obj("PaperList", list, "PaperBaoGaoList", new JsonArray()));
        return o;
    }

    /** MoKaoBaoMing：报名（预约）一场未结束的模考 */
    private JsonObject mockApply(Req r) {
        Accounts.User user = r.user();
        Paper p = paper(r.s("PaperId"));
        if (!p.isMock() || p.endHours == null) {
            throw error("该试卷不是模考大赛");
        }
        if (ApiServer.hoursFromNow(p.endHours) < System.currentTimeMillis()) {
            throw error("考试已结束");
        }
        Map<String, Integer> applied = baoMing.computeIfAbsent(user.id, k -> new LinkedHashMap<>());
        Integer id = applied.get(p.id);
        if (id == null) {
            id = nextBaoMing++;
            applied.put(p.id, id);
        }
        JsonObject o = ok("预约成功");
        o.addProperty("BaoMingId", String.valueOf(id));
        return o;
    }

    /** GetMoKaoDaSaiYiJieShuExamList：已结束的模考，分已参加（有交卷记录，带成绩和排名）和未参加 */
    private JsonObject mockEnded(Req r) {
        Accounts.User user = r.userOrNull();
        JsonArray joined = new JsonArray();
        JsonArray notJoined = new JsonArray();
        for (Paper p : papersOf("4", r.s("DirectoryId"))) {
            if (p.endHours == null || ApiServer.hoursFromNow(p.endHours) > System.currentTimeMillis()) {
                continue;
            }
            Record rec = user == null ? null : latestRecord(user.id, p.id, false);
            int rank = 0;
            if (rec != null) {
                rank = 1;
                for (Record other : records) {
                    if (other.paperId.equals(p.id) && other.isBaoCun == 0 && other.userId != user.id && other.score > rec.score) {
                        rank++;
                    }
                }
            }
            JsonObject item = obj("Rid", rec == null ? 0 : rec.rid, "PaperId", p.id, "ExamName", p.name, "PaperName", p.name,
                    "StratTime", ApiServer.format(ApiServer.hoursFromNow(p.startHours), ApiServer.TIME),
                    "EndTime", ApiServer.format(ApiServer.hoursFromNow(p.endHours), ApiServer.TIME),
                    "ManFen", fmt(total(p)), "HeGeFen", p.heGe, "KaoShiTiShu", String.valueOf(p.questions.size()),
                    "PaperDec", p.dec, "TimeLimit", p.time, "ExamScore", rec == null ? 0 : (int) rec.score,
                    "PaiMing", rank, "YongShiTime", rec == null ? 0 : rec.spendTime);
            (rec == null ? notJoined : joined).add(item);
        }
        JsonObject o = ok();
        o.add("ResultData", obj("YiCanYuList", joined, "WeiCanYuList", notJoined));
        return o;
    }

    // ------------------------------------------------------------------ 学习数据与其他

    /**
     * GetXueXiShiChang：做题数（累计、今天）、学习时长（分钟，今天、累计，来自 App 上传的听课时长），
     * 七天图表为每天的学习时长（分钟，今天在前），QiTianZongXueXi 为这七天的合计。
     */
    private JsonObject studyStats(Req r) {
        Accounts.User user = r.user();
        String today = ApiServer.today();
        int total = 0, todayCount = 0;
        for (Event e : events) {
            if (e.userId == user.id) {
                total++;
                if (e.day.equals(today)) {
                    todayCount++;
                }
            }
        }
        Map<String, Integer> seconds = server.courses.studySeconds(user.id);
        int totalSeconds = 0;
        for (int s : seconds.values()) {
            totalSeconds += s;
        }
        List<Object> week = new ArrayList<>();
        int weekSeconds = 0;
        for (int i = 0; i < 7; i++) {
            long t = System.currentTimeMillis() - i * 86_400_000L;
            int n = seconds.getOrDefault(ApiServer.format(t, ApiServer.DAY), 0);
            weekSeconds += n;
            week.add(obj("Time", String.valueOf(n / 60), "Date", ApiServer.format(t, "M.dd")));
        }
        JsonObject o = ok();
        JsonArray data = new JsonArray();
        data.add(obj("ZuoTiShu", String.valueOf(total), "JinTianZuoTiShu", String.valueOf(todayCount),
                "JinTianXueXi", String.valueOf(seconds.getOrDefault(today, 0) / 60),
                "ZongXueXiTime", String.valueOf(totalSeconds / 60), "QiTianZongXueXi", String.valueOf(weekSeconds / 60),
                "QiTianXueXiList", week));
        o.add("Data", data);
        return o;
    }

    /** LianXiList：每日一练 */
    private JsonObject dayPractice(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("dayPractice")) {
            JsonObject d = e.getAsJsonObject();
            data.add(obj("TableId", ApiServer.num(d, "TableId", 0), "ContentUrl", server.link(str(d, "ContentUrl")),
                    "Title", str(d, "Title"), "ImageUrl", server.link(str(d, "ImageUrl")),
                    "CreateTime", ApiServer.format(ApiServer.hoursFromNow(-24 * ApiServer.num(d, "daysAgo", 0)), ApiServer.TIME)));
        }
        return ApiServer.onePage(data, data.size());
    }

    /** GetDirectoryInfo：专业课题库目录 */
    private JsonObject professional(Req r) {
        JsonObject o = ok();
        o.add("Data", server.list("professional").deepCopy());
        return o;
    }
}
