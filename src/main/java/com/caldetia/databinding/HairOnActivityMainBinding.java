/*
 * Gives typed access to the hair_on_activity_main layout's root LinearLayout and three required
 * children: the layout_native_250 LinearLayout, the nav_host_caldetia_screen_fragment
 * FragmentContainerView and the androidx Toolbar. inflate always goes through bind, which finds
 * the children in that order and constructs the binding only after all three are found. A missing
 * child ends the labelled block early and is reported by resource name in a NullPointerException.
 */
package com.caldetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.R;

/**
 * Holds typed references to the views of the hair_on_activity_main layout; every listed view is required.
 */
public final class HairOnActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNative250;

  @NonNull
  public final FragmentContainerView navHostCaldetiaScreenFragment;

  @NonNull
  public final Toolbar toolbar;

  private HairOnActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNative250, @NonNull FragmentContainerView navHostCaldetiaScreenFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutNative250 = layoutNative250;
    this.navHostCaldetiaScreenFragment = navHostCaldetiaScreenFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairOnActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout parameters from a parent are not
    // applied and the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairOnActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root equal to the inflated layout rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.hair_on_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairOnActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_native_250;
      LinearLayout layoutNative250 = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative250 == null) {
        break missingId;
      }

      id = R.id.nav_host_caldetia_screen_fragment;
      FragmentContainerView navHostCaldetiaScreenFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostCaldetiaScreenFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HairOnActivityMainBinding((LinearLayout) rootView, layoutNative250, navHostCaldetiaScreenFragment, toolbar);
    }
    // Example: when layout_native_250 and the fragment container are found but toolbar is not, id
    // still holds R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
