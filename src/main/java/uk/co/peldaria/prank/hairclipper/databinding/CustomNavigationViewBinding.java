/*
 * Binds the custom_navigation_view layout: a LinearLayout root holding a back image and a
 * RecyclerView for the menu. inflate builds the layout and hands the root to bind. bind requires
 * both children and throws a NullPointerException naming the first missing id. ActivityMainBinding
 * calls bind on its included navigation view.
 */
package uk.co.peldaria.prank.hairclipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.prank.hairclipper.R;

public final class CustomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView rvNavMenu;

  private CustomNavigationViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView rvNavMenu) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.rvNavMenu = rvNavMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavigationViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.image_back;
      // Checked before rv_nav_menu, so if both are missing the message names image_back.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.rv_nav_menu;
      RecyclerView rvNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvNavMenu == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children are found.
      return new CustomNavigationViewBinding((LinearLayout) rootView, imageBack, rvNavMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
