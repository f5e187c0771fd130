/*
 * Drives the Home screen under Robolectric with a WalkerStandIn in range, checking both what the
 * views show and, through walker.received, the exact messages the walker gets and their order.
 * Tests start with AppHost.prepare and launch, or with launchConnected, then act with click and
 * idle so delayed tasks run before each assertion. Every connected walker is expected to receive
 * InitCon first, so the expected lists begin with it.
 */
package com.example.andin_selca_app.ui

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.showScreen
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads a TextView's text as a String for plain comparisons.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun missingPermissionsAreRequestedAndTheFirstHomeWithThemScans() {
        val walker = WalkerStandIn()
        // Without permissions, the first Home must request them and list nothing after the 6000 ms
        // that cover the 5000 ms scan.
        AppHost.prepare(walker, grantPermissions = false)
        val activity = AppHost.launch().get()
        idle(6000)
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.BLUETOOTH_SCAN))
        assertEquals(0, activity.findViewById<Spinner>(R.id.spDispositivosDisponibles).count)

        // Granting later and returning to Home through Settings must make Home scan; 9000 ms cover
        // the scan, the connection and InitCon.
        AppHost.prepare()
        activity.showScreen(R.id.settingsFragment)
        activity.showScreen(R.id.homeFragment)
        idle(9000)
        assertEquals("Andador01", activity.findViewById<Spinner>(R.id.spDispositivosDisponibles).getItemAtPosition(0))
        assertEquals(listOf("InitCon"), walker.received)
    }

    @Test
    fun scanListsOnlyWalkersWithoutTheirPrefix() {
        // A device named Auriculares must stay out of the list, while the walker named Pasillo is
        // listed by that name.
        val other = ShadowBluetoothDevice.newInstance("11:22:33:44:55:66")
        shadowOf(other).setName("Auriculares")
        AppHost.prepare(WalkerStandIn(name = "Pasillo"))
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(ScanResult(other, null, -60, 0L))
        val activity = AppHost.launch().get()
        idle(6000)
        val spinner = activity.findViewById<Spinner>(R.id.spDispositivosDisponibles)
        assertEquals(1, spinner.count)
        assertEquals("Pasillo", spinner.getItemAtPosition(0))
    }

    @Test
    fun aScanThatFindsNothingOrCannotStartSaysSo() {
        // No walker is in range, so the scan finishes empty and the no-device toast is expected.
        AppHost.prepare()
        val activity = AppHost.launch().get()
        idle(6000)
        assertEquals(activity.getString(R.string.no_se_encontr_ning_n_dispositivo_disponible), ShadowToast.getTextOfLatestToast())

        // With Bluetooth off, startScanning returns false at once and the other toast is expected.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        click(activity.findViewById<Button>(R.id.btnBuscarDisp))
        assertEquals(activity.getString(R.string.no_se_pudo_realizar_un_escaneo), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectingAsksThePasswordAndShowsTheWalkersValues() {
        // A walker reporting battery 20, distMax 70 and pinState 3 is expected to show 70, the
        // no_hay_tarjeta text, and one notification.
        val walker = WalkerStandIn(password = "secreta1").apply { battery = 20; distMax = 70; pinState = 3 }
        val activity = AppHost.launchConnected(walker).get()
        // The overlay blocks the screen until the password is accepted.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bloqueoOverlay).visibility)

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText("secreta1")
        click(dialog.findViewById<Button>(R.id.btnConfirmar))

        // The typed password goes as PSSW+secreta1, the same format used when a saved password is
        // sent.
        assertEquals(listOf("InitCon", "PSSW+secreta1"), walker.received)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bloqueoOverlay).visibility)
        assertEquals("70", activity.text(R.id.tvDistMax))
        assertEquals(activity.getString(R.string.no_hay_tarjeta), activity.text(R.id.tvConfiTarjeta))
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertEquals(1, shadowOf(notifications).allNotifications.size)

        // After the link drops, the overlay returns, and tapping it shows a toast instead of
        // reaching the controls.
        walker.dropConnection()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bloqueoOverlay).visibility)
        click(activity.findViewById<View>(R.id.bloqueoOverlay))
        assertEquals("El andador debe estar conectado a la app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongPasswordIsAskedAgain() {
        val walker = WalkerStandIn(password = "secreta1")
        AppHost.launchConnected(walker)
        val first = ShadowDialog.getLatestDialog()
        first.findViewById<EditText>(R.id.etPassword).setText("otra")
        // A wrong password must open a new dialog, not reuse the first one, and must send only
        // PSSW+otra.
        click(first.findViewById<Button>(R.id.btnConfirmar))
        val second = ShadowDialog.getLatestDialog()
        assertTrue(second !== first && second.isShowing)
        assertEquals(listOf("InitCon", "PSSW+otra"), walker.received)
    }

    @Test
    fun aSavedPasswordIsSentOnceThenTheDialogAsks() {
        val walker = WalkerStandIn(password = "nueva123")
        AppHost.prepare(walker)
        val activity = AppHost.launch().get()
        // Saved before the 9000 ms idle, so they are already stored when PsswNeeded arrives and
        // the name Andador01 matches.
        MainActivity.bleViewModel.saveLastConnectedDevice("Andador01")
        MainActivity.bleViewModel.savePsswLastConnectedDevice("vieja123")
        idle(9000)
        // The old password is tried once; when the walker asks again, savedPsswSent is already
        // true, so psswIsNeeded opens the dialog.
        assertEquals(listOf("InitCon", "PSSW+vieja123"), walker.received)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bloqueoOverlay).visibility)
    }

    @Test
    fun speedAndAssistanceCardsSendTheirLevelAndHighlightIt() {
        val walker = WalkerStandIn()
        val activity = AppHost.launchConnected(walker).get()
        // Each card sends Vel or Asis plus its level, and the chosen card turns white while the
        // others keep modeNotSelected.
        click(activity.findViewById<CardView>(R.id.cvSpeedLevel4))
        click(activity.findViewById<CardView>(R.id.cvAssistanceLevel0))
        assertEquals(listOf("InitCon", "Vel+4", "Asis+0"), walker.received)
        assertEquals(4, walker.speedLevel)
        val white = ContextCompat.getColor(activity, R.color.white)
        val notSelected = ContextCompat.getColor(activity, R.color.modeNotSelected)
        assertEquals(white, activity.findViewById<CardView>(R.id.cvSpeedLevel4).cardBackgroundColor.defaultColor)
        assertEquals(notSelected, activity.findViewById<CardView>(R.id.cvSpeedLevel2).cardBackgroundColor.defaultColor)
    }

    @Test
    fun distancesAreSentOnceAfterTheLastTapWithinTheirBounds() {
        // Three taps from 85 are expected to stop at 90, and two taps down from 10 at 5.
        val walker = WalkerStandIn().apply { distMax = 85; distMin = 10 }
        val activity = AppHost.launchConnected(walker).get()
        repeat(3) { click(activity.findViewById<Button>(R.id.btnMoreDistMax)) }
        repeat(2) { click(activity.findViewById<Button>(R.id.btnLessDisMin)) }
        assertEquals("90", activity.text(R.id.tvDistMax))
        assertEquals("5", activity.text(R.id.tvDistMin))
        // Nothing is sent while taps continue.
        assertEquals(listOf("InitCon"), walker.received)
        // After a quiet second, each distance is sent once with its final value.
        idle(1000)
        assertEquals(listOf("InitCon", "DistMax+90", "DistMin+5"), walker.received)
    }

    @Test
    fun saveAndResetAreSentOnlyAfterConfirmation() {
        val walker = WalkerStandIn()
        val activity = AppHost.launchConnected(walker).get()
        // A cancelled dialog sends nothing; only confirmed save and reset send GuardParam and
        // ResetParam.
        click(activity.findViewById<Button>(R.id.btnResetParam))
        click(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnCancelar))
        click(activity.findViewById<Button>(R.id.btnGuardarParam))
        click(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConfirmar))
        click(activity.findViewById<Button>(R.id.btnResetParam))
        click(ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnConfirmar))
        assertEquals(listOf("InitCon", "GuardParam", "ResetParam"), walker.received)
    }

    @Test
    fun emergencyButtonSendsEme() {
        val walker = WalkerStandIn()
        val activity = AppHost.launchConnected(walker).get()
        // The emergency button sends EME even after other messages.
        click(activity.findViewById<Button>(R.id.btnEmergencia))
        assertEquals("EME", walker.received.last())
    }
}
