/*
 * Shows one category's content in a ViewPagerFragment, chosen by the "cat" and "position" extras
 * of the launching intent. It also gets the Billing singleton and restores purchases. The back
 * button closes the screen, and the import-logo button closes it with result code 118. The
 * fragment is replaced in both onCreate and onResume, so it is built twice on first start and
 * rebuilt on every return.
 */
package org.solrelia.labelmaker.editor

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.billing.Billing
import org.solrelia.labelmaker.databinding.ActivitySingleCategoryBinding
import org.solrelia.labelmaker.ui.fragments.ViewPagerFragment

class SingleCategoryActivity : AppCompatActivity() {
    lateinit var binding: ActivitySingleCategoryBinding
    lateinit var cat: String
    internal lateinit var billing: Billing
    var pos:Int=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        billing=Billing.getInstance(this)
        billing.restore()
        binding.back.setOnClickListener { finish() }
        binding.importLogo.setOnClickListener {
            // Result code 118 asks the editor to import a logo
            setResult(118, Intent(this,EditingActivity::class.java))
            finish()
        }
        // A missing "cat" extra throws here, while a missing position defaults to 0.
        cat = intent.getStringExtra("cat")!!
        pos=intent.getIntExtra("position",0)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ViewPagerFragment.newInstance(cat,pos)
            )
            .commit()
    }

    /**
     * Swaps in a fresh fragment each time the screen resumes, using the cat and pos values saved
     * in onCreate.
     */
    override fun onResume() {
        super.onResume()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                ViewPagerFragment.newInstance(cat,pos)
            )
            .commit()
    }
}
