/*
 * Identifies each care tool; CareToolActivity carries one by its name string.
 */
package com.dramenex.fishledger.data.care

enum class CareToolId {
    WATER_CHANGE, SYMPTOM_CHECK, CYCLE_TIMER, STOCKING, FEED_GUIDE, TEMP_CHECK, MYTH_QUIZ, EMERGENCY,
}
