/*
 * Gives typed access to the views of the bugs_item_bug layout: three ImageButtons named add, icon
 * and minus, and two TextViews named count and name. inflate builds one instance from the layout,
 * and bind checks all five ids in the order add, count, icon, minus, name, throwing on the first
 * one absent.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;

@SuppressWarnings("all")
public final class BugsItemBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final ImageButton minus;

  @NonNull
  public final TextView name;

  private BugsItemBugBinding(@NonNull LinearLayout rootView, @NonNull ImageButton add,
      @NonNull TextView count, @NonNull ImageButton icon, @NonNull ImageButton minus,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.add = add;
    this.count = count;
    this.icon = icon;
    this.minus = minus;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given; the child fields are views found under it by
    // id.
    return rootView;
  }

  @NonNull
  public static BugsItemBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsItemBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, only lends layout parameters; the root is attached below only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bugs_item_bug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsItemBugBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException is thrown.
      return new BugsItemBugBinding((LinearLayout) rootView, add, count, icon, minus, name);
    }
    // For example, if add and count are found but icon is missing, id holds R.id.icon and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
