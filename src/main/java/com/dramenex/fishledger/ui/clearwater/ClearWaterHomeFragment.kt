/*
 * Builds the home tab. It loads the hero and promo images and shows a self-check list whose ticks
 * persist in ClearSenseStore behind a progress bar. It also fills tool, article and guide lists,
 * then reorders and restyles sections per BrandConfig skin and tab pack. onViewCreated creates the
 * store, runs every binder, and only then moves sections and applies pack extras, so the pack
 * tweaks land on the final layout. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dramenex.fishledger.ui.clearwater

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.dramenex.fishledger.BrandConfig
import com.dramenex.fishledger.R
import com.dramenex.fishledger.data.care.BrandToolRegistry
import com.dramenex.fishledger.data.care.CareToolId
import com.dramenex.fishledger.data.clearwater.ClearSenseStore
import com.dramenex.fishledger.data.content.BrandContent
import com.dramenex.fishledger.databinding.FragmentClearWaterHomeBinding
import com.dramenex.fishledger.ui.care.CareArticleAdapter
import com.dramenex.fishledger.ui.care.CareArticleDetailActivity
import com.dramenex.fishledger.ui.care.CareToolActivity
import com.dramenex.fishledger.ui.guide.FeaturedGuideDetailActivity
import com.dramenex.fishledger.ui.guide.HomeFeaturedGuideAdapter

/** 清水首页 — 横幅、清感自查、快捷工具、精选文章、精选攻略 */
class ClearWaterHomeFragment : Fragment() {

    private var _binding: FragmentClearWaterHomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so click listeners must not
     * outlive the view.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated before bindSense, which reads it both directly and from checkbox
     * listeners.
     */
    private lateinit var store: ClearSenseStore

    /**
     * Any id from SENSE_IDS missing here falls back to the foam label in bindSense.
     */
    private val labels = mapOf(
        "foam" to R.string.clear_sense_foam,
        "smell" to R.string.clear_sense_smell,
        "swim" to R.string.clear_sense_swim,
        "level" to R.string.clear_sense_level,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses bind() on a runtime-chosen layout, so every layout TabPackLayouts may return must
        // hold the views the generated binding requires, or bind fails.
        _binding = FragmentClearWaterHomeBinding.bind(
            inflater.inflate(TabPackLayouts.clearHome(), container, false),
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        store = ClearSenseStore(requireContext())

        // Only the STANDARD pack gets the dedicated hero image; every other pack shares the accent
        // image.
        val heroRes = if (BrandConfig.tabPack == BrandConfig.TabPack.STANDARD) {
            R.drawable.img_clear_water_hero
        } else {
            R.drawable.img_tab_home_accent
        }
        binding.ivClearHero.load(heroRes) { crossfade(true) }
        binding.ivWaterPromo.load(R.drawable.img_clear_water_promo) { crossfade(true) }

        // Binders fill content first; section reordering and per-pack extras run after so they act
        // on already-populated views.
        applyHeroHeight()
        bindSense()
        bindQuickTools()
        bindArticles()
        bindGuides()
        applyClearSectionOrder()
        bindTabPackExtras()

        binding.cardWaterPromo.setOnClickListener {
            startActivity(CareToolActivity.intent(requireContext(), CareToolId.WATER_CHANGE))
        }
    }

    /**
     * Exhaustive over HomeTabSkin, so a new skin needs a branch here and in
     * applyClearSectionOrder. At density 2.0, BANNER_FIRST gives dp(220) = 440 px.
     */
    private fun applyHeroHeight() {
        val height = when (BrandConfig.homeTabSkin) {
            BrandConfig.HomeTabSkin.BANNER_FIRST -> dp(220)
            BrandConfig.HomeTabSkin.HERO_STACK -> dp(200)
            BrandConfig.HomeTabSkin.TOOLS_GRID -> dp(168)
            BrandConfig.HomeTabSkin.SPLIT_VISUAL -> dp(176)
        }
        // Edits the existing params in place during onViewCreated, before the first layout pass.
        binding.sectionClearHero.layoutParams.height = height
    }

    /**
     * Each skin lists all six sections exactly once; they are re-appended to clearRoot in list
     * order, after any other children it holds.
     */
    private fun applyClearSectionOrder() {
        val parent = binding.clearRoot
        val sections = when (BrandConfig.homeTabSkin) {
            BrandConfig.HomeTabSkin.BANNER_FIRST -> listOf(
                binding.sectionClearHero,
                binding.cardWaterPromo,
                binding.cardSense,
                binding.sectionQuickTools,
                binding.sectionArticles,
                binding.sectionGuides,
            )
            BrandConfig.HomeTabSkin.HERO_STACK -> if (
                BrandConfig.wikiTabSkin == BrandConfig.WikiTabSkin.SCENE_TOP
            ) {
                listOf(
                    binding.sectionClearHero,
                    binding.cardSense,
                    binding.sectionGuides,
                    binding.sectionQuickTools,
                    binding.sectionArticles,
                    binding.cardWaterPromo,
                )
            } else {
                listOf(
                    binding.sectionClearHero,
                    binding.cardSense,
                    binding.sectionQuickTools,
                    binding.sectionArticles,
                    binding.sectionGuides,
                    binding.cardWaterPromo,
                )
            }
            BrandConfig.HomeTabSkin.TOOLS_GRID -> listOf(
                binding.sectionClearHero,
                binding.cardSense,
                binding.sectionQuickTools,
                binding.sectionGuides,
                binding.sectionArticles,
                binding.cardWaterPromo,
            )
            BrandConfig.HomeTabSkin.SPLIT_VISUAL -> listOf(
                binding.sectionClearHero,
                binding.cardSense,
                binding.sectionArticles,
                binding.sectionQuickTools,
                binding.cardWaterPromo,
                binding.sectionGuides,
            )
        }
        // All six are detached before any is re-added, because addView rejects a child that still
        // has a parent; a duplicate entry in a list would throw for the same reason.
        sections.forEach { parent.removeView(it) }
        sections.forEach { parent.addView(it) }
    }

    /**
     * Runs after applyHeroHeight, so a pack override here wins over the skin's height rules.
     */
    private fun bindTabPackExtras() {
        when (BrandConfig.tabPack) {
            BrandConfig.TabPack.RUIJIU_NITRO -> {
                // Gauge views are looked up by id and null-checked, so layouts without them simply
                // get no listener.
                binding.root.findViewById<View>(R.id.tvGaugeAmmonia)?.setOnClickListener {
                    startActivity(CareToolActivity.intent(requireContext(), CareToolId.SYMPTOM_CHECK))
                }
                binding.root.findViewById<View>(R.id.tvGaugeNitrite)?.setOnClickListener {
                    startActivity(CareToolActivity.intent(requireContext(), CareToolId.CYCLE_TIMER))
                }
                binding.root.findViewById<View>(R.id.tvGaugeNitrate)?.setOnClickListener {
                    startActivity(CareToolActivity.intent(requireContext(), CareToolId.WATER_CHANGE))
                }
            }
            BrandConfig.TabPack.WANGQI_LEDGER -> {
                binding.cardSense.strokeWidth = dp(2)
            }
            BrandConfig.TabPack.JINKUI_LAKE -> {
                // This targets the image inside the hero section, not the section itself, and asks
                // for a fresh layout.
                binding.ivClearHero.layoutParams.height = dp(186)
                binding.ivClearHero.requestLayout()
            }
            BrandConfig.TabPack.JINGSUAN_KOI -> {
                binding.cardWaterPromo.strokeWidth = dp(3)
            }
            else -> Unit
        }
    }

    private fun bindSense() {
        // Drops any children the layout declares so the boxes match SENSE_IDS one to one.
        binding.layoutSenseChecks.removeAllViews()
        val total = ClearSenseStore.SENSE_IDS.size
        // Shows the stored count before any box exists, so the bar is right on first display.
        refreshSenseProgress(total)

        ClearSenseStore.SENSE_IDS.forEach { id ->
            val box = CheckBox(requireContext()).apply {
                text = getString(labels[id] ?: R.string.clear_sense_foam)
                // Set before the listener is attached, so restoring state does not write back to
                // the store.
                isChecked = store.isChecked(id)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { topMargin = dp(4) }
                setOnCheckedChangeListener { _, checked ->
                    store.setChecked(id, checked)
                    // Recounts from the store rather than adjusting a counter, so the bar cannot
                    // drift from persisted state.
                    refreshSenseProgress(total)
                }
                CompoundButtonCompat.setButtonTintList(
                    this,
                    ColorStateList.valueOf(
                        resources.getColor(R.color.theme_primary, null),
                    ),
                )
            }
            binding.layoutSenseChecks.addView(box)
        }
    }

    private fun refreshSenseProgress(total: Int) {
        // For four ids with two stored as checked, the text gets (2, 4) and the bar has max 4 and
        // progress 2.
        val checked = ClearSenseStore.SENSE_IDS.count { store.isChecked(it) }
        binding.tvSenseProgress.text = getString(R.string.clear_sense_progress, checked, total)
        binding.progressSense.max = total
        binding.progressSense.setProgressCompat(checked, true)
    }

    private fun bindQuickTools() {
        // The default trio applies only when homeQuickTools is empty; highlight tools are always
        // appended.
        val ids = BrandConfig.homeQuickTools.ifEmpty {
            listOf(
                CareToolId.WATER_CHANGE,
                CareToolId.TEMP_CHECK,
                CareToolId.CYCLE_TIMER,
            )
        } + BrandConfig.careHighlightTools
        // With an empty home list and highlights [TEMP_CHECK, X], the list becomes WATER_CHANGE,
        // TEMP_CHECK, CYCLE_TIMER, TEMP_CHECK, X. distinct keeps first occurrences, giving four
        // tools; take(6) caps longer lists.
        val tools = ids.distinct().take(6).map { BrandToolRegistry.meta(it) }

        val adapter = ClearQuickToolAdapter { meta ->
            startActivity(CareToolActivity.intent(requireContext(), meta.id))
        }
        // Only TOOLS_GRID shows two columns; other skins scroll horizontally.
        binding.recyclerQuickTools.layoutManager =
            if (BrandConfig.homeTabSkin == BrandConfig.HomeTabSkin.TOOLS_GRID) {
                GridLayoutManager(requireContext(), 2)
            } else {
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            }
        binding.recyclerQuickTools.adapter = adapter
        adapter.submit(tools)
    }

    private fun bindArticles() {
        // Order follows BrandContent.articles, not careArticleIds; ids with no matching article
        // are ignored.
        val picked = BrandContent.articles.filter { it.id in BrandConfig.careArticleIds }
        if (picked.isEmpty()) {
            binding.sectionArticles.visibility = View.GONE
            return
        }
        // The adapter reports a position, which maps back through picked because the items below
        // are built from picked in the same order.
        val adapter = CareArticleAdapter { index ->
            startActivity(CareArticleDetailActivity.intent(requireContext(), picked[index].id))
        }
        binding.recyclerArticles.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerArticles.adapter = adapter
        // The subtitle is the article's section count followed by the chapter character.
        adapter.submit(
            picked.map { article ->
                CareArticleAdapter.Item(
                    article.title,
                    "${article.sections.size} 章",
                    BrandConfig.articleCover(article.id),
                )
            },
        )
    }

    private fun bindGuides() {
        val guides = BrandContent.featuredGuides
        // A hidden section is still moved by applyClearSectionOrder but stays invisible.
        if (guides.isEmpty()) {
            binding.sectionGuides.visibility = View.GONE
            return
        }
        val adapter = HomeFeaturedGuideAdapter { guide ->
            startActivity(FeaturedGuideDetailActivity.intent(requireContext(), guide.id))
        }
        binding.recyclerGuides.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerGuides.adapter = adapter
        adapter.submit(guides)
    }

    /**
     * Truncates toward zero: dp(3) at density 1.5 gives 4.5, stored as 4 px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    override fun onDestroyView() {
        // Dropping the binding here lets the destroyed view hierarchy be released while the
        // fragment instance survives.
        _binding = null
        super.onDestroyView()
    }
}
