/*
 * Gives typed access to the four views of R.layout.confirmar_dialog: a title TextView, a second
 * TextView and cancel and confirm Buttons. Either inflate overload builds the layout and passes
 * its root to bind. bind resolves each child by ID and throws on the first that is absent, so a
 * returned object never holds a null field. The root must be a ConstraintLayout, which is checked
 * only by the final cast.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class ConfirmarDialogBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView TituloDialogo;

@NonNull
public final Button btnCancelar;

@NonNull
public final Button btnConfirmar;

@NonNull
public final TextView nDeTelefono;

/**
 * Private; reached only from bind after every lookup has returned a view.
 */
private ConfirmarDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TituloDialogo,
    @NonNull Button btnCancelar, @NonNull Button btnConfirmar, @NonNull TextView nDeTelefono) {
  this.rootView = rootView;
  this.TituloDialogo = TituloDialogo;
  this.btnCancelar = btnCancelar;
  this.btnConfirmar = btnConfirmar;
  this.nDeTelefono = nDeTelefono;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ConfirmarDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes a null parent and false, so the view is neither attached nor given layout params from a
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static ConfirmarDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false returns the layout root itself, which is what bind must
  // receive. addView then attaches it when asked, and that requires parent to be non-null.
  View root = inflater.inflate(R.layout.confirmar_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ConfirmarDialogBinding bind(@NonNull View rootView) {
  // Leaves the block with the ID of the first required view that is missing.
  int id;
  missingId: {
    // id is updated before each lookup, so after a break it still holds the ID that failed. The
    // order here fixes which view is named first.
    id = R.id.TituloDialogo;
    TextView TituloDialogo = ViewBindings.findChildViewById(rootView, id);
    if (TituloDialogo == null) {
      break missingId;
    }

    id = R.id.btnCancelar;
    Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
    if (btnCancelar == null) {
      break missingId;
    }

    id = R.id.btnConfirmar;
    Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirmar == null) {
      break missingId;
    }

    id = R.id.nDeTelefono;
    TextView nDeTelefono = ViewBindings.findChildViewById(rootView, id);
    if (nDeTelefono == null) {
      break missingId;
    }

    // If all four views exist but the root is another type, this cast throws ClassCastException
    // instead of the NullPointerException below.
    return new ConfirmarDialogBinding((ConstraintLayout) rootView, TituloDialogo, btnCancelar,
        btnConfirmar, nDeTelefono);
  }
  // The name reported is the first missing id, e.g. "Missing required view with ID:
  // com.beltetec.andin_selca_app:id/nDeTelefono".
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
