/*
 * Shows three login-related preferences stored in a private SharedPreferences file and lets the
 * user edit them: a saved ID, a remember-me flag and a clear-login flag. onCreateView inflates the
 * layout. onViewCreated opens the preferences, fills the ID field and both toggles from the stored
 * values, and then wires each toggle's click to a handler. The handlers write each change back
 * with apply(), so every click is saved at once rather than when the screen is left. Both handlers
 * use the pref field set in onViewCreated, so they only work after the view exists.
 */
package edu.pribenor.ess.androidapp.ui.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import edu.pribenor.ess.androidapp.R;

public class DisplaySettings extends Fragment {

    /**
     * Opened in onViewCreated and shared by both click handlers; it is null before then.
     */
    private SharedPreferences pref;
    /**
     * Reassigned in onRememberMeToggleClicked so that the alert's OK button can uncheck the same
     * button later.
     */
    private CompoundButton rememberMeToggleButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.activity_display_settings,container,false);

    }
    @Override
    public void onViewCreated( View viewRoot, Bundle bundle) {
        super.onViewCreated(viewRoot, bundle);
        super.onCreate(bundle);

        // Other code reading these keys must open the same file name, because SharedPreferences
        // are looked up by name.
        pref = requireActivity().getApplicationContext().getSharedPreferences("UNLVMobileSharedprefs", Context.MODE_PRIVATE);

        String myUnlvId = pref.getString("MYUNLVID", null);
        // An empty stored string is treated like a missing one, and the field keeps the text the
        // layout gives it.
        if (myUnlvId != null && !myUnlvId.equals("")) {
            ((EditText) viewRoot.findViewById(R.id.myunlvIdEditText)).setText(myUnlvId);
        }

        boolean rememberMeBool = pref.getBoolean("REMEMBERME", false);
        rememberMeToggleButton = viewRoot.findViewById(R.id.rememberMeToggleButton);
        rememberMeToggleButton.setChecked(rememberMeBool);
        // A click listener is used instead of a checked-change listener, so the setChecked calls
        // here and in the alert do not run the handler.
        rememberMeToggleButton.setOnClickListener(this::onRememberMeToggleClicked);
        boolean clearLoginBool = pref.getBoolean("CLEARLOGIN", false);
        CompoundButton clearLoginToggleButton = viewRoot.findViewById(R.id.clearLoginToggleButton);
        clearLoginToggleButton.setChecked(clearLoginBool);
        clearLoginToggleButton.setOnClickListener(this::onClearLoginToggleClicked);
    }
    /**
     * Checking the toggle saves the trimmed ID and REMEMBERME=true, but only for a non-empty ID.
     * Unchecking removes MYUNLVID and sets REMEMBERME to false.
     */
    public void onRememberMeToggleClicked(View view) {
        rememberMeToggleButton = (CompoundButton) view;
        // isChecked already gives the new state, because CompoundButton toggles itself before it
        // runs the click listener.
        if (rememberMeToggleButton.isChecked()) {
            // The ID is read from the field only when the toggle is clicked, so later edits to the
            // field are not saved until the toggle is switched again.
            String myUnlvId = ((EditText) requireView().findViewById(R.id.myunlvIdEditText)).getText().toString().trim();

            if ((myUnlvId != null) && (!myUnlvId.equals(""))) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("REMEMBERME", true);
                editor.putString("MYUNLVID", myUnlvId);
                editor.apply();
            } else {
                //ALERT
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setIcon(R.drawable.ic_launcher);
                builder.setTitle("Warning");
                builder.setMessage(R.string.ac_settings_rememberme_warning);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // The click has already checked the button, so OK unchecks it again;
                        // nothing was written to the preferences on this path.
                        rememberMeToggleButton.setChecked(false);
                    }
                });
                builder.create();
                builder.show();
            }
        } else {
            // Switching off forgets the ID as well as the flag, so switching on again needs a
            // non-empty ID in the field.
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("REMEMBERME", false);
            editor.remove("MYUNLVID");
            editor.apply();
        }
    }

    /**
     * Stores the toggle's new checked state directly; unlike remember-me, it needs no other input.
     */
    public void onClearLoginToggleClicked(View view) {
        CompoundButton clearLoginToggleButton = (CompoundButton) view;
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("CLEARLOGIN", clearLoginToggleButton.isChecked());
        editor.apply();
    }

}
