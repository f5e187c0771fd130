/*
 * Runs the home screen that lists nearby BLE devices, connects to the chosen one and edits speed
 * level, assistance level and the two lidar distance limits, writing each change to the shared
 * MainActivity.Configuration and sending it through MainActivity.bleViewModel. onCreateView first
 * checks permissions or starts a single automatic scan, then caches the views, copies
 * Configuration into local fields, registers listeners and paints the screen. initInterface
 * repaints from those fields, and it runs again whenever the view model reports
 * configurationEnded. Distance edits are debounced on a main-looper Handler, so only the last
 * value in each one-second window is sent. An overlay covers the controls while isConnected is
 * false, and a low battery value posts a notification.
 */
package com.example.andin_selca_app.ui.HomeFragment

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.FragmentHomeBinding
import com.example.andin_selca_app.ANDIN_SELCA_App
import com.example.andin_selca_app.ble.BleViewModel
import com.example.andin_selca_app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the BLE view model is still reached through the static
 * MainActivity.bleViewModel rather than injected into this class.
 */
@AndroidEntryPoint
class HomeFragment : Fragment() {

    /**
     * Backing field for the view binding; it is null until onCreateView inflates the layout.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read while _binding is null, so it may only
     * be used once onCreateView has run.
     */
    private val binding get() = _binding!!

    //Componentes de la vista
    private lateinit var cvSpeedLevel0 : CardView
    /**
     * The five speed cards and the five assistance cards each behave like a radio group:
     * changeColor paints the selected card white and every other card in the group
     * modeNotSelected.
     */
    private lateinit var cvSpeedLevel1 : CardView
    private lateinit var cvSpeedLevel2 : CardView
    private lateinit var cvSpeedLevel3 : CardView
    private lateinit var cvSpeedLevel4 : CardView
    private lateinit var cvAssistanceLevel0 : CardView
    private lateinit var cvAssistanceLevel1 : CardView
    private lateinit var cvAssistanceLevel2 : CardView
    private lateinit var cvAssistanceLevel3 : CardView
    private lateinit var cvAssistanceLevel4 : CardView
    /**
     * The minus and plus buttons move their distance by 5 per tap, and the matching TextView shows
     * the clamped result.
     */
    private lateinit var btnLessDistMax: Button
    private lateinit var tvDistMax: TextView
    private lateinit var btnMoreDistMax: Button
    private lateinit var btnLessDistMin: Button
    private lateinit var tvDistMin: TextView
    private lateinit var btnMoreDistMin: Button
    private lateinit var btnGuardarParam: Button
    /**
     * Shows the SIM state text chosen from Configuration.estadoPin in initInterface.
     */
    private lateinit var tvConfiTarjeta: TextView
    private lateinit var btnResetParam: Button
    private lateinit var btnBuscarDisp: Button
    private lateinit var btnEmergencia: Button
    private lateinit var spDispositivosDisponibles: Spinner
    private lateinit var ivBateria: ImageView
    /**
     * Shown while disconnected; its own click listener only raises a toast, so taps that land on
     * it do not reach the controls it covers.
     */
    private lateinit var bloqueoOverlay: CardView

    //Variables globales
    private lateinit var deviceAdapter: ArrayAdapter<String>
    /**
     * Speed and assistance levels, expected to be 0..4, kept in step with Configuration.nivelVel
     * and Configuration.nivelAsis.
     */
    private var speedLevel : Int = 0
    private var assistanceLevel : Int = 0
    /**
     * These defaults are replaced by readConfiguration in onCreateView before the values are ever
     * displayed.
     */
    private var distanciaMax = 50
    private var distanciaMin = 10
    /**
     * Only devices whose name carries the device prefix, kept in the same order as the spinner
     * entries so that a spinner position can index this list directly.
     */
    private var availableDevices: List<BluetoothDevice> = emptyList()
    private var isUserSelection = false
    /**
     * Ensures "InitCon" is sent only once per connection; it is cleared when the message is sent
     * and set back to true on disconnect.
     */
    private var initVerification = true

    //prompt para pedir permisos
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
                permissions[Manifest.permission.BLUETOOTH_CONNECT] == true &&
                permissions[Manifest.permission.BLUETOOTH_SCAN] == true &&
                permissions[Manifest.permission.POST_NOTIFICATIONS] == true) {
                // The callback only logs the result; no scan is started from here, so once
                // permissions are granted the user still has to press the search button.
                Log.d("Permissions", "Todos los permisos concedidos")
            } else {
                Log.w("Permissions", "Permisos incompletos")
            }
        }

    /**
     * The Runnable is stored in a field so that removeCallbacks receives the same instance that
     * was posted. It reads distanciaMax when it runs, so it sends the latest value rather than the
     * value from the tap that scheduled it.
     */
    private val enviarDistanciaMax = Runnable {
        sendMessageToESP32("DistMax",distanciaMax)
    }

    /**
     * Same debounce pattern as enviarDistanciaMax, applied to the minimum distance.
     */
    private val enviarDistanciaMin = Runnable {
        sendMessageToESP32("DistMin",distanciaMin)
    }

    /**
     * Posts to the main looper, so the debounced sends and the delayed "InitCon" run on the UI
     * thread alongside the listeners.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Worked example: tapping plus three times within a second, starting from 50, sends nothing
     * until one second after the last tap, then sends DistMax once with the value 65.
     */
    private val delayMillis = 1000L // 1 segundo de debounce

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        // Permissions are checked before anything else; without them neither the automatic scan
        // nor the toast happens on this pass.
        if (!MainActivity.bleViewModel.arePermissionsGranted(requireContext())) {
            Log.d("Permissions", "Permisos no concedidos")
            MainActivity.bleViewModel.requestPermissions()
        } else if (ANDIN_SELCA_App.init){
            MainActivity.bleViewModel.startScanning()
            Toast.makeText(requireContext(), getString(R.string.buscando_dispositivos), Toast.LENGTH_SHORT).show()
            ANDIN_SELCA_App.init = false
        }

        // Must run before any other step, because the adapter setup, initListeners and
        // initInterface all use the lateinit view fields it assigns.
        bindingComponents()
        // A mutable backing list is needed because the scan handlers later call clear and addAll
        // on this adapter.
        deviceAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, mutableListOf())
        deviceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spDispositivosDisponibles.adapter = deviceAdapter

        // readConfiguration has to run before initInterface, which paints from the fields it
        // fills.
        readConfiguration()

        initListeners()
        initInterface()

        return binding.root
    }

    /**
     * Copies the binding's views into fields. Some layout ids, such as btnLessDisMax, differ from
     * the field names.
     */
    private fun bindingComponents(){
        btnBuscarDisp = binding.btnBuscarDisp
        spDispositivosDisponibles = binding.spDispositivosDisponibles
        tvConfiTarjeta = binding.tvConfiTarjeta
        ivBateria = binding.ivBatery
        bloqueoOverlay = binding.bloqueoOverlay
        cvSpeedLevel0 = binding.cvSpeedLevel0
        cvSpeedLevel1 = binding.cvSpeedLevel1
        cvSpeedLevel2 = binding.cvSpeedLevel2
        cvSpeedLevel3 = binding.cvSpeedLevel3
        cvSpeedLevel4 = binding.cvSpeedLevel4
        cvAssistanceLevel0 = binding.cvAssistanceLevel0
        cvAssistanceLevel1 = binding.cvAssistanceLevel1
        cvAssistanceLevel2 = binding.cvAssistanceLevel2
        cvAssistanceLevel3 = binding.cvAssistanceLevel3
        cvAssistanceLevel4 = binding.cvAssistanceLevel4
        btnLessDistMax = binding.btnLessDisMax
        tvDistMax = binding.tvDistMax
        btnMoreDistMax = binding.btnMoreDistMax
        btnLessDistMin = binding.btnLessDisMin
        tvDistMin = binding.tvDistMin
        btnMoreDistMin = binding.btnMoreDistMin
        btnGuardarParam = binding.btnGuardarParam
        btnResetParam = binding.btnResetParam
        btnEmergencia = binding.btnEmergencia
    }

    /**
     * Registers every observer and click handler. The LiveData observers are tied to
     * viewLifecycleOwner, so they stop when the view is destroyed and are registered again each
     * time the view is recreated.
     */
    private fun initListeners(){
        //lanza la petición de permisos cuando el ViewModel la solicita
        MainActivity.bleViewModel.requestPermissionsEvent.observe(viewLifecycleOwner) { permissions ->
            requestPermissionLauncher.launch(permissions)
        }

        // A new search drops any current connection before scanning. The old device list is
        // cleared only when startScanning reports that the scan started.
        btnBuscarDisp.setOnClickListener{
            if (!MainActivity.bleViewModel.arePermissionsGranted(requireContext())) {
                MainActivity.bleViewModel.requestPermissions()
            } else {
                MainActivity.bleViewModel.disconnectFromDevice()
                if (MainActivity.bleViewModel.startScanning()) {
                    // postValue updates the view model's list later on the main thread, whereas
                    // the spinner adapter is emptied immediately on the next line.
                    MainActivity.bleViewModel.availableDevices.postValue(ArrayList())
                    deviceAdapter.clear()
                    Toast.makeText(requireContext(), getString(R.string.buscando_dispositivos), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.no_se_pudo_realizar_un_escaneo), Toast.LENGTH_SHORT).show()
                }
            }
        }

        //En caso de necesitar contraseña para realizar la conexión
        val psswIsNeeded = MainActivity.bleViewModel.psswIsNeeded
        // LiveData hands its latest value to every new observer, so the flag is reset to false
        // after the dialog opens. Otherwise a recreated view would show the dialog again.
        psswIsNeeded.observe(viewLifecycleOwner) {
            if(it){
                showBLEPsswDialog()
                MainActivity.bleViewModel.setPsswIsNeeded(false)
            }
        }

        //Apartado para mostrar mensaje de escaneo y actualizar Spinner
        MainActivity.bleViewModel.isScanning.observe(viewLifecycleOwner) { isScanning ->
            if (!isScanning) {
                // Runs each time scanning reports false, including the first value delivered when
                // this observer is registered. If the device list is null, nothing changes.
                MainActivity.bleViewModel.availableDevices.value?.let { devices ->
                    val SECRET_PREFIX = BleViewModel.DEVICE_PREFIX
                    // Devices whose name is null are dropped, because the comparison has to equal
                    // true.
                    val filteredDevices = devices.filter { it.name?.startsWith(SECRET_PREFIX) == true }
                    // The field is replaced even when the filtered list is empty, so spinner
                    // positions and this list can disagree until the adapter is refilled.
                    availableDevices = filteredDevices

                // When the list is empty only a toast appears, and the adapter keeps whatever
                // entries it already held.
                if (filteredDevices.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.no_se_encontr_ning_n_dispositivo_disponible), Toast.LENGTH_SHORT).show()
                } else {
                    // name!! cannot fail here because the filter kept only non-null names. The
                    // prefix is removed before display, so a device named with the prefix followed
                    // by "Walker1" appears as "Walker1".
                    val publicNames = filteredDevices.map { device ->
                        device.name!!.removePrefix(SECRET_PREFIX)
                    }
                    deviceAdapter.clear()
                    deviceAdapter.addAll(publicNames)
                    deviceAdapter.notifyDataSetChanged()
                    }
                }
            }
        }

        //cuando se haya terminado de mandar toda la configuración inicial
        MainActivity.bleViewModel.configurationEnded.observe(viewLifecycleOwner){
            // Once the board has finished sending its configuration, the fields are reloaded from
            // Configuration, the screen is repainted and the overlay is removed.
            if(it){
                readConfiguration()
                initInterface()
                MainActivity.bleViewModel.setActualizarInterfaz(false)
                bloqueoOverlay.visibility = View.GONE
            }
        }

        //para mandar el mensaje inicial de identificación
        MainActivity.bleViewModel.isConnected.observe(viewLifecycleOwner){
            // Waits 2500 ms after a connection before sending the identification message. The
            // initVerification check keeps repeated true values during one connection from sending
            // it twice.
            if (it) {
                handler.postDelayed({
                    if(initVerification){
                        initVerification = false
                        sendTextMessageToESP32("InitCon")
                    }
                }, 2500)
            }else{
                // On disconnect, re-arms the identification message for the next connection and
                // blocks the controls again.
                initVerification = true
                bloqueoOverlay.visibility = View.VISIBLE
            }
        }

        bloqueoOverlay.setOnClickListener {
            Toast.makeText(requireContext(), "El andador debe estar conectado a la app", Toast.LENGTH_SHORT).show()
        }

        //con esto podremos seleccionar los dispositivos
        spDispositivosDisponibles.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Selections are ignored while a scan runs. A null isScanning value is also
                // ignored, because the check is for an exact false.
                if(MainActivity.bleViewModel.isScanning.value == false){
                    // The position is valid only while the adapter was filled from
                    // availableDevices in the same order.
                    val selectedDevice = availableDevices[position]
                    val currentDevice = MainActivity.bleViewModel.deviceName.value

                    // Connects only when the chosen name differs from deviceName, so choosing the
                    // current device again does nothing. The name compared here still includes the
                    // prefix.
                    if (currentDevice != selectedDevice.name) {
                        // Both branches end in connectToDevice; the only difference is that an
                        // existing connection is closed first.
                        if (MainActivity.bleViewModel.isConnected.value == true) {
                            // Si ya hay un dispositivo conectado, desconectar primero
                            MainActivity.bleViewModel.disconnectFromDevice()
                            MainActivity.bleViewModel.connectToDevice(selectedDevice)
                        } else {
                            // Si no hay un dispositivo conectado, conectar directamente
                            MainActivity.bleViewModel.connectToDevice(selectedDevice)
                        }
                    }

                }
            }

            // Nothing to do when the selection is cleared.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Each speed card follows the same three steps: store the level locally and in
        // Configuration, repaint the whole group so exactly one card is highlighted, then send
        // "Vel" with the level at once, without debounce.
        cvSpeedLevel0.setOnClickListener {
            speedLevel = 0
            MainActivity.Configuration.nivelVel = speedLevel
            changeColor(cvSpeedLevel0, true)
            changeColor(cvSpeedLevel1, false)
            changeColor(cvSpeedLevel2, false)
            changeColor(cvSpeedLevel3, false)
            changeColor(cvSpeedLevel4, false)

            sendMessageToESP32("Vel",speedLevel)
        }

        cvSpeedLevel1.setOnClickListener {
            speedLevel = 1
            MainActivity.Configuration.nivelVel = speedLevel
            changeColor(cvSpeedLevel0, false)
            changeColor(cvSpeedLevel1, true)
            changeColor(cvSpeedLevel2, false)
            changeColor(cvSpeedLevel3, false)
            changeColor(cvSpeedLevel4, false)

            sendMessageToESP32("Vel",speedLevel)
        }

        cvSpeedLevel2.setOnClickListener {
            speedLevel = 2
            MainActivity.Configuration.nivelVel = speedLevel
            changeColor(cvSpeedLevel0, false)
            changeColor(cvSpeedLevel1, false)
            changeColor(cvSpeedLevel2, true)
            changeColor(cvSpeedLevel3, false)
            changeColor(cvSpeedLevel4, false)

            sendMessageToESP32("Vel",speedLevel)
        }

        cvSpeedLevel3.setOnClickListener {
            speedLevel = 3
            MainActivity.Configuration.nivelVel = speedLevel
            changeColor(cvSpeedLevel0, false)
            changeColor(cvSpeedLevel1, false)
            changeColor(cvSpeedLevel2, false)
            changeColor(cvSpeedLevel3, true)
            changeColor(cvSpeedLevel4, false)

            sendMessageToESP32("Vel",speedLevel)
        }

        cvSpeedLevel4.setOnClickListener {
            speedLevel = 4
            MainActivity.Configuration.nivelVel = speedLevel
            changeColor(cvSpeedLevel0, false)
            changeColor(cvSpeedLevel1, false)
            changeColor(cvSpeedLevel2, false)
            changeColor(cvSpeedLevel3, false)
            changeColor(cvSpeedLevel4, true)

            sendMessageToESP32("Vel",speedLevel)
        }

        // The assistance cards mirror the speed cards, but they write nivelAsis and send "Asis".
        cvAssistanceLevel0.setOnClickListener {
            assistanceLevel = 0
            MainActivity.Configuration.nivelAsis = assistanceLevel
            changeColor(cvAssistanceLevel0, true)
            changeColor(cvAssistanceLevel1, false)
            changeColor(cvAssistanceLevel2, false)
            changeColor(cvAssistanceLevel3, false)
            changeColor(cvAssistanceLevel4, false)

            sendMessageToESP32("Asis",assistanceLevel)
        }

        cvAssistanceLevel1.setOnClickListener {
            assistanceLevel = 1
            MainActivity.Configuration.nivelAsis = assistanceLevel
            changeColor(cvAssistanceLevel0, false)
            changeColor(cvAssistanceLevel1, true)
            changeColor(cvAssistanceLevel2, false)
            changeColor(cvAssistanceLevel3, false)
            changeColor(cvAssistanceLevel4, false)

            sendMessageToESP32("Asis",assistanceLevel)
        }

        cvAssistanceLevel2.setOnClickListener {
            assistanceLevel = 2
            MainActivity.Configuration.nivelAsis = assistanceLevel
            changeColor(cvAssistanceLevel0, false)
            changeColor(cvAssistanceLevel1, false)
            changeColor(cvAssistanceLevel2, true)
            changeColor(cvAssistanceLevel3, false)
            changeColor(cvAssistanceLevel4, false)

            sendMessageToESP32("Asis",assistanceLevel)
        }

        cvAssistanceLevel3.setOnClickListener {
            assistanceLevel = 3
            MainActivity.Configuration.nivelAsis = assistanceLevel
            changeColor(cvAssistanceLevel0, false)
            changeColor(cvAssistanceLevel1, false)
            changeColor(cvAssistanceLevel2, false)
            changeColor(cvAssistanceLevel3, true)
            changeColor(cvAssistanceLevel4, false)

            sendMessageToESP32("Asis",assistanceLevel)
        }

        cvAssistanceLevel4.setOnClickListener {
            assistanceLevel = 4
            MainActivity.Configuration.nivelAsis = assistanceLevel
            changeColor(cvAssistanceLevel0, false)
            changeColor(cvAssistanceLevel1, false)
            changeColor(cvAssistanceLevel2, false)
            changeColor(cvAssistanceLevel3, false)
            changeColor(cvAssistanceLevel4, true)

            sendMessageToESP32("Asis",assistanceLevel)
        }

        // The maximum distance is kept within 40..90 in steps of 5. From 40, a minus tap gives 35,
        // which is clamped back to 40 and still schedules a send of 40. The label and
        // Configuration change at once, while the board receives the value after the debounce
        // delay.
        btnLessDistMax.setOnClickListener {
            distanciaMax -= 5
            if (distanciaMax < 40) distanciaMax = 40
            tvDistMax.text = distanciaMax.toString()
            MainActivity.Configuration.maxDistLidar = distanciaMax
            // Cancels any pending send before posting again, which restarts the one-second window
            // on every tap.
            handler.removeCallbacks(enviarDistanciaMax)
            handler.postDelayed(enviarDistanciaMax, delayMillis)
        }

        btnMoreDistMax.setOnClickListener {
            distanciaMax += 5
            if (distanciaMax > 90) distanciaMax = 90
            tvDistMax.text = distanciaMax.toString()
            MainActivity.Configuration.maxDistLidar = distanciaMax
            handler.removeCallbacks(enviarDistanciaMax)
            handler.postDelayed(enviarDistanciaMax, delayMillis)
        }

        // The minimum distance is kept within 5..25 in steps of 5 and uses its own Runnable, so
        // debouncing one limit never cancels the other.
        btnLessDistMin.setOnClickListener {
            distanciaMin -= 5
            if (distanciaMin < 5) distanciaMin = 5
            tvDistMin.text = distanciaMin.toString()
            MainActivity.Configuration.minDistLidar = distanciaMin
            handler.removeCallbacks(enviarDistanciaMin)
            handler.postDelayed(enviarDistanciaMin, delayMillis)
        }

        btnMoreDistMin.setOnClickListener {
            distanciaMin += 5
            if (distanciaMin > 25) distanciaMin = 25
            tvDistMin.text = distanciaMin.toString()
            MainActivity.Configuration.minDistLidar = distanciaMin
            handler.removeCallbacks(enviarDistanciaMin)
            handler.postDelayed(enviarDistanciaMin, delayMillis)
        }

        // Type 0 selects the "GuardParam" command in showConfirmDialog, and an empty body text
        // leaves only the question visible.
        btnGuardarParam.setOnClickListener {
            val titleText = getString(R.string.est_seguro_de_que_quiere_guardar_los_par_metros_actuales_del_andador)
            val numberText = ""
            val type = 0
            showConfirmDialog(titleText, numberText, type)
        }

        // Type 1 selects "ResetParam", with a body text listing what the reset erases.
        btnResetParam.setOnClickListener {
            val titleText = getString(R.string.est_seguro_de_que_desea_borrar_los_par_metros_del_andador)
            val numberText = getString(R.string.esta_acci_n_borrar_el_nombre_del_andador_la_red_wifi_los_contactos_de_emergencia_el_pin_de_la_tarjeta_sim_la_calibraci_n_del_inclin_metro_entre_otros_est_realmente_seguro)
            val type = 1
            showConfirmDialog(titleText, numberText, type)
        }

        // The emergency command is sent at once, with no confirmation dialog.
        btnEmergencia.setOnClickListener {
            sendTextMessageToESP32("EME")
        }

    }

    //Para cambiar el color de las Card View
    private fun changeColor(cardView: CardView, option: Boolean) {
        // True paints the card white to mark it selected; false paints it with modeNotSelected.
        if (option) cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        else cardView.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.modeNotSelected))
    }

    //dialogo para mandar la contraseña en caso de ser necesaria
    private fun showBLEPsswDialog(){
        // A new Dialog is built on every call, so the visibility toggle always starts hidden.
        val dialogo = Dialog(requireContext())
        dialogo.setContentView(R.layout.blepassword_dialog)
        // This local is captured by the touch listener and keeps the toggle state for the life of
        // this dialog.
        var isPasswordVisible = false

        val etPassword : EditText = dialogo.findViewById(R.id.etPassword)
        val btnConfirmar : Button = dialogo.findViewById(R.id.btnConfirmar)

        dialogo.show()

        etPassword.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // compoundDrawables lists left, top, right and bottom, so index 2 is the drawable
                // drawn at the right edge.
                val drawableEnd = etPassword.compoundDrawables[2] // drawableEnd
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val paddingEnd = etPassword.paddingEnd
                    // A touch counts as hitting the eye icon when x is at or past this value. For
                    // example, a width of 600, padding of 24 and an icon of 48 give 528, so a
                    // touch at x = 540 toggles visibility.
                    val touchAreaStart = etPassword.width - paddingEnd - drawableWidth

                    // Verificar si el toque fue dentro del 'drawableEnd'
                    if (event.x >= touchAreaStart) {
                        isPasswordVisible = !isPasswordVisible
                        if (isPasswordVisible) {
                            // Both the input type and the icon are switched together, so the icon
                            // always matches the current state.
                            etPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_opened, 0)

                        } else {
                            etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                            etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eye_closed, 0)
                        }
                        // Changing inputType can move the cursor, so it is placed back at the end
                        // of the text.
                        etPassword.setSelection(etPassword.text.length)
                    }
                }
            }
            // Returning false lets the EditText process the touch as usual, so focus and cursor
            // placement still happen.
            false
        }


        btnConfirmar.setOnClickListener {
            // The typed text is appended to "PSSW+" as it is, and an empty field is sent too.
            sendTextMessageToESP32("PSSW+"+etPassword.text)
            dialogo.dismiss()
        }

    }

    //dialogo para confirmar acciones contra la tarjeta
    private fun showConfirmDialog(titulo : String, texto : String, tipo : Int){
        // tipo selects the command: 0 saves and 1 resets. Any other value only dismisses the
        // dialog.
        val dialogo = Dialog(requireContext())
        dialogo.setContentView(R.layout.confirmar_dialog)

        // The nDeTelefono view from this layout shows the dialog's body text.
        val numero: TextView = dialogo.findViewById(R.id.nDeTelefono)
        val tvConfirmar : TextView = dialogo.findViewById(R.id.TituloDialogo)
        val btnConfirmar : Button = dialogo.findViewById(R.id.btnConfirmar)
        val btnCancelar : Button = dialogo.findViewById(R.id.btnCancelar)

        tvConfirmar.text = titulo
        numero.text = texto

        dialogo.show()

        btnConfirmar.setOnClickListener {
            when(tipo){
                0 -> {
                    sendTextMessageToESP32("GuardParam")
                }
                1 -> {
                    sendTextMessageToESP32("ResetParam")
                }
            }
            dialogo.dismiss()
        }

        btnCancelar.setOnClickListener {
            dialogo.dismiss()
        }
    }

    /**
     * Copies the shared Configuration into the local fields. Any changes made since, on this
     * screen or by the board, are taken in only when this runs.
     */
    private fun readConfiguration(){
        distanciaMax = MainActivity.Configuration.maxDistLidar
        distanciaMin = MainActivity.Configuration.minDistLidar
        speedLevel = MainActivity.Configuration.nivelVel
        assistanceLevel = MainActivity.Configuration.nivelAsis
    }

    private fun initInterface(){
        tvDistMax.text = distanciaMax.toString()
        tvDistMin.text = distanciaMin.toString()

        // The spinner selection is restored only when connected, when deviceName is set and when
        // that name is present in availableDevices. After a fresh view the list is empty, so the
        // spinner stays as it is.
        if(MainActivity.bleViewModel.isConnected.value == true){
            if (MainActivity.bleViewModel.deviceName.value != null) {
                val deviceName = MainActivity.bleViewModel.deviceName.value
                val position = availableDevices.indexOfFirst { it.name == deviceName }
                if (position >= 0) {
                    spDispositivosDisponibles.setSelection(position)
                    isUserSelection = false
                }
            }
        }

        // The overlay follows isConnected; a null value counts as disconnected and shows the
        // overlay.
        if(MainActivity.bleViewModel.isConnected.value == true){
            bloqueoOverlay.visibility = View.GONE
        }else{
            bloqueoOverlay.visibility = View.VISIBLE
        }

        // Values 0..25 show the low icon, 26..75 the half icon and 76..100 the full icon. Values
        // outside 0..100 keep the previous image.
        val bateria = MainActivity.Configuration.bateria

        if (bateria in 0..25) {
            ivBateria.setImageResource(R.drawable.low_battery)
        } else if (bateria in 26..75) {
            ivBateria.setImageResource(R.drawable.battery_half)
        } else if (bateria in 76..100) {
            ivBateria.setImageResource(R.drawable.full_battery)
        }
        val context = this.context
        if (context != null) {
            // The notification uses a strict below-25 test, so a level of 25 shows the low icon
            // but posts no notification.
            verificarBateria(MainActivity.Configuration.bateria, context)
        }

        // A level outside 0..4 matches no branch and leaves the cards as they were.
        when (speedLevel){
            0 -> {
                changeColor(cvSpeedLevel0, true)
                changeColor(cvSpeedLevel1, false)
                changeColor(cvSpeedLevel2, false)
                changeColor(cvSpeedLevel3, false)
                changeColor(cvSpeedLevel4, false)
            }
            1 -> {
                changeColor(cvSpeedLevel0, false)
                changeColor(cvSpeedLevel1, true)
                changeColor(cvSpeedLevel2, false)
                changeColor(cvSpeedLevel3, false)
                changeColor(cvSpeedLevel4, false)
            }
            2 -> {
                changeColor(cvSpeedLevel0, false)
                changeColor(cvSpeedLevel1, false)
                changeColor(cvSpeedLevel2, true)
                changeColor(cvSpeedLevel3, false)
                changeColor(cvSpeedLevel4, false)
            }
            3 -> {
                changeColor(cvSpeedLevel0, false)
                changeColor(cvSpeedLevel1, false)
                changeColor(cvSpeedLevel2, false)
                changeColor(cvSpeedLevel3, true)
                changeColor(cvSpeedLevel4, false)
            }
            4 -> {
                changeColor(cvSpeedLevel0, false)
                changeColor(cvSpeedLevel1, false)
                changeColor(cvSpeedLevel2, false)
                changeColor(cvSpeedLevel3, false)
                changeColor(cvSpeedLevel4, true)
            }
        }

        when (assistanceLevel){
            0 -> {
                changeColor(cvAssistanceLevel0, true)
                changeColor(cvAssistanceLevel1, false)
                changeColor(cvAssistanceLevel2, false)
                changeColor(cvAssistanceLevel3, false)
                changeColor(cvAssistanceLevel4, false)
            }
            1 -> {
                changeColor(cvAssistanceLevel0, false)
                changeColor(cvAssistanceLevel1, true)
                changeColor(cvAssistanceLevel2, false)
                changeColor(cvAssistanceLevel3, false)
                changeColor(cvAssistanceLevel4, false)
            }
            2 -> {
                changeColor(cvAssistanceLevel0, false)
                changeColor(cvAssistanceLevel1, false)
                changeColor(cvAssistanceLevel2, true)
                changeColor(cvAssistanceLevel3, false)
                changeColor(cvAssistanceLevel4, false)
            }
            3 -> {
                changeColor(cvAssistanceLevel0, false)
                changeColor(cvAssistanceLevel1, false)
                changeColor(cvAssistanceLevel2, false)
                changeColor(cvAssistanceLevel3, true)
                changeColor(cvAssistanceLevel4, false)
            }
            4 -> {
                changeColor(cvAssistanceLevel0, false)
                changeColor(cvAssistanceLevel1, false)
                changeColor(cvAssistanceLevel2, false)
                changeColor(cvAssistanceLevel3, false)
                changeColor(cvAssistanceLevel4, true)
            }
        }

        // Codes 0..3 map to specific SIM messages, and any other code shows the unknown-error
        // text. Only code 0 is shown in black.
        when (MainActivity.Configuration.estadoPin){
            0 ->{
                tvConfiTarjeta.text = getString(R.string.tarjeta_sim_configurada_correctamente)
                tvConfiTarjeta.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            1 ->{
                tvConfiTarjeta.text = getString(R.string.la_tarjeta_sim_necesita_pin_para_funcionar_correctamente)
                tvConfiTarjeta.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            2 ->{
                tvConfiTarjeta.text = getString(R.string.la_tarjeta_sim_necesita_puk_para_funcionar_correctamente)
                tvConfiTarjeta.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            3 ->{
                tvConfiTarjeta.text = getString(R.string.no_hay_tarjeta)
                tvConfiTarjeta.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
            else ->{
                tvConfiTarjeta.text = getString(R.string.error_desconocido)
                tvConfiTarjeta.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }
        }
    }

    //para mandar mensajes al ESP32
    private fun sendMessageToESP32(valName: String, value : Int) {
        // Thin wrapper that forwards a named integer value to the view model.
        MainActivity.bleViewModel.sendMessageToESP32(valName, value)
    }

    private fun sendTextMessageToESP32(message: String) {
        // Thin wrapper that forwards a plain text command to the view model.
        MainActivity.bleViewModel.sendTextMessageToESP32(message)
    }

    /**
     * Called from initInterface, so it runs when the view is created and after each
     * configurationEnded while the battery is below 25.
     */
    fun verificarBateria(bateria: Int, context: Context) {
        if (bateria < 25) {
            val canalId = "bateria_channel"

            // Construimos la notificación
            val builder = NotificationCompat.Builder(context, canalId)
                .setSmallIcon(R.drawable.combined_walker_battery_fixed)
                .setContentTitle(getString(R.string.bater_a_baja))
                .setContentText(getString(R.string.el_nivel_de_bater_a_del_andador_est_por_debajo_del_25))
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            // Notification id 1 is fixed, so repeated calls replace the existing notification
            // instead of adding new ones.
            val notificationManager = NotificationManagerCompat.from(context)

            // Sin permiso de notificaciones no se envía nada
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return
            }

            // La notificación es enviada si el permiso fue otorgado
            notificationManager.notify(1, builder.build())
        }
    }

}
