package com.dramenex.fishledger.data.care

import com.dramenex.fishledger.BrandConfig

/** Gives this brand's title and subtitle for a tool. */
object BrandToolRegistry {
    fun meta(id: CareToolId): BrandConfig.BrandToolEntry = BrandConfig.brandTools.first { it.id == id }
}
