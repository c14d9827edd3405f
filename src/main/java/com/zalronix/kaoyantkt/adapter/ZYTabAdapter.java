package com.zalronix.kaoyantkt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Tab pager: one fragment per page and, when titles are given, the tab text of each page.
 * A state adapter, so a new adapter built on the same FragmentManager shows the new fragments
 * instead of reattaching the old ones.
 */
public class ZYTabAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    // May be null: pages then have no title.
    private List<String> mTitleList;

    public ZYTabAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitleList == null || position >= mTitleList.size()) {
            return null;
        }
        return mTitleList.get(position);
    }
}
