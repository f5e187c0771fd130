/*
 * Builds the settings screen: each button either navigates to another destination or opens a
 * dialog that edits one setting and sends a command to the device through bleViewModel. Dialogs
 * read their starting values from Configuration and build their own Dialog on every click, so
 * values such as the chosen speed or the previous-version toggle live only for one showing. Text
 * commands are plain strings whose fields are joined with '+', which is why every dialog that
 * sends typed text rejects '+' and '/'. The language choice is stored as a code under the
 * "language" key of the "settings" preferences, and MainActivity is started afterwards.
 */
package com.example.andin_selca_app.ui.SettingsFragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.FragmentSettingsBinding
import com.example.andin_selca_app.ui.MainActivity
import com.example.andin_selca_app.ui.MainActivity.Companion.bleViewModel
import com.example.andin_selca_app.ui.MainActivity.Configuration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : Fragment() {

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every use of binding must come
     * after inflation.
     */
    private val binding get() = _binding!!

    /**
     * These lateinit buttons are filled by bindingComponents; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var btnAdminTlf: Button
    private lateinit var btnCambiarIdioma: Button
    private lateinit var btnCalibrate: Button
    private lateinit var btnWifi: Button
    private lateinit var btnCambiarNombre: Button
    private lateinit var btnHelp: Button
    private lateinit var btnApagar: Button
    private lateinit var btnInfoDisp: Button
    private lateinit var btnCambiarVelMax: Button

    /**
     * Recomputed from the tapped field on every toggle, so it only reflects the last password
     * field that was toggled, not all fields.
     */
    var isPasswordVisible = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root view and the
        // framework attaches it to the container.
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        // Inflate the layout for this fragment
        bindingComponents()
        // Must run after bindingComponents, since the listeners are set on the lateinit button
        // fields.
        initListeners()

        return binding.root

    }

    private fun bindingComponents() {
        btnAdminTlf = binding.btnAdminTlf
        btnCambiarIdioma = binding.btnCambiarIdioma
        btnCalibrate = binding.btnCalibrate
        btnWifi = binding.btnWifi
        btnCambiarNombre = binding.btnCambiarNombre
        btnHelp = binding.btnHelp
        btnApagar = binding.btnApagar
        btnInfoDisp = binding.btnInformacionDeDispositivo
        btnCambiarVelMax = binding.btnCambiarVelMax
    }

    /**
     * Navigation buttons use the generated SettingsFragmentDirections actions; the calibrate and
     * apagar buttons share showConfirmDialog, where the type number picks which command is sent.
     */
    private fun initListeners() {
        //Botón que manda a PhoneAdminActivity
        btnAdminTlf.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToPhoneAdminActivity()
            findNavController().navigate(action)
        }

        btnCambiarVelMax.setOnClickListener {
            showMaxSpeedDialog()
        }

        btnCambiarIdioma.setOnClickListener {
            showLanguageDialog()
        }

        btnCalibrate.setOnClickListener {
            val titulo: String = getString(R.string.antes_de_calibrar_el_inclin_metro_aseg_rese_de_que_el_andador_se_encuentra_lo_m_s_horizontal_posible)
            val texto: String = getString(R.string.esta_acci_n_no_se_puede_deshacer_est_realmente_seguro)
            // Type 0 makes showConfirmDialog send "CalibrarIMU" when confirmed.
            showConfirmDialog(titulo, texto, 0)

        }

        btnWifi.setOnClickListener {
            showDialogWiFi()
        }

        btnCambiarNombre.setOnClickListener {
            showChangeNameDialog()
        }

        btnHelp.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToHelpActivity()
            findNavController().navigate(action)
        }

        btnInfoDisp.setOnClickListener {
            val action = SettingsFragmentDirections.actionSettingsFragmentToDispInfoActivity()
            findNavController().navigate(action)
        }

        btnApagar.setOnClickListener {
            val titulo: String = getString(R.string.esta_seguro_de_que_quiere_apagar_el_dispositivo)
            // No body text is shown for this confirmation; type 1 makes showConfirmDialog send
            // "Apagar".
            showConfirmDialog(titulo, "", 1)
        }
    }

    /**
     * Works on a local copy of Configuration.velMax, so neither Configuration nor the device
     * changes until btnGuardar is pressed; closing the dialog any other way discards the edited
     * value.
     */
    private fun showMaxSpeedDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_vel_max)
        val btnPlus = dialog.findViewById<Button>(R.id.btnMoreSpeed)
        val btnMinus = dialog.findViewById<Button>(R.id.btnLessSpeed)
        val tvSpeed = dialog.findViewById<TextView>(R.id.tvSpeed)
        val btnGuardar = dialog.findViewById<Button>(R.id.btnGuardar)

        var speed = Configuration.velMax
        tvSpeed.text = speed.toString()

        dialog.show()

        btnPlus.setOnClickListener {
            speed += 5
            // Clamps the upper end: 85 + 5 gives 90, and 90 + 5 = 95 is clamped back to 90.
            if (speed > 90) {
                speed = 90
            }
            tvSpeed.text = speed.toString()
        }

        btnMinus.setOnClickListener {
            speed -= 5
            // Clamps the lower end: 65 - 5 gives 60, and 60 - 5 = 55 is raised back to 60.
            if (speed < 60) {
                speed = 60
            }
            tvSpeed.text = speed.toString()

        }

        btnGuardar.setOnClickListener {
            // The local setting is updated first, then the new value is sent as an integer under
            // the name "NewLvl4Speed".
            Configuration.velMax = speed
            bleViewModel.sendMessageToESP32("NewLvl4Speed", speed)
            dialog.dismiss()
        }

    }

    //Crea pantalla para elegir un idioma diferente
    private fun showLanguageDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_language)

        dialog.show()

        val btnCambiarIdiomaDialog = dialog.findViewById<Button>(R.id.botonActualizarIdioma)
        val idioma: Spinner = dialog.findViewById(R.id.seleccionIdioma)
        // The spinner entries are display names in the current language, so the stored code has to
        // be turned into the same display string before it can be found in this array.
        val lIdiomas = resources.getStringArray(R.array.ArrayIdiomas)
        var selectedItem = lIdiomas[0]

        val adaptador = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            lIdiomas
        )
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        idioma.adapter = adaptador
        // Obtener idioma actual
        val sharedPreferences = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        // "es" is used when no language has been stored yet.
        val currentLanguage = sharedPreferences.getString("language", "es")

        // Mostrar idioma actual
        val currentLangString = when (currentLanguage) {
            "es" -> getString(R.string.spanish)
            "en" -> getString(R.string.english)
            "fr" -> getString(R.string.french)
            "pt" -> getString(R.string.portuguese)
            else -> getString(R.string.spanish)
        }

        // indexOf gives -1 if no array entry equals the display string; the spinner then stays at
        // position 0 and selectedItem keeps lIdiomas[0].
        val selectedIndex = lIdiomas.indexOf(currentLangString)
        if (selectedIndex >= 0) {
            idioma.setSelection(selectedIndex)
            selectedItem = lIdiomas[selectedIndex]
        }


        // selectedItem follows the spinner, and falls back to the first entry when nothing is
        // selected, so the update button always has a value to pass on.
        idioma.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedItem = lIdiomas[position]
            } // when the selected Item is null
            override fun onNothingSelected(parent: AdapterView<*>?) {
                selectedItem = lIdiomas[0]
            }
        }

        btnCambiarIdiomaDialog.setOnClickListener {
            // Passes the display string, not the code; changeLanguage maps it back to a locale.
            changeLanguage(selectedItem)
            dialog.dismiss()
        }
    }

    //Cambia el idioma de la aplicación
    private fun changeLanguage(language: String){
        // Matches against the strings of the current language, the same ones used to build the
        // spinner. Example: picking the entry equal to getString(R.string.french) gives
        // Locale("fr"); any unmatched text gives Locale("es").
        val idiomaSeleccionado = when (language) {
            getString(R.string.spanish) -> Locale("es")
            getString(R.string.english) -> Locale("en")
            getString(R.string.french) -> Locale("fr")
            getString(R.string.portuguese) -> Locale("pt")
            else -> Locale("es")
        }
        val sharedPreferences = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Locale.language yields the code ("fr" in the example), which is the same form
        // showLanguageDialog reads back from the "language" key.
        editor.putString("language", idiomaSeleccionado.language)
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so the value is already readable when MainActivity starts.
        editor.apply()

        // Reiniciar la actividad para aplicar los cambios
        val intent = Intent(requireContext(), MainActivity::class.java)
        // This method never changes the current resource configuration itself; it only stores the
        // code and starts MainActivity.
        startActivity(intent)
    }

    //Crea pantalla para cambio de WiFi
    private fun showDialogWiFi() {
        // The dialog has two layouts chosen by Configuration.conectadoWifi: with a network already
        // linked it shows that network and a forget button; otherwise it shows scanned networks
        // and a password field for sending new credentials.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.wifi_dialog)

        val btnEnviar = dialog.findViewById<Button>(R.id.btnEnviar)
        val spinner = dialog.findViewById<Spinner>(R.id.spRedesDisp)!!
        val etPassword: EditText = dialog.findViewById(R.id.editTextPassword)
        val actCheckBox: CheckBox = dialog.findViewById(R.id.actCheckBox)
        val btnVersionAnterior: Button = dialog.findViewById(R.id.btnVersionAnterior)
        val tvError: TextView = dialog.findViewById(R.id.tvError)
        val tvRedesDisponibles: TextView = dialog.findViewById(R.id.tvRedesDisponibles)
        val tvNombreDeRed: TextView = dialog.findViewById(R.id.tvNombreDeRed)
        val btnOlvidarRed: Button = dialog.findViewById(R.id.btnOlvidarWifi)
        val textoContrasena: TextView = dialog.findViewById(R.id.textoContraseña)

        // Set before the checked-change listener is attached further down, so showing the stored
        // value does not send a PermOTA message.
        actCheckBox.isChecked = Configuration.permitirOTA

        var versionAnterior = false
        val wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // startScan only requests a scan and returns at once, so scanResults holds the results of
        // the last completed scan.
        wifiManager.startScan()
        val scanResults = wifiManager.scanResults

        // Hidden networks report an empty SSID and are dropped; several access points with the
        // same SSID each keep their own entry.
        val wifiNetworks = scanResults.map { it.SSID }.filter { it.isNotEmpty() }

        val adaptador = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            wifiNetworks
        )
        spinner.adapter = adaptador
        // Guard flag: while true, the checkbox listener ignores changes made by code instead of by
        // the user.
        var actualizandoCheck = false
        //Habilita el olvidar SSID si hay un Wifi asociado
        if (Configuration.conectadoWifi){
            spinner.isInvisible = true
            tvRedesDisponibles.text = getString(R.string.redConectada)
            tvNombreDeRed.isVisible = true
            tvNombreDeRed.text = Configuration.ssidRouter
            btnOlvidarRed.isVisible = true
            etPassword.isGone = true
            textoContrasena.isGone = true
        }else{
            spinner.isVisible = true
            tvRedesDisponibles.text = getString(R.string.redesDisponibles)
            tvNombreDeRed.isInvisible = true
            tvNombreDeRed.text = ""
            btnOlvidarRed.isGone = true
            etPassword.isVisible = true
            textoContrasena.isVisible = true
        }

        dialog.show()

        btnOlvidarRed.setOnClickListener {
            // Sends the command but leaves the dialog open.
            sendTextMessageToESP32("OlvidarSSID")
        }

        btnVersionAnterior.setOnClickListener {
            // Switching on also unchecks the checkbox with the guard raised, so the listener
            // returns early: no PermOTA message is sent and versionAnterior is not reset by that
            // change.
            versionAnterior = !versionAnterior
            if (versionAnterior) {
                btnVersionAnterior.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.stopColor))
                tvError.text = getString(R.string.est_seguro_de_que_quiere_volver_a_una_versi_n_m_s_antigua_del_andador)
                actualizandoCheck = true
                actCheckBox.isChecked = false
                actualizandoCheck = false
            } else {
                tvError.text = ""
                btnVersionAnterior.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            }
        }

        // Each change made by the user clears the previous-version toggle and sends "PermOTA" with
        // 1 when checked or 0 when unchecked, right away, without waiting for btnEnviar.
        actCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (actualizandoCheck) return@setOnCheckedChangeListener
            versionAnterior = false
            btnVersionAnterior.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            if (!isChecked) {
                tvError.text = getString(R.string.si_desactiva_las_actualizaciones_automaticas_no_podr_actualizar_de_forma_autom_tica_el_andador_esto_podr_a_ocasionar_que_no_disfrute_de_la_mejor_versi_n_del_producto)
            } else {
                tvError.text = ""
            }
            val actAutom = if (isChecked) 1 else 0
            bleViewModel.sendMessageToESP32("PermOTA", actAutom)
        }

        //Muestra y oculta la contraseña pulsando el ojo del campo
        etPassword.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right/end drawable. The hit area starts at
                // width - paddingEnd - drawable width: a field 600 px wide with paddingEnd 20 and
                // a 48 px icon toggles on touches with x of 532 or more.
                val drawableEnd = etPassword.compoundDrawables[2]
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val touchAreaStart = etPassword.width - etPassword.paddingEnd - drawableWidth
                    if (event.x >= touchAreaStart) {
                        togglePasswordVisibility(etPassword)
                    }
                }
            }
            // Returning false lets the EditText still handle the touch, so focus and cursor
            // placement work as usual.
            false
        }


        btnEnviar.setOnClickListener {
            // Builds "OTA+<red>+<pssw>"; '+' is the field separator, so both parts are checked for
            // '+' and '/', network name first. Example: red "Casa" and pssw "abc123" send
            // "OTA+Casa+abc123".
            val red = spinner.selectedItem.toString()
            val pssw = etPassword.text.toString()

            if (red.contains('+') || red.contains('/')) {
                tvError.text = getString(R.string.nombre_no_puede_contener_signos)
            } else if (pssw.contains('+') || pssw.contains('/')) {
                tvError.text = getString(R.string.contrase_a_no_puede_contener_signos)
            } else {
                tvError.text = ""
                val msgOta = "OTA+$red+$pssw"
                sendTextMessageToESP32(msgOta)
                dialog.dismiss()
            }
        }
    }

    //Muestra pantalla (dialog) que permite el cambio de contraseña y nombre del dispositivo
    private fun showChangeNameDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.nameandpss_dialog)

        val btnEnviar = dialog.findViewById<Button>(R.id.btnEnviar)
        val tvPsswNotSame = dialog.findViewById<TextView>(R.id.tvPsswNoCoinciden)
        val etName = dialog.findViewById<EditText>(R.id.etNombre)
        val etCurrentPssw = dialog.findViewById<EditText>(R.id.etContraseñaActual)
        val etNewPssw = dialog.findViewById<EditText>(R.id.etContraseñaNueva)
        val etNewPssw2 = dialog.findViewById<EditText>(R.id.etContraseñaNueva2)

        // Only the name is prefilled; all three password fields start empty.
        etName.setText(Configuration.nombreDispositivo)

        dialog.show()

        //Muestra y oculta cada campo de contraseña al pulsar el ojo
        etCurrentPssw.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableEnd = etCurrentPssw.compoundDrawables[2]
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val touchAreaStart = etCurrentPssw.width - etCurrentPssw.paddingEnd - drawableWidth
                    if (event.x >= touchAreaStart) {
                        togglePasswordVisibility(etCurrentPssw)
                    }
                }
            }
            false
        }

        etNewPssw.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableEnd = etNewPssw.compoundDrawables[2]
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val touchAreaStart = etNewPssw.width - etNewPssw.paddingEnd - drawableWidth
                    if (event.x >= touchAreaStart) {
                        togglePasswordVisibility(etNewPssw)
                    }
                }
            }
            false
        }

        etNewPssw2.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val drawableEnd = etNewPssw2.compoundDrawables[2]
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val touchAreaStart = etNewPssw2.width - etNewPssw2.paddingEnd - drawableWidth
                    if (event.x >= touchAreaStart) {
                        togglePasswordVisibility(etNewPssw2)
                    }
                }
            }
            false
        }


        // Checks run in order and the first failure shows its message and stops: current password
        // equal to Configuration.pssw, both new passwords equal, no '+' or '/' in name or new
        // password, name length 5 to 16, new password at least 8. Example: correct passwords with
        // name "A+b" show the signs message before the length message.
        btnEnviar.setOnClickListener {
            val name = etName.text.toString()
            val currentPssw = etCurrentPssw.text.toString()
            val newPssw = etNewPssw.text.toString()
            val newPssw2 = etNewPssw2.text.toString()

            // Comprobaciones
            if (currentPssw != Configuration.pssw){
                tvPsswNotSame.text = getString(R.string.contrase_a_incorrecta)

            } else if (newPssw != newPssw2) {
                tvPsswNotSame.text = getString(R.string.las_contrase_as_no_coinciden)

            } else if (name.contains('+') || name.contains('/')){
                tvPsswNotSame.text = getString(R.string.nombre_no_puede_contener_signos)

            } else if (newPssw.contains('+') || newPssw.contains('/')) {
                tvPsswNotSame.text = getString(R.string.contrase_a_no_puede_contener_signos)

            } else if (name.length < 5){
                tvPsswNotSame.text = getString(R.string.el_nombre_del_dispositivo_debe_tener_al_menos_5_caracteres)

            } else if (name.length > 16){
                tvPsswNotSame.text = getString(R.string.el_nombre_del_dispositivo_debe_tener_maximo_16_caracteres)

            } else if (newPssw.length < 8){
                tvPsswNotSame.text = getString(R.string.la_contrase_a_debe_tener_al_menos_8_caracteres)

            } else {
                tvPsswNotSame.text = ""
                //Guarda los nuevos datos asociados y los manda por BT
                bleViewModel.saveLastConnectedDevice(name)
                bleViewModel.savePsswLastConnectedDevice(newPssw)
                Configuration.nombreDispositivo = name
                val messageToSend = "CambiarNomPssw+$name+$newPssw"
                sendTextMessageToESP32(messageToSend)
                dialog.dismiss()
            }
        }
    }

    /**
     * The check compares inputType exactly, so a field whose type carries any other flags counts
     * as hidden and its first tap makes it visible.
     */
    private fun togglePasswordVisibility(editText: EditText) {
        // The flag follows the tapped field, so a tap flips that field whatever the others show.
        isPasswordVisible = editText.inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        if (isPasswordVisible) {
            // Hacer que la contraseña sea visible y mostrar el icono de ojo abierto
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_opened, 0)
        } else {
            // Ocultar la contraseña y mostrar el icono de ojo cerrado
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_closed, 0)
        }
        // Mantener el cursor al final del texto
        editText.setSelection(editText.text.length)
    }

    //Muestra pantalla (dialog) de confirmación para decidir si se calibra o se apaga el dispositivo
    private fun showConfirmDialog(titulo: String,texto: String, type: Int) {
        // titulo goes to the title view and texto to the nDeTelefono view; type 0 or 1 picks the
        // command, and any other type only closes the dialog when confirmed.
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.confirmar_dialog)

        val number: TextView = dialog.findViewById(R.id.nDeTelefono)
        val tvConfirmar: TextView = dialog.findViewById(R.id.TituloDialogo)
        val btnConfirmar = dialog.findViewById<Button>(R.id.btnConfirmar)
        val btnCancelar = dialog.findViewById<Button>(R.id.btnCancelar)

        tvConfirmar.text = titulo
        number.text = texto

        dialog.show()

        btnConfirmar.setOnClickListener {
            when (type) {
                0 -> sendTextMessageToESP32("CalibrarIMU")
                1 -> sendTextMessageToESP32("Apagar")
            }
            dialog.dismiss()
        }

        btnCancelar.setOnClickListener {
            dialog.dismiss()
        }
    }

    //Envía un string al ESP32
    private fun sendTextMessageToESP32(text: String) {
        // Text commands from this fragment pass through here; the "PermOTA" and "NewLvl4Speed"
        // values go instead straight to bleViewModel.sendMessageToESP32 with an integer.
        bleViewModel.sendTextMessageToESP32(text)
    }
}
