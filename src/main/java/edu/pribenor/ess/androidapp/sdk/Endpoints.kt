/*
 * Describes each remote API call the app makes as an enum constant holding an HTTP verb, a base
 * URL and a method name. Each base URL joins the app's api_root string resource with a
 * service-area segment such as "curriculum/". All of these arguments are evaluated when the enum
 * class is first initialised. So App.getSharedInstance() must already return a usable instance
 * before any constant is first touched.
 */
package edu.pribenor.ess.androidapp.sdk

import edu.pribenor.ess.androidapp.App
import edu.pribenor.ess.androidapp.R

/**
 * Every constant passes non-null strings, and every constant shown passes "GET" as the verb.
 */
enum class Endpoints(val httpMethod: String?, val apiRoot: String?, val methodName: String?) {
    //curriculum
    GetSearchTerms("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetSearchTerms"),
    GetClassDetails("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetClassDetails"),
    GetClassMtgPatterns("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetClassMtgPatterns"),
    GetClassComponents("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetClassComponents"),
    GetClassAttributes("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetClassAttributes"),
    GetCmbndSectCaps("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetCmbndSectCaps"),
    GetCombinedSections("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetCombinedSections"),
    GetCourseSections("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetCourseSections"),
    GetSubjects("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "GetSubjects"),
    SearchForAClass("GET", App.getSharedInstance().getString(R.string.api_root)+"curriculum/", "SearchForAClass"),

    //buildings
    getBuildingByAbbr("GET", App.getSharedInstance().getString(R.string.api_root)+"buildings/", "getBuildingByAbbr"),
    getBuildings("GET", App.getSharedInstance().getString(R.string.api_root)+"buildings/", "getBuildings"),

    //admissions
    ChecklistItemStatus("GET", App.getSharedInstance().getString(R.string.api_root)+"admissions/", "ChecklistItemStatus"),
    ApplicationStatus("GET", App.getSharedInstance().getString(R.string.api_root)+"admissions/", "ApplicationStatus"),

    //studentrecords
    MyEnrolledTerms("GET", App.getSharedInstance().getString(R.string.api_root)+"studentrecords/", "MyEnrolledTerms"),
    ClassSchedule("GET", App.getSharedInstance().getString(R.string.api_root)+"studentrecords/", "ClassSchedule"),


    //Campus Community
    GetStudentHolds("GET", App.getSharedInstance().getString(R.string.api_root)+"campuscommunity/", "GetStudentHolds"),
    GetStudentCommunications("GET", App.getSharedInstance().getString(R.string.api_root)+"campuscommunity/", "GetStudentCommunications"),
    GetStudentToDos("GET", App.getSharedInstance().getString(R.string.api_root)+"campuscommunity/", "GetStudentToDos");

    /**
     * Each enum constant is a single shared instance, so parameters set for one request stay
     * visible to every later user of that constant until they are overwritten.
     */
    var parameters: Map<String, String>? = null

}
