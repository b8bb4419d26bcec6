/*
 * Shows a three-column grid of background images for picking, after making sure the local
 * background and thumbnail folders exist. onCreate builds both folders, gets an item count from
 * EditActivityUtils and passes that count and a folder name to BackgroundsAdapterRecycler.
 * onResume asks the adapter to rebind its items each time the screen returns to the foreground.
 */
package org.solrelia.labelmaker.editor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.intuit.sdp.R
import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.databinding.ActivityBackgroundImagesBinding
import org.solrelia.labelmaker.editingModule.adapter.BackgroundsAdapterRecycler
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.solrelia.labelmaker.utils.S3Utils
import java.io.File

class BackgroundImagesActivity : AppCompatActivity() {

    lateinit var dirForBg: File
    lateinit var dirForBgThumbs: File
    var backgroundAdapter: BackgroundsAdapterRecycler? = null
    lateinit var binding: ActivityBackgroundImagesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackgroundImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Paths are joined by plain string concatenation, so BASE_LOCAL_PATH must end with a
        // separator for these folders to land inside it.
        dirForBg = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSNEW")
        dirForBgThumbs = File(S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSTHUMBS")
        // mkdirs also creates missing parent folders, and its boolean result is not checked.
        if (!dirForBg.exists()) {
            dirForBg.mkdirs()
        }

        if (!dirForBgThumbs.exists()) {
            dirForBgThumbs.mkdirs()
        }

        val gridLayoutManager = GridLayoutManager(this@BackgroundImagesActivity, 3)
        // getDimension returns pixels as a float, which is truncated to an int for the spacing
        // decoration.
        val padding = this.resources.getDimension(R.dimen._4sdp)
        val editActivityUtils = EditActivityUtils(this@BackgroundImagesActivity)
        // The returned count sets how many cells the adapter shows.
        val length: Int =
            editActivityUtils.getLength(this@BackgroundImagesActivity,"backgrounds", "categories_dynamic",false)
        backgroundAdapter = BackgroundsAdapterRecycler(
            this@BackgroundImagesActivity,
            length,
            "BACKGROUNDSNEW"
        )
        binding.recyclerViewBackgroundImage
            .addItemDecoration(SpacesItemDecoration(padding.toInt()))
        binding.recyclerViewBackgroundImage.layoutManager = gridLayoutManager
        binding.recyclerViewBackgroundImage.setHasFixedSize(true)
        binding.recyclerViewBackgroundImage.adapter = backgroundAdapter


        binding.back.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // The adapter is only null before onCreate assigns it.
        backgroundAdapter?.notifyDataSetChanged()
    }
}
