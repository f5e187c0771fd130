/*
 * ActivityC implements this to inject PhoneAdminActivity's members.
 */
package com.example.andin_selca_app.ui.SettingsFragment.PhoneAdmin;

public interface PhoneAdminActivity_GeneratedInjector {
  void injectPhoneAdminActivity(PhoneAdminActivity PhoneAdminActivity);
}
