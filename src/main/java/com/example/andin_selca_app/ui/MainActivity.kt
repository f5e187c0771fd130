/*
 * Hosts the three screens under a bottom menu linked to the navigation graph, and owns the two
 * process-wide objects they share. bleViewModel is the one Bluetooth link, made once per
 * Application before the layout is inflated; Configuration holds the walker's last reported
 * settings, written by BleViewModel.receive and read by the screens. Both live in companion or
 * object scope, so they survive activity recreation, such as a language change through
 * LocaleHelper.
 */
package com.example.andin_selca_app.ui

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.ActivityMainBinding
import com.example.andin_selca_app.ANDIN_SELCA_App.LocaleHelper
import com.example.andin_selca_app.ble.BleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun attachBaseContext(newBase: Context) {
        // The locale must be applied here, before the activity loads any resources, or the first
        // strings would use the old language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before setContentView, because the layout holds the navigation host and its
        // fragments, which use bleViewModel.
        createBleViewModel(application)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // El menú inferior cambia entre Inicio, Joystick y Ajustes del grafo de navegación
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        binding.bottomNavView.setupWithNavController(navHostFragment.navController)
    }

    companion object {
        /**
         * The app's one link to the walker. It is made by the first MainActivity of the app and
         * kept by every later one, so a connected walker stays connected after a language change.
         */
        lateinit var bleViewModel: BleViewModel
            private set

        private fun createBleViewModel(application: Application) {
            // A new Application in the same process, where the companion outlives the old one,
            // gets a fresh link rather than one bound to the old context.
            if (!::bleViewModel.isInitialized || bleViewModel.getApplication<Application>() !== application) {
                bleViewModel = BleViewModel(application)
            }
        }
    }

    /**
     * The walker's settings as the screens show them. The walker sends them after InitCon; these
     * starting values stand until then.
     */
    object Configuration {
        var maxDistLidar = 50
        var minDistLidar = 10
        var nivelVel = 0
        var nivelAsis = 0
        var velMaxJoy = 15
        var velMax = 75
        var bateria = 100
        var estadoPin = 0
        var permitirOTA = true
        var conectadoWifi = false
        var ssidRouter: String? = null
        var nombreDispositivo: String? = null
        var pssw = ""
        /**
         * Three emergency slots, indices 0 to 2, filled by NumEme messages.
         */
        var numeroSOS = IntArray(3)
        var conexionRegistro = false
        /**
         * Mirrors the last loginStatus set through BleViewModel.setLoginStatus.
         */
        var loginState = 0
        var mac: String? = null
        var version: String? = null
    }
}
