/*
 * Shows one tab of the user's favourite templates, picking from the shared
 * Constants.favouritesList the entries whose category fits this tab's position. The position comes
 * from the fragment arguments written by newInstance and chooses both the category test and the
 * Constants.favTabList entry handed to FavAdapter. Each time the fragment resumes, or the adapter
 * or Util calls back after a change, the fragment rebuilds the adapter from scratch. While
 * resumed, it registers itself as Util.favouritesCallbacks, and it removes itself on pause.
 */
package org.solrelia.labelmaker.ui.favourites

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.util.Locale

import org.solrelia.labelmaker.common.Constants
import org.solrelia.labelmaker.databinding.FragmentFavouriteBinding
import org.solrelia.labelmaker.templates.models.TemplateCategory
import org.solrelia.labelmaker.ui.favourites.adapter.FavAdapter
import org.solrelia.labelmaker.ui.favourites.model.FavouriteModel
import org.solrelia.labelmaker.utils.Util

/**
 * Acts as the adapter's callback target and as Util's favourites listener, so changes from either
 * side rebuild this tab's list.
 */
class FavFragment : Fragment(), FavAdapter.CallbackFavAdapter, Util.FavouritesCallbacks {

    var mainView: FragmentFavouriteBinding? = null
    /**
     * Tab index, from 0 to 3, that selects the category filter in setAdapter; it stays 0 until
     * onCreateView reads the arguments.
     */
    var position = 0
    var adapter: FavAdapter? = null

    companion object {
        /**
         * Stores the tab index under the "position" key, which onCreateView reads back.
         */
        @JvmStatic
        fun newInstance(positon: Int): FavFragment {
            val bundle = Bundle()
            bundle.putInt("position", positon)
            val fragment = FavFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mainView = FragmentFavouriteBinding.inflate(inflater, container, false)
        // With no arguments the fragment falls back to tab 0, the tab that takes every category
        // the other tabs do not claim.
        position = arguments?.getInt("position") ?: 0
        return mainView!!.root
    }

    /**
     * Builds a new filtered list and adapter on every call instead of updating the old one, so the
     * tab always matches the current contents of Constants.favouritesList.
     */
    private fun setAdapter() {
        val filterList = ArrayList<FavouriteModel>()
        for (i in 0 until Constants.favouritesList.size) {
            if (position == 3) {
                // Names are lowercased with Locale.ROOT, so a name such as "Invitation" matches
                // "invi". A null category or name throws here.
                if (Constants.favouritesList[i].category!!.name!!.lowercase(Locale.ROOT)
                        .contains("invi")
                ) {
                    filterList.add(Constants.favouritesList[i])
                    continue
                }
            }

            if (position == 1) {
                if (Constants.favouritesList[i].category!!.name!!.lowercase(Locale.ROOT)
                        .contains("businesscards")
                ) {
                    Log.e("FavouritesList", Constants.favouritesList[i].category!!.name!!)
                    filterList.add(Constants.favouritesList[i])
                    continue
                }
            }

            if (position == 2) {
                // Tab 2 tests the parent category and not the name.
                if (Constants.favouritesList[i].category!!.parentcategory.lowercase(Locale.ROOT)
                        .contains("flye")
                ) {
                    filterList.add(Constants.favouritesList[i])
                    continue
                }
            }

            // Tab 0 takes whatever isLogo accepts. For example, a category named
            // "BusinessCards_Modern" contains "businesscards" once lowercased, so it is left out
            // of tab 0 and appears only on tab 1.
            if (position == 0) {
                if (isLogo(Constants.favouritesList[i].category!!)) {
                    Log.e(
                        "FavouritesList",
                        "${Constants.favouritesList.size}------${Constants.favouritesList[i].category!!.name!!}"
                    )
                    filterList.add(Constants.favouritesList[i])
                }
            }

        }
        // Constants.favTabList must have an entry at this position, or the lookup throws.
        adapter = FavAdapter(Constants.favTabList[position], filterList)
        adapter!!.callBacks = this
        mainView!!.recyclerFavourite?.adapter = adapter
        showHideRecycler(filterList)
    }

    /**
     * Returns true only when none of the other three tab tests would match, which keeps tab 0
     * apart from tabs 1 to 3.
     */
    private fun isLogo(category: TemplateCategory): Boolean {
        return !(category.name!!.lowercase(Locale.ROOT)
            .contains("invi") || category.name!!.lowercase(Locale.ROOT)
            .contains("businesscards") || category.parentcategory.lowercase(Locale.ROOT)
            .contains("flye"))
    }

    /**
     * An empty result hides the list and shows the empty-favourites image instead.
     */
    private fun showHideRecycler(filterList: ArrayList<FavouriteModel>) {
        if (filterList.size > 0) {
            mainView!!.recyclerFavourite.visibility = View.VISIBLE
            mainView!!.imgEmptyfav.visibility = View.GONE
        } else {
            mainView!!.recyclerFavourite.visibility = View.GONE
            mainView!!.imgEmptyfav.visibility = View.VISIBLE
        }
    }

    override fun refreshFavAdapter() {
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        setAdapter()
        // Registers only after the list is rebuilt, so favAdd callbacks arrive for a view that is
        // already populated.
        Util.favouritesCallbacks = this
    }

    override fun onPause() {
        // Clears the listener only if it still points to this fragment, so another fragment that
        // registered later keeps its registration.
        if (Util.favouritesCallbacks === this) {
            Util.favouritesCallbacks = null
        }
        super.onPause()
    }

    override fun favAdd() {
        setAdapter()
    }
}
