package com.dramenex.fishledger.ui.clearwater

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramenex.fishledger.BrandConfig
import com.dramenex.fishledger.ui.care.CareArticleAdapter

/** Quick tool cards with the brand title and subtitle; a tap reports the tool. */
class ClearQuickToolAdapter(
    private val onClick: (BrandConfig.BrandToolEntry) -> Unit,
) : RecyclerView.Adapter<CareArticleAdapter.Holder>() {
    private var tools: List<BrandConfig.BrandToolEntry> = emptyList()

    fun submit(list: List<BrandConfig.BrandToolEntry>) {
        tools = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tools.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CareArticleAdapter.Holder(parent)
    override fun onBindViewHolder(holder: CareArticleAdapter.Holder, position: Int) {
        val tool = tools[position]
        holder.show(tool.title, tool.subtitle, null) { onClick(tool) }
    }
}
