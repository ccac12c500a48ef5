/*
 * Drives the app the way a user does under Robolectric. Each test launches the launcher activity
 * through RunApp, reads the visible texts with screen, taps views by their text with tap, and
 * checks the activity that results. JUnit builds a new instance for each test, so each test starts
 * from its own launch.
 */
package com.dramenex.fishledger

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dramenex.fishledger.RunApp.Companion.screen
import com.dramenex.fishledger.RunApp.Companion.tap
import com.dramenex.fishledger.data.care.BrandToolRegistry
import com.dramenex.fishledger.data.care.CareToolId
import com.dramenex.fishledger.data.content.BrandContent
import com.dramenex.fishledger.ui.care.CareArticleDetailActivity
import com.dramenex.fishledger.ui.care.CareToolActivity
import com.dramenex.fishledger.ui.clearwater.ClearWaterHomeFragment
import com.dramenex.fishledger.ui.guide.FeaturedGuideDetailActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each job as a user does it: from the launcher activity, through the home tab's taps. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val controller = RunApp.launch()
    /**
     * A getter, so after recreate it returns the new activity rather than the destroyed one.
     */
    private val home get() = controller.get()

    private fun <T : View> find(id: Int): T = home.findViewById<T>(id)!!

    /**
     * Converts dp to whole pixels at the test's density, truncating; e.g. 220 at density 1.5 gives
     * 330.
     */
    private fun dp(value: Int) = (value * home.resources.displayMetrics.density).toInt()

    /** The texts from [first] on, [count] of them. */
    private fun shown(first: String, count: Int) = screen(home).let { s -> s.drop(s.indexOf(first)).take(count) }

    @Test
    fun launcherShowsHomeFragment() {
        // single fails unless exactly one fragment is attached.
        val fragment = (home as FragmentActivity).supportFragmentManager.fragments.single()
        assertTrue(home is MainActivity && fragment is ClearWaterHomeFragment && fragment.view!!.isShown)
    }

    @Test
    fun homeTabInBannerFirstOrder() {
        val root = find<ViewGroup>(R.id.clearRoot)
        // Child ids must match this order exactly; an extra or missing child fails too.
        assertEquals(
            listOf(R.id.sectionClearHero, R.id.cardWaterPromo, R.id.cardSense, R.id.sectionQuickTools,
                R.id.sectionArticles, R.id.sectionGuides),
            (0 until root.childCount).map { root.getChildAt(it).id },
        )
        // Compares measured pixels, which needs the layout pass that launch's setup and idle have
        // already run.
        assertEquals(dp(220), find<View>(R.id.sectionClearHero).height)
        assertEquals(dp(2), find<MaterialCardView>(R.id.cardSense).strokeWidth)
    }

    @Test
    fun ticksAreStoredCountedAndComeBack() {
        tap(home, "水面无浮沫")
        tap(home, "鱼游动正常")
        // Two of four ticked; shown takes five texts from the counter, so the counter and check
        // rows must be adjacent in screen order.
        assertEquals(listOf("已自查 2/4", "[x] 水面无浮沫", "[ ] 水无异味", "[x] 鱼游动正常", "[ ] 水位正常"), shown("已自查 2/4", 5))
        // Recreating rebuilds the activity, and the ticks come back from ClearSenseStore's
        // preferences; idling lets the new views settle before the next tap.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Unticking one of the two restored ticks gives 1/4, which shows both ticks survived.
        tap(home, "鱼游动正常")
        assertEquals(listOf("已自查 1/4", "[x] 水面无浮沫", "[ ] 水无异味", "[ ] 鱼游动正常"), shown("已自查 1/4", 4))
        // The bar's progress is the tick count itself, 1 here, not a percentage.
        assertEquals(1, find<LinearProgressIndicator>(R.id.progressSense).progress)
    }

    @Test
    fun quickToolsOpenTheirTool() {
        val tools = listOf(CareToolId.WATER_CHANGE, CareToolId.TEMP_CHECK, CareToolId.CYCLE_TIMER, CareToolId.SYMPTOM_CHECK)
            .map { BrandToolRegistry.meta(it) }
        // Expects the four tools' titles and subtitles in this order, eight texts, then an image,
        // so no cover shows between the tool texts.
        assertEquals(tools.flatMap { listOf(it.title, it.subtitle) } + "[image]", shown("秋水换水", 9))
        // tap returns the started activity, which is checked as CareToolActivity before its screen
        // is read.
        assertEquals(listOf("秋水自查", "多选症状"), screen(tap(home, "秋水自查").also { assertTrue(it is CareToolActivity) }))
    }

    @Test
    fun articlesShowCoverTitleAndChaptersAndOpen() {
        // Each article card gives cover, title and section count, e.g. "3 章" for basics; four
        // cards make twelve texts, and dropLast(2) skips the guide card's title and summary after
        // them.
        assertEquals(BrandContent.articles.flatMap { listOf("[image]", it.title, "${it.sections.size} 章") }, screen(home).dropLast(2).takeLast(12))
        val covers = find<ViewGroup>(R.id.recyclerArticles).let { list ->
            (0 until list.childCount).map { shadowOf(list.getChildAt(it).findViewById<ImageView>(R.id.ivItemCover)!!.drawable).createdFromResId }
        }
        // Covers are compared by drawable resource id, in careArticleIds order.
        assertEquals(BrandConfig.careArticleIds.map { BrandConfig.articleCover(it) }, covers)
        val detail = tap(home, "看懂异常")
        assertTrue(detail is CareArticleDetailActivity)
        // The detail screen shows the title and then each section, in order.
        assertEquals(listOf("看懂异常") + BrandContent.articles.single { it.id == "symptoms" }.sections, screen(detail))
    }

    @Test
    fun guideShowsAndOpens() {
        val detail = tap(home, "感官四项")
        assertTrue(detail is FeaturedGuideDetailActivity)
        assertEquals(listOf("感官四项", "清澈不等于没事"), screen(detail))
    }

    @Test
    fun promoCardOpensWaterChange() {
        // Hero and promo images come first, then the promo text and a 0/4 counter, which assumes
        // no stored ticks.
        assertEquals(listOf("[image]", "[image]", "换水测算", "已自查 0/4"), screen(home).take(4))
        // The promo card opens the water-change tool, showing its title and subtitle.
        assertEquals(listOf("秋水换水", "按比例测算"), screen(tap(home, "换水测算")))
    }

    @Test
    fun unknownArticleGetsTheBasicsCover() {
        // An id with no cover of its own falls back to the basics cover.
        assertEquals(R.drawable.img_care_art_basics, BrandConfig.articleCover("unknown"))
    }
}
