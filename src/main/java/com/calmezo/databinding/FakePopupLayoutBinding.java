/*
 * Wraps the view tree of the fake_popup_layout resource and keeps typed references to four
 * required children and the ConstraintLayout root. The inflate overloads build the tree from the
 * resource and hand it to bind; bind can also be called on a tree that already exists. bind checks
 * the children in a fixed order and returns an instance only when all four are found, so a caller
 * never gets a partly filled binding. The fields are final and set once, which ties each instance
 * to the single tree it was built from.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FakePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final MaterialCheckBox popupCheckBox;

  @NonNull
  public final TextView textGotIt;

  @NonNull
  public final TextView textInfo;

  private FakePopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBg,
      @NonNull MaterialCheckBox popupCheckBox, @NonNull TextView textGotIt,
      @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.imageBg = imageBg;
    this.popupCheckBox = popupCheckBox;
    this.textGotIt = textGotIt;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is never
    // attached; the caller adds it to a view hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, and bind needs
    // that root to cast it. The parent is still passed so the root's layout params are built for
    // it. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fake_popup_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakePopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.popup_check_box;
      MaterialCheckBox popupCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (popupCheckBox == null) {
        break missingId;
      }

      id = R.id.text_got_it;
      TextView textGotIt = ViewBindings.findChildViewById(rootView, id);
      if (textGotIt == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FakePopupLayoutBinding((ConstraintLayout) rootView, imageBg, popupCheckBox,
          textGotIt, textInfo);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if text_got_it is absent, the first two lookups succeed, id stays at R.id.text_got_it, and
    // getResourceName gives its full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
