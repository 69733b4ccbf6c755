/*
 * Maps R.layout.zaltetor_gdpr_dialog onto a binding with a LinearLayout root and nine final child
 * fields. Callers either inflate, which creates the tree, optionally attaches it to a parent and
 * then binds, or call bind directly on a view they already have. bind resolves the children by id
 * in a fixed order, using the same labeled-block pattern as the other bindings. It throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.welrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotro.R;

/**
 * Binds the views of R.layout.zaltetor_gdpr_dialog; a constructed binding always holds all nine
 * children, since bind throws on the first missing one.
 */
public final class ZaltetorGdprDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnTap and btnThanks are typed TextView while btnYes is a Button; the field types must match
   * the layout's view classes, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnTap;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageConsentChecked;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked all nine views for null.
   */
  private ZaltetorGdprDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTap,
      @NonNull TextView btnThanks, @NonNull Button btnYes, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView imageConsentChecked,
      @NonNull ImageView imageView, @NonNull TextView txtDialog, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTap = btnTap;
    this.btnThanks = btnThanks;
    this.btnYes = btnYes;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageConsentChecked = imageConsentChecked;
    this.imageView = imageView;
    this.txtDialog = txtDialog;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated LinearLayout root; the parent only provides
    // layout params for it.
    View root = inflater.inflate(R.layout.zaltetor_gdpr_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here; the one-argument
      // inflate avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorGdprDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    // The nine lookups run in this order and stop at the first null, so a layout lacking both
    // guideline6 and txt_title reports only guideline6.
    missingId: {
      id = R.id.btn_tap;
      TextView btnTap = ViewBindings.findChildViewById(rootView, id);
      if (btnTap == null) {
        break missingId;
      }

      id = R.id.btn_thanks;
      TextView btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.image_consent_checked;
      ImageView imageConsentChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageConsentChecked == null) {
        break missingId;
      }

      // Unlike the other ids this one is camel case, so it must stay R.id.imageView to match the
      // layout.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZaltetorGdprDialogBinding((LinearLayout) rootView, btnTap, btnThanks, btnYes,
          guideline6, guideline7, imageConsentChecked, imageView, txtDialog, txtTitle);
    }
    // For example, if txt_dialog is absent, the first seven lookups pass, id holds
    // R.id.txt_dialog, and the message names its id/txt_dialog resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
