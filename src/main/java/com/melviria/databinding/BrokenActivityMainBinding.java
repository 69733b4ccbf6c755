/*
 * Wraps the inflated broken_activity_main layout as a typed holder of its root LinearLayout and
 * seven named views, built only through bind. The inflate overloads create the view tree and hand
 * it to bind. bind resolves the views by id in a fixed order and either returns a holder or
 * throws. Callers then reach views through the public final fields and getRoot; nothing is looked
 * up again after construction.
 */
package com.melviria.databinding;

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

import com.melviria.R;

public final class BrokenActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brokenBottomBanner;

  @NonNull
  public final LinearLayout brokenBottomBannerContainer;

  @NonNull
  public final LinearLayout brokenTopBanner;

  @NonNull
  public final LinearLayout brokenTopBannerContainer;

  /**
   * Refers to the same LinearLayout as rootView, because bind fills it from the root cast instead
   * of an id lookup.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  /**
   * Bound from R.id.nav_host_melviria_fragment rather than from an id matching this field's name.
   */
  @NonNull
  public final FragmentContainerView navHostQuasaTorFragment;

  @NonNull
  public final Toolbar toolbar;

  private BrokenActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brokenBottomBanner,
      @NonNull LinearLayout brokenBottomBannerContainer, @NonNull LinearLayout brokenTopBanner,
      @NonNull LinearLayout brokenTopBannerContainer, @NonNull LinearLayout drawerLayout,
      @NonNull FragmentContainerView navHostQuasaTorFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.brokenBottomBanner = brokenBottomBanner;
    this.brokenBottomBannerContainer = brokenBottomBannerContainer;
    this.brokenTopBanner = brokenTopBanner;
    this.brokenTopBannerContainer = brokenTopBannerContainer;
    this.drawerLayout = drawerLayout;
    this.navHostQuasaTorFragment = navHostQuasaTorFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokenActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokenActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters for the
    // root, while the next lines decide about attaching. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.broken_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokenActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null ends the block with id still holding that
    // view's id. For example, with both toolbar and broken_top_banner absent, the message names
    // broken_top_banner.
    missingId: {
      id = R.id.broken_bottom_banner;
      LinearLayout brokenBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (brokenBottomBanner == null) {
        break missingId;
      }

      id = R.id.broken_bottom_banner_container;
      LinearLayout brokenBottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (brokenBottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.broken_top_banner;
      LinearLayout brokenTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (brokenTopBanner == null) {
        break missingId;
      }

      id = R.id.broken_top_banner_container;
      LinearLayout brokenTopBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (brokenTopBannerContainer == null) {
        break missingId;
      }

      // The root itself serves as this view, so id is not updated here. A root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.nav_host_melviria_fragment;
      FragmentContainerView navHostQuasaTorFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostQuasaTorFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BrokenActivityMainBinding((LinearLayout) rootView, brokenBottomBanner,
          brokenBottomBannerContainer, brokenTopBanner, brokenTopBannerContainer, drawerLayout,
          navHostQuasaTorFragment, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
