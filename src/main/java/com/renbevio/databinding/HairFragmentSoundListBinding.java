/*
 * Gives typed access to the views of the hair_fragment_sound_list layout: a scroll container, a
 * list, a vibration row with its switch, header and native-area containers, an icon and a text
 * label. The inflate overloads create the tree and delegate to bind. bind requires all eight ids
 * to be found under a RelativeLayout root before it creates the binding. Callers keep the returned
 * object and read its public fields, while getRoot gives the view to install as content.
 */
package com.renbevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbevio.R;

public final class HairFragmentSoundListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon5;

  @NonNull
  public final ImageView imageVibrationSwitch;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutVibration;

  @NonNull
  public final NestedScrollView nestedRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSelect;

  /**
   * All nine references are stored as given. No view is looked up or checked here, because bind
   * has already rejected any null.
   */
  private HairFragmentSoundListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon5,
      @NonNull ImageView imageVibrationSwitch, @NonNull LinearLayout layoutNative,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout layoutVibration,
      @NonNull NestedScrollView nestedRoot, @NonNull RecyclerView recyclerView,
      @NonNull TextView textSelect) {
    this.rootView = rootView;
    this.imageIcon5 = imageIcon5;
    this.imageVibrationSwitch = imageVibrationSwitch;
    this.layoutNative = layoutNative;
    this.layoutTop = layoutTop;
    this.layoutVibration = layoutVibration;
    this.nestedRoot = nestedRoot;
    this.recyclerView = recyclerView;
    this.textSelect = textSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairFragmentSoundListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairFragmentSoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.hair_fragment_sound_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairFragmentSoundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, from image_icon_5 through text_select, and the first
      // absent id ends the block.
      id = R.id.image_icon_5;
      ImageView imageIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon5 == null) {
        break missingId;
      }

      id = R.id.image_vibration_switch;
      ImageView imageVibrationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageVibrationSwitch == null) {
        break missingId;
      }

      id = R.id.layout_native;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_vibration;
      RelativeLayout layoutVibration = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibration == null) {
        break missingId;
      }

      // nested_root is searched among the root's descendants like every other id. It must sit
      // below the RelativeLayout root and cannot be the root itself.
      id = R.id.nested_root;
      NestedScrollView nestedRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      // The root is cast only here, after all eight children are found. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new HairFragmentSoundListBinding((RelativeLayout) rootView, imageIcon5,
          imageVibrationSwitch, layoutNative, layoutTop, layoutVibration, nestedRoot, recyclerView,
          textSelect);
    }
    // id still holds the value assigned just before the failed lookup. That is why each assignment
    // comes before its findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
