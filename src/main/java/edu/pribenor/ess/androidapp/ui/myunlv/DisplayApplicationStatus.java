/*
 * Shows the admissions status of the signed-in user's applications and links to the checklist of
 * the chosen one. onViewCreated wires the two buttons, reads the user id and name from the
 * arguments and starts queryApplicationStatus, which calls the admissions ApplicationStatus
 * service off the main thread. With one application the result is shown at once. With several,
 * setAppSelecterDialog builds a picker and a simulated button click opens it; each pick sets
 * selectedAppMap and redraws through setMenuItems. selectedAppMap is the shared state that
 * setMenuItems and viewAppChecklistDetails both read.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StudentApplicationStatusItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayApplicationStatus extends Fragment implements ESSFragment {
    private static final String TAG = DisplayApplicationStatus.class.getSimpleName();
    /**
     * Bundle key under which viewAppChecklistDetails passes the user id, user name and
     * VAR_DATA_ADMA_SEQ to the checklist screen, which reads it back by this constant.
     */
    public static final String EXTRA_APPSTATUSSPECS = "edu.pribenor.ess.androidapp.APPSTATUSSPECS";

    private ProgressDialog progressDialog = null;

    /**
     * Response records keyed by decimal index strings; the picker expects them to be "0" to "n-1"
     * so that a list position maps straight to a key.
     */
    private Map<String, Map<String, String>> applicationsDataSet;
    private Map<String, String> selectedAppMap;
    private Button selectAppButton;
    /**
     * Stays null until setAppSelecterDialog runs with data, which is how showAppSelecterDialog
     * tells a first click from later ones.
     */
    private AlertDialog.Builder appSelectDialogBuilder;
    private String theUserEmplid;
    private String theUserName;

    public DisplayApplicationStatus() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.activity_display_application_status, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        selectAppButton = requireView().findViewById(R.id.show_applications_selecter_dialog_btn);

        selectAppButton.setOnClickListener(this::showAppSelecterDialog);

        Button appStatusChecklistBtn = requireView().findViewById(R.id.appStatusChecklistBtn);
        appStatusChecklistBtn.setOnClickListener(this::viewAppChecklistDetails);

        Bundle args = requireArguments();

        // Element 0 is the user id sent as nshe_id and element 1 is the displayed name; the array
        // is read under a literal key rather than a constant of this class.
        String[] myunlvSpecs = (String[]) args.getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS");

        theUserEmplid = myunlvSpecs[0];
        theUserName = myunlvSpecs[1];

        TextView loggedInUserTV = requireView().findViewById(R.id.loggedInUserTextView);
        loggedInUserTV.setText(myunlvSpecs[1]);

        progressDialog = ProgressDialog.show(requireContext(), "Loading...", "Application Status", true, false);

        // noinspection unchecked
        new queryApplicationStatus(this).execute(theUserEmplid);
    }

    /**
     * Fills the list with a header and the status details of the selected application.
     **/
    public void setMenuItems() {
        ArrayList<Item> items = new ArrayList<Item>();

        // get the current program for the user
        Map<String, String> thisProgram = selectedAppMap;

        // With no selected application, only a snackbar is shown and the list is left as it was.
        if (thisProgram == null) {
            Snackbar.make(getView(), "You dont have any applications", Snackbar.LENGTH_LONG).show();
            return;
        } else {
            Drawable iconDrawable;

            String statusvalue = "";
            String descriptionvalue = "";
            String term = thisProgram.get("TERM");
            String career = thisProgram.get("CAREER");
            String plan = thisProgram.get("PLAN");
            String status = thisProgram.get("CHECKLIST_STATUS");
            String programstatus = thisProgram.get("PROGRAM_STATUS");

            if (programstatus.equals("Admitted") || programstatus.equals("Active in Program") || programstatus.equals("Prematriculant")) {
                statusvalue = getString(R.string.student_application_status_admitted);
                iconDrawable = GfxUtils.getImageIcon(requireContext(), "ad");
            } else {
                if (status.equals("C")) {
                    statusvalue = getString(R.string.student_application_status_complete);
                    iconDrawable = GfxUtils.getImageIcon(requireContext(), "c");
                } else if (status.equals("I")) {
                    statusvalue = getString(R.string.student_application_status_incomplete);
                    iconDrawable = GfxUtils.getImageIcon(requireContext(), "ic");
                } else {
                    statusvalue = getString(R.string.student_application_status_unknown);
                    iconDrawable = GfxUtils.getImageIcon(requireContext(), "w");
                }
            }

            // For term "T" and career "K" the header title is "T - K", with career and plan as its
            // other two fields.
            descriptionvalue = term + " - " + career;

            items.add(new GroupingHeaderItem(descriptionvalue, career, plan));

            // The status row carries the text chosen above, plus the raw application columns and
            // the matching icon.
            StudentApplicationStatusItem si = new StudentApplicationStatusItem(
                    statusvalue, selectedAppMap.get("TERM"),
                    selectedAppMap.get("CAREER"),
                    selectedAppMap.get("PROGRAM"),
                    selectedAppMap.get("PLAN"),
                    selectedAppMap.get("APPL_NBR"),
                    selectedAppMap.get("APPL_DATE"),
                    selectedAppMap.get("PROGRAM_STATUS"),
                    selectedAppMap.get("PROGRAM_ACTION"),
                    selectedAppMap.get("EVALUATION_STATUS"),
                    iconDrawable
            );

            items.add(si);
        }

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), items);

        ListView mainListView = requireView().findViewById(R.id.mainListView);
        mainListView.setAdapter(adapter);
        mainListView.setTextFilterEnabled(true);
    }

    public void setAppSelecterDialog() {
        List<String> appList = new ArrayList<>();

        SortedSet<Integer> sortedKeys = new TreeSet<>();
        // This is null until a response with applications has been stored, and in that case the
        // user gets a snackbar that stays until dismissed instead of a picker.
        if (applicationsDataSet != null) {
            for (String aKey : applicationsDataSet.keySet()) {
                sortedKeys.add(Integer.parseInt(aKey));
            }
            for (Integer k : sortedKeys) {
                // Each label reads TERM - CAREER, a line break, then PLAN, in numeric key order.
                appList.add(applicationsDataSet.get(k.toString()).get("TERM") + " - " + applicationsDataSet.get(k.toString()).get("CAREER") + "\n" + applicationsDataSet.get(k.toString()).get("PLAN"));
            }

            appSelectDialogBuilder = new AlertDialog.Builder(requireContext());
            appSelectDialogBuilder.setTitle("Select your application");
            CharSequence[] appLabels = appList.toArray(new CharSequence[appList.size()]);
            // -1 leaves no entry pre-checked. which is the label's position, turned back into a
            // key string, so it matches the record only when the keys run from "0" upward without
            // gaps in the same order.
            appSelectDialogBuilder.setSingleChoiceItems(appLabels, -1, (dialog, which) -> {
                selectedAppMap = applicationsDataSet.get(Integer.toString(which));
                dialog.cancel();

                setMenuItems();
            });

            // The picker button is made visible only once there are applications to choose from.
            selectAppButton.setVisibility(View.VISIBLE);
        } else {
            Snackbar.make(requireView(), "You don't have any applications.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.action_dismiss, v -> {
                    })
                    .show();
        }
    }

    public void viewAppChecklistDetails(View view) {
        NavController nc = Navigation.findNavController(requireView());

        // The checklist screen needs a selected application, so without one only a snackbar
        // appears.
        if (selectedAppMap != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(EXTRA_APPSTATUSSPECS, new String[]{theUserEmplid, theUserName, selectedAppMap.get("VAR_DATA_ADMA_SEQ")});

            nc.navigate(R.id.action_displayApplicationStatus_to_displayApplicationChecklist, bundle);
        } else {
            Snackbar.make(view, "No Application Found", Snackbar.LENGTH_LONG).show();
        }
    }

    // shows the application picker; the first call only builds it
    public void showAppSelecterDialog(View view) {
        if (appSelectDialogBuilder == null) {
            setAppSelecterDialog();
        } else {
            // Each later click creates a fresh dialog from the same builder, whose checked item is
            // still -1, so no earlier choice appears checked.
            appSelectDialogBuilder.create().show();
        }
    }

    @Nullable
    @Override
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Same pattern as the checklist task: the fragment is held weakly, failures go to error and an
     * empty Optional, and the weak reference is cleared after every outcome.
     */
    static class queryApplicationStatus extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private final WeakReference<DisplayApplicationStatus> context;
        private Exception error = null;

        public queryApplicationStatus(DisplayApplicationStatus i_context) {
            context = new WeakReference<>(i_context);
            error = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... callStrings) {
            DisplayApplicationStatus ctx = context.get();
            Map<String, Map<String, String>> responseMap;

            try {
                RestApiHelper api = new RestApiHelper();
                api.setEndpointUrl(ctx.getString(R.string.api_root) + "admissions/");
                api.setMethodName("ApplicationStatus");
                api.addMethodParameters("nshe_id", callStrings[0]);
                responseMap = api.call();
            } catch (Exception ex) {
                responseMap = null;
                // Wrapping keeps the original exception as the cause of the one handed to
                // HandleError.
                error = new Exception(ex);
            }

            return Optional.ofNullable(responseMap);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> responseMap) {
            DisplayApplicationStatus ctx = context.get();
            // the screen was left or rotated while loading: nothing to show it in
            if (ctx == null || ctx.getContext() == null) {
                context.clear();
                return;
            }

            if (ESSFragment.HandleError(ctx, error)) {
                context.clear();
                return;
            }

            responseMap.ifPresent(r -> {
                // A single application is shown at once, looked up under key "0".
                if (r.size() == 1) {
                    ctx.applicationsDataSet = r;
                    ctx.selectedAppMap = ctx.applicationsDataSet.get("0");

                    ctx.setMenuItems();
                } else if (r.size() > 1) {
                    ctx.applicationsDataSet = r;
                    ctx.setAppSelecterDialog();

                    ctx.selectAppButton.performClick();
                }

                // Reached for any present response, including an empty map that matches neither
                // branch and shows nothing.
                if (ctx.progressDialog != null) {
                    ctx.progressDialog.dismiss();
                }
            });

            context.clear();
        }
    }
}
