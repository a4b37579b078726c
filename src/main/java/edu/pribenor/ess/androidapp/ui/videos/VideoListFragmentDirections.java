/*
 * Builds the NavDirections that take the video list to the YouTube player, with a required video
 * id. Both the factory and the setter reject null and store the id in a map under "videoId".
 * getArguments copies the id into a new Bundle for the Navigation component. equals and hashCode
 * compare the id and the action id, so two directions to the same video are equal.
 */
package edu.pribenor.ess.androidapp.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import edu.pribenor.ess.androidapp.R;

import java.util.HashMap;

/**
 * Static holder for the navigation actions that leave the video list; it is never instantiated.
 */
public class VideoListFragmentDirections {
  private VideoListFragmentDirections() {
  }

  @NonNull
  public static ActionVideoListFragmentToFragmentYoutubePlayer actionVideoListFragmentToFragmentYoutubePlayer(
      @NonNull String videoId) {
    return new ActionVideoListFragmentToFragmentYoutubePlayer(videoId);
  }

  /**
   * Navigation action to the player; the video id is stored under the key "videoId".
   */
  public static class ActionVideoListFragmentToFragmentYoutubePlayer implements NavDirections {
    /**
     * This raw map is keyed by argument name. Only "videoId" is ever put into it, and always as a
     * String, which is what the unchecked casts below rely on.
     */
    private final HashMap arguments = new HashMap();

    private ActionVideoListFragmentToFragmentYoutubePlayer(@NonNull String videoId) {
      // The @NonNull annotation does not stop a Java caller from passing null, so the value is
      // checked at run time.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    @NonNull
    public ActionVideoListFragmentToFragmentYoutubePlayer setVideoId(@NonNull String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this check always passes. A new Bundle is built
      // on every call, so a caller cannot change the stored id through the Bundle it gets back.
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
      	return false;
      }
      ActionVideoListFragmentToFragmentYoutubePlayer that = (ActionVideoListFragmentToFragmentYoutubePlayer) object;
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      // The comparison is null-safe: two null ids match, but a null id and a non-null id do not.
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the same fields as equals. For an id whose hash is h and an action id a, the
      // result is 31*(31+h)+a.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVideoListFragmentToFragmentYoutubePlayer(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_videoListFragment_to_fragmentYoutubePlayer;
    }
  }
}
