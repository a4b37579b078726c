/*
 * Lazily created singleton whose accessor builds the instance on first call and runs createSession
 * once; isSessionExpired always returns false.
 */
package edu.pribenor.ess.androidapp.sdk;

public class SessionManager {
    static SessionManager sessionManager;

    /**
     * Later calls return the same instance without calling createSession again.
     */
    public static SessionManager shared() {
        if (sessionManager == null) {
            sessionManager = new SessionManager();
            sessionManager.createSession();
        }
        return sessionManager;
    }

    void createSession() {

    }

    boolean isSessionExpired() {
        return false;
    }

    void updateSession() {

    }

    void removeSession() {

    }

    void saveCredential() {

    }

    void removeCredential() {

    }
}
