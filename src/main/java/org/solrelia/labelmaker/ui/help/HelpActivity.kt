/*
 * Shows a help screen of FAQs grouped by category, read from a raw JSON resource. onCreate first
 * binds category titles to the cats RecyclerView, then getFaqs loads the JSON and getSingleFaq
 * replaces that adapter with one flat list where each category heading is followed by its
 * questions. Tapping a question makes the adapter call getAnswer, which fills the answers
 * RecyclerView with numbered answers and hides cats; back then restores the question list before
 * it lets the activity close.
 */
package org.solrelia.labelmaker.ui.help

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.databinding.ActivityFaqsBinding
import org.solrelia.labelmaker.editor.ModelViewControl
import org.solrelia.labelmaker.utils.EditActivityUtils
import org.json.JSONObject

class HelpActivity : AppCompatActivity(){

    lateinit var biniding: ActivityFaqsBinding
    lateinit var editutils: EditActivityUtils
    private lateinit var arrayList: ArrayList<ModelViewControl>
    lateinit var questionsList:ArrayList<ModelViewControl>
    lateinit var answersList:ArrayList<ModelViewControl>
    /**
     * Index i here names the category that array[i] holds, so this order must match the order of
     * keys added in getFaqs.
     */
    var module_titles = arrayOf("Design Labels", "Draft Labels", "Billing",  "Import", "Social", "General Questions")
    var array = ArrayList<Array<HashMap<String, Array<String>>>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        biniding = ActivityFaqsBinding.inflate(layoutInflater)
        setContentView(biniding.root)
        editutils = EditActivityUtils(this)
        arrayList = ArrayList<ModelViewControl>()

        for (i in module_titles.indices) {
            var modelViewControl = ModelViewControl(module_titles[i])
            arrayList.add(modelViewControl)
        }

        val title: RecyclerView = biniding.cats;
        title.adapter = faqsTitleAdapter(this@HelpActivity, arrayList)

        getFaqs()


        biniding.backButtonTopBar.setOnClickListener{
            backPress()
        }

    }

    fun  getFaqs(){
        val gson = Gson()
        val jsonText = editutils.getJsonFromRaw(this, R.raw.questions)
        var obj= JSONObject(jsonText)
        val map: HashMap<String, Array<HashMap<String, Array<String>>>> =
            // Each question and its answers are read as the HashMap and ArrayList that getSingleFaq
            // casts them to (Gson's untyped maps are not HashMaps).
            gson.fromJson<HashMap<*, *>>(jsonText, object : TypeToken<HashMap<String, ArrayList<HashMap<String, ArrayList<String>>>>>() {}.type) as HashMap<String, Array<HashMap<String, Array<String>>>>
        // getValue throws NoSuchElementException when the JSON lacks a key, so each of these six
        // keys must be present.
        array.add(map.getValue("Design logos"))
        array.add(map.getValue("Draft Logos"))
        array.add(map.getValue("Billing"))
        array.add(map.getValue("Import"))
        array.add(map.getValue("Social"))
        array.add(map.getValue("General Questions"))
        questionsList=ArrayList<ModelViewControl>()
        answersList=ArrayList<ModelViewControl>()
        for(i in 0..array.size-1)
            getSingleFaq(i)
    }
    fun  getSingleFaq(i: Int){
        questionsList.add(ModelViewControl(module_titles[i],true))

        // each entry maps a single question to its list of answers
        var questions=array[i]as ArrayList<HashMap<String, Array<String>>>
        Log.e("help","faq size= "+questions.size.toString())

        // Each item is a map whose first key is the question and whose value is its answers; any
        // further keys are ignored.
        for((index,item) in questions.withIndex()){
            val answer:ArrayList<String>
            answer=item.getValue(item.keys.elementAt(0)) as ArrayList<String>
            var question=" "+item.keys.elementAt(0)
            var modelViewControl=ModelViewControl(question,false,i,index,answer)
            questionsList.add(modelViewControl)
            // The adapter is rebuilt after a category's last question, e.g. at index 2 for three
            // questions; the one built after the last category holds the whole list, and an empty
            // category sets none.
            if(index==questions.size-1)
                biniding.cats.adapter = faqsTitleAdapter(this, questionsList,1)
        }

    }

    fun  getAnswer(question:String, answresList:ArrayList<String>){
        biniding.questionText.text = question
        Log.e("help","set adapter " + answresList.toString())
        answersList.clear()
        biniding.answers.visibility = View.VISIBLE
        for( i in answresList.indices){
            var answer=answresList[i]
            // Answers are numbered from 1, so the first reads " 1: text"; the adapter is set once
            // the last answer is added, so an empty list sets none.
            answersList.add(ModelViewControl(" "+ (i+1) + ": "+answer))
            if(i==answresList.size-1)
                biniding.answers.adapter = faqsTitleAdapter(this, answersList,2)
        }
        biniding.cats.visibility = View.GONE


    }

    override fun onBackPressed() {

        backPress()
    }
    private fun backPress()
    {
        // cats is gone only while an answer is shown, so the first back press returns to the
        // question list and only the next one closes the activity.
        if(biniding.cats.isGone){

            biniding.questionText.setText("Help")
            biniding.cats.visibility = View.VISIBLE
            biniding.answers.visibility = View.GONE
        }
        else{
            super.onBackPressed()
        }
    }

}
