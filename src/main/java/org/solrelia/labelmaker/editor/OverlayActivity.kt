/*
 * Shows a three-column grid of overlays for an image passed in the launching intent as encoded
 * bytes. The bytes are decoded into a bitmap, and the overlay count is read through
 * EditActivityUtils. Both then go to OverlaysAdapterRecycler together with an asset path.
 */
package org.solrelia.labelmaker.editor

import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.intuit.sdp.R

import org.solrelia.labelmaker.common.SpacesItemDecoration
import org.solrelia.labelmaker.databinding.ActivityOverlayBinding
import org.solrelia.labelmaker.editingModule.adapter.OverlaysAdapterRecycler
import org.solrelia.labelmaker.utils.EditActivityUtils

class OverlayActivity : AppCompatActivity() {
    lateinit var binding: ActivityOverlayBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        val gridLayoutManager = GridLayoutManager(this, 3)
        // The gap between grid tiles comes from the sdp library's scaled dimension and is
        // truncated to whole pixels.
        val decoration = resources.getDimension(R.dimen._4sdp).toInt()
        binding.overlayRecycler.apply {
            addItemDecoration(SpacesItemDecoration(decoration))
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
        }


        // The caller must supply the "image" extra; a missing extra throws here.
        val bytes: ByteArray = intent.getByteArrayExtra("image")!!
        val normalBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The count includes the editor strip's two fixed tiles, which this grid doesn't have.
        val length = EditActivityUtils(this@OverlayActivity).getLength(
            this@OverlayActivity,
            "overlay",
            "categories_dynamic",
            false
        ) - 2
        // decodeByteArray returns null for bytes it cannot decode. In that case no adapter is set,
        // and the screen shows only the empty grid and the back button.
        normalBitmap?.let {
            binding.overlayRecycler.adapter =
                OverlaysAdapterRecycler(
                    this@OverlayActivity,
                    length,
                    "Overlays/OVERLAYSNEWHD",
                    normalBitmap,
                    true
                )
        }
    }
}
