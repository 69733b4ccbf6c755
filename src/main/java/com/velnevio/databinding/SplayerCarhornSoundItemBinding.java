/*
 * Holds the views of one splayer_carhorn_sound_item row: the counter text, the Lottie animation
 * and the sound's name. Both inflate overloads build the row and pass its root to bind. bind finds
 * the three children by id and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velnevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velnevio.R;

/**
 * Binding for splayer_carhorn_sound_item: one car horn row with its number, animation and name.
 */
public final class SplayerCarhornSoundItemBinding implements ViewBinding {
  /**
   * The row's root is private, and getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView textSound;

  private SplayerCarhornSoundItemBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull LottieAnimationView lottie, @NonNull TextView textSound) {
    this.rootView = rootView;
    this.counter = counter;
    this.lottie = lottie;
    this.textSound = textSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplayerCarhornSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form builds a detached row that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplayerCarhornSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false, so its layout params shape the row while adding it stays the
    // caller's choice on the next line.
    View root = inflater.inflate(R.layout.splayer_carhorn_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplayerCarhornSoundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order counter, lottie, text_sound; if both counter and lottie are
    // gone, the exception names counter, because it is checked first.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.text_sound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new SplayerCarhornSoundItemBinding((LinearLayout) rootView, counter, lottie,
          textSound);
    }
    // The id is read back as a full resource name, for example one ending in id/lottie when only
    // the animation is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
