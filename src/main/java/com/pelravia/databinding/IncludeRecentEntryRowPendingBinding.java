/*
 * Maps a row layout with a LinearLayout root to three TextViews holding the second recent entry's
 * status, subtitle and title. The inflate overloads and bind share one path. inflate creates the
 * view, then bind resolves each child by id and either builds the binding with all three set or
 * throws naming the first one not found.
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

public final class IncludeRecentEntryRowPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentEntryTwoStatus;

  @NonNull
  public final TextView recentEntryTwoSubtitle;

  @NonNull
  public final TextView recentEntryTwoTitle;

  private IncludeRecentEntryRowPendingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentEntryTwoStatus, @NonNull TextView recentEntryTwoSubtitle,
      @NonNull TextView recentEntryTwoTitle) {
    this.rootView = rootView;
    this.recentEntryTwoStatus = recentEntryTwoStatus;
    this.recentEntryTwoSubtitle = recentEntryTwoSubtitle;
    this.recentEntryTwoTitle = recentEntryTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentEntryRowPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so whoever
    // adds the row supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentEntryRowPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recent_entry_row_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentEntryRowPendingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recent_entry_two_status;
      // findChildViewById looks under rootView only and returns null rather than throwing when
      // nothing matches, which lets the labeled block route every failure to one exit.
      TextView recentEntryTwoStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryTwoStatus == null) {
        break missingId;
      }

      id = R.id.recent_entry_two_subtitle;
      TextView recentEntryTwoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryTwoSubtitle == null) {
        break missingId;
      }

      id = R.id.recent_entry_two_title;
      TextView recentEntryTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryTwoTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's status, subtitle, title order; all three are
      // TextView, so a swap would still compile but would bind the wrong views.
      return new IncludeRecentEntryRowPendingBinding((LinearLayout) rootView, recentEntryTwoStatus,
          recentEntryTwoSubtitle, recentEntryTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
