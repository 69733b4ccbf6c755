/*
 * Gives typed access to the how_to_hair_on_popup layout's root LinearLayout and its text_ok
 * TextView. inflate inflates detached, attaches to the parent only on request, and passes the root
 * to bind, which throws with text_ok's resource name if that view is absent.
 */
package com.caldetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.R;

/**
 * Holds typed references to the views of the how_to_hair_on_popup layout; every listed view is required.
 */
public final class HowToHairOnPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textOk;

  private HowToHairOnPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView textOk) {
    this.rootView = rootView;
    this.textOk = textOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToHairOnPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToHairOnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes root the layout itself, as bind requires; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.how_to_hair_on_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToHairOnPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.text_ok;
      TextView textOk = ViewBindings.findChildViewById(rootView, id);
      if (textOk == null) {
        break missingId;
      }

      // With a single required child, the labelled block's only early exit is a missing text_ok;
      // the root cast requires a LinearLayout.
      return new HowToHairOnPopupBinding((LinearLayout) rootView, textOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
