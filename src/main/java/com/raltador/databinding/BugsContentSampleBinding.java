/*
 * Gives typed access to the views of the bugs_content_sample layout; its bind is also called by
 * BugsActivityMainBinding on the view with id inc. inflate builds the layout and hands the root to
 * bind, which checks layout_banner, then nav_host_fragment_content_main, and throws naming the
 * first one absent.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;

@SuppressWarnings("all")
public final class BugsContentSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  private BugsContentSampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBanner,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugsContentSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsContentSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding to parent is done by hand below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bugs_content_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsContentSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_banner;
      LinearLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the inc view passed in from
      // BugsActivityMainBinding must meet this too.
      return new BugsContentSampleBinding((LinearLayout) rootView, layoutBanner,
          navHostFragmentContentMain);
    }
    // For example, if layout_banner is found but the nav host is not, id holds
    // R.id.nav_host_fragment_content_main and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
