/*
 * Gives typed access to the sixteen named views of the bugs_fragment_main layout, among them a
 * RecyclerView, a RadioGroup, five RadioButtons, image controls and header rows. Both inflate
 * overloads build the layout and hand its root to bind. bind searches for each id in a fixed
 * order, keeping the current id in a local so that the first failure can be reported by name. The
 * resulting object holds only references to the views and does no work of its own after
 * construction.
 */
package com.raltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raltador.R;

@SuppressWarnings("all")
public final class BugsFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout camera;

  /**
   * The five radio fields are bound separately by their own ids, so both the group and each button
   * are reachable directly.
   */
  @NonNull
  public final RadioGroup delay;

  @NonNull
  public final LinearLayout delayHeader;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listHeader;

  /**
   * Unlike the preview field of BugsFragmentCameraBinding, the preview id here resolves to a
   * Button.
   */
  @NonNull
  public final Button preview;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio30;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio60;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final ImageView start;

  @NonNull
  public final ImageView stop;

  @NonNull
  public final LinearLayout wallpaper;

  private BugsFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout camera, @NonNull RadioGroup delay, @NonNull LinearLayout delayHeader,
      @NonNull ImageView img, @NonNull ImageView img2, @NonNull RecyclerView list,
      @NonNull LinearLayout listHeader, @NonNull Button preview, @NonNull RadioButton radio10,
      @NonNull RadioButton radio30, @NonNull RadioButton radio5, @NonNull RadioButton radio60,
      @NonNull RadioButton radioNo, @NonNull ImageView start, @NonNull ImageView stop,
      @NonNull LinearLayout wallpaper) {
    this.rootView = rootView;
    this.camera = camera;
    this.delay = delay;
    this.delayHeader = delayHeader;
    this.img = img;
    this.img2 = img2;
    this.list = list;
    this.listHeader = listHeader;
    this.preview = preview;
    this.radio10 = radio10;
    this.radio30 = radio30;
    this.radio5 = radio5;
    this.radio60 = radio60;
    this.radioNo = radioNo;
    this.start = start;
    this.stop = stop;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added afterwards with
    // addView, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bugs_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugsFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks out to the error path below, and only a run
    // where all sixteen are found reaches the constructor.
    missingId: {
      id = R.id.camera;
      LinearLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.delay;
      RadioGroup delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.delay_header;
      LinearLayout delayHeader = ViewBindings.findChildViewById(rootView, id);
      if (delayHeader == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.preview;
      Button preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // Ids are checked in the order written, not by number: radio_10 and radio_30 come before
      // radio_5, so with several missing the one reported is the earliest in this sequence.
      id = R.id.radio_10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio_30;
      RadioButton radio30 = ViewBindings.findChildViewById(rootView, id);
      if (radio30 == null) {
        break missingId;
      }

      id = R.id.radio_5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radio_60;
      RadioButton radio60 = ViewBindings.findChildViewById(rootView, id);
      if (radio60 == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stop;
      ImageView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      LinearLayout wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; swapping two same-typed
      // views, such as start and stop, would still compile but bind them the wrong way round.
      return new BugsFragmentMainBinding((ConstraintLayout) rootView, camera, delay, delayHeader,
          img, img2, list, listHeader, preview, radio10, radio30, radio5, radio60, radioNo, start,
          stop, wallpaper);
    }
    // For example, if every view up to list_header is found but preview is missing, id is
    // R.id.preview and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
