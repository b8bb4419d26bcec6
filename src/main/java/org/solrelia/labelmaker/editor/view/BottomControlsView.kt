/*
 * Bottom toolbar that inflates its layout binding and passes taps on the logo, text, shape and
 * background items to the callback held in callBack.
 */
package org.solrelia.labelmaker.editor.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import org.solrelia.labelmaker.databinding.ViewBottomControlsBinding

class BottomControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr)
{
  private lateinit var rootLayout: ViewBottomControlsBinding
  public var callBack: BottomControlsCallbacks? = null

  init
  {
    // attachToRoot is true, so the inflated views are added as children of this ConstraintLayout.
    rootLayout = ViewBottomControlsBinding.inflate(getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
  }

  /**
   * Init blocks run in declaration order, so rootLayout is already inflated here; placing this
   * block first would read an uninitialized lateinit.
   */
  init
  {
    rootLayout.logoLayout.setOnClickListener {
      // The safe call ignores taps made before a callback is assigned.
      callBack?.onLogo()

    }
    rootLayout.textLayout.setOnClickListener {
      callBack?.onText()
    }
    rootLayout.shapeLayout.setOnClickListener {
      callBack?.onShape()
    }
    rootLayout.backgroundLayout.setOnClickListener {
      callBack?.onBackground()
    }

  }
}
