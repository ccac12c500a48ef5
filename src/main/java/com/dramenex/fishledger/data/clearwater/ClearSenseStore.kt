/*
 * Stores one boolean per self-check id in the private clear_sense preferences file, and an id
 * never set reads as unticked.
 */
package com.dramenex.fishledger.data.clearwater

import android.content.Context

/** Keeps the ticks of the clear-water self-check in SharedPreferences. */
class ClearSenseStore(context: Context) {
    private val prefs = context.getSharedPreferences("clear_sense", Context.MODE_PRIVATE)

    fun isChecked(id: String): Boolean = prefs.getBoolean(id, false)

    fun setChecked(id: String, checked: Boolean) {
        // apply updates the in-memory values at once and writes the file later.
        prefs.edit().putBoolean(id, checked).apply()
    }

    companion object {
        val SENSE_IDS: List<String> = listOf("foam", "smell", "swim", "level")
    }
}
