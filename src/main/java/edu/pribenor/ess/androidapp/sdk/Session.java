/*
 * Holds package-private creation and last-access times plus two long settings; getCurrentUser
 * returns null.
 */
package edu.pribenor.ess.androidapp.sdk;

import java.time.LocalDateTime;

public class Session {

    LocalDateTime creationTime;

    LocalDateTime lastAccessedTime;

    long timeOut;

    long reapInterval;

    public void getId() {

    }

    public void getCreationTime() {

    }

    public void getLastAccessedTime() {

    }

    public void isNew() {

    }

    public UserInfo getCurrentUser() {

        return null;
    }


    public void invalidate() {

    }

}
