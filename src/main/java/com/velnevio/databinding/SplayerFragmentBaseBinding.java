/*
 * Holds the views of splayer_fragment_base: the native ad box, the loading spinner and the sound
 * list. Both inflate overloads build the layout and hand its root to bind. bind resolves each
 * child by id in turn and builds the binding only when all three are present. A missing child
 * makes it throw a NullPointerException that names that child's resource id.
 */
package com.velnevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnevio.R;

/**
 * Binding for splayer_fragment_base: the native ad box over the sound list and its loading spinner.
 */
public final class SplayerFragmentBaseBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * homeNative is a LinearLayout child that bind finds by id; it is a separate view from the root,
   * which has the same type.
   */
  @NonNull
  public final LinearLayout homeNative;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  private SplayerFragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeNative, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeNative = homeNative;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplayerFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply the root's layout params, and the add happens
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.splayer_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplayerFragmentBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run home_native, loading, recycler_view, so a layout that lacks only the list
    // fails on recycler_view after the first two lookups succeed.
    missingId: {
      id = R.id.home_native;
      LinearLayout homeNative = ViewBindings.findChildViewById(rootView, id);
      if (homeNative == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SplayerFragmentBaseBinding((LinearLayout) rootView, homeNative, loading,
          recyclerView);
    }
    // The failing id becomes its full resource name, for example one ending in id/loading when the
    // spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
