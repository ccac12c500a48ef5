/*
 * Inflates item_home_card for each row and hands the holder and item to a bind lambda. Each
 * adapter supplies that lambda: CareArticleAdapter's fills cover, title and subtitle, and reads
 * bindingAdapterPosition only when tapped, so it reports the holder's current index. A caller
 * gives the whole list to submit.
 */
package com.dramenex.fishledger.ui.care

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dramenex.fishledger.R

/** Shows article cards (cover, title, subtitle) and reports the tapped position. */
class CareArticleAdapter(onClick: (Int) -> Unit) : CardListAdapter<CareArticleAdapter.Item>({ holder, item ->
    holder.show(item.title, item.subtitle, item.coverRes) { onClick(holder.bindingAdapterPosition) }
}) {
    // coverRes is a drawable resource id set on the card's cover image.
    data class Item(val title: String, val subtitle: String, val coverRes: Int)
}

/** The home tab's card lists: [bind] fills a card for its item; the tool and guide adapters share it. */
open class CardListAdapter<T>(
    private val bind: (Holder, T) -> Unit,
) : RecyclerView.Adapter<CardListAdapter.Holder>() {
    class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_home_card, parent, false),
    ) {
        fun show(title: String, subtitle: String, coverRes: Int?, onTap: () -> Unit) {
            itemView.findViewById<TextView>(R.id.tvItemTitle)!!.text = title
            itemView.findViewById<TextView>(R.id.tvItemSubtitle)!!.text = subtitle
            if (coverRes != null) {
                itemView.findViewById<ImageView>(R.id.ivItemCover)!!.apply {
                    visibility = View.VISIBLE
                    setImageResource(coverRes)
                }
            }
            // Each bind replaces the listener, so a recycled holder reports its current item.
            itemView.setOnClickListener { onTap() }
        }
    }

    private var items: List<T> = emptyList()

    fun submit(list: List<T>) {
        items = list
        // Replaces the list and redraws every row with no diffing; an empty list shows no cards.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)
    /**
     * Positions run below getItemCount, so items[position] stays in range after each submit.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder, items[position])
}
