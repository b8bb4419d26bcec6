package org.solrelia.labelmaker.editor

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.ViewTextControlsBinding
import org.solrelia.labelmaker.ui.customviews.ImageStickerView
import org.solrelia.labelmaker.utils.S3Utils
import org.solrelia.labelmaker.views.BezierStickerView
import java.io.File
import java.io.Serializable
import java.time.Duration

/** Opens the editor with the extras a caller sends, and drives it the way a user does. */
object Editor {
    /** A phone screen with room for the page above an open panel. */
    const val SCREEN = "w360dp-h800dp-mdpi"

    val bucket = File(System.getProperty("s3.bucket.dir") ?: "stubs/bucket")

    fun open(vararg extras: Pair<String, Any?>): EditingActivity {
        // SVG pictures are read by AsyncTasks; they finish before the test looks.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val intent = Intent(RuntimeEnvironment.getApplication(), EditingActivity::class.java)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value as Serializable?)
            }
        }
        val activity = Robolectric.buildActivity(EditingActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    fun scratch(selection: Int = 0) = open("scratch" to "yes", "selection" to selection)

    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Copies a bucket file to where the app keeps its downloads. */
    fun download(bucketPath: String, localPath: String): File {
        val target = File(localPath)
        target.parentFile!!.mkdirs()
        File(bucket, bucketPath).copyTo(target, overwrite = true)
        return target
    }

    fun local(path: String) = S3Utils.BASE_LOCAL_PATH + path

    /** Bottom bar "Text", type into the text box, confirm. */
    fun EditingActivity.typeNewText(value: String): EditText {
        binding.bottomControlsView.findViewById<View>(R.id.textLayout)!!.performClick()
        binding.addText.setText(value)
        binding.tick.performClick()
        idle()
        return currentView as EditText
    }

    /** The "show controls" button, then the text panel that it opens. */
    fun EditingActivity.textPanel(): ViewTextControlsBinding {
        binding.showControls.performClick()
        idle()
        return binding.textControlsView.rootLayout
    }

    /** One finger from the middle of view by (dx, dy), through the view's own touch handling. */
    fun drag(view: View, dx: Float, dy: Float) {
        val x = view.width / 2f
        val y = view.height / 2f
        idle(1000)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, px: Float, py: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, px, py, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            idle(20)
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        send(MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2)
        send(MotionEvent.ACTION_MOVE, x + dx, y + dy)
        send(MotionEvent.ACTION_UP, x + dx, y + dy)
    }

    fun tap(view: View) = drag(view, 0f, 0f)

    fun elements(activity: EditingActivity): List<View> =
        (0 until activity.editingLayout.childCount).map { activity.editingLayout.getChildAt(it) }.drop(2)

    /** A logo from the BUSINESS category, opened in the editor. */
    fun withLogo(): Pair<EditingActivity, ImageStickerView> {
        download("categories/icon/assets/BUSINESS/1.png", S3Utils.localPath(".BUSINESS", "1.png"))
        val editor = open("position" to 0, "name" to "BUSINESS")
        return editor to elements(editor).filterIsInstance<ImageStickerView>().single()
    }

    /** The first Basic shape, opened in the editor. */
    fun withShape(): Pair<EditingActivity, BezierStickerView> {
        val editor = open("shape_position" to 1, "shape_cat" to "Basic")
        idle()
        return editor to elements(editor).filterIsInstance<BezierStickerView>().single()
    }

    /** Taps a row, first tapping the edge row until it is in sight, as a user steps along a strip. */
    fun RecyclerView.tap(position: Int) {
        repeat(9) {
            if (findViewHolderForAdapterPosition(position) != null) return@repeat
            getChildAt(if (position < getChildLayoutPosition(getChildAt(0))) 0 else childCount - 1).performClick()
            idle(1000)
        }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue("row $position shows", row.width > 0 && row.height > 0)
        row.performClick()
        idle(1000)
    }
}

/** Sends a gesture of one or two fingers to view: each step gives the fingers' raw points. */
object Fingers {
    fun gesture(view: android.view.View, vararg steps: FloatArray) {
        Editor.idle(1000)
        val down = android.os.SystemClock.uptimeMillis()
        var previous = FloatArray(0)
        for ((i, step) in steps.withIndex()) {
            // a finger going up is still in its own event
            val points = if (step.size < previous.size) previous else step
            val count = points.size / 2
            val action = when {
                i == 0 -> MotionEvent.ACTION_DOWN
                i == steps.size - 1 -> MotionEvent.ACTION_UP
                step.size > previous.size -> MotionEvent.ACTION_POINTER_DOWN or ((count - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                step.size < previous.size -> MotionEvent.ACTION_POINTER_UP or ((count - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                else -> MotionEvent.ACTION_MOVE
            }
            val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1]; pressure = 1f; size = 1f } }
            val event = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, count, properties, coords,
                0, 0, 1f, 1f, 0, 0, 0, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            previous = step
            Editor.idle(20)
        }
    }
}
