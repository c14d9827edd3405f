/*
 * Shared integer codes for paper types and answering modes, string key names, and subject and
 * directory ids used across the app. An interface's fields are implicitly public static final, and
 * these are compile-time constants, so their values are copied into each class that reads them. A
 * changed value therefore only takes effect in classes recompiled afterwards. CatalogpopuoWindow
 * hands four of the directory strings straight to its listener.
 */
package com.zalronix.kaoyantkt.config;

public interface ZYTiKuConts {

    int TYPE_ZHINENG = 1;
    int TYPE_ZHANGJIE = 2;
    int TYPE_ZHENTI = 3;
    int TYPE_MOKAO = 4;
    int TYPE_TITLEBANK = 8;


    /**
     * The MODE_ values coincide in pairs on 1, 2 and 3, so a received mode cannot tell
     * MODE_ZHINENG from MODE_LIANXI, and a switch cannot use both members of a pair as case
     * labels.
     */
    int MODE_ZHINENG = 1;//智能
    int MODE_LIANXI = 1;//练习
    int MODE_ZHENTI = 3;//真题
    int MODE_JIEXI = 3;//解析
    int MODE_MOKAO = 4;//模考
    int MODE_KAODIN = 2;//考点
    int MODE_KAOSHI = 2;//考试

    //没有完成
    int WEIWANCHENGYES = 1;
    int WEIWANCHENGNO = 2;

    String KEY_SUBJECT_ID = "key_subject_id";
    String KEY_PAPER_ID = "key_paper_id";
    String KEY_PAPER_TYPE = "key_paper_type";
    String KEY_RID = "key_rid";
    String KEY_KAOSHI_MOSHI = "key_kaoshi_moshi";
    String KEY_LOAD_NETWORK = "key_load_network";
    String KEY_WRONG_QUESTION = "key_wrong_question";
    String KEY_ERROR_SUBJECTS = "key_error_subjects";
    String KEY_PAPERBEAN = "key_paperbean";
    String KEY_PAPER_NAME = "key_paper_name";
    String KEY_SUBJECT_NAME = "key_subject_name";
    String KEY_ERROR_ID = "key_error_id";
    String KEY_COLLECTION_SUBJECTS = "key_collection_subjects";
    String KEY_DIRECTORY_ID = "key_directory_id";
    int SUBJECTID_YAOSHIGUANLI = 229;//药事管理
    int SUBJECTID_XIYAO_ZHUANYE_ONE = 230;
    int SUBJECTID_XIYAO_ZHUANYE_TWO = 231;
    int SUBJECTID_ZHONGYAO_ZHUANYE_ONE = 233;
    int SUBJECTID_ZHONGYAO_ZHUANYE_TWO = 234;
    int SUBJECTID_ZHONGYAO_ZONGHE = 235;//综合知识(中药)
    int SUBJECTID_ZONGHEZHISHI = 232;//综合知识 (西药)
    //中药类
    String DIRECTOREY_ZHONGYAO = "1";
    //西药类
    String DIRECTOREY_XIYAO = "2";
    /**
     * These four directory ids are strings, not ints, and they are exactly what
     * CatalogpopuoWindow.onClick passes to OnClickLister.onClik.
     */
    String DIRECTOREY_ENGLISHONE = "1045";
    String DIRECTOREY_ENGLISHTWO = "1044";
    String DIRECTOREY_ZHENGZHI = "1046";
    String DIRECTOREY_GUANLI = "1048";
    String KEY_MOKAO_TIME = "key_mokao_time";
    String KEY_TITLE = "key_title";
    String KEY_LANMUID = "key_lanmuid";
    /**
     * The text is key_tixing rather than one built from the constant's name, so search by
     * constant, not by text, when tracing where it is used.
     */
    String KEY_KAOSHITIME = "key_tixing";
    String KEY_VIEW_ERROR = "key_view_error";
    String KEY_YIZUOSHITI = "key_yizuoshiti";
    String KEY_WEIWANCHENG = "key_weiwancehng";
    String KEY_VIDEO_URL = "key_video_url";
    String KEY_SHARE = "key_wrong question";
    String KEY_SPENDTIME = "key_spendtime";
    String KEY_INDEX = "key_index";
    String KEY_REDO = "key_redo";
    String KEY_MANFEN = "key_manfen";
    String KEY_DETELE = "key_detele";
    String KEY_CHONGZUO = "key_chongzuo";
    String KEY_BAOCUN = "key_baocun";
    String KEY_CLEAR = "key_clear";
    String KEY_SMALL = "key_smallpostion";
    String KEY_FREE_SUBJECTID = "key_free_subjectid";
    String KEY_FREE_NAME = "key_free_name";
    String KEY_TYPE = "key_type";
    String KEY_ISINDEX = "key_isIndex";
    String KEY_MODE = "key_mode";
}
