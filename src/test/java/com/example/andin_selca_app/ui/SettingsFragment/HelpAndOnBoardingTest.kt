/*
 * Checks HelpActivity's links and onBoardingActivity's paging through the intents they start and
 * the views they show. Help is reached from the settings of a launched MainActivity, while
 * onBoarding is built on its own with Robolectric. Each started intent is read with
 * nextStartedActivity, which removes it from the shadow's queue. Every click is therefore followed
 * by exactly one read, and the reads must come in the same order as the clicks.
 */
package com.example.andin_selca_app.ui.SettingsFragment

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.openFromSettings
import com.example.andin_selca_app.ui.MainActivity
import com.example.andin_selca_app.ui.SettingsFragment.HelpPage.HelpActivity
import com.example.andin_selca_app.ui.onBoarding.onBoardingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpAndOnBoardingTest {

    @Test
    fun helpOpensTheWebManualMailPhoneAndOnBoarding() {
        AppHost.prepare()
        val help = AppHost.launch().get().openFromSettings(R.id.btnHelp, HelpActivity::class.java)

        // Clicks the view and returns the intent it started; a click that starts nothing leaves
        // this null, and the next assertion then fails.
        fun open(id: Int): Intent {
            click(help.findViewById(id))
            return shadowOf(help).nextStartedActivity
        }
        assertEquals("https://www.appmaker.example/", open(R.id.btnWeb).dataString)
        assertEquals("https://www.appmaker.example/manual/", open(R.id.cvManualAndin).dataString)
        // The mail button starts an intent that carries the ACTION_SEND intent under EXTRA_INTENT,
        // so the recipient is read from that inner intent.
        val mail = open(R.id.cveMail).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@appmaker.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val dial = open(R.id.cvPhone)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + help.getString(R.string.phone), dial.dataString)
        assertEquals(onBoardingActivity::class.java.name, open(R.id.btnOnBoarding).component!!.className)

        // System bar insets of 60 at the top and 90 at the bottom are dispatched from the decor
        // view, and the view with id main must take them as its top and bottom padding.
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 60, 0, 90)).build()
        ViewCompat.dispatchApplyWindowInsets(help.window.decorView, bars)
        val shown = help.findViewById<View>(R.id.main)
        assertEquals(listOf(60, 90), listOf(shown.paddingTop, shown.paddingBottom))
    }

    @Test
    fun onBoardingPagesThroughSixScreensToMainActivity() {
        val activity = Robolectric.buildActivity(onBoardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.vpOnBoarding)
        val dots = activity.findViewById<LinearLayout>(R.id.tvIndicator)
        val next = activity.findViewById<Button>(R.id.btnNext)
        // There are six dots, one per page, and at start the first page's dot is in the highlight
        // colour.
        assertEquals(6, dots.childCount)
        assertEquals(activity.getColor(R.color.primaryColorLigth), (dots.getChildAt(0) as TextView).currentTextColor)

        click(next)
        click(activity.findViewById<Button>(R.id.btnBack))
        assertEquals(0, pager.currentItem)
        // From page 0, five presses reach index 5, the last of six pages. There the next button
        // reads Finish, and one more press leaves for MainActivity.
        repeat(5) { click(next) }
        assertEquals(5, pager.currentItem)
        assertEquals(activity.getColor(R.color.primaryColorLigth), (dots.getChildAt(5) as TextView).currentTextColor)
        assertEquals(activity.getString(R.string.Finish), next.text.toString())
        // ViewPager keeps only the pages near the current one as children, and not in page order,
        // so the last page's title is found with contains rather than by index.
        val titles = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        assertTrue(titles.contains(activity.getString(R.string.Screen6Title)))
        click(next)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        val skipped = Robolectric.buildActivity(onBoardingActivity::class.java).setup().get()
        click(skipped.findViewById<Button>(R.id.btnSkip))
        assertEquals(MainActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)
    }
}
