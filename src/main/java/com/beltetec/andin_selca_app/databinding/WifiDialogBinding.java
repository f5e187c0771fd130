/*
 * Holds typed references to the ten child views of R.layout.wifi_dialog under its LinearLayout
 * root: a CheckBox, three Buttons, an EditText, a Spinner and four TextViews. The inflate
 * overloads build the tree and hand it to bind, which can also be given a root inflated elsewhere.
 * bind resolves every ID in a fixed order and calls the private constructor only after all ten are
 * found, so no field of a returned binding is null. A layout edit that drops or renames any of
 * these IDs makes bind throw.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class WifiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox actCheckBox;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final Button btnOlvidarWifi;

  @NonNull
  public final Button btnVersionAnterior;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final Spinner spRedesDisp;

  /**
   * Bound to R.id.textoContraseña; the field name lacks the ñ of its resource ID, so search the
   * layout by the ID.
   */
  @NonNull
  public final TextView textoContraseA;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNombreDeRed;

  @NonNull
  public final TextView tvRedesDisponibles;

  private WifiDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox actCheckBox,
      @NonNull Button btnEnviar, @NonNull Button btnOlvidarWifi, @NonNull Button btnVersionAnterior,
      @NonNull EditText editTextPassword, @NonNull Spinner spRedesDisp,
      @NonNull TextView textoContraseA, @NonNull TextView tvError, @NonNull TextView tvNombreDeRed,
      @NonNull TextView tvRedesDisponibles) {
    this.rootView = rootView;
    this.actCheckBox = actCheckBox;
    this.btnEnviar = btnEnviar;
    this.btnOlvidarWifi = btnOlvidarWifi;
    this.btnVersionAnterior = btnVersionAnterior;
    this.editTextPassword = editTextPassword;
    this.spRedesDisp = spRedesDisp;
    this.textoContraseA = textoContraseA;
    this.tvError = tvError;
    this.tvNombreDeRed = tvNombreDeRed;
    this.tvRedesDisponibles = tvRedesDisponibles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added explicitly
    // below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actCheckBox;
      CheckBox actCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (actCheckBox == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btnOlvidarWifi;
      Button btnOlvidarWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnOlvidarWifi == null) {
        break missingId;
      }

      id = R.id.btnVersionAnterior;
      Button btnVersionAnterior = ViewBindings.findChildViewById(rootView, id);
      if (btnVersionAnterior == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      // A layout missing only the Spinner passes the five lookups above and breaks here, so the
      // exception names R.id.spRedesDisp.
      id = R.id.spRedesDisp;
      Spinner spRedesDisp = ViewBindings.findChildViewById(rootView, id);
      if (spRedesDisp == null) {
        break missingId;
      }

      id = R.id.textoContraseña;
      TextView textoContraseA = ViewBindings.findChildViewById(rootView, id);
      if (textoContraseA == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNombreDeRed;
      TextView tvNombreDeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreDeRed == null) {
        break missingId;
      }

      // Last of the ten lookups; passing it means every view was found and the block's return is
      // reached.
      id = R.id.tvRedesDisponibles;
      TextView tvRedesDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (tvRedesDisponibles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new WifiDialogBinding((LinearLayout) rootView, actCheckBox, btnEnviar, btnOlvidarWifi,
          btnVersionAnterior, editTextPassword, spRedesDisp, textoContraseA, tvError, tvNombreDeRed,
          tvRedesDisponibles);
    }
    // Runs only after a break, with id holding the first failed lookup in the order above, so when
    // several views are missing only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
