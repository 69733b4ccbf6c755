/*
 * Gives typed access to the views of the activity_hair_main layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id and hands
 * them all to the private constructor, so each public field is set once and is non-null for the
 * life of the binding. A layout that lacks a required id fails at bind time rather than at first
 * use.
 */
package com.renbevio.databinding;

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

import com.renbevio.R;

public final class ActivityHairMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root into this field and does not
   * search for a child.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutBottomBanner;

  @NonNull
  public final LinearLayout layoutTopBanner;

  @NonNull
  public final FragmentContainerView navHostFragmentContentHairMain;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHairMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull LinearLayout layoutBottomBanner, @NonNull LinearLayout layoutTopBanner,
      @NonNull FragmentContainerView navHostFragmentContentHairMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutBottomBanner = layoutBottomBanner;
    this.layoutTopBanner = layoutTopBanner;
    this.navHostFragmentContentHairMain = navHostFragmentContentHairMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachment is asked for, addView below does
    // it, so parent must then be non-null. Otherwise a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_hair_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. The checks run in this fixed order, and only the first missing view is reported.
      id = R.id.layout_bottom_banner;
      LinearLayout layoutBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBanner == null) {
        break missingId;
      }

      id = R.id.layout_top_banner;
      LinearLayout layoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_hair_main;
      FragmentContainerView navHostFragmentContentHairMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentHairMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHairMainBinding((LinearLayout) rootView, drawerLayout,
          layoutBottomBanner, layoutTopBanner, navHostFragmentContentHairMain, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id, for example ending in id/toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
