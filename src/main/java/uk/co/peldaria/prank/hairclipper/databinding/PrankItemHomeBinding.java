/*
 * Binds one cell of the home grids: a root LinearLayout holding an image and a name. inflate
 * builds the cell from its layout without attaching, adds it to the parent only on request and
 * then calls bind. bind finds the image and then the name by id; it returns a binding holding all
 * three views, or throws with the first missing id's resource name.
 */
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
 * Binding for prank_item_home: one cell of the home grids, an image over a name.
 */
public final class PrankItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuImage1;

  @NonNull
  public final TextView menuName;

  private PrankItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage1, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.menuImage1 = menuImage1;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrankItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the cell the parent's layout params while leaving the
    // decision to attach to the flag below.
    View root = inflater.inflate(R.layout.prank_item_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrankItemHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is assigned just before each lookup, so whichever break fires, the throw after the block
    // reports that lookup's id.
    missingId: {
      id = R.id.menu_image1;
      ImageView menuImage1 = ViewBindings.findChildViewById(rootView, id);
      if (menuImage1 == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new PrankItemHomeBinding((LinearLayout) rootView, menuImage1, menuName);
    }
    // The resource name, not the raw int, goes into the message so a failed bind names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
