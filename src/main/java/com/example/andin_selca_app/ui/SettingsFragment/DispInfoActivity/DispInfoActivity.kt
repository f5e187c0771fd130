/*
 * Shows the connected device's details (name, firmware version, MAC, battery level, Wi-Fi network)
 * and hosts a form that registers, logs in or links the device, depending on the shared
 * loginState. A tap on btnUsuario checks the fields, locks the inputs, sends one '+'-joined text
 * command through bleViewModel and arms a timeout. Each loginStatus value the view model publishes
 * cancels that timeout, may open a retry dialog and rebuilds the screen through initInterface. The
 * esperandoRespuesta flag links a sent command to the status that answers it. loginState and
 * conexionRegistro live in MainActivity.Configuration, so other screens share them.
 * bindingComponents must run before initListeners and initInterface because both read its lateinit
 * views.
 */
package com.example.andin_selca_app.ui.SettingsFragment.DispInfoActivity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView

import com.beltetec.andin_selca_app.R
import com.beltetec.andin_selca_app.databinding.ActivityDispInfoBinding
import com.example.andin_selca_app.ANDIN_SELCA_App
import com.example.andin_selca_app.ui.MainActivity.Companion.bleViewModel
import com.example.andin_selca_app.ui.MainActivity.Configuration.bateria
import com.example.andin_selca_app.ui.MainActivity.Configuration.conexionRegistro
import com.example.andin_selca_app.ui.MainActivity.Configuration.loginState
import com.example.andin_selca_app.ui.MainActivity.Configuration.mac
import com.example.andin_selca_app.ui.MainActivity.Configuration.nombreDispositivo
import com.example.andin_selca_app.ui.MainActivity.Configuration.ssidRouter
import com.example.andin_selca_app.ui.MainActivity.Configuration.version

class DispInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDispInfoBinding

    /**
     * True from iniciarTimeout until a status arrives or the timeout fires. The loginStatus
     * observer copies it to tell whether that status answers a request made on this screen.
     */
    private var esperandoRespuesta = false
    /**
     * Kept so the pending runnable can be removed. It is never set back to null, so after the
     * first request cancelarTimeoutSiHayRespuesta clears the flag on every later status.
     */
    private var timeoutRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the timeout runs on the UI thread like the observer and the
     * click listeners. All of them read and write esperandoRespuesta without interleaving.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Arms a one-shot timeout of 60000 ms (60 s). If no status cancels it, it clears the flag and
     * publishes status 5. Each call replaces the stored reference, so only the latest runnable can
     * be removed later.
     */
    fun iniciarTimeout() {
        esperandoRespuesta = true
        timeoutRunnable = Runnable {
            esperandoRespuesta = false
            Log.d("Timeout", "No se recibió respuesta en 30 segundos, se ignorará el próximo comando.")
            // The flag is already false here, so the observer shows no dialog for this status. It
            // only refreshes the screen.
            bleViewModel.setLoginStatus(5)
        }
        handler.postDelayed(timeoutRunnable!!, 60000)
    }

    /**
     * Removes the pending timeout and marks that no answer is awaited. It does nothing only before
     * the first call to iniciarTimeout.
     */
    fun cancelarTimeoutSiHayRespuesta() {
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable!!)
            esperandoRespuesta = false
            Log.d("Timeout", "Respuesta recibida a tiempo. Timeout cancelado.")
        }
    }

    override fun onDestroy() {
        // Removes the pending timeout so it cannot publish status 5 after this screen is gone.
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    // Cambiar el idioma de la actividad
    override fun attachBaseContext(newBase: Context) {
        // The locale must be applied here, before onCreate, because the activity reads its
        // resources from this wrapped context.
        super.attachBaseContext(ANDIN_SELCA_App.LocaleHelper.setLocale(newBase))
    }


    val url = "https://walker-portal.example/auth/login"
    val fullText = "Para acceder a la pagina de Eiarob haga click aqui"
    /**
     * Built when the activity is constructed. initInterface attaches the span to it and shows it
     * in tvEiarob.
     */
    val spannable = SpannableString(fullText)

    // Marca la parte clickeable
    val clickablePart = "click aqui"
    /**
     * indexOf returns 40 here and the part is 10 characters long, so the span covers 40 until 50,
     * the last ten characters. If the sentence stops containing clickablePart, indexOf gives -1
     * and setSpan rejects the range.
     */
    val startIndex = fullText.indexOf(clickablePart)
    val endIndex = startIndex + clickablePart.length

    // Crea un clickableSpan subrayado
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            // Hands the URL to whatever app handles ACTION_VIEW for it.
            startActivity(intent)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // tvEiarob is read only when the span is drawn, and by then bindingComponents has
            // assigned it.
            ds.color = ContextCompat.getColor(tvEiarob.context, R.color.blue)
            ds.isUnderlineText = true
        }
    }


    /**
     * The views from here to tvEiarob are copied from the binding in bindingComponents.
     * btnConfirmar, btnCancelar, number and tvConfirmar are different: they come from the dialog
     * layout in showConfirmDialog.
     */
    private lateinit var tvNombreDisp: TextView
    private lateinit var tvVersion: TextView
    private lateinit var tvMAC: TextView
    private lateinit var tvBateria: TextView
    private lateinit var tvWifi: TextView
    private lateinit var ivBateria: ImageView
    private lateinit var nsvDispInfo: NestedScrollView
    private lateinit var btnSalir: ImageButton
    private lateinit var btnUsuario: Button
    private lateinit var btnConfirmar: Button
    private lateinit var btnCancelar: Button
    private lateinit var tvTelefono: TextView
    private lateinit var tvContrasena: TextView
    private lateinit var tvAdministracionUsuario: TextView
    private lateinit var tvWrongCredentials: TextView
    private lateinit var tvRegistrarse: TextView
    private lateinit var etTelefono: EditText
    private lateinit var etContrasena: EditText
    private lateinit var tvErrorLogin: TextView
    private lateinit var tvLogin: TextView
    private lateinit var tvEiarob: TextView
    private var pssw = ""
    /**
     * A new Dialog is created on each call to showConfirmDialog, and that call also sets
     * dialogInicialiced.
     */
    private lateinit var dialog: Dialog
    private var dialogInicialiced = false

    private lateinit var llContrasena: LinearLayout

    private lateinit var number: TextView
    private lateinit var tvConfirmar: TextView

    /**
     * The order matters. The binding is inflated before bindingComponents copies views out of it,
     * and both initListeners and initInterface touch lateinit views that would throw if not yet
     * assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityDispInfoBinding.inflate(layoutInflater)
        setContentView (binding.root)
        // Configura el padding para las barras del sistema
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads the root by the system bar sizes so content stays clear of the status bar and
            // navigation bar under edge-to-edge.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Locks the screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        bindingComponents()
        initListeners()

        // Inicia la interfaz
        initInterface()

        // Configura el padding para las barras del sistema y el teclado
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

            // Obtener alturas de las barras del sistema
            val navBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val toolBarInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // When the keyboard shows, the bottom padding becomes the keyboard height plus 10 px;
            // otherwise it is the bar inset. For example, a keyboard of 800 px gives 810, and a
            // hidden keyboard with a 48 px bar gives 48. Left and right padding are forced to 0.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // Ajustar el padding del main (si el teclado está visible, ajustamos la altura del panel)
            val paddingHeightBottom = if (isKeyboardVisible) imeHeight + 10 else navBarInset

            // Ajustar el padding del main en base a los insets
            view.updatePadding(
                left = 0,
                right = 0,
                top = toolBarInset, // Deja espacio para la barra del sistema superior
                bottom = paddingHeightBottom // Ajusta el padding inferior si el IME está visible
            )

            // The insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    /**
     * Copies each view out of the binding into the fields that the rest of the class uses.
     */
    private fun bindingComponents() {
        nsvDispInfo = binding.nsvDispInfo
        btnSalir = binding.btnSalir
        tvNombreDisp = binding.tvNombreDispositivo
        tvVersion = binding.tvNumeroVersion
        tvMAC = binding.tvNumeroMAC
        tvBateria = binding.tvBateniaNumero
        tvWifi = binding.tvRedWifi
        ivBateria = binding.ivBateria
        tvAdministracionUsuario = binding.tvAdministracionUsuario
        tvRegistrarse = binding.tvRegistrarse
        etTelefono = binding.etTelefono
        llContrasena = binding.llContrasena
        etContrasena = binding.etContrasena
        btnUsuario = binding.btnUsuario
        tvContrasena = binding.tvContrasena
        tvErrorLogin = binding.tvErrorLogin
        tvLogin = binding.tvLogin
        tvTelefono = binding.tvTelefono
        tvWrongCredentials = binding.tvWrongCredentials
        tvEiarob = binding.tvEiarob
    }

    /**
     * Registers the status observer and the click and touch handlers. The observer is tied to this
     * activity's lifecycle, so it receives values only while the screen is started.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {

        // Any status first cancels the pending timeout. Statuses 4, 6, 7 and 8 that answer an
        // attempt made on this screen open the retry dialog as types 0, 1, 2 and 3; the status kept
        // from earlier, replayed when the screen opens, opens none. The screen is refreshed for
        // every status, including ones that open no dialog.
        bleViewModel.loginStatus.observe(this) { loginStatus ->
            val respuestaEsperada = esperandoRespuesta
            // The flag was copied just above because this call clears it. Reading it afterwards
            // would always give false, and no dialog would ever open.
            cancelarTimeoutSiHayRespuesta()  // Cancelar el timeout si se recibe una respuesta

            if (!respuestaEsperada) {
                // Nothing was asked on this screen, so no dialog.
            } else if (loginStatus == 4) {
                showConfirmDialog("Error al registrar el usuario", "", 0)
            } else if (loginStatus == 6) {
                showConfirmDialog("Error al iniciar sesion", "", 1)
            } else if (loginStatus == 7) {
                showConfirmDialog("Error al vincular dispositivo", "", 2)
            } else if (loginStatus == 8) {
                showConfirmDialog("Error desconocido", "", 3)
            }

            // Actualiza la interfaz cuando se recibe una respuesta
            initInterface()
        }

        // The close button goes through the back dispatcher, so it behaves like the system back
        // action.
        btnSalir.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Switches between the register form (0) and the login form (1). Any other value, such as
        // 2 or 6, becomes 0. The previous error text is cleared before the rebuild.
        tvLogin.setOnClickListener {
            loginState = if (loginState == 0) {
                1
            } else {
                0
            }

            tvWrongCredentials.text = ""
            initInterface()
        }

        // The checks run in order and only the first failure is reported. The password may be
        // empty only while the view model's current status is 2. A '+' in either field is rejected
        // because '+' separates the fields of the sent command.
        btnUsuario.setOnClickListener {
            if (etTelefono.text.isEmpty()) {
                etTelefono.error = "Campo obligatiorio"
                Toast.makeText(this, "Campos obligatorios sin completar", Toast.LENGTH_SHORT).show()
            } else if (etContrasena.text.isEmpty() && bleViewModel.loginStatus.value != 2) {
                etContrasena.error = "Campo obligatorio"
                Toast.makeText(this, "Campos obligatorios sin completar", Toast.LENGTH_SHORT).show()
            } else if (etTelefono.text.contains('+') || etTelefono.text.contains('/')) {
                etTelefono.error = "No puede contener los caracteres + o /"
            } else if (etContrasena.text.contains('+') || etContrasena.text.contains('/')) {
                etContrasena.error = "No puede contener los caracteres + o /"
            } else {
                conexionRegistro = true

                // Desactiva los botones
                tvLogin.isEnabled = false
                btnUsuario.isEnabled = false
                etTelefono.isEnabled = false
                etContrasena.isEnabled = false

                // Cambia el color del botón deshabilitado
                btnUsuario.setBackgroundColor(getColor(R.color.disabledButtonColor))
                btnUsuario.setTextColor(getColor(R.color.gray))

                // Example with phone 123 and text abc: state 0 sends "Registrarse+123+abc", state
                // 1 sends "UserEIAROB+123+abc", and state 2 sends "Vincular+123" without the
                // second field.
                when (loginState) {
                    0 -> {
                        bleViewModel.sendTextMessageToESP32("Registrarse+${etTelefono.text}+${etContrasena.text}")
                    }

                    1 -> {
                        bleViewModel.sendTextMessageToESP32("UserEIAROB+${etTelefono.text}+${etContrasena.text}")
                    }

                    2 -> {
                        bleViewModel.sendTextMessageToESP32("Vincular+${etTelefono.text}")
                    }

                    else -> Toast.makeText(this, "Error.", Toast.LENGTH_SHORT).show()
                }
                // The timeout is armed on every branch, including the error toast. The next status
                // is therefore always taken as the answer.
                iniciarTimeout()
            }
        }

        // On finger lift, the touch counts as hitting the eye icon if it lands inside the trailing
        // strip of the icon's width. Example: field width 600, paddingEnd 20 and icon width 48
        // give a start of 532, so x of 532 or more toggles. Returning false lets the EditText
        // still place the cursor and take focus.
        etContrasena.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Verificamos si el toque fue dentro del área del drawable (el icono del ojo)
                val drawableEnd = etContrasena.compoundDrawables[2] // El drawable del lado derecho (índice 2)
                // The register form removes every drawable, so there the slot is null and the eye
                // does nothing.
                if (drawableEnd != null) {
                    val drawableWidth = drawableEnd.bounds.width()
                    val touchAreaStart = etContrasena.width - etContrasena.paddingEnd - drawableWidth

                    if (event.x >= touchAreaStart) {
                        // Hacemos el toggle para mostrar/ocultar la contraseña
                        togglePasswordVisibility()
                    }
                }
            }
            false // Dejamos que otros comportamientos del EditText sigan siendo válidos
        }

    }

    /**
     * Recomputed from the field's inputType on each toggle, not flipped on its own.
     */
    var isPasswordVisible = false

    private fun togglePasswordVisibility() {
        // Toggle entre texto visible y contraseña oculta. The flag follows the field, which the
        // login forms mask again on every rebuild.
        isPasswordVisible = etContrasena.inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)

        // Any inputType other than visible-password counts as hidden, so the first tap after a
        // rebuild shows the text.
        if (isPasswordVisible) {
            // Si la contraseña está visible, cambiamos el input type a contraseña visible
            etContrasena.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Intrinsic bounds set the drawable width that the touch listener measures to find the
            // icon area.
            etContrasena.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.eye_opened,
                0
            ) // Icono de ojo abierto
        } else {
            // Si la contraseña no está visible, cambiamos el input type a "textPassword"
            etContrasena.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etContrasena.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.eye_closed,
                0
            ) // Icono de ojo cerrado
        }

        // Mantén el cursor al final del texto
        etContrasena.setSelection(etContrasena.text.length)
    }

    /**
     * Rebuilds the whole screen from the shared Configuration values and from loginState, not from
     * the status the observer receives. It runs at start, after every status, after the form
     * toggle and after a retry.
     */
    @SuppressLint("SetTextI18n")
    private fun initInterface() {
        // Setting a span that is already attached moves it rather than adding a second copy, so
        // calling this on every rebuild is harmless.
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Configura el TextView
        tvEiarob.text = spannable
        tvEiarob.movementMethod =
            LinkMovementMethod.getInstance() // Necesario para que Spannable sea clickeable
        // A transparent highlight stops a coloured box from flashing over the link when it is
        // tapped.
        tvEiarob.highlightColor = Color.TRANSPARENT

        // A placeholder is shown when the value is null or blank.
        tvNombreDisp.text = nombreDispositivo?.takeIf { it.isNotBlank() } ?: "Nombre de prueba"
        tvVersion.text = version?.takeIf { it.isNotBlank() } ?: "Versión de prueba"
        tvMAC.text = mac?.takeIf { it.isNotBlank() } ?: "00:00:00:00:00:00"
        tvBateria.text = "$bateria%"
        tvWifi.text = ssidRouter?.takeIf { it.isNotBlank() } ?: "SSID de prueba"

        // Example: 50 falls in 26..75 and shows the half-battery icon. A value below 0 or above
        // 100 matches no range and keeps whatever icon was shown before.
        when (bateria) {
            in 0..25 -> {
                ivBateria.setImageResource(R.drawable.low_battery)
            }

            in 26..75 -> {
                ivBateria.setImageResource(R.drawable.battery_half)
            }

            in 76..100 -> {
                ivBateria.setImageResource(R.drawable.full_battery)
            }
        }

        Log.i("BLE", "LoginStatus: $loginState")

        // States 0, 1 and 2 build the register, login and link forms. States 4, 6 and 7 rebuild
        // those same forms with an error line. State 5 only re-enables the inputs and shows a
        // timeout line. State 8 only sets its error line. Any other value, 3 included, changes
        // nothing.
        if (loginState == 0) {
            tvRegistrarse.text = "Registrarse"
            tvTelefono.text = "Numero de Telefono"

            etTelefono.visibility = View.VISIBLE
            llContrasena.visibility = View.VISIBLE
            tvContrasena.text = "Nombre del dispositivo"

            btnUsuario.text = "Registrarse"

            tvLogin.visibility = View.VISIBLE
            tvErrorLogin.visibility = View.VISIBLE

            tvErrorLogin.text = "¿Ya tiene cuenta en EIAROB?"
            tvLogin.text = "Vincule el andador a su cuenta"
            tvLogin.paintFlags = tvLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            etTelefono.inputType = InputType.TYPE_CLASS_NUMBER

            etContrasena.inputType = InputType.TYPE_CLASS_TEXT

            // With no drawables, the touch listener finds no eye, so the device-name field here
            // stays plain text.
            etContrasena.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

            // The fields are cleared on every rebuild, so any status that arrives wipes what the
            // user has typed.
            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            tvLogin.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original
        } else if (loginState == 1) {
            tvRegistrarse.text = "Iniciar sesion"
            tvTelefono.text = "Usuario o numero de telefono"

            etTelefono.visibility = View.VISIBLE
            llContrasena.visibility = View.VISIBLE
            tvLogin.visibility = View.VISIBLE
            tvContrasena.text = "Contraseña"

            tvErrorLogin.text = "¿No tiene cuenta en EIAROB?"
            tvLogin.text = "Cree una cuenta"
            btnUsuario.text = "Iniciar sesion"

            etTelefono.inputType = InputType.TYPE_CLASS_TEXT

            etContrasena.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD


            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            tvLogin.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original

            // The closed-eye icon matches the masked inputType set just above.
            val eyeClosedIcon = ContextCompat.getDrawable(this, R.drawable.eye_closed)
            etContrasena.setCompoundDrawablesWithIntrinsicBounds(null, null, eyeClosedIcon, null)
        } else if (loginState == 2) {
            tvRegistrarse.text = "Vincular dispositivo"
            tvTelefono.text = "Nombre del dispositivo"

            etTelefono.visibility = View.VISIBLE

            tvErrorLogin.text = ""
            // INVISIBLE hides these views but keeps their space, so the layout does not shift
            // between forms.
            tvLogin.visibility = View.INVISIBLE
            llContrasena.visibility = View.INVISIBLE

            btnUsuario.text = "Vincular"
            btnUsuario.text = "Vincular dispositivo"

            etTelefono.inputType = InputType.TYPE_CLASS_TEXT

            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original
        } else if (loginState == 4) {
            tvRegistrarse.text = "Registrarse"
            tvTelefono.text = "Numero de Telefono"

            etTelefono.visibility = View.VISIBLE
            llContrasena.visibility = View.VISIBLE
            tvContrasena.text = "Nombre del dispositivo"

            btnUsuario.text = "Registrarse"

            tvLogin.visibility = View.VISIBLE
            tvErrorLogin.visibility = View.VISIBLE

            tvErrorLogin.text = "¿Ya tiene cuenta en EIAROB?"
            tvLogin.text = "Vincule el andador a su cuenta"
            tvLogin.paintFlags = tvLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            etTelefono.inputType = InputType.TYPE_CLASS_NUMBER

            etContrasena.inputType = InputType.TYPE_CLASS_TEXT

            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            tvLogin.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original

            // Mensaje de error
            tvWrongCredentials.text = "Error al registrarse"
        } else if (loginState == 5) {
            // Labels, visibility and typed text are kept, so the user can resend the same values.
            tvWrongCredentials.text = "Error de timeout"

            btnUsuario.isEnabled = true
            tvLogin.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original
        } else if (loginState == 6) {
            tvRegistrarse.text = "Iniciar sesion"
            tvTelefono.text = "Usuario o numero de telefono"

            etTelefono.visibility = View.VISIBLE
            llContrasena.visibility = View.VISIBLE
            tvLogin.visibility = View.VISIBLE
            tvContrasena.text = "Contraseña"

            tvErrorLogin.text = "¿No tiene cuenta en EIAROB?"
            tvLogin.text = "Cree una cuenta"
            btnUsuario.text = "Iniciar sesion"

            etTelefono.inputType = InputType.TYPE_CLASS_TEXT

            etContrasena.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            tvLogin.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original

            // Mensaje de error
            tvWrongCredentials.text = "Error al iniciar sesion"
        } else if (loginState == 7) {
            tvRegistrarse.text = "Vincular dispositivo"
            tvTelefono.text = "Nombre del dispositivo"

            etTelefono.visibility = View.VISIBLE

            tvErrorLogin.text = ""
            tvLogin.visibility = View.INVISIBLE
            llContrasena.visibility = View.INVISIBLE

            btnUsuario.text = "Vincular"
            btnUsuario.text = "Vincular dispositivo"

            etTelefono.inputType = InputType.TYPE_CLASS_TEXT

            etTelefono.text.clear()
            etContrasena.text.clear()

            btnUsuario.isEnabled = true
            etTelefono.isEnabled = true
            etContrasena.isEnabled = true

            btnUsuario.setBackgroundColor(getColor(R.color.primaryColorVariant)) // Color original
            btnUsuario.setTextColor(getColor(R.color.white)) // Color original

            // Mensaje de error
            tvWrongCredentials.text = "Error al vincular el dispositivo"
        } else if (loginState == 8) {
            // Only the message changes, and the inputs keep whatever enabled state they had.
            tvWrongCredentials.text = "Error desconocido, intentelo de nuevo mas tarde"
        }
    }

    /**
     * Builds a fresh retry dialog. texto is shown in the nDeTelefono view, and every caller passes
     * an empty string. Retry maps type to state as 0 to 0, 1 to 1, 2 to 2 and 3 to 0. It sets the
     * view model status and loginState, sends "loginStatus" with that value, rebuilds the screen
     * and closes the dialog.
     */
    @SuppressLint("SetTextI18n")
    private fun showConfirmDialog(titulo: String, texto: String, type: Int) {
        dialogInicialiced = true

        dialog = Dialog(this)
        dialog.setContentView(R.layout.confirmar_dialog)

        // Obtener las vistas del diálogo
        number = dialog.findViewById(R.id.nDeTelefono)
        tvConfirmar = dialog.findViewById(R.id.TituloDialogo)
        btnConfirmar = dialog.findViewById(R.id.btnConfirmar)
        btnCancelar = dialog.findViewById(R.id.btnCancelar)

        btnConfirmar.text = "Reintentar"
        tvConfirmar.text = titulo
        number.text = texto

        // Showing before attaching the listeners is fine: this runs on the main thread, so no
        // click is handled until it returns.
        dialog.show()

        btnConfirmar.setOnClickListener {
            when (type) {
                0 -> {
                    bleViewModel.setLoginStatus(0)
                    loginState = 0
                    bleViewModel.sendMessageToESP32("loginStatus", 0)
                }
                1 -> {
                    bleViewModel.setLoginStatus(1)
                    loginState = 1
                    bleViewModel.sendMessageToESP32("loginStatus", 1)
                }
                2 -> {
                    bleViewModel.setLoginStatus(2)
                    loginState = 2
                    bleViewModel.sendMessageToESP32("loginStatus", 2)
                }
                // An unknown error sends the user back to the register form.
                3 -> {
                    bleViewModel.setLoginStatus(0)
                    loginState = 0
                    bleViewModel.sendMessageToESP32("loginStatus", 0)
                }
            }

            // The screen is rebuilt before the dialog closes, so the form underneath already shows
            // the chosen state.
            initInterface()
            dialog.dismiss()
        }

        // Cancel leaves loginState unchanged. The observer has already refreshed the screen for
        // the failing status.
        btnCancelar.setOnClickListener {
            dialog.dismiss()
        }

    }
}
