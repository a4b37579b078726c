/*
 * Reads an id and a password and sends them, along with the grant type, client id and client
 * secret taken from string resources, to Client's auth API on the IO worker. On success it writes
 * the user fields and the token into shared preferences, then opens MainActivity and finishes
 * itself. On failure it restores the button and shows a toast. The background task turns any
 * non-2xx reply, or a reply with an empty body, into Result.Error so that onError handles it.
 */
package edu.pribenor.ess.androidapp.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import edu.pribenor.ess.androidapp.App;
import edu.pribenor.ess.androidapp.MainActivity;
import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.AuthLoginResp;
import edu.pribenor.ess.androidapp.sdk.Client;
import edu.pribenor.ess.androidapp.sdk.ESSException;
import edu.pribenor.ess.androidapp.sdk.IOWorker;
import edu.pribenor.ess.androidapp.ui.login.data.Result;

import retrofit2.Response;

/**
 * Signs the user in with the Mobile Server and stores the login where HomeFragment reads it.
 */
public class LoginActivity extends AppCompatActivity {
    private SharedPreferences pref;
    private EditText usernameEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private ProgressBar loadingProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameEditText = findViewById(R.id.username);
        passwordEditText = findViewById(R.id.password);
        loginButton = findViewById(R.id.login);
        loadingProgressBar = findViewById(R.id.loading);

        // The keys are shared with HomeFragment and DisplaySettings.
        pref = getSharedPreferences("UNLVMobileSharedprefs", MODE_PRIVATE);
        // Only the id is prefilled here; the password field always starts empty.
        if (pref.getBoolean("REMEMBERME", false)) {
            usernameEditText.setText(pref.getString("MYUNLVID", ""));
        }
        loginButton.setOnClickListener(v -> login());
    }

    private void login() {
        // Only the id is trimmed; the password is sent exactly as typed, including any spaces.
        final String username = usernameEditText.getText().toString().trim();
        final String password = passwordEditText.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.login_empty_fields, Toast.LENGTH_LONG).show();
            return;
        }
        // The strings are read here on the main thread, so the lambda only captures final values.
        final String grantType = getString(R.string.oauth_grant_type);
        final String clientId = getString(R.string.oauth_client_id);
        final String clientSecret = getString(R.string.oauth_client_secret);
        // The button is disabled so that a second tap cannot start a second login while this one
        // is still running. onError turns it back on, and on success the Activity finishes.
        loadingProgressBar.setVisibility(View.VISIBLE);
        loginButton.setEnabled(false);
        App.getIoWorker().dispatchTask(() -> {
            // execute() blocks until the reply arrives, and a network call on the main thread
            // would throw, so this call has to run on the IO worker.
            Response<AuthLoginResp> response = Client.getAuthApi()
                    .login(username, password, grantType, clientId, clientSecret).execute();
            if (response.isSuccessful() && response.body() != null) {
                return new Result.Success<>(response.body());
            }
            // For example, a 401 reply becomes an Error whose message is " HTTP Response : 401",
            // and the leading space is part of that string.
            return new Result.Error<>(new ESSException(" HTTP Response : " + response.code()));
        }, new IOWorker.Callback<AuthLoginResp>() {
            @Override
            public void onComplete(AuthLoginResp user) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("ISUSERLOGGEDIN", true);
                editor.putString("LGGDINUSERID", user.getUser_id());
                editor.putString("LGGDINUSERNAME", user.getUser_name());
                editor.putString("LGGDINUSERFIRSTNAME", user.getFirst_name());
                editor.putString("LGGDINUSERLASTNAME", user.getLast_name());
                editor.putString("LGGDINUSERTOKEN", user.getAccess_token());
                // Whole days since the epoch; HomeFragment expires the login after 10 of them.
                editor.putLong("LGGDINDAY", System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS);
                // apply() writes to disk in the background, but readers of the same preferences
                // see the new values at once, so the home screen finds the login as soon as it
                // starts.
                editor.apply();
                // Finishing removes the login screen from the back stack, so pressing Back in
                // MainActivity does not return to it.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(Exception e) {
                loadingProgressBar.setVisibility(View.GONE);
                loginButton.setEnabled(true);
                Toast.makeText(LoginActivity.this, R.string.login_failed, Toast.LENGTH_LONG).show();
            }
        });
    }
}
