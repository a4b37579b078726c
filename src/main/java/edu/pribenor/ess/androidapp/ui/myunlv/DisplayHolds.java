/*
 * Shows a student's holds as a list. onViewCreated reads the student ID and display name from the
 * arguments, opens a blocking progress dialog and starts a background task. When that task
 * delivers a map, it stores the map in holdsDataSet and calls setMenuItems. setMenuItems turns
 * each record into one row in numeric key order and installs the adapter.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StudentHoldsItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayHolds extends Fragment implements ESSFragment {
	private static final String TAG = "DisplayHolds";
	
	private ProgressDialog 				progressDialog = null;
	/**
	 * Hold records keyed by a numeric-string index, where each value maps field names to values;
	 * it is null until a fetch succeeds.
	 */
	private Map<String, Map<String, String>> 	holdsDataSet;
	
	
	@Override
	public View onCreateView(
			LayoutInflater layoutInflater,
			ViewGroup viewGroup,
			Bundle savedInstanceState) {
		super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
		return layoutInflater.inflate(R.layout.activity_display_holds, viewGroup, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		String [] MYUNLVSPECS;
        
        // requireArguments throws if the fragment has no arguments; entry 0 must be the student ID
        // and entry 1 the name shown on screen.
        Bundle bundle = this.requireArguments();
        
        MYUNLVSPECS = (String[])bundle.getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS"); 
        String theUserEmplid = MYUNLVSPECS[0];

        TextView tv = requireView().findViewById(R.id.loggedInUserTextView);
        tv.setText(MYUNLVSPECS[1]);
        
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        progressDialog = ProgressDialog.show(this.requireContext(), "Loading...", "Holds", true,false);
        new queryStudentHolds(this).execute(theUserEmplid);
	}
	
    public void setMenuItems() {
        ArrayList<Item> items = new ArrayList<>();

        // Numeric sorting puts "2" before "10"; a non-numeric key throws NumberFormatException.
        SortedSet<Integer> keys = new TreeSet<>();

        for(String key : holdsDataSet.keySet()){
        	keys.add(Integer.parseInt(key));
        }

        for(Integer key : keys){

        	String holdItem    = holdsDataSet.get(key.toString()).get("HOLD_ITEM");
        	String institution = holdsDataSet.get(key.toString()).get("INSTITUTION");
        	String startTerm   = holdsDataSet.get(key.toString()).get("START_TERM");
        	String endTerm     = holdsDataSet.get(key.toString()).get("END_TERM");
        	String startDate   = holdsDataSet.get(key.toString()).get("START_DATE");
        	String endDate     = holdsDataSet.get(key.toString()).get("END_DATE");
        	String reason      = holdsDataSet.get(key.toString()).get("REASON");
        	// AMOUNT must parse as a double, or Double.parseDouble throws and no list is
        	// installed; the other fields are passed to the row unchanged.
        	String amount      = holdsDataSet.get(key.toString()).get("AMOUNT");
        	String dept        = holdsDataSet.get(key.toString()).get("DEPT");
        	String instructions= holdsDataSet.get(key.toString()).get("INSTRUCTIONS");

            // Currency formatter for the hold amount.
            NumberFormat formatter = NumberFormat.getCurrencyInstance();

            // The formatter follows the device's default locale; for example, an amount of "150"
            // becomes "$150.00" under a US locale.
            items.add(new StudentHoldsItem(
                    holdItem,
                    institution,
                    startTerm,
                    endTerm,
                    startDate,
                    endDate,
                    reason,
                    formatter.format(Double.parseDouble(amount)),
                    dept,
                    instructions));

        }

        EntryListAdapter adapter = new EntryListAdapter(this.requireContext(), items);

        ListView lv = requireView().findViewById(R.id.mainListView);
        lv.setAdapter(adapter);
        lv.setTextFilterEnabled(true);

    }


    /**
     * Fetches the holds off the main thread; the fragment is held weakly, so a task that outlives
     * the screen does not keep it alive.
     */
    static class queryStudentHolds extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private final WeakReference<DisplayHolds> context;
        private Exception error;

        public queryStudentHolds(DisplayHolds context) {
            this.context = new WeakReference<>(context);
            this.error = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... callStrings) {
        	DisplayHolds dh = this.context.get();
        	Map<String, Map<String, String>> result = null;
        	try {
				RestApiHelper rw = new RestApiHelper();
				// If the fragment is already gone, dh is null and this line throws; the exception
				// is caught and stored like any request failure.
				rw.setEndpointUrl(dh.getString(R.string.api_root) + "campuscommunity/");
				rw.setMethodName("GetStudentHolds");
				rw.addMethodParameters("emplid", callStrings[0]);
				result = rw.call();
			} catch (Exception e) { this.error = new Exception(e); }
        	return Optional.ofNullable(result);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> optionalResult) {
        	DisplayHolds dh = this.context.get();
        	// the screen was left or rotated while loading: nothing to show it in
        	if (dh == null || dh.getContext() == null) {
        		this.context.clear();
        		return;
        	}

        	// Any saved exception goes to HandleError first; when it returns true, the list is
        	// left as it was.
        	if (ESSFragment.HandleError(dh, this.error)) {
                this.context.clear();
        		return;
			}

			// With a result, the records are stored, the rows are rebuilt and the dialog is
			// closed; with an empty Optional, none of this runs.
			optionalResult.ifPresent(r -> {
				dh.holdsDataSet = r;
				dh.setMenuItems();
				if (dh.getProgressDialog() != null) {
					dh.getProgressDialog().dismiss();
				}
			});

            this.context.clear();
        }
    }


	@Override
	public ProgressDialog getProgressDialog() {
		return this.progressDialog;
	}
	
}
