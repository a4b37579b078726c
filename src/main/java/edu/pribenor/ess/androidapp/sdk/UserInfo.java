package edu.pribenor.ess.androidapp.sdk;

/**
 * The user a Session belongs to.
 */
public class UserInfo {
}
