/*
 * Holds typed references to the settings layout's root LinearLayout, its ad settings row and its
 * notification switch. bind looks up each child by id in a fixed order, row first and switch
 * second. At the first child it can't find, it throws with that id's resource name, and getRoot
 * hands back the same root that was passed to bind.
 */
package uk.co.peldaria.prank.hairclipper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.peldaria.prank.hairclipper.R;

/**
 * Binding for fragment_settings: the notification switch and the ad settings row.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAdSettings;

  @NonNull
  public final SwitchCompat switchNotif;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAdSettings, @NonNull SwitchCompat switchNotif) {
    this.rootView = rootView;
    this.layoutAdSettings = layoutAdSettings;
    this.switchNotif = switchNotif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of the labelled block to one shared throw. Only when both
    // views are found does the block return, so code after the block is reached only when id names
    // a missing view.
    missingId: {
      id = R.id.layout_ad_settings;
      LinearLayout layoutAdSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdSettings == null) {
        break missingId;
      }

      id = R.id.switch_notif;
      SwitchCompat switchNotif = ViewBindings.findChildViewById(rootView, id);
      if (switchNotif == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException here.
      return new FragmentSettingsBinding((LinearLayout) rootView, layoutAdSettings, switchNotif);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
