/*
 * Wraps the home layout's root FrameLayout and its RecyclerView so callers reach both without
 * lookups. bind finds the recycler by id under the given root and throws at once, naming the id,
 * if it is absent.
 */
package uk.co.peldaria.prank.hairclipper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.prank.hairclipper.R;

/**
 * Binding for home_fragment: the grid of the home screens.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // With a single required child, a plain null check does the job of the labelled block used
    // where two children are looked up.
    int id = R.id.home_recycler_view;
    RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (homeRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a FrameLayout; any other root type throws
    // ClassCastException.
    return new HomeFragmentBinding((FrameLayout) rootView, homeRecyclerView);
  }
}
