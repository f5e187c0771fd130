/*
 * Binds the three views of R.layout.blepassword_dialog: a title TextView, an EditText and a
 * confirm Button. inflate builds the layout and hands its root to bind, which looks up each child
 * by ID. bind throws NullPointerException naming the first missing view instead of returning a
 * partly filled object. The root itself must be a ConstraintLayout, because bind casts it when
 * building the result.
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

public final class BlepasswordDialogBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnConfirmar;

@NonNull
public final EditText etPassword;

@NonNull
public final TextView tvTitle;

/**
 * Private, so instances exist only after bind has found all three views.
 */
private BlepasswordDialogBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button btnConfirmar, @NonNull EditText etPassword, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnConfirmar = btnConfirmar;
  this.etPassword = etPassword;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static BlepasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
  // Shorthand for no parent and no attaching.
  return inflate(inflater, null, false);
}

@NonNull
public static BlepasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the returned view is the layout root rather than parent. Attaching
  // happens separately and needs a non-null parent.
  View root = inflater.inflate(R.layout.blepassword_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static BlepasswordDialogBinding bind(@NonNull View rootView) {
  // Leaves the block with the ID of the first required view that is missing.
  int id;
  missingId: {
    // Checked in the order button, field, title, so when more than one is absent only the first is
    // named.
    id = R.id.btnConfirmar;
    Button btnConfirmar = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirmar == null) {
      break missingId;
    }

    id = R.id.etPassword;
    EditText etPassword = ViewBindings.findChildViewById(rootView, id);
    if (etPassword == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The cast runs only after all three lookups succeed, so a wrong root type shows as
    // ClassCastException, not as a missing view.
    return new BlepasswordDialogBinding((ConstraintLayout) rootView, btnConfirmar, etPassword,
        tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
