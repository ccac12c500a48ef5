/*
 * Written by hand as view binding would generate it for fragment_clear_water_home.
 */
package com.dramenex.fishledger.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramenex.fishledger.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Holds the home layout's views, each looked up once by bind; the private constructor leaves bind
 * as the only way to build one.
 */
class FragmentClearWaterHomeBinding private constructor(
    val root: ScrollView,
    val clearRoot: LinearLayout,
    val sectionClearHero: FrameLayout,
    val ivClearHero: ImageView,
    val cardWaterPromo: MaterialCardView,
    val ivWaterPromo: ImageView,
    val cardSense: MaterialCardView,
    val tvSenseProgress: TextView,
    val progressSense: LinearProgressIndicator,
    val layoutSenseChecks: LinearLayout,
    val sectionQuickTools: FrameLayout,
    val recyclerQuickTools: RecyclerView,
    val sectionArticles: FrameLayout,
    val recyclerArticles: RecyclerView,
    val sectionGuides: FrameLayout,
    val recyclerGuides: RecyclerView,
) {
    companion object {
        /**
         * Lets Java call bind on the class itself.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentClearWaterHomeBinding {
            // A missing id fails at once, naming the resource, e.g. "Missing required view with
            // ID: com.dramenex.fishledger:id/cardSense", rather than giving a null later.
            fun <T : View> find(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments are positional and must follow the constructor's order; the root view must
            // itself be the ScrollView or the cast throws.
            return FragmentClearWaterHomeBinding(
                rootView as ScrollView,
                find(R.id.clearRoot), find(R.id.sectionClearHero), find(R.id.ivClearHero),
                find(R.id.cardWaterPromo), find(R.id.ivWaterPromo), find(R.id.cardSense),
                find(R.id.tvSenseProgress), find(R.id.progressSense), find(R.id.layoutSenseChecks),
                find(R.id.sectionQuickTools), find(R.id.recyclerQuickTools), find(R.id.sectionArticles),
                find(R.id.recyclerArticles), find(R.id.sectionGuides), find(R.id.recyclerGuides),
            )
        }
    }
}
