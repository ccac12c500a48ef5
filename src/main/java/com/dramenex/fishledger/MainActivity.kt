/*
 * The launcher activity: shows the clear-water home tab as its whole content.
 */
package com.dramenex.fishledger

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dramenex.fishledger.ui.clearwater.ClearWaterHomeFragment

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ClearWaterHomeFragment())
                .commit()
        }
    }
}
