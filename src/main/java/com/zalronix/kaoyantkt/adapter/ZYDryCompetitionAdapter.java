/*
 * Binds each paper of the contest list to a row and turns a tap on its button into either a toast
 * or a launch of the paper detail screen. onBindViewHolder works out the paper's window state once
 * per bind, and the click listener captures that value, so a tap acts on the state as of the last
 * bind, not the time of the tap. startPaper copies the list bean's fields into a PaperBean and
 * sends it, with the paper id and fixed mode extras, to ZYPaperDetailActivity.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.List;

/**
 * 模考大赛试卷列表：one row per paper with its name, full marks and exam window. The button
 * opens the paper while the window is open, and otherwise says why it cannot.
 */
public class ZYDryCompetitionAdapter extends RecyclerView.Adapter<ZYDryCompetitionAdapter.ViewHolder> {

    /**
     * Held by reference and never changed here; callers who change it must notify the adapter
     * themselves.
     */
    private List<ZYDryCompeBeanExanListBean.ResultDataBean.PaperListBean> mList;
    private Context mContext;

    /**
     * The same context inflates rows and starts the detail activity; the Intent carries no
     * new-task flag, so an Activity context is expected.
     */
    public ZYDryCompetitionAdapter(List<ZYDryCompeBeanExanListBean.ResultDataBean.PaperListBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mode_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ZYDryCompeBeanExanListBean.ResultDataBean.PaperListBean paper = mList.get(position);
        holder.tv_test_name.setText(paper.getPaperName());
        holder.tv_test_num.setText(paper.getManFen());
        // Shows the raw start and end strings joined by a tilde, with no date formatting.
        holder.tv_test_time.setText(paper.getStratTime() + "~" + paper.getEndTime());
        // 2 ended, 3 not started yet; 1 (within the window) and 0 (no readable window) are open.
        final int state = ZYCommonUtils.getData(paper.getStratTime(), paper.getEndTime());
        if (state == 2) {
            holder.tv_type_but.setText("考试结束");
        } else if (state == 3) {
            holder.tv_type_but.setText("尚未开始");
        } else {
            holder.tv_type_but.setText("开始考试");
        }
        // A new listener is set on every bind, replacing the one from the holder's previous paper,
        // so a recycled row never opens an earlier paper.
        holder.tv_type_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 2) {
                    ZYCustomToast.show("考试结束~");
                } else if (state == 3) {
                    ZYCustomToast.show(" 考试还未开始，请耐心等待~");
                } else {
                    startPaper(paper);
                }
            }
        });
    }

    /**
     * Opens the paper's detail page as a type-4 (模考) paper, the way the mock-exam list does.
     */
    private void startPaper(ZYDryCompeBeanExanListBean.ResultDataBean.PaperListBean paper) {
        PaperBean paperBean = new PaperBean();
        paperBean.setPaperDec(paper.getPaperDec());
        paperBean.setHegeFen(paper.getHeGeFen());
        paperBean.setManFen(paper.getManFen());
        // Integer.parseInt throws NumberFormatException on a non-numeric value, so paperId, and
        // KaoShiTiShu below, must be decimal strings.
        paperBean.setPaperId(Integer.parseInt(paper.getPaperId()));
        paperBean.setPaperName(paper.getPaperName());
        paperBean.setTime(paper.getKaoShiTime());
        // Only the text "true", in any case, marks the paper recommended; null or any other value
        // gives false.
        paperBean.setTuiJian("true".equalsIgnoreCase(paper.getIsrem()));
        paperBean.setIsBaoCun(paper.getIsBaoCun());
        paperBean.setZuoTiMoShi(paper.getZuoTiMoShi());
        paperBean.setYiZuoTiMuShu(paper.getYiZuoTiMuShu());
        paperBean.setAllCount(Integer.parseInt(paper.getKaoShiTiShu()));

        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
        // key_mode and key_kaoshi_moshi are also 4, so the detail screen gets the same value in
        // all three keys.
        intent.putExtra("key_paper_type", 4);
        intent.putExtra("key_lanmuid", paper.getSubjectId());
        intent.putExtra("key_mode", 4);
        intent.putExtra("key_kaoshi_moshi", 4);
        intent.putExtra("key_paper_id", Integer.parseInt(paper.getPaperId()));
        intent.putExtra("key_paperbean", paperBean);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_test_name;
        TextView tv_test_num;
        TextView tv_type_but;
        TextView tv_test_time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_test_name = (TextView) itemView.findViewById(R.id.tv_test_name);
            tv_test_num = (TextView) itemView.findViewById(R.id.tv_test_num);
            tv_type_but = (TextView) itemView.findViewById(R.id.tv_type_but);
            tv_test_time = (TextView) itemView.findViewById(R.id.tv_test_time);
        }
    }
}
