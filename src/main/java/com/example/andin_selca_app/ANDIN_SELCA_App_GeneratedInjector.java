/*
 * Declares the member-injection method that SingletonC implements for the ANDIN_SELCA_App
 * application class.
 */
package com.example.andin_selca_app;

public interface ANDIN_SELCA_App_GeneratedInjector {
  void injectANDIN_SELCA_App(ANDIN_SELCA_App ANDIN_SELCA_App);
}
