/*
 * Wraps the views of the fragment_home layout in typed final fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_home, optionally adds it to a parent, and then hands the root to bind. bind
 * can also be called directly on a view already inflated from that layout. It looks up all 35
 * child ids in a fixed order and throws on the first one that is absent, so a binding object
 * exists only when every field is non-null and the root is a ConstraintLayout.
 */
package com.beltetec.andin_selca_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

/**
 * Implementing ViewBinding lets code that handles any binding ask for its top-level view through
 * getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, kept private and exposed through getRoot, which
   * narrows ViewBinding's View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and holds the view whose resource id
   * matches its name. Its declared type must match the widget in the layout; otherwise the lookup
   * in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView bloqueoOverlay;

  @NonNull
  public final Button btnBuscarDisp;

  /**
   * Named like a button but held as a CardView, as is btnCambiarDisMin below, so only CardView and
   * View methods are reachable through it.
   */
  @NonNull
  public final CardView btnCambiarDisMax;

  @NonNull
  public final CardView btnCambiarDisMin;

  @NonNull
  public final Button btnEmergencia;

  @NonNull
  public final Button btnGuardarParam;

  @NonNull
  public final Button btnLessDisMax;

  @NonNull
  public final Button btnLessDisMin;

  @NonNull
  public final Button btnMoreDistMax;

  @NonNull
  public final Button btnMoreDistMin;

  @NonNull
  public final Button btnResetParam;

  @NonNull
  public final ConstraintLayout clNivelAsistencia;

  @NonNull
  public final ConstraintLayout clNivelVelocidad;

  /**
   * Five assistance-level cards numbered 0 through 4, each looked up by its own id. Adding a level
   * means a new field, constructor parameter, assignment and lookup.
   */
  @NonNull
  public final CardView cvAssistanceLevel0;

  @NonNull
  public final CardView cvAssistanceLevel1;

  @NonNull
  public final CardView cvAssistanceLevel2;

  @NonNull
  public final CardView cvAssistanceLevel3;

  @NonNull
  public final CardView cvAssistanceLevel4;

  @NonNull
  public final CardView cvConexionBluetooth;

  @NonNull
  public final CardView cvConfigParam;

  /**
   * Five speed-level cards numbered 0 through 4, laid out the same way as the assistance cards
   * above.
   */
  @NonNull
  public final CardView cvSpeedLevel0;

  @NonNull
  public final CardView cvSpeedLevel1;

  @NonNull
  public final CardView cvSpeedLevel2;

  @NonNull
  public final CardView cvSpeedLevel3;

  @NonNull
  public final CardView cvSpeedLevel4;

  @NonNull
  public final ImageView ivBatery;

  @NonNull
  public final LinearLayout llDistanciaMax;

  @NonNull
  public final LinearLayout llDistanciaMin;

  @NonNull
  public final Spinner spDispositivosDisponibles;

  @NonNull
  public final TextView tvConexionBluetooth;

  @NonNull
  public final TextView tvConfiTarjeta;

  @NonNull
  public final TextView tvDistMax;

  @NonNull
  public final TextView tvDistMin;

  @NonNull
  public final TextView tvNivelAsistencia;

  @NonNull
  public final TextView tvNivelVelocidad;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view. Many neighbouring parameters share a type, so the order here must stay in step with the
   * argument list in bind; a swap would still compile but would wire the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bloqueoOverlay,
      @NonNull Button btnBuscarDisp, @NonNull CardView btnCambiarDisMax,
      @NonNull CardView btnCambiarDisMin, @NonNull Button btnEmergencia,
      @NonNull Button btnGuardarParam, @NonNull Button btnLessDisMax, @NonNull Button btnLessDisMin,
      @NonNull Button btnMoreDistMax, @NonNull Button btnMoreDistMin, @NonNull Button btnResetParam,
      @NonNull ConstraintLayout clNivelAsistencia, @NonNull ConstraintLayout clNivelVelocidad,
      @NonNull CardView cvAssistanceLevel0, @NonNull CardView cvAssistanceLevel1,
      @NonNull CardView cvAssistanceLevel2, @NonNull CardView cvAssistanceLevel3,
      @NonNull CardView cvAssistanceLevel4, @NonNull CardView cvConexionBluetooth,
      @NonNull CardView cvConfigParam, @NonNull CardView cvSpeedLevel0,
      @NonNull CardView cvSpeedLevel1, @NonNull CardView cvSpeedLevel2,
      @NonNull CardView cvSpeedLevel3, @NonNull CardView cvSpeedLevel4, @NonNull ImageView ivBatery,
      @NonNull LinearLayout llDistanciaMax, @NonNull LinearLayout llDistanciaMin,
      @NonNull Spinner spDispositivosDisponibles, @NonNull TextView tvConexionBluetooth,
      @NonNull TextView tvConfiTarjeta, @NonNull TextView tvDistMax, @NonNull TextView tvDistMin,
      @NonNull TextView tvNivelAsistencia, @NonNull TextView tvNivelVelocidad) {
    // Plain assignments with no checks; non-null values are guaranteed by bind, not enforced here.
    this.rootView = rootView;
    this.bloqueoOverlay = bloqueoOverlay;
    this.btnBuscarDisp = btnBuscarDisp;
    this.btnCambiarDisMax = btnCambiarDisMax;
    this.btnCambiarDisMin = btnCambiarDisMin;
    this.btnEmergencia = btnEmergencia;
    this.btnGuardarParam = btnGuardarParam;
    this.btnLessDisMax = btnLessDisMax;
    this.btnLessDisMin = btnLessDisMin;
    this.btnMoreDistMax = btnMoreDistMax;
    this.btnMoreDistMin = btnMoreDistMin;
    this.btnResetParam = btnResetParam;
    this.clNivelAsistencia = clNivelAsistencia;
    this.clNivelVelocidad = clNivelVelocidad;
    this.cvAssistanceLevel0 = cvAssistanceLevel0;
    this.cvAssistanceLevel1 = cvAssistanceLevel1;
    this.cvAssistanceLevel2 = cvAssistanceLevel2;
    this.cvAssistanceLevel3 = cvAssistanceLevel3;
    this.cvAssistanceLevel4 = cvAssistanceLevel4;
    this.cvConexionBluetooth = cvConexionBluetooth;
    this.cvConfigParam = cvConfigParam;
    this.cvSpeedLevel0 = cvSpeedLevel0;
    this.cvSpeedLevel1 = cvSpeedLevel1;
    this.cvSpeedLevel2 = cvSpeedLevel2;
    this.cvSpeedLevel3 = cvSpeedLevel3;
    this.cvSpeedLevel4 = cvSpeedLevel4;
    this.ivBatery = ivBatery;
    this.llDistanciaMax = llDistanciaMax;
    this.llDistanciaMin = llDistanciaMin;
    this.spDispositivosDisponibles = spDispositivosDisponibles;
    this.tvConexionBluetooth = tvConexionBluetooth;
    this.tvConfiTarjeta = tvConfiTarjeta;
    this.tvDistMax = tvDistMax;
    this.tvDistMin = tvDistMin;
    this.tvNivelAsistencia = tvNivelAsistencia;
    this.tvNivelVelocidad = tvNivelVelocidad;
  }

  /**
   * Returns the same root that bind received, already narrowed to ConstraintLayout; after inflate,
   * this is the freshly inflated tree whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root are not resolved against
   * any container, and the result is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters for that container type.
   * Setting attachToParent to true needs a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the value returned here is the inflated root
    // rather than the parent; attaching, when asked for, happens right after.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the tree already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the same order as the fields and stops at the
   * first one that is absent. For example, if the layout lacked both cvSpeedLevel2 and tvDistMax,
   * the 23rd lookup breaks out first, only cvSpeedLevel2 is named in the exception, and tvDistMax
   * is never checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    // The labelled block is left early only by break, while the success path returns from inside
    // it, so the code after the block runs only when a view was missing.
    missingId: {
      id = R.id.bloqueoOverlay;
      // The left-hand declaration fixes the widget type each lookup is cast to.
      CardView bloqueoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bloqueoOverlay == null) {
        break missingId;
      }

      id = R.id.btnBuscarDisp;
      Button btnBuscarDisp = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarDisp == null) {
        break missingId;
      }

      id = R.id.btnCambiarDisMax;
      CardView btnCambiarDisMax = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarDisMax == null) {
        break missingId;
      }

      id = R.id.btnCambiarDisMin;
      CardView btnCambiarDisMin = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarDisMin == null) {
        break missingId;
      }

      id = R.id.btnEmergencia;
      Button btnEmergencia = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencia == null) {
        break missingId;
      }

      id = R.id.btnGuardarParam;
      Button btnGuardarParam = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarParam == null) {
        break missingId;
      }

      id = R.id.btnLessDisMax;
      Button btnLessDisMax = ViewBindings.findChildViewById(rootView, id);
      if (btnLessDisMax == null) {
        break missingId;
      }

      id = R.id.btnLessDisMin;
      Button btnLessDisMin = ViewBindings.findChildViewById(rootView, id);
      if (btnLessDisMin == null) {
        break missingId;
      }

      id = R.id.btnMoreDistMax;
      Button btnMoreDistMax = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDistMax == null) {
        break missingId;
      }

      id = R.id.btnMoreDistMin;
      Button btnMoreDistMin = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDistMin == null) {
        break missingId;
      }

      id = R.id.btnResetParam;
      Button btnResetParam = ViewBindings.findChildViewById(rootView, id);
      if (btnResetParam == null) {
        break missingId;
      }

      id = R.id.clNivelAsistencia;
      ConstraintLayout clNivelAsistencia = ViewBindings.findChildViewById(rootView, id);
      if (clNivelAsistencia == null) {
        break missingId;
      }

      id = R.id.clNivelVelocidad;
      ConstraintLayout clNivelVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (clNivelVelocidad == null) {
        break missingId;
      }

      id = R.id.cvAssistanceLevel0;
      CardView cvAssistanceLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (cvAssistanceLevel0 == null) {
        break missingId;
      }

      id = R.id.cvAssistanceLevel1;
      CardView cvAssistanceLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cvAssistanceLevel1 == null) {
        break missingId;
      }

      id = R.id.cvAssistanceLevel2;
      CardView cvAssistanceLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cvAssistanceLevel2 == null) {
        break missingId;
      }

      id = R.id.cvAssistanceLevel3;
      CardView cvAssistanceLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cvAssistanceLevel3 == null) {
        break missingId;
      }

      id = R.id.cvAssistanceLevel4;
      CardView cvAssistanceLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cvAssistanceLevel4 == null) {
        break missingId;
      }

      id = R.id.cvConexionBluetooth;
      CardView cvConexionBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (cvConexionBluetooth == null) {
        break missingId;
      }

      id = R.id.cvConfigParam;
      CardView cvConfigParam = ViewBindings.findChildViewById(rootView, id);
      if (cvConfigParam == null) {
        break missingId;
      }

      id = R.id.cvSpeedLevel0;
      CardView cvSpeedLevel0 = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedLevel0 == null) {
        break missingId;
      }

      id = R.id.cvSpeedLevel1;
      CardView cvSpeedLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedLevel1 == null) {
        break missingId;
      }

      id = R.id.cvSpeedLevel2;
      CardView cvSpeedLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedLevel2 == null) {
        break missingId;
      }

      id = R.id.cvSpeedLevel3;
      CardView cvSpeedLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedLevel3 == null) {
        break missingId;
      }

      id = R.id.cvSpeedLevel4;
      CardView cvSpeedLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedLevel4 == null) {
        break missingId;
      }

      id = R.id.ivBatery;
      ImageView ivBatery = ViewBindings.findChildViewById(rootView, id);
      if (ivBatery == null) {
        break missingId;
      }

      id = R.id.llDistanciaMax;
      LinearLayout llDistanciaMax = ViewBindings.findChildViewById(rootView, id);
      if (llDistanciaMax == null) {
        break missingId;
      }

      id = R.id.llDistanciaMin;
      LinearLayout llDistanciaMin = ViewBindings.findChildViewById(rootView, id);
      if (llDistanciaMin == null) {
        break missingId;
      }

      id = R.id.spDispositivosDisponibles;
      Spinner spDispositivosDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (spDispositivosDisponibles == null) {
        break missingId;
      }

      id = R.id.tvConexionBluetooth;
      TextView tvConexionBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvConexionBluetooth == null) {
        break missingId;
      }

      id = R.id.tvConfiTarjeta;
      TextView tvConfiTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (tvConfiTarjeta == null) {
        break missingId;
      }

      id = R.id.tvDistMax;
      TextView tvDistMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDistMax == null) {
        break missingId;
      }

      id = R.id.tvDistMin;
      TextView tvDistMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDistMin == null) {
        break missingId;
      }

      id = R.id.tvNivelAsistencia;
      TextView tvNivelAsistencia = ViewBindings.findChildViewById(rootView, id);
      if (tvNivelAsistencia == null) {
        break missingId;
      }

      id = R.id.tvNivelVelocidad;
      TextView tvNivelVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (tvNivelVelocidad == null) {
        break missingId;
      }

      // Reached only when all 35 views were found. The cast needs rootView to be a
      // ConstraintLayout; bind on a view of another type throws ClassCastException here even
      // though every child lookup passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bloqueoOverlay, btnBuscarDisp,
          btnCambiarDisMax, btnCambiarDisMin, btnEmergencia, btnGuardarParam, btnLessDisMax,
          btnLessDisMin, btnMoreDistMax, btnMoreDistMin, btnResetParam, clNivelAsistencia,
          clNivelVelocidad, cvAssistanceLevel0, cvAssistanceLevel1, cvAssistanceLevel2,
          cvAssistanceLevel3, cvAssistanceLevel4, cvConexionBluetooth, cvConfigParam,
          cvSpeedLevel0, cvSpeedLevel1, cvSpeedLevel2, cvSpeedLevel3, cvSpeedLevel4, ivBatery,
          llDistanciaMax, llDistanciaMin, spDispositivosDisponibles, tvConexionBluetooth,
          tvConfiTarjeta, tvDistMax, tvDistMin, tvNivelAsistencia, tvNivelVelocidad);
    }
    // The label above and this local share a name; Java keeps labels in a separate namespace, so
    // they don't clash. getResourceName gives the full name, e.g.
    // "com.beltetec.andin_selca_app:id/btnEmergencia", so the message points at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding is ever handed out with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
