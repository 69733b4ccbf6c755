/*
 * Gives typed access to the bugs_fragment_preview layout, whose single required child is a
 * BugWebView under a ConstraintLayout root. inflate builds the layout and passes the root to bind,
 * which throws if that child is absent.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;
import com.raltador.view.BugWebView;

@SuppressWarnings("all")
public final class BugsFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BugWebView bugsWebView;

  private BugsFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BugWebView bugsWebView) {
    this.rootView = rootView;
    this.bugsWebView = bugsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the root joins parent below only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bugs_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsFragmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bugsWebView;
      BugWebView bugsWebView = ViewBindings.findChildViewById(rootView, id);
      if (bugsWebView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type makes this cast throw
      // ClassCastException.
      return new BugsFragmentPreviewBinding((ConstraintLayout) rootView, bugsWebView);
    }
    // With one lookup, id here is always R.id.bugsWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
