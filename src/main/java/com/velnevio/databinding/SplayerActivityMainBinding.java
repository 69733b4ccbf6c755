/*
 * Holds the views of splayer_activity_main: its LinearLayout root, the toolbar and the fragment
 * container. Both inflate overloads build the layout and hand the root to bind. bind looks up each
 * child by id, in a fixed order, and returns a binding only when every child is found. A missing
 * child ends in a NullPointerException that names its resource id.
 */
package com.velnevio.databinding;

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

import com.velnevio.R;

/**
 * Binding for splayer_activity_main: the toolbar over the navigation host of the sound lists.
 */
public final class SplayerActivityMainBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentContentCarhornMain;

  private SplayerActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView navHostFragmentContentCarhornMain) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navHostFragmentContentCarhornMain = navHostFragmentContentCarhornMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplayerActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form builds the view tree detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplayerActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout params apply to the root while the root stays
    // unattached until the check below adds it.
    View root = inflater.inflate(R.layout.splayer_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplayerActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_carhorn_main;
      FragmentContainerView navHostFragmentContentCarhornMain =
          ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentCarhornMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be of that type.
      return new SplayerActivityMainBinding((LinearLayout) rootView, toolbar,
          navHostFragmentContentCarhornMain);
    }
    // The id left by the break is turned into its full resource name, for example one ending in
    // id/toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
