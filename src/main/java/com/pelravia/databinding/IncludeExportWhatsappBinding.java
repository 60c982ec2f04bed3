/*
 * Binds a layout whose root is a LinearLayout and keeps only that root, reachable through getRoot.
 * The one-argument inflate forwards to the three-argument form, which inflates, optionally
 * attaches, then hands the view to bind for the null check and cast.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelravia.R;

public final class IncludeExportWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeExportWhatsappBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExportWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, so whoever
    // adds this view later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExportWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_export_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExportWhatsappBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeExportWhatsappBinding((LinearLayout) rootView);
  }
}
