/*
 * Shows a three-column grid for the folder named in the fragment arguments. On view creation it
 * reads remote-config flags and links and starts creating a local directory for the folder. It
 * then looks up a category index, on the calling thread, from a downloaded categories_dynamic.json
 * if one exists or else from the bundled raw resource, and falls back to 35 on any failure. The
 * index, folder name and config values build a BusinessRecyclerAdapter. Thumbnails load once after
 * the adapter is attached and again each time scrolling stops. LoadDataTask performs the same
 * lookup in the background, and onDestroy cancels it if it is still running.
 */
package org.solrelia.labelmaker.ui.fragments

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.business.BusinessRecyclerAdapter
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.task.CreateDirectoryTask
import org.solrelia.labelmaker.utils.FirebaseRemoteConfigUtils
import org.solrelia.labelmaker.utils.S3Utils
import org.json.JSONObject

class BusinessFragment : Fragment() {
    var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null

    var mContext: Context? = null
    lateinit var recyclerView: RecyclerView
    private var loadDataTask: LoadDataTask? = null
    var firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils? = null
    var adapter: BusinessRecyclerAdapter? = null
    private var billing: Billing? = null
    /**
     * Replaced in onCreateView by the "folderName" argument, which drives both the local path and
     * the JSON key.
     */
    var foldername:String? = "BUSINESS";
    /**
     * This field and the ones below are overwritten by firebaseRemoteConfig() before the adapter
     * is built, and they are passed to it with !!, so they must be non-null by then.
     */
    var fbUrl:String? = "http://short.example/app_fb";
    var twitterUrl:String? = "https://short.example/app_twitter";
    var instaUrl:String? = "http://short.example/app_insta";
    var isPremiumCountry:Boolean? = false;
    var isTwitterOn:Boolean? = false;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_recycler, container, false)
        mContext = context
        // Must be created before firebaseRemoteConfig() runs, because that method dereferences it
        // with !!.
        firebaseRemoteConfigUtils = FirebaseRemoteConfigUtils(mContext!!, null)
        firebaseRemoteConfig();
        billing = Billing.getInstance(mContext!!)
        // Requires arguments, as set by newInstance.
        foldername = arguments!!.getString("folderName");
        // Prefixes the name with a dot, so BUSINESS becomes localPath(".BUSINESS").
        val localFolderPath = S3Utils.localPath(".$foldername");
        // AsyncTask.execute returns immediately, so the directory may not exist yet when the
        // adapter is built.
        CreateDirectoryTask().execute(localFolderPath);
        recyclerView = rootView.findViewById<View>(R.id.recyclerTemplateMain) as RecyclerView
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Copied to a local val so the smart cast holds, since the adapter property is
                    // a mutable var.
                    val adapter = adapter
                    // Thumbnails load only once scrolling settles, not during drags or flings.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null) {
                        adapter.loadThumbs(recyclerView)
                    }
                }
            }
        )
        val layoutManager = GridLayoutManager(mContext, 3)
        // The 4sdp dimension is truncated to whole pixels.
        val spacesItemDecoration: RecyclerView.ItemDecoration =
            SpacesItemDecoration(mContext!!.resources.getDimension(com.intuit.sdp.R.dimen._4sdp).toInt())
        recyclerView.addItemDecoration(spacesItemDecoration)
        recyclerView.layoutManager = layoutManager
        // Must come after recyclerView and its layout manager are set, because it assigns the
        // adapter to recyclerView.
        loadData()
        return rootView
    }

    /**
     * Runs before loadData so the adapter is built with config values rather than the field
     * defaults.
     */
    private fun firebaseRemoteConfig() {
        isTwitterOn =firebaseRemoteConfigUtils!!.getBoolean("isTwitterOn");
        fbUrl =firebaseRemoteConfigUtils!!.getString("fb_url");
        twitterUrl =firebaseRemoteConfigUtils!!.getString("twitterUrl");
        instaUrl =firebaseRemoteConfigUtils!!.getString("insta_url");
        isPremiumCountry =firebaseRemoteConfigUtils!!.getBoolean("isPremiumCountry");
    }

    fun loadData() {
        mContext = activity
        loadDataWithouttask()
    }

    /**
     * cancel(true) may interrupt doInBackground if it is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadDataTask != null && loadDataTask!!.status != AsyncTask.Status.FINISHED) {
            loadDataTask!!.cancel(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every item when the fragment returns to the foreground; it does nothing before
        // the adapter exists.
        adapter?.notifyDataSetChanged();

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * All file reading and JSON parsing happen synchronously on the calling thread.
     */
    private fun loadDataWithouttask() {
        var catIndex: Int
        // A downloaded copy takes precedence over the bundled raw resource.
        val file: File = File(S3Utils.localPath("categories_dynamic.json"))
        try {
            val objString: String
            if (file.exists()) {
                // Maps the whole file read-only and decodes it with the platform default charset;
                // use closes the stream.
                objString = FileInputStream(file).use { f ->
                    val fc = f.channel
                    val bb =
                        fc.map(
                            FileChannel.MapMode.READ_ONLY,
                        0,
                        fc.size()
                        )
                    Charset.defaultCharset().decode(bb).toString()
                }
            } else {
                // If no resource has this name, getIdentifier returns 0 and openRawResource
                // throws, which ends in the catch block.
                val iS =
                    resources.openRawResource(
                        resources.getIdentifier(
                            "categories_dynamic", "raw",
                        mContext!!.packageName));
                val outputStream = ByteArrayOutputStream()
                // Copies one byte at a time until read returns -1 at end of stream.
                var read = iS.read()
                while (read != -1) {
                    outputStream.write(read)
                    read = iS.read()
                }
                iS.close()
                objString = outputStream.toString()
            }
            val jsonObject = JSONObject(objString)
            val categoriesObject =
                jsonObject.getJSONObject("iconCategories")
            // The key is the lowercased folder name, so BUSINESS looks up "business"; a missing
            // key throws a JSONException.
            catIndex = categoriesObject.getInt(foldername!!.lowercase())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a missing resource, malformed JSON, a missing key or a null
            // folder name, yields 35.
            catIndex = 35
        }
        // Skips building the adapter when the fragment is detached, since requireActivity would
        // throw.
        if (activity != null) {
            adapter = BusinessRecyclerAdapter(
                requireActivity(), catIndex , foldername!!, false, fbUrl!!,isPremiumCountry!!,isTwitterOn!!, twitterUrl!!,instaUrl!!)
            recyclerView.adapter = adapter
            // post queues the first thumbnail load on the view's message queue, so it runs after
            // the adapter has been attached.
            recyclerView.post { adapter!!.loadThumbs(recyclerView) }
        }
    }

    /**
     * Declared as an inner class so it can reach the fragment's fields, resources and
     * recyclerView.
     */
    inner class LoadDataTask : AsyncTask<Void?, Void?, Int>() {
        override fun onPostExecute(integer: Int) {
            super.onPostExecute(integer)
            // The fragment may have detached while the background work ran.
            if (activity != null) {
                adapter = BusinessRecyclerAdapter(
                    activity!!, integer, foldername!!, false, fbUrl!!,isPremiumCountry!!,isTwitterOn!!, twitterUrl!!,instaUrl!!)
                recyclerView.adapter = adapter
                recyclerView.post { adapter!!.loadThumbs(recyclerView) }
            }
        }

        /**
         * Repeats the lookup in loadDataWithouttask off the main thread, reading fragment
         * resources and mContext from that thread.
         */
        protected override fun doInBackground(vararg params: Void?): Int {
            var catIndex: Int
            val file: File = File(S3Utils.localPath("categories_dynamic.json"))
            try {
                val objString: String
                if (file.exists()) {
                    objString = FileInputStream(file).use { f ->
                        val fc = f.channel
                        val bb =
                            fc.map(
                                FileChannel.MapMode.READ_ONLY,
                            0,
                            fc.size()
                            )
                        Charset.defaultCharset().decode(bb).toString()
                    }
                } else {
                    val iS =
                        resources.openRawResource(
                            resources.getIdentifier(
                                "categories_dynamic", "raw",
                            mContext!!.packageName));
                    val outputStream = ByteArrayOutputStream()
                    var read = iS.read()
                    while (read != -1) {
                        outputStream.write(read)
                        read = iS.read()
                    }
                    iS.close()
                    objString = outputStream.toString()
                }
                val jsonObject = JSONObject(objString).getJSONObject("iconCategories")
                catIndex = jsonObject.getInt(foldername!!.lowercase())
            } catch (e: Exception) {
                e.printStackTrace()
                catIndex = 35
            }
            return catIndex
        }


    }

    companion object {
        /**
         * Stores the name under the "folderName" key that onCreateView reads with !!.
         */
        fun newInstance(foldername: String?): BusinessFragment {
            val args = Bundle()
            args.putString("folderName", foldername)
            val fragment = BusinessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
