/*
 * Binds the app_bar_main layout, whose LinearLayout root is exposed both as the root and as
 * container. bind casts the root first, then finds four children in a fixed order and stops at the
 * first one missing. ActivityMainBinding calls bind on its included app bar, so a child missing
 * here shows up while the main activity is being bound.
 */
package uk.co.peldaria.prank.hairclipper.databinding;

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

import uk.co.peldaria.prank.hairclipper.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutNativeXl;

  @NonNull
  public final LinearLayout layoutNativeXlContainer;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout layoutNativeXl, @NonNull LinearLayout layoutNativeXlContainer,
      @NonNull FragmentContainerView navHostFragmentContentMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutNativeXl = layoutNativeXl;
    this.layoutNativeXlContainer = layoutNativeXlContainer;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.layout_native_xl;
      // Lookups run in this order, so when several views are missing the message names the
      // earliest, for example layout_native_xl before toolbar.
      LinearLayout layoutNativeXl = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeXl == null) {
        break missingId;
      }

      id = R.id.layout_native_xl_container;
      LinearLayout layoutNativeXlContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNativeXlContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment instead of reaching the null check.
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((LinearLayout) rootView, container, layoutNativeXl,
          layoutNativeXlContainer, navHostFragmentContentMain, toolbar);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
