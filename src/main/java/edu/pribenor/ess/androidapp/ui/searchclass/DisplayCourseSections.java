/*
 * Shows the sections of one course as a list: onViewCreated reads the selected term and a
 * CourseSectionDescrList from the navigation arguments, and setListView turns them into a heading
 * row followed by one SearchCourseSectionItem per section. Tapping a row navigates to the class
 * details screen with the term and that row's class number. The items list is shared by the
 * adapter and the click listener, so a ListView position is also an index into items.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.SearchCourseSectionItem;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.ESSFragment;

import java.util.ArrayList;

public class DisplayCourseSections extends Fragment implements ESSFragment {

    /**
     * Public key string for the selected term; this class itself reads the term through
     * DisplayCourseSectionsArgs, not by this key.
     */
    public static final String EXTRA_SELECTEDTERM = "edu.pribenor.ess.androidapp.selectedTerm";
    private static final String TAG = "DisplayCourseSections";
    private CourseSectionDescrList inputCourses;
    private String selectedTerm;    // Selected Term
    /**
     * Rows backing the adapter; the click listener indexes this same list by the clicked ListView
     * position.
     */
    private ArrayList<Item> items;
    private ListView mainListView;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Only inflates the layout; the rows are filled in onViewCreated, once the inflated view
        // can be searched with findViewById.
        return inflater.inflate(R.layout.activity_display_course_sections, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment has no arguments, and fromBundle throws
        // IllegalArgumentException if selectedTerm, numRows or courseList is absent, so both
        // fields below are set before setListView runs.
        DisplayCourseSectionsArgs args = DisplayCourseSectionsArgs.fromBundle(requireArguments());
        selectedTerm = args.getSelectedTerm();
        args.getNumRows();
        inputCourses = args.getCourseList();

        setListView();
    }

    // Establish rows from input list
    public void setListView() {
        // Create EntryListAdapter list of rows from input list
        items = new ArrayList<>();

        int size = inputCourses.items.size();
        // An empty course list gets no heading row and, in the loop below, no title change; the
        // list view is still set up, with zero rows.
        if (size > 0) {
            // add grouping header from first row
            items.add(new GroupingHeaderItem(inputCourses.items.get(0).subject + " " + inputCourses.items.get(0).courseNbr));
        }

        for (int i = 0; i < inputCourses.items.size(); i++) {
            CourseSectionDescr entry = inputCourses.items.get(i);
            // The title uses the first entry's subject and course number, the same text as the
            // heading row; for example, subject "MATH" and courseNbr "101" give "MATH 101".
            if (i == 0) {
                // set activity title
                requireActivity().setTitle(entry.subject + " " + entry.courseNbr);
            }

            // get icon
            Drawable icon = GfxUtils.getImageIcon(requireContext(), entry.enrlStatusDescr);

            items.add(
                    new SearchCourseSectionItem(
                            icon,
                            entry.enrlStatusDescr,
                            entry.session,
                            entry.section,
                            entry.classNbr,
                            entry.units,
                            entry.mtgPattern,
                            entry.location,
                            entry.instr_name
                    )
            );
        }

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), items);
        // requireView is usable here because setListView is only called from onViewCreated, after
        // the view exists.
        mainListView = requireView().findViewById(R.id.mainListView);

        // Set the ListView to use the EntryListAdapter
        mainListView.setAdapter(adapter);

        // By setting the 'setTextFilterEnabled' option to true, the list view will allow filtering.
        mainListView.setTextFilterEnabled(true);

        // What to do when the item is clicked?
        mainListView.setOnItemClickListener((AdapterView<?> parent, final View view, int position, long id) -> {
            // Navigate to display Class detail
            DisplayCourseSectionsDirections.ActionDisplayCourseSectionsToDisplayClassDetails directions =
                    DisplayCourseSectionsDirections.actionDisplayCourseSectionsToDisplayClassDetails(
                            selectedTerm,   // term
                            ((SearchCourseSectionItem)(items.get(position))).classNbr,    // selectedClassNbr
                            false,  // showGrade
                            null    // grade
            );
            // The NavController is looked up from this fragment's view at click time and follows
            // the action id carried by the directions object.
            Navigation.findNavController(requireView()).navigate(directions);
        });
    }

    @Override
    public ProgressDialog getProgressDialog() {
        // This screen supplies no progress dialog to ESSFragment callers.
        return null;
    }
}
