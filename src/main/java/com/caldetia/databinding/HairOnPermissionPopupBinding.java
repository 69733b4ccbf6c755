/*
 * Gives typed access to the hair_on_permission_popup layout's root LinearLayout and its text_allow
 * and text_not_now TextViews. inflate always inflates detached, adds the view to the parent itself
 * only when asked, and hands the root to bind. bind returns a binding only when both TextViews are
 * found; the first absent one is named in a NullPointerException.
 */
package com.caldetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.R;

/**
 * Holds typed references to the views of the hair_on_permission_popup layout; every listed view is required.
 */
public final class HairOnPermissionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAllow;

  @NonNull
  public final TextView textNotNow;

  private HairOnPermissionPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView textAllow, @NonNull TextView textNotNow) {
    this.rootView = rootView;
    this.textAllow = textAllow;
    this.textNotNow = textNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairOnPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairOnPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hair_on_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairOnPermissionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_allow;
      // findChildViewById searches the views under rootView for the id; a null result means the
      // layout lacks it.
      TextView textAllow = ViewBindings.findChildViewById(rootView, id);
      if (textAllow == null) {
        break missingId;
      }

      id = R.id.text_not_now;
      TextView textNotNow = ViewBindings.findChildViewById(rootView, id);
      if (textNotNow == null) {
        break missingId;
      }

      // Both children are known to be non-null here, matching the @NonNull fields.
      return new HairOnPermissionPopupBinding((LinearLayout) rootView, textAllow, textNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
