/*
 * Shows the admissions checklists for one application as a grouped list. onViewCreated reads a
 * three-element string array from the fragment arguments, shows the user's name, opens a blocking
 * progress dialog and starts queryChecklistStatuses with the first and third elements. The task
 * calls the admissions ChecklistItemStatus service off the main thread. Back on the main thread it
 * stores the response in appChecklistDataSet, calls setMenuItems and then dismisses the dialog.
 * setMenuItems builds menuList (groups of raw records) and items (the rows shown), and row clicks
 * map back through a row's section and item indices into menuList.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StyleDefaultItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayApplicationChecklist extends Fragment implements ESSFragment {
    private static final String TAG = DisplayApplicationChecklist.class.getSimpleName();

    /**
     * Set in onViewCreated and dismissed by the task once a response arrives.
     */
    private ProgressDialog progressDialog = null;

    /**
     * menuList holds one map per checklist group, and items holds the flattened header and child
     * rows in display order; click handling indexes both, so they must be rebuilt together.
     */
    private List<Map<String, Object>> menuList;
    private ArrayList<Item> items;
    private ListView mainListView;
    /**
     * Keyed by record number as a decimal string, each value being one checklist record's column
     * map.
     */
    private Map<String, Map<String, String>> appChecklistDataSet;

    public DisplayApplicationChecklist() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.activity_display_application_checklist, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = requireArguments();

        // Element 0 is sent as nshe_id, element 1 is the displayed name and element 2 is sent as
        // var_data_seq; DisplayApplicationStatus.viewAppChecklistDetails builds the array in that
        // order.
        String[] appStatusSpecs = (String[]) args.getSerializable(DisplayApplicationStatus.EXTRA_APPSTATUSSPECS);

        TextView loggedInUserTV = requireView().findViewById(R.id.loggedInUserTextView);
        loggedInUserTV.setText(appStatusSpecs[1]);

        progressDialog = ProgressDialog.show(requireContext(), "Loading...", "Admissions Checklists", true, false);

        // noinspection unchecked
        new queryChecklistStatuses(this).execute(appStatusSpecs[0], appStatusSpecs[2]);
    }

    /**
     * Groups the checklist records by checklist description and fills the list
     * with a header row per group followed by its checklist items.
     **/
    public void setMenuItems() {
        menuList = new ArrayList<>();

        items = new ArrayList<>();

        // Parsing the keys to integers orders records numerically, so "10" sorts after "2" rather
        // than before it as strings would.
        SortedSet<Integer> sortedKeys = new TreeSet<>();

        for (String aKey : appChecklistDataSet.keySet()) {
            sortedKeys.add(Integer.parseInt(aKey));
        }

        // The string resource acts as a sentinel meaning no group is open yet, so the first record
        // starts a group without emitting an empty one before it.
        String groupingKey = getString(R.string.cESSNullValue);
        String groupStatus = "";
        String groupStatusDescr = "";
        List groupItems = new ArrayList();

        for (Integer key : sortedKeys) {
            Map<String, String> dataSet = appChecklistDataSet.get(key.toString());

            String thisGroupingKey = dataSet.get("CHECKLIST_CD_DESCR");

            // Records with the same description are expected to be adjacent in key order; a change
            // of description closes the previous group and opens a new one seeded with this
            // record's checklist status.
            if (!thisGroupingKey.equals(groupingKey)) {
                if (!groupingKey.equals(getString(R.string.cESSNullValue))) {
                    Map<String, Object> m = new HashMap<>();
                    m.put("chklstCodeDescr", groupingKey);
                    m.put("chklstStatus", groupStatus);
                    m.put("chklstStatusDescr", groupStatusDescr);
                    m.put("chklstItemsList", groupItems);
                    menuList.add(m);
                }

                groupingKey = thisGroupingKey;
                groupStatus = dataSet.get("CHECKLIST_STATUS");
                groupStatusDescr = dataSet.get("CHECKLIST_STATUS_DESCR");

                groupItems = new ArrayList();
            }

            Map<String, String> map = new HashMap<>();

            map.put("cItemCode", dataSet.get("CHKLST_ITEM_CD"));
            map.put("cItemCodeDescr", dataSet.get("CHKLST_ITEM_CD_DESCR"));
            map.put("cItemStatus", dataSet.get("ITEM_STATUS"));
            map.put("cItemStatusDescr", dataSet.get("ITEM_STATUS_DESCR"));
            map.put("cItemDueDate", dataSet.get("ITEM_DUE_DT"));
            map.put("cItemStatusDate", dataSet.get("ITEM_STATUS_DT"));
            map.put("cItemName", dataSet.get("ITEM_NAME"));

            groupItems.add(map);

            // the last record closes the current group
            if (sortedKeys.size() == key + 1) {
                Map<String, Object> m = new HashMap<>();
                m.put("chklstCodeDescr", groupingKey);
                m.put("chklstStatus", groupStatus);
                m.put("chklstStatusDescr", groupStatusDescr);
                m.put("chklstItemsList", groupItems);
                menuList.add(m);
            }
        }

        for (int secIdx = 0; secIdx < menuList.size(); ++secIdx) {
            Map<String, Object> groupingData = menuList.get(secIdx);
            String title = (String) groupingData.get("chklstCodeDescr");
            String descrVal = (String) groupingData.get("chklstStatusDescr");

            // make the header row
            GroupingHeaderItem header = new GroupingHeaderItem(title, descrVal, "Status:");
            items.add(header);

            List childList = (List) groupingData.get("chklstItemsList");

            for (int j = 0; j < childList.size(); j++) {
                Map itemRecord = (Map) childList.get(j);

                String itemDescr = (String) itemRecord.get("cItemCodeDescr");
                String dueDate = (String) itemRecord.get("cItemDueDate");
                String comments = (String) itemRecord.get("cItemName");
                // A single space in ITEM_NAME means no comment, so due "X" with name "Y" gives
                // "Due:X (Y)", while name " " gives just "Due:X".
                String detail = "Due:" + dueDate;
                if (!comments.equals(" ")) {
                    detail = detail + " (" + comments + ")";
                }

                String image = (String) itemRecord.get("cItemStatus");
                // A missing item status falls back to the "c" icon code; the code is trimmed and
                // lowercased, so " I " becomes "i" before the icon lookup.
                if (image == null) {
                    image = "c";
                }

                image = image.trim().toLowerCase(Locale.getDefault());

                Drawable iconDrawable = GfxUtils.getImageIcon(requireContext(), image);

                StyleDefaultItem childItem = new StyleDefaultItem(itemDescr, detail);
                // These indices let the click handler find this row's raw record again as item
                // itemIndex of menuList.get(sectionIndex).
                childItem.sectionIndex = secIdx;
                childItem.itemIndex = j;
                childItem.itemImg = iconDrawable;

                items.add(childItem);
            }
        }

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), items);

        mainListView = requireView().findViewById(R.id.mainListView);
        mainListView.setAdapter(adapter);
        mainListView.setTextFilterEnabled(true);
        mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly because the adapter was built from that same
                // list; header rows report isSection and are ignored.
                Item clickedItem = items.get(position);

                if (!clickedItem.isSection()) {
                    StyleDefaultItem selItem = (StyleDefaultItem) items.get(position);

                    Map<String, Object> groupingData = menuList.get(selItem.sectionIndex);

                    @SuppressWarnings("unchecked")
                    List<Map<String, String>> itemsList = (List<Map<String, String>>) groupingData.get("chklstItemsList");

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

                    // The dialog repeats the icon rule used for the row and titles itself with the
                    // item's status description.
                    String image = itemsList.get(selItem.itemIndex).get("cItemStatus");
                    if (image == null) {
                        image = "c";
                    }

                    image = image.trim().toLowerCase(Locale.getDefault());

                    builder.setIcon(GfxUtils.getImageIcon(requireContext(), image));

                    builder.setTitle(itemsList.get(selItem.itemIndex).get("cItemStatusDescr"));

                    builder.setPositiveButton("OK", null);
                    builder.create();

                    builder.show();
                }

            }
        });
    }

    @Nullable
    @Override
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    /**
     * Holds the fragment weakly so a pending request does not keep a destroyed fragment alive;
     * error is written in doInBackground and read in onPostExecute.
     */
    static class queryChecklistStatuses extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private final WeakReference<DisplayApplicationChecklist> context;
        private Exception error = null;

        public queryChecklistStatuses(DisplayApplicationChecklist i_context) {
            context = new WeakReference<>(i_context);
            error = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... callStrings) {
            DisplayApplicationChecklist ctx = context.get();
            Map<String, Map<String, String>> responseMap;

            try {
                RestApiHelper api = new RestApiHelper();
                api.setEndpointUrl(ctx.getString(R.string.api_root) + "admissions/");
                api.setMethodName("ChecklistItemStatus");
                api.addMethodParameters("nshe_id", callStrings[0]);
                api.addMethodParameters("var_data_seq", callStrings[1]);

                responseMap = api.call();
            } catch (Exception ex) {
                responseMap = null;
                error = new Exception(ex);
            }

            return Optional.ofNullable(responseMap);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> responseMap) {
            DisplayApplicationChecklist ctx = context.get();
            // the screen was left or rotated while loading: nothing to show it in
            if (ctx == null || ctx.getContext() == null) {
                context.clear();
                return;
            }

            // When HandleError returns true, the list is not built.
            if (ESSFragment.HandleError(ctx, error)) {
                context.clear();
                return;
            }

            // The list is built and the progress dialog dismissed only when a response map is
            // present.
            responseMap.ifPresent(r -> {
                ctx.appChecklistDataSet = r;
                ctx.setMenuItems();

                if (ctx.getProgressDialog() != null) {
                    ctx.getProgressDialog().dismiss();
                }
            });

            // Clearing the reference after every outcome drops the link to the fragment once the
            // task is done.
            context.clear();
        }

    }
}
