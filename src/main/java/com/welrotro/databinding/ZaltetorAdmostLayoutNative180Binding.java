/*
 * Turns R.layout.zaltetor_admost_layout_native_180 into a typed holder for eight child views under
 * a ConstraintLayout root. The inflate overloads create the tree, optionally attach it, and
 * delegate to bind. bind resolves the ids one by one, in the same order as the fields, and jumps
 * to the shared error path on the first null. That path turns the id into its resource name, so
 * the failure says which view the layout lacks. Fields are final and set once in the private
 * constructor, so a binding always reflects the views found when it was built.
 */
package com.welrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotro.R;

/**
 * Binds the views of R.layout.zaltetor_admost_layout_native_180; every field is non-null once bind
 * returns, because bind throws rather than build a partial binding.
 */
public final class ZaltetorAdmostLayoutNative180Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * A Guideline is still a View found by id, so it is required like the others; removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  private ZaltetorAdmostLayoutNative180Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adImage,
      @NonNull ImageView adPrivacyIcon, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adPrivacyIcon = adPrivacyIcon;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; because attach is false the inflater returns the
    // ConstraintLayout root itself, which the cast in bind expects.
    View root = inflater.inflate(R.layout.zaltetor_admost_layout_native_180, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZaltetorAdmostLayoutNative180Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names exactly the view that
    // was not found; the order also decides which id is reported when several are missing.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // findChildViewById returns the type the assignment asks for, so a view with this id that is
      // not a Button causes a ClassCastException rather than the missing-view error.
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_privacy_icon;
      ImageView adPrivacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      // rootView is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ZaltetorAdmostLayoutNative180Binding((ConstraintLayout) rootView, adAppIcon,
          adAttribution, adBody, adCallToAction, adHeadline, adImage, adPrivacyIcon, guideline4);
    }
    // For example, a layout missing only ad_privacy_icon passes the first six lookups, breaks with
    // id equal to R.id.ad_privacy_icon, and the message ends with its id/ad_privacy_icon resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
