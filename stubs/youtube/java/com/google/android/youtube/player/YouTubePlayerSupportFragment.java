// Stand-in for the YouTube Android Player API (served by no registry; needs the YouTube app on a
// device). Only what the app calls: the player keeps the video it was asked to load and play and
// shows it as text instead of playing it.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment
        implements YouTubePlayer.Provider, YouTubePlayer {
    private String developerKey;
    private OnInitializedListener listener;
    private TextView screen;
    private String videoId;
    private boolean playing;

    public void initialize(String developerKey, OnInitializedListener listener) {
        this.developerKey = developerKey;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener == null) {
            return;
        }
        if (developerKey == null || developerKey.isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_DEVELOPER_KEY);
        } else {
            listener.onInitializationSuccess(this, this, savedInstanceState != null);
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        playing = false;
        show();
    }

    @Override
    public void play() {
        playing = videoId != null;
        show();
    }

    private void show() {
        screen.setText((playing ? "Playing video " : "Loaded video ") + videoId);
    }
}
