/*
 * Supplies a ViewPager with one sticker page per entry of titleList. The page count, each tab
 * title and each page's fragment_sticker, which gets the title as its folder name, all come from
 * that array. cat_icons starts empty.
 */
package org.solrelia.labelmaker.editingModule.stickers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class fragment_adapter_stickers extends FragmentStatePagerAdapter {

    private final String[] tabTitles;
    int[] cat_icons;

    public fragment_adapter_stickers(FragmentManager fm, String[] titleList) {
        super(fm);
        tabTitles = titleList;
        cat_icons = new int[]{};
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
    // This method return the fragment for the every position in the View Pager
    @Override
    public Fragment getItem(int position) {
        return fragment_sticker.newInstance(tabTitles[position]);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
