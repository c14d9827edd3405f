/*
 * Binds a list of titled groups to an expandable list. Each group is a title entry, and its
 * children are the beans it holds, so counts and lookups index into the outer list and then into
 * that entry's inner list. Group rows show the title and an arrow image that swaps with the
 * expanded state. Child rows show a lesson name and a download icon. Tapping the icon hides it,
 * shows the text view beside it and calls showPopuwondow, which centres a popup over the given
 * layout and lets a shared 1.5-second timer dismiss it.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsTitle;

import java.util.List;

public class ZYExpandbleAdapter extends BaseExpandableListAdapter {

    /**
     * Outer list backing the groups; each element's bean list backs that group's children.
     */
    private List<ZYFreeAuditionsTitle> mFreeAuditionsTitles;
    private Context mCon;
    private PopupWindow popupWindow;
    /**
     * Anchor the popup is centred on in showPopuwondow; it has to be attached to a window when the
     * popup is shown.
     */
    private LinearLayout mLinout;


    public ZYExpandbleAdapter(List<ZYFreeAuditionsTitle> mFreeAuditionsTitles, Context mCon, LinearLayout mLinout) {
        this.mFreeAuditionsTitles = mFreeAuditionsTitles;
        this.mCon = mCon;
        this.mLinout = mLinout;
    }

    @Override
    public int getGroupCount() {
        return mFreeAuditionsTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mFreeAuditionsTitles.get(groupPosition).getZyFreeAuditionsBeans().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mFreeAuditionsTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mFreeAuditionsTitles.get(groupPosition).getZyFreeAuditionsBeans().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the group's position, so ids of different groups never clash.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is only its index within its group, so children of different groups share the
        // ids 0, 1, 2 and so on.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        View view;
        // A new row is inflated and its views cached in its tag; a recycled row reuses that tag,
        // so every value bound below is set on both paths.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) mCon.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_groupview, null);
            holder.ex_title = (TextView) view.findViewById(R.id.ex_title);
            holder.ex_title_image = (ImageView) view.findViewById(R.id.ex_title_image);
            view.setTag(holder);
        }else{
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        String mtetext = mFreeAuditionsTitles.get(groupPosition).getTitle();
        holder.ex_title.setText(mtetext);
        // The arrow is chosen from isExpanded on every bind, so a recycled row never keeps the
        // arrow of its previous group.
        if (isExpanded){
            holder.ex_title_image.setImageResource(R.mipmap.xx_jt);
        }else{
            holder.ex_title_image.setImageResource(R.mipmap.mfst_yjt);
        }

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderTwo holder = null;
        if (convertView == null) {
            holder = new ViewHolderTwo();
            LayoutInflater itemChil = (LayoutInflater) mCon.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = itemChil.inflate(R.layout.item_childview, null);
            holder.Downloads = (TextView) convertView.findViewById(R.id.Downloads);
            holder.Downloads_image = (ImageView) convertView.findViewById(R.id.Downloads_image);
            holder.item_chil = (TextView) convertView.findViewById(R.id.item_chil);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolderTwo) convertView.getTag();
        }
        holder.Downloads_image.setTag(R.mipmap.mfst_xz);
        holder.Downloads.setTag("下载中");
        // The lesson name comes from the child bean's data list at the group's index, so that data
        // list needs more than groupPosition entries.
        holder.item_chil.setText(mFreeAuditionsTitles.get(groupPosition).getZyFreeAuditionsBeans().get(childPosition).getData().get(groupPosition).getLessonName());

        // The listener captures this final copy of the holder, so a click acts on the views of
        // whatever row currently owns this holder.
        final ViewHolderTwo finalViewHolderTwo = holder;
        holder.Downloads_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalViewHolderTwo.Downloads_image.setVisibility(View.GONE);
                finalViewHolderTwo.Downloads.setVisibility(View.VISIBLE);
                showPopuwondow();
            }
        });
        return convertView;
    }
    /**
     * One 1500 ms countdown shared by every popup; the 10 ms ticks do nothing, and onFinish
     * dismisses whichever popup the field points to at that moment.
     */
    private CountDownTimer timer= new CountDownTimer(1500, 10) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            popupWindow.dismiss();
        }
    };
    public void showPopuwondow(){
        // A popup still on screen is closed first, because the field is about to be overwritten
        // and the old popup could not be reached afterwards.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // 1）加载布局
        View popupWindwo = LayoutInflater.from(mCon).inflate(R.layout.popuwindow_downloads, null);
        // 2）初始化PopupWindow
        popupWindow = new PopupWindow(popupWindwo,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupWindwo);

        // 3）控制属性
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // The timer starts only if the popup reports it is showing; otherwise it is cancelled so a
        // running countdown does not fire for a popup that never appeared.
        popupWindow.showAtLocation(mLinout, Gravity.CENTER, 0, 0);
        if (popupWindow.isShowing()) {
            timer.start();
        } else {
            timer.cancel();
        }
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Views of a group row, cached in the row's tag.
     */
    class ViewHolder {
        private TextView ex_title;
        private ImageView ex_title_image;
    }

    /**
     * Views of a child row, cached in the row's tag.
     */
    class ViewHolderTwo {
        private TextView Downloads;
        private ImageView Downloads_image;
        private TextView item_chil;
    }
}
