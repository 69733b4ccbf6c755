/*
 * Wraps the fake_drop_down_item layout, whose root is itself a TextView, so the binding holds no
 * child references and bind does no id lookups.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmezo.R;

public final class FakeDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FakeDropDownItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeDropDownItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding with a null root would be
    // returned; the check fails at once with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    return new FakeDropDownItemBinding((TextView) rootView);
  }
}
