/*
 * Tests the emergency phone list against a walker whose three slots start as 612345678, 611223344
 * and 0, sent to the app in its NumEme state messages. open() calls idle() and then clears
 * received, so only the test's own sends are checked. A row reads Contacto plus the slot number
 * and the number grouped 3-2-2-2, and a slot holding 0 gives no row. Each change is sent as
 * NumEme+number+slot; the walker drops the spaces and stores the number at that slot.
 */
package com.example.andin_selca_app.ui.SettingsFragment

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetec.andin_selca_app.R
import com.example.andin_selca_app.AppHost
import com.example.andin_selca_app.AppHost.click
import com.example.andin_selca_app.AppHost.idle
import com.example.andin_selca_app.AppHost.openFromSettings
import com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.PhoneAdminActivity
import com.example.andin_selca_app.walker.WalkerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneAdminActivityTest {

    private val walker = WalkerStandIn().apply { emergencyNumbers[1] = 611223344 }
    private lateinit var activity: PhoneAdminActivity

    private fun open() {
        activity = AppHost.launchConnected(walker).get().openFromSettings(R.id.btnAdminTlf, PhoneAdminActivity::class.java)
        idle()
        walker.received.clear()
    }

    private fun rows(): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvTelefonos)
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.tvNombre).text.toString() + ": " + row.findViewById<TextView>(R.id.tvNumero).text
        }
    }

    private fun select(position: Int) {
        // Called only for its layout pass, so the row's view holder exists before it is clicked.
        rows()
        click(activity.findViewById<RecyclerView>(R.id.rvTelefonos).findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun phoneDialog(button: Int): Dialog {
        click(activity.findViewById<Button>(button))
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Returns the field's error text, which is null when none was set, so a caller can check why
     * input was rejected.
     */
    private fun Dialog.save(number: String): CharSequence? {
        findViewById<EditText>(R.id.etnumero).setText(number)
        click(findViewById<Button>(R.id.btnGuardar))
        return findViewById<EditText>(R.id.etnumero).error
    }

    @Test
    fun listsAndAddsAtMostThreeValidNumbers() {
        open()
        assertEquals(listOf("Contacto 1: 612 34 56 78", "Contacto 2: 611 22 33 44"), rows())

        val dialog = phoneDialog(R.id.btnAnadirTelefono)
        assertEquals(activity.getString(R.string.campo_de_numero_vacio), dialog.save(""))
        assertEquals(activity.getString(R.string.n_mero_de_tel_fono_no_v_lido), dialog.save("61234"))
        dialog.save("612345678")
        // A number already in the list only raises this toast and nothing is sent; the received
        // list below holds only the next save.
        assertEquals("El numero 612 34 56 78 ya esta esta en la lista de telefonos", ShadowToast.getTextOfLatestToast())
        dialog.save("698765432")
        // The new number goes to slot 2, the first empty one, and is sent with its spaces.
        assertEquals(listOf("NumEme+698 76 54 32+2"), walker.received)
        assertEquals(698765432, walker.emergencyNumbers[2])
        assertEquals("Contacto 3: 698 76 54 32", rows()[2])

        // With three numbers listed, the add button gives this toast.
        click(activity.findViewById<Button>(R.id.btnAnadirTelefono))
        assertEquals(activity.getString(R.string.no_puedes_a_adir_m_s_de_3_tel_fonos), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun modifiesAndDeletesTheSelectedNumberAfterConfirmation() {
        open()
        select(1)
        val dialog = phoneDialog(R.id.btnModificarTelefono)
        assertEquals("611 22 33 44", dialog.findViewById<EditText>(R.id.etnumero).text.toString())
        dialog.save("655443322")
        assertEquals(655443322, walker.emergencyNumbers[1])

        select(0)
        click(phoneDialog(R.id.btnBorrarTelefono).findViewById<Button>(R.id.btnConfirmar))
        // Deleting sends number 0 for slot 0, which empties the slot and removes its row, leaving
        // only Contacto 2.
        assertEquals(listOf("NumEme+655 44 33 22+1", "NumEme+0+0"), walker.received)
        assertEquals(0, walker.emergencyNumbers[0])
        assertEquals(listOf("Contacto 2: 655 44 33 22"), rows())
    }

    @Test
    fun eachChangeGoesToTheSlotOfItsNumberWhenAnEarlierSlotIsEmpty() {
        // The slots become 0, 611223344 and 622334455, so row 0 is slot 1 and row 1 is slot 2.
        walker.emergencyNumbers[0] = 0
        walker.emergencyNumbers[2] = 622334455
        open()
        assertEquals(listOf("Contacto 2: 611 22 33 44", "Contacto 3: 622 33 44 55"), rows())

        select(0)
        phoneDialog(R.id.btnModificarTelefono).save("655443322")
        select(1)
        click(phoneDialog(R.id.btnBorrarTelefono).findViewById<Button>(R.id.btnConfirmar))
        phoneDialog(R.id.btnAnadirTelefono).save("698765432")

        // Modifying row 0 writes slot 1 and deleting row 1 writes 0 to slot 2. The added number
        // takes the empty slot 0, yet its row is appended after the existing one.
        assertEquals(listOf("NumEme+655 44 33 22+1", "NumEme+0+2", "NumEme+698 76 54 32+0"), walker.received)
        assertEquals(listOf(698765432, 655443322, 0), walker.emergencyNumbers.toList())
        assertEquals(listOf("Contacto 2: 655 44 33 22", "Contacto 1: 698 76 54 32"), rows())
    }

    @Test
    fun asksForTheSimPinWhenTheWalkerNeedsIt() {
        open()
        val button = activity.findViewById<Button>(R.id.btnCambiarPin)
        // The walker starts with pinState 1, and the button shows this as a request for the PIN.
        assertEquals(activity.getString(R.string.introducir_pin), button.text.toString())
        val dialog = phoneDialog(R.id.btnCambiarPin)
        dialog.findViewById<EditText>(R.id.etPassword).setText("1234")
        click(dialog.findViewById<Button>(R.id.btnConfirmar))
        assertTrue(!dialog.isShowing)
        // 1234 matches the walker's simPin, so its PIN handler sets pinState to 0; the dialog
        // closes after sending.
        assertEquals(listOf("PIN+1234+0"), walker.received)
        assertEquals(0, walker.pinState)
    }
}
