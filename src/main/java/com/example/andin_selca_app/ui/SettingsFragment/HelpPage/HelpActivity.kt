/*
 * Shows the help screen in fixed portrait, drawn edge to edge, and turns each button into an
 * Activity launch. Two buttons open fixed web addresses through ACTION_VIEW, one offers a chooser
 * for a prefilled plain-text email, one opens the dialer with the number from R.string.phone, one
 * starts the onboarding flow, and the exit button goes back. attachBaseContext applies
 * LocaleHelper before onCreate, so string lookups such as the phone number follow the chosen
 * locale.
 */
package com.example.andin_selca_app.ui.SettingsFragment.HelpPage

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.ActivityHelpBinding
import com.example.andin_selca_app.ANDIN_SELCA_App
import com.example.andin_selca_app.ui.onBoarding.onBoardingActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpBinding

    private lateinit var btnLlamar: CardView
    private lateinit var btneMail: CardView
    private lateinit var btnWeb: Button
    private lateinit var btnSalir: ImageButton

    // URLs de la web y del manual
    private val url = "https://www.appmaker.example/"
    private val urlManual = "https://www.appmaker.example/manual/"

    private lateinit var cvManualAndin: Button
    private lateinit var btnOnBoarding: Button




    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ANDIN_SELCA_App.LocaleHelper.setLocale(newBase))
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Content draws behind the system bars, which is why the insets listener below pads the
        // root view by their sizes. Returning the insets unchanged lets child views still receive
        // them.
        enableEdgeToEdge()

        // Orientación Vertical
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // This must run before bindingComponents, whose lateinit fields are read from this
        // binding.
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        bindingComponents()
        initListeners()

    }


    private fun bindingComponents() {
        btnSalir = binding.btnSalir
        btnWeb = binding.btnWeb
        btneMail = binding.cveMail
        btnLlamar = binding.cvPhone
        cvManualAndin = binding.cvManualAndin
        btnOnBoarding = binding.btnOnBoarding
    }

    private fun initListeners() {
        btnSalir.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // Activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }

        // Abrir la URL en el navegador web por defecto
        btnWeb.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        btneMail.setOnClickListener {
            gmail()
        }

        btnLlamar.setOnClickListener {
            llamar()
        }

        // Abrir la URL en el navegador web por defecto
        cvManualAndin.setOnClickListener {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlManual))
            startActivity(intent)

        }

        btnOnBoarding.setOnClickListener {
            // This is an explicit intent, and this screen stays on the back stack beneath the
            // onboarding flow.
            val intent = Intent(this, onBoardingActivity::class.java)
            startActivity(intent)
        }
    }


    // Correo Electrónico
    fun gmail() {

        // Intent Implícito
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // EXTRA_EMAIL takes a String array. The chooser, which has a null title, asks the user to
        // pick a mail app each time instead of using a default.
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@appmaker.example"))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Email ANDIN")
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }


    // Llamada
    fun llamar() {
        val tlfn = getString(R.string.phone)
        // ACTION_DIAL only fills in the dialer and needs no call permission, so the user still
        // places the call.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:" + tlfn)
        startActivity(dialIntent)
    }


}
