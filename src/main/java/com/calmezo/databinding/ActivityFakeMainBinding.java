/*
 * Gives typed references to the views of the activity_fake_main layout. inflate creates the layout
 * and passes its root to bind. bind looks up six child views by id and hands them, with the root,
 * to the private constructor, or throws if any of them is absent. The references are fixed when
 * the binding is built.
 */
package com.calmezo.databinding;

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

import com.calmezo.R;

public final class ActivityFakeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fakeLayoutBanner;

  @NonNull
  public final LinearLayout fakeLayoutBannerContainer;

  @NonNull
  public final LinearLayout fakeLayoutSmallNative;

  @NonNull
  public final LinearLayout fakeLayoutSmallNativeContainer;

  @NonNull
  public final FragmentContainerView navFakeHostFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFakeMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fakeLayoutBanner, @NonNull LinearLayout fakeLayoutBannerContainer,
      @NonNull LinearLayout fakeLayoutSmallNative,
      @NonNull LinearLayout fakeLayoutSmallNativeContainer,
      @NonNull FragmentContainerView navFakeHostFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fakeLayoutBanner = fakeLayoutBanner;
    this.fakeLayoutBannerContainer = fakeLayoutBannerContainer;
    this.fakeLayoutSmallNative = fakeLayoutSmallNative;
    this.fakeLayoutSmallNativeContainer = fakeLayoutSmallNativeContainer;
    this.navFakeHostFragment = navFakeHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFakeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFakeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so it returns the layout's own
    // root rather than the parent, while the parent still supplies layout params. The attach is
    // done just below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fake_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFakeMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break out of this labelled block skips the constructor and reaches the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.fake_layout_banner;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast to the variable's type, so a view of another class under this id throws
      // ClassCastException.
      LinearLayout fakeLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayoutBanner == null) {
        break missingId;
      }

      id = R.id.fake_layout_banner_container;
      LinearLayout fakeLayoutBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayoutBannerContainer == null) {
        break missingId;
      }

      id = R.id.fake_layout_small_native;
      LinearLayout fakeLayoutSmallNative = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayoutSmallNative == null) {
        break missingId;
      }

      id = R.id.fake_layout_small_native_container;
      LinearLayout fakeLayoutSmallNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fakeLayoutSmallNativeContainer == null) {
        break missingId;
      }

      id = R.id.nav_fake_host_fragment;
      FragmentContainerView navFakeHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFakeHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFakeMainBinding((LinearLayout) rootView, fakeLayoutBanner,
          fakeLayoutBannerContainer, fakeLayoutSmallNative, fakeLayoutSmallNativeContainer,
          navFakeHostFragment, toolbar);
    }
    // getResourceName gives the id in package:type/entry form, so a missing toolbar is reported by
    // that name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
