/*
 * Lets the user view and edit the SOS phone numbers kept in Configuration.numeroSOS, where a slot
 * holding 0 counts as empty, and send a PIN through bleViewModel. onCreate binds the views.
 * initInterface then builds listOfPhones from the non-zero slots and hands it to PhoneAdapter, and
 * initListeners wires the buttons. The adapter's click callback sets selectedContact, which the
 * delete and modify buttons need before they open their dialogs. Each save or delete writes the
 * slot in numeroSOS, updates the list and adapter, and sends a "NumEme+" message with the slot
 * index through sendMessageToESP32.
 */
package com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.ActivityPhoneAdminBinding
import com.example.andin_selca_app.ANDIN_SELCA_App.LocaleHelper
import com.example.andin_selca_app.ui.MainActivity.Companion.bleViewModel
import com.example.andin_selca_app.ui.MainActivity.Configuration
import com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.adapter.PhoneAdapter
import com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.adapter.PhoneContact

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class PhoneAdminActivity : AppCompatActivity() {

    private lateinit var binding : ActivityPhoneAdminBinding

    private lateinit var rvTelefonos: RecyclerView
    private lateinit var btnCambiarPin: Button
    private lateinit var btnAnadirTelefono: Button
    private lateinit var btnBorrarTelefono: Button
    private lateinit var btnModificarTelefonos: Button

    private lateinit var btnBack: ImageButton
    private lateinit var adapter: PhoneAdapter

    /**
     * Set by the adapter's selection callback and cleared after a delete or when the phone dialog
     * closes. While it is null, the delete and modify buttons do nothing.
     */
    private var selectedContact: PhoneContact? = null

    /**
     * Rows shown by the RecyclerView. Empty slots are skipped, so a row's position is not
     * necessarily the numeroSOS slot of its number.
     */
    private val listOfPhones = mutableListOf<PhoneContact>()

    /**
     * Hands super the Context returned by LocaleHelper.setLocale, so resources and getString in
     * this activity resolve through that context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityPhoneAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge drawing the content would sit under the status and navigation bars.
        // Padding the root view by the system bar insets keeps it clear, and the insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Order matters: bindingComponents fills the lateinit view fields that initInterface and
        // initListeners read, so calling either of them first would throw
        // UninitializedPropertyAccessException.
        bindingComponents()
        initInterface()
        initListeners()

    }

    private fun bindingComponents() {
        rvTelefonos = binding.rvTelefonos
        btnCambiarPin = binding.btnCambiarPin
        btnAnadirTelefono = binding.btnAnadirTelefono
        btnBorrarTelefono = binding.btnBorrarTelefono
        btnModificarTelefonos = binding.btnModificarTelefono
        btnBack = binding.btnSalir
    }

    private fun initInterface() {
        rvTelefonos.layoutManager = LinearLayoutManager(this)
        // Only estadoPin values 1 and 2 get a label. Any other value just recolors the button, and
        // initListeners opens no dialog for it.
        if (Configuration.estadoPin == 1){
            btnCambiarPin.text = getString(R.string.introducir_pin)
        }else if (Configuration.estadoPin == 2){
            btnCambiarPin.text = getString(R.string.cambiar_pin_tarjeta_sim)
        }else{
            btnCambiarPin.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryColorVariantDark))
        }

        // The callback receives the tapped contact's name and keeps the first contact with that
        // name.
        adapter = PhoneAdapter(listOfPhones) { nombre ->
            // Cuando seleccionan un contacto, guardamos el contacto con ese nombre
            selectedContact = listOfPhones.find { it.name == nombre }
        }
        rvTelefonos.adapter = adapter

        if (listOfPhones.isEmpty()) {
            // Names use the slot index, so with slots 0 and 612345678 the second number becomes
            // Contact 2 even though it is the first row.
            for (i in 0 until Configuration.numeroSOS.size) {
                if(Configuration.numeroSOS[i]!=0) {
                    // Formatear el numero con espacios (XXX XX XX XX...)
                    val telefonoSinEspacios = Configuration.numeroSOS[i].toString().replace(Regex("[^\\d]"), "") // Eliminar todo lo que no sea digito
                    // Example: 612345678 becomes 612 34 56 78, and trim drops the trailing space
                    // that a 3, 5 or 7 digit number would leave.
                    val telefonoFormateado = buildString {
                        for (i in telefonoSinEspacios.indices) {
                            append(telefonoSinEspacios[i])
                            if (i == 2 || i == 4 || i == 6) {
                                append(" ")
                            }
                        }
                    }.trim()
                    val n = PhoneContact(getString(R.string.Contact) + " " + (i + 1), telefonoFormateado.trim())
                    listOfPhones.add(n)
                }
            }
        }else{
            // Hacemos que los datos de listOfPhones sean los mismos que en numeroSOS
            listOfPhones.forEachIndexed { i, contact ->
                val numero = Configuration.numeroSOS.getOrNull(i)
                contact.number = numero?.toString() ?: ""
            }
        }

    }

    private fun initListeners() {
        btnCambiarPin.setOnClickListener {
            if (Configuration.estadoPin == 1){
                showPINDialog()
            }else if (Configuration.estadoPin == 2){
                showPINDialog()
            }

        }
        // Borrar telefono seleccionado
        btnBorrarTelefono.setOnClickListener {
            // With no contact selected the click is ignored.
            selectedContact?.let { contacto ->
                showConfirmDialog(contacto)
            }
        }
        // Modificar telefono seleccionado, abrir pop-up del telefono
        btnModificarTelefonos.setOnClickListener {
            selectedContact?.let { contact ->
                showPhoneDialog(contact,1)
            } }
        // Aniadir telefono
        btnAnadirTelefono.setOnClickListener {
            // New contacts take the first empty numeroSOS slot, so this check keeps one free.
            if(listOfPhones.size >= 3) {
                Toast.makeText(this, getString(R.string.no_puedes_a_adir_m_s_de_3_tel_fonos), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The empty contact only fills the argument; with tipo 0, showPhoneDialog reads
            // neither of its fields.
            val contacto = PhoneContact("", "")
            showPhoneDialog(contacto,0)
        }
        // Botton back, ir a la ventana anterior
        btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            }

       }

    /**
     * Asks for confirmation before deleting contacto. Only the confirm button changes any state.
     */
    @SuppressLint("MissingInflatedId")
    private fun showConfirmDialog(contacto: PhoneContact) {
        val dialogView = Dialog(this)
        dialogView.setContentView(R.layout.confirmar_dialog)

        val tvNumero= dialogView.findViewById<TextView>(R.id.nDeTelefono)
        val tvConfirmar= dialogView.findViewById<TextView>(R.id.TituloDialogo)
        val btnConfirmar= dialogView.findViewById<Button>(R.id.btnConfirmar)
        val btnCancelar= dialogView.findViewById<Button>(R.id.btnCancelar)

        tvConfirmar.text = getString(R.string.seguro_que_desea_borrar_el_numero_de_telefono)
        tvNumero.text =  contacto.name + ": " +contacto.number

        dialogView.show()

        btnConfirmar.setOnClickListener {
            // The slot is the one holding the contact's number: the list skips empty slots, so a
            // list position can differ from the slot.
            val lastPosition = Configuration.numeroSOS.indexOf(contacto.number.replace(" ", "").toInt())
            // deleteSelectedItem decides whether a row was removed. Only a non-null result clears
            // the slot, drops the selection and sends NumEme+0 with the slot index.
            val eliminado = adapter.deleteSelectedItem()
            if (eliminado != null){
                Configuration.numeroSOS[lastPosition] = 0
                selectedContact = null
            sendMessageToESP32("NumEme+0",lastPosition)
                }
            dialogView.dismiss()
        }

        btnCancelar.setOnClickListener {
            dialogView.dismiss()
        }
    }
    /**
     * Shared add and edit dialog: tipo 1 edits contacto in its existing slot, and any other value
     * adds a number in the first empty slot.
     */
    @SuppressLint("MissingInflatedId")
    private fun showPhoneDialog(contacto: PhoneContact, tipo: Int ) {
        val dialogView = Dialog(this)
        dialogView.setContentView(R.layout.phone_dialog)

        val tvTitle= dialogView.findViewById<TextView>(R.id.TituloDialogo)
        val etNumber= dialogView.findViewById<EditText>(R.id.etnumero)
        val btnGuardar= dialogView.findViewById<Button>(R.id.btnGuardar)

        // Shared with the watcher below. Replacing the text inside afterTextChanged fires the
        // watcher again, and this flag makes that nested call return at once.
        var isFormatting = false
        // Slot index in numeroSOS, assigned in the save handler before each use.
        var lastPosition : Int = 0
        // Al cerrar el dialogo, limpiar seleccion
        dialogView.setOnDismissListener {
            adapter.clearSelection()
            selectedContact = null
        }

        /*
        * Dejamos solo los digitos e insertamos un espacio tras el 3.er, 5.o y 7.o digito
        * (XXX XX XX XX...)
        */
        etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isFormatting) return  // Evitar bucles infinitos
                isFormatting = true

                // Hyphens, spaces and all other non-digits are dropped before regrouping, so
                // 612-345678 becomes 612 34 56 78. Digits past the seventh stay in the last group,
                // as in 612 34 56 7890.
                val digitsOnly = s.toString().replace(Regex("[^\\d]"), "") // Eliminar todo lo que no sea digito
                val formatted = buildString {
                    for (i in digitsOnly.indices) {
                        append(digitsOnly[i])
                        if (i == 2 || i == 4 || i == 6) { // Espacio tras los digitos 3, 5 y 7
                            append(" ")
                        }
                    }
                }.trim()

                s?.replace(0, s.length, formatted)
                // coerceAtMost keeps the cursor index within the edited text's length.
                etNumber.setSelection(formatted.length.coerceAtMost(s?.length ?: 0))  // Mantener el cursor al final
                isFormatting = false
            }

        })
        //Modificar contacto
        if(tipo == 1) {
            tvTitle.text = getString(R.string.modificar_contacto)
            // setText passes through the watcher, so the stored number is shown regrouped.
            etNumber.setText(contacto.number)
        }else{//nuevo contacto
            tvTitle.text = getString(R.string.nuevo_contacto) }

        btnGuardar.setOnClickListener {
            val numero = etNumber.text.toString().trim()
            // Spaces and hyphens are stripped only for the checks; the value stored and sent is
            // the spaced form in numero.
            val telefono = numero.replace(Regex("[\\s-]"), "")

            if (numero.isEmpty()) {
                etNumber.error = getString(R.string.campo_de_numero_vacio)
                return@setOnClickListener
            }

            // Exactly nine digits are required. This also keeps the later toInt calls in range,
            // since 999999999 is below the Int maximum of 2147483647.
            if (!telefono.matches(Regex("^\\d{9}$"))) {
                etNumber.error = getString(R.string.n_mero_de_tel_fono_no_v_lido)
                return@setOnClickListener
            }
            /*
            * Comprobar que no haya numeros repetidos, eliminando espacios de numero introducido y
            * de la lista
            * */
            val numeroDuplicado = listOfPhones.any { it.number.replace(" ", "") == telefono }
            // The comparison uses digits only, so 612 34 56 78 and 612345678 count as the same
            // number.
            if (numeroDuplicado) {
                Toast.makeText(this, "El numero $numero ya esta esta en la lista de telefonos", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            //Modificar numero
            if(tipo == 1) {
                // Matches both name and number to find the row being edited. A result of -1 means
                // the contact is no longer in the list, and nothing is changed.
                val index = listOfPhones.indexOfFirst { it.name == contacto.name && it.number == contacto.number }
                // The numeroSOS slot that gets overwritten and reported is the one holding the old
                // number, while index is only where the contact sits in the list.
                lastPosition = Configuration.numeroSOS.indexOf(contacto.number.replace(" ", "").toInt()) //  guardar  ultima posición
                if (index != -1) {
                    // The replacement is named from its slot, so slot 1 gives Contact 2, and it
                    // keeps the same list position.
                    val telefonoModificado = PhoneContact(getString(R.string.Contact)+ " " +(lastPosition+1), numero)
                    listOfPhones[index] = telefonoModificado
                    Configuration.numeroSOS[lastPosition] = numero.replace(" ", "").toInt()
                    adapter.notifyItemChanged(index)
                    selectedContact = telefonoModificado

                    // The message carries the spaced number and the slot index, not the list
                    // position.
                    sendMessageToESP32("NumEme+$numero", lastPosition) // Avisar al ESP32 del numero modificado
                    Toast.makeText(this, getString(R.string.contacto_modificado), Toast.LENGTH_SHORT).show()
                }
            }else{
                // A new number takes the first empty slot. The limit of 3 in the add button keeps
                // one free.
                lastPosition = Configuration.numeroSOS.indexOf(0)
                // Unlike initInterface, this name is built from fixed text rather than
                // R.string.Contact.
                val nuevoTelefono = PhoneContact("Contacto ${(lastPosition+1)}", numero)

                listOfPhones.add(nuevoTelefono)
                // The row is appended at the end, so notifyItemInserted receives the new last
                // index.
                adapter.notifyItemInserted(listOfPhones.lastIndex)
                sendMessageToESP32("NumEme+$numero", lastPosition)
                Configuration.numeroSOS[lastPosition] = numero.replace(" ", "").toInt()
                Toast.makeText(this, getString(R.string.contacto_a_adido), Toast.LENGTH_SHORT).show() }
            adapter.clearSelection()
            dialogView.dismiss()

        }
        dialogView.show()
    }
    
    /**
     * Sends whatever was typed, prefixed with PIN+ and with position 0, without checking the text.
     */
    private fun showPINDialog(){
        val pinDialogView = Dialog(this)
        pinDialogView.setContentView(R.layout.blepassword_dialog)

        //asociamos componentes
        val passwordField = pinDialogView.findViewById<EditText>(R.id.etPassword)
        val btnConfirmar = pinDialogView.findViewById<Button>(R.id.btnConfirmar)
        val tvTitulo = pinDialogView.findViewById<TextView>(R.id.tvTitle)
        tvTitulo.text = getString(R.string.introducir_pin)
        passwordField.hint = "PIN"

        pinDialogView.show()

        btnConfirmar.setOnClickListener {
            val pin = passwordField.text.toString()
            bleViewModel.sendMessageToESP32("PIN+$pin",0)
            pinDialogView.dismiss()
        }
    }

    /**
     * Thin wrapper that forwards the message and slot index to bleViewModel, the same call
     * showPINDialog makes directly.
     */
    private fun  sendMessageToESP32(messageToEsp32: String, position: Int){
        bleViewModel.sendMessageToESP32(messageToEsp32,position)
    }

}
