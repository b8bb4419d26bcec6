/*
 * Builds one TemplateCatDetail page per tab for a ViewPager, taking titles and category data from
 * Constants.categoriesFlyers at the page's index, so tabCount must not exceed that list's size.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
 */
package org.solrelia.labelmaker.myAdpaters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.fragments.TemplateCatDetail
import org.solrelia.labelmaker.utils.Util

class TemplateCategorizedAdapter(fm: FragmentManager?, var tabCount: Int) :
    FragmentStatePagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        return Constants.categoriesFlyers[position].displayName
    }

    override fun getItem(position: Int): Fragment {
        // A fresh TemplateCategory is filled from the flyer category by Util.catFlyertoCatTemp and
        // passed under param2, with the index, the display name and a zero in param3 to param5.
        val category = TemplateCategory()

        Util.catFlyertoCatTemp(
            category,
            Constants.categoriesFlyers[position]
        )
        val fragment: TemplateCatDetail = TemplateCatDetail()
        val args = Bundle()
        args.putParcelable("param2", category)
        args.putInt("param3", position)
        args.putString("param4", Constants.categoriesFlyers[position].displayName)
        args.putInt("param5", 0)
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return tabCount
    }
}
