/*
 * Wraps the home screen layout so callers reach its cards, text views and four nested metric-card
 * bindings through typed final fields instead of repeated id lookups. Both inflate overloads end
 * in bind, which is the only place an instance is built. bind looks up every required view under
 * the root and throws with the first id it cannot find, so a built binding never holds a missing
 * view. The root must be a NestedScrollView, since bind casts it to that type and getRoot returns
 * it.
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

import com.pelravia.R;

/**
 * Final, with a private constructor, so the static factories are the only way to get an instance
 * and each field is set once, from bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout cardPrimaryAssignedPlant;

  @NonNull
  public final LinearLayout cardSecondaryAssignedPlant;

  @NonNull
  public final IncludeMetricCardBodBinding metricBod;

  @NonNull
  public final IncludeMetricCardCodBinding metricCod;

  @NonNull
  public final IncludeMetricCardBinding metricPh;

  @NonNull
  public final IncludeMetricCardTdsBinding metricTds;

  @NonNull
  public final TextView tvAssignedPlantsAction;

  @NonNull
  public final TextView tvAvatarInitial;

  @NonNull
  public final TextView tvPlantName;

  @NonNull
  public final TextView tvPrimaryModuleDescription;

  @NonNull
  public final TextView tvPrimaryModuleName;

  @NonNull
  public final TextView tvPrimaryModuleStatus;

  @NonNull
  public final TextView tvSecondaryModuleDescription;

  @NonNull
  public final TextView tvSecondaryModuleName;

  @NonNull
  public final TextView tvSecondaryModuleStatus;

  @NonNull
  public final TextView tvSectionAssignedPlants;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores references that bind has already checked for null; it does no lookups or checks of
   * its own.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cardPrimaryAssignedPlant,
      @NonNull LinearLayout cardSecondaryAssignedPlant,
      @NonNull IncludeMetricCardBodBinding metricBod,
      @NonNull IncludeMetricCardCodBinding metricCod, @NonNull IncludeMetricCardBinding metricPh,
      @NonNull IncludeMetricCardTdsBinding metricTds,
      @NonNull TextView tvAssignedPlantsAction, @NonNull TextView tvAvatarInitial,
      @NonNull TextView tvPlantName, @NonNull TextView tvPrimaryModuleDescription,
      @NonNull TextView tvPrimaryModuleName, @NonNull TextView tvPrimaryModuleStatus,
      @NonNull TextView tvSecondaryModuleDescription, @NonNull TextView tvSecondaryModuleName,
      @NonNull TextView tvSecondaryModuleStatus, @NonNull TextView tvSectionAssignedPlants,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardPrimaryAssignedPlant = cardPrimaryAssignedPlant;
    this.cardSecondaryAssignedPlant = cardSecondaryAssignedPlant;
    this.metricBod = metricBod;
    this.metricCod = metricCod;
    this.metricPh = metricPh;
    this.metricTds = metricTds;
    this.tvAssignedPlantsAction = tvAssignedPlantsAction;
    this.tvAvatarInitial = tvAvatarInitial;
    this.tvPlantName = tvPlantName;
    this.tvPrimaryModuleDescription = tvPrimaryModuleDescription;
    this.tvPrimaryModuleName = tvPrimaryModuleName;
    this.tvPrimaryModuleStatus = tvPrimaryModuleStatus;
    this.tvSecondaryModuleDescription = tvSecondaryModuleDescription;
    this.tvSecondaryModuleName = tvSecondaryModuleName;
    this.tvSecondaryModuleStatus = tvSecondaryModuleStatus;
    this.tvSectionAssignedPlants = tvSectionAssignedPlants;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, so the root gets no
    // parent-derived layout parameters and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout parameters for
    // the root from that parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it;
    // attaching happens before bind, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching the root's children, so a null result
   * breaks out with id naming exactly that view. Lookups run in alphabetical order of the id
   * names, so if both tv_plant_name and tv_user_name are absent, the error names tv_plant_name.
   * findChildViewById is generic, so a view of the wrong type throws ClassCastException at its
   * assignment, not here.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_primary_assigned_plant;
      LinearLayout cardPrimaryAssignedPlant = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimaryAssignedPlant == null) {
        break missingId;
      }

      id = R.id.card_secondary_assigned_plant;
      LinearLayout cardSecondaryAssignedPlant = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondaryAssignedPlant == null) {
        break missingId;
      }

      id = R.id.metric_bod;
      View metricBod = ViewBindings.findChildViewById(rootView, id);
      if (metricBod == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, so anything that binding's own
      // bind throws surfaces before later top-level ids are checked.
      IncludeMetricCardBodBinding binding_metricBod = IncludeMetricCardBodBinding.bind(metricBod);

      id = R.id.metric_cod;
      View metricCod = ViewBindings.findChildViewById(rootView, id);
      if (metricCod == null) {
        break missingId;
      }
      IncludeMetricCardCodBinding binding_metricCod = IncludeMetricCardCodBinding.bind(metricCod);

      id = R.id.metric_ph;
      View metricPh = ViewBindings.findChildViewById(rootView, id);
      if (metricPh == null) {
        break missingId;
      }
      IncludeMetricCardBinding binding_metricPh = IncludeMetricCardBinding.bind(metricPh);

      id = R.id.metric_tds;
      View metricTds = ViewBindings.findChildViewById(rootView, id);
      if (metricTds == null) {
        break missingId;
      }
      IncludeMetricCardTdsBinding binding_metricTds = IncludeMetricCardTdsBinding.bind(metricTds);

      id = R.id.tv_assigned_plants_action;
      TextView tvAssignedPlantsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedPlantsAction == null) {
        break missingId;
      }

      id = R.id.tv_avatar_initial;
      TextView tvAvatarInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarInitial == null) {
        break missingId;
      }

      id = R.id.tv_plant_name;
      TextView tvPlantName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantName == null) {
        break missingId;
      }

      id = R.id.tv_primary_module_description;
      TextView tvPrimaryModuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryModuleDescription == null) {
        break missingId;
      }

      id = R.id.tv_primary_module_name;
      TextView tvPrimaryModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryModuleName == null) {
        break missingId;
      }

      id = R.id.tv_primary_module_status;
      TextView tvPrimaryModuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryModuleStatus == null) {
        break missingId;
      }

      id = R.id.tv_secondary_module_description;
      TextView tvSecondaryModuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryModuleDescription == null) {
        break missingId;
      }

      id = R.id.tv_secondary_module_name;
      TextView tvSecondaryModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryModuleName == null) {
        break missingId;
      }

      id = R.id.tv_secondary_module_status;
      TextView tvSecondaryModuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryModuleStatus == null) {
        break missingId;
      }

      id = R.id.tv_section_assigned_plants;
      TextView tvSectionAssignedPlants = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionAssignedPlants == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentHomeBinding((NestedScrollView) rootView, cardPrimaryAssignedPlant,
          cardSecondaryAssignedPlant, binding_metricBod, binding_metricCod, binding_metricPh,
          binding_metricTds, tvAssignedPlantsAction, tvAvatarInitial, tvPlantName,
          tvPrimaryModuleDescription, tvPrimaryModuleName, tvPrimaryModuleStatus,
          tvSecondaryModuleDescription, tvSecondaryModuleName, tvSecondaryModuleStatus,
          tvSectionAssignedPlants, tvUserName);
    }
    // Reached only through a break. getResourceName expands the numeric id to its full
    // package:type/entry name, so a missing tv_user_name gives a message ending in
    // id/tv_user_name, preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
