/*
 * Holds typed references to the eleven child views of R.layout.nameandpss_dialog under its
 * ConstraintLayout root: a button, four EditTexts and six TextViews. The inflate overloads build
 * the tree and hand it to bind, and bind may also be given a root inflated elsewhere. bind
 * resolves every ID in a fixed order and only then calls the private constructor, so a returned
 * binding never has a null field. A layout edit that removes or renames one of these IDs makes
 * bind throw instead of returning.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class NameandpssDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnviar;

  /**
   * Bound to R.id.etContraseñaActual, and the other ContraseA fields likewise map to IDs spelled
   * with ñ, so search the layout by the ID and not by the field name.
   */
  @NonNull
  public final EditText etContraseAActual;

  @NonNull
  public final EditText etContraseANueva;

  @NonNull
  public final EditText etContraseANueva2;

  @NonNull
  public final EditText etNombre;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final TextView tvContraseAActual;

  @NonNull
  public final TextView tvContraseANueva;

  @NonNull
  public final TextView tvContraseANueva2;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPsswNoCoinciden;

  private NameandpssDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEnviar,
      @NonNull EditText etContraseAActual, @NonNull EditText etContraseANueva,
      @NonNull EditText etContraseANueva2, @NonNull EditText etNombre, @NonNull TextView titulo,
      @NonNull TextView tvContraseAActual, @NonNull TextView tvContraseANueva,
      @NonNull TextView tvContraseANueva2, @NonNull TextView tvNombre,
      @NonNull TextView tvPsswNoCoinciden) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.etContraseAActual = etContraseAActual;
    this.etContraseANueva = etContraseANueva;
    this.etContraseANueva2 = etContraseANueva2;
    this.etNombre = etNombre;
    this.titulo = titulo;
    this.tvContraseAActual = tvContraseAActual;
    this.tvContraseANueva = tvContraseANueva;
    this.tvContraseANueva2 = tvContraseANueva2;
    this.tvNombre = tvNombre;
    this.tvPsswNoCoinciden = tvPsswNoCoinciden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameandpssDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameandpssDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the view is added explicitly
    // below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nameandpss_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameandpssDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.etContraseñaActual;
      EditText etContraseAActual = ViewBindings.findChildViewById(rootView, id);
      if (etContraseAActual == null) {
        break missingId;
      }

      id = R.id.etContraseñaNueva;
      EditText etContraseANueva = ViewBindings.findChildViewById(rootView, id);
      if (etContraseANueva == null) {
        break missingId;
      }

      id = R.id.etContraseñaNueva2;
      EditText etContraseANueva2 = ViewBindings.findChildViewById(rootView, id);
      if (etContraseANueva2 == null) {
        break missingId;
      }

      id = R.id.etNombre;
      EditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.tvContraseñaActual;
      TextView tvContraseAActual = ViewBindings.findChildViewById(rootView, id);
      if (tvContraseAActual == null) {
        break missingId;
      }

      id = R.id.tvContraseñaNueva;
      TextView tvContraseANueva = ViewBindings.findChildViewById(rootView, id);
      if (tvContraseANueva == null) {
        break missingId;
      }

      id = R.id.tvContraseñaNueva2;
      TextView tvContraseANueva2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContraseANueva2 == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, id still holds R.id.tvPsswNoCoinciden at the
      // break, so the exception names that ID.
      id = R.id.tvPsswNoCoinciden;
      TextView tvPsswNoCoinciden = ViewBindings.findChildViewById(rootView, id);
      if (tvPsswNoCoinciden == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new NameandpssDialogBinding((ConstraintLayout) rootView, btnEnviar, etContraseAActual,
          etContraseANueva, etContraseANueva2, etNombre, titulo, tvContraseAActual, tvContraseANueva,
          tvContraseANueva2, tvNombre, tvPsswNoCoinciden);
    }
    // Runs only after a break, with id holding the first failed lookup in the order above; for
    // example, a layout lacking etNombre while btnEnviar and the three password fields exist
    // reports etNombre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
