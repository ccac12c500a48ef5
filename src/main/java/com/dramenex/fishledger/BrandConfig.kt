/*
 * Holds one brand's fixed settings in a single object: backend and agreement strings, enum picks
 * for shell, skins and layouts, bottom tabs, tool and article ID lists, and display labels. Each
 * value is set once when the object initializes, and none of its lists can be changed through
 * their List type. The nested enums list the choices that the picks select from. articleCover is
 * the only function, and it maps an article category ID to a drawable.
 */
package com.dramenex.fishledger

import com.dramenex.fishledger.data.care.CareToolId
import com.dramenex.fishledger.data.content.ContentPack

object BrandConfig {
    /**
     * These are compile-time constants, so their values are inlined where they are read; Constants
     * exposes the same strings through getters.
     */
    const val API_BASE: String = "https://app.ledger-host.example"
    const val PACKAGE_NAME: String = "com.dramenex.fishledger"
    const val USER_AGREEMENT_URL: String = "https://app.ledger-host.example/agreement/AGREEMENT_ID/user"
    const val PRIVACY_POLICY_URL: String = "https://app.ledger-host.example/agreement/AGREEMENT_ID/privacy"
    const val SPLASH_TAGLINE: String = "秋水养鱼 · 数据手账"
    const val THEME_COLOR: String = "#1565C0"

    /**
     * CLEAR_WATER is one of the two AppShell cases; the other is STANDARD.
     */
    val appShell: AppShell = AppShell.CLEAR_WATER

    val homeVariant: HomeLayoutVariant = HomeLayoutVariant.WATER
    val homeTabSkin: HomeTabSkin = HomeTabSkin.BANNER_FIRST
    val wikiTabSkin: WikiTabSkin = WikiTabSkin.CTA_SCENE
    val categorySurface: CategorySurface = CategorySurface.HOME_HOT

    val contentPack: ContentPack = ContentPack.WATER

    /** 首页热门分类显示条数 */
    val homeHotLimit: Int = 4

    /** 首页精选指南 ID 列表 */
    val featuredGuideIds: List<String> = listOf("water_clarity")

    /**
     * These four IDs are the same categories that articleCover maps to their own covers.
     */
    val careArticleIds: List<String> = listOf("basics", "symptoms", "myths", "emergency")

    /**
     * Empty, so this brand names no article IDs here; code that iterates it gets nothing.
     */
    val articlesOnHome: List<String> = emptyList()

    val articlesOnWiki: List<String> = emptyList()

    /** 按文章分类返回封面资源，未知分类用 basics 封面 */
    fun articleCover(categoryId: String): Int = when (categoryId) {
        "basics" -> R.drawable.img_care_art_basics
        "symptoms" -> R.drawable.img_care_art_symptoms
        "myths" -> R.drawable.img_care_art_myths
        "emergency" -> R.drawable.img_care_art_emergency
        else -> R.drawable.img_care_art_basics
    }

    /** 底栏文案与入口 */
    val tabs: List<BrandTab> = listOf(
        BrandTab("水本", TabKind.HOME, R.drawable.ic_tab_home),
        BrandTab("识鱼", TabKind.WIKI, R.drawable.ic_tab_wiki),
        BrandTab("稳态", TabKind.CARE, R.drawable.ic_tab_care),
        BrandTab("我的", TabKind.PROFILE, R.drawable.ic_tab_profile),
    )

    val homeHeroTitle: String = "秋水手账"
    val homeHeroSubtitle: String = "温度与换水同一视图"
    val careHubTitle: String = "秋水工具坊"
    val careHubSubtitle: String = "清水手账 · 少折腾"
    val wikiIntro: String = "秋水养鱼簿：热门分类 + 清水稳态工具，非观鱼社交类应用。"
    /**
     * There are three quick tools; WATER_CHANGE and TEMP_CHECK also appear in careHighlightTools.
     */
    val homeQuickTools: List<CareToolId> = listOf(
        CareToolId.WATER_CHANGE,
        CareToolId.TEMP_CHECK,
        CareToolId.CYCLE_TIMER,
    )
    /**
     * This list differs from homeQuickTools only in its third entry, SYMPTOM_CHECK instead of
     * CYCLE_TIMER.
     */
    val careHighlightTools: List<CareToolId> = listOf(
        CareToolId.WATER_CHANGE,
        CareToolId.TEMP_CHECK,
        CareToolId.SYMPTOM_CHECK,
    )

    /** 首页精选指南区标题 */
    val homeGuidesSectionTitle: String = "秋水读本"

    /** 识鱼页置顶分类 ID */
    val wikiPinnedCategoryIds: List<Int> = listOf(16, 11)

    /**
     * These are single enum picks; each must be one of the cases declared below in this object.
     */
    val heroTapAction: HeroTapAction = HeroTapAction.PINNED_CATEGORY
    val profileSkin: ProfileSkin = ProfileSkin.OVERLAP
    val careHubLayout: CareHubLayout = CareHubLayout.TOOLS_FIRST
    val tabPack: TabPack = TabPack.WANGQI_LEDGER
    val detailChrome: DetailChromeSkin = DetailChromeSkin.WANGQI

    /**
     * iconRes holds a drawable resource ID, such as R.drawable.ic_tab_home in tabs.
     */
    data class BrandTab(val title: String, val kind: TabKind, val iconRes: Int)

    enum class AppShell { STANDARD, CLEAR_WATER }

    enum class HomeLayoutVariant { WATER, FEEDING, TANK, OBSERVE, KOI, GENERAL }

    enum class HomeTabSkin { HERO_STACK, BANNER_FIRST, TOOLS_GRID, SPLIT_VISUAL }

    enum class WikiTabSkin { SCENE_TOP, PINNED_CHIPS, CTA_SCENE }

    enum class CategorySurface { HOME_HOT, WIKI_ALL, BOTH }

    enum class TabKind { HOME, WIKI, CARE, PROFILE }

    enum class HeroTapAction { FIRST_GUIDE, FIRST_ARTICLE, PINNED_CATEGORY }

    enum class CareHubLayout {
        CLASSIC,
        ARTICLES_FIRST,
        TOOLS_FIRST,
        TOOLS_ONLY,
    }

    enum class ProfileSkin { OVERLAP, RAIL, TILES, LEDGER }

    /**
     * The non-STANDARD names here match the second parts of the TabPack names; this config picks
     * WANGQI here and WANGQI_LEDGER for tabPack.
     */
    enum class DetailChromeSkin { STANDARD, FEILIAN, CHANGLING, YINGHUO, RUIJIU, WANGQI, JINKUI, JINGSUAN }

    enum class TabPack {
        STANDARD,
        FEILIAN_TANK,
        CHANGLING_FEED,
        YINGHUO_OBSERVE,
        RUIJIU_NITRO,
        WANGQI_LEDGER,
        JINKUI_LAKE,
        JINGSUAN_KOI,
    }

    /**
     * title and subtitle are this brand's labels for the tool named by id.
     */
    data class BrandToolEntry(val id: CareToolId, val title: String, val subtitle: String)

    /**
     * There are eight entries, and each CareToolId appears once in this list.
     */
    val brandTools: List<BrandToolEntry> = listOf(
        BrandToolEntry(CareToolId.WATER_CHANGE, "秋水换水", "按比例测算"),
        BrandToolEntry(CareToolId.SYMPTOM_CHECK, "秋水自查", "多选症状"),
        BrandToolEntry(CareToolId.CYCLE_TIMER, "秋水养水", "开缸进度"),
        BrandToolEntry(CareToolId.STOCKING, "秋水密度", "体长参考"),
        BrandToolEntry(CareToolId.FEED_GUIDE, "秋水投喂", "节拍参考"),
        BrandToolEntry(CareToolId.TEMP_CHECK, "秋水水温", "区间提示"),
        BrandToolEntry(CareToolId.MYTH_QUIZ, "秋水闯关", "辨误区"),
        BrandToolEntry(CareToolId.EMERGENCY, "秋水应急", "隔离停喂"),
    )

    data class FeaturedGuideEntry(val id: String, val title: String, val summary: String)

    /**
     * The single entry's id is the same as the only ID in featuredGuideIds.
     */
    val featuredGuideEntries: List<FeaturedGuideEntry> = listOf(
        FeaturedGuideEntry("water_clarity", "感官四项", "清澈不等于没事"),
    )
}
