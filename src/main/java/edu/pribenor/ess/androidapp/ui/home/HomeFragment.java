/*
 * Gates the home screen on a stored login, then fills two grids. onViewCreated reads the shared
 * preferences. A pending clear flag, or an expired or absent session, blanks the stored identity
 * and sends the user to LoginActivity through forceLogin. Otherwise it rebuilds the LoggedInUser,
 * publishes it on App and calls postAuthSetItems. That method greets the user, fills the top grid
 * through setMenuItems, and either shows a re-login prompt or fetches the class schedule on the IO
 * worker, whose callback builds rows for setSubListView. The options menu offers a confirmed
 * logout that clears the same preferences.
 */
package edu.pribenor.ess.androidapp.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.item.EntryListAdapter;
import edu.pribenor.ess.androidapp.item.GridMenuItem;
import edu.pribenor.ess.androidapp.item.GroupingHeaderItem;
import edu.pribenor.ess.androidapp.item.Item;
import edu.pribenor.ess.androidapp.item.ItemType;
import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.sdk.RestApiHelper;
import edu.pribenor.ess.androidapp.shared.GfxUtils;
import edu.pribenor.ess.androidapp.ui.login.LoginActivity;
import edu.pribenor.ess.androidapp.ui.login.data.Result;
import edu.pribenor.ess.androidapp.ui.login.data.model.LoggedInUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class HomeFragment extends Fragment {
    /**
     * Tag used by every Log call in this class.
     */
    static final String TAG = "DisplayMyunlvActivity";
    /**
     * Lower grid for class-schedule rows. It is bound in onCreateView and refilled by
     * postAuthSetItems and setSubListView, so those must run after the view exists.
     */
    GridView subListView;
    /**
     * Assigned in onViewCreated. The logout handler writes through it, so it must not be used
     * before the view is created.
     */
    SharedPreferences pref;
    /**
     * Rebuilt from preferences when the session is valid. setMenuItems' click handler reads its
     * emplID and name, and logout replaces it with an all-null user.
     */
    LoggedInUser theUser;
    /**
     * Mirrors the stored ISUSERLOGGEDIN flag and is set false on every path here that clears the
     * session.
     */
    boolean isUserLoggedIn = false;
    ProgressDialog progressDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the logout
        // item does not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu that holds the logout item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.activity_display_myunlv_loggedin, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_display_myunlv, container, false);
        subListView = view.findViewById(R.id.mainListView2);
        ImageView workbenchGirl = view.findViewById(R.id.myunlv_menu_bg);
        // Both background images are blurred with the same arguments. The cast assumes the layout
        // gives these views bitmap drawables; any other drawable throws ClassCastException.
        Bitmap girlBmp = ((BitmapDrawable) workbenchGirl.getDrawable()).getBitmap();
        workbenchGirl.setImageBitmap(new GfxUtils().blur(requireContext(), girlBmp, 10.5f));

        ImageView workbenchGirl2 = view.findViewById(R.id.myunlv_menu_bg2);
        girlBmp = ((BitmapDrawable) workbenchGirl2.getDrawable()).getBitmap();
        workbenchGirl2.setImageBitmap(new GfxUtils().blur(requireContext(), girlBmp, 10.5f));


        return view;
    }

    /**
     * NEW_TASK plus CLEAR_TASK starts LoginActivity in a fresh task with the old back stack
     * removed. Finishing the host activity means Back cannot return to this screen.
     */
    protected void forceLogin(){
        Intent loginIntent = new Intent(requireContext(), LoginActivity.class);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
        requireActivity().finish();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The login flow uses the same keys, so renaming any of them breaks the handoff.
        pref = requireContext().getSharedPreferences("UNLVMobileSharedprefs", Context.MODE_PRIVATE);

        boolean clearLogin;
        // A CLEARLOGIN request wins over any stored session. The flag is reset so it acts once,
        // the identity fields are blanked, and the method returns right after forceLogin so no
        // user is built.
        clearLogin = pref.getBoolean("CLEARLOGIN", false);
        if (clearLogin) {
            isUserLoggedIn = false;
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("CLEARLOGIN", false);
            editor.putBoolean("ISUSERLOGGEDIN", false);
            editor.putString("LGGDINUSERID", "");
            editor.putString("LGGDINUSERNAME", "");
            editor.putString("LGGDINUSERFIRSTNAME", "");
            editor.putString("LGGDINUSERLASTNAME", "");
            editor.apply();

            forceLogin();
            return;
        }
        isUserLoggedIn = pref.getBoolean("ISUSERLOGGEDIN", false);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Integer division turns epoch milliseconds into whole days since the epoch, the unit
        // LGGDINDAY is compared in.
        currentTime = currentTime / DateUtils.DAY_IN_MILLIS;   // milli second to day
        long lastLoginInDay = pref.getLong("LGGDINDAY", 0);
        // With LGGDINDAY at 19000, day 19009 gives 9 and keeps the session, while day 19010 gives
        // 10 and ends it. A missing LGGDINDAY reads as 0, so the difference is large and the
        // session ends.
        if (currentTime - lastLoginInDay >= 10 || !isUserLoggedIn) { // 10 days user session , or maybe he's not previously logged in
            // Only a stored session needs blanking; a user who was never logged in goes straight
            // to forceLogin.
            if (isUserLoggedIn) {   // log him out
                isUserLoggedIn = false;
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("ISUSERLOGGEDIN", false);
                editor.putString("LGGDINUSERID", "");
                editor.putString("LGGDINUSERNAME", "");
                editor.putString("LGGDINUSERFIRSTNAME", "");
                editor.putString("LGGDINUSERLASTNAME", "");
                editor.apply();
            }
            forceLogin();
        } else {    // let him in
            // Missing keys read as empty strings, so none of the values passed here is null.
            theUser = new LoggedInUser(pref.getString("LGGDINUSERID", ""),
                    pref.getString("LGGDINUSERNAME", ""),
                    pref.getString("LGGDINUSERFIRSTNAME", ""),
                    pref.getString("LGGDINUSERLASTNAME", ""),
                    pref.getString("LGGDINUSERTOKEN", "")
            );
            // Published before postAuthSetItems, which reads the ID back through
            // App.getSharedInstance().getActiveUser().
            App.getSharedInstance().setActiveUser(theUser);

            postAuthSetItems();
        }
    }

    /**
     * Fills the top grid with one row per title string. The titles array and the activities typed
     * array are parallel, so the clicked position indexes both.
     */
    public void setMenuItems() {
        String[] gridMenuTitles = getResources().getStringArray(R.array.ac_myunlv_student_center_menu_titles_array);

        GridMenuItem gridMenuEntryItem;
        List<Item> mainListItems = new ArrayList<>();
        for (String title : gridMenuTitles) {
            gridMenuEntryItem = new GridMenuItem(title);
            gridMenuEntryItem.accessoryType = "detailIcon";
            mainListItems.add(gridMenuEntryItem);
        }

        EntryListAdapter adapter = new EntryListAdapter(requireContext(), mainListItems);
        // The top grid is looked up in the current view on each call, unlike the lower grid, which
        // is cached in subListView.
        GridView mainListView = requireView().findViewById(R.id.mainListView);
        mainListView.setAdapter(adapter);
        mainListView.setTextFilterEnabled(true);
        mainListView.setOnItemClickListener((parent, view, position, id) -> {
            Item entryItem = mainListItems.get(position);
            // Section rows are not navigable.
            if (entryItem.isSection()) {
                // do nothing
            } else {
                NavController navController = Navigation.findNavController(requireView());
                Bundle args = new Bundle();
                // Each target screen gets theUser's emplID and name as a two-element String array
                // under this key. This relies on theUser having been set, which the valid-session
                // branch of onViewCreated does before calling here.
                args.putSerializable("edu.pribenor.ess.androidapp.MYUNLVSPECS", new String[]{theUser.emplID, theUser.name});
                TypedArray navFragments = App.getAppResources().obtainTypedArray(R.array.ac_myunlv_student_center_menu_activities_array);
                // A position past the end of the typed array, or an entry that is not a resource,
                // yields the default 0 and falls to the error log below. recycle releases the
                // array once the id has been read.
                int navFragmentItem = navFragments.getResourceId(position, 0);
                navFragments.recycle();
                Log.d(TAG, " position : " + position + " , value : " + navFragmentItem);
                // Only these five action ids navigate; any other value is logged and the click
                // does nothing.
                switch (navFragmentItem) {
                    case R.id.action_nav_myunlv_to_displayHolds:
                    case R.id.action_nav_myunlv_to_displayMyClassSchedule:
                    case R.id.action_nav_myunlv_to_displayApplicationStatus:
                    case R.id.action_nav_myunlv_to_displayToDoList:
                    case R.id.action_nav_myunlv_to_displayCommunicationCenter:
                        navController.navigate(navFragmentItem, args);
                        break;
                    default:
                        Log.e(TAG, " Wrong navigation detected , position : " + position + " , value : " + navFragmentItem);
                }
            }
        });
    }

    /**
     * Null or empty rows or data show a single one-column header row. Otherwise the rows go into
     * two columns, and clicking one opens class details.
     */
    public void setSubListView(List<Item> subListItems, Map<String, Map<String, String>> classScheduleDataSet) {
        if (subListItems == null || subListItems.size() == 0 || classScheduleDataSet == null || classScheduleDataSet.size() == 0) {
            List<Item> errorItems = new ArrayList();
            errorItems.add(new GroupingHeaderItem("No class found for current term."));

            EntryListAdapter subListAdapter = new EntryListAdapter(requireContext(), errorItems);
            subListView.setAdapter(subListAdapter);
            // One column lets the single message row span the grid width.
            subListView.setNumColumns(1);
        } else {
            EntryListAdapter subListAdapter = new EntryListAdapter(requireContext(), subListItems);
            subListView.setAdapter(subListAdapter);
            subListView.setNumColumns(2);
            subListView.setTextFilterEnabled(true);
            subListView.setOnItemClickListener((parent, view, position, id) -> {
                Item entryItem = subListItems.get(position);
                // Section header rows are ignored.
                if (entryItem.isSection()) {
                    //Do nothing, just a section header
                } else {
                    String selectedTerm = "2218";
                    // The row's data is looked up under the clicked position as a string: position
                    // 3 reads key "3". Rows and map keys must therefore line up by index.
                    String selectedClassNbr = classScheduleDataSet.get(Integer.toString(position)).get("CLASS_NBR");
                    boolean isPastTerm = true;
                    String studentGrade = classScheduleDataSet.get(Integer.toString(position)).get("CRSE_GRADE");
                    // The factory throws IllegalArgumentException when CLASS_NBR is absent,
                    // because selectedClassNbr must be non-null. A missing CRSE_GRADE passes
                    // through as a null studentGrade.
                    HomeFragmentDirections.ActionNavHomeToDisplayClassDetails args =
                            HomeFragmentDirections.actionNavHomeToDisplayClassDetails(
                                    selectedTerm, selectedClassNbr, isPastTerm, studentGrade
                            );
                    NavController navController = Navigation.findNavController(requireView());
                    navController.navigate(args);
                }
            });
        }
    }

    /**
     * True only for a 10-character string the number pattern accepts. "1234567890" passes, "12345"
     * fails on length, and "ab12345678" fails on the pattern.
     */
    boolean isNsheId(String username) {
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        return username.length() == 10 && pattern.matcher(username).matches();
    }

    /**
     * Needs the fragment's view, since every branch reads widgets through requireView or
     * subListView.
     */
    public void postAuthSetItems() {
        TextView loggedInUserTv = requireView().findViewById(R.id.loggedInUserTextView);
        StringBuffer text = new StringBuffer().append("Hi , ");
        if (theUser != null && theUser.getDisplayName() != null) {
            // Commas become spaces, so "Last,First" shows as "Hi , Last First".
            text.append(theUser.getDisplayName().replace(',', ' '));
            String detailedText = "You logged in with NSHE ID: " + theUser.getUserId() + ", if this is not you please sign out and retry.";
            loggedInUserTv.setText(text);
            loggedInUserTv.setVisibility(View.VISIBLE);

            Snackbar snackbar = Snackbar.make(requireView(), detailedText, Snackbar.LENGTH_SHORT);
            snackbar.show(); /// notify user which account was logged in
        }
        // The top grid is filled whether or not a greeting was shown.
        setMenuItems();
        // A one-element array lets the lambda below capture the ID while the variable itself stays
        // effectively final.
        final String[] id = {App.getSharedInstance().getActiveUser().emplID};
        final String studentRecordsUrl = getString(R.string.api_root) + "studentrecords/";
        // An ID not in NSHE form gets a single prompt row, and clicking it sends the user back to
        // log in. A null ID skips this branch and goes to the fetch.
        if (id[0] != null && !isNsheId(id[0])) {
            List<Item> subListItems = new ArrayList();
            subListItems.add(new GridMenuItem("Login with your NSHE ID to view your class schedule"));

            EntryListAdapter subListAdapter = new EntryListAdapter(requireContext(), subListItems);
            subListView.setAdapter(subListAdapter);
            subListView.setTextFilterEnabled(true);
            subListView.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            forceLogin();
                        }
                    }
            );
            // One column lets the prompt row span the grid width.
            subListView.setNumColumns(1);
        } else {
            // main task - fetch user's class schedule
            App.getIoWorker().dispatchTask(() -> {
                // Runs on the IO worker. An IOException is returned as Result.Error rather than
                // thrown, and the callback object below receives the outcome.
                RestApiHelper restApiHelper = new RestApiHelper();
                restApiHelper.setEndpointUrl(studentRecordsUrl);
                restApiHelper.setMethodName("ClassSchedule");
                restApiHelper.addMethodParameters("nshe_id", id[0]);
                restApiHelper.addMethodParameters("term_id", "2218");

                Map<String, Map<String, String>> classDataset;
                try {
                    classDataset = restApiHelper.call();
                } catch (IOException e) {
                    e.printStackTrace();
                    return new Result.Error(e);
                }
                return new Result.Success(classDataset);
            }, new IOWorker.Callback<Map<String, Map<String, String>>>() {
                @Override
                public void onComplete(Map<String, Map<String, String>> classScheduleDataSet) {
                    List<Item> subListItems = new ArrayList();
                    // Keys are parsed into a TreeSet so rows follow numeric order: keys "10", "2",
                    // "1" give 1, 2, 10 rather than the string order 1, 10, 2. A key that is not a
                    // decimal integer throws NumberFormatException.
                    SortedSet<Integer> mapSortedKeys = new TreeSet<Integer>();
                    for (String key : classScheduleDataSet.keySet()) {
                        mapSortedKeys.add(Integer.parseInt(key));
                    }
                    for (Integer key : mapSortedKeys) {
                        String classNameInfo = classScheduleDataSet.get(key.toString()).get("CLASS_INFO");
                        String classTimeInfo = classScheduleDataSet.get(key.toString()).get("CLASS_MTG_PATTERN");
                        String alphaGrade = classScheduleDataSet.get(key.toString()).get("CRSE_GRADE");
                        GridMenuItem classItem = new GridMenuItem(classNameInfo, classTimeInfo);
                        classItem.setItemType(ItemType.GridMenuItemType2);
                        // A null or single-space grade means no grade, so only graded classes get
                        // the coloured circle image.
                        if (alphaGrade != null && !alphaGrade.equals(" ")) {
                            Bitmap gradedItemCircle = GfxUtils.getBitmapByText(alphaGrade,
                                    App.getAppResources().getColor(R.color.success),
                                    App.getAppResources().getColor(R.color.design_default_color_on_primary)
                            );

                            classItem.itemImg = new BitmapDrawable(App.getAppResources(), gradedItemCircle);
                            classItem.setItemType(ItemType.GridMenuItemType2);
                        }
                        subListItems.add(classItem);
                    }
                    // The callback runs after the request finishes. If the fragment has been
                    // detached by then, getContext is null, and setSubListView's requireContext
                    // would throw.
                    if (getContext() != null)
                        setSubListView(subListItems, classScheduleDataSet);
                }

                @Override
                public void onError(Exception e) {
                    Log.e(TAG, "onError: ", e);
                    // as in onComplete: a detached fragment has no context to show the row in
                    if (getContext() != null)
                        setSubListView(null, null);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Logout is confirmed through a dialog; nothing is cleared unless the user taps Yes.
        if (item.getItemId() == R.id.menu_logout) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setIcon(R.drawable.ic_baseline_check_warning_24);
            builder.setTitle(R.string.alert_dialog_logout_title);
            builder.setMessage(R.string.alert_dialog_logout_message);
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Clears the same identity keys as the expiry path and drops the
                            // in-memory user and greeting. It then restarts LoginActivity in a
                            // fresh task, as forceLogin does.
                            isUserLoggedIn = false;
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putBoolean("ISUSERLOGGEDIN", false);
                            editor.putString("LGGDINUSERID", "");
                            editor.putString("LGGDINUSERNAME", "");
                            editor.putString("LGGDINUSERFIRSTNAME", "");
                            editor.putString("LGGDINUSERLASTNAME", "");
                            editor.apply();
                            theUser = new LoggedInUser(null, null, null, null, null);
                            TextView loggedInUserTv = requireView().findViewById(R.id.loggedInUserTextView);
                            loggedInUserTv.setText("");
                            loggedInUserTv.setVisibility(View.GONE);
                            Intent loginIntent = new Intent(requireContext(), LoginActivity.class);
                            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                            requireActivity().finish();
                        }
                    });
            // A null listener makes the No button simply dismiss the dialog.
            builder.setNegativeButton("No",
                    null
            );
            builder.create();
            builder.show();
            return super.onOptionsItemSelected(item);
        }
        else{
            return super.onOptionsItemSelected(item);
        }
    }
}
