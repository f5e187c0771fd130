/*
 * Member-injection method for JoystickFragment; FragmentC implements it, so injection runs per
 * fragment component.
 */
package com.example.andin_selca_app.ui.JoystickFragment;

public interface JoystickFragment_GeneratedInjector {
  void injectJoystickFragment(JoystickFragment JoystickFragment);
}
