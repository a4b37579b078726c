/*
 * Unchecked exception whose four constructors pass straight to RuntimeException; the REST and JSON
 * helpers throw it to wrap network and parse failures.
 */
package edu.pribenor.ess.androidapp.sdk;

public class ESSException extends RuntimeException {
    public ESSException(String message) {
        super(message);
    }

    public ESSException(String message, Throwable cause) {
        super(message, cause);
    }

    public ESSException(Throwable cause) {
        super(cause);
    }

    public ESSException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
