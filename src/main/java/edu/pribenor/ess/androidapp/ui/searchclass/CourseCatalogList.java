/*
 * Serializable wrapper so a course list can travel in a Bundle.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import java.io.Serializable;
import java.util.ArrayList;

class CourseCatalogList implements Serializable {
    ArrayList<CourseCatalog> items;
}
