/*
 * Drives MainActivity under Robolectric, calling AppHost.prepare() before each launch. It checks
 * the navigation destination after start-up, the screens reached from the bottom menu, the
 * activities opened from settings, and the language change. destination() reads the current
 * destination straight from the NavHostFragment, so assertions compare navigation graph ids rather
 * than visible views. The language test ends by building a second MainActivity from the intent the
 * first one started, and the chosen language is checked only on that new activity.
 */
package com.example.andin_selca_app.ui

import android.widget.Button
import android.widget.Spinner
import androidx.navigation.fragment.NavHostFragment
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.openFromSettings
import com.example.andin_selca_app.AppHost.showScreen
import com.example.andin_selca_app.ui.SettingsFragment.DispInfoActivity.DispInfoActivity
import com.example.andin_selca_app.ui.SettingsFragment.HelpPage.HelpActivity
import com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.PhoneAdminActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Returns the current destination id of the NavHostFragment held in fragmentContainerView; the
     * cast and the !! make the test fail at once if the container holds another fragment or
     * nothing has been navigated to.
     */
    private fun MainActivity.destination(): Int {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    @Test
    fun startsOnHomeAndTheBottomMenuSwitchesScreens() {
        AppHost.prepare()
        val activity = AppHost.launch().get()
        assertEquals(R.id.homeFragment, activity.destination())
        assertEquals("Buscar", activity.findViewById<Button>(R.id.btnBuscarDisp).text.toString())

        activity.showScreen(R.id.joystickFragment)
        assertEquals(R.id.joystickFragment, activity.destination())
        activity.showScreen(R.id.settingsFragment)
        assertEquals(R.id.settingsFragment, activity.destination())
    }

    @Test
    fun settingsButtonsOpenDeviceInfoHelpAndPhoneAdmin() {
        AppHost.prepare()
        val activity = AppHost.launch().get()
        val opened = listOf(
            activity.openFromSettings(R.id.btnInformacionDeDispositivo, DispInfoActivity::class.java),
            activity.openFromSettings(R.id.btnHelp, HelpActivity::class.java),
            activity.openFromSettings(R.id.btnAdminTlf, PhoneAdminActivity::class.java))
        // One ordered list of classes checks each settings button against the activity it should
        // open, in the order the buttons were pressed.
        assertEquals(listOf(DispInfoActivity::class.java, HelpActivity::class.java, PhoneAdminActivity::class.java), opened.map { it.javaClass })
    }

    @Test
    fun aChosenLanguageShowsInANewMainActivity() {
        AppHost.prepare()
        val activity = AppHost.launch().get()
        activity.showScreen(R.id.settingsFragment)
        click(activity.findViewById<Button>(R.id.btnCambiarIdioma))
        val dialog = ShadowDialog.getLatestDialog()
        val languages = dialog.findViewById<Spinner>(R.id.seleccionIdioma)
        // The spinner starts on Español; index 2 is the entry whose texts the restarted activity
        // shows below, in French.
        assertEquals("Español", languages.selectedItem)
        languages.setSelection(2)
        idle()
        click(dialog.findViewById<Button>(R.id.botonActualizarIdioma))

        // nextStartedActivity hands back the intent that the language change started, and a new
        // MainActivity is built and set up from it, so its buttons show the chosen language.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Rechercher", restarted.findViewById<Button>(R.id.btnBuscarDisp).text.toString())
        restarted.showScreen(R.id.settingsFragment)
        assertEquals("Changer de langue", restarted.findViewById<Button>(R.id.btnCambiarIdioma).text.toString())
    }
}
