package com.dramenex.fishledger

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Plays the host for a person; surefire's default patterns leave it out of `mvn test`. It starts the
 * manifest's launcher activity, prints the screen, then taps each text of -Dtaps in turn:
 *   mvn -q test -Dtest=RunApp -Dtaps="水面无浮沫|秋水换水"
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        var activity: Activity = launch().get()
        println(screen(activity).joinToString("\n"))
        System.getProperty("taps").orEmpty().split('|').filter { it.isNotBlank() }.forEach { text ->
            activity = tap(activity, text)
            println("\n-- tapped $text --\n" + screen(activity).joinToString("\n"))
        }
    }

    companion object {
        fun launch(): ActivityController<out Activity> {
            val app = RuntimeEnvironment.getApplication()
            return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        }

        /** The visible texts in screen order: a check box with its state, an image view as [image]. */
        fun screen(activity: Activity): List<String> =
            views(activity.window.decorView).filter { it.isShown }.mapNotNull { view ->
                when (view) {
                    is CompoundButton -> (if (view.isChecked) "[x] " else "[ ] ") + view.text
                    is TextView -> view.text.toString().ifEmpty { null }
                    is ImageView -> "[image]"
                    else -> null
                }
            }

        /** Clicks the nearest clickable view holding [text]; gives the activity that shows next. */
        fun tap(activity: Activity, text: String): Activity {
            var view: View? = views(activity.window.decorView)
                .first { it.isShown && it is TextView && it.text.toString() == text }
            while (view != null && !view.isClickable) view = view.parent as? View
            view!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity?.let { start(it).get() } ?: activity
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): ActivityController<out Activity> {
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().also {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        private fun views(view: View): List<View> = listOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }
                ?: emptyList())
    }
}
