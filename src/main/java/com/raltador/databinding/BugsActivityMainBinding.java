/*
 * Gives typed access to the views of the bugs_activity_main layout. Both inflate overloads build
 * the layout and pass its root to bind, which finds four required children in a fixed order and
 * throws on the first one absent.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;

@SuppressWarnings("all")
public final class BugsActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BugsContentSampleBinding inc;

  @NonNull
  public final LinearLayout nativeXl;

  @NonNull
  public final LinearLayout nativeXlContainer;

  @NonNull
  public final Toolbar toolbar;

  private BugsActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BugsContentSampleBinding inc, @NonNull LinearLayout nativeXl,
      @NonNull LinearLayout nativeXlContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.inc = inc;
    this.nativeXl = nativeXl;
    this.nativeXlContainer = nativeXlContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout parameters from it;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bugs_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc;
      View inc = ViewBindings.findChildViewById(rootView, id);
      if (inc == null) {
        break missingId;
      }
      // A child missing inside the included view throws from BugsContentSampleBinding.bind before
      // native_xl is checked.
      BugsContentSampleBinding binding_inc = BugsContentSampleBinding.bind(inc);

      id = R.id.native_xl;
      LinearLayout nativeXl = ViewBindings.findChildViewById(rootView, id);
      if (nativeXl == null) {
        break missingId;
      }

      id = R.id.native_xl_container;
      LinearLayout nativeXlContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeXlContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else the cast throws ClassCastException.
      return new BugsActivityMainBinding((LinearLayout) rootView, binding_inc, nativeXl,
          nativeXlContainer, toolbar);
    }
    // Each lookup sets id before searching, so id names the first missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
