/*
 * Binds fragment_fake_main, a LinearLayout root holding three text views and a ViewPager2. inflate
 * builds the tree from the resource and passes it to bind. bind resolves the four children in
 * declaration order and returns a binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first id it could not find. The class only looks the views up;
 * filling the pager or reacting to the text views is up to the code that holds the binding.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmezo.R;

public final class FragmentFakeMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMan;

  @NonNull
  public final TextView textNewContact;

  @NonNull
  public final TextView textWoman;

  /**
   * Only looked up here. No adapter or page setup happens in this class, so the pager is empty
   * until the caller sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFakeMainBinding(@NonNull LinearLayout rootView, @NonNull TextView textMan,
      @NonNull TextView textNewContact, @NonNull TextView textWoman,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textMan = textMan;
    this.textNewContact = textNewContact;
    this.textWoman = textWoman;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFakeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFakeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as this layout's root and not the parent. addView
    // below performs the attach only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fake_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFakeMainBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.text_man;
      TextView textMan = ViewBindings.findChildViewById(rootView, id);
      if (textMan == null) {
        break missingId;
      }

      id = R.id.text_new_contact;
      TextView textNewContact = ViewBindings.findChildViewById(rootView, id);
      if (textNewContact == null) {
        break missingId;
      }

      id = R.id.text_woman;
      TextView textWoman = ViewBindings.findChildViewById(rootView, id);
      if (textWoman == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup. Reaching the return below means all four children were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. textMan, textNewContact and textWoman are all
      // TextViews, so the positional order here must match the constructor's, or the fields would
      // point at the wrong labels without any compile error.
      return new FragmentFakeMainBinding((LinearLayout) rootView, textMan, textNewContact,
          textWoman, viewPager);
    }
    // For example, if text_woman is missing, text_man and text_new_contact are found first, id is
    // left at R.id.text_woman, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
