/*
 * Tests the device-info screen against a WalkerStandIn reached through AppHost.launchConnected,
 * whose fields come from the walker's state messages. The account form sends Registrarse,
 * UserEIAROB and Vincular messages, and the walker's answers move the form from register to login
 * to link. open() clears walker.received after opening the screen, so each assertion on received
 * sees only what the test itself sent. submit() fills the phone and password fields and presses
 * the form button; the linking step passes one argument and leaves the second field empty.
 */
package com.example.andin_selca_app.ui.SettingsFragment

import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.openFromSettings
import com.example.andin_selca_app.ui.SettingsFragment.DispInfoActivity.DispInfoActivity
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DispInfoActivityTest {

    /**
     * Battery 55 and SSID Casa reach the screen through the walker's Bateria and SSID state
     * messages and show as 55% and Casa.
     */
    private val walker = WalkerStandIn().apply { battery = 55; ssid = "Casa" }
    private lateinit var activity: DispInfoActivity

    private fun open() {
        activity = AppHost.launchConnected(walker).get().openFromSettings(R.id.btnInformacionDeDispositivo, DispInfoActivity::class.java)
        walker.received.clear()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun submit(first: String, second: String = "") {
        activity.findViewById<EditText>(R.id.etTelefono).setText(first)
        activity.findViewById<EditText>(R.id.etContrasena).setText(second)
        click(activity.findViewById<Button>(R.id.btnUsuario))
    }

    @Test
    fun showsTheWalkerThenRegistersLogsInAndLinksIt() {
        open()
        assertEquals(listOf("Andador01", "2.1.0", walker.address, "55%", "Casa"),
            listOf(R.id.tvNombreDispositivo, R.id.tvNumeroVersion, R.id.tvNumeroMAC, R.id.tvBateniaNumero, R.id.tvRedWifi).map(::text))

        submit("600111222", "Andador01")
        assertEquals("Iniciar sesion", text(R.id.tvRegistrarse))
        submit("600111222", "cuenta123")
        assertEquals("Vincular dispositivo", text(R.id.tvRegistrarse))
        submit("Andador01")
        // Each answer comes from WalkerStandIn.answer: a 9-digit phone gives status 1, the
        // matching user and password give 2, and the walker's own name Andador01 gives 3, so
        // loginStatus ends at 3.
        assertEquals(listOf("Registrarse+600111222+Andador01", "UserEIAROB+600111222+cuenta123", "Vincular+Andador01"), walker.received)
        assertEquals(3, walker.loginStatus)
    }

    @Test
    fun fieldChecksAndAnErrorWithItsRetry() {
        open()
        submit("", "Andador01")
        assertEquals("Campo obligatiorio", activity.findViewById<EditText>(R.id.etTelefono).error)
        submit("600+111", "Andador01")
        // The walker splits each message on +, so a + in this field would become an extra field;
        // received stays empty, which shows that neither rejected entry was sent.
        assertEquals("No puede contener los caracteres + o /", activity.findViewById<EditText>(R.id.etTelefono).error)
        assertEquals(emptyList<String>(), walker.received)

        click(activity.findViewById<TextView>(R.id.tvLogin))
        submit("600111222", "mal")
        val dialog = ShadowDialog.getLatestDialog()
        // The wrong password gets status 6 from the walker and this dialog appears. Confirming it
        // sends loginStatus+1, which puts the walker and the form back at login with the button
        // enabled.
        assertEquals("Error al iniciar sesion", dialog.findViewById<TextView>(R.id.TituloDialogo).text.toString())
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, activity.findViewById<EditText>(R.id.etContrasena).inputType)
        click(dialog.findViewById<Button>(R.id.btnConfirmar))
        assertEquals(listOf("UserEIAROB+600111222+mal", "loginStatus+1"), walker.received)
        assertEquals("Iniciar sesion", text(R.id.tvRegistrarse))
        assertTrue(activity.findViewById<Button>(R.id.btnUsuario).isEnabled)
    }

    @Test
    fun noAnswerWithin60SecondsTimesOut() {
        open()
        walker.dropConnection()
        idle()
        submit("600111222", "Andador01")
        assertFalse(activity.findViewById<Button>(R.id.btnUsuario).isEnabled)
        // After the dropped connection no answer arrives, so the button stays disabled until
        // idle(60000) reaches the 60 seconds in the test's name and the timeout text shows.
        idle(60000)
        assertEquals("Error de timeout", text(R.id.tvWrongCredentials))
        assertTrue(activity.findViewById<Button>(R.id.btnUsuario).isEnabled)
    }
}
