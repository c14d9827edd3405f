/*
 * Declares the client-side HTTP endpoints of the app's backend as a Retrofit service interface, so
 * calling code gets typed RxJava Observables instead of building URLs by hand. Every method
 * targets the same relative path, APIService.aspx/, resolved against the base URL of whichever
 * Retrofit instance creates the proxy. The server cannot tell operations apart by path, so the
 * operation is chosen by the "method" query value and the payload travels in "req". Most calls
 * also send "v" and "timestamp", and two multipart POSTs send all their fields as parts. Each
 * Observable is cold: nothing is sent until it is subscribed, and each new subscription sends a
 * new request.
 */
package com.zalronix.kaoyantkt.config;

import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.httpbean.OrderPayInfoNew;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYAliPay;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayAliInfo;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayWxInfo;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.httpbean.ZYSmsBean;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseSignIn;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ZYAPIService {

    /***
     * 检查新版本
     */
    @GET("APIService.aspx/")
    Observable<ZYUpdateVersion> GetUpdateVersionData(@Query("method") String method, @Query("v") String v,
                                                     @Query("timestamp") String timestamp, @Query("req") String req);
    /***
     * 用户登录
     */
    @GET("APIService.aspx/")
    Observable<ZYLoginBean> getLogin(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    /**
     * 第三方登录
     */
    @GET("APIService.aspx/")
    Observable<ZYSFLogin> getThreePartyLogin(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 用户注册
     */
    @GET("APIService.aspx/")
    Observable<ZYRegisterBean> getRegister(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取验证码
     */
    @GET("APIService.aspx/")
    Observable<ZYPhoneCodeBean> getPhoneCode(@Query("method") String method, @Query("v") String v,
                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * FragmentHome轮播
     */
    @GET("APIService.aspx/")
    Observable<ZYHomePage> GetHomePageData(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    //课程
    @GET("APIService.aspx/")
    Observable<ZYPackage> getPackage(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    //课程点赞
    @GET("APIService.aspx/")
    Observable<ZYDianLikeBean> getDianLikeData(@Query("method") String method, @Query("v") String v, @Query("req") String req);

    /***
     * 我的直播课列表
     */
    @GET("APIService.aspx/")
    Observable<ZYMyLiveClassBean> getLive(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    /**
     * Uses the same four query keys as its neighbours: method, v, timestamp and req. The result is
     * parsed as ZYPlayLuBoBean, not the ZYRecordingBean used by the two playback-page calls below.
     * A caller switching between these endpoints therefore has to change its response handling as
     * well as the method value it sends.
     */
    @GET("APIService.aspx/")
    Observable<ZYPlayLuBoBean> getPlay(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    /***
     * 直播课/录播课播放页
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getRecor(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 直播课/录播课播放页
     */
    @GET("APIService.aspx/")
    Observable<ZYRecordingBean> getLivePlay(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    ////我的消息
    @GET("APIService.aspx/")
    Observable<ZYMessageList> MessageListData(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页推荐
     */
    @GET("APIService.aspx/")
    Observable<ZYRecommendation> GetRecommendationData(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);

    //学课表
    @GET("APIService.aspx/")
    Observable<ZYCurriculumBean> getCurriculum(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    //检查是否失效
    @GET("APIService.aspx/")
    Observable<ZYIsTranslate> IsTranslateData(@Query("method") String method, @Query("v") String v, @Query("timestamp") String timestamp, @Query("req") String req);
    //获取轮播图
    @GET("APIService.aspx/")
    Observable<ZYInformationCarousel> GetInformationCarouselData(@Query("method") String method, @Query("v") String v,
                                                                 @Query("timestamp") String timestamp, @Query("req") String req);
    /**
     * 资讯列表
     */
    @GET("APIService.aspx/")
    Observable<ZYFragmentConsultation> ConsultationData(@Query("method") String method, @Query("v") String v,
                                                        @Query("timestamp") String timestamp, @Query("req") String req);

    ///获取资讯详情
    @GET("APIService.aspx/")
    Observable<ZYInformationDetails> GetInformationDetailsData(@Query("method") String method, @Query("v") String v,
                                                               @Query("timestamp") String timestamp, @Query("req") String req);
    ///标记为已读
    @GET("APIService.aspx/")
    Observable<ZYReadMessageBean> MessageReadData(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取资讯收藏 状态
     */
    @GET("APIService.aspx/")
    Observable<ZYConsultation> GetConsultationCollectionData(@Query("method") String method, @Query("v") String v,
                                                             @Query("timestamp") String timestamp, @Query("req") String req);

    //获取资讯详情历年真题
    @GET("APIService.aspx/")
    Observable<ZYConsultationHistroy> GetHistoricalNewsData(@Query("method") String method, @Query("v") String v,
                                                            @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * Like getDianLikeData, getLieBiao, getFreeLieBiaoData, getJiaoYanMa, getSmsData and
     * getZYWeiXinPayParms, this has no timestamp parameter. The built URL carries only the method,
     * v and req keys. Anything the server derives from a timestamp has to come from req or from
     * its own clock for these calls. Adding a timestamp later means changing the signature and
     * every caller.
     */
    @GET("APIService.aspx/")
    Observable<ZYQuestionsPicTureBean> getPicTureData(@Query("method") String method, @Query("v") String v, @Query("req") String req);

    /**
     * 获取用户信息数据
     */
    @GET("APIService.aspx/")
    Observable<ZYGetUserInfo> GetUserInfoData(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    //retrofit2上传文件
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> UpdateHeadImage(
            @PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * Posts to the same path as UpdateHeadImage and parses into the same ZYSaveImageBean, so both
     * upload calls can share one result handler. Here the image value is passed in the UImg query
     * parameter next to the usual four keys, rather than inside a part map. It therefore goes out
     * as URL text and is bound by any URL length limits along the way.
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<ZYSaveImageBean> UpdateImage(@Query("method") String method, @Query("v") String v,
                                            @Query("timestamp") String timestamp, @Query("UImg") String uImg, @Query("req") String req);

    /**
     * 保存修改的用户个人信息
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> SaveUserInfoData(@Query("method") String method, @Query("v") String v,
                                                @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 修改密码
     */
    @GET("APIService.aspx/")
    Observable<ZYSaveUserInfo> ModifyPasswordData(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    //取消直播/点播课程收藏
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> AddressDeleteData(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    //添加收藏
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> GetAddCollectionData(@Query("method") String method, @Query("v") String v,
                                                     @Query("timestamp") String timestamp, @Query("req") String req);

    //回看历史数据
    @GET("APIService.aspx/")
    Observable<ZYLiveClass> GetLiveClassData(@Query("method") String method, @Query("v") String v,
                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 付款成功，更改撤单的订单的付款状态
     */
    @GET("APIService.aspx/")
    Observable<OrderRefusedBean> GetOrderReData(@Query("method") String method, @Query("v") String v,
                                                @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 我的订单
     */
    @GET("APIService.aspx/")
    Observable<MyOrderNewBean> GetMyOrderData(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    //获取订单详情
    @GET("APIService.aspx/")
    Observable<ZYOrderDetails> GetOrderDetailsData(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    //获取订单状态
    @GET("APIService.aspx/")
    Observable<ZYGetOrderState> GetOrderStateData(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 订单详情创建orderid
     */
    @GET("APIService.aspx/")
    Observable<CreateOrderId> getCreateOrderIdData(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 在已付款的订单详情那儿  获取订单的付款状态  没有orderid
     */
    @GET("APIService.aspx/")
    Observable<OrderPayInfoNew> getPayNewData(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 支付宝支付
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayAliInfo> getAliPayData(@Query("method") String method, @Query("v") String v,
                                                @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 微信支付
     */
    @GET("APIService.aspx/")
    Observable<ZYOrderPayWxInfo> getWxPayData(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 添加反馈信息
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> AddFeedBackData(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取手机验证码
     */
    @GET("APIService.aspx/")
    Observable<ZYAddFeedBack> GetChangePhoneCodeData(@Query("method") String method, @Query("v") String v,
                                                     @Query("timestamp") String timestamp, @Query("req") String req);

    //获取省市区
    @GET("APIService.aspx/")
    Observable<ZYGetCity> GetCityData(@Query("method") String method, @Query("v") String v,
                                      @Query("timestamp") String timestamp, @Query("req") String req);

    //添加收货地址
    @GET("APIService.aspx/")
    Observable<ZYAddAddress> GetAddAddressData(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取收货地址列表
     */
    @GET("APIService.aspx/")
    Observable<ZYGetAddressList> GetAddressListData(@Query("method") String method, @Query("v") String v,
                                                    @Query("timestamp") String timestamp, @Query("req") String req);

    //修改默认地址
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> AddressDefaultData(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    //删除收货地址
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> DeleteData(@Query("method") String method, @Query("v") String v,
                                           @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取相应课程的收藏状态或修改收藏状态
     */
    @GET("APIService.aspx/")
    Observable<ZYCollection> GetCollectionData(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);


    /**
     * 获取直播/点播课程收藏
     */
    @GET("APIService.aspx/")
    Observable<ZYCollectionDetails> GetCollectionDetailsData(@Query("method") String method, @Query("v") String v,
                                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 获取历年真题
     */
    @GET("APIService.aspx/")
    Observable<ZYHistoricalTest> getHistoricalTestDetailsData(@Query("method") String method, @Query("v") String v,
                                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页免费课程列表的广告点击赠送免费听课时间
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> getAdvertisingOnClickData(@Query("method") String method, @Query("v") String v,
                                                    @Query("timestamp") String timestamp, @Query("req") String req);

    /**
     * 首页免费课程广告
     */
    @GET("APIService.aspx/")
    Observable<BannerAdBean> GetBannerAdData(@Query("method") String method, @Query("v") String v,
                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 添加听课时间
     */
    @GET("APIService.aspx/")
    Observable<ZYStudyTime> StudyTimeData(@Query("method") String method, @Query("v") String v,
                                          @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 背景广告点击赠送免费听课时间
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> getBannerOnClickData(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    //免费课程列表
    @GET("APIService.aspx/")
    Observable<ZYFreeClassBean> getFreeClass(@Query("method") String method, @Query("v") String v,
                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 课程类别
     */
    @GET("APIService.aspx/")
    Observable<LieBiaoBean> getLieBiao(@Query("method") String method, @Query("v") String v,
                                       @Query("req") String req);

    /***
     * 免费课程类别
     */
    @GET("APIService.aspx/")
    Observable<LieBiaoBean> getFreeLieBiaoData(@Query("method") String method, @Query("v") String v,
                                               @Query("req") String req);

    /***
     * 免费观看字模块展示的的课程
     */
    @GET("APIService.aspx/")
    Observable<ZYFreeAuditionsBean> getFree(@Query("method") String method, @Query("v") String v,
                                            @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取消息数量
     */
    @GET("APIService.aspx/")
    Observable<ZYMessAgeCountBean> MessageNumData(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     *  公用找回密码校验密码
     */
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> getJiaoYanMa(@Query("method") String method, @Query("v") String v,
                                               @Query("req") String req);

    /***
     * 找回密码用户名
     */
    @GET("APIService.aspx/")
    Observable<ZYZhaoHuiPassword> CheckUserId(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 发送短信
     */
    @GET("APIService.aspx/")
    Observable<ZYSmsBean> getSmsData(@Query("method") String method, @Query("v") String v,
                                     @Query("req") String req);

    //直播详情出现时发送请求
    @GET("APIService.aspx/")
    Observable<ZYPayBean> getPay(@Query("method") String method, @Query("v") String v,
                                 @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取老师标签
     */
    @GET("APIService.aspx/")
    Observable<PlannerBean> GetPlanner(@Query("method") String method, @Query("v") String v,
                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 卖点消息推送触发
     */
    @Multipart
    @POST("APIService.aspx/")
    Observable<EmptyBean> sendMaiDianMessage(
            @PartMap Map<String, RequestBody> requestBodyMap);

    /***
     * 单题提交
     */
    @GET("APIService.aspx/")
    Observable<ZYSingleSubmit> GetSingleSubmitData(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 错误纠错
     */
    @GET("APIService.aspx/")
    Observable<ZYErrorSubject> GetErrorSubjectData(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 听课接口
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> PlayTimeData(@Query("method") String method, @Query("v") String v,
                                             @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取消息盒子消息列表
     */
    @GET("APIService.aspx/")
    Observable<SystemMessageBean> getSystemMessageList(@Query("method") String method, @Query("v") String v,
                                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 设置密码
     */
    @GET("APIService.aspx/")
    Observable<ZYAddressDelete> GetConfirmPasswordData(@Query("method") String method, @Query("v") String v,
                                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 赠送免费听课时间接口
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> getZero(@Query("method") String method, @Query("v") String v,
                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取微信配置信息接口
     */
    @GET("APIService.aspx/")
    Observable<ZYWeiXinPayParms> getZYWeiXinPayParms(@Query("method") String method, @Query("v") String v,
                                                     @Query("req") String req);

    /***
     * 获取签到状态
     */
    @GET("APIService.aspx/")
    Observable<ZYIsSignIn> getIsSignIn(@Query("method") String method, @Query("v") String v,
                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 记录用户签到
     */
    @GET("APIService.aspx/")
    Observable<ZYUseSignIn> getUserSignIn(@Query("method") String method, @Query("v") String v,
                                          @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取签到首页信息
     */
    @GET("APIService.aspx/")
    Observable<ZYSignMainInfo> getSignMainInfo(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取邀请码
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteCodeBean> getInviteCode(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 使用邀请码
     */
    @GET("APIService.aspx/")
    Observable<ZYUseInviteCodeBean> useInviteCode(@Query("method") String method, @Query("v") String v,
                                                  @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取签到明细
     */
    @GET("APIService.aspx/")
    Observable<ZYSignDetail> getSignInDetails(@Query("method") String method, @Query("v") String v,
                                              @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取邀请明细
     */
    @GET("APIService.aspx/")
    Observable<ZYInviteDetail> getInviteDetail(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取金币数量
     */
    @GET("APIService.aspx/")
    Observable<ZYGoldNumBean> getGoldNum(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 获取金币使用明细
     */
    @GET("APIService.aspx/")
    Observable<ZYAwardDetail> getAwardDetails(@Query("method") String method, @Query("v") String v,
                                               @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 支付宝支付参数
     */
    @GET("APIService.aspx/")
    Observable<ZYAliPay> GetAliPayData(@Query("method") String method, @Query("v") String v,
                                       @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 零元直播课的录播课列表
     */
    @GET("APIService.aspx/")
    Observable<ZYNewRecordingBean> getNewRecording(@Query("method") String method, @Query("v") String v,
                                                   @Query("timestamp") String timestamp, @Query("req") String req);

    /***
     * 上传播放时长
     */
    @GET("APIService.aspx/")
    Observable<EmptyBean> getPlayOnline(@Query("method") String method, @Query("v") String v,
                                        @Query("timestamp") String timestamp, @Query("req") String req);
}
