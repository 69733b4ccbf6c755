package uk.co.peldaria.prank.hairclipper.databinding;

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

import uk.co.peldaria.prank.hairclipper.R;

/**
 * Binding for dialog_tutor: the native ad slot, a page's image, dots and texts, and the next/start
 * button with the text shown while it waits. The root is main_layout.
 */
public final class DialogTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIndicator1;

  @NonNull
  public final ImageView imageIndicator2;

  @NonNull
  public final TextView imageNextStart;

  @NonNull
  public final LinearLayout layoutNative;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textNextStart;

  @NonNull
  public final TextView tutorDesc;

  @NonNull
  public final ImageView tutorImage;

  @NonNull
  public final TextView tutorTitle;

  /**
   * Private: only bind builds one, and only after every view was found.
   */
  private DialogTutorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIndicator1,
      @NonNull ImageView imageIndicator2, @NonNull TextView imageNextStart,
      @NonNull LinearLayout layoutNative, @NonNull LinearLayout mainLayout,
      @NonNull TextView textNextStart, @NonNull TextView tutorDesc, @NonNull ImageView tutorImage,
      @NonNull TextView tutorTitle) {
    this.rootView = rootView;
    this.imageIndicator1 = imageIndicator1;
    this.imageIndicator2 = imageIndicator2;
    this.imageNextStart = imageNextStart;
    this.layoutNative = layoutNative;
    this.mainLayout = mainLayout;
    this.textNextStart = textNextStart;
    this.tutorDesc = tutorDesc;
    this.tutorImage = tutorImage;
    this.tutorTitle = tutorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's root and not the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_tutor, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break skips the constructor and goes to the throw after the block. Views are checked in
    // this order, so only the first missing id is reported.
    missingId: {
      id = R.id.image_indicator_1;
      // Looks among the root's descendants, not at the root itself.
      ImageView imageIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator1 == null) {
        break missingId;
      }

      id = R.id.image_indicator_2;
      ImageView imageIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator2 == null) {
        break missingId;
      }

      id = R.id.image_next_start;
      TextView imageNextStart = ViewBindings.findChildViewById(rootView, id);
      if (imageNextStart == null) {
        break missingId;
      }

      id = R.id.layout_native;
      LinearLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      // The root is main_layout itself, so it is cast, not looked up. A root of another type
      // throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.text_next_start;
      TextView textNextStart = ViewBindings.findChildViewById(rootView, id);
      if (textNextStart == null) {
        break missingId;
      }

      id = R.id.tutor_desc;
      TextView tutorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tutorDesc == null) {
        break missingId;
      }

      id = R.id.tutor_image;
      ImageView tutorImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorImage == null) {
        break missingId;
      }

      id = R.id.tutor_title;
      TextView tutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorTitle == null) {
        break missingId;
      }

      return new DialogTutorBinding((LinearLayout) rootView, imageIndicator1, imageIndicator2,
          imageNextStart, layoutNative, mainLayout, textNextStart, tutorDesc, tutorImage,
          tutorTitle);
    }
    // The message names the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
