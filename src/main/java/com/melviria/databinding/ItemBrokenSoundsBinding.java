/*
 * Wraps one inflated item_broken_sounds layout as a typed holder of its ConstraintLayout root, two
 * image views and a text view. inflate creates the tree and passes it to bind. bind resolves
 * image_music, image_mute and text_sound in that order. It returns the holder when all are present
 * and otherwise throws a NullPointerException that names the first id not found. Each call to
 * inflate yields a separate tree and holder.
 */
package com.melviria.databinding;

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

import com.melviria.R;

public final class ItemBrokenSoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final ImageView imageMute;

  @NonNull
  public final TextView textSound;

  private ItemBrokenSoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMusic, @NonNull ImageView imageMute, @NonNull TextView textSound) {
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
  public static ItemBrokenSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokenSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate: parent lends layout parameters and addView
    // attaches, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_broken_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokenSoundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // Built only once all three lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ItemBrokenSoundsBinding((ConstraintLayout) rootView, imageMusic, imageMute,
          textSound);
    }
    // For example, a missing image_mute stops the block with id set to R.id.image_mute, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
