/*
 * Plays one YouTube video, chosen by the videoId navigation argument, in a nested YouTube player
 * fragment. onViewCreated reads the argument, creates a YouTubePlayerSupportFragment, initializes
 * it with the API key from resources, and adds it as a child fragment inside the youtube_fragment
 * container. When the player is ready, the listener switches it to full screen and loads and
 * starts the video.
 */
package edu.pribenor.ess.androidapp.ui.videos;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import edu.pribenor.ess.androidapp.R;

public class FragmentYoutubePlayer extends Fragment {
    public static final String TAG = "player";

    /**
     * Set only on a fresh initialization; it stays null if initialization fails or the player was
     * restored.
     */
    private YouTubePlayer YPlayer;


    private String selectedVideoId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_youtubeplayer, container, false);
    }
    @Override
    public void onViewCreated( View root,  Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        FragmentYoutubePlayerArgs args = FragmentYoutubePlayerArgs.fromBundle(getArguments());
        selectedVideoId = args.getVideoId();
        YouTubePlayerSupportFragment youTubePlayerFragment = new YouTubePlayerSupportFragment();
        youTubePlayerFragment.initialize(getString(R.string.YoutubeAPIKey), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // A restored player keeps its earlier state, so the video is loaded and started
                // only on the first initialization.
                if (!wasRestored) {
                    YPlayer = player;
                    YPlayer.setFullscreen(true);
                    YPlayer.loadVideo(selectedVideoId);
                    YPlayer.play();
                }
            }
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                // A failure is only logged; no retry is made and no message is shown to the user.
                Log.e(TAG, "onInitializationFailure:  " + result);
            }
        });
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.youtube_fragment, youTubePlayerFragment)
                .commit();
    }

}
