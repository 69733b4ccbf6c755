/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout. bind finds the
 * included app bar and custom navigation views and wraps each in its own binding, then finds the
 * NavigationView. The root is exposed twice, as the root and as drawerLayout. A missing id ends in
 * a NullPointerException that names it.
 */
package uk.co.peldaria.prank.hairclipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import uk.co.peldaria.prank.hairclipper.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final CustomNavigationViewBinding customNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull CustomNavigationViewBinding customNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.customNavigationView = customNavigationView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      // Found as a plain View because AppBarMainBinding.bind binds its children and throws its own
      // NullPointerException if one of them is missing.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.custom_navigation_view;
      View customNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (customNavigationView == null) {
        break missingId;
      }
      // This nested bind fails in the same way for its own children, before nav_view is ever
      // checked.
      CustomNavigationViewBinding binding_customNavigationView = CustomNavigationViewBinding.bind(customNavigationView);

      // The root is itself the drawer, so no lookup is needed; this cast throws ClassCastException
      // if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain,
          binding_customNavigationView, drawerLayout, navView);
    }
    // The message names only the first missing id; ids later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
