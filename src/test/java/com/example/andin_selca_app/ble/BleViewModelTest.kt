/*
 * Checks two BleViewModel rules through the real app: repeated scan results for one device give
 * one list entry, and messages sent without a link never reach the walker. It uses AppHost to
 * prepare and launch, and reads the spinner and walker.received.
 */
package com.example.andin_selca_app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.widget.Spinner
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.ui.MainActivity
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BleViewModelTest {

    @Test
    fun aWalkerHeardTwiceInAScanIsListedOnce() {
        val walker = WalkerStandIn()
        AppHost.prepare(walker)
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(ScanResult(walker.device, null, -70, 5L))
        val activity = AppHost.launch().get()
        idle(6000)
        assertEquals(1, activity.findViewById<Spinner>(R.id.spDispositivosDisponibles).count)
    }

    @Test
    fun messagesWithoutAConnectedWalkerAreDropped() {
        val walker = WalkerStandIn()
        AppHost.prepare(walker)
        AppHost.launch()
        // Sent before any scan ends, while gatt is still null, so it is dropped, not queued.
        MainActivity.bleViewModel.sendTextMessageToESP32("EME")
        idle(9000)
        // After the walker disconnects, forgetLink has cleared the link, so Vel+1 is dropped too
        // and only InitCon was received.
        walker.dropConnection()
        idle()
        MainActivity.bleViewModel.sendMessageToESP32("Vel", 1)
        assertEquals(listOf("InitCon"), walker.received)
        assertEquals(null, MainActivity.bleViewModel.deviceName.value)
    }
}
