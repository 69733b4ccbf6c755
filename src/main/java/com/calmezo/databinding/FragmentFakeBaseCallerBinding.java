/*
 * Binds fragment_fake_base_caller, a RelativeLayout root holding a RecyclerView and a circular
 * ProgressBar. inflate builds the tree from the resource and passes it to bind. bind looks up the
 * two children by id and throws on the first one that is missing. The third public field is not
 * looked up; it is the root itself, so it is exposed twice, once through getRoot and once as
 * rootBaseCall.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;

public final class FragmentFakeBaseCallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fakeRecyclerView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * The same object as rootView. It gives public, typed access to the root under its own field
   * name.
   */
  @NonNull
  public final RelativeLayout rootBaseCall;

  private FragmentFakeBaseCallerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fakeRecyclerView, @NonNull ProgressBar progressCircular,
      @NonNull RelativeLayout rootBaseCall) {
    this.rootView = rootView;
    this.fakeRecyclerView = fakeRecyclerView;
    this.progressCircular = progressCircular;
    this.rootBaseCall = rootBaseCall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeBaseCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeBaseCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout root itself, which bind casts. Attaching is
    // then done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fake_base_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeBaseCallerBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.fake_recycler_view;
      RecyclerView fakeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fakeRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used as it is, so this step can never send
      // control to the missing-id error. It only needs the root to be a RelativeLayout, or the
      // cast throws.
      RelativeLayout rootBaseCall = (RelativeLayout) rootView;

      return new FragmentFakeBaseCallerBinding((RelativeLayout) rootView, fakeRecyclerView,
          progressCircular, rootBaseCall);
    }
    // Only fake_recycler_view or progress_circular can end up in id at this point, because those
    // are the only lookups that break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
