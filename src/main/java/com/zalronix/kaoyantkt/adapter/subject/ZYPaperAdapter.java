/*
 * Shows a RecyclerView list of exam papers, one row per entry of the supplied list, and opens the
 * paper detail screen when a logged-in user taps a row. onBindViewHolder fills in each row: the
 * name and its colour for done state, the done count, the number of people, the recommended badge
 * and a five-icon difficulty strip. The row click goes through startPaperDeatilActivity, which
 * copies the row's fields into a PaperBean and sends it in an Intent together with the column id
 * given at construction. The listener field builds the same PaperBean for the two PaperModeDialog
 * choices. Users who are not logged in are sent to OtherUtils.login instead. Every path reads the
 * list by position, so it must match what the RecyclerView has been told.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.annotation.SuppressLint;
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

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PaperModeDialog;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;
import com.zalronix.kaoyantkt.utils.OtherUtils;

import java.util.List;

public class ZYPaperAdapter extends RecyclerView.Adapter<ZYPaperAdapter.PaperViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Rows to show, held by reference and replaced wholesale by setPaperDataList. It may be null,
     * which getItemCount treats as an empty list.
     */
    private List<ZYZhenTiExamListBean.DataBean.PaperListBean> mPaperDataList;
    /**
     * Column id, passed to the detail screen as key_lanmuid in every launch path.
     */
    private int mLanMuId;
    /**
     * Callbacks for the practice and exam choices. Each one reads the row at the given position,
     * so that position must be a valid index into mPaperDataList when the click arrives.
     */
    private PaperModeDialog.OnStartPaperListener mOnStartPaperListener = new PaperModeDialog.OnStartPaperListener() {
        @Override
        public void onLianXiModeClick(int position) {
            // The login check comes first, so no PaperBean is built for a guest.
            if (ZYAccountConfig.isLogin()) {
                //开始答题
                ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
                PaperBean paperBean = new PaperBean();
                // anInt has no fallback, so KaoShiTiShu and PaperId must be integer strings or
                // this throws. An empty IsTrue counts as not done.
                paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));//试卷题总数
                // The description is read from the list again rather than from paperListBean, but
                // both refer to the same row.
                paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
                paperBean.setDone(isDone(paperListBean.getIsTrue()));//做对
                paperBean.setHegeFen(paperListBean.getHeGeFen());//合格分
                paperBean.setManFen(paperListBean.getManFen());//满分
                paperBean.setPaperId(anInt(paperListBean.getPaperId()));//试卷id
                paperBean.setPaperName(paperListBean.getPaperName());//试卷名
                paperBean.setTime(paperListBean.getKaoShiTime());//考试时间
                // Recommended only when Isrem is the text true in any letter case. Null or any
                // other text gives false.
                paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));//是否推荐

                paperBean.setIsBaoCun(paperListBean.getIsBaoCun());//是否保存
                paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());//练习考试
                paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());//已做题目数

                // Paper type 3 and mode 3 are sent as fixed numbers. Unlike
                // startPaperDeatilActivity, this path adds no key_kaoshi_moshi extra.
                Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", mLanMuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paperBean);
                mContext.startActivity(intent);
            } else {
                // Guests get the login flow, and no detail screen opens.
                OtherUtils.login(mContext);
            }
        }

        @Override
        public void onKaoShiModeClick(int position) {
            // Builds the same PaperBean and the same Intent extras as onLianXiModeClick, so both
            // dialog choices launch the detail screen identically.
            if (ZYAccountConfig.isLogin()) {
                //开始考试
                ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
                PaperBean paperBean = new PaperBean();
                paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));//试卷题总数
                paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
                paperBean.setDone(isDone(paperListBean.getIsTrue()));//做对
                paperBean.setHegeFen(paperListBean.getHeGeFen());//合格分
                paperBean.setManFen(paperListBean.getManFen());//满分
                paperBean.setPaperId(anInt(paperListBean.getPaperId()));//试卷id
                paperBean.setPaperName(paperListBean.getPaperName());//试卷名
                paperBean.setTime(paperListBean.getKaoShiTime());//考试时间
                paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));//是否推荐
                paperBean.setIsBaoCun(paperListBean.getIsBaoCun());//是否保存
                paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());//练习考试
                paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());//已做题目数

                Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 3);
                intent.putExtra("key_lanmuid", mLanMuId);
                intent.putExtra("key_mode", 3);
                intent.putExtra("key_paperbean", paperBean);
                mContext.startActivity(intent);
            } else {
                OtherUtils.login(mContext);
            }
        }
    };

    /**
     * Keeps the list reference as given and creates the inflater once from the context. A null
     * list is allowed and shows no rows.
     */
    public ZYPaperAdapter(Context context, List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperList, int lanMuId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mPaperDataList = paperList;
        this.mLanMuId = lanMuId;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller has to call a
     * notify method afterwards for the rows to refresh.
     */
    public void setPaperDataList(List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperDataList) {
        this.mPaperDataList = paperDataList;
    }

    @Override
    public PaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView itself adds it to the parent.
        View view = mLayoutInflater.inflate(R.layout.paper_item_layout, parent, false);
        return new PaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaperViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
        holder.mPaperNameTextView.setText(paperListBean.getPaperName());
        // An IsTrue of 0 shows the name in black, and any other number shows it in grey. When
        // IsTrue is empty, the colour is not set here.
        if (!TextUtils.isEmpty(paperListBean.getIsTrue())) {
            int isTrue = Integer.parseInt(paperListBean.getIsTrue());
            holder.mPaperNameTextView.setTextColor(isTrue == 0 ? Color.BLACK : Color.GRAY);
        }
        // The done label shows only when PaperYiZuo is a nonzero number. For example, 3 shows the
        // label with 3 placed between fixed prefix and suffix text, while empty or 0 hides it.
        if (!TextUtils.isEmpty(paperListBean.getPaperYiZuo())) {
            int isDone = Integer.parseInt(paperListBean.getPaperYiZuo());
            holder.mPaperComplete.setVisibility(isDone == 0 ? View.GONE : View.VISIBLE);
        } else {
            holder.mPaperComplete.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(paperListBean.getPaperYiZuo())) {
            holder.mPaperComplete.setText("\u5df2\u505a\u8fc7" + paperListBean.getPaperYiZuo() + "\u6b21");
        }
        // PaperCiShu is shown as given, without parsing, followed by fixed suffix text.
        holder.mPaperPeople.setText(mPaperDataList.get(position).getPaperCiShu() + "\u4eba\u5728\u505a");

        String paperTuiJian = paperListBean.getIsrem();
        boolean isTuiJian = "true" .equalsIgnoreCase(paperTuiJian);
        holder.mPaperIsTuijian.setVisibility(isTuiJian ? View.VISIBLE : View.GONE);

        // Each icon is first reset to the drawable it had when the holder was created, because a
        // recycled row may still show filled icons from an earlier paper.
        holder.mPaperNanduOne.setImageDrawable(holder.mNanduDefaults[0]);
        holder.mPaperNanduTwo.setImageDrawable(holder.mNanduDefaults[1]);
        holder.mPaperNanduThree.setImageDrawable(holder.mNanduDefaults[2]);
        holder.mPaperNanduFour.setImageDrawable(holder.mNanduDefaults[3]);
        holder.mPaperNanduFive.setImageDrawable(holder.mNanduDefaults[4]);
        // PaperStar fills the first N icons with R.drawable.nds. For example, 3 fills icons one to
        // three and leaves four and five at their defaults. A value of 0, a negative value or
        // anything above 5 matches no case, so all five icons stay at their defaults.
        int star = anInt(mPaperDataList.get(position).getPaperStar());
        switch (star) {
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
        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZYAccountConfig.isLogin()) {
                    //开始考试
                    startPaperDeatilActivity(position, 2, 3);
                } else {
                    //请去登录
                    OtherUtils.login(mContext);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return mPaperDataList == null ? 0 : mPaperDataList.size();
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not search the layout
     * again.
     */
    public class PaperViewHolder extends RecyclerView.ViewHolder {

        TextView mPaperNameTextView, mPaperPeople, mPaperComplete;
        ImageView mPaperStartButton, mPaperIsTuijian;
        ImageView mPaperNanduOne, mPaperNanduTwo, mPaperNanduThree, mPaperNanduFour, mPaperNanduFive;
        /**
         * The drawable each difficulty icon had right after inflation, captured before any bind
         * changes it. onBindViewHolder restores these on every bind.
         */
        Drawable[] mNanduDefaults;

        public PaperViewHolder(View itemView) {
            super(itemView);

            mPaperNameTextView = (TextView) itemView.findViewById(R.id.paper_name_textview);
            mPaperStartButton = (ImageView) itemView.findViewById(R.id.paper_start_button);
            mPaperIsTuijian = (ImageView) itemView.findViewById(R.id.paper_istuijian_imageview);
            mPaperPeople = (TextView) itemView.findViewById(R.id.paper_people);
            mPaperComplete = (TextView) itemView.findViewById(R.id.paper_complete);
            mPaperNanduOne = (ImageView) itemView.findViewById(R.id.paper_nandu_one);
            mPaperNanduTwo = (ImageView) itemView.findViewById(R.id.paper_nandu_two);
            mPaperNanduThree = (ImageView) itemView.findViewById(R.id.paper_nandu_three);
            mPaperNanduFour = (ImageView) itemView.findViewById(R.id.paper_nandu_four);
            mPaperNanduFive = (ImageView) itemView.findViewById(R.id.paper_nandu_five);
            mNanduDefaults = new Drawable[]{mPaperNanduOne.getDrawable(), mPaperNanduTwo.getDrawable(),
                    mPaperNanduThree.getDrawable(), mPaperNanduFour.getDrawable(), mPaperNanduFive.getDrawable()};
        }
    }

    /**
     * Builds the PaperBean the same way as the dialog callbacks and launches the detail screen.
     * Unlike those callbacks, it sends the given mode as key_mode and also adds key_kaoshi_moshi.
     */
    private void startPaperDeatilActivity(final int position, final int mode, final int kaoShiMoShi) {
        ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = mPaperDataList.get(position);
        PaperBean paperBean = new PaperBean();
        paperBean.setAllCount(anInt(paperListBean.getKaoShiTiShu()));
        paperBean.setPaperDec(mPaperDataList.get(position).getPaperDec());
        paperBean.setDone(isDone(paperListBean.getIsTrue()));
        paperBean.setHegeFen(paperListBean.getHeGeFen());
        paperBean.setManFen(paperListBean.getManFen());
        paperBean.setPaperId(anInt(paperListBean.getPaperId()));
        paperBean.setPaperName(paperListBean.getPaperName());
        paperBean.setTime(paperListBean.getKaoShiTime());
        paperBean.setTuiJian("true".equalsIgnoreCase(paperListBean.getIsrem()));
        paperBean.setIsBaoCun(paperListBean.getIsBaoCun());//是否保存
        paperBean.setZuoTiMoShi(paperListBean.getZuoTiMoShi());//练习考试
        paperBean.setYiZuoTiMuShu(paperListBean.getYiZuoTiMuShu());//已做题目数

        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
        intent.putExtra("key_paper_type", 3);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_kaoshi_moshi", kaoShiMoShi);
        intent.putExtra("key_paperbean", paperBean);
        mContext.startActivity(intent);
    }

    /**
     * Plain Integer.parseInt, so "12" gives 12, while null, empty or non-numeric text throws
     * NumberFormatException.
     */
    private int anInt(String s) {
        return Integer.parseInt(s);
    }

    /**
     * Any nonzero IsTrue counts as done; an empty one as not done.
     */
    private boolean isDone(String isTrue) {
        // For example, "2" gives true and "0" gives false. Non-numeric text throws from anInt.
        return !TextUtils.isEmpty(isTrue) && anInt(isTrue) != 0;
    }

}
