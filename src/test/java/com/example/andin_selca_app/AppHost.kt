/*
 * Prepares the Robolectric host for the app tests and drives the activity. Callers run prepare
 * before launch, because permissions, the Bluetooth adapter and the walker in range must be in
 * place when HomeFragment first scans. All waiting goes through idle, which advances the main
 * looper's clock so delayed work, such as the 5000 ms scan stop, runs without real waiting.
 */
package com.example.andin_selca_app

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.ui.MainActivity
import com.example.andin_selca_app.walker.WalkerStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part of a run: Bluetooth on, the permissions granted, the walker in range and the
 * app started from its manifest.
 */
object AppHost {

    fun prepare(walker: WalkerStandIn? = null, grantPermissions: Boolean = true) {
        if (grantPermissions) {
            // The same four permissions BleViewModel requires from release 33, so
            // arePermissionsGranted sees them all granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        walker?.bringIntoRange()
    }

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Starts the app with the walker in range and lets it scan, connect and read the walker. */
    fun launchConnected(walker: WalkerStandIn): ActivityController<MainActivity> {
        prepare(walker)
        val controller = launch()
        // Moves past the 5000 ms scan so the found walker is published and chosen.
        idle(6000)
        // A separate idle gives the connection, which follows the end of the scan, its own time
        // for discovery and the first messages.
        idle(3000)
        return controller
    }

    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun click(view: View) {
        // Runs what the click posted to the main looper before the caller checks the result.
        view.performClick()
        idle()
    }

    /** Picks a screen in the bottom menu. */
    fun MainActivity.showScreen(item: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = item
        idle()
    }

    /** Taps a Settings button and starts the activity that it asks for. */
    fun <T : Activity> MainActivity.openFromSettings(button: Int, activity: Class<T>): T {
        showScreen(R.id.settingsFragment)
        click(findViewById(button))
        // Builds the activity from the intent the click started, since Robolectric does not start
        // it alone.
        return Robolectric.buildActivity(activity, shadowOf(this).nextStartedActivity).setup().get()
    }
}
