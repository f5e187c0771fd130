/*
 * Holds typed references to the three child views of R.layout.phone_dialog under its
 * ConstraintLayout root: a TextView, a Button and an EditText. The inflate overloads build the
 * tree and delegate to bind, which resolves each ID in order before calling the private
 * constructor, so every returned binding has all three views.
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

public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TituloDialogo;

  @NonNull
  public final Button btnGuardar;

  @NonNull
  public final EditText etnumero;

  private PhoneDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TituloDialogo,
      @NonNull Button btnGuardar, @NonNull EditText etnumero) {
    this.rootView = rootView;
    this.TituloDialogo = TituloDialogo;
    this.btnGuardar = btnGuardar;
    this.etnumero = etnumero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true the view is added explicitly, so
    // parent must be non-null then or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TituloDialogo;
      TextView TituloDialogo = ViewBindings.findChildViewById(rootView, id);
      if (TituloDialogo == null) {
        break missingId;
      }

      id = R.id.btnGuardar;
      Button btnGuardar = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardar == null) {
        break missingId;
      }

      // If the first two views exist but this one does not, id is R.id.etnumero at the break and
      // the exception names it.
      id = R.id.etnumero;
      EditText etnumero = ViewBindings.findChildViewById(rootView, id);
      if (etnumero == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new PhoneDialogBinding((ConstraintLayout) rootView, TituloDialogo, btnGuardar,
          etnumero);
    }
    // Reached only after a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
