/*
 * Holds a logged-in user's IDs, names and token; the data-class equals, hashCode, copy and
 * toString cover only the five constructor fields.
 */
package edu.pribenor.ess.androidapp.ui.login.data.model

/**
 * Data class that captures user information for logged in users
 */
data class LoggedInUser(
        @JvmField var emplID: String?,
        @JvmField var name: String?,
        @JvmField var firstName: String?,
        @JvmField var lastName: String?,
        @JvmField var token: String?){
        var campusID: String? = null
        var sex: String? = null
        var birthDate: String? = null
        var pref_emailtype: String? = null
        var pref_email: String? = null
        var middleName: String? = null

        /**
         * These getters are computed on each read, so they follow later changes to emplID and
         * name.
         */
        val userId: String?
                get() = emplID
        val displayName: String?
                get() = name

        }
