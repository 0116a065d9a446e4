package com.evdaren.physicswallah.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * titles and fragments are parallel lists, kept the same length only by addFragment. getCount
 * counts fragments.
 */
public class TabAdapter extends FragmentStatePagerAdapter {

    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * this function is used for adding fragments
     * and their title to the list
     *
     * @param fragment          Object of type Fragment
     * @param title Object of type String
     */
    public void addFragment(Fragment fragment, String title) {

        // Once the pager is attached, adding a page needs notifyDataSetChanged. ViewPager throws
        // IllegalStateException if the count changes without it.
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
