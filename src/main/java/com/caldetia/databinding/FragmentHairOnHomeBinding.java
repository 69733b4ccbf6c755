/*
 * Gives typed access to the fragment_hair_on_home layout's root LinearLayout, its recycler_view
 * RecyclerView and its toolbar_how TextView. Both inflate overloads end in bind, which looks up
 * each child in order and builds the binding only once every one is found; otherwise it throws
 * with the missing view's resource name.
 */
package com.caldetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.R;

/**
 * Holds typed references to the views of the fragment_hair_on_home layout; every listed view is required.
 */
public final class FragmentHairOnHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView toolbarHow;

  private FragmentHairOnHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView toolbarHow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarHow = toolbarHow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairOnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairOnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that root is the layout's own root view; when
    // attachToParent is true the view is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hair_on_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairOnHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_how;
      TextView toolbarHow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHow == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout.
      return new FragmentHairOnHomeBinding((LinearLayout) rootView, recyclerView, toolbarHow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
