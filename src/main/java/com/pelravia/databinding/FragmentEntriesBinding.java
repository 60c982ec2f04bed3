/*
 * Gives the entries screen's layout 26 typed, non-null view fields under a NestedScrollView root.
 * By name, these are a reload button, seven step buttons, three text inputs, four step panels, two
 * spinners, a container for parameter fields and eight labels. Both inflate overloads build the
 * tree from R.layout.fragment_entries and pass it to bind. bind checks every ID in a fixed
 * alphabetical order, stops at the first absent one, and otherwise calls the private constructor.
 * Callers then reach the views through the public final fields and the root through getRoot.
 */
package com.pelravia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pelravia.R;

/**
 * The constructor is private, so bind is the only path to an instance here, and each field is
 * assigned exactly once.
 */
public final class FragmentEntriesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonReloadEntryData;

  /**
   * Step 1 has a next button but no back button, while steps 2 to 4 each have both, giving seven
   * step buttons.
   */
  @NonNull
  public final MaterialButton buttonStep1Next;

  @NonNull
  public final MaterialButton buttonStep2Back;

  @NonNull
  public final MaterialButton buttonStep2Next;

  @NonNull
  public final MaterialButton buttonStep3Back;

  @NonNull
  public final MaterialButton buttonStep3Next;

  @NonNull
  public final MaterialButton buttonStep4Back;

  @NonNull
  public final MaterialButton buttonStep4Next;

  /**
   * bind requires only that this LinearLayout exists; its children are never looked up or checked.
   */
  @NonNull
  public final LinearLayout containerParameterFields;

  @NonNull
  public final EditText editEntryDate;

  @NonNull
  public final EditText editEntryNotes;

  @NonNull
  public final EditText editEntryTime;

  /**
   * The four panels are found independently: bind checks neither their visibility nor their
   * nesting, only that each ID resolves beneath the root.
   */
  @NonNull
  public final LinearLayout panelStep1;

  @NonNull
  public final LinearLayout panelStep2;

  @NonNull
  public final LinearLayout panelStep3;

  @NonNull
  public final LinearLayout panelStep4;

  @NonNull
  public final Spinner spinnerLocations;

  @NonNull
  public final Spinner spinnerPlants;

  @NonNull
  public final TextView tvEntryHeaderSubtitle;

  @NonNull
  public final TextView tvEntryMemberName;

  @NonNull
  public final TextView tvEntryParameterEmpty;

  @NonNull
  public final TextView tvEntryShift;

  @NonNull
  public final TextView tvEntryStatus;

  @NonNull
  public final TextView tvEntryStepIndicator;

  @NonNull
  public final TextView tvEntrySummary;

  @NonNull
  public final TextView tvEntryZone;

  /**
   * Takes the views in the same order bind finds them, which is the alphabetical order of their
   * IDs after the root. Every argument is non-null because bind checks each one before this call.
   */
  private FragmentEntriesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonReloadEntryData, @NonNull MaterialButton buttonStep1Next,
      @NonNull MaterialButton buttonStep2Back, @NonNull MaterialButton buttonStep2Next,
      @NonNull MaterialButton buttonStep3Back, @NonNull MaterialButton buttonStep3Next,
      @NonNull MaterialButton buttonStep4Back, @NonNull MaterialButton buttonStep4Next,
      @NonNull LinearLayout containerParameterFields, @NonNull EditText editEntryDate,
      @NonNull EditText editEntryNotes, @NonNull EditText editEntryTime,
      @NonNull LinearLayout panelStep1, @NonNull LinearLayout panelStep2,
      @NonNull LinearLayout panelStep3, @NonNull LinearLayout panelStep4,
      @NonNull Spinner spinnerLocations, @NonNull Spinner spinnerPlants,
      @NonNull TextView tvEntryHeaderSubtitle, @NonNull TextView tvEntryMemberName,
      @NonNull TextView tvEntryParameterEmpty, @NonNull TextView tvEntryShift,
      @NonNull TextView tvEntryStatus, @NonNull TextView tvEntryStepIndicator,
      @NonNull TextView tvEntrySummary, @NonNull TextView tvEntryZone) {
    this.rootView = rootView;
    this.buttonReloadEntryData = buttonReloadEntryData;
    this.buttonStep1Next = buttonStep1Next;
    this.buttonStep2Back = buttonStep2Back;
    this.buttonStep2Next = buttonStep2Next;
    this.buttonStep3Back = buttonStep3Back;
    this.buttonStep3Next = buttonStep3Next;
    this.buttonStep4Back = buttonStep4Back;
    this.buttonStep4Next = buttonStep4Next;
    this.containerParameterFields = containerParameterFields;
    this.editEntryDate = editEntryDate;
    this.editEntryNotes = editEntryNotes;
    this.editEntryTime = editEntryTime;
    this.panelStep1 = panelStep1;
    this.panelStep2 = panelStep2;
    this.panelStep3 = panelStep3;
    this.panelStep4 = panelStep4;
    this.spinnerLocations = spinnerLocations;
    this.spinnerPlants = spinnerPlants;
    this.tvEntryHeaderSubtitle = tvEntryHeaderSubtitle;
    this.tvEntryMemberName = tvEntryMemberName;
    this.tvEntryParameterEmpty = tvEntryParameterEmpty;
    this.tvEntryShift = tvEntryShift;
    this.tvEntryStatus = tvEntryStatus;
    this.tvEntryStepIndicator = tvEntryStepIndicator;
    this.tvEntrySummary = tvEntrySummary;
    this.tvEntryZone = tvEntryZone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView reference that was passed to bind, cast but not wrapped.
    return rootView;
  }

  @NonNull
  public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated NestedScrollView itself. With
    // true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_entries, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the inflated
      // tree stays added to parent. A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left untouched on failure, so after a break it holds
    // the first missing ID in alphabetical order. For example, with panel_step_3 and tv_entry_zone
    // both absent, the break at panel_step_3 fires and the later lookups never run.
    missingId: {
      id = R.id.button_reload_entry_data;
      // Each assignment casts findChildViewById's generic result without a check. A view of the
      // wrong class under this ID throws ClassCastException at this line rather than the
      // missing-view error.
      MaterialButton buttonReloadEntryData = ViewBindings.findChildViewById(rootView, id);
      if (buttonReloadEntryData == null) {
        break missingId;
      }

      id = R.id.button_step1_next;
      MaterialButton buttonStep1Next = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep1Next == null) {
        break missingId;
      }

      id = R.id.button_step2_back;
      MaterialButton buttonStep2Back = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep2Back == null) {
        break missingId;
      }

      id = R.id.button_step2_next;
      MaterialButton buttonStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep2Next == null) {
        break missingId;
      }

      id = R.id.button_step3_back;
      MaterialButton buttonStep3Back = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep3Back == null) {
        break missingId;
      }

      id = R.id.button_step3_next;
      MaterialButton buttonStep3Next = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep3Next == null) {
        break missingId;
      }

      id = R.id.button_step4_back;
      MaterialButton buttonStep4Back = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep4Back == null) {
        break missingId;
      }

      id = R.id.button_step4_next;
      MaterialButton buttonStep4Next = ViewBindings.findChildViewById(rootView, id);
      if (buttonStep4Next == null) {
        break missingId;
      }

      id = R.id.container_parameter_fields;
      LinearLayout containerParameterFields = ViewBindings.findChildViewById(rootView, id);
      if (containerParameterFields == null) {
        break missingId;
      }

      id = R.id.edit_entry_date;
      // The check is by class, so a TextInputEditText or any other EditText subclass under
      // edit_entry_date also binds.
      EditText editEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (editEntryDate == null) {
        break missingId;
      }

      id = R.id.edit_entry_notes;
      EditText editEntryNotes = ViewBindings.findChildViewById(rootView, id);
      if (editEntryNotes == null) {
        break missingId;
      }

      id = R.id.edit_entry_time;
      EditText editEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (editEntryTime == null) {
        break missingId;
      }

      id = R.id.panel_step_1;
      LinearLayout panelStep1 = ViewBindings.findChildViewById(rootView, id);
      if (panelStep1 == null) {
        break missingId;
      }

      id = R.id.panel_step_2;
      LinearLayout panelStep2 = ViewBindings.findChildViewById(rootView, id);
      if (panelStep2 == null) {
        break missingId;
      }

      id = R.id.panel_step_3;
      LinearLayout panelStep3 = ViewBindings.findChildViewById(rootView, id);
      if (panelStep3 == null) {
        break missingId;
      }

      id = R.id.panel_step_4;
      LinearLayout panelStep4 = ViewBindings.findChildViewById(rootView, id);
      if (panelStep4 == null) {
        break missingId;
      }

      id = R.id.spinner_locations;
      // A Spinner subclass such as AppCompatSpinner passes this cast, while an
      // AutoCompleteTextView or other non-Spinner dropdown would throw ClassCastException.
      Spinner spinnerLocations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLocations == null) {
        break missingId;
      }

      id = R.id.spinner_plants;
      Spinner spinnerPlants = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPlants == null) {
        break missingId;
      }

      id = R.id.tv_entry_header_subtitle;
      TextView tvEntryHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_member_name;
      TextView tvEntryMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryMemberName == null) {
        break missingId;
      }

      id = R.id.tv_entry_parameter_empty;
      TextView tvEntryParameterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryParameterEmpty == null) {
        break missingId;
      }

      id = R.id.tv_entry_shift;
      TextView tvEntryShift = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryShift == null) {
        break missingId;
      }

      id = R.id.tv_entry_status;
      TextView tvEntryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryStatus == null) {
        break missingId;
      }

      id = R.id.tv_entry_step_indicator;
      TextView tvEntryStepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryStepIndicator == null) {
        break missingId;
      }

      id = R.id.tv_entry_summary;
      TextView tvEntrySummary = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrySummary == null) {
        break missingId;
      }

      id = R.id.tv_entry_zone;
      TextView tvEntryZone = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryZone == null) {
        break missingId;
      }

      // Runs only after all 26 lookups succeed. The root is never searched for by ID, so it must
      // itself be a NestedScrollView or this cast throws ClassCastException.
      return new FragmentEntriesBinding((NestedScrollView) rootView, buttonReloadEntryData,
          buttonStep1Next, buttonStep2Back, buttonStep2Next, buttonStep3Back, buttonStep3Next,
          buttonStep4Back, buttonStep4Next, containerParameterFields, editEntryDate, editEntryNotes,
          editEntryTime, panelStep1, panelStep2, panelStep3, panelStep4, spinnerLocations,
          spinnerPlants, tvEntryHeaderSubtitle, tvEntryMemberName, tvEntryParameterEmpty,
          tvEntryShift, tvEntryStatus, tvEntryStepIndicator, tvEntrySummary, tvEntryZone);
    }
    // The reported name is package-qualified, e.g. "com.pelravia:id/tv_entry_zone" when the
    // zone label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
