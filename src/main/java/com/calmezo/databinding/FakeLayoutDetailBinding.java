/*
 * Gives typed references to the views of the fake_layout_detail layout: twelve children looked up
 * by id, plus the root, which is also exposed as rootDetail. inflate creates the layout and passes
 * its root to bind. bind resolves the children in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;
import com.calmezo.view.ScrollingTextView;

public final class FakeLayoutDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as rootDetail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSec;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final ImageView imageCaller;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up by id but taken from the root itself, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootDetail;

  @NonNull
  public final TextView textNameCaller;

  @NonNull
  public final TextView textSec;

  @NonNull
  public final TextView textSecTranslate;

  /**
   * Both call fields are typed as ScrollingTextView. bind's lookup casts to that class, so a plain
   * TextView under either id throws ClassCastException.
   */
  @NonNull
  public final ScrollingTextView videoCall;

  @NonNull
  public final ScrollingTextView voiceCall;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without further checks.
   */
  private FakeLayoutDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgSec,
      @NonNull ImageView btnMinus, @NonNull ImageView btnPlus, @NonNull ImageView imageCaller,
      @NonNull ImageView imageCancel, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout rootDetail,
      @NonNull TextView textNameCaller, @NonNull TextView textSec,
      @NonNull TextView textSecTranslate, @NonNull ScrollingTextView videoCall,
      @NonNull ScrollingTextView voiceCall) {
    this.rootView = rootView;
    this.bgSec = bgSec;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.imageCaller = imageCaller;
    this.imageCancel = imageCancel;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rootDetail = rootDetail;
    this.textNameCaller = textNameCaller;
    this.textSec = textSec;
    this.textSecTranslate = textSecTranslate;
    this.videoCall = videoCall;
    this.voiceCall = voiceCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, with layout params taken from parent. The
    // manual attach below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fake_layout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLayoutDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labelled block skips the constructor and reaches the throw below, with
    // id left at the failed lookup. If several views are absent, only the one checked first is
    // reported; for example, with both bg_sec and voice_call missing, bg_sec is named.
    missingId: {
      id = R.id.bg_sec;
      ImageView bgSec = ViewBindings.findChildViewById(rootView, id);
      if (bgSec == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.image_caller;
      ImageView imageCaller = ViewBindings.findChildViewById(rootView, id);
      if (imageCaller == null) {
        break missingId;
      }

      id = R.id.image_cancel;
      ImageView imageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageCancel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken by a cast instead of a lookup, because this field holds the root itself; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootDetail = (ConstraintLayout) rootView;

      id = R.id.text_name_caller;
      TextView textNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (textNameCaller == null) {
        break missingId;
      }

      id = R.id.text_sec;
      TextView textSec = ViewBindings.findChildViewById(rootView, id);
      if (textSec == null) {
        break missingId;
      }

      id = R.id.text_sec_translate;
      TextView textSecTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textSecTranslate == null) {
        break missingId;
      }

      id = R.id.video_call;
      ScrollingTextView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.voice_call;
      ScrollingTextView voiceCall = ViewBindings.findChildViewById(rootView, id);
      if (voiceCall == null) {
        break missingId;
      }

      return new FakeLayoutDetailBinding((ConstraintLayout) rootView, bgSec, btnMinus, btnPlus,
          imageCaller, imageCancel, imageView, linearLayout, rootDetail, textNameCaller, textSec,
          textSecTranslate, videoCall, voiceCall);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
