/*
 * Shows a fixed list of ten languages in a vertical RecyclerView. When LanguageAdapter reports a
 * tap, it switches the process default locale and this activity's resource configuration. It then
 * relaunches SplashActivity and closes the activities in the task.
 */
package org.solrelia.labelmaker.ui.language

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.solrelia.labelmaker.common.BaseActivity
import org.solrelia.labelmaker.databinding.ActivityChangeLanguageBinding
import org.solrelia.labelmaker.ui.activity.SplashActivity
import org.solrelia.labelmaker.ui.language.model.Language

class ChangeLanguage : BaseActivity() {
    lateinit var binding: ActivityChangeLanguageBinding
    var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Display names are plain English strings rather than resources, so they read the same
        // under every locale. Each code is passed to Locale as a language tag.
        val langList = arrayOf(
            Language("English", "en", false),
            Language("Arabic", "ar", false),
            Language("French", "fr", false),
            Language("Indonesian", "in", false),
            Language("Japanese", "ja", false),
            Language("Persian", "fa", false),
            Language("Russian", "ru", false),
            Language("Portuguese", "pt", false),
            Language("Turkish", "tr", false),
            Language("Spanish", "es", false)
        )

        recyclerView = binding.langRecycler
        recyclerView!!.setHasFixedSize(false)

        recyclerView!!.layoutManager =
            LinearLayoutManager(this) // we set layout manager for our recyclerview

        // pass the language list to the adapter
        val langAdapter = LanguageAdapter(this, langList)

        // The adapter keeps this activity as its Context and casts it back to ChangeLanguage to
        // call setLocal, so it must be built with this activity.
        recyclerView!!.adapter = langAdapter


        binding.btnBack.setOnClickListener {
            onBackPressed()
        }


    }

    // applies the chosen locale and restarts the app from the splash screen
    fun setLocal(langCode: String?) {
        if (langCode != null) {
            val myLocal = Locale(langCode)
            Locale.setDefault(myLocal)
            val resources = resources
            val conf = resources.configuration
            conf.setLocale(myLocal)
            resources.updateConfiguration(conf, resources.displayMetrics)
            startActivity(Intent(this@ChangeLanguage, SplashActivity::class.java))
            // finishAffinity closes this activity and those below it in the task, so none keeps
            // text inflated under the old locale.
            finishAffinity()
        }
    }
}
