/*
 * Gives typed access to the views of the hair_fragment_home layout: a guideline, an animation
 * view, four image views and a camera preview. inflate builds the tree without attaching, adds it
 * to the parent only on request, and then calls bind. bind resolves every required id in a fixed
 * order before it builds the binding. All eight fields are final and are assigned only by the
 * private constructor, which only bind calls.
 */
package com.renbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renbevio.R;

public final class HairFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LottieAnimationView hairLottieView;

  @NonNull
  public final ImageView image2x;

  @NonNull
  public final ImageView imageOnOff;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final PreviewView previewView;

  private HairFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull LottieAnimationView hairLottieView, @NonNull ImageView image2x,
      @NonNull ImageView imageOnOff, @NonNull ImageView imageSettings, @NonNull ImageView imageSwitch,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.hairLottieView = hairLottieView;
    this.image2x = image2x;
    this.imageOnOff = imageOnOff;
    this.imageSettings = imageSettings;
    this.imageSwitch = imageSwitch;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root cast to ConstraintLayout by bind, so callers can use it as the
    // fragment's content view without a cast.
    return rootView;
  }

  @NonNull
  public static HairFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps a single code path. The same tree reaches
    // bind whether or not it was attached.
    View root = inflater.inflate(R.layout.hair_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the root's children and their descendants, not the root itself. The
      // Guideline is checked like any other view, so removing it from the layout makes binding
      // fail.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hair_lottie_view;
      LottieAnimationView hairLottieView = ViewBindings.findChildViewById(rootView, id);
      if (hairLottieView == null) {
        break missingId;
      }

      id = R.id.image_2x;
      ImageView image2x = ViewBindings.findChildViewById(rootView, id);
      if (image2x == null) {
        break missingId;
      }

      id = R.id.image_on_off;
      ImageView imageOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imageOnOff == null) {
        break missingId;
      }

      id = R.id.image_settings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Unlike a cast done at the start, this cast runs only after every child is found. A root of
      // the wrong type therefore throws ClassCastException only when all seven ids are present.
      return new HairFragmentHomeBinding((ConstraintLayout) rootView, guideline2, hairLottieView,
          image2x, imageOnOff, imageSettings, imageSwitch, previewView);
    }
    // After any break, id holds the first missing id in the order above. For example, a layout
    // lacking both image_settings and preview_view reports only image_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
