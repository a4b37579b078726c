/*
 * Shows a student's communications as a grouped list, with a switch that flips between recent and
 * archived messages. On view creation the arguments supply the student ID and display name, a
 * progress dialog the user cannot dismiss opens, and a background task fetches the recent set. The
 * task stores its result in one of two cached maps, chosen by the shouldShowArchivedComms flag,
 * and setCommunicationsListView rebuilds the list from whichever map that flag selects. Toggling
 * the switch reuses a cached map, or starts a new fetch when that map is still null.
 */
package edu.pribenor.ess.androidapp.ui.myunlv;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.StyleDefaultItem;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

public class DisplayCommunicationCenter extends Fragment implements View.OnClickListener, ESSFragment {
	
	/**
	 * Student ID taken from the first argument entry and sent with each fetch.
	 */
	private String 						theUserEmplid;
	private ProgressDialog 				progressDialog = null;
	/**
	 * The last list built for each mode; these are assigned only in setCommunicationsListView.
	 */
	private ArrayList<Item> 			itemsMain;
	private ArrayList<Item> 			itemsArchivedComms;
	/**
	 * Cache of recent communications, keyed by a numeric-string record index, where each value
	 * maps field names to values; it stays null until the first recent fetch succeeds.
	 */
	private Map<String, Map<String, String>> 	communicationsDataSet;
	/**
	 * Same shape as communicationsDataSet but for archived records; it stays null until the switch
	 * is first turned on and that fetch succeeds.
	 */
	private Map<String, Map<String, String>> 	archivedCommsDataSet;
	private SwitchMaterial 				showArchivedCommsButton;
	private TextView 					showArchivedCommsText;
	
	/**
	 * Names for the two values of shouldShowArchivedComms, so that comparisons read as modes.
	 */
	private final boolean SHOW_RECENT_COMMS 	= false;
	private final boolean SHOW_ARCHIVED_COMMS 	= true;
	private boolean shouldShowArchivedComms;
	
	public DisplayCommunicationCenter() {
		// Starts in recent mode; onViewCreated sets the flag again together with the switch.
		shouldShowArchivedComms = SHOW_RECENT_COMMS;
	}
	
	
    @Override
    public View onCreateView(
			LayoutInflater layoutInflater,
			ViewGroup viewGroup,
			Bundle savedInstanceState) {
		super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    	return layoutInflater.inflate(R.layout.activity_display_communication_center, viewGroup, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
    	String [] MYUNLVSPECS;
        
        // requireArguments throws if the fragment has no arguments; entry 0 must be the student ID
        // and entry 1 the name shown on screen.
        Bundle bundle = this.requireArguments();
        
        MYUNLVSPECS = (String[])bundle.getSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS");
        theUserEmplid = MYUNLVSPECS[0];
		showArchivedCommsButton = requireView().findViewById(R.id.show_archived_comms_btn);
		showArchivedCommsText   = requireView().findViewById(R.id.show_archived_comms_btn_txt);
		
        showArchivedCommsButton.setOnClickListener(this);
		// The switch and the flag are reset together so that the first fetch and the label both
		// agree on recent mode.
		showArchivedCommsButton.setChecked(SHOW_RECENT_COMMS);
		shouldShowArchivedComms = SHOW_RECENT_COMMS;

        TextView tv = requireView().findViewById(R.id.loggedInUserTextView);
        tv.setText(MYUNLVSPECS[1]);
        
        // The dialog is indeterminate and not cancelable, so the user waits until onPostExecute
        // dismisses it.
        progressDialog = ProgressDialog.show(this.requireContext(), "Loading...", "Communications", true,false);
        new queryStudentCommunications(this).execute(theUserEmplid, boolToText(shouldShowArchivedComms));
    }


    public void setCommunicationsListView() {
        EntryListAdapter adapter;
    	
    	Map<String, Map<String, String>> communicationsSet;
    	
		if (shouldShowArchivedComms) {
			communicationsSet = archivedCommsDataSet;
		} else {
			communicationsSet = communicationsDataSet;
		}

        ArrayList<Map<String, String>> listPending  = new ArrayList<>();
        ArrayList<Map<String, String>> listComplete = new ArrayList<>();
        ArrayList<Map<String, String>> listOther    = new ArrayList<>();

        ArrayList<Map<String, String>> listCompletedTickets = new ArrayList<>();

        // Keys are parsed into a TreeSet so records come out in numeric order: "2" sorts before
        // "10", which string order would reverse. A non-numeric key throws NumberFormatException.
        SortedSet<Integer> keys = new TreeSet<>();
        for(String key : communicationsSet.keySet()){
        	keys.add(Integer.parseInt(key));
        }

        for(Integer key : keys){
        	// A status equal to the text "null" marks a completed ticket, which is read through
        	// its own fields (COMM_DESCR, COMM_COMPLETED_DT, FILENAME). Any other status is a
        	// message, sorted by code: P is pending, C is complete, and anything else goes to
        	// other.
        	if (!communicationsSet.get(key.toString()).get("NV_COMM_TRANS_STAT").equals("null")) {
	            String status = communicationsSet.get(key.toString()).get("NV_COMM_TRANS_STAT");
	            Map<String, String> map = new HashMap<>();
	            map.put("DESCR", communicationsSet.get(key.toString()).get("MSG_DESCR"));
	            map.put("DATETIME_INFO", communicationsSet.get(key.toString()).get("DATETIME_CREATED"));
	            if (status.equals("P")) {
	            	listPending.add(map);
	            } else if (status.equals("C")) {
	            	listComplete.add(map);
	            } else {
	            	listOther.add(map);
	            }
	            continue;
        	}
        	Map<String, String> map = new HashMap<>();
			map.put("DESCR", communicationsSet.get(key.toString()).get("COMM_DESCR"));
			map.put("DATETIME_INFO", communicationsSet.get(key.toString()).get("COMM_COMPLETED_DT"));
			map.put("FILENAME", communicationsSet.get(key.toString()).get("FILENAME"));
			listCompletedTickets.add(map);
        }

        // Groups are emitted in a fixed order (Pending, Completed, Other, then tickets), each
        // behind a header, and an empty group gets no header. Example: two P records and one
        // ticket give a header, 2 rows, a header, then 1 row.
        ArrayList<Item> items = new ArrayList<>();
        Map<String, String> map;

        if (listPending.size() > 0) {
	        items.add(new GroupingHeaderItem("Pending Messages"));
	        for (int i = 0; i < listPending.size(); i++){
				map = listPending.get(i);
	            items.add(new StyleDefaultItem(map.get("DESCR"), map.get("DATETIME_INFO")));
	        }
        }
        if (listComplete.size() > 0) {
	        items.add(new GroupingHeaderItem("Completed Messages"));
	        for (int i = 0; i < listComplete.size(); i++){
				map = listComplete.get(i);
	            items.add(new StyleDefaultItem(map.get("DESCR"), map.get("DATETIME_INFO")));
	        }
        }
        if (listOther.size() > 0) {
	        items.add(new GroupingHeaderItem("Other Messages"));
	        for (int i = 0; i < listOther.size(); i++){
				map = listOther.get(i);
	            items.add(new StyleDefaultItem(map.get("DESCR"), map.get("DATETIME_INFO")));
	        }
        }
        if (listCompletedTickets.size() > 0) {
	        items.add(new GroupingHeaderItem(
	        		( shouldShowArchivedComms ? "Archived Communications" : "Completed Communications" ) ) );
	        for (int i = 0; i < listCompletedTickets.size(); i++){
				map = listCompletedTickets.get(i);
	            items.add(new StyleDefaultItem(map.get("DESCR"), map.get("DATETIME_INFO")));
	        }
        }

        // Stores the list under the current mode and sets the switch label to offer the other
        // mode.
        if (shouldShowArchivedComms == SHOW_RECENT_COMMS) {
	        showArchivedCommsText.setText(R.string.show_archived_comms_btn_text);
			itemsMain = items;
			adapter = new EntryListAdapter(this.requireContext(), itemsMain);
		} else if (shouldShowArchivedComms == SHOW_ARCHIVED_COMMS) {
	        showArchivedCommsText.setText(R.string.show_recent_comms_btn_text);
			itemsArchivedComms = items;
			adapter = new EntryListAdapter(this.requireContext(), itemsArchivedComms);
		} else {
			adapter = null;
		}

        ListView lv = requireView().findViewById(R.id.mainListView);
        lv.setAdapter(adapter);
        lv.setTextFilterEnabled(true);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on header rows are ignored; other rows only show a snackbar pointing to
                // MyUNLV.
                if (adapter.getItem((int)id).isSection() == true) return;
            	Snackbar.make(view, "Please visit MyUNLV for detailed message.", Snackbar.LENGTH_LONG).show();
            }
        });

    }
    
    
    /**
     * Encodes the mode flag as YES or NO for the request parameter.
     */
    static String boolToText(boolean bool) { return (bool) ? "YES" : "NO"; }

    
    /**
     * Fetches one mode's communications off the main thread and hands them back to the fragment.
     * The fragment is held through a WeakReference, so a task that outlives the screen does not
     * keep it alive.
     */
    static class queryStudentCommunications extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {
        private final WeakReference<DisplayCommunicationCenter> context;
        private Exception error;

        public queryStudentCommunications(DisplayCommunicationCenter context) {
            this.context = new WeakReference<>(context);
            this.error = null;
        }

        @Override
        protected Optional<Map<String, Map<String, String>>> doInBackground(String... callStrings) {
            DisplayCommunicationCenter dcc = this.context.get();
            Map<String, Map<String, String>> result = null;
        	try {
				RestApiHelper rw = new RestApiHelper();
				// If the fragment is already gone, dcc is null and this line throws; that
				// exception is caught and stored in error like any request failure.
				rw.setEndpointUrl(dcc.getString(R.string.api_root) + "campuscommunity/");
				rw.setMethodName("GetStudentCommunications");
				rw.addMethodParameters("emplid", callStrings[0]);
				// The mode is read from the fragment's flag when the task runs; callStrings[1] is
				// never read.
				rw.addMethodParameters("showOnlyArchived", boolToText(dcc.shouldShowArchivedComms));
				result = rw.call();
			} catch (Exception e) { this.error = new Exception(e); }
        	return Optional.ofNullable(result);
        }

        @Override
        protected void onPostExecute(Optional<Map<String, Map<String, String>>> optionalResult) {
        	DisplayCommunicationCenter dcc;
        	dcc = this.context.get();
        	// the screen was left or rotated while loading: nothing to show it in
        	if (dcc == null || dcc.getContext() == null) {
        		this.context.clear();
        		return;
        	}

        	// Any saved exception goes to HandleError first; when it returns true, the list and
        	// caches are left untouched.
        	if (ESSFragment.HandleError(dcc, this.error)) {
                this.context.clear();
        		return;
			}

			// The result is cached under the mode that is current at delivery, then the list is
			// rebuilt and the dialog closed. With an empty Optional, none of this runs.
			optionalResult.ifPresent(r -> {
				if (dcc.shouldShowArchivedComms == dcc.SHOW_RECENT_COMMS) {
					dcc.communicationsDataSet = r;
				} else if (dcc.shouldShowArchivedComms == dcc.SHOW_ARCHIVED_COMMS) {
					dcc.archivedCommsDataSet = r;
				}
				dcc.setCommunicationsListView();
				if (dcc.progressDialog != null) {
					dcc.progressDialog.dismiss();
				}
			});

            this.context.clear();
        }
    }


	@Override
	public void onClick(View v) {
		if (v.equals(showArchivedCommsButton)) {
			shouldShowArchivedComms = showArchivedCommsButton.isChecked();
			// A fetch starts only when the chosen mode has no cached map; otherwise the list is
			// rebuilt from the cache. Example: switching on the first time fetches archived
			// records, and switching back off redraws the recent cache without a request.
			if (((shouldShowArchivedComms && archivedCommsDataSet == null) || 
					(!shouldShowArchivedComms && communicationsDataSet == null)) ) {
		        progressDialog = ProgressDialog.show(
		        		this.requireContext(), "Loading...", 
		        		(shouldShowArchivedComms ? "Archived Communications" : "Communications"), 
		        		true,false);
		        new queryStudentCommunications(this).execute(theUserEmplid, boolToText(shouldShowArchivedComms));
			} else {
				setCommunicationsListView();
			}
		}
	}


	@Override
	public ProgressDialog getProgressDialog() {
		return this.progressDialog;
	}
	
}
