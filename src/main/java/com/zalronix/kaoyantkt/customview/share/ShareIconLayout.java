/*
 * Lays out share targets as swipeable pages in a ViewPager, with a row of dots marking the current
 * page. setShareData splits the list into pages with orderDatas, which also sets mPagerCount. It
 * then builds a SharePageAdapter and redraws one dot per page. The layout listens to its own
 * ViewPager, so onPageSelected moves the dot selection. The item click listener is copied into the
 * adapter inside setShareData, so it must be set first; setting it later does not reach the
 * current adapter.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;

public class ShareIconLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private int pageCount;

    private ViewPager mViewPager;
    private SharePageAdapter mSharePageAdapter;

    private int mPagerCount;//总页数
    private int mRows;//行
    private int mColumns;//列
    private List<ShareBean> mShareList;//数据源

    private LinearLayout mDotLinearLayout;
    private int mDotSize;
    private int mDotMargin;//点的间隔
    private OnShareItemClickListener mOnShareItemClickListener;

    public void setOnShareItemClickListenerr(OnShareItemClickListener shareItemClickListenerr) {
        mOnShareItemClickListener = shareItemClickListenerr;
    }

    public ShareIconLayout(Context context) {
        this(context, null);
    }

    public ShareIconLayout(Context context, @Nullable AttributeSet attrs) {
        // All constructors end in the three-argument one, so init runs once whichever constructor
        // is used.
        this(context, attrs, -1);
    }

    public ShareIconLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflates with this view as the parent, so the ViewPager and dot container found below
        // are children of this layout.
        LayoutInflater.from(mContext).inflate(R.layout.share_item_layout, this);
        mViewPager = findViewById(R.id.share_viewpager);
        mDotLinearLayout = findViewById(R.id.share_dot_container_linearlayout);

        mViewPager.addOnPageChangeListener(this);

        // Dot size and gap come from dimension resources in pixels and are reused for every dot
        // built in initDots.
        mDotSize = mContext.getResources().getDimensionPixelSize(R.dimen.share_dot_size);
        mDotMargin = mContext.getResources().getDimensionPixelSize(R.dimen.share_dot_margin);

    }

    public void setShareData(List<ShareBean> shareList, int rows, int columns) {
        mShareList = shareList;
        mRows = rows;
        mColumns = columns;
        List<List<ShareBean>> listViewList = orderDatas(mShareList, mRows, mColumns);

        // A new adapter is made on each call, replacing the pages from any earlier data.
        mSharePageAdapter = new SharePageAdapter(mContext, listViewList, mRows, mColumns);
        mSharePageAdapter.setOnShareItemClickListenerr(mOnShareItemClickListener);
        mViewPager.setAdapter(mSharePageAdapter);
        initDots();
    }

    private void initDots() {
        // Clears the dots from earlier data before adding one per page.
        mDotLinearLayout.removeAllViews();
        // mPagerCount is set by orderDatas on every call and is 0 for a null or empty list.
        for (int i = 0; i < mPagerCount; i++) {
            View dotView = new View(mContext);
            dotView.setBackgroundResource(R.drawable.share_dot_selector);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = mDotSize;
            params.height = mDotSize;
            params.leftMargin = mDotMargin;
            params.rightMargin = mDotMargin;

            mDotLinearLayout.addView(dotView, params);
        }
        // Marks the first dot, matching the page a freshly set adapter shows.
        updateDotPosition(0);
    }

    private void updateDotPosition(int currentPosition) {
        int dotCount = mDotLinearLayout.getChildCount();
        for (int i = 0; i < dotCount; i++) {
            View dotView = mDotLinearLayout.getChildAt(i);
            // Only the dot at the current index is selected; the selector drawable shows the
            // difference.
            dotView.setSelected(currentPosition == i);
        }
    }

    private List<List<ShareBean>> orderDatas(List<ShareBean> shareBeanList, int mRows, int mColumns) {
        mPagerCount = 0;
        if (shareBeanList == null) {
            // A null list gives a null page list, which SharePageAdapter reports as zero pages.
            return null;
        }
        List<List<ShareBean>> result = new ArrayList<>();
        int size = shareBeanList.size();
        int pageSize = mRows * mColumns;
        if (size > 0) {
            // The page count rounds size up to whole pages. For 4 items in 2 rows of 3, 1 page.
            mPagerCount = (size + pageSize - 1) / pageSize;
            for (int i = 0; i < mPagerCount; i++) {
                List<ShareBean> itemList = new ArrayList<>();
                // Page i covers indices i*pageSize up to (i+1)*pageSize and skips those past the
                // end. With 7 items in 2 rows of 3, pageSize is 6 and there are 2 pages: page 0
                // holds items 0 to 5 and page 1 holds only item 6.
                for (int j = i * pageSize; j < (i + 1) * pageSize; j++) {
                    if (j < size) {
                        ShareBean shareBean = shareBeanList.get(j);
                        itemList.add(shareBean);
                    }
                }
                result.add(itemList);
            }
        }
        return result;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateDotPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
