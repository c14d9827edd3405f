/*
 * Shows the lessons of a recorded course. Each row shows a download state read from the local
 * course database and a play-selection highlight. Downloads are not done here: downVideo posts a
 * message with the lesson id to the Handler passed to setHandler. Selecting a row, by tap or by
 * setPlaySelect, clears the isRecod flag on every entry, sets it on one, and rebinds all rows, so
 * only one row is highlighted. On a non-WiFi network, a download needs the "Switch" preference and
 * a confirmation popup that dims the activity window.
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

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.List;

public class ZYPlayAdapter extends RecyclerView.Adapter<ZYPlayAdapter.ViewHolder> {
    private Activity mContext;
    private List<ZYPlayLuBoBean.DataBean> dataBean;
    private Handler mHandler;
    /**
     * The anchor view for the popup in networkWindow.
     */
    private LinearLayout mLinout;

    public ZYPlayAdapter(Activity mContext, List<ZYPlayLuBoBean.DataBean> dataBean, LinearLayout mLinout) {
        this.mContext = mContext;
        this.dataBean = dataBean;
        this.mLinout = mLinout;
    }

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //从数据库获取数据判断是否已下载
        ZYCourseData courseData = ZYDataApi.getCursorData(mContext, dataBean.get(position).getLessonId());
        // Status 4, 1 and 2 each replace the download icon with a text label. Any other status, or
        // no database record, shows the download icon again. This matters because holders are
        // reused between rows.
        if (courseData != null) {
            switch (courseData.downloadStatus) {
                case 4:
                    holder.item_downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setVisibility(View.VISIBLE);
                    holder.Downloads.setText("已下载");
                    break;

                case 1:
                    holder.item_downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setVisibility(View.VISIBLE);
                    holder.Downloads.setText("下载中");
                    break;

                case 2:
                    holder.item_downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setVisibility(View.VISIBLE);
                    holder.Downloads.setText("已暂停");
                    break;

                default:
                    holder.item_downloads_image.setVisibility(View.VISIBLE);
                    holder.Downloads.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.item_downloads_image.setVisibility(View.VISIBLE);
            holder.Downloads.setVisibility(View.GONE);
        }

        holder.item_chil.setText(dataBean.get(position).getLessonName());
        holder.item_downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否为wifi网络状态
                if (NetworkUtils.isWifiConnected(mContext)) {
                    // The row switches to the in-progress label right away, before the Handler has
                    // acted on the request.
                    holder.item_downloads_image.setVisibility(View.GONE);
                    holder.Downloads.setText("下载中");
                    holder.Downloads.setVisibility(View.VISIBLE);
                    ZYCustomToast.show("正在下载，前往下载查看");
                    downVideo(position);
                } else {
                    //是否允许移动网络下载
                    if ((boolean) SharedPreferencesUtil.getParam(mContext, "Switch", false)) {
                        // The row's own views are passed in, so the popup's continue button can
                        // update this row after confirmation.
                        networkWindow(position, holder.item_downloads_image, holder.Downloads);

                    } else {
                        ZYCustomToast.show("当前不允许移动数据下载");
                    }
                }
            }
        });
        // The highlight comes from the entry's flag, not from the holder, so it stays correct when
        // holders are reused.
        if (dataBean.get(position).isRecod()) {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf);
        } else {
            holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.title_color));
            holder.item_bf_image.setImageResource(R.mipmap.bf_mr);
        }
        holder.item_play_titlelinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every entry first means only the tapped entry keeps the flag.
                for (ZYPlayLuBoBean.DataBean playLu : dataBean) {
                    playLu.setRecod(false);
                }
                dataBean.get(position).setRecod(true);
                // mListener must be set before any row is tapped, since it is called without a
                // null check.
                mListener.onItemClick(position);
                holder.item_chil.setTextColor(mContext.getResources().getColor(R.color.intelligent_color));
                holder.item_bf_image.setImageResource(R.mipmap.bf);
                // A full rebind is needed so the row that was highlighted before is redrawn
                // without the highlight. The two lines above only update the tapped row.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Shows a confirm popup for downloading over a non-WiFi network. Only the continue button
     * starts the download and updates the given row's views; the stop button just closes the
     * popup.
     */
    public void networkWindow(final int po, final ImageView downImage, final TextView mDownTextView) {
        // The whole activity window is dimmed while the popup is open. The dismiss listener below
        // restores it, whichever way the popup is closed.
        setWindowAlpha(0.4f);

        //加载布局
        View view2 = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        //初始化popuwindow
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(view2);
        TextView login_information = (TextView) view2.findViewById(R.id.information);
        login_information.setText("你正在使用非wifi网络,下载需要网络的哦");

        TextView cancel_login = (TextView) view2.findViewById(R.id.cancel_login);
        cancel_login.setText("停止下载");
        TextView go_login = (TextView) view2.findViewById(R.id.go_login);
        go_login.setText("继续下载");

        //设置弹出窗体动画效果
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        //设置弹出窗体可点击
        popupWindows.setFocusable(true);
        // Focusable with outside touches off, so taps outside the popup do not reach the views
        // behind it.
        popupWindows.setOutsideTouchable(false);
        //显示弹窗
        popupWindows.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        //弹窗消失时恢复屏幕背景
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });

        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //停止下载
                popupWindows.dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //继续下载
                popupWindows.dismiss();
                // 下载视频
                downVideo(po);
                // These are the views captured when the popup was opened. If the holder has been
                // reused for another lesson since then, they now belong to that row.
                downImage.setVisibility(View.GONE);
                mDownTextView.setText("下载中");
                mDownTextView.setVisibility(View.VISIBLE);
            }
        });
    }

    // 下载视频
    private void downVideo(int po) {
        // setHandler must be called before any download, since mHandler is used without a null
        // check.
        Message msg = mHandler.obtainMessage();
        // The receiving Handler must match on this what value to recognise a download request.
        msg.what = 4;
        Bundle data = new Bundle();

        // The lesson id is sent under the key "server_id", which the receiver must read.
        data.putInt("server_id", dataBean.get(po).getLessonId());
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    private void setWindowAlpha(float f) {
        // Changing the alpha of the window's attributes fades the whole activity, not just this
        // list.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = f;
        mContext.getWindow().setAttributes(lp);
    }


    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
    }

    /**
     * OnItemClickListener点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener mListener;

    /**
     * Works like a row tap but without calling the listener, so outside code can move the
     * highlight. The index must be within the list.
     */
    public void setPlaySelect(int i) {
        for (ZYPlayLuBoBean.DataBean playLu : dataBean) {
            playLu.setRecod(false);
        }
        dataBean.get(i).setRecod(true);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_chil, Downloads;
        private ImageView item_bf_image, item_downloads_image;
        private LinearLayout item_play_titlelinear;

        public ViewHolder(View view) {
            super(view);
            Downloads = (TextView) view.findViewById(R.id.Downloads);
            item_chil = (TextView) view.findViewById(R.id.item_chil);
            item_bf_image = (ImageView) view.findViewById(R.id.item_bf_image);
            item_play_titlelinear = (LinearLayout) view.findViewById(R.id.item_play_titlelinear);
            // The download icon's id is Downloads_image, not Downloads, which belongs to the
            // status text.
            item_downloads_image = (ImageView) view.findViewById(R.id.Downloads_image);

        }
    }

}
