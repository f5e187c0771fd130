/*
 * Stand-in for the smart walker (a device, not rebuilt here): a walker under Robolectric's
 * Bluetooth shadows that advertises as SELCANDIN_<name>, accepts the app's GATT connection,
 * answers its text messages from its own state and records every message it receives.
 */
package com.example.andin_selca_app.walker

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.example.andin_selca_app.ble.BleViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

class WalkerStandIn(
    var name: String = "Andador01",
    var password: String = "",
    val address: String = "24:6F:28:AA:BB:01"
) {
    // The walker's own state, sent to the app as its configuration.
    var distMax = 60
    var distMin = 15
    var speedLevel = 2
    var assistanceLevel = 1
    var joystickSpeed = 10
    var maxSpeed = 80
    var battery = 80
    var simPin = "1234"
    var pinState = 1
    var automaticUpdates = true
    var ssid = ""
    val emergencyNumbers = intArrayOf(612345678, 0, 0)
    var version = "2.1.0"
    var loginStatus = 0
    var accountUser = "600111222"
    var accountPassword = "cuenta123"

    /** Every message the walker received, in order. */
    val received = mutableListOf<String>()

    val device: BluetoothDevice = ShadowBluetoothDevice.newInstance(address)
    private val handler = Handler(Looper.getMainLooper())
    private var gatt: BluetoothGatt? = null
    private var appCallback: BluetoothGattCallback? = null
    private var unlocked = false

    private val characteristic = BluetoothGattCharacteristic(
        BleViewModel.CHARACTERISTIC_UUID,
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    ).apply {
        addDescriptor(BluetoothGattDescriptor(BleViewModel.CLIENT_CONFIG_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(BleViewModel.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(characteristic)
    }

    /** Advertises the walker to the next scan and accepts the app's connection. */
    fun bringIntoRange() {
        shadowOf(device).setName(BleViewModel.DEVICE_PREFIX + name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
        val scanner = BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner
        @Suppress("DEPRECATION")
        shadowOf(scanner).addScanResult(ScanResult(device, null, -50, 0L))
    }

    /** The walker drops the connection, as when it goes out of range. */
    fun dropConnection() {
        unlocked = false
        gatt?.let { shadowOf(it).notifyDisconnection(address) }
    }

    private fun accept(newGatt: BluetoothGatt) {
        gatt = newGatt
        unlocked = false
        val shadowGatt = shadowOf(newGatt)
        appCallback = shadowGatt.gattCallback
        shadowGatt.addDiscoverableService(service)
        shadowGatt.allowCharacteristicNotification(characteristic)
        shadowGatt.setGattCallback(linkCallback)
        handler.post { newGatt.connect() }
    }

    // Sits between the link and the app's callback: a write reaches the walker, then the app.
    private val linkCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            appCallback?.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            appCallback?.onServicesDiscovered(gatt, status)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            appCallback?.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION")
            val message = String(characteristic.value, Charsets.UTF_8)
            received.add(message)
            handler.post { answer(message) }
            appCallback?.onCharacteristicWrite(gatt, characteristic, status)
        }
    }

    private fun notifyApp(message: String) {
        val gatt = gatt ?: return
        appCallback?.onCharacteristicChanged(gatt, characteristic, message.toByteArray(Charsets.UTF_8))
    }

    private fun sendState() {
        listOf(
            "DistMax+$distMax", "DistMin+$distMin", "Vel+$speedLevel", "Asis+$assistanceLevel",
            "VelJoy+$joystickSpeed", "NewLvl4Speed+$maxSpeed", "Bateria+$battery", "EstadoPin+$pinState",
            "PermOTA+${if (automaticUpdates) 1 else 0}", "SSID+$ssid", "Nombre+$name", "Pssw+$password",
            "NumEme+0+${emergencyNumbers[0]}", "NumEme+1+${emergencyNumbers[1]}", "NumEme+2+${emergencyNumbers[2]}",
            "MAC+$address", "Version+$version", "loginStatus+$loginStatus", "ConfigEnd"
        ).forEach { notifyApp(it) }
    }

    private fun answer(message: String) {
        val parts = message.split("+")
        val value = parts.getOrElse(1) { "" }
        when (parts[0]) {
            "InitCon" -> if (password.isNotEmpty() && !unlocked) notifyApp("PsswNeeded") else sendState()
            "PSSW" -> if (value == password) {
                unlocked = true
                sendState()
            } else {
                notifyApp("PsswNeeded")
            }
            "Vel" -> speedLevel = value.toInt()
            "Asis" -> assistanceLevel = value.toInt()
            "DistMax" -> distMax = value.toInt()
            "DistMin" -> distMin = value.toInt()
            "VelJoy" -> joystickSpeed = value.toInt()
            "NewLvl4Speed" -> maxSpeed = value.toInt()
            "PermOTA" -> automaticUpdates = value == "1"
            "OTA" -> ssid = value
            "OlvidarSSID" -> ssid = ""
            "CambiarNomPssw" -> {
                name = value
                password = parts.getOrElse(2) { "" }
                shadowOf(device).setName(BleViewModel.DEVICE_PREFIX + name)
            }
            "NumEme" -> emergencyNumbers[parts[2].toInt()] = value.replace(" ", "").toInt()
            "PIN" -> if (value == simPin) pinState = 0
            "ResetParam" -> {
                distMax = 60
                distMin = 15
                speedLevel = 0
                assistanceLevel = 0
                ssid = ""
                emergencyNumbers.fill(0)
            }
            "Registrarse" -> account(if (value.length == 9 && value.all { it.isDigit() }) 1 else 4)
            "UserEIAROB" -> account(if (value == accountUser && parts.getOrElse(2) { "" } == accountPassword) 2 else 6)
            "Vincular" -> account(if (value == name) 3 else 7)
            "loginStatus" -> loginStatus = value.toInt()
        }
    }

    private fun account(status: Int) {
        loginStatus = status
        notifyApp("loginStatus+$status")
    }
}
