/*
 * Binds the views of R.layout.dialog_vel_max, whose root is a LinearLayout: three Buttons and a
 * TextView. Each inflate overload builds the layout and passes its root to bind. bind looks up
 * each child by ID and throws NullPointerException naming the first one absent. On success it
 * calls the private constructor, so all fields are non-null. The class only holds the references;
 * nothing here sets text or listeners.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class DialogVelMaxBinding implements ViewBinding {
/**
 * A LinearLayout here, and bind's cast requires the inflated root to be one.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnGuardar;

@NonNull
public final Button btnLessSpeed;

@NonNull
public final Button btnMoreSpeed;

/**
 * Only found and stored here; nothing in this class writes a value into it.
 */
@NonNull
public final TextView tvSpeed;

/**
 * Private; bind calls it only after all four lookups have returned views.
 */
private DialogVelMaxBinding(@NonNull LinearLayout rootView, @NonNull Button btnGuardar,
    @NonNull Button btnLessSpeed, @NonNull Button btnMoreSpeed, @NonNull TextView tvSpeed) {
  this.rootView = rootView;
  this.btnGuardar = btnGuardar;
  this.btnLessSpeed = btnLessSpeed;
  this.btnMoreSpeed = btnMoreSpeed;
  this.tvSpeed = tvSpeed;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogVelMaxBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand with a null parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static DialogVelMaxBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot false keeps the returned view as the layout root that bind expects. Attaching is
  // done by hand and needs a non-null parent.
  View root = inflater.inflate(R.layout.dialog_vel_max, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogVelMaxBinding bind(@NonNull View rootView) {
  // Leaves the block with the ID of the first required view that is missing.
  int id;
  missingId: {
    // Checks run save, less, more, then speed text, and the first absent one is the one reported.
    id = R.id.btnGuardar;
    Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
    if (btnGuardar == null) {
      break missingId;
    }

    id = R.id.btnLessSpeed;
    Button btnLessSpeed = ViewBindings.findChildViewById(rootView, id);
    if (btnLessSpeed == null) {
      break missingId;
    }

    id = R.id.btnMoreSpeed;
    Button btnMoreSpeed = ViewBindings.findChildViewById(rootView, id);
    if (btnMoreSpeed == null) {
      break missingId;
    }

    id = R.id.tvSpeed;
    TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
    if (tvSpeed == null) {
      break missingId;
    }

    // Reached only when all four views exist. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new DialogVelMaxBinding((LinearLayout) rootView, btnGuardar, btnLessSpeed, btnMoreSpeed,
        tvSpeed);
  }
  // id still holds the value set just before the failing lookup.
  String missingId = rootView.getResources().getResourceName(id);
  // Message example: "Missing required view with ID: com.beltetec.andin_selca_app:id/tvSpeed".
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
