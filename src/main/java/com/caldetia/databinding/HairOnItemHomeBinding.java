/*
 * Gives typed access to the hair_on_item_home layout's root LinearLayout, its image_screen
 * ImageView and its text_title TextView. Both inflate overloads return through bind, which checks
 * image_screen first and then text_title, and throws naming the first one absent; nothing is built
 * with a null child.
 */
package com.caldetia.databinding;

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

import com.caldetia.R;

/**
 * Holds typed references to the views of the hair_on_item_home layout; every listed view is required.
 */
public final class HairOnItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageScreen;

  @NonNull
  public final TextView textTitle;

  private HairOnItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageScreen, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageScreen = imageScreen;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairOnItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairOnItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether root is added to parent afterwards, so a true value with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.hair_on_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairOnItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_screen;
      ImageView imageScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageScreen == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast, so this binding fits only a layout whose root is a LinearLayout.
      return new HairOnItemHomeBinding((LinearLayout) rootView, imageScreen, textTitle);
    }
    // If both views are missing, only image_screen is reported, as the lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
