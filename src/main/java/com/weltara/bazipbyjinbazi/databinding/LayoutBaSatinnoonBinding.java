/*
 * Holds typed references to the views of the layout_ba_satinnoon layout, so callers reach each
 * child through a field instead of repeated id lookups. Both inflate overloads end in bind. bind
 * looks up each required child under a FrameLayout root, stops at the first absent one with an
 * exception naming it, and otherwise passes every view to the private constructor. The fields are
 * final and set once, so a binding stays tied to the single view tree it was built from, and
 * another tree needs its own inflate or bind call.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaSatinnoonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract; it
   * holds the same object as tabtwo.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final RadioGroup calendarGroup;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final RadioButton lunarRadio;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final LinearLayout multiChartButton;

  @NonNull
  public final LinearLayout nameAnalysisButton;

  @NonNull
  public final LinearLayout nameDictionaryButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final LinearLayout namingButton;

  @NonNull
  public final RadioButton solarRadio;

  /**
   * Not found by id: bind fills it by casting the root itself, so this field and getRoot() return
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout tabtwo;

  @NonNull
  public final ImageView trueSolarCheck;

  @NonNull
  public final TextView trueSolarLabel;

  @NonNull
  public final LinearLayout trueSolarSwitch;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself just stores them.
   */
  private LayoutBaSatinnoonBinding(@NonNull FrameLayout rootView, @NonNull TextView calculateButton,
      @NonNull RadioGroup calendarGroup, @NonNull LinearLayout dateRow, @NonNull TextView dateValue,
      @NonNull RadioButton femaleRadio, @NonNull RadioGroup genderGroup,
      @NonNull LinearLayout locationRow, @NonNull TextView locationValue,
      @NonNull RadioButton lunarRadio, @NonNull RadioButton maleRadio,
      @NonNull LinearLayout multiChartButton, @NonNull LinearLayout nameAnalysisButton,
      @NonNull LinearLayout nameDictionaryButton, @NonNull EditText nameInput,
      @NonNull LinearLayout namingButton, @NonNull RadioButton solarRadio,
      @NonNull FrameLayout tabtwo, @NonNull ImageView trueSolarCheck,
      @NonNull TextView trueSolarLabel, @NonNull LinearLayout trueSolarSwitch) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.calendarGroup = calendarGroup;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.lunarRadio = lunarRadio;
    this.maleRadio = maleRadio;
    this.multiChartButton = multiChartButton;
    this.nameAnalysisButton = nameAnalysisButton;
    this.nameDictionaryButton = nameDictionaryButton;
    this.nameInput = nameInput;
    this.namingButton = namingButton;
    this.solarRadio = solarRadio;
    this.tabtwo = tabtwo;
    this.trueSolarCheck = trueSolarCheck;
    this.trueSolarLabel = trueSolarLabel;
    this.trueSolarSwitch = trueSolarSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaSatinnoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaSatinnoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so it can supply layout
    // params for the root without adding it; attaching is done explicitly below. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_ba_satinnoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBaSatinnoonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view: if both dateRow and
      // nameInput were missing, only dateRow would be reported and nameInput would never be
      // searched.
      id = R.id.calculateButton;
      // findChildViewById returns null instead of throwing when no descendant carries the id, and
      // every null check below relies on that.
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.calendarGroup;
      RadioGroup calendarGroup = ViewBindings.findChildViewById(rootView, id);
      if (calendarGroup == null) {
        break missingId;
      }

      id = R.id.dateRow;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.locationRow;
      LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = R.id.locationValue;
      TextView locationValue = ViewBindings.findChildViewById(rootView, id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.lunarRadio;
      RadioButton lunarRadio = ViewBindings.findChildViewById(rootView, id);
      if (lunarRadio == null) {
        break missingId;
      }

      id = R.id.maleRadio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.multiChartButton;
      LinearLayout multiChartButton = ViewBindings.findChildViewById(rootView, id);
      if (multiChartButton == null) {
        break missingId;
      }

      id = R.id.nameAnalysisButton;
      LinearLayout nameAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (nameAnalysisButton == null) {
        break missingId;
      }

      id = R.id.nameDictionaryButton;
      LinearLayout nameDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (nameDictionaryButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.namingButton;
      LinearLayout namingButton = ViewBindings.findChildViewById(rootView, id);
      if (namingButton == null) {
        break missingId;
      }

      id = R.id.solarRadio;
      RadioButton solarRadio = ViewBindings.findChildViewById(rootView, id);
      if (solarRadio == null) {
        break missingId;
      }

      // The root itself is cast here instead of being searched for; a root that is not a
      // FrameLayout throws ClassCastException at this point, before the three remaining lookups
      // run.
      FrameLayout tabtwo = (FrameLayout) rootView;

      id = R.id.trueSolarCheck;
      ImageView trueSolarCheck = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarCheck == null) {
        break missingId;
      }

      id = R.id.trueSolarLabel;
      TextView trueSolarLabel = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarLabel == null) {
        break missingId;
      }

      id = R.id.trueSolarSwitch;
      LinearLayout trueSolarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so it and tabtwo refer to one object.
      return new LayoutBaSatinnoonBinding((FrameLayout) rootView, calculateButton, calendarGroup,
          dateRow, dateValue, femaleRadio, genderGroup, locationRow, locationValue, lunarRadio,
          maleRadio, multiChartButton, nameAnalysisButton, nameDictionaryButton, nameInput,
          namingButton, solarRadio, tabtwo, trueSolarCheck, trueSolarLabel, trueSolarSwitch);
    }
    // Control arrives here only through a break, so id still holds the last id assigned, which is
    // the missing view's; getResourceName turns it into package:type/entry form, for example
    // ending in id/trueSolarLabel, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
