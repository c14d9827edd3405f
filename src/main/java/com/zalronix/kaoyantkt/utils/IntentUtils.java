/*
 * Opens ZYWebViewActivity with a title and a URL passed as intent extras. The two general methods
 * take any URL. When guge is exactly "1", they append a query string with a fixed AppId and a
 * numeric channel code read from the APK's Walle channel. The fixed methods open the privacy and
 * user agreement pages, either from the configured base URL or from a given URL. The channel code
 * maps known names case-insensitively to "1" through "14".
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.config.ZYConsts;

public class IntentUtils {
    public static void goWebPage(Context context, String title,String url,String guge){
        // A null url throws here, and an empty url starts nothing.
        if(url.isEmpty()){
            return;
        }
        Intent intent=new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title",title);
        // Only the exact string "1" adds the query; for a url "u" on the Huawei channel the extra
        // becomes "u?AppId=27&QuDaoBaoId=6&huodong".
        if (!TextUtils.isEmpty(guge) && "1".equals(guge)) {
            intent.putExtra("url", url + "?AppId=27&QuDaoBaoId=" + getChannelCode(context) + "&huodong");
        } else {
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }

    /**
     * Works like goWebPage, but also passes isStatistics and adTableId to the web activity and has
     * no empty-url check.
     */
    public static void isStatisticsGoWebPage(Context context, String title, String url, String guge, String isStatistics, String adTableId){
        Intent intent=new Intent(context, ZYWebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("isStatistics", isStatistics);
        intent.putExtra("adTableId", adTableId);

        if (!TextUtils.isEmpty(guge) && "1".equals(guge)) {
            intent.putExtra("url", url + "?AppId=27&QuDaoBaoId=" + getChannelCode(context) + "&huodong");
        } else {
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }



	/**
	 * The title is always the privacy-policy label, whatever url is given.
	 */
	public static void goAgreePage(Context context, String url) {
		Intent intent=new Intent(context,ZYWebViewActivity.class);
		intent.putExtra("title","用户隐私政策");
		intent.putExtra("url", url);
		context.startActivity(intent);
	}

	/**
	 * AgreementDialog's two links call this method and goUserAgreePage; the two differ only in
	 * title and in the path constant appended to the base URL.
	 */
	public static void goPolicyAgreePage(Context context) {
		Intent intent=new Intent(context,ZYWebViewActivity.class);
		intent.putExtra("title","隐私政策");
		intent.putExtra("url", ZYConfig.getBaseOtherUrl()+ZYConsts.AGREEMENT_URL);
		context.startActivity(intent);
	}

	public static void goUserAgreePage(Context context) {
		Intent intent=new Intent(context,ZYWebViewActivity.class);
		intent.putExtra("title","用户协议");
		intent.putExtra("url", ZYConfig.getBaseOtherUrl()+ZYConsts.AGREEMENT_USER_URL);
		context.startActivity(intent);
	}

    /**
     * A null channel maps to "3", the same as Yyb and any unlisted name. Matching ignores case, so
     * "HUAWEI" gives "6".
     */
    private static String getChannelCode(Context context) {
        String mChannelCode;
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        if (channel == null) {
            mChannelCode = "3";
        } else if (channel.equalsIgnoreCase("Zalronix")) {
            mChannelCode = "1";
        } else if (channel.equalsIgnoreCase("Qh360")) {
            mChannelCode = "2";
        } else if (channel.equalsIgnoreCase("Yyb")) {
            mChannelCode = "3";
        } else if (channel.equalsIgnoreCase("Baidu")) {
            mChannelCode = "4";
        } else if (channel.equalsIgnoreCase("Wdj")) {
            mChannelCode = "5";
        } else if (channel.equalsIgnoreCase("Huawei")) {
            mChannelCode = "6";
        } else if (channel.equalsIgnoreCase("Xiaomi")) {
            mChannelCode = "7";
        } else if (channel.equalsIgnoreCase("Meizu")) {
            mChannelCode = "8";
        } else if (channel.equalsIgnoreCase("Samsungapps")) {
            mChannelCode = "9";
        } else if (channel.equalsIgnoreCase("Oppo")) {
            mChannelCode = "10";
        } else if (channel.equalsIgnoreCase("Vivo")) {
            mChannelCode = "11";
        } else if (channel.equalsIgnoreCase("Anzhi")) {
            mChannelCode = "12";
        } else if (channel.equalsIgnoreCase("mumayi")) {
            mChannelCode = "13";
        } else if (channel.equalsIgnoreCase("lianxiang")) {
            mChannelCode = "14";
        } else {
            mChannelCode = "3";
        }
        return mChannelCode;
    }
}
