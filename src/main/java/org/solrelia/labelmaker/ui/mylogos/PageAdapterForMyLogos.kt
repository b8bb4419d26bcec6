/*
 * Supplies the fragments of a two-page pager: page 0 is a new FragmentDrafts and page 1 a new
 * FragmentMyLogos, created whenever FragmentStatePagerAdapter asks for them.
 */
package org.solrelia.labelmaker.ui.mylogos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PageAdapterForMyLogos(fm: FragmentManager?) :
    FragmentStatePagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FragmentDrafts()
            1 -> FragmentMyLogos()
            else -> FragmentLogoGallery()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
