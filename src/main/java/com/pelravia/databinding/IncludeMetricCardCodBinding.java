/*
 * Exposes the LinearLayout root plus the fourth metric's label, unit and value TextViews as final
 * fields. Either inflate overload inflates the layout and passes the result to bind. bind resolves
 * the children one by one and stops at the first missing one, so a returned binding never has a
 * null field.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelravia.R;

public final class IncludeMetricCardCodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metricFourLabel;

  @NonNull
  public final TextView metricFourUnit;

  @NonNull
  public final TextView metricFourValue;

  private IncludeMetricCardCodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metricFourLabel, @NonNull TextView metricFourUnit,
      @NonNull TextView metricFourValue) {
    this.rootView = rootView;
    this.metricFourLabel = metricFourLabel;
    this.metricFourUnit = metricFourUnit;
    this.metricFourValue = metricFourValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMetricCardCodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the view detached and without parent-derived layout params;
    // the caller is responsible for adding it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMetricCardCodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_metric_card_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMetricCardCodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.metric_four_label;
      TextView metricFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricFourLabel == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so at a break id names exactly the view that
      // failed, e.g. metric_four_unit when the label was found but the unit was not.
      id = R.id.metric_four_unit;
      TextView metricFourUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricFourUnit == null) {
        break missingId;
      }

      id = R.id.metric_four_value;
      TextView metricFourValue = ViewBindings.findChildViewById(rootView, id);
      if (metricFourValue == null) {
        break missingId;
      }

      return new IncludeMetricCardCodBinding((LinearLayout) rootView, metricFourLabel,
          metricFourUnit, metricFourValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
