/*
 * Wraps the inflated broken_permission_popup layout as a typed holder of its ConstraintLayout root
 * and six child views: two image views, three text views and a video view. inflate builds the tree
 * and passes it to bind. bind resolves each child by id and either returns the holder or throws,
 * naming the first missing id. The public fields then give direct access without further lookups.
 */
package com.melviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melviria.R;

public final class BrokenPermissionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOk;

  @NonNull
  public final TextView textPermission;

  @NonNull
  public final TextView textView;

  @NonNull
  public final VideoView videoView;

  private BrokenPermissionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageView, @NonNull TextView textOk,
      @NonNull TextView textPermission, @NonNull TextView textView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageView = imageView;
    this.textOk = textOk;
    this.textPermission = textPermission;
    this.textView = textView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokenPermissionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokenPermissionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attach is false gives the root the parent's layout parameters.
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.broken_permission_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokenPermissionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error: image_close is checked first, so a layout lacking both
    // image_close and video_view reports image_close.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      id = R.id.text_permission;
      TextView textPermission = ViewBindings.findChildViewById(rootView, id);
      if (textPermission == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new BrokenPermissionPopupBinding((ConstraintLayout) rootView, imageClose, imageView,
          textOk, textPermission, textView, videoView);
    }
    // Reached only after a break, so id is the first unresolved lookup. getResourceName renders it
    // in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
