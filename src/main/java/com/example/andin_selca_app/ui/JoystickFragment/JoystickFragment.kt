/*
 * Shows a joystick pad and two speed buttons and turns their input into BLE messages through
 * MainActivity.bleViewModel. onCreateView inflates the binding, copies its views into the lateinit
 * fields, wires the buttons and fills the labels, and onViewCreated then attaches this fragment as
 * the pad's listener. The speed steps by 5 within 5..25, is written back to the shared
 * MainActivity.Configuration.velMaxJoy and is sent through a delayed Runnable on the main Handler.
 * Pad moves are throttled to one magnitude/angle pair per 500 ms, and releasing the pad or pausing
 * the fragment sends a stop.
 */
package com.example.andin_selca_app.ui.JoystickFragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.FragmentJoystickBinding
import com.example.andin_selca_app.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import ninja.eigenein.joypad.JoypadView
import kotlin.math.atan2
import kotlin.math.sqrt

@AndroidEntryPoint
class JoystickFragment : Fragment(), JoypadView.Listener {
    private lateinit var btnLessSpeed: Button
    private lateinit var joystick: JoypadView
    private lateinit var btnMoreSpeed: Button
    private lateinit var tvSpeed: TextView
    private lateinit var valoresJoystick: TextView

    private var _binding: FragmentJoystickBinding? = null
    // Este property solo es válido a partir de onCreateView
    private val binding get() = _binding!!

    // Configuraciones personalizadas
    private var speed = MainActivity.Configuration.velMaxJoy
    /**
     * Reads speed when it runs, not when it is posted, so after a burst of taps the value sent is
     * the latest one.
     */
    private val enviarVelJoys = Runnable {
        MainActivity.bleViewModel.sendMessageToESP32("VelJoy", this.speed)
    }

    // Envío de velocidad BLE
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Debounce window: each tap removes the pending Runnable and reposts it, so taps at 0, 300 and
     * 600 ms produce a single send at 1300 ms.
     */
    private val delayMillis: Long = 700

    // Variables para manejo de BLE
    private var lastSentTimeMillis: Long = 0
    private val sendIntervalMillis = 500       // Intervalo de envío: 500 ms


    // Implementación de OnCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentJoystickBinding.inflate(layoutInflater, container, false)

        // Order matters because the listeners and the interface setup use the lateinit views that
        // bindingComponents assigns.
        bindingComponents()
        initListeners()
        initInterface()

        return binding.root
    }

    private fun bindingComponents() {
        btnMoreSpeed = binding.btnMoreSpeed
        tvSpeed = binding.tvSpeed
        btnLessSpeed = binding.btnLessSpeed
        joystick = binding.joystick
        valoresJoystick = binding.valoresJoystick
    }

    private fun initListeners() {
        btnMoreSpeed.setOnClickListener {
            // Example: 22 + 5 = 27 is capped to 25, and the label and the shared configuration
            // always get the clamped value.
            speed += 5
            if (speed >= 25) {
                speed = 25
            }
            tvSpeed.text = speed.toString()
            handler.removeCallbacks(enviarVelJoys)
            handler.postDelayed(enviarVelJoys, delayMillis)

            MainActivity.Configuration.velMaxJoy = this.speed
        }

        btnLessSpeed.setOnClickListener {
            // Example: 7 - 5 = 2 is raised to the floor of 5.
            speed -= 5
            if (speed < 5) {
                speed = 5
            }
            tvSpeed.text = speed.toString()
            handler.removeCallbacks(enviarVelJoys)
            handler.postDelayed(enviarVelJoys, delayMillis)

            MainActivity.Configuration.velMaxJoy = this.speed
        }
    }

    // Inicialización de componentes de la interfaz gráfica
    private fun initInterface() {
        tvSpeed.text = MainActivity.Configuration.velMaxJoy.toString()
        valoresJoystick.text = "${getString(R.string.magnitud)}: 0\n" +
                getString(R.string.angulo) + ": 0"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inicializar el listener del JoypadView después de que la vista se haya creado
        joystick.setListener(this)
    }

    // Función que detecta el momento en el que el joystick deja de estar activo
    override fun onUp() {
        MainActivity.bleViewModel.sendTextMessageToESP32("JoyStop")
        valoresJoystick.text = "${getString(R.string.magnitud)}: 0\n" +
                getString(R.string.angulo) + ": 0"
    }


    // Función que detecta el movimiento del joystick
    override fun onMove(distancia: Float, x: Float, y: Float) {
        val currentTimeMillis = System.currentTimeMillis()

        // lastSentTimeMillis starts at 0, so the first move always passes. Moves inside the 500 ms
        // window are dropped entirely, including the on-screen update.
        if (currentTimeMillis - lastSentTimeMillis >= sendIntervalMillis) {

            // This is the doubled distance of (x, y): x = 0.3 and y = 0.4 give 1.0, which is sent
            // and shown as 10 after the ×10 scaling.
            val magnitud = 2 * sqrt(x * x + y * y)

            val anguloRad = atan2(y.toDouble(), x.toDouble()).toFloat()     // Valores entre -pi y pi
            val anguloDeg = 180 * anguloRad / Math.PI
            // Maps the -180..180 range into 0..359. For example, x = 0 and y = -1 give -90, which
            // becomes 270, while x = -1 and y = 0 give 180, which stays unchanged.
            val anguloRaw = anguloDeg.toInt() % 360
            val angulo = if (anguloRaw < 0) anguloRaw + 360 else anguloRaw

            lastSentTimeMillis = currentTimeMillis

            // Mandar a través de Bluetooth
            MainActivity.bleViewModel.sendTwoNumbersToESP32((magnitud * 10).toInt(), angulo)

            // Mostrar los mensajes en pantalla
            this.binding.valoresJoystick.text = "${getString(R.string.magnitud)}: ${(magnitud * 10).toInt()}\n" +
                    getString(R.string.angulo) + ": $angulo"
        }
    }


    // Detecta cuando el Fragmento del Joystick pasa a estar oculto
    override fun onPause() {
        super.onPause()
        Log.e("BLE", "Pausa")
        // The zero pair goes first and the stop text second, so the last pair sent before leaving
        // the screen has zero magnitude and angle.
        MainActivity.bleViewModel.sendTwoNumbersToESP32(0,0)
        MainActivity.bleViewModel.sendTextMessageToESP32("JoyStop")
    }

}
