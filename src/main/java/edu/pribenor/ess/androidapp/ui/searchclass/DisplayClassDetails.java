package edu.pribenor.ess.androidapp.ui.searchclass;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryItem;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.SearchClassAvailabilityItem;
import edu.pribenor.ess.androidapp.item.SearchClassCombinedSectItem;
import edu.pribenor.ess.androidapp.item.SearchClassMainDetailItem;
import edu.pribenor.ess.androidapp.item.SearchClassMtgPatternsItem;
import edu.pribenor.ess.androidapp.item.StyleValue1Item;
import edu.pribenor.ess.androidapp.sdk.Building;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Shows one class as a list of sections. Every data set comes back from the service as rows keyed
 * by index strings "0", "1", "2", and so on, each row a map of column name to string value.
 */
public class DisplayClassDetails extends Fragment implements ESSFragment, SwipeRefreshLayout.OnRefreshListener {

  // user Intent variables
  public static final String EXTRA_BUILDINGSPECS = "edu.pribenor.ess.androidapp.BUILDINGSPECS";
  public static final String EXTRA_SELECTEDTERM = "edu.pribenor.ess.androidapp.selectedTerm";
  private static final String TAG = "DisplayClassDetails";
  private ProgressDialog progressDialog = null;
  private boolean isCombinedSection = false;
  private SwipeRefreshLayout swipeCtrl;
  // user defined variables
  private String selectedTerm;
  private String selectedClassNbr;
  private Map<String, Map<String, String>> classMtgPatternsDataSet;
  private Map<String, Map<String, String>> classComponentsDataSet;
  private Map<String, Map<String, String>> classAttributesDataSet;
  private Map<String, Map<String, String>> cmbndSectCapsDataSet;
  private Map<String, String> classMainDetailsMap;
  private Map<String, Map<String, String>> combinedSectionsDataSet;
  private String studentGrade;
  private boolean showGrade;
  private View.OnLayoutChangeListener bldgIconsListener;

  // **** get and Load data for the ListView

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // getting the selected term and class nbr from the arguments
    DisplayClassDetailsArgs args = DisplayClassDetailsArgs.fromBundle(requireArguments());
    selectedTerm = args.getSelectedTerm();
    selectedClassNbr = args.getSelectedClassNbr();
    showGrade = args.getShowGrade();
    if (showGrade) {
      studentGrade = args.getStudentGrade();
    }
    // initializing the progress dialog
    progressDialog = ProgressDialog.show(requireContext(), "Loading...", "Class Details", true, false);
    // Starts a fixed chain of tasks: main details, meeting patterns, components, attributes,
    // combined-section caps, then combined sections only for a combined class. Each task starts
    // the next from its onPostExecute, so each data set field is filled before setListView reads
    // it. The chain ends in requireView(), which works because onPostExecute runs on the main
    // thread only after this method has returned the inflated view.
    new queryClassMainDetails(this).execute();
    return inflater.inflate(R.layout.activity_display_class_details, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // swipe control
    swipeCtrl = view.findViewById(R.id.classdetailrefresh);
    swipeCtrl.setOnRefreshListener(DisplayClassDetails.this);
  }

  public void setListView() {
    // **** load the data set for the list view

    // creating the object for the view set
    ArrayList items = new ArrayList<>();

    Log.e(TAG, "setListView: classMainDetailsMap " + classMainDetailsMap);
    Log.e(TAG, "setListView: classMtgPatternsDataSet " + classMtgPatternsDataSet);
    Log.e(TAG, "setListView: classAttributesDataSet " + classAttributesDataSet);
    Log.e(TAG, "setListView: cmbndSectCapsDataSet " + cmbndSectCapsDataSet);

    // adding data to the object data source

    if (classMainDetailsMap != null && classMainDetailsMap.size() > 0) {
      items.add(new EntryItem(classMainDetailsMap.get("TERM_DESCR") + "  " + classMainDetailsMap.get("SUBJECT") + " "
          + classMainDetailsMap.get("CATALOG_NBR") + " - " + classMainDetailsMap.get("CLASS_SECTION") + " ("
          + classMainDetailsMap.get("COMPONENT") + ")", classMainDetailsMap.get("CLASS_TITLE"),
          "dont_show"));
      ESSFragment.setTitle(this, classMainDetailsMap.get("SUBJECT") + " "
          + classMainDetailsMap.get("CATALOG_NBR") + " - " + classMainDetailsMap.get("CLASS_TITLE"));
      // studentGrade is assigned only when showGrade is true, so showGrade must be tested first.
      if (showGrade && !studentGrade.trim().equals("")) {
        items.add(new GroupingHeaderItem("Grade"));
        items.add(new StyleValue1Item("Your assigned grade is " + studentGrade));
      }
      items.add(new GroupingHeaderItem("Class Details"));

      String enrlStatus = classMainDetailsMap.get("ENRL_STATUS");
      String career = classMainDetailsMap.get("CAREER");
      String classNbr = classMainDetailsMap.get("CLASS_NBR");
      String units = classMainDetailsMap.get("UNITS");
      String dates = classMainDetailsMap.get("START_DT") + " - " + classMainDetailsMap.get("END_DT");
      String sessionDescr = classMainDetailsMap.get("SESSION_DESCR");
      String gradingBasis = classMainDetailsMap.get("GRADING_BASIS");
      String location = classMainDetailsMap.get("LOCATION");
      String campus = classMainDetailsMap.get("CAMPUS");
      String instructionMode = classMainDetailsMap.get("INSTRUCTION_MODE");

      Drawable enrolmentStatusDrawable = GfxUtils.getImageIcon(requireContext(), enrlStatus);
      items.add(new SearchClassMainDetailItem(
              enrolmentStatusDrawable,
              enrlStatus,
              career,
              classNbr,
              units,
              dates,
              sessionDescr,
              gradingBasis,
              location,
              campus,
              instructionMode));

      // A data set counts as empty unless it has a row "0". A map with rows that start at any
      // other index is not shown.
      if (classComponentsDataSet != null && classComponentsDataSet.size() > 0 && classComponentsDataSet.get("0") != null) {
        items.add(new GroupingHeaderItem("Class Components"));

        // ordering data set by index
        SortedSet<Integer> classComponentsSorted = new TreeSet<>();
        for (String key : classComponentsDataSet.keySet()) {
          classComponentsSorted.add(Integer.parseInt(key));
        }
        for (int i : classComponentsSorted) {
          Map<String, String> mapItem = classComponentsDataSet.get(Integer.toString(i));
          items.add(new StyleValue1Item(mapItem.get("COMPONENT"), mapItem.get("OPT_REQ")));
        }
      }
    }

    // adding extra data
    if (classMtgPatternsDataSet != null && classMtgPatternsDataSet.size() > 0 && classMtgPatternsDataSet.get("0") != null) {
      items.add(new GroupingHeaderItem("Meeting Information"));

      // ordering data set by index
      SortedSet<Integer> classMtgPatternsSorted = new TreeSet<>();
      for (String key : classMtgPatternsDataSet.keySet()) {
        classMtgPatternsSorted.add(Integer.parseInt(key));
      }
      for (int i : classMtgPatternsSorted) {

        Map<String, String> mapItem = classMtgPatternsDataSet.get(Integer.toString(i));
        String days = "N/A";
        // The service can send the literal text "null" for a missing column, so it is tested
        // alongside a real null. For example, MEETING_DAYS "MoWe", start "10:00" and end "11:15"
        // give "MoWe 10:00 - 11:15". A missing start time leaves just "MoWe", a missing end time
        // "MoWe 10:00".
        if (mapItem != null && mapItem.get("MEETING_DAYS") != null && !mapItem.get("MEETING_DAYS").equals("null")) {
          days = mapItem.get("MEETING_DAYS") + (mapItem.get("MEETING_TIME_START") != null && !mapItem.get("MEETING_TIME_START").equals("null")
              ? " " + mapItem.get("MEETING_TIME_START") + (mapItem.get("MEETING_TIME_END") != null && !mapItem.get("MEETING_TIME_END").equals("null")
              ? " - " + mapItem.get("MEETING_TIME_END")
              : "")
              : "");
        }

        String building = mapItem.get("BLDG_CD");
        String room = mapItem.get("ROOM");
        String dates = mapItem.get("MTG_START_DT") + " - " + mapItem.get("MTG_END_DT");
        String instructor = mapItem.get("INSTR_NAME");
        // A days value that is only "-" is shown as "N/A".
        if (days.trim().equals("-")) days = "N/A";
        items.add(new SearchClassMtgPatternsItem(days, building, room, dates, instructor));
      }
    }

    // adding extra data
    String requirement = classMainDetailsMap.get("REQUIREMENT");
    if (requirement != null && !requirement.trim().equals("") && !requirement.equals("null")) {
      Log.e(TAG, "setListView: REQUIREMENT" + requirement);
      items.add(new GroupingHeaderItem("Enrollment Requirements"));
      items.add(new StyleValue1Item(requirement.trim()));
    }

    // adding extra data
    if (classAttributesDataSet != null && classAttributesDataSet.size() > 0 && classAttributesDataSet.get("0") != null) {
      items.add(new GroupingHeaderItem("Class Attributes"));

      // ordering data set by index
      SortedSet<Integer> classAttributesSorted = new TreeSet<>();
      for (String key : classAttributesDataSet.keySet()) {
        classAttributesSorted.add(Integer.parseInt(key));
      }

      for (int i : classAttributesSorted) {

        Map<String, String> mapItem = classAttributesDataSet.get(Integer.toString(i));
        String value = mapItem.get("CRSE_ATTR_VALUE");
        items.add(new StyleValue1Item(value));
      }
    }

    // adding class availability information
    items.add(new GroupingHeaderItem("Class Availability"));
    // For a combined section, availability comes from row "0" of the caps data set instead of the
    // class's own ENRL_CAP, ENRL_TOT, WAIT_CAP and WAIT_TOT fields.
    if (this.isCombinedSection) {
      items.add(new SearchClassAvailabilityItem(
              cmbndSectCapsDataSet.get("0").get("ENRL_CAP"),
              cmbndSectCapsDataSet.get("0").get("ENRL_TOT"),
              cmbndSectCapsDataSet.get("0").get("WAIT_CAP"),
              cmbndSectCapsDataSet.get("0").get("WAIT_TOT"),
              isCombinedSection));
      // ordering data set by index
      if (combinedSectionsDataSet != null && combinedSectionsDataSet.get("0") != null) {
        items.add(new GroupingHeaderItem("Combined Section"));
        SortedSet<Integer> combinedSectionsSorted = new TreeSet<>();
        for (String key : this.combinedSectionsDataSet.keySet()) {
          combinedSectionsSorted.add(Integer.parseInt(key));
        }

        for (int i : combinedSectionsSorted) {

          Map<String, String> mapItem = this.combinedSectionsDataSet.get(Integer.toString(i));
          Drawable enrolmentStatusDrawable = GfxUtils.getImageIcon(requireContext(), mapItem.get("ENRL_STATUS"));
          items.add(new SearchClassCombinedSectItem(
                  enrolmentStatusDrawable,
                  mapItem.get("ENRL_STATUS"),
                  mapItem.get("SUBJECT") + " " + mapItem.get("CATALOG_NBR") + "-" + mapItem.get("CLASS_SECTION") + " " + mapItem.get("SSR_COMPONENT") + " (" + mapItem.get("CLASS_NBR") + ")",
                  mapItem.get("CLASS_TITLE"),
                  mapItem.get("ENRL_TOT"),
                  mapItem.get("WAIT_TOT")));
        }
      }
    } else {
      items.add(new SearchClassAvailabilityItem(
              classMainDetailsMap.get("ENRL_CAP"),
              classMainDetailsMap.get("ENRL_TOT"),
              classMainDetailsMap.get("WAIT_CAP"),
              classMainDetailsMap.get("WAIT_TOT"),
              isCombinedSection));
    }

    // adding extra data
    String notes = classMainDetailsMap.get("NOTES");
    if (notes != null && !notes.trim().equals("") && !notes.trim().equals("null")) {
      items.add(new GroupingHeaderItem("Class Notes"));
      // Notes and description arrive as HTML and are reduced to plain text before display.
      items.add(new StyleValue1Item(Html.fromHtml(notes).toString()));
    }

    // adding extra data
    String description = classMainDetailsMap.get("DESCRIPTION");
    if (description != null && !description.trim().equals("") && !description.equals("null")) {
      items.add(new GroupingHeaderItem("Description"));
      items.add(new StyleValue1Item(Html.fromHtml(description).toString()));
    }

    // create the adapter for the view set
    EntryListAdapter adapter = new EntryListAdapter(requireContext(), items, true);

    // bind the view to the adapter
    ListView ls = requireView().findViewById(R.id.mainListView);
    ls.setAdapter(adapter);
    ls.setTextFilterEnabled(true);

    // **** work around while view set is loading/busy
    if (progressDialog != null) progressDialog.dismiss();
    if (swipeCtrl.isRefreshing()) swipeCtrl.setRefreshing(false);

    // The building icons are created by the adapter while the list lays out, so the click handler
    // is attached again on every layout pass, to the icon of each row shown. A reload replaces the
    // listener of the previous load.
    ls.removeOnLayoutChangeListener(bldgIconsListener);
    ls.addOnLayoutChangeListener(bldgIconsListener = new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (adapter.areAllItemsEnabled()) {
          // attach the map click handler to each building icon shown
          for (int i = 0; i < ls.getChildCount(); i++) {
            ImageView img = ls.getChildAt(i).findViewById(R.id.list_item_searchclass_building_drawable);
            if (img != null) {
              img.setOnClickListener(DisplayClassDetails.this::displayBldgOnMap);
            }
          }
        }
      }
    });
  }

  // **** user functions

  // display Building on Map
  public void displayBldgOnMap(View v) {
    // quering building details by abbreviation
    String abbr = (String) v.getTag();
    // query building info
    progressDialog = ProgressDialog.show(requireContext(), "Locating...", "Building: " + abbr, true, false);
    // Reuses the shared progressDialog field. getBuildingByAbbr dismisses it on success or when no
    // building is returned.
    new getBuildingByAbbr(this).execute(abbr);
  }

  // ------- get and load data functions

  @Override
  public ProgressDialog getProgressDialog() {
    return progressDialog;
  }

  /**
   * Starts the same task chain as the first load, and the data set fields are overwritten as the
   * tasks complete.
   */
  @Override
  public void onRefresh() {
    swipeCtrl.setRefreshing(true);
    new queryClassMainDetails(this).execute();
  }

  //*** user defined async tasks

  static class getBuildingByAbbr extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public getBuildingByAbbr(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {

      DisplayClassDetails fragment = context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(fragment.getString(R.string.api_root) + "buildings/");
        // 3) set method name to call
        obj.setMethodName("getBuildingByAbbr");
        // 4) add the method parameters
        obj.addMethodParameters("Abbreviation", inputArgs[0]);
        // Sent to the service as the text "TRUE", not as a boolean.
        obj.addMethodParameters("CampusTourOnly", "TRUE");
        // 5) call the method to get the resultset
        dataSet = obj.call();

      } catch (Exception e) {
        error = new Exception(e);
      }

      // After a caught exception dataSet is still null, so the result is empty and the error field
      // carries the failure.
      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      if (!result.isPresent()) {
        if (context.progressDialog != null) context.progressDialog.dismiss();
        this.context.clear();
        return;
      }

      // passing the building details to the Building Details page
      result.ifPresent(map -> {
        Log.e("DisplayClassDetails", "onPostExecute: " + map);
        // Only row "0" is used. A missing or non-numeric LATITUDE or LONGITUDE stays 0.0, as
        // Building reads missing coordinates.
        Map<String, String> mapItem = map.get("0");
        Building buildSpecs = new Building();
        buildSpecs.abbreviation = mapItem.get("ABBREVIATION");
        buildSpecs.name = mapItem.get("NAME");
        buildSpecs.description = mapItem.get("DESCRIPTION");
        buildSpecs.imageurl = mapItem.get("IMAGEURL");
        String tempLatitude = mapItem.get("LATITUDE");
        String tempLongitude = mapItem.get("LONGITUDE");
        try {
          buildSpecs.latitude = Double.parseDouble(tempLatitude);
          buildSpecs.longitude = Double.parseDouble(tempLongitude);
        } catch (NullPointerException | NumberFormatException e) {
          // the building still opens, without a place on the map
        }

        if (context.progressDialog != null) context.progressDialog.dismiss();
        // Navigation needs the fragment's view, so this runs only while the view exists.
        Navigation.findNavController(context.requireView()).navigate(DisplayClassDetailsDirections.actionDisplayClassDetailsToDisplayBuildingDetails(buildSpecs));
      });

      this.context.clear();
    }
  }

  /**
   * Last link of the chain for a combined class. It is started only from queryClassCmbndSectCaps
   * after a second caps row is found.
   */
  static class queryClassCombinedSections extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassCombinedSections(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetCombinedSections");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        error = new Exception(e);
      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      // With no data set, setListView is not called from here.
      result.ifPresent(map -> {
        // assigning the data set to the internal variable
        context.combinedSectionsDataSet = map;

        // load the tabular result
        context.setListView();

        // **** work around while view set is loading/busy
        if (context.progressDialog != null) context.progressDialog.dismiss();
        if (context.swipeCtrl.isRefreshing()) context.swipeCtrl.setRefreshing(false);
      });

      this.context.clear();
    }
  }

  /**
   * Fetches the caps rows whose count decides whether the class is combined. This task also
   * dismisses the progress dialog and stops the swipe indicator, even when the page is built later
   * by queryClassCombinedSections.
   */
  static class queryClassCmbndSectCaps extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassCmbndSectCaps(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetCmbndSectCaps");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        error = new Exception(e);
      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // a page left before the load ended takes no result
      if (context == null || context.getView() == null) {
        this.context.clear();
        return;
      }
      // **** general error handling
      if (ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        // This error path also dismisses the dialog. The dialog does not block, but it would
        // otherwise stay shown.
        if (context.progressDialog != null) context.progressDialog.dismiss();
        this.context.clear();
        return;
      }

      // With no caps data set, an empty map stands in so setListView still runs and builds the
      // page.
      if (!result.isPresent()) {
        context.cmbndSectCapsDataSet = new HashMap<>();

        // load the tabular result
        context.setListView();
      } else {
        result.ifPresent(map -> {
          // assigning the data set to the internal variable
          context.cmbndSectCapsDataSet = map;

          // **** check weather the class is a combined section or not
          if (context.cmbndSectCapsDataSet.get("1") != null) {
            context.isCombinedSection = true;

            // call to get the combined sections details
            new queryClassCombinedSections(context).execute();

          } else {
            // not combined section
            // load the tabular result
            context.setListView();
          }
        });
      }

      // **** work around while view set is loading/busy
      if (context.progressDialog != null) context.progressDialog.dismiss();
      if (context.swipeCtrl.isRefreshing()) context.swipeCtrl.setRefreshing(false);

      this.context.clear();
    }
  }

  static class queryClassAttributes extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassAttributes(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetClassAttributes");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        error = new Exception(e);
      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      // With no data set, the field keeps its previous value, which is null on first load or the
      // earlier data on a refresh. The chain still goes on.
      result.ifPresent(map -> {
        // assigning the data set to the internal variable
        context.classAttributesDataSet = map;
      });

      new queryClassCmbndSectCaps(context).execute();
      this.context.clear();
    }
  }

  static class queryClassComponents extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassComponents(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetClassComponents");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        error = new Exception(e);
      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      // As with attributes, an empty result keeps the previous value and the chain still moves on
      // to attributes.
      result.ifPresent(map -> {
        // assigning the data set to the internal variable
        context.classComponentsDataSet = map;
      });

      new queryClassAttributes(context).execute();
      this.context.clear();
    }
  }

  static class queryClassMtgPatterns extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassMtgPatterns(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetClassMtgPatterns");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        Log.e(TAG, "doInBackground: GetClassMtgPatterns", e);
        error = new Exception(e);

      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      // An empty result keeps the previous value. Components are fetched next either way.
      result.ifPresent(map -> {
        // assigning the data set to the internal variable
        context.classMtgPatternsDataSet = map;
      });
      new queryClassComponents(context).execute();

      this.context.clear();
    }
  }

  /**
   * First link of the chain. Only row "0" of the result is kept, as the main detail map, and the
   * chain goes on only when the call returned a data set. With no data set, nothing further is
   * loaded and setListView is never called.
   */
  static class queryClassMainDetails extends AsyncTask<String, Void, Optional<Map<String, Map<String, String>>>> {

    private final WeakReference<DisplayClassDetails> context;
    private Exception error = null;

    public queryClassMainDetails(DisplayClassDetails p_context) {
      context = new WeakReference<>(p_context);

      error = null;
    }

    @Override
    protected Optional<Map<String, Map<String, String>>> doInBackground(String... inputArgs) {
      DisplayClassDetails context = this.context.get();

      Map<String, Map<String, String>> dataSet = null;

      try {
        // 1) create new object
        RestApiHelper obj = new RestApiHelper();
        // 2) set service URL
        obj.setEndpointUrl(context.getString(R.string.api_root) + "curriculum/");
        // 3) set method name to call
        obj.setMethodName("GetClassDetails");
        // 4) add the method parameters
        obj.addMethodParameters("term", context.selectedTerm);
        obj.addMethodParameters("classNbr", context.selectedClassNbr);
        // 5) call the method to get the resultset
        dataSet = obj.call();
      } catch (Exception e) {
        Log.e(TAG, "doInBackground: GetClassDetails ", e);
        error = new Exception(e);
      }

      return Optional.ofNullable(dataSet);
    }

    @Override
    protected void onPostExecute(Optional<Map<String, Map<String, String>>> result) {
      DisplayClassDetails context = this.context.get();
      // **** general error handling; a page left before the load ended takes no result
      if (context == null || context.getView() == null || ESSFragment.HandleErrorUnlessEmpty(context, this.error)) {
        this.context.clear();
        return;
      }

      result.ifPresent(map -> {
        // assigning the data set to the internal variable
        context.classMainDetailsMap = map.get("0");

        new queryClassMtgPatterns(context).execute();
      });
      this.context.clear();
    }
  }
}
