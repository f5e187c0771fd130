/*
 * FragmentC implements this, giving SettingsFragment its member injection.
 */
package com.example.andin_selca_app.ui.SettingsFragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment SettingsFragment);
}
