package edu.pribenor.ess.androidapp;

public class Constants {
    /**
     * How long a screen waits for a network reply before giving up.
     */
    public static final Integer NETWORK_TIMEOUT_IN_SECOND = 30;
}
