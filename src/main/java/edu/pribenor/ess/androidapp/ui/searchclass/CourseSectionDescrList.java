/*
 * Serializable wrapper so a section list can travel in a Bundle.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import java.io.Serializable;
import java.util.ArrayList;

class CourseSectionDescrList implements Serializable {
    ArrayList<CourseSectionDescr> items;
}
