/*
 * Shows a flat list of lessons in a RecyclerView, each row with a name, a play marker and a
 * download control whose state comes from the stored course record and a config switch. Tapping
 * the download icon checks login and then Wi-Fi. On Wi-Fi it shows a short popup and posts message
 * 4, with the lesson id and teacher id, to the handler given through setHandler. Off Wi-Fi it asks
 * through a dimming dialog if a saved switch allows mobile data, or shows a toast. Tapping a row
 * marks that lesson as the only recorded one, reports the position to the listener and rebinds all
 * rows.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import java.util.List;

public class ZYFreeAdapter extends RecyclerView.Adapter<ZYFreeAdapter.ViewHolder> {

    /**
     * Lesson rows. Each item's recod flag marks the highlighted lesson, and its bool flag is set
     * once a download is requested.
     */
    private List<ZYFreeAuditionsBean.DataBean> mFreeAuditionsTitles;
    private Activity mContext;
    private PopupWindow popupWindow;
    private LinearLayout mLinout;
    private String downloadUrl;
    /**
     * Receives download requests as what=4 messages; setHandler has to be called before any
     * download click reaches it.
     */
    private Handler mHandler;
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Handler bound to the looper of the thread that builds the adapter; it is used only to
     * dismiss the download popup 1000 ms after it shows.
     */
    private Handler han = new Handler();
    /**
     * Dismisses whichever popup popupWindow refers to at the moment it runs.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            popupWindow.dismiss();
        }
    };
    /**
     * Used on every row click, so setOnItemClickListener has to be called before rows can be
     * tapped.
     */
    public  OnItemClickListener mListener;

    public ZYFreeAdapter(List<ZYFreeAuditionsBean.DataBean> mFreeAuditionsTitles, Activity mContext, LinearLayout mLinout) {
        this.mFreeAuditionsTitles = mFreeAuditionsTitles;
        this.mContext = mContext;
        this.mLinout = mLinout;
    }
    public void setHandler(Handler handler) {
        mHandler = handler;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_free,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //解决  holder 错乱
        holder.setIsRecyclable(false);
            // Stored record for this lesson; when it is null, the three download views keep
            // whatever visibility they already had.
            ZYCourseData mData = ZYDataApi.getCursorData(mContext,mFreeAuditionsTitles.get(position).getLessonId());
            // A config value of "1" forces the text state on every row, whatever the stored record
            // says.
            if(ZYConfig.getCloseDownValue().equals("1")){
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Cached.setVisibility(View.GONE);
            } else {
                if (mData != null) {
                    // A finished download shows the cached label; any other status shows the
                    // download icon.
                    if(mData.downloadStatus == ZYCourseData.STATUS_DONE){
                        holder.Downloads_image.setVisibility(View.GONE);
                        holder.Cached.setVisibility(View.VISIBLE);
                        holder.Downloads.setVisibility(View.GONE);
                    } else{
                        holder.Downloads_image.setVisibility(View.VISIBLE);
                        holder.Cached.setVisibility(View.GONE);
                        holder.Downloads.setVisibility(View.GONE);
                    }
                }
            }
        holder.item_chil.setText(mFreeAuditionsTitles.get(position).getLessonName());
            holder.Downloads_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty user group id counts as not logged in and sends the user to
                    // log in instead of downloading.
                    if(TextUtils.isEmpty(ZYAccountConfig.getUserGroupID())||ZYAccountConfig.getUserGroupID().equals("")){
                        OtherUtils.login(mContext);
                    } else{
                        // On Wi-Fi the row switches to its text state at once, any popup still
                        // showing is closed before the field is replaced, and the request goes to
                        // the handler as what=4 with "server_id" and "examId".
                        if (NetworkUtils.isWifiConnected(mContext)) {
                            holder.Downloads_image.setVisibility(View.GONE);
                            holder.Downloads.setVisibility(View.VISIBLE);
                            holder.Cached.setVisibility(View.GONE);
                            mFreeAuditionsTitles.get(position).setBool(true);
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                            showPopuwondow();
                            Message message = mHandler.obtainMessage();
                            message.what = 4;
                            Bundle bundle = new Bundle();
                            bundle.putInt("server_id", mFreeAuditionsTitles.get(position).getLessonId());
                            bundle.putString("examId", mFreeAuditionsTitles.get(position).getTeacherID());
                            message.setData(bundle);
                            mHandler.sendMessage(message);
                        }else {
                            // The saved "Switch" flag, default false, decides if mobile data may
                            // be used; when it is set, the confirm dialog sends the request only
                            // if the user continues.
                            Boolean truth = (Boolean) SharedPreferencesUtil.getParam(mContext, "Switch", false);
                            if (truth) {
                                networkWindow(position);
                                holder.Downloads_image.setVisibility(View.GONE);
                                holder.Downloads.setVisibility(View.VISIBLE);
                                holder.Cached.setVisibility(View.GONE);

                            }else {
                                Toast.makeText(mContext, "当前不允许移动数据下载", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
            holder.Downloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the text view only shows a toast matched to its current text; any
                    // other text does nothing.
                    if(holder.Downloads.getText().toString().equals("下载中")){
                        Toast.makeText(mContext, "该视频正在下载", Toast.LENGTH_SHORT).show();
                    }else if(holder.Downloads.getText().toString().equals("已缓存")){
                        Toast.makeText(mContext, "该视频已缓存", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        // Text colour and play icon follow the item's recod flag on each bind, so only the marked
        // lesson is highlighted.
        if (mFreeAuditionsTitles.get(position).isRecod()){
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        } else {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag, sets the tapped one, reports its position, paints this row at
                // once and then rebinds all rows so the previously marked row loses its highlight.
                for (ZYFreeAuditionsBean.DataBean dataBean : mFreeAuditionsTitles) {
                    dataBean.setRecod(false);
                }
                mFreeAuditionsTitles.get(position).setRecod(true);
                mListener.onItemClick(position);
                holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mFreeAuditionsTitles.size();
    }

    /**
     * Views of one row, looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView Downloads;
        private TextView Cached;
        private ImageView Downloads_image;
        private  TextView item_chil;
        private ImageView item_bf_image;
        private LinearLayout item_free_linear;

        public ViewHolder(View view) {
            super(view);
            Downloads = (TextView) view.findViewById(R.id.Downloads);
            Downloads_image = (ImageView) view.findViewById(R.id.Downloads_image);
            item_chil = (TextView) view.findViewById(R.id.item_chil);
            Cached = (TextView) view.findViewById(R.id.Cached);
            item_free_linear=(LinearLayout) view.findViewById(R.id.item_free_linear);
            item_bf_image = (ImageView) view.findViewById(R.id.item_bf_image);

        }
    }

    /**
     * Each call inflates a fresh popup, stores it in the shared field and schedules its dismissal
     * through han 1000 ms later.
     */
    public void showPopuwondow(){
        // 1）加载布局
        View popupWindwo = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_downloads, null);
        // 2）初始化PopupWindow
        popupWindow = new PopupWindow(popupWindwo,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupWindwo);

        // 3）控制属性
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        han.postDelayed(runnable, 1000);
    }
    /**
     * Confirmation dialog for downloading off Wi-Fi. It dims the activity window to 0.4 while
     * open, and the dismiss listener restores 1.0 whichever button closed it.
     */
    public void networkWindow(final int position){
        setWindowAlpha(0.4f);
        View windowView =  LayoutInflater.from(mContext) .inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(windowView);
        TextView information=(TextView) windowView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView cancel_login=(TextView) windowView.findViewById(R.id.cancel_login);
        cancel_login.setText("停止下载");
        TextView go_login_text=(TextView) windowView.findViewById(R.id.go_login);
        go_login_text.setText("继续下载");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        // Focusable so the dialog takes input, and outside touches don't dismiss it, so the user
        // has to pick one of the two buttons.
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(mLinout, Gravity.CENTER, 0, 0);

        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
            }
        });
        // Continuing sends the same what=4 request, with the same bundle keys, as the Wi-Fi path.
        go_login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
                mFreeAuditionsTitles.get(position).setBool(true);
                Message message = mHandler.obtainMessage();
                message.what = 4;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", mFreeAuditionsTitles.get(position).getLessonId());
                bundle.putString("examId", mFreeAuditionsTitles.get(position).getTeacherID());
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, which is why the adapter holds an Activity
     * rather than a plain Context.
     */
    private void setWindowAlpha(float ep) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = ep;
        mContext.getWindow().setAttributes(lp);
    }

    public interface OnItemClickListener{
        void onItemClick(int id);
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener=listener;
    }
    /**
     * Same marking as a row tap but without calling the listener; id has to be a valid index into
     * the list.
     */
    public void setPlaySelect(int id){
        for (ZYFreeAuditionsBean.DataBean dataBean : mFreeAuditionsTitles) {
            dataBean.setRecod(false);
        }
        mFreeAuditionsTitles.get(id).setRecod(true);
        notifyDataSetChanged();
    }


}
