/*
 * Shows the files in a "Label Maker" folder on external storage as a two-column grid, newest
 * first, or a "no logos" layout when the folder is missing, unreadable or empty. onCreateView sets
 * up the views and a refresh callback. onResume and that callback both run getFromSdcard, which
 * rebuilds the path list and creates a new adapter each time. The path list is shared with the
 * adapter, so it is cleared and refilled in place.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Arrays
import java.util.Calendar
import org.apache.commons.io.comparator.LastModifiedFileComparator
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.utils.EditActivityUtils

class FragmentLogoGallery : Fragment() {
    lateinit var recyclerView: RecyclerView
    lateinit var mainLayout: RelativeLayout
    lateinit var toggleBtn: ImageView
    lateinit var navigationLayout: RelativeLayout
    var calendar: Calendar = Calendar.getInstance()

    /**
     * Last folder listing, sorted newest first and handed to the adapter together with the
     * matching paths in f.
     */
    var listFile: Array<File>? = null
    var mContext: Context? = null
    /**
     * Absolute paths in the same order as listFile; the same list instance is reused and refilled
     * on every reload.
     */
    var f: ArrayList<String>? = ArrayList()
    var myLogosAdapter: LogoGalleryAdapter? = null

    var editActivityUtils: EditActivityUtils? = null
    var layoutNoLogosFound: RelativeLayout? = null

    var isNavigationOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fragment_mylogos, container, false)

        mContext = activity

        layoutNoLogosFound = root.findViewById(R.id.layoutNoLogos)

        calendar = Calendar.getInstance()
        mainLayout = root.findViewById(R.id.main_layout)
        navigationLayout = root.findViewById(R.id.navigation_layout)
        toggleBtn = root.findViewById(R.id.toggle_btn)
        editActivityUtils = EditActivityUtils(mContext)

        recyclerView = root.findViewById(R.id.recyclerTemplateMain)
        val layoutManager = GridLayoutManager(mContext, 2)
        // The sdp dimension is converted to pixels and truncated to an int for the grid spacing.
        val mPadding = mContext!!.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()

        recyclerView.addItemDecoration(SpacesItemDecoration(mPadding))
        recyclerView.layoutManager = layoutManager
        recyclerView.setItemViewCacheSize(20)
        recyclerView.isNestedScrollingEnabled = false

        // Handed to each adapter so it can ask the fragment to re-read the folder and rebuild the
        // grid.
        callRefresh = object : LogoGalleryAdapter.RefreshAdapter {
            override fun reloadAdapter() {
                getFromSdcard()
            }
        }


        if (f.toString().isEmpty()) {
            editActivityUtils!!.showToast("Logo Gallery Empty.")
        }

        return root
    }

    var callRefresh: LogoGalleryAdapter.RefreshAdapter? = null

    fun getFromSdcard(): Unit? {
        // Emptying the shared list and notifying the current adapter first means stale rows are
        // not shown while the folder is re-read.
        f?.clear()
        myLogosAdapter?.notifyDataSetChanged()
        val sd = Environment.getExternalStorageDirectory()
        val eventFolder = File(sd, "Label Maker")
        if (!eventFolder.isDirectory) {
            layoutNoLogosFound!!.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
        } else {
            if (eventFolder.isDirectory) {
                // listFiles returns null when the directory cannot be read, which the next branch
                // treats like an empty folder.
                listFile = eventFolder.listFiles()
                if (listFile == null) {
                    layoutNoLogosFound!!.visibility = View.VISIBLE
                    recyclerView.visibility = View.INVISIBLE
                } else if (listFile != null) {
                    if (listFile!!.size != 0) {
                        // Newest logos first
                        Arrays.sort(listFile, LastModifiedFileComparator.LASTMODIFIED_REVERSE)
                        // Copying in sorted order keeps index i of f pointing at the same file as
                        // index i of listFile.
                        var i = 0
                        while (i < listFile!!.size) {
                            f!!.add(listFile!![i].absolutePath)
                            i++
                        }
                        // A fresh adapter is built on each reload; requireActivity throws if the
                        // fragment is not attached.
                        myLogosAdapter = LogoGalleryAdapter(requireActivity(), f!!, listFile!!, callRefresh!!)
                        recyclerView.adapter = myLogosAdapter
                        recyclerView.visibility = View.VISIBLE
                        layoutNoLogosFound!!.visibility = View.GONE
                    } else {
                        layoutNoLogosFound!!.visibility = View.VISIBLE
                        recyclerView.visibility = View.INVISIBLE
                    }
                }
            }
        }
        return Unit
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up logos saved or deleted while another screen was
        // showing.
        getFromSdcard()

    }

}
