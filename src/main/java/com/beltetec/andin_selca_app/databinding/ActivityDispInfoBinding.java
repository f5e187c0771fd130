/*
 * Holds typed references to every view with an id in the activity_disp_info layout, so callers can
 * reach the toolbar, scroll view, cards, the two input fields, the buttons and the text views
 * without looking them up themselves. A caller either calls inflate, which builds the view tree
 * from the layout and passes it to bind, or calls bind on a tree it already has. bind resolves
 * each id once, in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first id it could not find, so no field of a returned binding is null. All
 * fields are final, and the object keeps no other state.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

public final class ActivityDispInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind passes this same object as main, so getRoot() and main give back
   * one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSalir;

  @NonNull
  public final Button btnUsuario;

  @NonNull
  public final EditText etContrasena;

  @NonNull
  public final EditText etTelefono;

  @NonNull
  public final CardView infoDispositivo;

  @NonNull
  public final CardView infoUsuario;

  @NonNull
  public final ImageView ivBateria;

  @NonNull
  public final LinearLayout llContrasena;

  @NonNull
  public final LinearLayout llTelefono;

  /**
   * Not found by id: bind sets it to the root view itself after a cast, so it is the same instance
   * that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsvDispInfo;

  @NonNull
  public final Toolbar tbInfo;

  @NonNull
  public final TextView tvAdministracionUsuario;

  @NonNull
  public final TextView tvBateniaNumero;

  @NonNull
  public final TextView tvBateria;

  @NonNull
  public final TextView tvContrasena;

  @NonNull
  public final TextView tvEiarob;

  @NonNull
  public final TextView tvErrorLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMAC;

  @NonNull
  public final TextView tvNombreDispositivo;

  @NonNull
  public final TextView tvNumeroMAC;

  @NonNull
  public final TextView tvNumeroVersion;

  @NonNull
  public final TextView tvRedWifi;

  @NonNull
  public final TextView tvRegistrarse;

  @NonNull
  public final TextView tvTelefono;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWrongCredentials;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate, and that
   * route has already checked every argument against null.
   */
  private ActivityDispInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSalir, @NonNull Button btnUsuario,
      @NonNull EditText etContrasena, @NonNull EditText etTelefono,
      @NonNull CardView infoDispositivo, @NonNull CardView infoUsuario,
      @NonNull ImageView ivBateria, @NonNull LinearLayout llContrasena,
      @NonNull LinearLayout llTelefono, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nsvDispInfo, @NonNull Toolbar tbInfo,
      @NonNull TextView tvAdministracionUsuario, @NonNull TextView tvBateniaNumero,
      @NonNull TextView tvBateria, @NonNull TextView tvContrasena, @NonNull TextView tvEiarob,
      @NonNull TextView tvErrorLogin, @NonNull TextView tvLogin, @NonNull TextView tvMAC,
      @NonNull TextView tvNombreDispositivo, @NonNull TextView tvNumeroMAC,
      @NonNull TextView tvNumeroVersion, @NonNull TextView tvRedWifi,
      @NonNull TextView tvRegistrarse, @NonNull TextView tvTelefono, @NonNull TextView tvVersion,
      @NonNull TextView tvWifi, @NonNull TextView tvWrongCredentials) {
    this.rootView = rootView;
    this.btnSalir = btnSalir;
    this.btnUsuario = btnUsuario;
    this.etContrasena = etContrasena;
    this.etTelefono = etTelefono;
    this.infoDispositivo = infoDispositivo;
    this.infoUsuario = infoUsuario;
    this.ivBateria = ivBateria;
    this.llContrasena = llContrasena;
    this.llTelefono = llTelefono;
    this.main = main;
    this.nsvDispInfo = nsvDispInfo;
    this.tbInfo = tbInfo;
    this.tvAdministracionUsuario = tvAdministracionUsuario;
    this.tvBateniaNumero = tvBateniaNumero;
    this.tvBateria = tvBateria;
    this.tvContrasena = tvContrasena;
    this.tvEiarob = tvEiarob;
    this.tvErrorLogin = tvErrorLogin;
    this.tvLogin = tvLogin;
    this.tvMAC = tvMAC;
    this.tvNombreDispositivo = tvNombreDispositivo;
    this.tvNumeroMAC = tvNumeroMAC;
    this.tvNumeroVersion = tvNumeroVersion;
    this.tvRedWifi = tvRedWifi;
    this.tvRegistrarse = tvRegistrarse;
    this.tvTelefono = tvTelefono;
    this.tvVersion = tvVersion;
    this.tvWifi = tvWifi;
    this.tvWrongCredentials = tvWrongCredentials;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and attaches by hand below, so the returned root is
    // the layout's own top view and not the parent. The parent is still passed so the inflater can
    // build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_disp_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a lookup fails the exception is
    // thrown while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDispInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a search returns null the break
    // leaves id holding exactly the missing one. For example, if both btnSalir and tvWifi were
    // absent, only btnSalir is reported, because the checks stop at the first failure in this
    // order.
    missingId: {
      id = R.id.btnSalir;
      // A null result means no view with this id exists under rootView, and that is the only thing
      // that leaves the block early.
      AppCompatImageButton btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.btnUsuario;
      Button btnUsuario = ViewBindings.findChildViewById(rootView, id);
      if (btnUsuario == null) {
        break missingId;
      }

      id = R.id.etContrasena;
      EditText etContrasena = ViewBindings.findChildViewById(rootView, id);
      if (etContrasena == null) {
        break missingId;
      }

      id = R.id.etTelefono;
      EditText etTelefono = ViewBindings.findChildViewById(rootView, id);
      if (etTelefono == null) {
        break missingId;
      }

      id = R.id.infoDispositivo;
      CardView infoDispositivo = ViewBindings.findChildViewById(rootView, id);
      if (infoDispositivo == null) {
        break missingId;
      }

      id = R.id.infoUsuario;
      CardView infoUsuario = ViewBindings.findChildViewById(rootView, id);
      if (infoUsuario == null) {
        break missingId;
      }

      id = R.id.ivBateria;
      ImageView ivBateria = ViewBindings.findChildViewById(rootView, id);
      if (ivBateria == null) {
        break missingId;
      }

      id = R.id.llContrasena;
      LinearLayout llContrasena = ViewBindings.findChildViewById(rootView, id);
      if (llContrasena == null) {
        break missingId;
      }

      id = R.id.llTelefono;
      LinearLayout llTelefono = ViewBindings.findChildViewById(rootView, id);
      if (llTelefono == null) {
        break missingId;
      }

      // The root itself stands for main, so no search is made and id is left unchanged here. If
      // the layout's root is not a ConstraintLayout, this cast throws ClassCastException instead
      // of the NullPointerException below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsvDispInfo;
      NestedScrollView nsvDispInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsvDispInfo == null) {
        break missingId;
      }

      id = R.id.tbInfo;
      Toolbar tbInfo = ViewBindings.findChildViewById(rootView, id);
      if (tbInfo == null) {
        break missingId;
      }

      id = R.id.tvAdministracionUsuario;
      TextView tvAdministracionUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministracionUsuario == null) {
        break missingId;
      }

      id = R.id.tvBateniaNumero;
      TextView tvBateniaNumero = ViewBindings.findChildViewById(rootView, id);
      if (tvBateniaNumero == null) {
        break missingId;
      }

      id = R.id.tvBateria;
      TextView tvBateria = ViewBindings.findChildViewById(rootView, id);
      if (tvBateria == null) {
        break missingId;
      }

      id = R.id.tvContrasena;
      TextView tvContrasena = ViewBindings.findChildViewById(rootView, id);
      if (tvContrasena == null) {
        break missingId;
      }

      id = R.id.tvEiarob;
      TextView tvEiarob = ViewBindings.findChildViewById(rootView, id);
      if (tvEiarob == null) {
        break missingId;
      }

      id = R.id.tvErrorLogin;
      TextView tvErrorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMAC;
      TextView tvMAC = ViewBindings.findChildViewById(rootView, id);
      if (tvMAC == null) {
        break missingId;
      }

      id = R.id.tvNombreDispositivo;
      TextView tvNombreDispositivo = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreDispositivo == null) {
        break missingId;
      }

      id = R.id.tvNumeroMAC;
      TextView tvNumeroMAC = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroMAC == null) {
        break missingId;
      }

      id = R.id.tvNumeroVersion;
      TextView tvNumeroVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNumeroVersion == null) {
        break missingId;
      }

      id = R.id.tvRedWifi;
      TextView tvRedWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvRedWifi == null) {
        break missingId;
      }

      id = R.id.tvRegistrarse;
      TextView tvRegistrarse = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrarse == null) {
        break missingId;
      }

      id = R.id.tvTelefono;
      TextView tvTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefono == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tvWrongCredentials;
      TextView tvWrongCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongCredentials == null) {
        break missingId;
      }

      // Reached only when all 28 searches have succeeded. rootView is cast again for the private
      // root field, which gives the same object as main.
      return new ActivityDispInfoBinding((ConstraintLayout) rootView, btnSalir, btnUsuario,
          etContrasena, etTelefono, infoDispositivo, infoUsuario, ivBateria, llContrasena,
          llTelefono, main, nsvDispInfo, tbInfo, tvAdministracionUsuario, tvBateniaNumero, tvBateria,
          tvContrasena, tvEiarob, tvErrorLogin, tvLogin, tvMAC, tvNombreDispositivo, tvNumeroMAC,
          tvNumeroVersion, tvRedWifi, tvRegistrarse, tvTelefono, tvVersion, tvWifi,
          tvWrongCredentials);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message points to the exact view. NullPointerException is unchecked, so callers of bind
    // and inflate need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
