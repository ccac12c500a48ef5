package com.dramenex.fishledger.ui.guide

import com.dramenex.fishledger.BrandConfig
import com.dramenex.fishledger.ui.care.CardListAdapter

/** Featured guide cards with title and summary; a tap reports the guide. */
class HomeFeaturedGuideAdapter(
    onClick: (BrandConfig.FeaturedGuideEntry) -> Unit,
) : CardListAdapter<BrandConfig.FeaturedGuideEntry>({ holder, guide ->
    holder.show(guide.title, guide.summary, null) { onClick(guide) }
})
