/*
 * Shows custom shapes in a three-column vertical grid and opens the editor for a chosen shape.
 * onCreate creates editUtills and then calls init, which binds the RecyclerView and toolbar,
 * attaches a CustomShapeAdapter given this activity, and makes the toolbar's navigation icon act
 * as back.
 */
package org.solrelia.labelmaker.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.myAdpaters.CustomShapeAdapter
import org.solrelia.labelmaker.utils.EditActivityUtils

class CustomShape : AppCompatActivity() {
    lateinit var rvCustomShape : RecyclerView
    lateinit var toolbar : MaterialToolbar
    lateinit var customAdapter: CustomShapeAdapter
    var shapeList= ArrayList<String>()
    lateinit var editUtills : EditActivityUtils

    val folderName = "CustomShapes"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_shape)

        editUtills = EditActivityUtils(this)
        init()
    }

    fun init(){
        rvCustomShape = findViewById(R.id.rv_customShapes)
        toolbar = findViewById(R.id.toolbar)

        customAdapter = CustomShapeAdapter(this)

        rvCustomShape.layoutManager = GridLayoutManager(this,3,RecyclerView.VERTICAL,false)
        rvCustomShape.adapter = customAdapter

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The index names a PNG under the CustomShapes asset folder, so index 4 gives
     * "CustomShapes/4.png", which is passed to EditingActivity as the "assetPath" extra.
     */
    fun onCustomShapeClick(index : Int){
        var assetPath = "$folderName/$index.png"
        var intent = Intent(this, EditingActivity::class.java)
        intent.putExtra("assetPath",assetPath)
        startActivity(intent)
    }

}
