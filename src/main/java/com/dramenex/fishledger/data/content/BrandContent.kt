/*
 * Builds the article list for the configured content pack, plus the featured guides that
 * BrandConfig both defines and selects.
 */
package com.dramenex.fishledger.data.content

import com.dramenex.fishledger.BrandConfig

/** The articles of BrandConfig.contentPack and the featured guides that BrandConfig names. */
object BrandContent {
    data class Article(val id: String, val title: String, val sections: List<String>)

    /**
     * The when is an expression, so it must have a branch for every ContentPack value, and a new
     * pack will not compile without one.
     */
    val articles: List<Article> = when (BrandConfig.contentPack) {
        ContentPack.WATER -> listOf(
            Article("basics", "清水入门", listOf("新缸先养水一到两周，再少量放鱼。", "每周换三分之一的水，新水与缸水同温。", "投喂以三分钟吃完为度。")),
            Article("symptoms", "看懂异常", listOf("浮头、贴底、夹鳍多是水质问题。", "体表白点或发红，先隔离观察。")),
            Article("myths", "常见误区", listOf("水清不代表氨氮为零。", "一次大量换水反而伤鱼。", "多喂不会长得更快。")),
            Article("emergency", "应急处理", listOf("先停喂，再换三成水并加强充氧。", "病鱼移入隔离缸，记录症状。")),
        )
    }

    /**
     * Keeps the order of featuredGuideEntries, not of featuredGuideIds, and drops ids with no
     * entry without error.
     */
    val featuredGuides: List<BrandConfig.FeaturedGuideEntry> =
        BrandConfig.featuredGuideEntries.filter { it.id in BrandConfig.featuredGuideIds }
}
