/*
 * Gives typed references to the views of the fake_layout_edit layout: a save text view, two
 * MaterialTextField inputs, a radio group and two radio buttons. inflate creates the layout and
 * passes its root to bind. bind looks up all six children by id and either builds the binding or
 * throws, naming the first one it could not find.
 */
package com.calmezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmezo.R;
import com.zigis.materialtextfield.MaterialTextField;

public final class FakeLayoutEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final MaterialTextField nameTextField;

  @NonNull
  public final MaterialTextField numberTextField;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FakeLayoutEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull MaterialTextField nameTextField, @NonNull MaterialTextField numberTextField,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nameTextField = nameTextField;
    this.numberTextField = numberTextField;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeLayoutEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeLayoutEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fake_layout_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeLayoutEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labelled block skips the constructor and reaches the throw, with id still
    // set to the failed lookup.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nameTextField;
      // The lookup's generic result is cast to MaterialTextField, so a different view class under
      // this id throws ClassCastException.
      MaterialTextField nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.numberTextField;
      MaterialTextField numberTextField = ViewBindings.findChildViewById(rootView, id);
      if (numberTextField == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      return new FakeLayoutEditBinding((LinearLayout) rootView, btnSave, nameTextField,
          numberTextField, radioFemale, radioGroup, radioMale);
    }
    // Converts the failed id to its resource name; for example, a layout lacking radioMale yields
    // a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
