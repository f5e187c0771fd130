/*
 * A scan collects walkers in foundDevices, removing repeats by address, and publishes the list in
 * availableDevices when SCAN_PERIOD ends. connectToDevice opens GATT, and the callback discovers
 * services, keeps the one characteristic and turns on its notifications. Outgoing text waits in
 * pendingMessages and is written one message at a time, with each acknowledgement releasing the
 * next. Incoming notifications are decoded as UTF-8 and handed to the main thread. There they are
 * split on '+' into MainActivity.Configuration fields or LiveData. gatt and characteristic are
 * shared between the main thread and Bluetooth callback threads, and messages sent before both are
 * set, or after the link is lost, are dropped.
 */
package com.example.andin_selca_app.ble

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.andin_selca_app.ui.MainActivity.Configuration
import java.util.UUID

/**
 * Bluetooth LE link to the walker: scan, GATT connection and the text messages of both sides,
 * written to and notified on one characteristic, with '+' between the parts of a message.
 */
@SuppressLint("MissingPermission")
class BleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Observed by the screens, which run the system permission request with this array; the view
     * model cannot ask the system itself.
     */
    val requestPermissionsEvent = MutableLiveData<Array<String>>()
    val isScanning = MutableLiveData(false)
    val availableDevices = MutableLiveData<List<BluetoothDevice>>(emptyList())
    val isConnected = MutableLiveData(false)
    val deviceName = MutableLiveData<String?>()
    /**
     * Turns true when the walker asks for a password that could not be answered from the saved
     * one.
     */
    val psswIsNeeded = MutableLiveData(false)
    /**
     * Turns true on ConfigEnd, after the walker has sent all its settings, and back to false for
     * each new connection.
     */
    val configurationEnded = MutableLiveData(false)
    val loginStatus = MutableLiveData<Int>()

    /**
     * Delays the end of a scan and moves incoming messages onto the main thread, where
     * LiveData.value may be set.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last walker name, without DEVICE_PREFIX, and its password, so a reconnection can
     * answer PsswNeeded without asking.
     */
    private val preferences = application.getSharedPreferences("ble", Context.MODE_PRIVATE)
    private val bluetoothAdapter = application.getSystemService(BluetoothManager::class.java)?.adapter
    private val foundDevices = mutableListOf<BluetoothDevice>()

    /**
     * Written on the main thread and read or cleared from GATT callback threads, so every thread
     * sees the latest link.
     */
    @Volatile private var gatt: BluetoothGatt? = null
    @Volatile private var characteristic: BluetoothGattCharacteristic? = null
    /**
     * Guarded by its own monitor together with writing, because sends come from the main thread
     * and acknowledgements from a callback thread.
     */
    private val pendingMessages = ArrayDeque<String>()
    private var writing = false
    /**
     * Limits the saved password to one try per connection; a second PsswNeeded on the same link
     * goes to the dialog.
     */
    private var savedPsswSent = false

    /**
     * Recomputed on every read from the running release, so the check and the request always use
     * the same list: on 33 and later it also includes notifications.
     */
    private val requiredPermissions: Array<String>
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> arrayOf(
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION)
            else -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun arePermissionsGranted(context: Context): Boolean = requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions() {
        requestPermissionsEvent.value = requiredPermissions
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // One walker often reports many advertisements during a scan; comparing addresses
            // keeps one entry per device.
            if (foundDevices.none { it.address == result.device.address }) {
                foundDevices.add(result.device)
                // postValue can be called from any thread, so the list updates whichever thread
                // runs the scan callback.
                availableDevices.postValue(foundDevices.toList())
            }
        }
    }

    // The list of a scan is published whole when the scan ends, then isScanning turns false.
    private val stopScan = Runnable {
        // Runs SCAN_PERIOD ms after startScanning unless a new scan removes it first; the final
        // list replaces any partial one.
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
        availableDevices.value = foundDevices.toList()
        isScanning.value = false
    }

    /**
     * Starts a scan that stops by itself after SCAN_PERIOD ms; false when Bluetooth is off or absent.
     */
    fun startScanning(): Boolean {
        // Returns false before changing any state when there is no adapter, Bluetooth is off, or
        // no scanner is available.
        val scanner = bluetoothAdapter?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return false
        // A scan started while another runs cancels the pending stop and the old scan, so only one
        // timer and one callback stay active.
        handler.removeCallbacks(stopScan)
        scanner.stopScan(scanCallback)
        foundDevices.clear()
        isScanning.value = true
        try {
            scanner.startScan(scanCallback)
        } catch (e: SecurityException) {
            isScanning.value = false
            return false
        }
        handler.postDelayed(stopScan, SCAN_PERIOD)
        return true
    }

    fun connectToDevice(device: BluetoothDevice) {
        // A new link gets its own single try with the saved password and must send ConfigEnd again
        // before the screens refresh.
        savedPsswSent = false
        configurationEnded.value = false
        // autoConnect is false, so this is one direct attempt; any earlier gatt is replaced, and
        // its later disconnect is ignored by the identity check in the callback.
        gatt = device.connectGatt(getApplication(), false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun disconnectFromDevice() {
        gatt?.disconnect()
        gatt?.close()
        // Clears the link before the LiveData change, so a send triggered by an observer of
        // isConnected is already dropped.
        forgetLink()
        deviceName.value = null
        isConnected.value = false
    }

    private fun forgetLink() {
        gatt = null
        characteristic = null
        // Clearing writing together with the queue means the next link starts with no write in
        // flight and no stale messages.
        synchronized(pendingMessages) {
            pendingMessages.clear()
            writing = false
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                deviceName.postValue(gatt.device.name)
                isConnected.postValue(true)
                // Sends are dropped until onServicesDiscovered finds the characteristic, even
                // though isConnected is already true.
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Every client that disconnects is closed, including one already replaced by
                // connectToDevice.
                gatt.close()
                // A link that was already given up (a new walker chosen) reports nothing.
                if (this@BleViewModel.gatt === gatt) {
                    forgetLink()
                    deviceName.postValue(null)
                    isConnected.postValue(false)
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // If the walker lacks the service or characteristic, the link stays connected but
            // characteristic stays null, so every send is dropped.
            val found = gatt.getService(SERVICE_UUID)?.getCharacteristic(CHARACTERISTIC_UUID) ?: return
            characteristic = found
            // This only enables delivery on the phone; writing ENABLE_NOTIFICATION_VALUE to the
            // descriptor asks the walker to start notifying.
            gatt.setCharacteristicNotification(found, true)
            found.getDescriptor(CLIENT_CONFIG_UUID)?.let { descriptor ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                } else {
                    @Suppress("DEPRECATION")
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    @Suppress("DEPRECATION")
                    gatt.writeDescriptor(descriptor)
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // The status is not inspected: any acknowledgement, successful or not, frees the slot
            // for the next queued message.
            synchronized(pendingMessages) { writing = false }
            writeNext()
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // Decoded on the callback thread because value is a copy made for this call; only the
            // resulting string crosses to the main thread.
            val message = String(value, Charsets.UTF_8)
            handler.post { receive(message) }
        }

        @Deprecated("Android 12 and older")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // On older releases only this form is called; it passes characteristic.value to the
            // newer form so both share one decoder.
            @Suppress("DEPRECATION")
            onCharacteristicChanged(gatt, characteristic, characteristic.value)
        }
    }

    fun sendTextMessageToESP32(text: String) {
        // Nothing is queued without a link, so a message sent before the characteristic is known,
        // or after a disconnect, is lost, not delayed.
        if (gatt == null || characteristic == null) {
            Log.w("BLE", "Sin andador conectado, no se envía: $text")
            return
        }
        synchronized(pendingMessages) { pendingMessages.addLast(text) }
        writeNext()
    }

    /**
     * For example ("Vel", 4) becomes "Vel+4".
     */
    fun sendMessageToESP32(name: String, value: Int) = sendTextMessageToESP32("$name+$value")

    /**
     * For example (2, 90) becomes "2+90".
     */
    fun sendTwoNumbersToESP32(first: Int, second: Int) = sendTextMessageToESP32("$first+$second")

    // A GATT client has one write in flight at a time; the next one goes when the walker acknowledges.
    private fun writeNext() {
        val gatt = gatt ?: return
        val characteristic = characteristic ?: return
        val message = synchronized(pendingMessages) {
            // synchronized is inline, so this return leaves writeNext itself: the message stays
            // queued until onCharacteristicWrite calls again.
            if (writing) return
            pendingMessages.removeFirstOrNull()?.also { writing = true }
        } ?: return
        // Characteristic values are bytes, so the text goes as UTF-8, the same charset used for
        // decoding.
        val bytes = message.toByteArray(Charsets.UTF_8)
        val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The newer call reports a status code, while the older one returns whether the write
            // started; both become one boolean.
            gatt.writeCharacteristic(characteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
        } else {
            @Suppress("DEPRECATION")
            characteristic.value = bytes
            @Suppress("DEPRECATION")
            gatt.writeCharacteristic(characteristic)
        }
        if (!started) {
            Log.w("BLE", "No se pudo enviar: $message")
            // The message has already left the queue, so it is not retried; clearing writing lets
            // the next send restart the queue.
            synchronized(pendingMessages) { writing = false }
        }
    }

    // Messages from the walker, handled on the main thread.
    private fun receive(message: String) {
        // "Vel+3" gives ["Vel", "3"] and value "3"; a message without '+' gives value "", so
        // "SSID" alone sets an empty SSID and conectadoWifi false.
        val parts = message.split("+")
        val value = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "PsswNeeded" -> {
                val savedPssw = preferences.getString(KEY_PSSW, null)
                val savedDevice = preferences.getString(KEY_DEVICE, null)
                // The saved password is sent only when the connected name equals DEVICE_PREFIX
                // plus the saved name, for example "SELCANDIN_" + "Andador01", and not already
                // sent on this link.
                if (!savedPsswSent && savedPssw != null && deviceName.value == DEVICE_PREFIX + savedDevice) {
                    savedPsswSent = true
                    sendTextMessageToESP32("PSSW+$savedPssw")
                } else {
                    psswIsNeeded.value = true
                }
            }
            "DistMax" -> Configuration.maxDistLidar = value.toInt()
            "DistMin" -> Configuration.minDistLidar = value.toInt()
            "Vel" -> Configuration.nivelVel = value.toInt()
            "Asis" -> Configuration.nivelAsis = value.toInt()
            "VelJoy" -> Configuration.velMaxJoy = value.toInt()
            "NewLvl4Speed" -> Configuration.velMax = value.toInt()
            "Bateria" -> Configuration.bateria = value.toInt()
            "EstadoPin" -> Configuration.estadoPin = value.toInt()
            "PermOTA" -> Configuration.permitirOTA = value == "1"
            "SSID" -> {
                Configuration.ssidRouter = value
                Configuration.conectadoWifi = value.isNotEmpty()
            }
            "Nombre" -> Configuration.nombreDispositivo = value
            "Pssw" -> Configuration.pssw = value
            "NumEme" -> Configuration.numeroSOS[value.toInt()] = parts.getOrElse(2) { "0" }.toInt()
            "MAC" -> Configuration.mac = value
            "Version" -> Configuration.version = value
            "loginStatus" -> setLoginStatus(value.toInt())
            "ConfigEnd" -> {
                // Stored without the prefix, which is how the PsswNeeded check rebuilds the full
                // name.
                deviceName.value?.let { saveLastConnectedDevice(it.removePrefix(DEVICE_PREFIX)) }
                // Saves whatever password the walker last reported in a Pssw message, or "" if
                // none arrived.
                savePsswLastConnectedDevice(Configuration.pssw)
                configurationEnded.value = true
            }
            else -> Log.w("BLE", "Mensaje desconocido: $message")
        }
    }

    /**
     * Lets a screen clear configurationEnded after handling it, so an observer added later does
     * not see the old true.
     */
    fun setActualizarInterfaz(value: Boolean) {
        configurationEnded.value = value
    }

    fun setPsswIsNeeded(value: Boolean) {
        psswIsNeeded.value = value
    }

    fun setLoginStatus(status: Int) {
        // Configuration keeps the value for screens that read it directly; the LiveData notifies
        // those observing it.
        Configuration.loginState = status
        loginStatus.value = status
    }

    fun saveLastConnectedDevice(name: String) {
        // apply writes in the background; the new value is readable from preferences at once.
        preferences.edit().putString(KEY_DEVICE, name).apply()
    }

    fun savePsswLastConnectedDevice(pssw: String) {
        preferences.edit().putString(KEY_PSSW, pssw).apply()
    }

    companion object {
        /**
         * Scan length in milliseconds, also the delay before stopScan runs.
         */
        const val SCAN_PERIOD = 5000L
        /**
         * Part of the walker's advertised name; it is removed before storing and added back when
         * comparing.
         */
        const val DEVICE_PREFIX = "SELCANDIN_"
        val SERVICE_UUID: UUID = UUID.fromString("30df3d7e-e092-458e-9a4a-5e43df5e1887")
        val CHARACTERISTIC_UUID: UUID = UUID.fromString("15122738-ab13-40ff-8259-d5949d09cf2b")
        val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val KEY_DEVICE = "lastDevice"
        private const val KEY_PSSW = "lastPssw"
    }
}
