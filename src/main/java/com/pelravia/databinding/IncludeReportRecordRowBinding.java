/*
 * Binds a record row whose LinearLayout root holds five TextViews for date, location, ph, status
 * and tds. inflate creates the row and hands it to bind, which looks up the five children in that
 * order. It builds the binding only if each one is found; the first absent one ends the search and
 * its name goes into the thrown exception.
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

public final class IncludeReportRecordRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowDate;

  @NonNull
  public final TextView tvRowLocation;

  @NonNull
  public final TextView tvRowPh;

  @NonNull
  public final TextView tvRowStatus;

  @NonNull
  public final TextView tvRowTds;

  /**
   * All five TextView parameters share one type, so a reordered call would still compile; bind
   * passes them in declaration order.
   */
  private IncludeReportRecordRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRowDate,
      @NonNull TextView tvRowLocation, @NonNull TextView tvRowPh, @NonNull TextView tvRowStatus,
      @NonNull TextView tvRowTds) {
    this.rootView = rootView;
    this.tvRowDate = tvRowDate;
    this.tvRowLocation = tvRowLocation;
    this.tvRowPh = tvRowPh;
    this.tvRowStatus = tvRowStatus;
    this.tvRowTds = tvRowTds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReportRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReportRecordRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_report_record_row, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReportRecordRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_row_date;
      // The five lookups are independent and each can fail; id is reset before each one, so the
      // exit below always reports the lookup that failed.
      TextView tvRowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDate == null) {
        break missingId;
      }

      id = R.id.tv_row_location;
      TextView tvRowLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRowLocation == null) {
        break missingId;
      }

      id = R.id.tv_row_ph;
      TextView tvRowPh = ViewBindings.findChildViewById(rootView, id);
      if (tvRowPh == null) {
        break missingId;
      }

      id = R.id.tv_row_status;
      TextView tvRowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRowStatus == null) {
        break missingId;
      }

      // Last check: when only tv_row_tds is absent, the earlier four succeed, id becomes
      // tv_row_tds, and the break reports it.
      id = R.id.tv_row_tds;
      TextView tvRowTds = ViewBindings.findChildViewById(rootView, id);
      if (tvRowTds == null) {
        break missingId;
      }

      return new IncludeReportRecordRowBinding((LinearLayout) rootView, tvRowDate, tvRowLocation,
          tvRowPh, tvRowStatus, tvRowTds);
    }
    // getResourceName maps the id to package:type/entry form, giving a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
