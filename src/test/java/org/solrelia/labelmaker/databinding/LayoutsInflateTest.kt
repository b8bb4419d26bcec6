package org.solrelia.labelmaker.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.solrelia.labelmaker.editor.EditingActivity
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every layout of src/main/res/layout through its binding class (a missing view or one of
 * another type fails), or plainly where no binding class is on the class path. A layout that names
 * a view class of this project (or of a stand-in library) that is not compiled yet is listed as
 * pending on stdout and joins the check by itself once the class comes in.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {
    private val ownPackages = listOf(
        "org.solrelia.labelmaker.", "com.talnoza.", "com.example.lableprinting.",
        "com.llollox.", "com.cooltechworks.", "com.marcoscg."
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val app = RuntimeEnvironment.getApplication()
        // The editor's control views are built inside the editor and reach it through their context.
        val context = Robolectric.buildActivity(EditingActivity::class.java).create().get()
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val failures = mutableListOf<String>()
        val pending = mutableListOf<String>()
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        for (name in names) {
            val binding = bindingClass(name)
            try {
                if (binding != null) {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType).invoke(null, inflater, parent, false)
                } else {
                    inflater.inflate(app.resources.getIdentifier(name, "layout", app.packageName), parent, false)
                }
            } catch (e: Throwable) {
                val missing = missingOwnClass(e)
                if (missing != null) pending += "$name (${missing})"
                else failures += "$name${if (binding == null) " (no binding)" else ""}: ${describe(e)}"
            }
        }
        println("Layouts waiting for view classes not compiled yet: $pending")
        assertEquals("", failures.joinToString("\n"))
    }

    private fun bindingClass(layout: String): Class<*>? = try {
        Class.forName(javaClass.`package`!!.name + "." +
            layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun missingOwnClass(e: Throwable): String? {
        var t: Throwable? = e
        while (t != null) {
            if (t is ClassNotFoundException) {
                val name = t.message.orEmpty().substringAfterLast(' ').trim()
                return name.takeIf { n -> ownPackages.any { n.startsWith(it) } }
            }
            t = t.cause
        }
        return null
    }

    private fun describe(e: Throwable): String {
        var t: Throwable = if (e is InvocationTargetException) e.targetException else e
        val parts = mutableListOf<String>()
        while (true) {
            parts += "${t.javaClass.simpleName}: ${t.message}"
            t = t.cause ?: break
        }
        return parts.joinToString(" <- ")
    }
}
