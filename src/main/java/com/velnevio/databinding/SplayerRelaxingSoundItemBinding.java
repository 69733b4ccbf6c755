/*
 * Holds the views of one splayer_relaxing_sound_item row: the image and the title text. Both
 * inflate overloads build the row and pass its root to bind. bind finds the two children by id, in
 * order, and returns a binding only when both exist. Otherwise it throws a NullPointerException
 * with the missing id's resource name.
 */
package com.velnevio.databinding;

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

import com.velnevio.R;

/**
 * Binding for splayer_relaxing_sound_item: one sound row with its image and title.
 */
public final class SplayerRelaxingSoundItemBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textSound;

  private SplayerRelaxingSoundItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView textSound) {
    this.rootView = rootView;
    this.img = img;
    this.textSound = textSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplayerRelaxingSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form builds the row detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplayerRelaxingSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params apply, and the row is added to it only
    // when asked below.
    View root = inflater.inflate(R.layout.splayer_relaxing_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplayerRelaxingSoundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // img is checked before text_sound, so a row missing both reports img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_sound;
      TextView textSound = ViewBindings.findChildViewById(rootView, id);
      if (textSound == null) {
        break missingId;
      }

      // The cast requires the row's root element to be a LinearLayout.
      return new SplayerRelaxingSoundItemBinding((LinearLayout) rootView, img, textSound);
    }
    // The id that was not found is turned into its full resource name, for example one ending in
    // id/text_sound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
