/*
 * Binds a card layout whose LinearLayout root holds the second metric's label, unit and value
 * TextViews. Callers get a binding from inflate or bind, and bind does the work. It checks that
 * each child exists before handing out the fields, and throws with the missing id's name if one
 * does not.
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

public final class IncludeMetricCardTdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metricTwoLabel;

  @NonNull
  public final TextView metricTwoUnit;

  @NonNull
  public final TextView metricTwoValue;

  private IncludeMetricCardTdsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metricTwoLabel, @NonNull TextView metricTwoUnit,
      @NonNull TextView metricTwoValue) {
    this.rootView = rootView;
    this.metricTwoLabel = metricTwoLabel;
    this.metricTwoUnit = metricTwoUnit;
    this.metricTwoValue = metricTwoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMetricCardTdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMetricCardTdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the card itself; if attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_metric_card_tds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMetricCardTdsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.metric_two_label;
      // The lookup order of label, unit, value decides which id is reported when several are
      // missing: with all three absent, the label's name is the one thrown.
      TextView metricTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricTwoLabel == null) {
        break missingId;
      }

      id = R.id.metric_two_unit;
      TextView metricTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricTwoUnit == null) {
        break missingId;
      }

      id = R.id.metric_two_value;
      TextView metricTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (metricTwoValue == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new IncludeMetricCardTdsBinding((LinearLayout) rootView, metricTwoLabel, metricTwoUnit,
          metricTwoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
