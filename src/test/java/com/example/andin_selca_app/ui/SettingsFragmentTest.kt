/*
 * Tests the settings dialogs against a walker by the messages it receives and the state it ends
 * with. openSettings gives the Wi-Fi manager shadow one scan result per name passed, opens the
 * settings screen and clears received, so each list compares only what its test sent. openDialog
 * presses a button and returns the newest dialog. The last test instead launches with a
 * password-protected walker and unlocks it before opening settings.
 */
package com.example.andin_selca_app.ui

import android.app.Dialog
import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.showScreen
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private lateinit var activity: MainActivity

    private fun openSettings(walker: WalkerStandIn, vararg networks: String) {
        activity = AppHost.launchConnected(walker).get()
        val wifi = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(networks.mapIndexed { i, ssid -> ShadowScanResult.newInstance(ssid, "00:00:00:00:00:0$i", "[WPA2]", -50, 2412) })
        activity.showScreen(R.id.settingsFragment)
        walker.received.clear()
    }

    private fun openDialog(button: Int): Dialog {
        click(activity.findViewById<Button>(button))
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun maxSpeedDialogKeeps60To90AndSendsTheSavedSpeed() {
        val walker = WalkerStandIn().apply { maxSpeed = 80 }
        openSettings(walker)
        var dialog = openDialog(R.id.btnCambiarVelMax)
        assertEquals("80", dialog.text(R.id.tvSpeed))
        // From 80, three presses end at 90, so the speed stops at the upper bound instead of going
        // past it.
        repeat(3) { click(dialog.findViewById<Button>(R.id.btnMoreSpeed)) }
        assertEquals("90", dialog.text(R.id.tvSpeed))
        click(dialog.findViewById<Button>(R.id.btnGuardar))

        dialog = openDialog(R.id.btnCambiarVelMax)
        // Seven presses down end at 60, the lower bound. Each save sends NewLvl4Speed, which the
        // walker stores as maxSpeed.
        repeat(7) { click(dialog.findViewById<Button>(R.id.btnLessSpeed)) }
        click(dialog.findViewById<Button>(R.id.btnGuardar))
        assertEquals(listOf("NewLvl4Speed+90", "NewLvl4Speed+60"), walker.received)
        assertEquals(60, walker.maxSpeed)
    }

    @Test
    fun calibrationAndPowerOffAreSentAfterConfirmation() {
        val walker = WalkerStandIn()
        openSettings(walker)
        // Cancelling the calibration dialog sends nothing; only the confirmed dialogs add
        // CalibrarIMU and Apagar.
        click(openDialog(R.id.btnCalibrate).findViewById<Button>(R.id.btnCancelar))
        click(openDialog(R.id.btnCalibrate).findViewById<Button>(R.id.btnConfirmar))
        click(openDialog(R.id.btnApagar).findViewById<Button>(R.id.btnConfirmar))
        assertEquals(listOf("CalibrarIMU", "Apagar"), walker.received)
    }

    @Test
    fun wifiDialogSendsTheChosenNetworkAndAutomaticUpdates() {
        val walker = WalkerStandIn()
        openSettings(walker, "", "Casa")
        val dialog = openDialog(R.id.btnWifi)
        // Here the walker's ssid keeps its default and the forget button is hidden; the next test
        // sets ssid to a network and uses that button.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnOlvidarWifi).visibility)

        // Unchecking automatic updates shows a warning, and the second click checks the box again;
        // each toggle sends one PermOTA message, 0 and then 1.
        dialog.findViewById<CheckBox>(R.id.actCheckBox).performClick()
        assertEquals(dialog.context.getString(R.string.si_desactiva_las_actualizaciones_automaticas_no_podr_actualizar_de_forma_autom_tica_el_andador_esto_podr_a_ocasionar_que_no_disfrute_de_la_mejor_versi_n_del_producto), dialog.text(R.id.tvError))
        dialog.findViewById<CheckBox>(R.id.actCheckBox).performClick()
        // Asking for an older version shows a confirmation and unchecks the box without sending
        // anything, as the final received list shows; a second press clears the text.
        click(dialog.findViewById<Button>(R.id.btnVersionAnterior))
        assertEquals(dialog.context.getString(R.string.est_seguro_de_que_quiere_volver_a_una_versi_n_m_s_antigua_del_andador), dialog.text(R.id.tvError))
        assertFalse(dialog.findViewById<CheckBox>(R.id.actCheckBox).isChecked)
        click(dialog.findViewById<Button>(R.id.btnVersionAnterior))
        assertEquals("", dialog.text(R.id.tvError))

        // A password containing + is refused and the dialog stays open; the walker splits messages
        // on +, so the + would become an extra field.
        dialog.findViewById<EditText>(R.id.editTextPassword).setText("clave+1")
        click(dialog.findViewById<Button>(R.id.btnEnviar))
        assertEquals(dialog.context.getString(R.string.contrase_a_no_puede_contener_signos), dialog.text(R.id.tvError))
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editTextPassword).setText("clave123")
        click(dialog.findViewById<Button>(R.id.btnEnviar))

        assertFalse(dialog.isShowing)
        // The OTA message carries the chosen network and the password, and the walker's OTA
        // handler keeps the network name as its ssid.
        assertEquals(listOf("PermOTA+0", "PermOTA+1", "OTA+Casa+clave123"), walker.received)
        assertEquals("Casa", walker.ssid)
    }

    @Test
    fun aJoinedNetworkIsShownAndCanBeForgotten() {
        val walker = WalkerStandIn().apply { ssid = "Oficina" }
        openSettings(walker)
        val dialog = openDialog(R.id.btnWifi)
        assertEquals("Oficina", dialog.text(R.id.tvNombreDeRed))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.editTextPassword).visibility)
        click(dialog.findViewById<Button>(R.id.btnOlvidarWifi))
        assertEquals(listOf("OlvidarSSID"), walker.received)
        assertEquals("", walker.ssid)
    }

    @Test
    fun nameAndPasswordAreCheckedSentAndRemembered() {
        val walker = WalkerStandIn(password = "antigua1")
        AppHost.prepare(walker)
        activity = AppHost.launch().get()
        // With a password set and not yet unlocked, the walker answers InitCon with PsswNeeded, so
        // by now the latest dialog asks for the password. antigua1 matches, which unlocks the
        // walker and makes it send its state.
        idle(9000)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etPassword).setText("antigua1")
        click(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConfirmar))
        activity.showScreen(R.id.settingsFragment)

        val dialog = openDialog(R.id.btnCambiarNombre)
        assertEquals("Andador01", dialog.text(R.id.etNombre))
        // Fills the four fields, presses send and checks the single error line that every check
        // writes to.
        fun attempt(name: String, current: String, new: String, repeat: String, error: Int) {
            dialog.findViewById<EditText>(R.id.etNombre).setText(name)
            dialog.findViewById<EditText>(R.id.etContraseñaActual).setText(current)
            dialog.findViewById<EditText>(R.id.etContraseñaNueva).setText(new)
            dialog.findViewById<EditText>(R.id.etContraseñaNueva2).setText(repeat)
            click(dialog.findViewById<Button>(R.id.btnEnviar))
            assertEquals(activity.getString(error), dialog.text(R.id.tvPsswNoCoinciden))
        }
        // Each attempt breaks one rule: a wrong current password, a mismatched repeat, a slash in
        // the name, names of 3 and 17 characters against the 5 to 16 allowed, and a 5-character
        // new password against the minimum of 8.
        attempt("Salon01", "otra", "nuevaClave", "nuevaClave", R.string.contrase_a_incorrecta)
        attempt("Salon01", "antigua1", "nuevaClave", "nuevaClav", R.string.las_contrase_as_no_coinciden)
        attempt("Sal/n", "antigua1", "nuevaClave", "nuevaClave", R.string.nombre_no_puede_contener_signos)
        attempt("Sal", "antigua1", "nuevaClave", "nuevaClave", R.string.el_nombre_del_dispositivo_debe_tener_al_menos_5_caracteres)
        attempt("Salon01234567890x", "antigua1", "nuevaClave", "nuevaClave", R.string.el_nombre_del_dispositivo_debe_tener_maximo_16_caracteres)
        attempt("Salon01", "antigua1", "corta", "corta", R.string.la_contrase_a_debe_tener_al_menos_8_caracteres)
        // The name Salon01 and the current password antigua1 remain from the last attempt, so only
        // the new password fields need fixing before sending.
        dialog.findViewById<EditText>(R.id.etContraseñaNueva).setText("nuevaClave")
        dialog.findViewById<EditText>(R.id.etContraseñaNueva2).setText("nuevaClave")
        click(dialog.findViewById<Button>(R.id.btnEnviar))
        // The walker takes Salon01 and nuevaClave as its name and password and advertises under
        // the new name.
        assertEquals("CambiarNomPssw+Salon01+nuevaClave", walker.received.last())

        // The walker, now named Salon01, asks for its new password when the app searches again.
        walker.bringIntoRange()
        activity.showScreen(R.id.homeFragment)
        idle(3000)
        click(activity.findViewById<Button>(R.id.btnBuscarDisp))
        idle(9000)
        // The app sends nuevaClave on its own after the walker asks for it, and the lock overlay
        // is hidden once the walker accepts it.
        assertEquals(listOf("InitCon", "PSSW+nuevaClave"), walker.received.takeLast(2))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bloqueoOverlay).visibility)
    }
}
