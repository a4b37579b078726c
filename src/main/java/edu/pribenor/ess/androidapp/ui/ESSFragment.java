/*
 * Defines what a fragment must expose so that shared static helpers can show error dialogs and set
 * the action bar title. The two handlers inspect the cause of the given exception: an ESSException
 * gives its message as the title and its own cause's message as the body; a
 * ClientProtocolException, or any other cause, gets a fixed title and the outer stack trace as the
 * body. Pressing OK closes the dialog and dismisses the fragment's progress dialog if there is
 * one.
 */
package edu.pribenor.ess.androidapp.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import edu.pribenor.ess.androidapp.R;
import edu.pribenor.ess.androidapp.sdk.ESSException;

import java.util.Arrays;

import org.apache.hc.client5.http.ClientProtocolException;

public interface ESSFragment {
    /**
     * Log tag shared by the static helpers.
     */
    String TAG = ESSFragment.class.getSimpleName();
    /**
     * May return null; showError checks for this before dismissing.
     */
    ProgressDialog getProgressDialog();

    Context requireContext();

    Activity requireActivity();

    /**
     * Returns false and shows nothing for a null error; otherwise it shows a dialog and returns
     * true. The error itself is treated as a wrapper, so a null cause falls through to the
     * "Unknown error" branch.
     */
    static boolean HandleError(ESSFragment fragment, Exception error) {
        if (error != null) {
            Exception ex = (Exception) error.getCause();
            String message;
            String title;
            if (ex instanceof ESSException) {
                // The ESSException's own cause supplies the body text; without one, the body is
                // empty.
                Exception inner = (Exception) ex.getCause();
                title = ex.getLocalizedMessage();
                if (inner != null) {
                    Log.d(TAG, "onPostExecute: detected ESSException, error is " + inner.toString());
                    Log.d(TAG, "onPostExecute: " + Arrays.toString(inner.getStackTrace()));
                    message = inner.getLocalizedMessage();
                } else {
                    //it is Empty
                    message = "";
                }
            } else if (ex instanceof ClientProtocolException) {
                Log.d(TAG, "onPostExecute: detected Client Protocol Exceptionn, error is " + ex.toString());
                Log.d(TAG, "onPostExecute: " + Arrays.toString(ex.getStackTrace()));
                title = "Client Protocol Error";
                // The body is the stack trace of the outer error, not of its
                // ClientProtocolException cause.
                message = Arrays.toString(error.getStackTrace());
            } else {
                Log.d(TAG, "onPostExecute: detected Host Connect Exception, error is " + error.toString());
                Log.d(TAG, "onPostExecute: " + Arrays.toString(error.getStackTrace()));
                title = "Unknown error";
                message = Arrays.toString(error.getStackTrace());
            }
            ESSFragment.showError(fragment, title, message);
            return true;
        }
        return false;
    }

    /**
     * Behaves like HandleError, except that an ESSException whose localized message is exactly
     * "Empty" returns false without a dialog, and the other branches log at error level.
     */
    static boolean HandleErrorUnlessEmpty(ESSFragment fragment, Exception error) {
        if (error != null) {
            Exception ex = (Exception) error.getCause();
            String message;
            String title;
            if (ex instanceof ESSException) {
                Exception inner = (Exception) ex.getCause();
                title = ex.getLocalizedMessage();
                // Comparing the constant first keeps a null message from throwing.
                if ("Empty".equals(title)) {
                    return false;
                }

                if (inner != null) {
                    Log.d(TAG, "onPostExecute: detected ESSException, error is " + inner.toString());
                    Log.d(TAG, "onPostExecute: " + Arrays.toString(inner.getStackTrace()));
                    message = inner.getLocalizedMessage();
                } else {
                    //it is Empty
                    message = "";
                }
            } else if (ex instanceof ClientProtocolException) {
                Log.e(TAG, "onPostExecute: detected Client Protocol Exceptionn, error is " + ex.toString());
                Log.e(TAG, "onPostExecute: " + Arrays.toString(ex.getStackTrace()));
                title = "Client Protocol Error";
                message = Arrays.toString(error.getStackTrace());
            } else {
                Log.e(TAG, "onPostExecute: detected Host Connect Exception, error is " + error.toString());
                Log.e(TAG, "onPostExecute: " + Arrays.toString(error.getStackTrace()));
                title = "Unknown error";
                message = Arrays.toString(error.getStackTrace());
            }
            ESSFragment.showError(fragment, title, message);
            return true;
        }
        return false;
    }


    /**
     * Builds and shows a dialog with one OK button, using the fragment's context.
     */
    static void showError(ESSFragment fragment, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setIcon(R.drawable.ic_menu_search);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The progress dialog is dismissed after the alert closes so that it does
                        // not stay on screen behind it.
                        dialog.cancel();
                        if (fragment.getProgressDialog() != null) {
                            fragment.getProgressDialog().dismiss();
                        }
                    }
                });
        builder.create();
        builder.show();
    }

    static void setTitle(ESSFragment fragment, String title) {
        // The cast requires the host activity to be an AppCompatActivity; when it has no support
        // action bar, the title is left unchanged.
        ActionBar actionBar = ((AppCompatActivity)fragment.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

}
