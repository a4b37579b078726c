/*
 * Declares an empty abstract class with no members.
 */
package edu.pribenor.ess.androidapp.sdk;

public abstract class AbstractAPI {

}
