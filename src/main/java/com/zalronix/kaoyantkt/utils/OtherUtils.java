/*
 * Static helpers for login screens, list headers, day and night colours, pull-to-refresh set-up
 * and time strings. The login-screen helpers mask phone numbers, switch whether a password is
 * shown and wire a clear button to a phone field. The login checks return a result and, when no
 * account is logged in, open another screen. The time helpers parse, cut or format date-time text
 * and return an empty string or 0 when it fails. There are no fields; hidePhone relies on
 * isNotBlank, and the other methods stand alone.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.kaoyantkt.activity.LoginRegisterQuickActivity;
import com.zalronix.kaoyantkt.activity.ZYHomeActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class OtherUtils {

    /**
     * Whether no row before position has the same view type, i.e. the row is the first of its
     * group in list order. Lists with a header on each group's first row use this.
     */
    public static boolean isFirstOfType(RecyclerView.Adapter<?> adapter, int position) {
        // Position 0 always returns true because the loop never runs. Each call scans every
        // earlier row, so the check costs more the further down the list the row is.
        int type = adapter.getItemViewType(position);
        for (int i = 0; i < position; i++) {
            if (adapter.getItemViewType(i) == type) {
                return false;
            }
        }
        return true;
    }

    /**
     * 隐藏电话号码中间部分
     */
    public static String hidePhone(String phone) {
        // Only strings of exactly 11 characters are masked, e.g. "13812345678" becomes
        // "138****5678". Other non-empty strings come back unchanged, and null or "" gives "".
        if (isNotBlank(phone) && phone.length() == 11) {
            // Keeps the first three and the last four characters and puts "****" in place of the four
            // characters between them.
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        } else if (isNotBlank(phone)) {
            return phone;
        } else {
            return "";
        }

    }

    /**
     * 设置密码是显示还是隐藏
     */
    public static void setPwdSate(EditText etLoginPwd, Boolean b) {
        // false masks the characters and true shows them. Because b is a boxed Boolean, passing
        // null throws on unboxing.
        if (!b) {
            etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor to the end of the text after the display mode changes, so the user
            // can go on typing where they stopped.
            etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
        } else {
            etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
        }

    }

    /**
     * 清空电话号码的监听
     */
    public static void setPhoneState(EditText loginPhone, ImageView ivLogInPhoneClear) {
        // Setting the text to "" fires afterTextChanged below, which also hides this clear icon.
        ivLogInPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPhone.setText("");

            }
        });

        loginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces counts as empty, so the icon hides. Visibility only
                // changes on the first edit, so until then the icon keeps the visibility the
                // layout gave it.
                if (loginPhone.getText().toString().trim().isEmpty()) {
                    ivLogInPhoneClear.setVisibility(View.GONE);
                } else {
                    ivLogInPhoneClear.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * Returns true when an account is logged in. Otherwise it opens ZYLoginActivity and returns
     * false, so the caller can stop the action it was guarding.
     */
    public static Boolean isLogin(Context context) {
        if (ZYAccountConfig.isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, ZYLoginActivity.class));
        return false;
    }


    public static void login(Context context) {
        context.startActivity(new Intent(context, ZYLoginActivity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such as the
     * application context.
     */
    public static void loginNewTask(Context context) {
        Intent intent = new Intent(context, LoginRegisterQuickActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断是否登录
     */
    public static Boolean isLogin2(Context context) {
        if (ZYAccountConfig.isLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, ZYHomeActivity.class));
        return false;
    }


    //用时（秒）转成 时:分:秒
    public static String cal(int second) {
        // For example, 3725 gives "01:02:05". Hours have no cap, so 90000 gives "25:00:00".
        return String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    public static void initRefresh(SmartRefreshLayout smartRefreshLayout) {
        // A drag rate below 1 makes the content move less than the finger does.
        smartRefreshLayout.setDragRate(0.7f);
        smartRefreshLayout.setHeaderMaxDragRate(2.5f);
        smartRefreshLayout.setFooterMaxDragRate(2.5f);
        // Header and footer can be pulled to 2.5 times their height. A trigger rate of 1 means
        // load-more fires only once the footer is fully pulled out.
        smartRefreshLayout.setFooterTriggerRate(1f);

        // Load-more stays off when the items do not fill the screen, and over-scroll dragging is
        // turned off.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setEnableOverScrollDrag(false);
    }


    public static void setIsNightColor(TextView t, int nightColor, int dayColor, boolean isNightMode) {

        if (isNightMode) {
            t.setTextColor(nightColor);
        } else {
            // A dayColor of 0 means "not given" and falls back to #333333. As a result a fully
            // transparent day colour (int 0) cannot be requested.
            if (dayColor == 0) {
                t.setTextColor(Color.parseColor("#333333"));
            } else {
                t.setTextColor(dayColor);
            }
        }

    }

    /**
     * true gives the dark line colour and false the light one.
     */
    public static void setIsNightLinebg(View v, boolean isNightMode) {
        if (isNightMode) {
            v.setBackgroundColor(Color.parseColor("#5D6369"));
        } else {
            v.setBackgroundColor(Color.parseColor("#E6E6E6"));
        }
    }

    public static void setColorWhite(TextView t, boolean color) {
        // true gives white text and false dark grey.
        if (color) {
            t.setTextColor(Color.parseColor("#ffffff"));
        } else {
            t.setTextColor(Color.parseColor("#333333"));
        }
    }

    public static void setColor3(TextView t, boolean color) {
        // true gives light grey and false #333333.
        if (color) {
            t.setTextColor(Color.parseColor("#A9ABAC"));
        } else {
            t.setTextColor(Color.parseColor("#333333"));
        }
    }

    public static void setColor6(TextView t, boolean color) {
        // true gives light grey and false #666666.
        if (color) {
            t.setTextColor(Color.parseColor("#A9ABAC"));
        } else {
            t.setTextColor(Color.parseColor("#666666"));
        }
    }

    public static void setColor9(TextView t, boolean color) {
        // true gives light grey and false red.
        if (color) {
            t.setTextColor(Color.parseColor("#A9ABAC"));
        } else {
            t.setTextColor(Color.parseColor("#FE4B42"));
        }
    }

    /**
     * str 是否为不为空
     */
    public static boolean isNotBlank(String str) {
        // Only null and "" count as blank, so a string of spaces is treated as not blank.
        return null != str && !str.isEmpty();
    }

    /**
     * Collection 是否不为空，null或者size=0都算做空
     */
    public static boolean isNotBlank(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * 返回时长 秒 s 带单位
     */
    public static String getSecondToTime(int value) {
        // Examples: 59 gives "59秒", 125 gives "2分钟" (leftover seconds are dropped), and 3725 gives
        // 62 minutes, which is "1小时2分钟". Negative values fall into the under-60 branch, e.g.
        // "-5秒".
        if (value == 0) {
            return "0秒";
        } else if (value < 60) {
            return value + "秒";
        } else if (value < 3600) {
            return value / 60 + "分钟";
        } else {
            int min = value / 60;
            int i = min / 60;
            int j = min % 60;
            return i + "小时" + j + "分钟";
        }
    }

    /**
     * 根据当前系统的时间来判断 考试的状态
     */
    public static int getTimeState(String startTime, String endTime) {
        // Returns 2 for ended, 1 for running and 0 for not started. Any parse failure, including
        // null input or text not in "yyyy-MM-dd HH:mm:ss" form, also returns 0.
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date startDate = format.parse(startTime);
            Date endDate = format.parse(endTime);
            // The end time is checked first, so once it has passed the result is 2 even if the end
            // comes before the start. A time equal to the end is not past it and moves on to the
            // start check.
            if (System.currentTimeMillis() > endDate.getTime()) {
                //已结束
                return 2;
            } else if (System.currentTimeMillis() > startDate.getTime()) {
                //进行中
                return 1;
            } else {
                //未开始
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Parses with formatString and then formats with the same pattern, so the output is the input
     * rewritten in that pattern's padded form. Text that cannot be parsed gives "".
     */
    public static String getFormatTime(String stringDate, String formatString) {
        try {
            DateFormat sdf1 = new SimpleDateFormat(formatString, Locale.getDefault());
            // 解析时间字符串
            Date date = sdf1.parse(stringDate);
            // 按照 formatString 格式化
            return sdf1.format(date);
        } catch (Exception e) {
            return "";
        }

    }

    public static String getCutTime(String startTime, String endTime) {
        StringBuilder builder = new StringBuilder();
        try {
            // Drops the last three characters of the start, e.g. the ":ss" of a "yyyy-MM-dd
            // HH:mm:ss" value. It takes the five characters that begin eight from the end of the
            // end value, which is its "HH:mm". The result reads "yyyy-MM-dd HH:mm-HH:mm".
            String startTimeTail = startTime.substring(0, startTime.length() - 3);
            // An end shorter than 8 characters, or a null argument, throws here, and the catch
            // returns "".
            String endTimeTail = endTime.substring((endTime.length() - 8))
                    .substring(0, 5);
            builder.append(startTimeTail)
                    .append("-")
                    .append(endTimeTail);
            return builder.toString();
        } catch (Exception e) {
            return "";
        }

    }


    public static String getCutTime2(String startTime, String endTime) {
        StringBuilder builder = new StringBuilder();
        try {
            // Keeps the text before the first space of each value, so two date-times give
            // "date-date". A value with no space is kept whole, and one that starts with a space
            // gives "".
            String startDate = startTime.split(" ")[0];
            String endDate = endTime.split(" ")[0];
            builder.append(startDate)
                    .append("-")
                    .append(endDate);
            return builder.toString();
        } catch (Exception e) {
            return "";
        }

    }


    public static String getCutTime3(String startTime) {
        try {
            // Text before the first space, or the whole string if there is none. null gives "".
            return startTime.split(" ")[0];
        } catch (Exception e) {
            return "";
        }
    }
}
