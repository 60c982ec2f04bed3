/*
 * Holds typed references to a LinearLayout root and three of its TextViews, one each for a
 * metric's label, unit and value. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order. It either returns a binding with every field set or throws naming the
 * first absent id.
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

public final class IncludeMetricCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView metricOneLabel;

  @NonNull
  public final TextView metricOneUnit;

  @NonNull
  public final TextView metricOneValue;

  private IncludeMetricCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView metricOneLabel, @NonNull TextView metricOneUnit,
      @NonNull TextView metricOneValue) {
    this.rootView = rootView;
    this.metricOneLabel = metricOneLabel;
    this.metricOneUnit = metricOneUnit;
    this.metricOneValue = metricOneValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMetricCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMetricCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_metric_card, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMetricCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.metric_one_label;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches; that null is what triggers the break.
      TextView metricOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricOneLabel == null) {
        break missingId;
      }

      id = R.id.metric_one_unit;
      TextView metricOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (metricOneUnit == null) {
        break missingId;
      }

      id = R.id.metric_one_value;
      TextView metricOneValue = ViewBindings.findChildViewById(rootView, id);
      if (metricOneValue == null) {
        break missingId;
      }

      return new IncludeMetricCardBinding((LinearLayout) rootView, metricOneLabel, metricOneUnit,
          metricOneValue);
    }
    // Example: if metric_one_unit and metric_one_value are both absent, the unit lookup runs
    // first, so id still holds the unit id and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
