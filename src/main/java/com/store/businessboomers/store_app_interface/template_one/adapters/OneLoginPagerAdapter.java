/*
 * Feeds a login view pager two pages: position 0 builds a new OnePagerSignInFr and position 1 a
 * new OnePagerSignUpFr, while any other position gives null. The page count is the tab count
 * passed to the constructor.
 */
package com.store.businessboomers.store_app_interface.template_one.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.OnePagerSignInFr;
import com.store.businessboomers.store_app_interface.template_one.ui.sign_in.OnePagerSignUpFr;

public class OneLoginPagerAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;

    public OneLoginPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page
        switch (position) {
            case 0:
                // A fresh fragment is built per call; FragmentStatePagerAdapter saves and restores
                // each page's state itself.
                return new OnePagerSignInFr();
            case 1:
                return new OnePagerSignUpFr();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
