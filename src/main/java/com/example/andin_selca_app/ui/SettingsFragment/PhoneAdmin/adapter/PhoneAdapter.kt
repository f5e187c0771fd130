package com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltetec.andin_selca_app.R

class PhoneAdapter(
    private val phoneList: MutableList<PhoneContact>,
    private val onClickListener: (String) -> Unit // Callback para notificar el clic
) : RecyclerView.Adapter<PhoneViewHolder>() {

    /**
     * -1 means no row is selected, and every method below checks against it.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PhoneViewHolder(layoutInflater.inflate(R.layout.item_telefono, parent, false))
    }

    override fun getItemCount(): Int = phoneList.size

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        val item = phoneList[position]
        // Pasar el estado de selección al ViewHolder
        holder.render(item.name, item.number, position == selectedPosition)

        // Configurar el clic en el ítem
        holder.itemView.setOnClickListener {
            val oldPosition = selectedPosition
            // Tapping the selected row clears the selection. Tapping any other row moves the
            // selection there.
            selectedPosition = if (position == selectedPosition) -1 else position

            // Notificar el cambio en los ítems necesarios
            notifyItemChanged(oldPosition)
            // Both the previous and the new row are rebound, so only one row keeps the selected
            // background.
            notifyItemChanged(selectedPosition)

            // Si hay un ítem seleccionado, notificar al callback
            if (selectedPosition != -1) { // Verifica que haya un ítem seleccionado
                // The listener gets the tapped contact's name, or an empty string once the
                // selection is cleared.
                onClickListener(item.name) // Notificar el nombre seleccionado
            } else {
                // Si no hay ninguno, se puede notificar como vacío
                onClickListener("")
            }

        }
    }

    /**
     * Returns the selected index, or -1 when nothing is selected.
     */
    fun getPosition(): Int {
        return selectedPosition
    }

    // Método para eliminar el ítem seleccionado
    fun deleteSelectedItem(): PhoneContact? {
        // The selection resets to -1 after a removal, so a second call returns null until a row is
        // tapped again.
        if (selectedPosition != -1) {
            val eliminado = phoneList.removeAt(selectedPosition)
            notifyItemRemoved(selectedPosition)
            selectedPosition = -1 // Reiniciar la selección
            notifyDataSetChanged()
            return eliminado
        }
        return null
    }

    fun clearSelection() {
        val lastSelectedPosition = selectedPosition
        selectedPosition = -1
        if (lastSelectedPosition != -1) {
            notifyItemChanged(lastSelectedPosition) // Actualizar solo el ítem previamente seleccionado
        }
    }

    fun getSize(): Int {
        return phoneList.size
    }
}
