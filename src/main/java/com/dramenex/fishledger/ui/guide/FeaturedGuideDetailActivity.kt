/*
 * Opens one featured guide by id. intent() stores the id, and onCreate finds it among
 * BrandContent.featuredGuides and shows its title and summary through showDetail.
 */
package com.dramenex.fishledger.ui.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramenex.fishledger.data.content.BrandContent
import com.dramenex.fishledger.ui.care.showDetail

/** Shows a featured guide's title and summary. */
class FeaturedGuideDetailActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only guides that pass the featuredGuideIds filter can be found; any other id makes first
        // throw.
        val guide = BrandContent.featuredGuides.first { it.id == intent.getStringExtra(EXTRA_ID) }
        showDetail(this, guide.title, listOf(guide.summary))
    }

    companion object {
        private const val EXTRA_ID = "guide_id"

        fun intent(context: Context, id: String): Intent =
            Intent(context, FeaturedGuideDetailActivity::class.java).putExtra(EXTRA_ID, id)
    }
}
