/*
 * Wraps the inflated fragment_broken_home layout as a typed holder of its LinearLayout root, a
 * RecyclerView and an AppCompatTextView. The inflate overloads build the view tree and feed it to
 * bind. bind looks up both children by id, recycler_view first, and throws a NullPointerException
 * naming the first one missing.
 */
package com.melviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melviria.R;

public final class FragmentBrokenHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textChooseSounds;

  private FragmentBrokenHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textChooseSounds) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textChooseSounds = textChooseSounds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokenHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_broken_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_choose_sounds;
      AppCompatTextView textChooseSounds = ViewBindings.findChildViewById(rootView, id);
      if (textChooseSounds == null) {
        break missingId;
      }

      // Both children were found by this point; a root other than a LinearLayout still fails at
      // this cast with ClassCastException.
      return new FragmentBrokenHomeBinding((LinearLayout) rootView, recyclerView,
          textChooseSounds);
    }
    // If recycler_view is absent, the block breaks before text_choose_sounds is checked, so only
    // recycler_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
