/*
 * Keeps one exam paper's question list in a single shared instance and derives everything else
 * from it: answer-sheet groups, flat lists of wrong questions, scores, counts, correct rate and
 * the JSON answer array for upload. Callers store the paper with setPaperQuestionListBean first;
 * most readers then return null, 0 or an empty result while nothing is stored, and releaseResource
 * clears it again. Every reader switches on the question type, parsed from a string with
 * Integer.parseInt. Types below 5 compare answer with lastAnswer directly, and types 16, 17 and 20
 * judge or flatten their sub-question lists. Type 5 counts as answered or not rather than right or
 * wrong. Some methods write into the stored beans in place (index, sub-question position,
 * collection id), so call order changes what later calls see.
 */
package com.zalronix.kaoyantkt.datacache;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ZYSubjectCacheManager {
    /**
     * Created on the first getInstance call and then returned to every caller for the life of the
     * process.
     */
    private static ZYSubjectCacheManager sInstance;
    /**
     * The only state in the class, held by reference. Every reader walks its question list, and
     * several methods change the beans inside it.
     */
    private ZYPaperQuestionListBean mPaperQuestionListBean;

    /**
     * 私有构造函数
     */
    private ZYSubjectCacheManager() {
    }

    /**
     * 单例模式
     */

    public static ZYSubjectCacheManager getInstance() {
        // The check is repeated inside the class lock, so two threads that both see null here
        // still create only one instance.
        if (sInstance == null) {
            synchronized (ZYSubjectCacheManager.class) {
                if (sInstance == null) {
                    sInstance = new ZYSubjectCacheManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 设置试卷的题目信息
     */
    public void setPaperQuestionListBean(ZYPaperQuestionListBean paperQuestionListBean) {
        // Stores the reference as given. A later call replaces the paper for every holder of the
        // singleton, and null works like releaseResource.
        mPaperQuestionListBean = paperQuestionListBean;
    }

    /**
     * 获取试卷的题目信息
     */
    public ZYPaperQuestionListBean getPaperQuestionListBean() {
        return mPaperQuestionListBean;
    }

    /**
     * 获取答题卡列表
     *
     * @param isChoose true为错题，否则为全部
     */
    public List<DatikaBean> getDatikaList(boolean isChoose) {
        // Returns null, not an empty list, when no paper is stored or it has no questions, so
        // callers must check for null before iterating.
        if (mPaperQuestionListBean == null) return null;
        List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
        //判断是否获取到题目信息
        if (questionsList == null || questionsList.size() <= 0) return null;
        ArrayList<DatikaBean> datikaLists = new ArrayList<>();
        // The wrong-only path works in two passes: it first collects wrong items into one flat
        // list, then groups that list by type name below.
        if (isChoose) {
            List<QuestionsBean> errorSubjectList = new ArrayList<>();
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                // A question of type below 5 counts as wrong only when an answer was given and it
                // differs from the key. Unanswered ones are left out, and equals is called on the
                // given answer, so a null key does not throw here.
                if (sbjtype < 5) {
                    String answer = questionsBean.getAnswer();
                    String last_Answer = questionsBean.getLastAnswer();
                    if (!TextUtils.isEmpty(last_Answer)) {
                        if (!last_Answer.equals(answer)) {
                            errorSubjectList.add(questionsBean);
                        }
                    }
                } else if (sbjtype == 16 || sbjtype == 17 || sbjtype == 20) {
                    List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                    if (list != null && list.size() > 0) {
                        for (int t = 0; t < list.size(); t++) {
                            QuestionsBean.SbjSubContentListBean shitiBean = list.get(t);
                            QuestionsBean questionsBean1 = new QuestionsBean();
                            String answer = shitiBean.getAnswer();
                            String last_Answer = shitiBean.getLastAnswer();
                            if (!TextUtils.isEmpty(last_Answer)) {
                                if (!last_Answer.equals(answer)) {
                                    questionsBean1.setAnswer(shitiBean.getAnswer());
                                    questionsBean1.setLastAnswer(shitiBean.getLastAnswer());
                                    questionsBean1.setSbjId(shitiBean.getSbjId());
                                    questionsBean1.setSbjType("" + sbjtype);
                                    questionsBean1.setIndex(shitiBean.getIndex());
                                    questionsBean1.setBigIndex(shitiBean.getBigIndex());
                                    questionsBean1.setAnliIndex(t);
                                    questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                                    questionsBean1.setQuanZhanZuoDa(shitiBean.getQuanZhanZuoDa());
                                    questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                                    questionsBean1.setExplainList(questionsBean.getExplainList());
                                    errorSubjectList.add(questionsBean1);
                                }
                            }
                        }
                    }
                } else if (sbjtype == 5) {
                    // Type 5 is included when it has no answer, which is the opposite of the other
                    // types, where an unanswered item is never wrong.
                    if (TextUtils.isEmpty(questionsBean.getLastAnswer())) {
                        errorSubjectList.add(questionsBean);
                    }
                }
            }
            // Groups are keyed by type name, with an empty name falling back to the same default
            // label, and they appear in order of first occurrence. For wrong items whose names run
            // A, B, A, the result is group A with two items and group B with one, and each group
            // keeps its input order.
            for (int i = 0; i < errorSubjectList.size(); i++) {
                QuestionsBean questionsBean = errorSubjectList.get(i);
                int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                String typeName = TextUtils.isEmpty(questionsBean.getSbjTypeName()) ? "未知题型" : questionsBean.getSbjTypeName();
                int index = getTypeIndex(datikaLists, typeName);
                if (index < 0) {
                    ArrayList<QuestionsBean> list = new ArrayList<>();
                    String name = questionsBean.getSbjTypeName();
                    name = TextUtils.isEmpty(name) ? "未知题型" : name;
                    // The group's numeric type comes from the first item that creates it. Later
                    // items with the same name but another type join it unchanged.
                    DatikaBean datikaBean = new DatikaBean(name, sbjtype, list);
                    datikaLists.add(datikaBean);
                }
                // Looked up again so that index points at the group just created when the first
                // lookup found none.
                index = getTypeIndex(datikaLists, typeName);
                DatikaBean datikaBean = datikaLists.get(index);
                List<QuestionsBean> questionsBeen = datikaBean.getQuestionList();
                questionsBeen.add(questionsBean);
            }
        } else {
            //遍历试卷列表
            for (int i = 0; i < questionsList.size(); i++) {
                // The all-questions path groups in one pass, adding each question to its type-name
                // group as it is met.
                QuestionsBean questionsBean = questionsList.get(i);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                String typeName = TextUtils.isEmpty(questionsBean.getSbjTypeName()) ? "未知题型" : questionsBean.getSbjTypeName();
                int index = getTypeIndex(datikaLists, typeName);
                // Only four kinds are placed: type below 5 with no sub list, types 16, 17 and 20
                // with a non-empty sub list, and type 5. Any other type, or a below-5 question
                // that carries a sub list, adds nothing to the sheet.
                if (sbjtype < 5 && sbjSubContentList == null) {
                    if (index < 0) {
                        ArrayList<QuestionsBean> list = new ArrayList<>();
                        String name = questionsBean.getSbjTypeName();
                        name = TextUtils.isEmpty(name) ? "未知题型" : name;
                        DatikaBean datikaBean = new DatikaBean(name, sbjtype, list);
                        datikaLists.add(datikaBean);
                        list.add(questionsBean);
                    } else {
                        DatikaBean datikaBean = datikaLists.get(index);
                        List<QuestionsBean> questionsBeen = datikaBean.getQuestionList();
                        questionsBeen.add(questionsBean);
                    }
                } else if (sbjtype == 16 || sbjtype == 17 || sbjtype == 20) {
                    // A question of type 16, 17 or 20 with a null or empty sub list adds no entry
                    // at all. Each sub item otherwise becomes one flattened entry in the parent's
                    // group.
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int t = 0; t < sbjSubContentList.size(); t++) {
                            QuestionsBean questionsBean1 = new QuestionsBean();
                            // Recomputed for each sub item because the first sub item of a new
                            // type may have just created the group, and the next one must join it
                            // rather than create a second group.
                            int indexSub = getTypeIndex(datikaLists, typeName);
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(t);
                            questionsBean1.setAnswer(sbjSubContentListBean.getAnswer());
                            questionsBean1.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                            questionsBean1.setSbjId(sbjSubContentListBean.getSbjId());
                            questionsBean1.setSbjType("" + sbjtype);
                            questionsBean1.setIndex(sbjSubContentListBean.getIndex());
                            questionsBean1.setBigIndex(sbjSubContentListBean.getBigIndex());
                            questionsBean1.setAnliIndex(t);
                            questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                            questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                            questionsBean1.setExplainList(questionsBean.getExplainList());
                            questionsBean1.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());
                            if (indexSub < 0) {
                                ArrayList<QuestionsBean> list = new ArrayList<>();
                                String name = questionsBean1.getSbjTypeName();
                                name = TextUtils.isEmpty(name) ? "未知题型" : name;
                                DatikaBean datikaBean1 = new DatikaBean(name, sbjtype, list);
                                datikaLists.add(datikaBean1);
                                list.add(questionsBean1);
                            } else {
                                DatikaBean datikaBean1 = datikaLists.get(indexSub);
                                List<QuestionsBean> questionsBean11 = datikaBean1.getQuestionList();
                                questionsBean11.add(questionsBean1);
                            }
                        }
                    }
                } else if (sbjtype == 5) {

                    // Type 5 questions are added whole, answered or not, grouped like plain
                    // questions.
                    if (index < 0) {
                        ArrayList<QuestionsBean> list = new ArrayList<>();
                        String name = questionsBean.getSbjTypeName();
                        name = TextUtils.isEmpty(name) ? "未知题型" : name;
                        DatikaBean datikaBean = new DatikaBean(name, sbjtype, list);
                        datikaLists.add(datikaBean);
                        list.add(questionsBean);
                    } else {
                        DatikaBean datikaBean = datikaLists.get(index);
                        List<QuestionsBean> questionsBeen = datikaBean.getQuestionList();
                        questionsBeen.add(questionsBean);
                    }
                }
            }
        }
        // Holds only the groups actually met, so a paper whose questions all fall outside the
        // handled kinds gives an empty list, not null.
        return datikaLists;
    }

    /**
     * 获取测试用的答题卡题目列表
     *
     * @param isChoose true为错题，否则为全部
     */
    public List<QuestionsBean> getTestDatikaList(boolean isChoose) {
        // Same null result as getDatikaList when there is no paper or no question.
        if (mPaperQuestionListBean == null) return null;
        List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
        //判断是否获取到题目信息
        if (questionsList == null || questionsList.size() <= 0) return null;
        // Stays null until a path needs it. The all-questions path can therefore end with null
        // when no question of type 16, 17 or 20 is reached.
        ArrayList<QuestionsBean> errorSubjectList = null;
        // The wrong-only rules match getDatikaList exactly, but the result is one flat list in
        // paper order with no grouping.
        if (isChoose) {
            errorSubjectList = new ArrayList<>();
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                // Wrong means answered and different from the key, and unanswered items are
                // skipped.
                if (sbjtype < 5) {
                    String answer = questionsBean.getAnswer();
                    String last_Answer = questionsBean.getLastAnswer();
                    if (!TextUtils.isEmpty(last_Answer)) {
                        if (!last_Answer.equals(answer)) {
                            errorSubjectList.add(questionsBean);
                        }
                    }
                } else if (sbjtype == 16 || sbjtype == 17 || sbjtype == 20) {
                    List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                    if (list != null && list.size() > 0) {
                        for (int t = 0; t < list.size(); t++) {
                            String answer = list.get(t).getAnswer();
                            String last_Answer = list.get(t).getLastAnswer();
                            if (!TextUtils.isEmpty(last_Answer)) {
                                if (!last_Answer.equals(answer)) {
                                    QuestionsBean questionsBean1 = new QuestionsBean();
                                    QuestionsBean.SbjSubContentListBean shitiBean = list.get(t);
                                    questionsBean1.setAnswer(shitiBean.getAnswer());
                                    questionsBean1.setLastAnswer(shitiBean.getLastAnswer());
                                    questionsBean1.setSbjId(shitiBean.getSbjId());
                                    questionsBean1.setSbjType("" + sbjtype);
                                    questionsBean1.setIndex(shitiBean.getIndex());
                                    questionsBean1.setBigIndex(shitiBean.getBigIndex());
                                    questionsBean1.setAnliIndex(t);
                                    questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                                    questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                                    questionsBean1.setExplainList(questionsBean.getExplainList());
                                    questionsBean1.setQuanZhanZuoDa(shitiBean.getQuanZhanZuoDa());
                                    // For a wrong sub-question this path appends the flattened
                                    // copy built above it.
                                    errorSubjectList.add(questionsBean1);
                                }
                            }

                        }
                    }
                } else if (sbjtype == 5) {
                    // Type 5 is added when its answer is empty.
                    if (TextUtils.isEmpty(questionsBean.getLastAnswer())) {
                        errorSubjectList.add(questionsBean);
                    }
                }
            }
            // Returned even when empty, so the wrong-only path gives null only for a missing paper
            // or an empty question list.
            return errorSubjectList;
        } else {
            //遍历试卷列表
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                // Meeting a below-5 question without a sub list ends the method and returns the
                // stored list itself, not a copy. Any flattened entries collected before that
                // point are not part of the result.
                if (sbjtype < 5 && sbjSubContentList == null) {
                    return questionsList;
                } else if (sbjtype == 16 || sbjtype == 17 || sbjtype == 20) {
                    // On the all-questions path the result is created at the first question of
                    // type 16, 17 or 20, so the sub-questions of every such question reached
                    // before the loop ends are returned.
                    if (errorSubjectList == null) errorSubjectList = new ArrayList<>();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int t = 0; t < sbjSubContentList.size(); t++) {
                            QuestionsBean questionsBean1 = new QuestionsBean();
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = sbjSubContentList.get(t);
                            questionsBean1.setAnswer(sbjSubContentListBean.getAnswer());
                            questionsBean1.setLastAnswer(sbjSubContentListBean.getLastAnswer());
                            questionsBean1.setSbjId(sbjSubContentListBean.getSbjId());
                            questionsBean1.setSbjType("" + sbjtype);
                            questionsBean1.setIndex(sbjSubContentListBean.getIndex());
                            questionsBean1.setBigIndex(sbjSubContentListBean.getBigIndex());
                            questionsBean1.setAnliIndex(t);
                            questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                            questionsBean1.setQuanZhanZuoDa(sbjSubContentListBean.getQuanZhanZuoDa());
                            questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                            questionsBean1.setExplainList(questionsBean.getExplainList());
                            // One flattened entry per sub item, answered or not, with anliIndex
                            // equal to its position in the parent.
                            errorSubjectList.add(questionsBean1);
                        }
                    }
                } else if (sbjtype == 5) {
                    // A type 5 question ends the method the same way, returning the stored list.
                    return questionsList;
                }
            }
        }
        // Reached only when neither early return fired, for example on a paper made only of
        // questions of type 16, 17 and 20.
        return errorSubjectList;
    }

    /**
     * 按题型名称查找答题卡分组的位置，找不到返回-1
     */
    private int getTypeIndex(ArrayList<DatikaBean> datikaLists, String typeName) {
        // A linear search run once per placed item, so grouping cost grows with the number of
        // groups times the number of items.
        if (datikaLists == null) return -1;
        if (datikaLists.size() == 0) return -1;
        for (int i = 0; i < datikaLists.size(); i++) {
            DatikaBean datikaBean = datikaLists.get(i);
            String name = datikaBean.getName();
            // Exact, case-sensitive match. The first group with that name wins, and the callers
            // here never create two groups with one name.
            if (name.equals(typeName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取答案列表
     */
    public JSONArray getAnswerList() {
        // Never returns null: a missing paper or empty list gives an empty array, so the upload
        // always has an array to send.
        JSONArray jsonArray = new JSONArray();
        if (mPaperQuestionListBean == null) return jsonArray;
        List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
        if (questionsList == null || questionsList.size() <= 0) return jsonArray;
        int size = questionsList.size();
        for (int i = 0; i < size; i++) {
            QuestionsBean questionsBean = questionsList.get(i);
            int sbjType = Integer.parseInt(questionsBean.getSbjType());
            String lastAnswer = questionsBean.getLastAnswer();
            // One parameter set per top-level question. Sub-questions are folded into their
            // parent's Answer rather than sent as separate entries.
            ZYHttpParameters parameters = new ZYHttpParameters();
            parameters.add("SbjId", questionsBean.getSbjId());
            parameters.add("SbjType", sbjType);
            // Always sent as 0; the score is not computed on this path.
            parameters.add("UserScore", 0);
            // Questions of type 16, 17 or 20 with a null or empty sub list get no Answer key at
            // all, while every other question always gets one.
            if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                if (list != null && list.size() > 0) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int j = 0; j < list.size(); j++) {
                        // Each sub item is written as id:type:answer followed by a semicolon, with
                        // a null answer written as empty. Two subs with ids 7 and 8, type 1 and
                        // answers B and null give 7:1:B;8:1:;
                        stringBuffer.append(list.get(j).getSbjId() + ":" + list.get(j).getSbjType() + ":" + (list.get(j).getLastAnswer() == null ? "" : list.get(j).getLastAnswer()) + ";");
                    }
                    // Drops only the trailing semicolon, so the example becomes 7:1:B;8:1:. The
                    // list is non-empty here, so the buffer has at least one character to cut.
                    lastAnswer = stringBuffer.substring(0, stringBuffer.length() - 1);
                    lastAnswer = TextUtils.isEmpty(lastAnswer) ? "" : lastAnswer;
                    parameters.add("Answer", lastAnswer);
                }
            } else {
                // A null answer is sent as an empty string rather than being left out.
                lastAnswer = TextUtils.isEmpty(lastAnswer) ? "" : lastAnswer;
                parameters.add("Answer", lastAnswer);
            }
            // Time spent is read per question by position, so the index passed must match this
            // loop's index into the same stored list.
            parameters.add("YongShiTime", getTime(i));
            // Entries are appended in paper order, so position in the array matches position in
            // the question list.
            jsonArray.put(parameters.getKaoShiJson());
        }
        return jsonArray;
    }

    private int getTime(int i) {
        // Reads the stored list again by position. Integer.parseInt throws NumberFormatException
        // on an empty or non-numeric time string.
        QuestionsBean questionsBean = mPaperQuestionListBean.getQuestions().get(i);
        String yongShiTime = questionsBean.getYongShiTime();
        return Integer.parseInt(yongShiTime);
    }

    /**
     * 获得试卷得分
     */
    public float getPaperDefen() {
        // The sum of the full scores of questions answered entirely correctly. No partial credit
        // is given.
        float mDefen = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList != null && questionsList.size() > 0) {
                int size = questionsList.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    // A below-5 question earns its whole score only when answered and equal to the
                    // key. Unanswered questions earn nothing.
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String lastAnswer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(lastAnswer)) {
                            if (answer.equals(lastAnswer)) {
                                // The score is stored as a string and parsed with Float.valueOf
                                // for every counted question.
                                float score = Float.valueOf(questionsBean.getScore());
                                mDefen = mDefen + score;
                            }
                        }
                    } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                        List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                        if (list != null && list.size() > 0) {
                            // A question of type 16, 17 or 20 earns its parent score once, and
                            // only when every sub item is answered correctly. count can reach the
                            // list size only on the last sub, and only if all earlier subs
                            // matched. With three subs and two correct, nothing is added.
                            int count = 0;
                            for (int j = 0; j < list.size(); j++) {
                                QuestionsBean.SbjSubContentListBean shitiBean = list.get(j);
                                String answer = shitiBean.getAnswer();
                                String lastAnswer = shitiBean.getLastAnswer();
                                if (!TextUtils.isEmpty(lastAnswer)) {
                                    if (answer.equals(lastAnswer)) {
                                        count++;
                                        if (count == list.size()) {
                                            float score = Float.valueOf(questionsBean.getScore());
                                            mDefen = mDefen + score;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Type 5 and any other type never add to the score.
        return mDefen;
    }

    /**
     * 总分
     */
    public float getPaperZongFen() {
        float zongFen = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList != null && questionsList.size() > 0) {
                int size = questionsList.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    String typeName = questionsBean.getSbjType();
                    // Every question except type 5 adds its score. The check is a string
                    // comparison with "5", and questions of type 16, 17 and 20 add the parent
                    // score once, matching how getPaperDefen awards them. Scores 2 and 3 plus a
                    // type 5 question give 5.
                    if (!typeName.equals("5")) {
                        zongFen = zongFen + Float.valueOf(questionsBean.getScore());
                    }
                }
            }
        }
        return zongFen;
    }

    /**
     * 获取试卷总数
     */
    public int getPaperSize() {
        // Counts top-level questions only, with sub-questions not expanded, unlike getWholeCont.
        return mPaperQuestionListBean != null ? mPaperQuestionListBean.getQuestions().size() : 0;
    }

    /**
     * 获得试卷答对的题目数量
     */
    public int getPaperRightSize() {
        int rightSize = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList != null && questionsList.size() > 0) {
                int size = questionsList.size();
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    // Counted right when answered and equal to the key.
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String lastAnswer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(lastAnswer)) {
                            if (lastAnswer.equals(answer)) {
                                rightSize++;
                            }
                        }
                    } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                        List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                        if (list != null && list.size() > 0) {
                            int count = 0;
                            for (int j = 0; j < list.size(); j++) {
                                String answer = list.get(j).getAnswer();
                                String lastAnwser = list.get(j).getLastAnswer();
                                if (!TextUtils.isEmpty(lastAnwser)) {
                                    if (answer.equals(lastAnwser)) {
                                        count++;
                                        // Questions of type 16, 17 and 20 count as one right
                                        // question only when all their sub items are answered
                                        // correctly.
                                        if (count == list.size()) {
                                            rightSize++;
                                        }
                                    }
                                }
                            }
                        }
                    } else if (sbjType == 5) {
                        // Type 5 counts as right whenever any answer is present, because it has no
                        // key comparison.
                        String last_answer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(last_answer)) {
                            rightSize++;
                        }
                    }
                }
            }
        }
        return rightSize;
    }

    /**
     * 获取做对率
     */
    public float getPaperRightRate() {
        float rightRate = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList != null && questionsList.size() > 0) {
                int size = questionsList.size();
                float rightSize = 0f;
                // The denominator counts only questions of type below 5 and of types 16, 17 and
                // 20, answered or not. Type 5 and other types appear in neither part of the ratio,
                // unlike getPaperRightSize, which counts type 5.
                float moSize = 0f;
                for (int i = 0; i < size; i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    if (sbjType < 5) {
                        String answer = questionsBean.getAnswer();
                        String lastAnswer = questionsBean.getLastAnswer();
                        if (!TextUtils.isEmpty(lastAnswer)) {
                            if (lastAnswer.equals(answer)) {
                                rightSize++;
                            }
                        }
                        moSize++;
                    } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                        List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                        if (list != null && list.size() > 0) {
                            int count = 0;
                            for (int j = 0; j < list.size(); j++) {
                                String answer = list.get(j).getAnswer();
                                String lastAnwser = list.get(j).getLastAnswer();
                                if (!TextUtils.isEmpty(lastAnwser)) {
                                    if (answer.equals(lastAnwser)) {
                                        count++;
                                        if (count == list.size()) {
                                            rightSize++;
                                        }
                                    }
                                }
                            }
                        }
                        // Questions of type 16, 17 and 20 count once in the denominator even when
                        // their sub list is null or empty.
                        moSize++;
                    }
                }
                // Guards the division when the paper has no counted question type, returning 0.
                // Otherwise, with 3 counted questions and 2 right, the result is 2 / 3.
                if (moSize == 0) return rightRate;
                rightRate = rightSize / moSize;
            }
        }
        return rightRate;
    }

    /**
     * 获取错题列表集合
     *
     * @param isChoose true为错题，否则为全部
     */
    public List<QuestionsBean> getErrorSubjectList(boolean isChoose) {
        if (mPaperQuestionListBean != null) {
            // The wrong-only path builds new beans that copy the listed fields. index numbers the
            // wrong entries consecutively from 0 in paper order, and type 5 questions are never
            // included here.
            if (isChoose) {
                List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
                if (questionsList == null) return null;
                ArrayList<QuestionsBean> errorSubjectList = new ArrayList<>();
                int index = 0;
                for (int i = 0; i < questionsList.size(); i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    QuestionsBean questionsBean1 = new QuestionsBean();
                    int sbjtype = Integer.parseInt(questionsBean.getSbjType());
                    String answer = questionsBean.getAnswer();
                    String last_Answer = questionsBean.getLastAnswer();
                    // A below-5 question is wrong when answered and different from the key. Its
                    // copy takes the next consecutive index.
                    if (sbjtype < 5) {
                        if (!TextUtils.isEmpty(last_Answer)) {
                            if (!last_Answer.equals(answer)) {
                                questionsBean1.setIndex(index);
                                questionsBean1.setSbjSubContentList(questionsBean.getSbjSubContentList());
                                questionsBean1.setAnswer(questionsBean.getAnswer());
                                questionsBean1.setLastAnswer(questionsBean.getLastAnswer());
                                questionsBean1.setExplainList(questionsBean.getExplainList());
                                questionsBean1.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                                questionsBean1.setDoCount(questionsBean.getDoCount());
                                questionsBean1.setIsLastError(questionsBean.getIsLastError());
                                questionsBean1.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                                questionsBean1.setRightCount(questionsBean.getRightCount());
                                questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                                questionsBean1.setSbjContentList(questionsBean.getSbjContentList());
                                questionsBean1.setSbjId(questionsBean.getSbjId());
                                questionsBean1.setSbjNanDu(questionsBean.getSbjNanDu());
                                questionsBean1.setSbjType(questionsBean.getSbjType());
                                questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                                questionsBean1.setScore(questionsBean.getScore());
                                questionsBean1.setYiCuoXiang(questionsBean.getYiCuoXiang());
                                questionsBean1.setUserAllCount(questionsBean.getUserAllCount());
                                questionsBean1.setShouCangId(questionsBean.getShouCangId());
                                questionsBean1.setYongShiTime(questionsBean.getYongShiTime());
                                questionsBean1.setTiHao(questionsBean.getTiHao());
                                questionsBean1.setQuanZhanZuoDa(questionsBean.getQuanZhanZuoDa());
                                errorSubjectList.add(questionsBean1);
                                index++;
                            }
                        }
                    } else if (sbjtype == 16 || sbjtype == 17 || sbjtype == 20) {
                        // The subs are scanned until the first wrong one. That sub gets the next
                        // index, the whole sub list (right and wrong subs alike) is copied into
                        // jujie, and the scan stops. A parent of type 16, 17 or 20 therefore adds
                        // at most one entry.
                        List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                        List<QuestionsBean.SbjSubContentListBean> jujie = new ArrayList<>();
                        if (subContentList != null && subContentList.size() > 0) {
                            for (int t = 0; t < subContentList.size(); t++) {
                                QuestionsBean.SbjSubContentListBean sbjSubContentListBean = subContentList.get(t);
                                String error_answer = sbjSubContentListBean.getAnswer();
                                String error_last_answer = sbjSubContentListBean.getLastAnswer();
                                if (!TextUtils.isEmpty(error_last_answer)) {
                                    if (!error_last_answer.equals(error_answer)) {
                                        // Writes into the sub bean held by the stored paper, not
                                        // into a copy, so the change outlives this call.
                                        sbjSubContentListBean.setIndex(index);
                                        jujie.addAll(subContentList);
                                        index++;
                                        break;
                                    }
                                }
                            }
                            // jujie is non-empty only when a wrong sub was found. For a paper of a
                            // wrong single, a parent with a wrong sub, and another wrong single,
                            // the entries get indexes 0, 1 and 2.
                            if (jujie.size() > 0){
                                questionsBean1.setSbjSubContentList(jujie);
                                // index has already been advanced for the wrong sub-question found
                                // above, so the slot taken for it is index - 1.
                                questionsBean1.setIndex(index - 1);
                                questionsBean1.setAnswer(questionsBean.getAnswer());
                                questionsBean1.setLastAnswer(questionsBean.getLastAnswer());
                                questionsBean1.setExplainList(questionsBean.getExplainList());
                                questionsBean1.setFenXiangLianJie(questionsBean.getFenXiangLianJie());
                                questionsBean1.setDoCount(questionsBean.getDoCount());
                                questionsBean1.setIsLastError(questionsBean.getIsLastError());
                                questionsBean1.setQuanZhanRightRate(questionsBean.getQuanZhanRightRate());
                                questionsBean1.setRightCount(questionsBean.getRightCount());
                                questionsBean1.setSbjChoice(questionsBean.getSbjChoice());
                                questionsBean1.setSbjContentList(questionsBean.getSbjContentList());
                                questionsBean1.setSbjId(questionsBean.getSbjId());
                                questionsBean1.setSbjNanDu(questionsBean.getSbjNanDu());
                                questionsBean1.setSbjType(questionsBean.getSbjType());
                                questionsBean1.setSbjTypeName(questionsBean.getSbjTypeName());
                                questionsBean1.setScore(questionsBean.getScore());
                                questionsBean1.setYiCuoXiang(questionsBean.getYiCuoXiang());
                                questionsBean1.setUserAllCount(questionsBean.getUserAllCount());
                                questionsBean1.setShouCangId(questionsBean.getShouCangId());
                                questionsBean1.setYongShiTime(questionsBean.getYongShiTime());
                                questionsBean1.setTiHao(questionsBean.getTiHao());
                                errorSubjectList.add(questionsBean1);
                            }
                        }
                    }
                }
                return errorSubjectList;
            } else {
                // The all-questions path renumbers the stored beans in place and returns the
                // stored list itself.
                List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
                if (questionsList == null) return null;
                int j = 0;
                for (int i = 0; i < questionsList.size(); i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    // Every question's sub-question position is reset to 0 on each call, whatever
                    // its type.
                    questionsBean.setSbjSubContentPostion(0);
                    // Each question gets index j, and j then moves on by the number of slots it
                    // takes: one for most questions, or one per sub item.
                    if(sbjType < 5){
                        questionsBean.setIndex(j);
                        j++;
                        continue;
                    }else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                        List<QuestionsBean.SbjSubContentListBean> list = questionsBean.getSbjSubContentList();
                        if (list != null && list.size() > 0){
                            for (int t = 0; t < list.size(); t++) {
                                // Set once per sub item, so the value kept is the last slot. For a
                                // single question, a parent with three subs and a single, the
                                // indexes end as 0, 3 and 4, and j finishes at 5.
                                questionsBean.setIndex(j);
                                j++;
                            }
                        }else {
                            questionsBean.setIndex(j);
                            j++;
                        }

                    } else {
                        questionsBean.setIndex(j);
                        j++;
                    }
                }
                return questionsList;
            }
        }
        // Null when no paper is stored, on either path.
        return null;
    }

    /**
     * 获取全部
     */
    public int getWholeCont() {
        // Counts answer-sheet slots with the same rules as the renumbering in
        // getErrorSubjectList's all path, so the result equals the final j there. A single
        // question, a parent with three subs and a type 5 question give 5.
        int cont = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList == null) return 0;
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    cont++;
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                    // A parent with subs counts once per sub item, and one without subs counts
                    // once.
                    if (subContentList != null && subContentList.size() > 0) {
                        for (int t = 0; t < subContentList.size(); t++) {
                            cont++;
                        }
                    } else {
                        cont++;
                    }
                } else {
                    cont++;
                }
            }
        }
        return cont;
    }

    /**
     * 获取错题总数
     */
    public int getErrorCont() {
        // Counts wrong slots: a wrong below-5 question counts one, and a parent of type 16, 17 or
        // 20 with at least one wrong sub counts all its subs. A parent with four subs and one
        // wrong sub adds 4. Type 5 adds nothing.
        int cont = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList == null) return 0;
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                String answer = questionsBean.getAnswer();
                String last_Answer = questionsBean.getLastAnswer();
                if (sbjType < 5) {
                    if (!TextUtils.isEmpty(last_Answer)) {
                        if (!last_Answer.equals(answer)) {
                            cont++;
                        }
                    }
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                    // Used only as a flag: it becomes non-empty when a wrong sub is found, and the
                    // scan stops there.
                    List<QuestionsBean.SbjSubContentListBean> jujie = new ArrayList<>();
                    if (subContentList != null && subContentList.size() > 0) {
                        for (int t = 0; t < subContentList.size(); t++) {
                            QuestionsBean.SbjSubContentListBean sbjSubContentListBean = subContentList.get(t);
                            String error_answer = sbjSubContentListBean.getAnswer();
                            String error_last_answer = sbjSubContentListBean.getLastAnswer();
                            if (!TextUtils.isEmpty(error_last_answer)) {
                                if (!error_last_answer.equals(error_answer)) {
                                    jujie.addAll(subContentList);
                                    break;
                                }
                            }
                        }
                        if (jujie.size() > 0) {
                            for (int t = 0; t < subContentList.size(); t++) {
                                cont++;
                            }
                        }
                    }
                }
            }
        }
        return cont;
    }

    public void setSpendTime(int spendTime) {
        // Stored on the paper as a decimal string. Nothing happens when no paper is set.
        if (mPaperQuestionListBean != null) {
            mPaperQuestionListBean.setSpendTime("" + spendTime);
        }
    }

    /**
     * Type 5 and below count one when unanswered. A parent of type 16, 17 or 20 counts one if any
     * sub is unanswered, since the scan stops at the first empty answer. Other types are not
     * counted.
     */
    public int getUndoCount() {
        int cont = 0;
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            for (int i = 0; i < questionsList.size(); i++) {
                QuestionsBean questionsBean = questionsList.get(i);
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    if (TextUtils.isEmpty(questionsBean.getLastAnswer())) {
                        cont++;
                    }
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> subContentList = questionsBean.getSbjSubContentList();
                    if (subContentList != null && subContentList.size() > 0) {
                        for (int t = 0; t < subContentList.size(); t++) {
                            String last_answer = subContentList.get(t).getLastAnswer();
                            if (TextUtils.isEmpty(last_answer)) {
                                cont++;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return cont;
    }

    /**
     * 设置收藏id
     */
    public void setCollectionId(int sbjId, int collectionId) {
        // Only top-level questions are searched, and every question whose parsed id equals sbjId
        // gets the collection id as a decimal string. Integer.parseInt throws
        // NumberFormatException on a non-numeric id.
        if (mPaperQuestionListBean != null) {
            List<QuestionsBean> questionsList = mPaperQuestionListBean.getQuestions();
            if (questionsList != null && questionsList.size() > 0) {
                for (int i = 0; i < questionsList.size(); i++) {
                    QuestionsBean questionsBean = questionsList.get(i);
                    int sbjid = Integer.parseInt(questionsBean.getSbjId());
                    if (sbjId == sbjid) {
                        questionsBean.setShouCangId(Integer.toString(collectionId));
                    }
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void releaseResource() {
        // Drops the reference to the paper only. The singleton stays, and the readers return null,
        // 0 or empty results until a new paper is set.
        mPaperQuestionListBean = null;
    }

}
