/*
 * Wraps one inflated copy of the layout_ba_fragment_eagerphoto resource and exposes its views as
 * typed, non-null fields under a LinearLayout root. Callers either use inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already have. bind looks up every
 * required id, and the private constructor only stores what bind found. The fields repeat one set
 * of widgets three times under One, Two and Three suffixes, plus a shared content container, title
 * layout and start button. Every field is final, so a binding keeps the same view references from
 * the moment bind creates it.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentEagerphotoBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out through getRoot; it is the same View
   * object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the first chart panel has no enable row or enable check; the Two and Three panels each
   * come with both.
   */
  @NonNull
  public final LinearLayout chartOnePanel;

  @NonNull
  public final LinearLayout chartThreeEnableRow;

  @NonNull
  public final ImageView chartThreeEnabledCheck;

  @NonNull
  public final LinearLayout chartThreePanel;

  @NonNull
  public final LinearLayout chartTwoEnableRow;

  @NonNull
  public final ImageView chartTwoEnabledCheck;

  @NonNull
  public final LinearLayout chartTwoPanel;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Date, location, male, female, mode, name and solar widgets each exist once per One, Two and
   * Three suffix; code that fills one set must use the same suffix for all of them, because this
   * class keeps them as separate, unlinked fields.
   */
  @NonNull
  public final TextView dateOneDisplay;

  @NonNull
  public final LinearLayout dateOneRow;

  @NonNull
  public final TextView dateThreeDisplay;

  @NonNull
  public final LinearLayout dateThreeRow;

  @NonNull
  public final TextView dateTwoDisplay;

  @NonNull
  public final LinearLayout dateTwoRow;

  @NonNull
  public final TextView femaleOne;

  @NonNull
  public final TextView femaleThree;

  @NonNull
  public final TextView femaleTwo;

  @NonNull
  public final LinearLayout locationOneRow;

  @NonNull
  public final TextView locationOneValue;

  @NonNull
  public final LinearLayout locationThreeRow;

  @NonNull
  public final TextView locationThreeValue;

  @NonNull
  public final LinearLayout locationTwoRow;

  @NonNull
  public final TextView locationTwoValue;

  @NonNull
  public final TextView maleOne;

  @NonNull
  public final TextView maleThree;

  @NonNull
  public final TextView maleTwo;

  /**
   * modeLunar and modeSolar are plain TextViews, and this class links each pair in no way, so any
   * choice between them has to be tracked by the calling code.
   */
  @NonNull
  public final TextView modeLunarOne;

  @NonNull
  public final TextView modeLunarThree;

  @NonNull
  public final TextView modeLunarTwo;

  @NonNull
  public final TextView modeSolarOne;

  @NonNull
  public final TextView modeSolarThree;

  @NonNull
  public final TextView modeSolarTwo;

  /**
   * The three name inputs are the only EditText fields in this binding.
   */
  @NonNull
  public final EditText nameOneInput;

  @NonNull
  public final EditText nameThreeInput;

  @NonNull
  public final EditText nameTwoInput;

  /**
   * Each solar row pairs with an ImageView check, the same row-plus-ImageView shape used by the
   * Two and Three chart enable rows.
   */
  @NonNull
  public final ImageView solarOneCheck;

  @NonNull
  public final LinearLayout solarOneRow;

  @NonNull
  public final ImageView solarThreeCheck;

  @NonNull
  public final LinearLayout solarThreeRow;

  @NonNull
  public final ImageView solarTwoCheck;

  @NonNull
  public final LinearLayout solarTwoRow;

  /**
   * Declared as a TextView rather than a Button; this class attaches no listener, so click
   * handling is left to the caller.
   */
  @NonNull
  public final TextView startButton;

  /**
   * BaseTitleLayout comes from the com.ybkj.uibase library rather than the Android SDK, so the
   * layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores its
   * arguments without checks because bind has already rejected any null view.
   */
  private LayoutBaFragmentEagerphotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartOnePanel, @NonNull LinearLayout chartThreeEnableRow,
      @NonNull ImageView chartThreeEnabledCheck, @NonNull LinearLayout chartThreePanel,
      @NonNull LinearLayout chartTwoEnableRow, @NonNull ImageView chartTwoEnabledCheck,
      @NonNull LinearLayout chartTwoPanel, @NonNull LinearLayout contentContainer,
      @NonNull TextView dateOneDisplay, @NonNull LinearLayout dateOneRow,
      @NonNull TextView dateThreeDisplay, @NonNull LinearLayout dateThreeRow,
      @NonNull TextView dateTwoDisplay, @NonNull LinearLayout dateTwoRow,
      @NonNull TextView femaleOne, @NonNull TextView femaleThree, @NonNull TextView femaleTwo,
      @NonNull LinearLayout locationOneRow, @NonNull TextView locationOneValue,
      @NonNull LinearLayout locationThreeRow, @NonNull TextView locationThreeValue,
      @NonNull LinearLayout locationTwoRow, @NonNull TextView locationTwoValue,
      @NonNull TextView maleOne, @NonNull TextView maleThree, @NonNull TextView maleTwo,
      @NonNull TextView modeLunarOne, @NonNull TextView modeLunarThree,
      @NonNull TextView modeLunarTwo, @NonNull TextView modeSolarOne,
      @NonNull TextView modeSolarThree, @NonNull TextView modeSolarTwo,
      @NonNull EditText nameOneInput, @NonNull EditText nameThreeInput,
      @NonNull EditText nameTwoInput, @NonNull ImageView solarOneCheck,
      @NonNull LinearLayout solarOneRow, @NonNull ImageView solarThreeCheck,
      @NonNull LinearLayout solarThreeRow, @NonNull ImageView solarTwoCheck,
      @NonNull LinearLayout solarTwoRow, @NonNull TextView startButton,
      @NonNull BaseTitleLayout titleLayout) {
    // Assignments follow parameter order; adding a view needs a field, a parameter here, a lookup
    // in bind and an argument in bind's constructor call, all kept in the same position.
    this.rootView = rootView;
    this.chartOnePanel = chartOnePanel;
    this.chartThreeEnableRow = chartThreeEnableRow;
    this.chartThreeEnabledCheck = chartThreeEnabledCheck;
    this.chartThreePanel = chartThreePanel;
    this.chartTwoEnableRow = chartTwoEnableRow;
    this.chartTwoEnabledCheck = chartTwoEnabledCheck;
    this.chartTwoPanel = chartTwoPanel;
    this.contentContainer = contentContainer;
    this.dateOneDisplay = dateOneDisplay;
    this.dateOneRow = dateOneRow;
    this.dateThreeDisplay = dateThreeDisplay;
    this.dateThreeRow = dateThreeRow;
    this.dateTwoDisplay = dateTwoDisplay;
    this.dateTwoRow = dateTwoRow;
    this.femaleOne = femaleOne;
    this.femaleThree = femaleThree;
    this.femaleTwo = femaleTwo;
    this.locationOneRow = locationOneRow;
    this.locationOneValue = locationOneValue;
    this.locationThreeRow = locationThreeRow;
    this.locationThreeValue = locationThreeValue;
    this.locationTwoRow = locationTwoRow;
    this.locationTwoValue = locationTwoValue;
    this.maleOne = maleOne;
    this.maleThree = maleThree;
    this.maleTwo = maleTwo;
    this.modeLunarOne = modeLunarOne;
    this.modeLunarThree = modeLunarThree;
    this.modeLunarTwo = modeLunarTwo;
    this.modeSolarOne = modeSolarOne;
    this.modeSolarThree = modeSolarThree;
    this.modeSolarTwo = modeSolarTwo;
    this.nameOneInput = nameOneInput;
    this.nameThreeInput = nameThreeInput;
    this.nameTwoInput = nameTwoInput;
    this.solarOneCheck = solarOneCheck;
    this.solarOneRow = solarOneRow;
    this.solarThreeCheck = solarThreeCheck;
    this.solarThreeRow = solarThreeRow;
    this.solarTwoCheck = solarTwoCheck;
    this.solarTwoRow = solarTwoRow;
    this.startButton = startButton;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same root object that bind received, so its identity matches the View the inflater
   * produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container and the result is attached nowhere.
   */
  @NonNull
  public static LayoutBaFragmentEagerphotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentEagerphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater then returns the
    // layout's own root rather than the parent, which bind needs; a non-null parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.layout_ba_fragment_eagerphoto, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findChildViewById returns null for an absent id, and its generic result is cast to the
   * declared type on assignment, so a view of another class at a listed id fails with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static LayoutBaFragmentEagerphotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Success returns from inside this block, so control reaches the code after it only through a
    // break, with id still holding the id whose lookup failed.
    missingId: {
      // Lookups run in the same order as the fields are declared; when several views are missing,
      // this order decides which one the exception names.
      id = R.id.chartOnePanel;
      LinearLayout chartOnePanel = ViewBindings.findChildViewById(rootView, id);
      if (chartOnePanel == null) {
        break missingId;
      }

      // For example, if chartOnePanel is found but chartThreeEnableRow is not, the break leaves id
      // equal to R.id.chartThreeEnableRow and no later lookup runs, so only that first missing
      // view is reported even when several are absent.
      id = R.id.chartThreeEnableRow;
      LinearLayout chartThreeEnableRow = ViewBindings.findChildViewById(rootView, id);
      if (chartThreeEnableRow == null) {
        break missingId;
      }

      id = R.id.chartThreeEnabledCheck;
      ImageView chartThreeEnabledCheck = ViewBindings.findChildViewById(rootView, id);
      if (chartThreeEnabledCheck == null) {
        break missingId;
      }

      id = R.id.chartThreePanel;
      LinearLayout chartThreePanel = ViewBindings.findChildViewById(rootView, id);
      if (chartThreePanel == null) {
        break missingId;
      }

      id = R.id.chartTwoEnableRow;
      LinearLayout chartTwoEnableRow = ViewBindings.findChildViewById(rootView, id);
      if (chartTwoEnableRow == null) {
        break missingId;
      }

      id = R.id.chartTwoEnabledCheck;
      ImageView chartTwoEnabledCheck = ViewBindings.findChildViewById(rootView, id);
      if (chartTwoEnabledCheck == null) {
        break missingId;
      }

      id = R.id.chartTwoPanel;
      LinearLayout chartTwoPanel = ViewBindings.findChildViewById(rootView, id);
      if (chartTwoPanel == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dateOneDisplay;
      TextView dateOneDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateOneDisplay == null) {
        break missingId;
      }

      id = R.id.dateOneRow;
      LinearLayout dateOneRow = ViewBindings.findChildViewById(rootView, id);
      if (dateOneRow == null) {
        break missingId;
      }

      id = R.id.dateThreeDisplay;
      TextView dateThreeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeDisplay == null) {
        break missingId;
      }

      id = R.id.dateThreeRow;
      LinearLayout dateThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeRow == null) {
        break missingId;
      }

      id = R.id.dateTwoDisplay;
      TextView dateTwoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoDisplay == null) {
        break missingId;
      }

      id = R.id.dateTwoRow;
      LinearLayout dateTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoRow == null) {
        break missingId;
      }

      id = R.id.femaleOne;
      TextView femaleOne = ViewBindings.findChildViewById(rootView, id);
      if (femaleOne == null) {
        break missingId;
      }

      id = R.id.femaleThree;
      TextView femaleThree = ViewBindings.findChildViewById(rootView, id);
      if (femaleThree == null) {
        break missingId;
      }

      id = R.id.femaleTwo;
      TextView femaleTwo = ViewBindings.findChildViewById(rootView, id);
      if (femaleTwo == null) {
        break missingId;
      }

      id = R.id.locationOneRow;
      LinearLayout locationOneRow = ViewBindings.findChildViewById(rootView, id);
      if (locationOneRow == null) {
        break missingId;
      }

      id = R.id.locationOneValue;
      TextView locationOneValue = ViewBindings.findChildViewById(rootView, id);
      if (locationOneValue == null) {
        break missingId;
      }

      id = R.id.locationThreeRow;
      LinearLayout locationThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (locationThreeRow == null) {
        break missingId;
      }

      id = R.id.locationThreeValue;
      TextView locationThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (locationThreeValue == null) {
        break missingId;
      }

      id = R.id.locationTwoRow;
      LinearLayout locationTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (locationTwoRow == null) {
        break missingId;
      }

      id = R.id.locationTwoValue;
      TextView locationTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (locationTwoValue == null) {
        break missingId;
      }

      id = R.id.maleOne;
      TextView maleOne = ViewBindings.findChildViewById(rootView, id);
      if (maleOne == null) {
        break missingId;
      }

      id = R.id.maleThree;
      TextView maleThree = ViewBindings.findChildViewById(rootView, id);
      if (maleThree == null) {
        break missingId;
      }

      id = R.id.maleTwo;
      TextView maleTwo = ViewBindings.findChildViewById(rootView, id);
      if (maleTwo == null) {
        break missingId;
      }

      id = R.id.modeLunarOne;
      TextView modeLunarOne = ViewBindings.findChildViewById(rootView, id);
      if (modeLunarOne == null) {
        break missingId;
      }

      id = R.id.modeLunarThree;
      TextView modeLunarThree = ViewBindings.findChildViewById(rootView, id);
      if (modeLunarThree == null) {
        break missingId;
      }

      id = R.id.modeLunarTwo;
      TextView modeLunarTwo = ViewBindings.findChildViewById(rootView, id);
      if (modeLunarTwo == null) {
        break missingId;
      }

      id = R.id.modeSolarOne;
      TextView modeSolarOne = ViewBindings.findChildViewById(rootView, id);
      if (modeSolarOne == null) {
        break missingId;
      }

      id = R.id.modeSolarThree;
      TextView modeSolarThree = ViewBindings.findChildViewById(rootView, id);
      if (modeSolarThree == null) {
        break missingId;
      }

      id = R.id.modeSolarTwo;
      TextView modeSolarTwo = ViewBindings.findChildViewById(rootView, id);
      if (modeSolarTwo == null) {
        break missingId;
      }

      id = R.id.nameOneInput;
      EditText nameOneInput = ViewBindings.findChildViewById(rootView, id);
      if (nameOneInput == null) {
        break missingId;
      }

      id = R.id.nameThreeInput;
      EditText nameThreeInput = ViewBindings.findChildViewById(rootView, id);
      if (nameThreeInput == null) {
        break missingId;
      }

      id = R.id.nameTwoInput;
      EditText nameTwoInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTwoInput == null) {
        break missingId;
      }

      id = R.id.solarOneCheck;
      ImageView solarOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarOneCheck == null) {
        break missingId;
      }

      id = R.id.solarOneRow;
      LinearLayout solarOneRow = ViewBindings.findChildViewById(rootView, id);
      if (solarOneRow == null) {
        break missingId;
      }

      id = R.id.solarThreeCheck;
      ImageView solarThreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarThreeCheck == null) {
        break missingId;
      }

      id = R.id.solarThreeRow;
      LinearLayout solarThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (solarThreeRow == null) {
        break missingId;
      }

      id = R.id.solarTwoCheck;
      ImageView solarTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (solarTwoCheck == null) {
        break missingId;
      }

      id = R.id.solarTwoRow;
      LinearLayout solarTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (solarTwoRow == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; it runs only after all
      // 43 lookups succeed, so any other root type fails here with ClassCastException.
      return new LayoutBaFragmentEagerphotoBinding((LinearLayout) rootView, chartOnePanel,
          chartThreeEnableRow, chartThreeEnabledCheck, chartThreePanel, chartTwoEnableRow,
          chartTwoEnabledCheck, chartTwoPanel, contentContainer, dateOneDisplay, dateOneRow,
          dateThreeDisplay, dateThreeRow, dateTwoDisplay, dateTwoRow, femaleOne, femaleThree,
          femaleTwo, locationOneRow, locationOneValue, locationThreeRow, locationThreeValue,
          locationTwoRow, locationTwoValue, maleOne, maleThree, maleTwo, modeLunarOne,
          modeLunarThree, modeLunarTwo, modeSolarOne, modeSolarThree, modeSolarTwo, nameOneInput,
          nameThreeInput, nameTwoInput, solarOneCheck, solarOneRow, solarThreeCheck, solarThreeRow,
          solarTwoCheck, solarTwoRow, startButton, titleLayout);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.weltara.bazipbyjinbazi:id/chartOnePanel". The message therefore names the layout id
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers that do not catch it fail wherever they inflate this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
