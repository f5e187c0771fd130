/*
 * Shows one contact's name and number in a RecyclerView row and colours the row by selection: a
 * selected row takes modeNotSelected and any other row white.
 */
package com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.beltetec.andin_selca_app.R

class PhoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are found once per holder, so later binds only set their text.
     */
    val tvname: TextView = view.findViewById(R.id.tvNombre)
    val tvphone: TextView = view.findViewById(R.id.tvNumero)
    private val root: View = view // Obtener el layout principal del ítem

    /**
     * Every bind sets the background in both cases, so a recycled row never keeps the colour of an
     * earlier selection.
     */
    fun render(name: String, number: String, isSelected: Boolean) {
        tvname.text = name
        tvphone.text = number

        // Cambia el color de fondo con base en el estado de selección
        root.setBackgroundColor(
            if (isSelected) ContextCompat.getColor(root.context, R.color.modeNotSelected)
            else ContextCompat.getColor(root.context, R.color.white)
        )
    }
}
