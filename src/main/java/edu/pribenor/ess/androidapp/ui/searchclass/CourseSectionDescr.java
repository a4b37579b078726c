/*
 * Serializable record of one course section's display fields, built from a search result row and
 * collected into a list that is passed as a navigation argument.
 */
package edu.pribenor.ess.androidapp.ui.searchclass;

import java.io.Serializable;

class CourseSectionDescr implements Serializable {
    String subject;
    String courseNbr;
    String enrlStatusDescr;
    String session;
    String section;
    String classNbr;
    String units;
    String mtgPattern;
    String location;
    String instr_name;

    /**
     * Every field is stored as given; null is kept for any field absent from the search result
     * row.
     */
    public CourseSectionDescr(String subject, String courseNbr, String enrlStatusDescr, String session, String section, String classNbr, String units, String mtgPattern, String location, String instr_name) {
        this.subject = subject;
        this.courseNbr = courseNbr;
        this.enrlStatusDescr = enrlStatusDescr;
        this.session = session;
        this.section = section;
        this.classNbr = classNbr;
        this.units = units;
        this.mtgPattern = mtgPattern;
        this.location = location;
        this.instr_name = instr_name;
    }
}
