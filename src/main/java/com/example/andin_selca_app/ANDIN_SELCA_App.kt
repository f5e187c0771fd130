/*
 * Sets up what every screen relies on: each new Application object puts the shared init flag back
 * to true and registers the high-importance bateria_channel notification channel. LocaleHelper
 * builds a context for the language saved under "language" in the "settings" preferences, with
 * "es" when nothing is saved. MainActivity wraps its base context with it, so a saved language
 * takes effect only on activities created afterwards.
 */
package com.example.andin_selca_app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import com.beltetec.andin_selca_app.R
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale

@HiltAndroidApp
class ANDIN_SELCA_App : Application() {

    override fun onCreate() {
        super.onCreate()
        // The companion value outlives any one Application object in the same process, so every
        // new Application starts again from true.
        init = true
        // Canal de las notificaciones de batería baja (HomeFragment.verificarBateria)
        val canal = NotificationChannel("bateria_channel", getString(R.string.bater_a_baja), NotificationManager.IMPORTANCE_HIGH)
        getSystemService(NotificationManager::class.java).createNotificationChannel(canal)
    }

    companion object {
        /**
         * True from the start of the app until the first Home screen has scanned once.
         */
        var init = true
    }

    /**
     * Gives every activity a context in the language stored by SettingsFragment.
     */
    object LocaleHelper {
        fun setLocale(context: Context): Context {
            val idioma = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "es") ?: "es"
            val locale = Locale(idioma)
            // The default locale is process-wide, so formatting in code that does not use this
            // context follows the chosen language too.
            Locale.setDefault(locale)
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return context.createConfigurationContext(configuration)
        }
    }
}
