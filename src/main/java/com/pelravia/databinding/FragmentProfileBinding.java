/*
 * Wraps the profile screen layout, giving typed access to a logout button, a modules container and
 * the profile text views. Both inflate overloads finish in bind, which looks up each required view
 * by id under the root and throws with the first one it cannot find. Otherwise bind casts the root
 * to NestedScrollView and builds the binding. Every field is final and assigned once, so a binding
 * refers to one inflated tree for its whole lifetime.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as MaterialButton, so the view with id button_logout must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonLogout;

  @NonNull
  public final LinearLayout layoutProfileModules;

  @NonNull
  public final TextView tvProfileAvatar;

  @NonNull
  public final TextView tvProfileLocationBadge;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePlantBadge;

  @NonNull
  public final TextView tvProfilePlantDetails;

  @NonNull
  public final TextView tvProfileRole;

  @NonNull
  public final TextView tvProfileVerified;

  @NonNull
  public final TextView tvProfileVersion;

  /**
   * Private and check-free: bind has already verified every argument it passes in.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonLogout, @NonNull LinearLayout layoutProfileModules,
      @NonNull TextView tvProfileAvatar, @NonNull TextView tvProfileLocationBadge,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePlantBadge,
      @NonNull TextView tvProfilePlantDetails, @NonNull TextView tvProfileRole,
      @NonNull TextView tvProfileVerified, @NonNull TextView tvProfileVersion) {
    this.rootView = rootView;
    this.buttonLogout = buttonLogout;
    this.layoutProfileModules = layoutProfileModules;
    this.tvProfileAvatar = tvProfileAvatar;
    this.tvProfileLocationBadge = tvProfileLocationBadge;
    this.tvProfileName = tvProfileName;
    this.tvProfilePlantBadge = tvProfilePlantBadge;
    this.tvProfilePlantDetails = tvProfilePlantDetails;
    this.tvProfileRole = tvProfileRole;
    this.tvProfileVerified = tvProfileVerified;
    this.tvProfileVersion = tvProfileVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no parent-derived layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to the parent in the next step only when
    // asked, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten views in alphabetical order of their id names, button_logout first and
   * tv_profile_version last. id is updated before each search, so the thrown message names the
   * view whose lookup returned null. Once all ten are found, every constructor argument is
   * non-null.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_logout;
      MaterialButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.layout_profile_modules;
      LinearLayout layoutProfileModules = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileModules == null) {
        break missingId;
      }

      id = R.id.tv_profile_avatar;
      TextView tvProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAvatar == null) {
        break missingId;
      }

      id = R.id.tv_profile_location_badge;
      TextView tvProfileLocationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocationBadge == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_plant_badge;
      TextView tvProfilePlantBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePlantBadge == null) {
        break missingId;
      }

      id = R.id.tv_profile_plant_details;
      TextView tvProfilePlantDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePlantDetails == null) {
        break missingId;
      }

      id = R.id.tv_profile_role;
      TextView tvProfileRole = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRole == null) {
        break missingId;
      }

      id = R.id.tv_profile_verified;
      TextView tvProfileVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVerified == null) {
        break missingId;
      }

      id = R.id.tv_profile_version;
      TextView tvProfileVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileVersion == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException here,
      // only after all ten lookups have passed.
      return new FragmentProfileBinding((NestedScrollView) rootView, buttonLogout,
          layoutProfileModules, tvProfileAvatar, tvProfileLocationBadge, tvProfileName,
          tvProfilePlantBadge, tvProfilePlantDetails, tvProfileRole, tvProfileVerified,
          tvProfileVersion);
    }
    // getResourceName expands the id to its full resource name, so a missing tv_profile_role gives
    // "Missing required view with ID: " followed by the app package and id/tv_profile_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
