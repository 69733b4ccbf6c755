/*
 * Binds fragment_video_call_screen, a ConstraintLayout root with fifteen required children: image
 * views, text views, three LinearLayouts, a nested ConstraintLayout, a Guideline, a VideoView and
 * a CameraX PreviewView. inflate builds the tree from the resource and passes it to bind. bind
 * checks each id in the order the fields are declared, leaves at the first missing one and reports
 * it by name. Only a binding with every child present is returned. The class does no playback,
 * camera or click setup; it only gives typed access to the views for the code that runs the
 * screen.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;

public final class FragmentVideoCallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the root by id. It is a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  /**
   * A Guideline is a layout helper view with no drawing of its own. It is still required, so
   * removing it from the layout makes bind throw.
   */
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

  /**
   * A second decline ImageView with its own id, image_decline_2. Both this one and imageDecline
   * must be present.
   */
  @NonNull
  public final ImageView imageDecline2;

  @NonNull
  public final ImageView imageTransparent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideoCall;

  @NonNull
  public final LinearLayout layoutVideoCallStart;

  @NonNull
  public final TextView textCallerName;

  @NonNull
  public final TextView textCounter;

  /**
   * Only looked up here. No video source is set and playback is not started in this class.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * A CameraX preview surface. Finding it does not start the camera; a camera provider must be
   * bound to it elsewhere for frames to show.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentVideoCallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraContainer, @NonNull Guideline guideline2,
      @NonNull ImageView imageAccept, @NonNull ImageView imageBg, @NonNull ImageView imageCaller,
      @NonNull ImageView imageDecline, @NonNull ImageView imageDecline2,
      @NonNull ImageView imageTransparent, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout layoutVideoCall, @NonNull LinearLayout layoutVideoCallStart,
      @NonNull TextView textCallerName, @NonNull TextView textCounter, @NonNull VideoView videoView,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.guideline2 = guideline2;
    this.imageAccept = imageAccept;
    this.imageBg = imageBg;
    this.imageCaller = imageCaller;
    this.imageDecline = imageDecline;
    this.imageDecline2 = imageDecline2;
    this.imageTransparent = imageTransparent;
    this.layoutTop = layoutTop;
    this.layoutVideoCall = layoutVideoCall;
    this.layoutVideoCallStart = layoutVideoCallStart;
    this.textCallerName = textCallerName;
    this.textCounter = textCounter;
    this.videoView = videoView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent, so no parent layout params, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCallScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's ConstraintLayout root instead of the parent.
    // When attachToParent is true, addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCallScreenBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.camera_container;
      // The id is looked up beneath the root, so this finds the nested container and never the
      // root itself, even though both are ConstraintLayouts.
      ConstraintLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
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
      // The id image_bg also appears in other layouts. Each bind searches only the tree it was
      // given, so the ids do not collide.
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

      // image_decline_2 is checked right after image_decline. If both are missing, the error names
      // image_decline, because the first failing lookup wins.
      id = R.id.image_decline_2;
      ImageView imageDecline2 = ViewBindings.findChildViewById(rootView, id);
      if (imageDecline2 == null) {
        break missingId;
      }

      id = R.id.image_transparent;
      ImageView imageTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imageTransparent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_video_call;
      LinearLayout layoutVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCall == null) {
        break missingId;
      }

      id = R.id.layout_video_call_start;
      LinearLayout layoutVideoCallStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoCallStart == null) {
        break missingId;
      }

      id = R.id.text_caller_name;
      TextView textCallerName = ViewBindings.findChildViewById(rootView, id);
      if (textCallerName == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Typed as a VideoView. If the view under this id is another class, the generic lookup's
      // result fails on assignment with a ClassCastException, not with the missing-view error.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments are positional: six ImageViews, three
      // LinearLayouts and two TextViews share types, so an order that differs from the constructor
      // still compiles but binds the wrong views, for example swapping imageDecline and
      // imageDecline2.
      return new FragmentVideoCallScreenBinding((ConstraintLayout) rootView, cameraContainer,
          guideline2, imageAccept, imageBg, imageCaller, imageDecline, imageDecline2,
          imageTransparent, layoutTop, layoutVideoCall, layoutVideoCallStart, textCallerName,
          textCounter, videoView, viewFinder);
    }
    // id holds the first id whose lookup returned null. For example, with layout_top absent, the
    // eight lookups before it succeed, id stays at R.id.layout_top, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
