/*
 * Holds typed references to the seven child views of the fragment_joystick layout, one of them a
 * JoypadView from the ninja.eigenein.joypad library. inflate builds the tree from
 * R.layout.fragment_joystick, optionally adds it to a parent, and passes its root to bind. bind
 * looks up each id in field order and throws on the first one that is absent, so a binding exists
 * only when all seven fields are non-null and the root is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetec.andin_selca_app.R;

import ninja.eigenein.joypad.JoypadView;

public final class FragmentJoystickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Titulo;

  @NonNull
  public final Button btnLessSpeed;

  @NonNull
  public final Button btnMoreSpeed;

  /**
   * Typed as the library's JoypadView, so the layout's joystick element must be that class or a
   * subclass; otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final JoypadView joystick;

  @NonNull
  public final LinearLayout llVelocidad;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView valoresJoystick;

  private FragmentJoystickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Titulo,
      @NonNull Button btnLessSpeed, @NonNull Button btnMoreSpeed, @NonNull JoypadView joystick,
      @NonNull LinearLayout llVelocidad, @NonNull TextView tvSpeed,
      @NonNull TextView valoresJoystick) {
    this.rootView = rootView;
    this.Titulo = Titulo;
    this.btnLessSpeed = btnLessSpeed;
    this.btnMoreSpeed = btnMoreSpeed;
    this.joystick = joystick;
    this.llVelocidad = llVelocidad;
    this.tvSpeed = tvSpeed;
    this.valoresJoystick = valoresJoystick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoystickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent. The tree is inflated against parent
   * for its layout parameters but added with addView only afterwards, so bind always gets the
   * inflated root.
   */
  @NonNull
  public static FragmentJoystickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_joystick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order. With Titulo present but btnLessSpeed absent, the second
   * lookup breaks, the message names btnLessSpeed, and the later five are left unchecked.
   */
  @NonNull
  public static FragmentJoystickBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the error below.
    int id;
    missingId: {
      id = R.id.Titulo;
      TextView Titulo = ViewBindings.findChildViewById(rootView, id);
      if (Titulo == null) {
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

      id = R.id.joystick;
      JoypadView joystick = ViewBindings.findChildViewById(rootView, id);
      if (joystick == null) {
        break missingId;
      }

      id = R.id.llVelocidad;
      LinearLayout llVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (llVelocidad == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.valoresJoystick;
      TextView valoresJoystick = ViewBindings.findChildViewById(rootView, id);
      if (valoresJoystick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here after every
      // lookup has succeeded.
      return new FragmentJoystickBinding((ConstraintLayout) rootView, Titulo, btnLessSpeed,
          btnMoreSpeed, joystick, llVelocidad, tvSpeed, valoresJoystick);
    }
    // Reached only through a break, since the success path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
