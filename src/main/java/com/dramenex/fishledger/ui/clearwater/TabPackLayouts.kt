package com.dramenex.fishledger.ui.clearwater

import com.dramenex.fishledger.R

/** The home layout for the tab pack; every pack shares the one clear-water layout. */
object TabPackLayouts {
    fun clearHome(): Int = R.layout.fragment_clear_water_home
}
