/*
 * Holds typed references to the nine child views of R.layout.newpin_dialog under its
 * ConstraintLayout root: a button, three EditTexts and five TextViews. The inflate overloads build
 * the view tree and pass it to bind, which can also be given a root inflated elsewhere. bind
 * checks each ID in order and constructs the binding only after all are found, so no field of a
 * returned instance is null. Removing or renaming any of these IDs in the layout makes bind throw.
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

public final class NewpinDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TituloDialogo;

  @NonNull
  public final Button btnEnviar;

  /**
   * Bound to R.id.etContraseñaActual; this and the other ContraseA fields and locals spell without
   * the ñ that their resource IDs carry.
   */
  @NonNull
  public final EditText etContraseAActual;

  @NonNull
  public final EditText etContraseANueva;

  @NonNull
  public final EditText etContraseANueva2;

  @NonNull
  public final TextView tvContraseAActual;

  @NonNull
  public final TextView tvContraseANueva;

  @NonNull
  public final TextView tvContraseANueva2;

  @NonNull
  public final TextView tvPsswNoCoinciden;

  private NewpinDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TituloDialogo,
      @NonNull Button btnEnviar, @NonNull EditText etContraseAActual,
      @NonNull EditText etContraseANueva, @NonNull EditText etContraseANueva2,
      @NonNull TextView tvContraseAActual, @NonNull TextView tvContraseANueva,
      @NonNull TextView tvContraseANueva2, @NonNull TextView tvPsswNoCoinciden) {
    this.rootView = rootView;
    this.TituloDialogo = TituloDialogo;
    this.btnEnviar = btnEnviar;
    this.etContraseAActual = etContraseAActual;
    this.etContraseANueva = etContraseANueva;
    this.etContraseANueva2 = etContraseANueva2;
    this.tvContraseAActual = tvContraseAActual;
    this.tvContraseANueva = tvContraseANueva;
    this.tvContraseANueva2 = tvContraseANueva2;
    this.tvPsswNoCoinciden = tvPsswNoCoinciden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewpinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewpinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added
    // below, so parent must be non-null then or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.newpin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewpinDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // First check: a layout with none of the nine views reports R.id.TituloDialogo, since id
      // still holds it when the block is left.
      id = R.id.TituloDialogo;
      TextView TituloDialogo = ViewBindings.findChildViewById(rootView, id);
      if (TituloDialogo == null) {
        break missingId;
      }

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

      id = R.id.tvPsswNoCoinciden;
      TextView tvPsswNoCoinciden = ViewBindings.findChildViewById(rootView, id);
      if (tvPsswNoCoinciden == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new NewpinDialogBinding((ConstraintLayout) rootView, TituloDialogo, btnEnviar,
          etContraseAActual, etContraseANueva, etContraseANueva2, tvContraseAActual,
          tvContraseANueva, tvContraseANueva2, tvPsswNoCoinciden);
    }
    // Reached only after a break, with id still holding the first failed lookup, so the message
    // names one ID even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
