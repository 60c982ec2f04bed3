/*
 * Wraps a LinearLayout root together with the label, unit and value TextViews of a third metric
 * slot, all found by id. Either inflate overload produces a view that goes through bind, so the
 * three public fields are filled only once every id has been found. Otherwise bind throws and no
 * binding exists.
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

public final class IncludeMetricCardBodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metricThreeLabel;

  @NonNull
  public final TextView metricThreeUnit;

  @NonNull
  public final TextView metricThreeValue;

  private IncludeMetricCardBodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metricThreeLabel, @NonNull TextView metricThreeUnit,
      @NonNull TextView metricThreeValue) {
    this.rootView = rootView;
    this.metricThreeLabel = metricThreeLabel;
    this.metricThreeUnit = metricThreeUnit;
    this.metricThreeValue = metricThreeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMetricCardBodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMetricCardBodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the new root rather than parent, and that root is
    // the view bind must cast to LinearLayout; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.include_metric_card_bod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMetricCardBodBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.metric_three_label;
      // A null here means the label is absent under rootView; id already holds its resource id, so
      // the shared throw below can report it.
      TextView metricThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricThreeLabel == null) {
        break missingId;
      }

      id = R.id.metric_three_unit;
      TextView metricThreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricThreeUnit == null) {
        break missingId;
      }

      id = R.id.metric_three_value;
      TextView metricThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (metricThreeValue == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout; any other root type makes
      // it throw ClassCastException.
      return new IncludeMetricCardBodBinding((LinearLayout) rootView, metricThreeLabel,
          metricThreeUnit, metricThreeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
