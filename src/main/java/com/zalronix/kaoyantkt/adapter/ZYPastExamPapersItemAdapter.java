/*
 * Binds a list of past exam paper rows to RecyclerView items, one paper per row, and opens the
 * paper detail screen when a row is tapped. onCreateViewHolder inflates paper_item_layout, and the
 * holder caches its views plus the starting images of the five difficulty icons. onBindViewHolder
 * then fills the name, completion color, attempt count, taker count, recommendation badge and
 * difficulty stars from the row's DataBean. A tap checks the login state in ZYAccountConfig:
 * logged-in users go to ZYPaperDetailActivity with a PaperBean built from the row, and others go
 * to ZYLoginActivity. The column id given to the constructor travels with every detail launch.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PaperModeDialog;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;

import java.util.List;

public class ZYPastExamPapersItemAdapter extends RecyclerView.Adapter<ZYPastExamPapersItemAdapter.ZYPastExamPapersItemHolder> {
    /**
     * Row data read by position in binding and in every launch; it may be null, and the list then
     * reports zero items.
     */
    private List<ZYPastExamPapersListBean.DataBean> mPaperDataList;
    /**
     * Context used to start the detail and login screens on tap.
     */
    private Context mContext;
    /**
     * Column id forwarded unchanged as the key_lanmuid extra on every detail launch.
     */
    private int mLanMuId;
    /**
     * Created once in the constructor so each onCreateViewHolder call reuses it.
     */
    private LayoutInflater mLayoutInflater;

    public ZYPastExamPapersItemAdapter(Context context,
                                       List<ZYPastExamPapersListBean.DataBean> list,
                                       int lanMuId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mPaperDataList = list;
        mLanMuId = lanMuId;
    }

    /**
     * Only replaces the reference; RecyclerView redraws rows only after one of the adapter's
     * notify methods is called.
     */
    public void setPaperDataList(List<ZYPastExamPapersListBean.DataBean> list) {
        mPaperDataList = list;
    }

    @NonNull
    @Override
    public ZYPastExamPapersItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own layout params are applied.
        View itemLayout = mLayoutInflater.inflate(R.layout.paper_item_layout, parent, false);
        return new ZYPastExamPapersItemHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull final ZYPastExamPapersItemHolder holder, final int position) {
        ZYPastExamPapersListBean.DataBean data = mPaperDataList.get(position);
        // 试卷名称
        holder.mPaperNameTextView.setText(data.getPaperName());
        // 是否完成
        if (!TextUtils.isEmpty(data.getIsTrue())) {
            // IsTrue decides the name color: "0" gives black, any other number gray, and an empty
            // value leaves the color unchanged; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            int isTrueResult = Integer.parseInt(data.getIsTrue());
            if (isTrueResult == 0) {
                holder.mPaperNameTextView.setTextColor(Color.BLACK);
            } else {
                holder.mPaperNameTextView.setTextColor(Color.GRAY);
            }
        }

        // 是否已做
        if (!TextUtils.isEmpty(data.getPaperYiZuo())) {
            // 0次时隐藏
            int paperYiZuoResult = Integer.parseInt(data.getPaperYiZuo());
            // A count of "3" shows the label as 已做过3次, while "0" or an empty value hides it.
            if (paperYiZuoResult == 0) {
                holder.mPaperComplete.setVisibility(View.GONE);
            } else {
                holder.mPaperComplete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mPaperComplete.setVisibility(View.GONE);
        }
        // The text is refreshed only when a count exists; with an empty count the label is already
        // GONE.
        if (!TextUtils.isEmpty(data.getPaperYiZuo())) {
            // 已做多少次
            holder.mPaperComplete.setText("已做过" + data.getPaperYiZuo() + "次");
        }

        // 多少人再做
        holder.mPaperPeople.setText(mPaperDataList.get(position).getPaperCiShu() + "人在做");
        // The recommendation badge shows only for the string "true" in any letter case; null or
        // any other value hides it, because equalsIgnoreCase returns false for null.
        String tuiJianIsTrue = data.getIsrem();
        if ("true".equalsIgnoreCase(tuiJianIsTrue)) {
            // 推荐
            holder.mPaperIsTuijian.setVisibility(View.VISIBLE);
        } else {
            // 不推荐
            holder.mPaperIsTuijian.setVisibility(View.GONE);
        }
        // 比较试卷难度
        int paperStar = anInt(mPaperDataList.get(position).getPaperStar());
        // Each bind first restores all five icons to the images they had in the inflated layout.
        holder.mPaperNanduOne.setImageDrawable(holder.mNanduDefaults[0]);
        holder.mPaperNanduTwo.setImageDrawable(holder.mNanduDefaults[1]);
        holder.mPaperNanduThree.setImageDrawable(holder.mNanduDefaults[2]);
        holder.mPaperNanduFour.setImageDrawable(holder.mNanduDefaults[3]);
        holder.mPaperNanduFive.setImageDrawable(holder.mNanduDefaults[4]);
        // Marks the first N icons with nds for N from 1 to 5, so a star value of 3 fills icons one
        // to three while four and five keep their layout images. Any value outside 1..5, such as 0
        // or 6, matches no case and leaves all five at the defaults restored above. PaperStar is
        // parsed with anInt, so an empty or non-numeric value throws before the icons are reset.
        switch (paperStar) {
            case 1:
                holder.mPaperNanduOne.setImageResource(R.drawable.nds);
                break;
            case 2:
                holder.mPaperNanduOne.setImageResource(R.drawable.nds);
                holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
                break;
            case 3:
                holder.mPaperNanduOne.setImageResource(R.drawable.nds);
                holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
                holder.mPaperNanduThree.setImageResource(R.drawable.nds);
                break;
            case 4:
                holder.mPaperNanduOne.setImageResource(R.drawable.nds);
                holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
                holder.mPaperNanduThree.setImageResource(R.drawable.nds);
                holder.mPaperNanduFour.setImageResource(R.drawable.nds);
                break;
            case 5:
                holder.mPaperNanduOne.setImageResource(R.drawable.nds);
                holder.mPaperNanduTwo.setImageResource(R.drawable.nds);
                holder.mPaperNanduThree.setImageResource(R.drawable.nds);
                holder.mPaperNanduFour.setImageResource(R.drawable.nds);
                holder.mPaperNanduFive.setImageResource(R.drawable.nds);
                break;
        }

        // 试卷点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked when the row is tapped, not when it is bound, so logging in
                // later takes effect without a rebind; logged-in taps open the detail screen with
                // mode 2 and exam mode 3.
                if (ZYAccountConfig.isLogin()) {
                    startPaperDeatilActivity(position, 2, 3);
                } else {
                    // Without a login the tap only opens the login screen, and nothing about the
                    // paper is passed along.
                    Intent loginActivityIntent = new Intent(mContext, ZYLoginActivity.class);
                    mContext.startActivity(loginActivityIntent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return mPaperDataList == null ? 0 : mPaperDataList.size();
    }

    /***
     * 跳转到试卷详情
     * @param position 位置
     * @param mode 做题模式
     * @param kaoshi_moshi 考试模式
     */
    private void startPaperDeatilActivity(int position, int mode, int kaoshi_moshi) {
        // Copies the row into a PaperBean. KaoShiTiShu and PaperId are parsed to int and throw
        // NumberFormatException if they are not numeric. Done comes from isDone, and TuiJian uses
        // the same case-insensitive "true" test as the badge.
        ZYPastExamPapersListBean.DataBean dataBean = mPaperDataList.get(position);
        PaperBean paper = new PaperBean();
        paper.setAllCount(anInt(dataBean.getKaoShiTiShu()));
        paper.setPaperDec(mPaperDataList.get(position).getPaperDec());
        // 是否做过
        paper.setDone(isDone(dataBean.getIsTrue()));
        paper.setHegeFen(dataBean.getHeGeFen());
        paper.setManFen(dataBean.getManFen());
        paper.setPaperId(anInt(dataBean.getPaperId()));
        paper.setPaperName(dataBean.getPaperName());
        paper.setTime(dataBean.getKaoShiTime());
        paper.setTuiJian("true".equalsIgnoreCase(dataBean.getIsrem()));
        paper.setIsBaoCun(dataBean.getIsBaoCun());
        paper.setZuoTiMoShi(dataBean.getZuoTiMoShi());
        paper.setYiZuoTiMuShu(dataBean.getYiZuoTiMuShu());

        // Extras are a fixed paper type of 3, the adapter's column id, the two mode values passed
        // in, and the built PaperBean.
        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 3);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", kaoshi_moshi);
        intent.putExtra("key_paperbean", paper);
        mContext.startActivity(intent);
    }

    /**
     * Plain Integer.parseInt with no fallback: null, empty or non-numeric text throws
     * NumberFormatException.
     */
    private int anInt(String str) {
        return Integer.parseInt(str);
    }

    /**
     * Any nonzero IsTrue counts as done; an empty one as not done.
     */
    private boolean isDone(String isTrue) {
        // Short-circuits on empty so anInt never parses an empty string; "2" gives true and "0"
        // gives false.
        return !TextUtils.isEmpty(isTrue) && anInt(isTrue) != 0;
    }

    /**
     * Start-mode callbacks keyed by row position. Each one builds the same PaperBean as
     * startPaperDeatilActivity and opens the detail screen with key_mode 3 and no key_kaoshi_moshi
     * extra. Without a login, each opens the login screen instead.
     */
    private PaperModeDialog.OnStartPaperListener mOnStartPaperListener = new PaperModeDialog.OnStartPaperListener() {
        // 练习模式
        @Override
        public void onLianXiModeClick(int position) {
            if (ZYAccountConfig.isLogin()) {
                ZYPastExamPapersListBean.DataBean dataBean = mPaperDataList.get(position);
                PaperBean paper = new PaperBean();
                paper.setAllCount(anInt(dataBean.getKaoShiTiShu()));
                paper.setPaperDec(mPaperDataList.get(position).getPaperDec());
                // 是否做过
                paper.setDone(isDone(dataBean.getIsTrue()));
                paper.setHegeFen(dataBean.getHeGeFen());
                paper.setManFen(dataBean.getManFen());
                paper.setPaperId(anInt(dataBean.getPaperId()));
                paper.setPaperName(dataBean.getPaperName());
                paper.setTime(dataBean.getKaoShiTime());
                paper.setTuiJian("true".equalsIgnoreCase(dataBean.getIsrem()));
                paper.setIsBaoCun(dataBean.getIsBaoCun());
                paper.setZuoTiMoShi(dataBean.getZuoTiMoShi());
                paper.setYiZuoTiMuShu(dataBean.getYiZuoTiMuShu());
                Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", mLanMuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paper);
                mContext.startActivity(intent);
            } else {
                Intent loginActivityIntent = new Intent(mContext, ZYLoginActivity.class);
                mContext.startActivity(loginActivityIntent);
            }
        }

        @Override
        public void onKaoShiModeClick(int position) {
            // Same steps and extras as the practice callback above, including key_mode 3.
            if (ZYAccountConfig.isLogin()) {
                ZYPastExamPapersListBean.DataBean dataBean = mPaperDataList.get(position);
                PaperBean paper = new PaperBean();
                paper.setAllCount(anInt(dataBean.getKaoShiTiShu()));
                paper.setPaperDec(mPaperDataList.get(position).getPaperDec());
                // 是否做过
                paper.setDone(isDone(dataBean.getIsTrue()));
                paper.setHegeFen(dataBean.getHeGeFen());
                paper.setManFen(dataBean.getManFen());
                paper.setPaperId(anInt(dataBean.getPaperId()));
                paper.setPaperName(dataBean.getPaperName());
                paper.setTime(dataBean.getKaoShiTime());
                paper.setTuiJian("true".equalsIgnoreCase(dataBean.getIsrem()));
                paper.setIsBaoCun(dataBean.getIsBaoCun());
                paper.setZuoTiMoShi(dataBean.getZuoTiMoShi());
                paper.setYiZuoTiMuShu(dataBean.getYiZuoTiMuShu());
                Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", mLanMuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paper);
                mContext.startActivity(intent);
            } else {
                Intent loginActivityIntent = new Intent(mContext, ZYLoginActivity.class);
                mContext.startActivity(loginActivityIntent);
            }
        }
    };

    /***
     * 试卷列表
     */
    public class ZYPastExamPapersItemHolder extends RecyclerView.ViewHolder {
        // 试卷名称
        TextView mPaperNameTextView;
        // 开始做题按钮
        ImageView mPaperStartButton;
        // 是否推荐
        ImageView mPaperIsTuijian;
        // 多少人再做
        TextView mPaperPeople;
        //是否已做（已做过X次）
        TextView mPaperComplete;
        // 试卷难度
        ImageView mPaperNanduOne;
        ImageView mPaperNanduTwo;
        ImageView mPaperNanduThree;
        ImageView mPaperNanduFour;
        ImageView mPaperNanduFive;
        /**
         * Images each difficulty icon had right after inflation, in icon order one to five;
         * onBindViewHolder restores them before it draws stars.
         */
        Drawable[] mNanduDefaults;

        public ZYPastExamPapersItemHolder(@NonNull View itemView) {
            super(itemView);
            mPaperNameTextView = itemView.findViewById(R.id.paper_name_textview);
            mPaperStartButton = itemView.findViewById(R.id.paper_start_button);
            mPaperIsTuijian = itemView.findViewById(R.id.paper_istuijian_imageview);
            mPaperPeople = itemView.findViewById(R.id.paper_people);
            mPaperComplete = itemView.findViewById(R.id.paper_complete);

            mPaperNanduOne = itemView.findViewById(R.id.paper_nandu_one);
            mPaperNanduTwo = itemView.findViewById(R.id.paper_nandu_two);
            mPaperNanduThree = itemView.findViewById(R.id.paper_nandu_three);
            mPaperNanduFour = itemView.findViewById(R.id.paper_nandu_four);
            mPaperNanduFive = itemView.findViewById(R.id.paper_nandu_five);
            // Captured in the constructor, before any bind sets nds, so these are the layout's own
            // images and stay correct when the holder is recycled.
            mNanduDefaults = new Drawable[]{mPaperNanduOne.getDrawable(), mPaperNanduTwo.getDrawable(),
                    mPaperNanduThree.getDrawable(), mPaperNanduFour.getDrawable(),
                    mPaperNanduFive.getDrawable()};
        }
    }
}
