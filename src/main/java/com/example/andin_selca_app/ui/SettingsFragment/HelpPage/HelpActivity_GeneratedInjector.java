/*
 * Lets ActivityC inject HelpActivity's members through injectHelpActivity.
 */
package com.example.andin_selca_app.ui.SettingsFragment.HelpPage;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity HelpActivity);
}
