/*
 * Binds the fragment_fake_add_caller layout, whose LinearLayout root holds three image buttons, a
 * nested edit section, a second LinearLayout and a text view. inflate builds the tree and hands it
 * to bind. bind resolves the six ids one by one in a fixed order and stops at the first one it
 * cannot find, reporting that id by name. The layout_edit child is not kept as a raw view. It is
 * wrapped in its own FakeLayoutEditBinding, so code reaches the views inside that section through
 * layoutEdit and not through this class.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;

public final class FragmentFakeAddCallerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddBackground;

  @NonNull
  public final ImageView btnAddProfile;

  @NonNull
  public final ImageView btnAddVideo;

  /**
   * A nested binding, not a view. It is made by FakeLayoutEditBinding.bind from the view found
   * under the layout_edit id.
   */
  @NonNull
  public final FakeLayoutEditBinding layoutEdit;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final TextView textView;

  private FragmentFakeAddCallerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddBackground, @NonNull ImageView btnAddProfile,
      @NonNull ImageView btnAddVideo, @NonNull FakeLayoutEditBinding layoutEdit,
      @NonNull LinearLayout layoutNative, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnAddBackground = btnAddBackground;
    this.btnAddProfile = btnAddProfile;
    this.btnAddVideo = btnAddVideo;
    this.layoutEdit = layoutEdit;
    this.layoutNative = layoutNative;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeAddCallerBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached tree: there is no parent to take layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeAddCallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's LinearLayout root instead of the parent. Attaching,
    // when asked for, happens below with addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_fake_add_caller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeAddCallerBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.btn_add_background;
      ImageView btnAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBackground == null) {
        break missingId;
      }

      id = R.id.btn_add_profile;
      ImageView btnAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProfile == null) {
        break missingId;
      }

      id = R.id.btn_add_video;
      ImageView btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      // Typed as a plain View because this class only needs it as input for the nested binding;
      // the nested bind works out the concrete types inside it.
      View layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }
      // This runs before layout_native and textView are looked up, so the nested binding is built
      // even when a later id turns out to be missing and bind then throws.
      FakeLayoutEditBinding binding_layoutEdit = FakeLayoutEditBinding.bind(layoutEdit);

      id = R.id.layout_native;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must follow the constructor's order:
      // the three ImageViews share one type, so swapping two would still compile but would bind
      // the wrong buttons.
      return new FragmentFakeAddCallerBinding((LinearLayout) rootView, btnAddBackground,
          btnAddProfile, btnAddVideo, binding_layoutEdit, layoutNative, textView);
    }
    // For example, if btn_add_video is absent, the two earlier lookups succeed, id is left at
    // R.id.btn_add_video, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
