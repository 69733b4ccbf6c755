/*
 * Binds fragment_voice_call_screen, whose root is a MotionLayout, and keeps typed references to
 * nine required children plus the root under two names. inflate builds the tree from the resource
 * and passes it to bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first missing id, so a returned binding always has every field
 * set. The root appears both as the private rootView returned by getRoot and as the public
 * rootVoiceMotion. This gives callers a MotionLayout-typed handle for its transitions without a
 * cast, while the class itself starts no animation.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;

public final class FragmentVoiceCallScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageAccept;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageCaller;

  @NonNull
  public final ImageView imageDecline;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final ImageView imageView2;

  /**
   * The same object as rootView, exposed publicly with its MotionLayout type.
   */
  @NonNull
  public final MotionLayout rootVoiceMotion;

  @NonNull
  public final TextView textCallerName;

  @NonNull
  public final TextView textCounter;

  private FragmentVoiceCallScreenBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView imageAccept, @NonNull ImageView imageBg,
      @NonNull ImageView imageCaller, @NonNull ImageView imageDecline,
      @NonNull ImageView imageSound, @NonNull ImageView imageView2,
      @NonNull MotionLayout rootVoiceMotion, @NonNull TextView textCallerName,
      @NonNull TextView textCounter) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageAccept = imageAccept;
    this.imageBg = imageBg;
    this.imageCaller = imageCaller;
    this.imageDecline = imageDecline;
    this.imageSound = imageSound;
    this.imageView2 = imageView2;
    this.rootVoiceMotion = rootVoiceMotion;
    this.textCallerName = textCallerName;
    this.textCounter = textCounter;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller is expected to attach
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the MotionLayout root, which bind casts. Attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceCallScreenBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.guideline2;
      // The Guideline is a layout helper with no drawing of its own, yet it is required like every
      // other child here.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_accept;
      ImageView imageAccept = ViewBindings.findChildViewById(rootView, id);
      if (imageAccept == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_caller;
      ImageView imageCaller = ViewBindings.findChildViewById(rootView, id);
      if (imageCaller == null) {
        break missingId;
      }

      id = R.id.image_decline;
      ImageView imageDecline = ViewBindings.findChildViewById(rootView, id);
      if (imageDecline == null) {
        break missingId;
      }

      id = R.id.image_sound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      // The last child lookup before the root step. The id name imageView2 is used as it stands in
      // the layout.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is taken directly and not through a lookup, so this step cannot break out of the
      // block. It only needs the root to be a MotionLayout, or the cast throws ClassCastException.
      MotionLayout rootVoiceMotion = (MotionLayout) rootView;

      id = R.id.text_caller_name;
      // Lookups continue after the root step. A missing text_caller_name or text_counter still
      // reaches the error below even though rootVoiceMotion has already been set.
      TextView textCallerName = ViewBindings.findChildViewById(rootView, id);
      if (textCallerName == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      // rootView and rootVoiceMotion receive the same object. The ImageViews are passed by
      // position, so their order must match the constructor's, since swapping two same-typed ones
      // would compile but bind the wrong views.
      return new FragmentVoiceCallScreenBinding((MotionLayout) rootView, guideline2, imageAccept,
          imageBg, imageCaller, imageDecline, imageSound, imageView2, rootVoiceMotion,
          textCallerName, textCounter);
    }
    // For example, if image_sound is missing, the five lookups before it succeed, id is left at
    // R.id.image_sound, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
