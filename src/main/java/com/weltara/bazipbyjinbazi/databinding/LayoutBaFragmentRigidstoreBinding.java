/*
 * Binds the layout_ba_fragment_rigidstore form to a holder for its ScrollView root and nineteen
 * required children: option views, pillar buttons, name tools, a location row and a true-solar
 * toggle. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child in a fixed order and returns the holder only after all nineteen are found. The first
 * missing id is turned into a resource name and thrown as a NullPointerException. Callers read and
 * wire the children through the public fields and place getRoot in the fragment.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;

public final class LayoutBaFragmentRigidstoreBinding implements ViewBinding {
  /**
   * The ScrollView is the outermost element. bind reaches the form's children through it, because
   * findChildViewById searches below the root and never matches the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This option view is only a TextView. The binding exposes no checked state for it, so any
   * selection the screen shows must be kept by the code that uses these fields.
   */
  @NonNull
  public final TextView baziModeRadio;

  /**
   * This group is exposed separately from baziModeRadio and ziweiModeRadio, and bind requires each
   * of the three on its own.
   */
  @NonNull
  public final LinearLayout chartModeGroup;

  @NonNull
  public final TextView dayPillarButton;

  @NonNull
  public final TextView femaleRadio;

  /**
   * This gender container is required in the same way as maleRadio and femaleRadio; a layout that
   * drops the container fails even if both options remain.
   */
  @NonNull
  public final LinearLayout genderGroup;

  @NonNull
  public final TextView hourPillarButton;

  @NonNull
  public final LinearLayout locationRow;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView maleRadio;

  @NonNull
  public final TextView monthPillarButton;

  @NonNull
  public final TextView nameAnalysisButton;

  @NonNull
  public final TextView nameDictionaryButton;

  /**
   * nameInput is the only EditText here. If the element with this id is a plain TextView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView namingButton;

  @NonNull
  public final TextView searchButton;

  /**
   * trueSolarCheck is an ImageView and trueSolarSwitch is a LinearLayout. Both are required, so a
   * layout must keep the row as well as its indicator image.
   */
  @NonNull
  public final ImageView trueSolarCheck;

  @NonNull
  public final LinearLayout trueSolarSwitch;

  @NonNull
  public final TextView yearPillarButton;

  @NonNull
  public final TextView ziweiModeRadio;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes all
   * nineteen children only after each null check has passed.
   */
  private LayoutBaFragmentRigidstoreBinding(@NonNull ScrollView rootView,
      @NonNull TextView baziModeRadio, @NonNull LinearLayout chartModeGroup,
      @NonNull TextView dayPillarButton, @NonNull TextView femaleRadio,
      @NonNull LinearLayout genderGroup, @NonNull TextView hourPillarButton,
      @NonNull LinearLayout locationRow, @NonNull TextView locationValue,
      @NonNull TextView maleRadio, @NonNull TextView monthPillarButton,
      @NonNull TextView nameAnalysisButton, @NonNull TextView nameDictionaryButton,
      @NonNull EditText nameInput, @NonNull TextView namingButton, @NonNull TextView searchButton,
      @NonNull ImageView trueSolarCheck, @NonNull LinearLayout trueSolarSwitch,
      @NonNull TextView yearPillarButton, @NonNull TextView ziweiModeRadio) {
    this.rootView = rootView;
    this.baziModeRadio = baziModeRadio;
    this.chartModeGroup = chartModeGroup;
    this.dayPillarButton = dayPillarButton;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.hourPillarButton = hourPillarButton;
    this.locationRow = locationRow;
    this.locationValue = locationValue;
    this.maleRadio = maleRadio;
    this.monthPillarButton = monthPillarButton;
    this.nameAnalysisButton = nameAnalysisButton;
    this.nameDictionaryButton = nameDictionaryButton;
    this.nameInput = nameInput;
    this.namingButton = namingButton;
    this.searchButton = searchButton;
    this.trueSolarCheck = trueSolarCheck;
    this.trueSolarSwitch = trueSolarSwitch;
    this.yearPillarButton = yearPillarButton;
    this.ziweiModeRadio = ziweiModeRadio;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The return type is narrowed to ScrollView, so callers can use scroll methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentRigidstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentRigidstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach set to false always yields the inflated ScrollView as root. Passing a
    // parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.layout_ba_fragment_rigidstore, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaFragmentRigidstoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow the order of the field declarations, so when several views are absent
    // only the earliest in that order is reported. For example, if both nameInput and searchButton
    // are missing, the exception names nameInput.
    missingId: {
      id = R.id.baziModeRadio;
      // findChildViewById is generic and the assignment casts its result. An id that exists with
      // another view type fails with ClassCastException, not with the missing-view exception.
      TextView baziModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (baziModeRadio == null) {
        break missingId;
      }

      id = R.id.chartModeGroup;
      LinearLayout chartModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartModeGroup == null) {
        break missingId;
      }

      id = R.id.dayPillarButton;
      TextView dayPillarButton = ViewBindings.findChildViewById(rootView, id);
      if (dayPillarButton == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      TextView femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      LinearLayout genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.hourPillarButton;
      TextView hourPillarButton = ViewBindings.findChildViewById(rootView, id);
      if (hourPillarButton == null) {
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

      id = R.id.maleRadio;
      TextView maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.monthPillarButton;
      TextView monthPillarButton = ViewBindings.findChildViewById(rootView, id);
      if (monthPillarButton == null) {
        break missingId;
      }

      id = R.id.nameAnalysisButton;
      TextView nameAnalysisButton = ViewBindings.findChildViewById(rootView, id);
      if (nameAnalysisButton == null) {
        break missingId;
      }

      id = R.id.nameDictionaryButton;
      TextView nameDictionaryButton = ViewBindings.findChildViewById(rootView, id);
      if (nameDictionaryButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // Any EditText subclass is accepted here, but a TextView that is not an EditText is not.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.namingButton;
      TextView namingButton = ViewBindings.findChildViewById(rootView, id);
      if (namingButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.trueSolarCheck;
      // The cast to ImageView also accepts subclasses such as ImageButton.
      ImageView trueSolarCheck = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarCheck == null) {
        break missingId;
      }

      id = R.id.trueSolarSwitch;
      LinearLayout trueSolarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trueSolarSwitch == null) {
        break missingId;
      }

      id = R.id.yearPillarButton;
      TextView yearPillarButton = ViewBindings.findChildViewById(rootView, id);
      if (yearPillarButton == null) {
        break missingId;
      }

      id = R.id.ziweiModeRadio;
      TextView ziweiModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (ziweiModeRadio == null) {
        break missingId;
      }

      // The constructor arguments must stay in the same order as the constructor's parameters.
      // Many of them share the TextView type, so a swapped pair would still compile and bind the
      // wrong views to the fields.
      return new LayoutBaFragmentRigidstoreBinding((ScrollView) rootView, baziModeRadio,
          chartModeGroup, dayPillarButton, femaleRadio, genderGroup, hourPillarButton, locationRow,
          locationValue, maleRadio, monthPillarButton, nameAnalysisButton, nameDictionaryButton,
          nameInput, namingButton, searchButton, trueSolarCheck, trueSolarSwitch, yearPillarButton,
          ziweiModeRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with getResourceName; for a missing locationValue it ends
    // with the full name of R.id.locationValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
