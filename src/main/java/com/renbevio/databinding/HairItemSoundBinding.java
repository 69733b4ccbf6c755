/*
 * Gives typed access to the three views of the hair_item_sound layout: two image views and a text
 * view under a ConstraintLayout root. inflate creates the tree, attaches it only when asked, and
 * then passes it to bind. bind either returns a binding with every field set or throws, naming the
 * first missing id.
 */
package com.renbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbevio.R;

public final class HairItemSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final TextView textSound;

  /**
   * This is reached only from bind, after each of the three views has been found non-null.
   */
  private HairItemSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMusic,
      @NonNull ImageView imageMute, @NonNull TextView textSound) {
    this.rootView = rootView;
    this.imageMusic = imageMusic;
    this.imageMute = imageMute;
    this.textSound = textSound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off, so the root still takes the parent's layout params
    // while staying detached unless attachToParent is true.
    View root = inflater.inflate(R.layout.hair_item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairItemSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is image_music, image_mute, text_sound. With two of them absent, only the
      // earlier one is named in the exception.
      id = R.id.image_music;
      ImageView imageMusic = ViewBindings.findChildViewById(rootView, id);
      if (imageMusic == null) {
        break missingId;
      }

      id = R.id.image_mute;
      ImageView imageMute = ViewBindings.findChildViewById(rootView, id);
      if (imageMute == null) {
        break missingId;
      }

      id = R.id.text_sound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after all three
      // children are found.
      return new HairItemSoundBinding((ConstraintLayout) rootView, imageMusic, imageMute, textSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
