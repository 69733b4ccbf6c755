/*
 * Gives typed references to the views of the fake_item_caller layout: an image and two text views
 * found by id, plus the root itself. inflate creates the layout and passes its root to bind. bind
 * checks each lookup and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;

public final class FakeItemCallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCaller;

  /**
   * Refers to the same ConstraintLayout as rootView; bind gets it by casting, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootCaller;

  @NonNull
  public final TextView textFirstNameCaller;

  @NonNull
  public final TextView textLastNameCaller;

  private FakeItemCallerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCaller,
      @NonNull ConstraintLayout rootCaller, @NonNull TextView textFirstNameCaller,
      @NonNull TextView textLastNameCaller) {
    this.rootView = rootView;
    this.imageCaller = imageCaller;
    this.rootCaller = rootCaller;
    this.textFirstNameCaller = textFirstNameCaller;
    this.textLastNameCaller = textLastNameCaller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeItemCallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeItemCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of attaching it. The
    // attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fake_item_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeItemCallerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.image_caller;
      ImageView imageCaller = ViewBindings.findChildViewById(rootView, id);
      if (imageCaller == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root cannot be missing. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootCaller = (ConstraintLayout) rootView;

      id = R.id.text_first_name_caller;
      TextView textFirstNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameCaller == null) {
        break missingId;
      }

      id = R.id.text_last_name_caller;
      TextView textLastNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (textLastNameCaller == null) {
        break missingId;
      }

      return new FakeItemCallerBinding((ConstraintLayout) rootView, imageCaller, rootCaller,
          textFirstNameCaller, textLastNameCaller);
    }
    // id still holds the lookup that failed, so the message names that resource; for example, it
    // names the text_last_name_caller id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
