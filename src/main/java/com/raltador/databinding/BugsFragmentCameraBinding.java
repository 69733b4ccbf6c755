/*
 * Gives typed access to the bugs_fragment_camera layout: a BugWebView and a CameraX PreviewView
 * under a ConstraintLayout root. inflate builds the layout and passes the root to bind, which
 * looks up bugsWebView and then preview and fails on the first one missing.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;
import com.raltador.view.BugWebView;

@SuppressWarnings("all")
public final class BugsFragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BugWebView bugsWebView;

  @NonNull
  public final PreviewView preview;

  private BugsFragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull BugWebView bugsWebView, @NonNull PreviewView preview) {
    this.rootView = rootView;
    this.bugsWebView = bugsWebView;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsFragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout parameters here; the view is added to it below if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bugs_fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsFragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bugsWebView;
      // The same bugsWebView id is also looked up by BugsFragmentPreviewBinding in its own layout.
      BugWebView bugsWebView = ViewBindings.findChildViewById(rootView, id);
      if (bugsWebView == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new BugsFragmentCameraBinding((ConstraintLayout) rootView, bugsWebView, preview);
    }
    // Reached only after a break; id then holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
