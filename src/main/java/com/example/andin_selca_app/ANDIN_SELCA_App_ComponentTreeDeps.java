/*
 * Empty final class with no members, state or behavior.
 */
package com.example.andin_selca_app;

public final class ANDIN_SELCA_App_ComponentTreeDeps {
}
