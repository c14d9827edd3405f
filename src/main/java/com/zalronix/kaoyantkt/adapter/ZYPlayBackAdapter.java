/*
 * Binds recorded lessons into RecyclerView rows. Each row shows the lesson name, a play-state
 * icon, and either a download icon or a status label taken from the local course record for that
 * lesson id. Tapping the download icon on wifi starts a download at once; off wifi it checks the
 * stored "Switch" preference and, if that is on, shows a centered confirmation popup that dims the
 * activity window. Downloads are not run here: downVideo posts a message to the Handler given
 * through setHandler, so setHandler has to be called before any download tap. A row click and
 * setPlaySelect both clear every item's isRecod flag and set only the chosen one.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.Iterator;
import java.util.List;

// 回放
public class ZYPlayBackAdapter extends RecyclerView.Adapter<ZYPlayBackAdapter.ViewHolder> {
    // 上下文
    private Activity mContext;
    /**
     * Receives download requests from downVideo; it is assigned only through setHandler after
     * construction.
     */
    private Handler mHandler;
    // 数据集合
    private List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1;
    // 弹窗显示所依附的布局
    private LinearLayout mLinout;
    // 实例化接口
    public OnItemClickListener mListener;

    // 定义接口
    public interface OnItemClickListener {
        public void onItemClick(int position);

    }

    /**
     * Keeps the given list itself, so later edits to it appear after a notify call; linout is the
     * view the mobile-data popup is shown against.
     */
    public ZYPlayBackAdapter(List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1, Activity context, LinearLayout linout) {
        this.zhiBoHuiFangList1 = zhiBoHuiFangList1;
        mContext = context;
        mLinout = linout;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.item_chil.setText(zhiBoHuiFangList1.get(position).getLessonName());
        // Looks up the local download record by lesson id. A null record or an unknown status
        // shows the download icon. Done, downloading and paused each hide the icon and show a
        // matching label instead.
        ZYCourseData cursorData = ZYDataApi.getCursorData(mContext, zhiBoHuiFangList1.get(position).getLessonId());
        if (cursorData != null) {
            if (cursorData.downloadStatus == ZYCourseData.STATUS_DONE) {
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已下载");
            } else if (cursorData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("下载中");
            } else if (cursorData.downloadStatus == ZYCourseData.STATUS_PAUSE) {
                holder.Downloads_image.setVisibility(View.GONE);
                holder.Downloads.setVisibility(View.VISIBLE);
                holder.Downloads.setText("已暂停");
            } else {
                holder.Downloads_image.setVisibility(View.VISIBLE);
                holder.Downloads.setVisibility(View.GONE);
            }
        } else {
            holder.Downloads_image.setVisibility(View.VISIBLE);
            holder.Downloads.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, replacing those from the row's previous position,
        // so each closure's position matches the current binding.
        holder.Downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wifi = NetworkUtils.isWifiConnected(mContext);
                if (wifi) {
                    // The icon is swapped for the label at once, before the download record
                    // exists.
                    holder.Downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setText("下载中");
                    holder.Downloads.setVisibility(View.VISIBLE);
                    ZYCustomToast.show("正在下载，前往下载查看");
                    downVideo(position);
                } else {
                    //不是 wifi网络，判断移动数据下载开关是否开启，开启则弹出窗口
                    boolean networkSwitch = (boolean) SharedPreferencesUtil.getParam(mContext, "Switch", false);
                    // The "Switch" preference defaults to false, so off wifi nothing downloads
                    // until it has been saved as true, and even then the user must confirm in the
                    // popup.
                    if (networkSwitch) {
                        networkWindow(position, holder.Downloads_image, holder.Downloads);
                    } else {
                        ZYCustomToast.show("当前不允许移动数据下载");
                    }
                }
            }
        });
        holder.Downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text doubles as state. Only "下载中" and "已下载" show a toast, so tapping a
                // paused row's label does nothing.
                if (holder.Downloads.getText().toString().equals("下载中")) {
                    Toast.makeText(mContext, "该视频正在下载", Toast.LENGTH_SHORT).show();
                } else if (holder.Downloads.getText().toString().equals("已下载")) {
                    Toast.makeText(mContext, "该视频已缓存", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //判断当前的条目是否被选中
        if (zhiBoHuiFangList1.get(position).isRecod()) {
            // isRecod marks the row chosen for playback: it gets the highlight color and the bf
            // icon, and every other row gets the title color and bf_mr.
            holder.item_chil.setTextColor(mContext.getResources().
                    getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        } else {
            holder.item_chil.setTextColor(mContext.getResources().
                    getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }
        //为每一个item设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the flag on every item before setting it on this position, so one row
                // stays selected. The item listener fires after the flags are updated and before
                // the rebind.
                Iterator<ZYPlayLuBoBean.DataBean> iterator = zhiBoHuiFangList1.iterator();
                while (iterator.hasNext()) {
                    ZYPlayLuBoBean.DataBean next = iterator.next();
                    next.setRecod(false);
                }
                zhiBoHuiFangList1.get(position).setRecod(true);
                //回调监听，暴露一个监听接口
                mListener.onItemClick(position);
                // This direct recolor of the holder is followed by the full rebind from
                // notifyDataSetChanged, which applies the same look from the flag.
                holder.item_chil.setTextColor(mContext.getResources().
                        getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                // Rebinds all rows so the previously selected row loses its highlight.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 当前不是WiFi状态时使用 移动网络下载
     */
    public void networkWindow(final int position, final ImageView imag, final TextView text) {
        //设置背景色透明度
        setWindowAlpha(0.4f);
        // Reuses the login prompt layout, relabelling its message and two buttons as a mobile-data
        // warning with stop and continue actions.
        View view0 = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow0 = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow0.setContentView(view0);
        TextView information = (TextView) view0.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView no_login = (TextView) view0.findViewById(R.id.cancel_login);
        no_login.setText("停止下载");
        TextView go_login = (TextView) view0.findViewById(R.id.go_login);
        go_login.setText("继续下载");
        popupWindow0.setAnimationStyle(R.style.AnimBottom);
        // Focusable with outside touches disabled, so the popup keeps input until a button or the
        // back key dismisses it.
        popupWindow0.setFocusable(true);
        popupWindow0.setOutsideTouchable(false);
        popupWindow0.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        // Every dismissal path restores full window opacity here, undoing the 0.4 dim applied
        // before showing.
        popupWindow0.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景色透明度
                setWindowAlpha(1.0f);
            }
        });
        no_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow0.dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On continue, the download request is sent and the passed-in icon and label
                // switch to the downloading state, the same as on the wifi path.
                popupWindow0.dismiss();
                downVideo(position);
                imag.setVisibility(View.GONE);
                text.setText("下载中");
                text.setVisibility(View.VISIBLE);
            }
        });
    }


    private void downVideo(int position) {
        // Sends a message with what set to 4 and the lesson id under "server_id" to the handler
        // from setHandler; the receiver decides what follows.
        Message message = mHandler.obtainMessage();
        message.what = 4;
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", zhiBoHuiFangList1.get(position).getLessonId());
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    /**
     * 管理弹窗内背景的对话框
     */
    private void setWindowAlpha(float f) {
        // Alpha applies to the whole activity window: 0.4 dims it behind the popup and 1.0
        // restores it.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = f;
        mContext.getWindow().setAttributes(params);
    }

    // 暴露一个监听的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;

    }

    /**
     * 按钮的单点刷新
     */
    public void setPlaySelect(int position) {
        // Does the same single-selection update as a row click, but does not call the item
        // listener.
        Iterator<ZYPlayLuBoBean.DataBean> iterator = zhiBoHuiFangList1.iterator();
        while (iterator.hasNext()) {
            ZYPlayLuBoBean.DataBean next = iterator.next();
            next.setRecod(false);
        }
        zhiBoHuiFangList1.get(position).setRecod(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the list passed to the constructor must not be null.
        return zhiBoHuiFangList1.size();
    }

    /**
     * Holds the four row views, found once when the holder is created, so binding does not search
     * the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Downloads;
        private ImageView Downloads_image;
        // 课程显示
        private TextView item_chil;
        //播放显示
        private ImageView item_bf_image;


        public ViewHolder(View view) {
            super(view);
            Downloads = view.findViewById(R.id.Downloads);
            Downloads_image = view.findViewById(R.id.Downloads_image);
            //课程显示
            item_chil = view.findViewById(R.id.item_chil);
            item_bf_image = view.findViewById(R.id.item_bf_image);
        }
    }
}
