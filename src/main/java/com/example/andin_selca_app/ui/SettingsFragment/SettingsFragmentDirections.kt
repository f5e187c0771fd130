/*
 * Supplies navigation directions from the settings screen: each companion function wraps one
 * action id in an argument-free ActionOnlyNavDirections for a NavController.
 */
package com.example.andin_selca_app.ui.SettingsFragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltetec.andin_selca_app.R

/**
 * The private constructor leaves the companion functions as the only entry point, and instances
 * are never created.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToPhoneAdminActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_phoneAdminActivity)
        fun actionSettingsFragmentToHelpActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_helpActivity)
        fun actionSettingsFragmentToDispInfoActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_dispInfoActivity)
    }
}
