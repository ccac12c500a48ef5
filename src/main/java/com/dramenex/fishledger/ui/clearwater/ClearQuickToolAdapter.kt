package com.dramenex.fishledger.ui.clearwater

import com.dramenex.fishledger.BrandConfig
import com.dramenex.fishledger.ui.care.CardListAdapter

/** Quick tool cards with the brand title and subtitle; a tap reports the tool. */
class ClearQuickToolAdapter(
    onClick: (BrandConfig.BrandToolEntry) -> Unit,
) : CardListAdapter<BrandConfig.BrandToolEntry>({ holder, tool ->
    holder.show(tool.title, tool.subtitle, null) { onClick(tool) }
})
