/*
 * Holds the views of r_dialog_rate: the two button texts, the star bar and the title. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by id, in a fixed
 * order, and builds the binding only when all four are present. A missing child makes it throw a
 * NullPointerException naming that child's resource id.
 */
package com.welrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotro.R;

import ratingbar.StarRatingBar;

/**
 * Binding for r_dialog_rate: the title, the star bar and the two buttons.
 */
public final class RDialogRateBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMaybeLater;

  @NonNull
  public final TextView btnRateNow;

  /**
   * rateBar is a StarRatingBar from the ratingbar package, looked up by id in the same way as the
   * text views.
   */
  @NonNull
  public final StarRatingBar rateBar;

  @NonNull
  public final TextView rateTitle;

  private RDialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMaybeLater,
      @NonNull TextView btnRateNow, @NonNull StarRatingBar rateBar, @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRateNow = btnRateNow;
    this.rateBar = rateBar;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates the dialog detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so its layout params apply to the root and adding the root
    // stays the caller's choice on the next line.
    View root = inflater.inflate(R.layout.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RDialogRateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is btnMaybeLater, btnRateNow, rateBar, rateTitle; with both buttons present but no
    // star bar, the thrown message names rateBar.
    missingId: {
      id = R.id.btnMaybeLater;
      TextView btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnRateNow;
      TextView btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.rateBar;
      StarRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rateTitle;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new RDialogRateBinding((LinearLayout) rootView, btnMaybeLater, btnRateNow, rateBar,
          rateTitle);
    }
    // The id becomes its full resource name, for example one ending in id/rateTitle when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
