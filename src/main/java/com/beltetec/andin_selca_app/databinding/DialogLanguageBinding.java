/*
 * Binds the views of R.layout.dialog_language: a Button, a Spinner and a TextView. inflate builds
 * the layout and passes its root to bind. bind finds each child by ID, in button, spinner, label
 * order. On the first miss it throws NullPointerException with the resource name; otherwise it
 * hands all three to the private constructor. Nothing here fills or reads the Spinner, so it only
 * exposes the views.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class DialogLanguageBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button botonActualizarIdioma;

/**
 * Found by bind only; no adapter or selection is set on it here.
 */
@NonNull
public final Spinner seleccionIdioma;

@NonNull
public final TextView tvseleccionIdioma;

/**
 * Private, so every instance comes from bind with all three views present.
 */
private DialogLanguageBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button botonActualizarIdioma, @NonNull Spinner seleccionIdioma,
    @NonNull TextView tvseleccionIdioma) {
  this.rootView = rootView;
  this.botonActualizarIdioma = botonActualizarIdioma;
  this.seleccionIdioma = seleccionIdioma;
  this.tvseleccionIdioma = tvseleccionIdioma;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is passed, so the root is inflated without a container's layout params and is not
  // attached.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflated unattached so the returned view is the layout root for bind. Attaching is a
  // separate step that needs parent to be non-null.
  View root = inflater.inflate(R.layout.dialog_language, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogLanguageBinding bind(@NonNull View rootView) {
  // Leaves the block with the ID of the first required view that is missing.
  int id;
  missingId: {
    // Storing id before each lookup lets the code after the block report which view was absent.
    id = R.id.botonActualizarIdioma;
    Button botonActualizarIdioma = ViewBindings.findChildViewById(rootView, id);
    if (botonActualizarIdioma == null) {
      break missingId;
    }

    id = R.id.seleccionIdioma;
    Spinner seleccionIdioma = ViewBindings.findChildViewById(rootView, id);
    if (seleccionIdioma == null) {
      break missingId;
    }

    id = R.id.tvseleccionIdioma;
    TextView tvseleccionIdioma = ViewBindings.findChildViewById(rootView, id);
    if (tvseleccionIdioma == null) {
      break missingId;
    }

    // The root is cast only after all lookups pass, so a non-ConstraintLayout root fails here with
    // ClassCastException.
    return new DialogLanguageBinding((ConstraintLayout) rootView, botonActualizarIdioma,
        seleccionIdioma, tvseleccionIdioma);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
