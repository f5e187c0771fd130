/*
 * Runs an onboarding slideshow in which a ViewPager shows the pages from ViewPagerAdapter, a row
 * of bullet TextViews marks the current page, and Back, Next and Skip buttons move through it.
 * onCreate looks up the views, attaches the adapter and page listener, then draws the first dots.
 * onPageSelected rebuilds the dots, hides Back on the first page and relabels Next as Finish on
 * the last. Next on the last page, or Skip at any time, starts MainActivity and finishes this
 * activity.
 */
package com.example.andin_selca_app.ui.onBoarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager

import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.ANDIN_SELCA_App
import com.example.andin_selca_app.ui.MainActivity

class onBoardingActivity : AppCompatActivity() {

    private lateinit var slideViewPager: ViewPager
    private lateinit var dotIndicator: LinearLayout
    private lateinit var backButton: Button
    private lateinit var nextButton: Button
    private lateinit var skipButton: Button
    private var dots = arrayOfNulls<TextView>(0)
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleHelper replaces the base context before any resource
        // lookup, so every string and layout here is resolved through it.
        super.attachBaseContext(ANDIN_SELCA_App.LocaleHelper.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)

        // Pads the root content view by the system bar insets at top and bottom while keeping its
        // side padding, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            insets
        }

        // Inicialización de todos los elementos swipe y sus botones
        backButton = findViewById(R.id.btnBack)
        nextButton = findViewById(R.id.btnNext)
        skipButton = findViewById(R.id.btnSkip)
        slideViewPager = findViewById(R.id.vpOnBoarding)
        dotIndicator = findViewById(R.id.tvIndicator)

        // adapter
        viewPagerAdapter = ViewPagerAdapter(this)
        slideViewPager.adapter = viewPagerAdapter

        slideViewPager.addOnPageChangeListener(viewPagerListener)
        // ViewPager does not report the initial page through onPageSelected, so the dots must be
        // drawn once by hand; without this the row stays empty until the first swipe.
        setDotIndicator(0)

        // back button (-)
        backButton.setOnClickListener {

            // getItem(0) is the current index, so Back only moves when not on page 0, for example
            // from page 2 to page 1.
            if (getItem(0) > 0){
                slideViewPager.setCurrentItem(getItem(-1), true)
            }

        }

        // next button(+)
        // Redirige a MainActivity al final del onboarding
        nextButton.setOnClickListener {
            // With the six pages the adapter holds, count - 1 is 5: pages 0 to 4 advance, and page
            // 5 leaves onboarding.
            if (getItem(0) < viewPagerAdapter.count - 1) {
                // Navegar al siguiente slide si no es el último
                slideViewPager.setCurrentItem(getItem(1), true)
            } else {
                // Navegar a MainActivity si es el último slide
                navigateToMainActivity()
            }
        }

        // skip button

        skipButton.setOnClickListener {
            // Navegar directamente a MainActivity cuando se pulsa el botón "Skip"
            navigateToMainActivity()
        }

    }

    private fun navigateToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun setDotIndicator(position: Int) {
        // Called on every page change. It discards the old dots, creates one bullet per page in
        // primaryColor and then recolors the dot at position; position must lie in 0 until count.
        dots = arrayOfNulls(viewPagerAdapter.count)
        dotIndicator.removeAllViews()
        dots.forEachIndexed { index, _ ->
            dots[index] = TextView(this).apply {
                text = Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY)
                textSize = 35f
                setTextColor(
                    resources.getColor(
                        R.color.primaryColor, applicationContext.theme
                    )
                )
            }
            dotIndicator.addView(dots[index])
        }
        dots[position]?.setTextColor(
            resources.getColor(R.color.primaryColorLigth, applicationContext.theme)
        )
    }

    private val viewPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            setDotIndicator(position)

            backButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
            //invisible reserva el espacio que ocupaba lo coloca el texto del botom      VISIBLE=VISIBLE
            //GONE desaparece quedando el texto del boton centrado
            if (position == viewPagerAdapter.count - 1) {
                nextButton.setText(R.string.Finish)
            } else {
                nextButton.setText(R.string.Next)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Adds the offset to the current page without any bounds check; the callers check the range
     * first.
     */
    private fun getItem(i: Int): Int {
        return slideViewPager.getCurrentItem() + i
    }

}
