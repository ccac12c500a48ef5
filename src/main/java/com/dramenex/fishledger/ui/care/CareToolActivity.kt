/*
 * Opens a care tool from its enum name. intent() stores id.name, and onCreate turns it back with
 * valueOf and shows the registry entry's title and subtitle through showDetail.
 */
package com.dramenex.fishledger.ui.care

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dramenex.fishledger.data.care.BrandToolRegistry
import com.dramenex.fishledger.data.care.CareToolId

/** Shows a care tool's brand title and subtitle. */
class CareToolActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra throws at !!, and an unknown name makes valueOf throw.
        val meta = BrandToolRegistry.meta(CareToolId.valueOf(intent.getStringExtra(EXTRA_ID)!!))
        showDetail(this, meta.title, listOf(meta.subtitle))
    }

    companion object {
        private const val EXTRA_ID = "tool_id"

        fun intent(context: Context, id: CareToolId): Intent =
            Intent(context, CareToolActivity::class.java).putExtra(EXTRA_ID, id.name)
    }
}
