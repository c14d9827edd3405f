/*
 * Supplies ViewPager pages, each a new RecyclerView with a ShareAdapter over one page's list of
 * ShareBean. Items are laid out in a vertical staggered grid with mColumns spans, padded on the
 * left and right by the same resource value. The page object returned by instantiateItem is the
 * RecyclerView itself, so isViewFromObject compares by identity and destroyItem removes the object
 * directly.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.kaoyantkt.R;

import java.util.List;

public class SharePageAdapter extends PagerAdapter {
    private List<List<ShareBean>> mSharePlatformList;
    private Context mContext;
    private int mRows;
    private int mColumns;
    private OnShareItemClickListener mOnShareItemClickListenerr;
    private int mLedtPadding;

    /**
     * Must be set before the ViewPager creates pages, because each page's ShareAdapter copies it
     * in instantiateItem.
     */
    public void setOnShareItemClickListenerr(OnShareItemClickListener shareItemClickListenerr) {
        mOnShareItemClickListenerr = shareItemClickListenerr;
    }

    public SharePageAdapter(Context context, List<List<ShareBean>> sharePlatformList, int rows, int columns) {
        mContext = context;
        mSharePlatformList = sharePlatformList;
        mRows = rows;
        mColumns = columns;
        mLedtPadding = mContext.getResources().getDimensionPixelSize(R.dimen.share_recyclerview_leftpdding);
    }


    @Override
    public int getCount() {
        // No page list, as from a null share list, means no pages.
        return mSharePlatformList == null ? 0 : mSharePlatformList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        List<ShareBean> shareBeanList = mSharePlatformList.get(position);
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // Disables the overscroll effect inside each page.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(mColumns, StaggeredGridLayoutManager.VERTICAL));
        ShareAdapter shareAdapter = new ShareAdapter(shareBeanList);
        shareAdapter.setOnItemClickListener(mOnShareItemClickListenerr);
        recyclerView.setAdapter(shareAdapter);
        recyclerView.setPadding(mLedtPadding, 0, mLedtPadding, 0);
        // PagerAdapter requires the page to be added to the container; the ViewPager shows only
        // views added here.
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
