/*
 * Member-injection method for HomeFragment, implemented by FragmentC in the component tree.
 */
package com.example.andin_selca_app.ui.HomeFragment;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment HomeFragment);
}
