/*
 * Gathers fields for tracking records: a formatted timestamp, a subject name for a subject id, the
 * device's first non-loopback IPv4 address and its ANDROID_ID. Every method is static and keeps no
 * state. The type, IP and device-id lookups fall back to the input or to "" instead of returning
 * null, so callers can concatenate the results directly.
 */
package com.zalronix.kaoyantkt.maidian;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

/**
 * 埋点工具：记录时间、科目类型，以及上传埋点时附带的设备信息。
 * 埋点记录由 MaiDianPreferences 保存，InviteSignModel.sendMaiDianMessage 上传。
 */
public class MaiDianUtils {

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * 科目id对应的科目名称（与历年真题页相同），其它id原样返回，null 返回 ""
     */
    public static String getType(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        int resId;
        // Only four ids map to string resources. For example, "1045" returns the text of
        // R.string.shouye_englishone, while any other id, such as "2000", comes back unchanged.
        switch (id) {
            case "1048":
                resId = R.string.shouye_guanli;
                break;
            case "1045":
                resId = R.string.shouye_englishone;
                break;
            case "1044":
                resId = R.string.shouye_englishtwo;
                break;
            case "1046":
                resId = R.string.shouye_zhengzhi;
                break;
            default:
                return id;
        }
        return ZYApplicationLike.getInstance().getApplication().getString(resId);
    }

    /**
     * 本机的 IPv4 地址（第一个非回环地址），没有网络时返回 ""
     */
    public static String getClientIp(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return "";
            }
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // getAddress() is 4 bytes for IPv4 and 16 for IPv6, so this skips IPv6 and
                    // loopback addresses. The first match in interface enumeration order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设备标识（ANDROID_ID），取不到时返回 ""
     */
    public static String getDeviceId(Context context) {
        // ANDROID_ID may come back null, which is mapped to "" here.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return deviceId == null ? "" : deviceId;
    }
}
