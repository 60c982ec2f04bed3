/*
 * Supplies the root LinearLayout and the third recent entry's status, subtitle and title TextViews
 * as final fields. Every instance comes from bind, either called on an existing view or after
 * inflate has inflated the layout and, if asked, added it to a parent. bind requires all three
 * children and throws otherwise.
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

public final class IncludeRecentEntryRowYesterdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentEntryThreeStatus;

  @NonNull
  public final TextView recentEntryThreeSubtitle;

  @NonNull
  public final TextView recentEntryThreeTitle;

  private IncludeRecentEntryRowYesterdayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentEntryThreeStatus, @NonNull TextView recentEntryThreeSubtitle,
      @NonNull TextView recentEntryThreeTitle) {
    this.rootView = rootView;
    this.recentEntryThreeStatus = recentEntryThreeStatus;
    this.recentEntryThreeSubtitle = recentEntryThreeSubtitle;
    this.recentEntryThreeTitle = recentEntryThreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecentEntryRowYesterdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecentEntryRowYesterdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the row itself rather than parent,
    // and the row is the view bind must receive.
    View root = inflater.inflate(R.layout.include_recent_entry_row_yesterday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecentEntryRowYesterdayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recent_entry_three_status;
      // Example: a row missing only its subtitle passes this check, sets id to
      // recent_entry_three_subtitle at the next step, and breaks there, so the thrown message
      // names that subtitle.
      TextView recentEntryThreeStatus = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryThreeStatus == null) {
        break missingId;
      }

      id = R.id.recent_entry_three_subtitle;
      TextView recentEntryThreeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryThreeSubtitle == null) {
        break missingId;
      }

      id = R.id.recent_entry_three_title;
      TextView recentEntryThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentEntryThreeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root element is not a LinearLayout, even
      // though every child was found.
      return new IncludeRecentEntryRowYesterdayBinding((LinearLayout) rootView,
          recentEntryThreeStatus, recentEntryThreeSubtitle, recentEntryThreeTitle);
    }
    // Converts the failing id to its resource name, so the NullPointerException message shows the
    // layout's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
