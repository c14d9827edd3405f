/*
 * Shows the user's monthly sign-in calendar and gold total, lets them page between months up to
 * the current one, and signs in for today. init records today's date and asks the presenter for
 * the current month. The presenter replies through showData, which turns each returned day into a
 * MySignDate cell, pads the grid so the first day lands on its weekday, and hands the list to a
 * new SignAdapter. A successful sign-in opens a reward dialog, and closing it reloads the month on
 * screen. The fields year and month follow the month on screen, while currentYear, currentMonth
 * and monthDay keep the day the screen opened.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.BaseActivity;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseSignIn;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the presenter's view contract: InviteSignPresenter is built with this activity and
 * sends its replies back through showData.
 */
public class MySign extends BaseActivity implements ZYInviteSignContract.InviteSignView {
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.jinbi_num)
    TextView jinbiNum;
    @BindView(R.id.jinbi_info)
    ImageView jinbiInfo;
    @BindView(R.id.calendar_left)
    ImageView calendarLeft;
    @BindView(R.id.calendar_right)
    ImageView calendarRight;
    @BindView(R.id.calendar_tv)
    TextView calendarTv;
    @BindView(R.id.calendar_content)
    RecyclerView calendarContent;
    private Context context;
    private InviteSignPresenter presenter;
    private SignAdapter adapter;
    /**
     * Today's date, set once in init and never changed, so it caps forward paging.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * The month on screen: year and month move with the arrows, while monthDay keeps today's day
     * and is compared with each day of the current month.
     */
    private int year, month, monthDay;
    /**
     * Cells given to SignAdapter; they are cleared and refilled on each month load, blank leading
     * cells included.
     */
    private ArrayList<MySignDate> lists;
    @BindView(R.id.sign_btn)
    TextView sign_btn;

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void init() {
        // On API 21 and later, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        context = this;
        Time t = new Time();
        t.setToNow();
        year = t.year;
        // Time.month is zero-based, so one is added to get 1 to 12, the form the presenter
        // receives and the title shows.
        month = t.month + 1;
        monthDay = t.monthDay;
        currentYear = year;
        currentMonth = month;
        currentDay = monthDay;
        // Loads the current month; the reply arrives in showData(Object).
        presenter = new InviteSignPresenter(this);
        presenter.getSignMainInfo(year, month);
        lists = new ArrayList<>();

        calendarTv.setText(year + "年" + month + "月");
        // Seven columns, one per weekday, with Monday first because getweek numbers Monday as 1.
        calendarContent.setLayoutManager(new GridLayoutManager(context, 7));

    }

    @OnClick({R.id.tv_remind, R.id.sign_tv, R.id.jinbi_info, R.id.calendar_left, R.id.calendar_right, R.id.top_title_right_back, R.id.sign_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.tv_remind:
                Intent intent=new Intent(context,MySignInfo.class);
                startActivity(intent);
                break;
            case R.id.jinbi_info:
                Intent intent1=new Intent(context,MySignDetails.class);
                startActivity(intent1);
                break;
            case R.id.calendar_left:
                // Stepping back from January wraps to December of the year before.
                month -= 1;
                if (month < 1) {
                    month = 12;
                    year -= 1;
                }
                calendarTv.setText(year + "年" + month + "月");
                presenter.getSignMainInfo(year, month);
                break;
            case R.id.calendar_right:
                // Moves forward only while the month on screen is before the current one. Any
                // earlier year passes, but in the current year only a smaller month does, so the
                // calendar never shows a future month.
                if (year < currentYear || month < currentMonth) {
                    month += 1;
                    if (month > 12) {
                        month = 1;
                        year += 1;
                    }
                    calendarTv.setText(year + "年" + month + "月");
                    presenter.getSignMainInfo(year, month);
                }
                break;
            case R.id.sign_btn:
                // The button text doubles as the state flag. showData sets this exact text only
                // when today is not yet signed, so clicks on the signed text do nothing.
                if (TextUtils.equals(sign_btn.getText().toString(),"立即签到")){
                    presenter.getUserSignIn();
                }
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign;
    }

    /**
     * Dims the window to half opacity and shows the gold earned in a dialog. Only the dialog's
     * cancel callback restores the opacity and reloads the month, so the new sign-in then appears.
     */
    private void showDialog(String getGoldCount) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
        final SignDialog dialog=new SignDialog(context,getGoldCount);
        dialog.show();
        // Back presses can't dismiss the dialog, so the window is restored through doCancel.
        dialog.setCancelable(false);
        dialog.setClicklistener(new SignDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                // Reloading the month on screen redraws the calendar and the button text.
                presenter.getSignMainInfo(year, month);
                dialog.dismiss();
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }


    /**
     * Handles both presenter replies: month info rebuilds the calendar, and a sign-in result shows
     * a message and, on success, the reward dialog.
     */
    @Override
    public void showData(Object data) {
        if (data instanceof ZYSignMainInfo) {
            ZYSignMainInfo mainInfo = (ZYSignMainInfo) data;
            if (mainInfo!=null&&mainInfo.getResultData()!=null) {
                ZYSignMainInfo.ResultDataBean resultData = mainInfo.getResultData();
                jinbiNum.setText("" + resultData.getGoldSum());
                signTv.setText(resultData.getHintName());                                        //底部标语
                // A value of 1 means today is signed. The button then gets text that onClick
                // ignores, so the user can't sign in twice.
                if (1 == resultData.getToDayIsSignIn()){                                         //今日已签到
                    sign_btn.setText("已签到，坚持签到会有福利哦~");
                    sign_btn.setAlpha(0.5f);
                }else {
                    sign_btn.setText("立即签到");
                    sign_btn.setAlpha(1f);
                }
                // The list is cleared before rebuilding, so a reload replaces the cells instead of
                // appending to them.
                lists.clear();
                if (resultData.getDayList() != null && resultData.getDayList().size() > 0) {
                    for (int i = 0; i < resultData.getDayList().size(); i++) {
                        ZYSignMainInfo.ResultDataBean.DayListBean bean = resultData.getDayList().get(i);
                        MySignDate mySignDate = new MySignDate();
                        // Before the first returned day, adds getweek-1 blank cells whose date is
                        // "0", which SignAdapter draws empty. For example, a month whose first day
                        // is a Wednesday (3) gets two blanks.
                        if (i == 0) {
                            int getweek = getweek(year, month, bean.getDay());
                            for (int j = 0; j < getweek-1; j++) {
                                MySignDate mySignDate1 = new MySignDate();
                                mySignDate1.setDate("0");
                                lists.add(mySignDate1);
                            }
                        }
                        mySignDate.setDate(bean.getDay() + "");
                        // Only the current month splits days into future, today and past; other
                        // months take the server flag as the state directly.
                        if (currentMonth == month && currentYear == year) {              //当月
                            if (monthDay < bean.getDay()) {                              //未下发的日期
                                mySignDate.setSignState("2");
                                // Picks one future day as the reward cell. With today the 10th and
                                // signInDay 3, 10 + (7 - 3) = 14, so the 14th gets state 4 and
                                // shows "+10" instead of its number. When signInDay is a multiple
                                // of seven, the reward cell is today plus seven.
                                if (monthDay + (7 - (resultData.getSignInDay()%7)) == bean.getDay()) {
                                    mySignDate.setSignState("4");
                                    mySignDate.setDate("+10");
                                }
                            } else if (monthDay == bean.getDay()) {                      //下发当天
                                if (bean.getIsSignIn() == 0) {                           //未签到
                                    mySignDate.setSignState("3");
                                } else {                                                //已签到
                                    mySignDate.setSignState("1");
                                }
                            } else {                                                    //已下发
                                mySignDate.setSignState(bean.getIsSignIn()+"");
                            }
                        }else {
                            mySignDate.setSignState(bean.getIsSignIn()+"");
                        }
                        // The continuity state sets the band behind a signed day from its
                        // neighbours: 0 none, 1 start, 2 middle, 3 end. For example, flags
                        // 0,1,1,1,0 give 0,1,2,3,0, and a lone signed day gets 0.
                        if (bean.getIsSignIn()==0)                                      //判断当日是否连续
                            mySignDate.setContinuousState("0");
                        else if (i == 0) {                                              //月度第一天
                            if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                mySignDate.setContinuousState("1");                     //开始
                            }else {
                                mySignDate.setContinuousState("0");
                            }
                        }else if (i == resultData.getDayList().size() - 1){             //月度最后一天
                            if (1 == resultData.getDayList().get(i - 1).getIsSignIn())
                                mySignDate.setContinuousState("3");                     //结束
                            else 
                                mySignDate.setContinuousState("0");
                        }else {                                                         //中间日期
                            // A middle day checks both sides: signed on the left makes it middle
                            // or end, unsigned on the left makes it start or none.
                            if (1 == resultData.getDayList().get(i - 1).getIsSignIn()) {
                                if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                    mySignDate.setContinuousState("2");                 //连续
                                } else {
                                    mySignDate.setContinuousState("3");                 //结束
                                }
                            } else {                                                    //当前已签到
                                if (1 == resultData.getDayList().get(i + 1).getIsSignIn()) {
                                    mySignDate.setContinuousState("1");                 //开始
                                } else {
                                    mySignDate.setContinuousState("0");                 //无连续状态背景
                                }
                            }
                        }
                            lists.add(mySignDate);
                        }
                    }
                    // A new adapter is attached on every load, backed by the same lists object.
                    adapter = new SignAdapter(context, lists);
                    calendarContent.setAdapter(adapter);

            }
        }else if ((data instanceof ZYUseSignIn)){
            ZYUseSignIn signIn = (ZYUseSignIn) data;
            // The result is compared as the string "true". On success, the server's message is
            // shown and the dialog gets the gold count.
            if (TextUtils.equals("true",signIn.getResult())){
                showInfo(signIn.getErrMsg());
                showDialog(signIn.getResultData().getGetGoldCount());
            }else {
                showInfo("签到失败");
            }
        }
    }

    /**
     * 根据给定日期获得是星期几
     *
     * @return 星期的代码
     */
    private int getweek(int year, int month, int day) {
        // Builds the date as yyyyMMdd with a zero-padded month and day; for example, month 3 and
        // day 5 end in "0305".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String time = "";
        Calendar c = Calendar.getInstance();
        Date date = null;
        if(month<10)
            time=year+"0"+month;
        else
            time=year+""+month;
        if(day<10)
            time+="0"+day;
        else
            time+=day;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
//      weekday是从周日开始计数的
        int weekday = c.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar counts Sunday as 1. After subtracting one, Sunday becomes 0 and is moved to 7,
        // giving Monday 1 through Sunday 7.
        if(weekday == 0){
            weekday = 7;
        }
        System.out.println("星期"+weekday);
        return weekday;
    }
}
