/*
 * Gives typed access to the views with ids in the activity_help layout: a toolbar with an exit
 * button, several buttons, two cards and a text view. inflate builds the tree from the layout and
 * passes it to bind. bind resolves each id in a fixed order and either returns an instance whose
 * fields are all non-null or throws an exception naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnBoarding;

  @NonNull
  public final AppCompatImageButton btnSalir;

  @NonNull
  public final Button btnWeb;

  @NonNull
  public final Button cvManualAndin;

  @NonNull
  public final CardView cvPhone;

  @NonNull
  public final CardView cveMail;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar tb;

  @NonNull
  public final TextView tvManual;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOnBoarding,
      @NonNull AppCompatImageButton btnSalir, @NonNull Button btnWeb,
      @NonNull Button cvManualAndin, @NonNull CardView cvPhone, @NonNull CardView cveMail,
      @NonNull ConstraintLayout main, @NonNull Toolbar tb, @NonNull TextView tvManual) {
    this.rootView = rootView;
    this.btnOnBoarding = btnOnBoarding;
    this.btnSalir = btnSalir;
    this.btnWeb = btnWeb;
    this.cvManualAndin = cvManualAndin;
    this.cvPhone = cvPhone;
    this.cveMail = cveMail;
    this.main = main;
    this.tb = tb;
    this.tvManual = tvManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done below only on request; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried. If cvPhone were missing, the break leaves id equal to
    // R.id.cvPhone, and cveMail, tb and tvManual are never searched.
    missingId: {
      id = R.id.btnOnBoarding;
      Button btnOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoarding == null) {
        break missingId;
      }

      id = R.id.btnSalir;
      AppCompatImageButton btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.btnWeb;
      Button btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.cvManualAndin;
      Button cvManualAndin = ViewBindings.findChildViewById(rootView, id);
      if (cvManualAndin == null) {
        break missingId;
      }

      id = R.id.cvPhone;
      CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.cveMail;
      CardView cveMail = ViewBindings.findChildViewById(rootView, id);
      if (cveMail == null) {
        break missingId;
      }

      // No search is made for the root; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tb;
      Toolbar tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvManual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ConstraintLayout) rootView, btnOnBoarding, btnSalir, btnWeb,
          cvManualAndin, cvPhone, cveMail, main, tb, tvManual);
    }
    // Turns the failed id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
