// Stand-in for the YouTube Android Player API (served by no registry; needs the YouTube app on a
// device). Only what the app calls; it plays nothing.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    INVALID_DEVELOPER_KEY
}
