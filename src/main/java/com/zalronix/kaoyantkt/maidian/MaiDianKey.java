package com.zalronix.kaoyantkt.maidian;

/**
 * Event ids. Those ending in _PAGE record how long a page stays open; the others record a click. A
 * page and its clicks share the leading H code, e.g. H1001.
 */
public class MaiDianKey {
    public static final String MOKAO = "H1001_tiku_mock";//记录 模考大赛 点击
    public static final String TIKU_PAGE = "H1001_tiku_page";//记录 题库页面 停留时长
    public static final String LINIAN = "H1001_tiku_past_years_paper";//记录 历年真题 点击
    public static final String ZUJUAN = "H1001_tiku_mind_test_paper";//记录 自己组卷 点击
    public static final String XUANFU = "H1001_home_floating_ad_click";//记录 首页悬浮 点击
    public static final String KAIPING = "H1001_home_popup_click";//记录 开屏广告 点击
    public static final String BANNER = "H1001_home_banner_click";//记录 首页Banner点击
    public static final String HENGFU = "H1001_home_waist_line_click";//记录 首页 腰线 点击
    public static final String SHITING_PAGE = "H2001_audition_page";//记录 试听页面 停留时长
    public static final String SHITING = "H2001_audition_course";//记录 试听课程 点击
    public static final String SHITING_DETAIL_PAGE = "H2002_audition_course_page";//记录 试听详情页面 停留时长
    public static final String KECHENG_PAGE = "H3001_course_page";//记录 课程页面 停留时长
    public static final String KECHENG_TAOCAN = "H3001_course_set_meal";//记录 课程 套餐 点击
    public static final String KECHENG_TAOCAN_PAGE = "H3002_course_set_meal_page";//记录 课程详情 停留时长
    public static final String LINIAN_PAGE = "H1002_past_years_paper_page";//记录 历年真题页面 停留时长
    public static final String MOKAO_PAGE = "H1003_mock_page";//记录 模考大赛页面 停留时长
    public static final String ZUJUAN_PAGE = "H1004_mind_test_paper_page";//记录 自己组卷页面 停留时长
}
