/*
 * Wraps one inflated copy of layout_ba_fragment_fluiddawn, exposing eight child views as final
 * typed fields under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * looks up each required id and passes the results to the private constructor; bind can also be
 * called on an existing tree.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltara.bazipbyjinbazi.R;
import com.ybkj.uibase.base.BaseTitleLayout;

public final class LayoutBaFragmentFluiddawnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartBazi;

  @NonNull
  public final LinearLayout chartSwitcher;

  @NonNull
  public final TextView chartZiwei;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * The only HorizontalScrollView here; multiChartTabContainer is a separate LinearLayout field,
   * and this class does not check that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView multiChartSwitcher;

  @NonNull
  public final LinearLayout multiChartTabContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final BaseTitleLayout titleLayout;

  /**
   * Private, so instances come only from bind; bind has already rejected any null view before
   * calling it.
   */
  private LayoutBaFragmentFluiddawnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chartBazi, @NonNull LinearLayout chartSwitcher,
      @NonNull TextView chartZiwei, @NonNull LinearLayout contentContainer,
      @NonNull HorizontalScrollView multiChartSwitcher,
      @NonNull LinearLayout multiChartTabContainer, @NonNull LinearLayout tabContainer,
      @NonNull BaseTitleLayout titleLayout) {
    this.rootView = rootView;
    this.chartBazi = chartBazi;
    this.chartSwitcher = chartSwitcher;
    this.chartZiwei = chartZiwei;
    this.contentContainer = contentContainer;
    this.multiChartSwitcher = multiChartSwitcher;
    this.multiChartTabContainer = multiChartTabContainer;
    this.tabContainer = tabContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaFragmentFluiddawnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaFragmentFluiddawnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_ba_fragment_fluiddawn, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, and the view
    // is attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null lookups are reported by name below; a view of the wrong class at a listed id instead
   * fails with ClassCastException when findChildViewById's generic result is assigned.
   */
  @NonNull
  public static LayoutBaFragmentFluiddawnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Control leaves this block only by a break on a null lookup, since success returns inside it;
    // id then holds the id of that failed lookup.
    missingId: {
      id = R.id.chartBazi;
      TextView chartBazi = ViewBindings.findChildViewById(rootView, id);
      if (chartBazi == null) {
        break missingId;
      }

      id = R.id.chartSwitcher;
      LinearLayout chartSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (chartSwitcher == null) {
        break missingId;
      }

      id = R.id.chartZiwei;
      TextView chartZiwei = ViewBindings.findChildViewById(rootView, id);
      if (chartZiwei == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.multiChartSwitcher;
      HorizontalScrollView multiChartSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (multiChartSwitcher == null) {
        break missingId;
      }

      id = R.id.multiChartTabContainer;
      LinearLayout multiChartTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiChartTabContainer == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      BaseTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; a different root fails with
      // ClassCastException only after all eight lookups pass.
      return new LayoutBaFragmentFluiddawnBinding((LinearLayout) rootView, chartBazi, chartSwitcher,
          chartZiwei, contentContainer, multiChartSwitcher, multiChartTabContainer, tabContainer,
          titleLayout);
    }
    // For example, the message reads "Missing required view with ID:
    // com.weltara.bazipbyjinbazi:id/chartBazi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
