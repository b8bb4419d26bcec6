/*
 * Parses template and draft JSON with the app's two Gson setups. In this JSON a field may hold a
 * single object where other documents hold an array. The tests check that both forms end up as
 * lists, and that numbers written as strings are read as numbers.
 */
package org.solrelia.labelmaker.templates.models.deserializers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.solrelia.labelmaker.editor.drafts.BaseClass
import org.solrelia.labelmaker.templates.models.Document
import org.solrelia.labelmaker.utils.Util

@RunWith(RobolectricTestRunner::class)
class DeserializersTest {

    private val gson = Util.getGson()
    private val gsonDraft = Util.getGsonDraft()

    @Test
    fun templateWithOneObjectWhereOthersHaveAnArrayParses() {
        // Here label is a single object while imageView is an array, and resources.image is a
        // single object; every size is a string.
        val json = """{"customFonts":{"_key":"customFonts","array":[{"_key":"A.ttf","string":"A"},{"_key":"B.ttf","string":"B"}]},
            "objects":{"view":{"subviews":{
              "label":{"rect":{"_x":"10","_y":"20","_width":"300","_height":"40"},"fontDescription":{"_name":"Lato-Bold"},"_text":"Hi"},
              "imageView":[{"rect":{"_width":"1000","_height":"1000"},"_image":"bg"},{"rect":{"_width":"120.5","_height":"80"},"_image":"logo"}]}}},
            "resources":{"image":{"_name":"bg","_width":"1000","_height":"1000"}}}"""
        val document = gson.fromJson(json, Document::class.java)
        val subviews = document.objects.view.subviews
        assertEquals(1, subviews.label.size)
        assertEquals("Lato-Bold", subviews.label[0].fontDescription.name)
        assertEquals("Hi", subviews.label[0].text)
        assertEquals(listOf("bg", "logo"), subviews.imageView.map { it.image })
        // "120.5" is read into rect.width, and its float value must be exact.
        assertEquals(120.5f, subviews.imageView[1].rect.width.toFloat())
        // The fonts' keys come from their "_key" fields.
        assertEquals(listOf("A.ttf", "B.ttf"), document.customFonts.array.map { it.key })
        assertEquals(listOf("bg"), document.resources.image.map { it.name })
    }

    @Test
    fun draftWithOnePageAsAnObjectGivesOnePage() {
        // A single page object, not an array, is asked for as Array<BaseClass> and must give an
        // array with one element.
        val pages = gsonDraft.fromJson("""{"category":"Food","isCompleted":true,"width":300.0}""", Array<BaseClass>::class.java)
        assertEquals(1, pages.size)
        assertEquals("Food", pages[0].category)
        assertEquals(300f, pages[0].width)
    }
}
