/*
 * Holds typed references to the views of the layout_ba_violetpartner layout, so callers use fields
 * instead of looking children up by id each time. Both inflate overloads funnel into bind. bind
 * walks a fixed list of required ids under a FrameLayout root, aborts on the first one it cannot
 * find with an exception that names it, and otherwise hands all views to the private constructor.
 * Every field is final and assigned once, so the binding is bound to one view tree for its whole
 * life.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaVioletpartnerBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot, as ViewBinding requires; it is the same object stored
   * in tabthrid.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calculateButton;

  @NonNull
  public final TextView dayBranch;

  @NonNull
  public final TextView dayStem;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final TextView hourBranch;

  @NonNull
  public final TextView hourStem;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView monthBranch;

  @NonNull
  public final TextView monthStem;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView solarCheck;

  @NonNull
  public final LinearLayout solarTimeOption;

  @NonNull
  public final TextView solarTimeText;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout tabthrid;

  @NonNull
  public final TextView yearBranch;

  @NonNull
  public final TextView yearStem;

  @NonNull
  public final ImageView ziweiCheck;

  @NonNull
  public final LinearLayout ziweiOption;

  @NonNull
  public final TextView ziweiOptionText;

  /**
   * Only bind calls this, after confirming each view is non-null; nothing is validated or copied
   * here, the references are stored as given.
   */
  private LayoutBaVioletpartnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calculateButton, @NonNull TextView dayBranch, @NonNull TextView dayStem,
      @NonNull TextView genderFemale, @NonNull TextView genderMale, @NonNull TextView hourBranch,
      @NonNull TextView hourStem, @NonNull LinearLayout locationRow,
      @NonNull TextView locationValue, @NonNull TextView monthBranch, @NonNull TextView monthStem,
      @NonNull EditText nameInput, @NonNull ImageView solarCheck,
      @NonNull LinearLayout solarTimeOption, @NonNull TextView solarTimeText,
      @NonNull FrameLayout tabthrid, @NonNull TextView yearBranch, @NonNull TextView yearStem,
      @NonNull ImageView ziweiCheck, @NonNull LinearLayout ziweiOption,
      @NonNull TextView ziweiOptionText) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.dayBranch = dayBranch;
    this.dayStem = dayStem;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.hourBranch = hourBranch;
    this.hourStem = hourStem;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.monthBranch = monthBranch;
    this.monthStem = monthStem;
    this.nameInput = nameInput;
    this.solarCheck = solarCheck;
    this.solarTimeOption = solarTimeOption;
    this.solarTimeText = solarTimeText;
    this.tabthrid = tabthrid;
    this.yearBranch = yearBranch;
    this.yearStem = yearStem;
    this.ziweiCheck = ziweiCheck;
    this.ziweiOption = ziweiOption;
    this.ziweiOptionText = ziweiOptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaVioletpartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached
    // anywhere; adding getRoot() to the screen is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaVioletpartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the parent only shapes the root's layout params; the
    // optional attach follows as a separate step. A true attachToParent needs a non-null parent,
    // since addView is invoked on it.
    View root = inflater.inflate(R.layout.layout_ba_violetpartner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing child makes this throw while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBaVioletpartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // Order matters for reporting: with yearStem and calculateButton both absent, the error
      // names calculateButton, since the search ends at the first failure.
      id = R.id.calculateButton;
      // A null result, not an exception, signals that no descendant has this id; each check below
      // depends on that.
      TextView calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.dayBranch;
      TextView dayBranch = ViewBindings.findChildViewById(rootView, id);
      if (dayBranch == null) {
        break missingId;
      }

      id = R.id.dayStem;
      TextView dayStem = ViewBindings.findChildViewById(rootView, id);
      if (dayStem == null) {
        break missingId;
      }

      id = R.id.genderFemale;
      TextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.genderMale;
      TextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.hourBranch;
      TextView hourBranch = ViewBindings.findChildViewById(rootView, id);
      if (hourBranch == null) {
        break missingId;
      }

      id = R.id.hourStem;
      TextView hourStem = ViewBindings.findChildViewById(rootView, id);
      if (hourStem == null) {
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

      id = R.id.monthBranch;
      TextView monthBranch = ViewBindings.findChildViewById(rootView, id);
      if (monthBranch == null) {
        break missingId;
      }

      id = R.id.monthStem;
      TextView monthStem = ViewBindings.findChildViewById(rootView, id);
      if (monthStem == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.solarCheck;
      ImageView solarCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarCheck == null) {
        break missingId;
      }

      id = R.id.solarTimeOption;
      LinearLayout solarTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeOption == null) {
        break missingId;
      }

      id = R.id.solarTimeText;
      TextView solarTimeText = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeText == null) {
        break missingId;
      }

      // Casting the root here means a non-FrameLayout root fails with ClassCastException before
      // the five lookups that follow are attempted.
      FrameLayout tabthrid = (FrameLayout) rootView;

      id = R.id.yearBranch;
      TextView yearBranch = ViewBindings.findChildViewById(rootView, id);
      if (yearBranch == null) {
        break missingId;
      }

      id = R.id.yearStem;
      TextView yearStem = ViewBindings.findChildViewById(rootView, id);
      if (yearStem == null) {
        break missingId;
      }

      id = R.id.ziweiCheck;
      ImageView ziweiCheck = ViewBindings.findChildViewById(rootView, id);
      if (ziweiCheck == null) {
        break missingId;
      }

      id = R.id.ziweiOption;
      LinearLayout ziweiOption = ViewBindings.findChildViewById(rootView, id);
      if (ziweiOption == null) {
        break missingId;
      }

      id = R.id.ziweiOptionText;
      TextView ziweiOptionText = ViewBindings.findChildViewById(rootView, id);
      if (ziweiOptionText == null) {
        break missingId;
      }

      // Only reached once all lookups passed; the root is cast a second time for the rootView
      // field, giving the same object as tabthrid.
      return new LayoutBaVioletpartnerBinding((FrameLayout) rootView, calculateButton, dayBranch,
          dayStem, genderFemale, genderMale, hourBranch, hourStem, locationRow, locationValue,
          monthBranch, monthStem, nameInput, solarCheck, solarTimeOption, solarTimeText, tabthrid,
          yearBranch, yearStem, ziweiCheck, ziweiOption, ziweiOptionText);
    }
    // Only a break leads here, so id still holds the failed lookup's id; for a missing ziweiCheck
    // the message ends with its resource name in package:type/entry form, id/ziweiCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
