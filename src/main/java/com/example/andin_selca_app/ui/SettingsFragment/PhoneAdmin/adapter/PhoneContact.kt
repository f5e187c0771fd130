/*
 * Holds one phone entry; only the number can be changed after creation.
 */
package com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin.adapter

data class PhoneContact(val name: String, var number: String)
