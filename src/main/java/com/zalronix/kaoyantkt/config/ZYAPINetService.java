package com.zalronix.kaoyantkt.config;

import com.zalronix.kaoyantkt.httpbean.ADBean;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;
import com.zalronix.kaoyantkt.httpbean.AlertGuangGaoBean;
import com.zalronix.kaoyantkt.httpbean.BaseUrlBean;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ModeApplyBean;
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZYAgreementBean;
import com.zalronix.kaoyantkt.httpbean.ZYAttendClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.httpbean.ZYWeiWanChengBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 题库、广告、协议等接口。method 为服务端方法名，v 为版本，timestamp 为毫秒时间戳，req 为 ZYHttpParameters 生成的 JSON。
 */
public interface ZYAPINetService {

    /**
     * 获取接口地址
     */
    @GET("APIService.aspx/")
    Observable<BaseUrlBean> getBaseUrl(@Query("method") String method, @Query("v") String v,
                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 开屏广告
     */
    @GET("APIService.aspx/")
    Observable<ADBean> getAdData(@Query("method") String method, @Query("v") String v,
                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页弹窗广告
     */
    @GET("APIService.aspx/")
    Observable<AlertGuangGaoBean> getAlertGuangGao(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 查询/同意隐私协议
     */
    @GET("APIService.aspx/")
    Observable<AgreementBean> getAgreement(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页协议数据
     */
    @GET("APIService.aspx/")
    Observable<ZYAgreementBean> getSignAgreement(@Query("method") String method, @Query("v") String v,
                                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 广告页课程
     */
    @GET("APIService.aspx/")
    Observable<ZYCurriculumBean> getSplashOrder(@Query("method") String method, @Query("v") String v,
                                                @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 每日一练
     */
    @GET("APIService.aspx/")
    Observable<DayPracticeBean> getDayPractice(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 专业课题库目录
     */
    @GET("APIService.aspx/")
    Observable<ProfessionalQuestionBean> getProfessionalQuestion(@Query("method") String method, @Query("v") String v,
                                                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页考点练习列表
     */
    @GET("APIService.aspx/")
    Observable<ZYShouYeListBean> getShouYeList(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 章节练习列表
     */
    @GET("APIService.aspx/")
    Observable<ZYZhangJieExamListBean> getZhangjieExamList(@Query("method") String method, @Query("v") String v,
                                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 章节组卷/智能组卷
     */
    @GET("APIService.aspx/")
    Observable<ZYKaoDianPaperBean> getKaoDianSubject(@Query("method") String method, @Query("v") String v,
                                                     @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 未完成的试卷
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiWanChengBean> getWeiWanCheng(@Query("method") String method, @Query("v") String v,
                                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 历年真题栏目
     */
    @GET("APIService.aspx/")
    Observable<ZYSubjectLanMuBean> getSubjectLanMu(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 历年真题试卷列表
     */
    @GET("APIService.aspx/")
    Observable<ZYZhenTiExamListBean> getLiNianZhenTiExamList(@Query("method") String method, @Query("v") String v,
                                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 历年真题目录
     */
    @GET("APIService.aspx/")
    Observable<ZYPastExamPapersTitlesBean> getPastExamPapersTitles(@Query("method") String method, @Query("v") String v,
                                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 历年真题试卷
     */
    @GET("APIService.aspx/")
    Observable<ZYPastExamPapersListBean> getPastExamPapersList(@Query("method") String method, @Query("v") String v,
                                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试卷题目
     */
    @GET("APIService.aspx/")
    Observable<ZYPaperQuestionListBean> getTimuList(@Query("method") String method, @Query("v") String v,
                                                    @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 删除做题记录
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteAppPaperBean> getDeletePaper(@Query("method") String method, @Query("v") String v,
                                                    @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试题收藏
     */
    @GET("APIService.aspx/")
    Observable<ZYShiTiShouCangBean> collectionSubject(@Query("method") String method, @Query("v") String v,
                                                      @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 取消试题收藏
     */
    @GET("APIService.aspx/")
    Observable<ZYDeleteShiTiShouCangBean> deleteCollectionSubject(@Query("method") String method, @Query("v") String v,
                                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 上传答案
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYUploadExamAnswersBean> uploadExamAnswer(@PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * 干货大赛试卷列表
     */
    @GET("APIService.aspx/")
    Observable<ZYDryCompeBeanExanListBean> getMoKaoDaSaiExamList(@Query("method") String method, @Query("v") String v,
                                                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 模考大赛列表
     */
    @GET("APIService.aspx/")
    Observable<ZYModeBean> getMode(@Query("method") String method, @Query("v") String v,
                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 模考大赛报名
     */
    @GET("APIService.aspx/")
    Observable<ModeApplyBean> getApplyData(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 已结束的模考大赛
     */
    @GET("APIService.aspx/")
    Observable<ModeEndBean> getModeEnd(@Query("method") String method, @Query("v") String v,
                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 资讯标签
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationTitlesBean> getInformationTitles(@Query("method") String method, @Query("v") String v,
                                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 资讯列表
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationListBean> getInformationList(@Query("method") String method, @Query("v") String v,
                                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 资讯阅读数
     */
    @GET("APIService.aspx/")
    Observable<ZYInformationAddViewCountBean> getInformationAddViewCount(@Query("method") String method, @Query("v") String v,
                                                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 精品课程
     */
    @GET("APIService.aspx/")
    Observable<GoodClassBean> getGoodClass(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试听课程
     */
    @GET("APIService.aspx/")
    Observable<FreeClassBean> getFreeClass(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 试听课程目录
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeClassTitlesBean> getFreeClassTitles(@Query("method") String method, @Query("v") String v,
                                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 开课班级
     */
    @GET("APIService.aspx/")
    Observable<ZYAttendClassBean> getAttendClass(@Query("method") String method, @Query("v") String v,
                                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 直播课/直播回放
     */
    @GET("APIService.aspx/")
    Observable<ZYNewLiveBean> getNewLive(@Query("method") String method, @Query("v") String v,
                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 0元订单
     */
    @GET("APIService.aspx/")
    Observable<ZeroOrderBean> getZeroOrder(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 0元订单弹窗
     */
    @GET("APIService.aspx/")
    Observable<WindowBean> getZeroWindow(@Query("method") String method, @Query("v") String v,
                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页下单
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> getCreateOrder(@Query("method") String method, @Query("v") String v,
                                         @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 班级群二维码
     */
    @GET("APIService.aspx/")
    Observable<TeacherQRBean> getTeacherQR(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);
}
