package com.dramenex.fishledger.ui.guide

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramenex.fishledger.BrandConfig
import com.dramenex.fishledger.ui.care.CareArticleAdapter

/** Featured guide cards with title and summary; a tap reports the guide. */
class HomeFeaturedGuideAdapter(
    private val onClick: (BrandConfig.FeaturedGuideEntry) -> Unit,
) : RecyclerView.Adapter<CareArticleAdapter.Holder>() {
    private var guides: List<BrandConfig.FeaturedGuideEntry> = emptyList()

    fun submit(list: List<BrandConfig.FeaturedGuideEntry>) {
        guides = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = guides.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CareArticleAdapter.Holder(parent)
    override fun onBindViewHolder(holder: CareArticleAdapter.Holder, position: Int) {
        val guide = guides[position]
        holder.show(guide.title, guide.summary, null) { onClick(guide) }
    }
}
