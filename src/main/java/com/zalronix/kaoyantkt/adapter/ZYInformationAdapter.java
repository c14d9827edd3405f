/*
 * Pages a given list of fragments through BaseFragmentStateAdapter and reports every page as
 * POSITION_NONE, so notifyDataSetChanged rebuilds all pages.
 */
package com.zalronix.kaoyantkt.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class ZYInformationAdapter extends BaseFragmentStateAdapter {

    public ZYInformationAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments) {
        super(fragmentManager, fragments);
    }

    @Override
    public int getItemPosition(Object any) {
        return POSITION_NONE;
    }
}
