/*
 * Opens one article by id. intent() packs the id, and onCreate finds the matching BrandContent
 * article and passes its title and sections to showDetail, which the tool and guide screens also
 * use.
 */
package com.dramenex.fishledger.ui.care

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.dramenex.fishledger.R
import com.dramenex.fishledger.data.content.BrandContent

/** Shows one article of BrandContent: its title, then each section. */
class CareArticleDetailActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first throws NoSuchElementException when no article has the id, including when the extra
        // is absent.
        val article = BrandContent.articles.first { it.id == intent.getStringExtra(EXTRA_ID) }
        showDetail(this, article.title, article.sections)
    }

    companion object {
        private const val EXTRA_ID = "article_id"

        fun intent(context: Context, id: String): Intent =
            Intent(context, CareArticleDetailActivity::class.java).putExtra(EXTRA_ID, id)
    }
}

/** Fills the shared detail layout: the title, then one text line each. */
internal fun showDetail(activity: Activity, title: String, lines: List<String>) {
    activity.setContentView(R.layout.activity_detail)
    activity.findViewById<TextView>(R.id.tvDetailTitle)!!.text = title
    val body = activity.findViewById<LinearLayout>(R.id.layoutDetail)!!
    // Each line becomes a plain TextView appended in order below the title, inside the layout that
    // setContentView just inflated.
    lines.forEach { line -> body.addView(TextView(activity).apply { text = line }) }
}
