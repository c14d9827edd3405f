package com.zalronix.kaoyantkt.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * State pager over a fragment list: pages that leave the pager are removed and only their saved
 * state is kept. The list is kept by reference; callers refill it and call notifyDataSetChanged.
 */
public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> mFragments;

    public BaseFragmentStateAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
