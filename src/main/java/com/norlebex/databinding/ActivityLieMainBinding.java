/*
 * Inflates or wraps R.layout.activity_lie_main and pulls three required children out of it by id.
 * Both inflate methods create the view tree and pass its root to bind. bind looks up each child in
 * a fixed order and builds the binding only when all of them are found, so callers can use the
 * public fields without null checks. getRoot returns the same view that was passed to bind.
 */
package com.norlebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlebex.R;

public final class ActivityLieMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final FragmentContainerView navHostFragmentContentFingerMain;

  private ActivityLieMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout nativeXl,
      @NonNull FragmentContainerView navHostFragmentContentFingerMain) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.nativeXl = nativeXl;
    this.navHostFragmentContentFingerMain = navHostFragmentContentFingerMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLieMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLieMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, but attach stays false here
    // because attaching inside inflate would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_lie_main, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this call throws
      // NullPointerException; the one-argument inflate passes false, so it never reaches this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLieMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.native_xl;
      LinearLayout nativeXl = ViewBindings.findChildViewById(rootView, id);
      if (nativeXl == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_finger_main;
      FragmentContainerView navHostFragmentContentFingerMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentFingerMain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityLieMainBinding((LinearLayout) rootView, imageBack, nativeXl,
          navHostFragmentContentFingerMain);
    }
    // For example, if image_back is found but native_xl is not, id still holds R.id.native_xl, and
    // the message ends with its package:type/entry name, such as ...:id/native_xl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
