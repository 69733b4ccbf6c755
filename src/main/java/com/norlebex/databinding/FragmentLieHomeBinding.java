/*
 * Inflates or wraps R.layout.fragment_lie_home and exposes its five required children as final
 * fields: three LottieAnimationView, one ImageView and one TextView. Both inflate paths end in
 * bind, which searches the root's descendants by id in declaration order. It either returns a
 * fully populated binding or throws, naming the first id it could not find. The binding keeps
 * direct references taken at bind time and does not look the views up again.
 */
package com.norlebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norlebex.R;

public final class FragmentLieHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView heartView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LottieAnimationView lineView;

  @NonNull
  public final LottieAnimationView scanView;

  @NonNull
  public final TextView textResult;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLieHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView heartView, @NonNull ImageView imageMain,
      @NonNull LottieAnimationView lineView, @NonNull LottieAnimationView scanView,
      @NonNull TextView textResult) {
    this.rootView = rootView;
    this.heartView = heartView;
    this.imageMain = imageMain;
    this.lineView = lineView;
    this.scanView = scanView;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLieHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLieHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_lie_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLieHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    // Lookups stop at the first miss, so if several views are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.heart_view;
      LottieAnimationView heartView = ViewBindings.findChildViewById(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.line_view;
      LottieAnimationView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.scan_view;
      LottieAnimationView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new FragmentLieHomeBinding((LinearLayout) rootView, heartView, imageMain, lineView,
          scanView, textResult);
    }
    // For example, if heart_view, image_main and line_view resolve but scan_view does not, id is
    // R.id.scan_view here and the exception text names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
