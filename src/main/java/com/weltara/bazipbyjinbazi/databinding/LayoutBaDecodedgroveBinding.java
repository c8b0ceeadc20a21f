/*
 * Binds the views of the layout resource layout_ba_decodedgrove to typed final fields, so callers
 * reach them without repeated lookups. A caller gets an instance from inflate, which inflates the
 * layout and hands the root to bind, or by calling bind directly on an already inflated view. bind
 * finds every child by id and builds the binding through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set. The root must be a FrameLayout, and tabone refers to that same root object.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaDecodedgroveBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and handed out only through getRoot; it is the
   * same object as tabone.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final RadioGroup calendarGroup;

  @NonNull
  public final LinearLayout compatibilityButton;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ScrollView homeScroll;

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
   * Not looked up by id: bind assigns the root itself here, so tabone and getRoot() return one and
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout tabone;

  @NonNull
  public final LinearLayout trueSolarOption;

  /**
   * Typed as ImageView, which has no checked state of its own; the same holds for ziweiSwitch.
   */
  @NonNull
  public final ImageView trueSolarSwitch;

  @NonNull
  public final LinearLayout ziweiOption;

  @NonNull
  public final ImageView ziweiSwitch;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * checks nothing, relying on bind having already rejected absent views.
   */
  private LayoutBaDecodedgroveBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calculateButton, @NonNull RadioGroup calendarGroup,
      @NonNull LinearLayout compatibilityButton, @NonNull TextView currentDate,
      @NonNull LinearLayout dateRow, @NonNull TextView dateValue, @NonNull RadioButton femaleRadio,
      @NonNull RadioGroup genderGroup, @NonNull ScrollView homeScroll,
      @NonNull LinearLayout locationRow, @NonNull TextView locationValue,
      @NonNull RadioButton lunarRadio, @NonNull RadioButton maleRadio,
      @NonNull LinearLayout multiChartButton, @NonNull LinearLayout nameAnalysisButton,
      @NonNull LinearLayout nameDictionaryButton, @NonNull EditText nameInput,
      @NonNull LinearLayout namingButton, @NonNull RadioButton solarRadio,
      @NonNull FrameLayout tabone, @NonNull LinearLayout trueSolarOption,
      @NonNull ImageView trueSolarSwitch, @NonNull LinearLayout ziweiOption,
      @NonNull ImageView ziweiSwitch) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.calendarGroup = calendarGroup;
    this.compatibilityButton = compatibilityButton;
    this.currentDate = currentDate;
    this.dateRow = dateRow;
    this.dateValue = dateValue;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.homeScroll = homeScroll;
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
    this.tabone = tabone;
    this.trueSolarOption = trueSolarOption;
    this.trueSolarSwitch = trueSolarSwitch;
    this.ziweiOption = ziweiOption;
    this.ziweiSwitch = ziweiSwitch;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaDecodedgroveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to build layout params from and the root's
    // layout attributes in the XML are not applied; the view is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaDecodedgroveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching below means the inflated root, rather than the
    // parent that an attaching inflate would return, goes to bind.
    View root = inflater.inflate(R.layout.layout_ba_decodedgrove, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on one from inflate. id always holds the id of
   * the latest lookup, so after a failed lookup breaks out of the labeled block it still names the
   * view that was not found.
   */
  @NonNull
  public static LayoutBaDecodedgroveBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The labeled block lets each failed lookup leave with a single break; the success path
    // returns from inside it, so the lines after the block run only on failure.
    missingId: {
      id = R.id.calculateButton;
      // findChildViewById searches under rootView and returns null rather than throwing when no
      // view has the id; a view of another type with this id raises a ClassCastException at this
      // assignment.
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.calendarGroup;
      RadioGroup calendarGroup = ViewBindings.findChildViewById(rootView, id);
      if (calendarGroup == null) {
        break missingId;
      }

      id = R.id.compatibilityButton;
      LinearLayout compatibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityButton == null) {
        break missingId;
      }

      id = R.id.currentDate;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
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

      id = R.id.homeScroll;
      ScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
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

      // The root needs no lookup; the cast throws ClassCastException if the view passed to bind is
      // not a FrameLayout, and since it runs before the lookups that follow, a wrong root type is
      // reported ahead of any later missing id.
      FrameLayout tabone = (FrameLayout) rootView;

      id = R.id.trueSolarOption;
      LinearLayout trueSolarOption = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarOption == null) {
        break missingId;
      }

      id = R.id.trueSolarSwitch;
      ImageView trueSolarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarSwitch == null) {
        break missingId;
      }

      id = R.id.ziweiOption;
      LinearLayout ziweiOption = ViewBindings.findChildViewById(rootView, id);
      if (ziweiOption == null) {
        break missingId;
      }

      id = R.id.ziweiSwitch;
      ImageView ziweiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ziweiSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each @NonNull field receives a real view.
      return new LayoutBaDecodedgroveBinding((FrameLayout) rootView, calculateButton, calendarGroup,
          compatibilityButton, currentDate, dateRow, dateValue, femaleRadio, genderGroup,
          homeScroll, locationRow, locationValue, lunarRadio, maleRadio, multiChartButton,
          nameAnalysisButton, nameDictionaryButton, nameInput, namingButton, solarRadio, tabone,
          trueSolarOption, trueSolarSwitch, ziweiOption, ziweiSwitch);
    }
    // Worked case: if every view up to dateValue is found but femaleRadio is absent, id still
    // equals R.id.femaleRadio, and getResourceName turns it into a package:type/entry name ending
    // in id/femaleRadio for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as an exception rather than returning a partly
    // filled binding; only the first missing id is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
