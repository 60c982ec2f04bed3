/*
 * Wraps the reports screen layout: a download button, four export range views, an export rows
 * container, export status text and summary stat views. Every instance is built by bind, called
 * directly or through either inflate overload. bind checks each required id under the root in turn
 * and throws with the resource name of the first one missing. When all sixteen are found, it casts
 * the root to NestedScrollView and stores every reference in a final field for callers to read.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelravia.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as MaterialButton, so the view under button_download_export must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton buttonDownloadExport;

  /**
   * The four export range fields are plain TextView, so any TextView or subclass with these ids
   * satisfies bind.
   */
  @NonNull
  public final TextView chipExportAll;

  @NonNull
  public final TextView chipExportMonth;

  @NonNull
  public final TextView chipExportToday;

  @NonNull
  public final TextView chipExportWeek;

  /**
   * bind requires both this container and tvExportEmpty to exist in the layout; whether either one
   * is shown is left to callers.
   */
  @NonNull
  public final LinearLayout layoutExportRows;

  @NonNull
  public final TextView tvExportEmpty;

  @NonNull
  public final TextView tvExportPlantName;

  @NonNull
  public final TextView tvExportStatus;

  @NonNull
  public final TextView tvExportSyncBadge;

  @NonNull
  public final TextView tvRecordsAction;

  @NonNull
  public final TextView tvStatAvgPh;

  @NonNull
  public final TextView tvStatAvgTds;

  @NonNull
  public final TextView tvStatScopeLabel;

  @NonNull
  public final TextView tvStatTodayEntries;

  @NonNull
  public final TextView tvStatTotalEntries;

  /**
   * Private and check-free; bind passes it only references it has already found.
   */
  private FragmentReportsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonDownloadExport, @NonNull TextView chipExportAll,
      @NonNull TextView chipExportMonth, @NonNull TextView chipExportToday,
      @NonNull TextView chipExportWeek, @NonNull LinearLayout layoutExportRows,
      @NonNull TextView tvExportEmpty, @NonNull TextView tvExportPlantName,
      @NonNull TextView tvExportStatus, @NonNull TextView tvExportSyncBadge,
      @NonNull TextView tvRecordsAction, @NonNull TextView tvStatAvgPh,
      @NonNull TextView tvStatAvgTds, @NonNull TextView tvStatScopeLabel,
      @NonNull TextView tvStatTodayEntries, @NonNull TextView tvStatTotalEntries) {
    this.rootView = rootView;
    this.buttonDownloadExport = buttonDownloadExport;
    this.chipExportAll = chipExportAll;
    this.chipExportMonth = chipExportMonth;
    this.chipExportToday = chipExportToday;
    this.chipExportWeek = chipExportWeek;
    this.layoutExportRows = layoutExportRows;
    this.tvExportEmpty = tvExportEmpty;
    this.tvExportPlantName = tvExportPlantName;
    this.tvExportStatus = tvExportStatus;
    this.tvExportSyncBadge = tvExportSyncBadge;
    this.tvRecordsAction = tvRecordsAction;
    this.tvStatAvgPh = tvStatAvgPh;
    this.tvStatAvgTds = tvStatAvgTds;
    this.tvStatScopeLabel = tvStatScopeLabel;
    this.tvStatTodayEntries = tvStatTodayEntries;
    this.tvStatTotalEntries = tvStatTotalEntries;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach false gives the root layout parameters from that parent, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // attachToParent true with a null parent fails at addView, so callers attaching must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen ids in alphabetical order, from button_download_export to
   * tv_stat_total_entries, writing each into id before its search; the first null result breaks
   * out with that id kept. For example, if only tv_stat_avg_ph and tv_stat_scope_label are absent,
   * the first eleven lookups pass and the exception names tv_stat_avg_ph.
   */
  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_download_export;
      MaterialButton buttonDownloadExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadExport == null) {
        break missingId;
      }

      id = R.id.chip_export_all;
      TextView chipExportAll = ViewBindings.findChildViewById(rootView, id);
      if (chipExportAll == null) {
        break missingId;
      }

      id = R.id.chip_export_month;
      TextView chipExportMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipExportMonth == null) {
        break missingId;
      }

      id = R.id.chip_export_today;
      TextView chipExportToday = ViewBindings.findChildViewById(rootView, id);
      if (chipExportToday == null) {
        break missingId;
      }

      id = R.id.chip_export_week;
      TextView chipExportWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipExportWeek == null) {
        break missingId;
      }

      id = R.id.layout_export_rows;
      LinearLayout layoutExportRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutExportRows == null) {
        break missingId;
      }

      id = R.id.tv_export_empty;
      TextView tvExportEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvExportEmpty == null) {
        break missingId;
      }

      id = R.id.tv_export_plant_name;
      TextView tvExportPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvExportPlantName == null) {
        break missingId;
      }

      id = R.id.tv_export_status;
      TextView tvExportStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExportStatus == null) {
        break missingId;
      }

      id = R.id.tv_export_sync_badge;
      TextView tvExportSyncBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvExportSyncBadge == null) {
        break missingId;
      }

      id = R.id.tv_records_action;
      TextView tvRecordsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordsAction == null) {
        break missingId;
      }

      id = R.id.tv_stat_avg_ph;
      TextView tvStatAvgPh = ViewBindings.findChildViewById(rootView, id);
      if (tvStatAvgPh == null) {
        break missingId;
      }

      id = R.id.tv_stat_avg_tds;
      TextView tvStatAvgTds = ViewBindings.findChildViewById(rootView, id);
      if (tvStatAvgTds == null) {
        break missingId;
      }

      id = R.id.tv_stat_scope_label;
      TextView tvStatScopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatScopeLabel == null) {
        break missingId;
      }

      id = R.id.tv_stat_today_entries;
      TextView tvStatTodayEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTodayEntries == null) {
        break missingId;
      }

      id = R.id.tv_stat_total_entries;
      TextView tvStatTotalEntries = ViewBindings.findChildViewById(rootView, id);
      if (tvStatTotalEntries == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here,
      // after all sixteen lookups have passed.
      return new FragmentReportsBinding((NestedScrollView) rootView, buttonDownloadExport,
          chipExportAll, chipExportMonth, chipExportToday, chipExportWeek, layoutExportRows,
          tvExportEmpty, tvExportPlantName, tvExportStatus, tvExportSyncBadge, tvRecordsAction,
          tvStatAvgPh, tvStatAvgTds, tvStatScopeLabel, tvStatTodayEntries, tvStatTotalEntries);
    }
    // Reached only through a break; the message joins the fixed prefix with the full resource name
    // of the missing id, including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
