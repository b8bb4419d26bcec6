/*
 * Shows the image files from the completed-draft thumbnail folders under S3Utils.BASE_LOCAL_PATH
 * in a two-column grid, or a no-logos layout when a scan finds nothing. onCreateView wires the
 * views and a refresh callback, then scans; onResume scans again, so the first display scans
 * twice. getFromSdcard picks the folders from a preference and from which folders exist, and
 * getDraftsFromFolder lists them. Both share listFile and thumbPaths, and each non-empty listing
 * puts a new MyLogosAdapter on the grid.
 */
package org.solrelia.labelmaker.ui.mylogos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import java.util.Calendar

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.common.PermissionHelper
import org.solrelia.labelmaker.common.PrefManager
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.databinding.FragmentMylogosBinding
import org.solrelia.labelmaker.utils.S3Utils

class FragmentMyLogos : Fragment() {
    var toggleBtn: ImageView? = null
    var mainLayout: RelativeLayout? = null
    var navigationLayout: RelativeLayout? = null
    var isNavigationOpened = false
    var listFile: ArrayList<File> = ArrayList<File>()
    var thumbPaths: ArrayList<String> = ArrayList<String>()
    var mContext: Context? = null
    var layoutNoLogosFound: RelativeLayout? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var calendar: Calendar = Calendar.getInstance()
    var billing: Billing? = null

    var recyclerView: RecyclerView? = null
    var myLogosAdapter:MyLogosAdapter?=null
    var fLv: GridView? = null
    var prefManager: PrefManager? = null
    var callRefresh: MyLogosAdapter.RefreshAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMylogosBinding.inflate(inflater, container, false)
        mContext = context
        prefManager = PrefManager.getInstance()
        layoutNoLogosFound = binding.root.findViewById(R.id.layoutNoLogos)
        calendar = Calendar.getInstance()
        billing = Billing.getInstance(mContext!!)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)


        // Given to each adapter built here, so the adapter can trigger a full rescan through
        // getFromSdcard.
        callRefresh = object : MyLogosAdapter.RefreshAdapter {
            override fun reloadAdapter() {
                getFromSdcard()
            }
        }
        mainLayout = binding.root.findViewById(R.id.main_layout)
        navigationLayout = binding.root.findViewById(R.id.navigation_layout)
        toggleBtn = binding.root.findViewById(R.id.toggle_btn)
        recyclerView = binding.root.findViewById(R.id.recyclerTemplateMain)
        val layoutManager = GridLayoutManager(mContext, 2)
        // The item gap comes from the sdp library's scalable dimension, cut to whole pixels.
        val spacing = mContext!!.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt()
        recyclerView!!.addItemDecoration(SpacesItemDecoration(spacing))
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.setItemViewCacheSize(20)
        recyclerView!!.isNestedScrollingEnabled = false
        getFromSdcard()


        // The layout's GridView stays hidden; all listing goes through the RecyclerView.
        fLv = binding.root.findViewById(R.id.list)
        fLv!!.visibility = View.GONE


        return binding.root
    }

    fun getFromSdcard() {
        thumbPaths.clear()
        myLogosAdapter?.notifyDataSetChanged()
        // With the drive preference on, which folders exist decides the source: no drive folder
        // lists local only, a drive folder without a local one lists drive only, and both existing
        // lists local then drive.
        if (prefManager!!.showDriveDraft) {
            listFile.clear()
            thumbPaths.clear()
            if (File(S3Utils.BASE_LOCAL_PATH, "Draft Drive/Complete/Thumbs").isDirectory.not()) {
                Log.e("draft_l_n", "only local")
                getDraftsFromFolder("Draft/Complete/Thumbs", true)
            } else if (File(S3Utils.BASE_LOCAL_PATH, "Draft/Complete/Thumbs").isDirectory.not()) {
                Log.e("draft_l_n", "only drive")
                getDraftsFromFolder("Draft Drive/Complete/Thumbs", false)
            } else if (File(S3Utils.BASE_LOCAL_PATH, "Draft/Complete/Thumbs").isDirectory && File(
                            S3Utils.BASE_LOCAL_PATH, "Draft Drive/Complete/Thumbs"
                    ).isDirectory
            ) {
                Log.e("draft_l_n", "both")
                // The local pass skips thumbnails because the drive pass collects .png paths from
                // the whole combined listFile; e.g. 3 local files (2 .png) plus 2 drive .png files
                // give listFile 5 and thumbPaths 4, with no duplicates. If the local folder is
                // empty, this pass shows the no-logos layout, which the drive pass replaces when
                // it finds files.
                getDraftsFromFolder("Draft/Complete/Thumbs", true, false)
                getDraftsFromFolder("Draft Drive/Complete/Thumbs", false)
            } else {
                Log.e("draft_l_n", "ajeeb")
                getDraftsFromFolder("Draft/Complete/Thumbs", true)
            }
        } else {
            Log.e("draft_l_n", "only local")
            listFile.clear()
            thumbPaths.clear()
            getDraftsFromFolder("Draft/Complete/Thumbs", true)
        }
    }

    fun getDraftsFromFolder(
            draftPath: String?,
            clear: Boolean,
            addthumbs: Boolean = true
    ) {
        // Nothing is listed without read access, and the cast throws if the context is not an
        // Activity.
        if (PermissionHelper.isReadStorageAllowed(mContext as Activity)) {
            Log.e("draft_l", "draft path $draftPath -- $addthumbs")
            // With clear false, new files append to what listFile holds; the callers that pass
            // false have already emptied both lists in getFromSdcard.
            if (clear) {
                listFile.clear()
                thumbPaths.clear()
            }
            val f = File(S3Utils.BASE_LOCAL_PATH, draftPath!!)
            if (f.isDirectory) {
                if (f.isDirectory) {
                    // newest files first
                    listFile.addAll(f.listFiles()!!.sortedBy { it.lastModified() }.reversed())
                    // This checks the combined list, so an empty drive folder still shows the grid
                    // when local files were added first.
                    if (listFile.isEmpty()) {
                        layoutNoLogosFound!!.visibility = View.VISIBLE
                        recyclerView!!.adapter = null
                        recyclerView!!.visibility = View.GONE
                    } else {
                        Log.e("draft_l", "listFile-2: \n" + listFile.size + "\n")
                        if (addthumbs) {
                            for (i in listFile.indices) {
                                // This keeps any path containing .png anywhere, so thumbPaths can
                                // be shorter than listFile, as the next log shows.
                                if (listFile[i].absolutePath.contains(".png")) {
                                    thumbPaths.add(listFile[i].absolutePath)
                                }
                            }
                        }
                        Log.e("draft_l", "listFile-3: \n" + listFile.size + "\n" + thumbPaths.size)
                        myLogosAdapter = MyLogosAdapter(
                                mContext!!,
                                thumbPaths,
                                convertToArray(listFile),
                                callRefresh!!,
                                false
                        )
                        recyclerView!!.adapter=myLogosAdapter
                        recyclerView!!.visibility = View.VISIBLE
                        layoutNoLogosFound!!.visibility = View.GONE
                    }


                }
            }
        }
    }

    /**
     * toTypedArray makes a new array, so files appended to listFile later do not reach an adapter
     * already built.
     */
    fun convertToArray(elems: ArrayList<File>): Array<File> {
        return elems.toTypedArray<File>()
    }

    inner class ViewHolder {
        var imageview: ImageView? = null
    }

    /**
     * Rescans so that files written while the fragment was paused appear on return.
     */
    override fun onResume() {
        super.onResume()
        getFromSdcard()
    }

    /**
     * startActivity throws ActivityNotFoundException if no app handles the ACTION_VIEW address.
     */
    fun privacy() {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("http://www.appmaker.example/privacy")
        startActivity(i)
    }
}
