/*
 * Keeps typed references to a LinearLayout row and its status, subtitle and title TextViews for
 * the first recent entry. Instances come only from bind, called directly or through either inflate
 * overload. bind fetches the three children in that order and returns a binding only when all
 * exist; otherwise it throws with the missing id's resource name.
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

public final class IncludeRecentEntryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentEntryOneStatus;

  @NonNull
  public final TextView recentEntryOneSubtitle;

  @NonNull
  public final TextView recentEntryOneTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private IncludeRecentEntryRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentEntryOneStatus, @NonNull TextView recentEntryOneSubtitle,
      @NonNull TextView recentEntryOneTitle) {
    this.rootView = rootView;
    this.recentEntryOneStatus = recentEntryOneStatus;
    this.recentEntryOneSubtitle = recentEntryOneSubtitle;
    this.recentEntryOneTitle = recentEntryOneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentEntryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recent_entry_row, parent, false);
    // parent is passed to the inflater for layout params only; attaching here rather than through
    // the inflater keeps root as the inflated row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentEntryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recent_entry_one_status;
      // Status is checked before subtitle and title, so if status and title are both missing the
      // message names recent_entry_one_status.
      TextView recentEntryOneStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryOneStatus == null) {
        break missingId;
      }

      id = R.id.recent_entry_one_subtitle;
      TextView recentEntryOneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryOneSubtitle == null) {
        break missingId;
      }

      id = R.id.recent_entry_one_title;
      TextView recentEntryOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryOneTitle == null) {
        break missingId;
      }

      return new IncludeRecentEntryRowBinding((LinearLayout) rootView, recentEntryOneStatus,
          recentEntryOneSubtitle, recentEntryOneTitle);
    }
    // Reached only through a break, with id holding the resource id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
