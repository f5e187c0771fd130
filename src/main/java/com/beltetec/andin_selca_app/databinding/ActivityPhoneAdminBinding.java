/*
 * Holds typed references to the views of the R.layout.activity_phone_admin layout so callers need
 * not look each one up. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID, stops at the first one absent, and only then calls the private
 * constructor. Each public field is therefore set once and non-null for the life of the object.
 * getRoot and main return the same ConstraintLayout.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class ActivityPhoneAdminBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView TituloTelefonos;

@NonNull
public final Button btnAnadirTelefono;

@NonNull
public final Button btnBorrarTelefono;

@NonNull
public final Button btnCambiarPin;

@NonNull
public final Button btnModificarTelefono;

@NonNull
public final AppCompatImageButton btnSalir;

@NonNull
public final CardView cvTelefonos;

@NonNull
public final ConstraintLayout main;

@NonNull
public final RecyclerView rvTelefonos;

@NonNull
public final Toolbar tbTelefonos;

private ActivityPhoneAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TituloTelefonos,
    @NonNull Button btnAnadirTelefono, @NonNull Button btnBorrarTelefono,
    @NonNull Button btnCambiarPin, @NonNull Button btnModificarTelefono,
    @NonNull AppCompatImageButton btnSalir, @NonNull CardView cvTelefonos,
    @NonNull ConstraintLayout main, @NonNull RecyclerView rvTelefonos,
    @NonNull Toolbar tbTelefonos) {
  this.rootView = rootView;
  this.TituloTelefonos = TituloTelefonos;
  this.btnAnadirTelefono = btnAnadirTelefono;
  this.btnBorrarTelefono = btnBorrarTelefono;
  this.btnCambiarPin = btnCambiarPin;
  this.btnModificarTelefono = btnModificarTelefono;
  this.btnSalir = btnSalir;
  this.cvTelefonos = cvTelefonos;
  this.main = main;
  this.rvTelefonos = rvTelefonos;
  this.tbTelefonos = tbTelefonos;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Same object as the public field main, since bind passes the root for both.
  return rootView;
}

@NonNull
public static ActivityPhoneAdminBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root's layout_ attributes have no container to resolve against when
  // it is inflated.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityPhoneAdminBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so the call returns the layout's own root, which bind needs,
  // while a non-null parent still supplies layout params. Attaching is done by hand afterwards,
  // and asking for it with a null parent fails at addView.
  View root = inflater.inflate(R.layout.activity_phone_admin, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityPhoneAdminBinding bind(@NonNull View rootView) {
  // Leaves the block with the ID of the first required view that is missing.
  int id;
  missingId: {
    // Each id is stored before its lookup so a break leaves it naming the absent view. The order
    // of these checks decides which name is reported when several are missing.
    id = R.id.TituloTelefonos;
    TextView TituloTelefonos = ViewBindings.findChildViewById(rootView, id);
    if (TituloTelefonos == null) {
      break missingId;
    }

    id = R.id.btnAnadirTelefono;
    Button btnAnadirTelefono = ViewBindings.findChildViewById(rootView, id);
    if (btnAnadirTelefono == null) {
      break missingId;
    }

    id = R.id.btnBorrarTelefono;
    Button btnBorrarTelefono = ViewBindings.findChildViewById(rootView, id);
    if (btnBorrarTelefono == null) {
      break missingId;
    }

    id = R.id.btnCambiarPin;
    Button btnCambiarPin = ViewBindings.findChildViewById(rootView, id);
    if (btnCambiarPin == null) {
      break missingId;
    }

    id = R.id.btnModificarTelefono;
    Button btnModificarTelefono = ViewBindings.findChildViewById(rootView, id);
    if (btnModificarTelefono == null) {
      break missingId;
    }

    id = R.id.btnSalir;
    AppCompatImageButton btnSalir = ViewBindings.findChildViewById(rootView, id);
    if (btnSalir == null) {
      break missingId;
    }

    id = R.id.cvTelefonos;
    CardView cvTelefonos = ViewBindings.findChildViewById(rootView, id);
    if (cvTelefonos == null) {
      break missingId;
    }

    // main is the root itself, cast rather than looked up. A root that is not a ConstraintLayout
    // throws ClassCastException here, but only once the seven views above were found.
    ConstraintLayout main = (ConstraintLayout) rootView;

    id = R.id.rvTelefonos;
    RecyclerView rvTelefonos = ViewBindings.findChildViewById(rootView, id);
    if (rvTelefonos == null) {
      break missingId;
    }

    id = R.id.tbTelefonos;
    Toolbar tbTelefonos = ViewBindings.findChildViewById(rootView, id);
    if (tbTelefonos == null) {
      break missingId;
    }

    // rootView goes in twice, as the private root and as main.
    return new ActivityPhoneAdminBinding((ConstraintLayout) rootView, TituloTelefonos,
        btnAnadirTelefono, btnBorrarTelefono, btnCambiarPin, btnModificarTelefono, btnSalir,
        cvTelefonos, main, rvTelefonos, tbTelefonos);
  }
  // Reached only through break, so id is the first missing view, e.g. "Missing required view with
  // ID: com.beltetec.andin_selca_app:id/btnSalir".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
