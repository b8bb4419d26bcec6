/*
 * Shows the saved draft thumbnails from local storage in a two-column grid. onCreateView sets up
 * the views and a refresh callback, then calls getFromSdcard. That method checks read permission
 * and the drive-draft preference to choose the local folder, the drive folder or both, and passes
 * each to getDraftsFromFolder. getDraftsFromFolder sorts a folder's files newest first, appends
 * them to listFile, collects .png paths into f, and installs a new MyLogosAdapter or shows the
 * empty layout. Both lists persist between calls, so a call that does not clear them appends to
 * earlier results.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.PermissionHelper
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.databinding.FragmentDraftsBinding
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.S3Utils

class FragmentDrafts : Fragment() {
    var mContext: Context? = null
    /**
     * Absolute paths containing ".png", taken from listFile and given to the adapter.
     */
    var f: ArrayList<String> = ArrayList()
    /**
     * Every file listed from the thumbnail folders, in display order.
     */
    var listFile: ArrayList<File> = ArrayList()
    var mainLayout: RelativeLayout? = null
    var navigationLayout: RelativeLayout? = null
    var recyclerView: RecyclerView? = null
    var prefManager: PrefManager? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var isNavigationOpened = false
    var calendar: Calendar = Calendar.getInstance()
    var fLv: GridView? = null
    private var layoutNoLogosFound: RelativeLayout? = null
    var editActivityUtils: EditActivityUtils? = null

    var billing: Billing? = null

    private var myLogosAdapter: MyLogosAdapter? = null
    /**
     * Given to each adapter so it can ask this fragment to rescan storage.
     */
    var callRefresh: MyLogosAdapter.RefreshAdapter?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentDraftsBinding.inflate(inflater,container,false)
        mContext = activity
        prefManager = PrefManager.getInstance()
        editActivityUtils = EditActivityUtils(mContext)
        // reloadAdapter reruns the full folder selection, so a refresh rebuilds both lists and the
        // adapter.
        callRefresh=object :MyLogosAdapter.RefreshAdapter{
            override fun reloadAdapter() {
                getFromSdcard()
            }
        }
        layoutNoLogosFound = binding.root.findViewById(R.id.layoutNoLogos)
        calendar = Calendar.getInstance()
        billing = Billing.getInstance(mContext!!)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mainLayout = binding.root.findViewById(R.id.main_layout)
        navigationLayout = binding.root.findViewById(R.id.navigation_layout)
        recyclerView = binding.root.findViewById(R.id.recyclerTemplateMain)
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext, 2)
        // The dimension resource is converted to whole pixels to use as the spacing between grid
        // items.
        val intVal = mContext!!.resources.getDimension(com.intuit.sdp.R.dimen._5sdp).toInt()
        recyclerView!!.addItemDecoration(SpacesItemDecoration(intVal))
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.isNestedScrollingEnabled = false

        // This must run before the check below, because f is only filled by this call.
        getFromSdcard()
        fLv = binding.root.findViewById(R.id.list)
        fLv!!.visibility = View.GONE

        // The toast also appears when read permission is denied, since f then stays empty.
        if (f.isEmpty()) {
            editActivityUtils!!.showToast("Logo Gallery Empty.")
        }
        return binding.root

    }

    fun getFromSdcard() {
        if (PermissionHelper.isReadStorageAllowed(mContext as Activity)) {
            Log.e("draft_l_n", "IF")

            f.clear()

            if (prefManager!!.showDriveDraft) {
                listFile.clear()
                f.clear()

                // If the drive thumbnail folder is missing, only local drafts are listed.
                if (!File(S3Utils.BASE_LOCAL_PATH, "Draft Drive/InComplete/Thumbs").isDirectory) {
                    Log.e("draft_l_n", "only local")
                    getDraftsFromFolder("Draft/InComplete/Thumbs", true)
                } else {
                    if (!File(S3Utils.BASE_LOCAL_PATH, "Draft/InComplete/Thumbs").isDirectory) {
                        Log.e("draft_l_n", "only drive")
                        getDraftsFromFolder("Draft Drive/InComplete/Thumbs", false)
                    } else if (File(S3Utils.BASE_LOCAL_PATH, "Draft/InComplete/Thumbs").isDirectory && File(
                            S3Utils.BASE_LOCAL_PATH,
                            "Draft Drive/InComplete/Thumbs"
                        ).isDirectory
                    ) {
                        // Local files are loaded first with addthumbs false, so the adapter built
                        // then has an empty f. The drive call does not clear the lists, and it
                        // walks the whole listFile, local entries included, so f ends up with .png
                        // paths from both folders: local newest first, then drive newest first.
                        Log.e("draft_l_n", "both")
                        getDraftsFromFolder("Draft/InComplete/Thumbs", true, false)
                        getDraftsFromFolder("Draft Drive/InComplete/Thumbs", false)
                    } else {
                        Log.e("draft_l_n", "ajeeb")
                        getDraftsFromFolder("Draft/InComplete/Thumbs", true)
                    }
                }
            } else {


                Log.e("draft_l_n", "only local")
                listFile.clear()
                f.clear()
                getDraftsFromFolder("Draft/InComplete/Thumbs", true)
            }

        } else {
            // Without permission the lists, adapter and views keep whatever they held before.
            Log.e("draft_l_n", "else")
        }
    }


    /**
     * clear empties both lists first; addthumbs controls whether .png paths are collected into f.
     * draftPath must not be null and is resolved under S3Utils.BASE_LOCAL_PATH.
     */
    fun getDraftsFromFolder(
        draftPath: String?,
        clear: Boolean = false,
        addthumbs: Boolean = true,
    ) {
        Log.e("draft_l", "draft path " + draftPath + " -- " + addthumbs)

        if (clear) {
            listFile.clear()
            f.clear()
        }

        val BGFileDirectory = File(S3Utils.BASE_LOCAL_PATH, draftPath!!)
        Log.e("draft_l", "draft path " + BGFileDirectory.absoluteFile + " -- " + addthumbs)
        // If the folder does not exist, nothing is changed, including any adapter already shown.
        if (BGFileDirectory.isDirectory && BGFileDirectory.isDirectory) {
            try {
                // listFiles returns null on an I/O error; the !! then throws into the catch below
                // before listFile is changed.
                val listFiles = BGFileDirectory.listFiles()!!
                // oldest first, then reversed so the newest draft comes first
                Arrays.sort(
                    listFiles
                ) { f1, f2 -> f1.lastModified().compareTo(f2.lastModified()) }

                // Example: files modified at 100, 300 and 200 sort to 100, 200, 300, and reversing
                // gives 300, 200, 100.
                listFile.addAll(listFiles.reversedArray())



                // This tests all of listFile, so in the two-folder case an empty drive folder
                // still shows the local drafts.
                if (listFile.isEmpty()) {
                    layoutNoLogosFound!!.visibility = View.VISIBLE
                    recyclerView!!.adapter = null
                    recyclerView!!.visibility = View.GONE
                } else {
                    Log.e("draft_l", "listFile-2: \n" + listFile.size + "\n")

                    if (addthumbs) {
                        var i = 0
                        // size is the last valid index; listFile is known to be non-empty here.
                        val size: Int = listFile.size - 1
                        if (i <= size) {
                            while (true) {
                                val path = listFile[i].absolutePath
                                // This is a substring test on the whole path, so a folder or name
                                // containing ".png" anywhere also matches.
                                if (path.contains(".png")) f.add(listFile[i].absolutePath)
                                if (i == size) {
                                    break
                                }
                                i++
                            }
                        }
                    }

                    // myFile includes files without ".png", so it can be longer than f.
                    val myFile = convertToArray(listFile)

                    Log.e("draft_l", "listFile-3: \n"+listFile.size+ "\n" + f.size)

                    // A new adapter replaces the previous one on every successful call.
                    myLogosAdapter = MyLogosAdapter(requireActivity(), f, myFile,callRefresh!!,false)
                    recyclerView!!.adapter = myLogosAdapter
                    recyclerView!!.visibility = View.VISIBLE
                    layoutNoLogosFound!!.visibility = View.GONE
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun convertToArray(elems: ArrayList<File>): Array<File> {
        return elems.toTypedArray()
    }

    override fun onResume() {
        super.onResume()
    }

    inner class ViewHolder {
        var imageview: ImageView? = null
    }

}
