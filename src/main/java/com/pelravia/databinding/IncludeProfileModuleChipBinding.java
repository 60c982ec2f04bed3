/*
 * Binds a layout whose root is itself a TextView, so getRoot returns that TextView and no child
 * lookups are needed. inflate inflates the layout and optionally attaches it, then bind
 * null-checks and casts the view.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelravia.R;

public final class IncludeProfileModuleChipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private IncludeProfileModuleChipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileModuleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileModuleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_profile_module_chip, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileModuleChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a TextView root; passing any other view type to bind throws
    // ClassCastException.
    return new IncludeProfileModuleChipBinding((TextView) rootView);
  }
}
