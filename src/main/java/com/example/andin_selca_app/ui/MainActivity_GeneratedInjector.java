/*
 * Member-injection method for MainActivity, implemented by ActivityC in the component tree.
 */
package com.example.andin_selca_app.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity MainActivity);
}
