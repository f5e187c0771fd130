/*
 * Gives typed access to the nine Buttons of the fragment_settings layout, whose root is a
 * NestedScrollView. inflate builds the view tree from R.layout.fragment_settings and may add it to
 * a parent. bind then looks up each button id in field order and throws a NullPointerException
 * naming the first absent id. Every field is therefore non-null in any binding that bind returns.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView, so getRoot hands it back without a cast; the buttons are
   * searched for beneath this scroll container.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All nine fields are Buttons; a layout element with one of these ids that is not a Button makes
   * bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final Button btnAdminTlf;

  @NonNull
  public final Button btnApagar;

  @NonNull
  public final Button btnCalibrate;

  @NonNull
  public final Button btnCambiarIdioma;

  @NonNull
  public final Button btnCambiarNombre;

  @NonNull
  public final Button btnCambiarVelMax;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnInformacionDeDispositivo;

  @NonNull
  public final Button btnWifi;

  /**
   * Private and called only from bind. All nine parameters share the Button type, so reordering
   * them here or in the call would still compile and silently swap buttons.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAdminTlf,
      @NonNull Button btnApagar, @NonNull Button btnCalibrate, @NonNull Button btnCambiarIdioma,
      @NonNull Button btnCambiarNombre, @NonNull Button btnCambiarVelMax,
      @NonNull Button btnHelp, @NonNull Button btnInformacionDeDispositivo,
      @NonNull Button btnWifi) {
    this.rootView = rootView;
    this.btnAdminTlf = btnAdminTlf;
    this.btnApagar = btnApagar;
    this.btnCalibrate = btnCalibrate;
    this.btnCambiarIdioma = btnCambiarIdioma;
    this.btnCambiarNombre = btnCambiarNombre;
    this.btnCambiarVelMax = btnCambiarVelMax;
    this.btnHelp = btnHelp;
    this.btnInformacionDeDispositivo = btnInformacionDeDispositivo;
    this.btnWifi = btnWifi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the inflated root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a layout with btnAdminTlf through btnHelp but no btnInformacionDeDispositivo
   * passes seven lookups and breaks at the eighth, so btnWifi is never looked up.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.btnAdminTlf;
      Button btnAdminTlf = ViewBindings.findChildViewById(rootView, id);
      if (btnAdminTlf == null) {
        break missingId;
      }

      id = R.id.btnApagar;
      Button btnApagar = ViewBindings.findChildViewById(rootView, id);
      if (btnApagar == null) {
        break missingId;
      }

      id = R.id.btnCalibrate;
      Button btnCalibrate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibrate == null) {
        break missingId;
      }

      id = R.id.btnCambiarIdioma;
      Button btnCambiarIdioma = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarIdioma == null) {
        break missingId;
      }

      id = R.id.btnCambiarNombre;
      Button btnCambiarNombre = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarNombre == null) {
        break missingId;
      }

      id = R.id.btnCambiarVelMax;
      Button btnCambiarVelMax = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarVelMax == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnInformacionDeDispositivo;
      Button btnInformacionDeDispositivo = ViewBindings.findChildViewById(rootView, id);
      if (btnInformacionDeDispositivo == null) {
        break missingId;
      }

      id = R.id.btnWifi;
      Button btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout whose top element is another type passes
      // every lookup and then fails here with ClassCastException.
      return new FragmentSettingsBinding((NestedScrollView) rootView, btnAdminTlf, btnApagar,
          btnCalibrate, btnCambiarIdioma, btnCambiarNombre, btnCambiarVelMax, btnHelp,
          btnInformacionDeDispositivo, btnWifi);
    }
    // Gives the package-qualified name, e.g. "com.beltetec.andin_selca_app:id/btnWifi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
