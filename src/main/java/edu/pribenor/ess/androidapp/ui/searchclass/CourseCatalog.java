/*
 * Serializable value holding a course's subject, catalog number and description; lists of these
 * are passed as navigation arguments to the course screen.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import java.io.Serializable;

class CourseCatalog implements Serializable {
    String SUBJECT;
    String CATALOG_NBR;
    String DESCR;

    public CourseCatalog(String SUBJECT, String CATALOG_NBR, String DESCR) {
        this.SUBJECT = SUBJECT;
        this.CATALOG_NBR = CATALOG_NBR;
        this.DESCR = DESCR;
    }
}
