package edu.pribenor.ess.androidapp.shared

/**
 * Data class representing a term object
 */
data class PSTerm(@JvmField val term: String?, @JvmField val term_descr: String?)
