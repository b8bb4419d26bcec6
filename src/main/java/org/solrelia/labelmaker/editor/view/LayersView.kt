/*
 * A ConstraintLayout that inflates layout_layers into itself during construction and then holds
 * the layer-ordering state: integer lists of old and new orders, a list of views, a LayersAdapter
 * and an optional LayersCallbacks. mAdapter and viewsArray are lateinit, so they must be assigned
 * before their first read, or an UninitializedPropertyAccessException is thrown.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editingModule.adapter.LayersAdapter

class LayersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rootLayout: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_layers, this, true)

    private val viewArrayList = ArrayList<View>()

    internal var layersFirstRun: Boolean = false

    private val oldOrder: ArrayList<Int> = ArrayList()
    private val newOrder: ArrayList<Int> = ArrayList()
    val OldOrderChosenInActivity: MutableList<Int> = ArrayList()

    internal lateinit var mAdapter: LayersAdapter
    var newOrderChosenAdapter: MutableList<Int> = ArrayList()
    val oldOrderChosen: MutableList<Int> = ArrayList()
    lateinit var viewsArray: ArrayList<View>
    var callBack: LayersCallbacks? = null
}
