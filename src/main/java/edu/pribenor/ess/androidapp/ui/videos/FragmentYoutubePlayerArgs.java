/*
 * Typed holder for this screen's navigation arguments, which keeps one required string, videoId,
 * in a map. fromBundle reads and checks the argument from a Bundle, toBundle writes it back, and
 * the nested Builder creates new instances or copies existing ones. Both creation paths reject a
 * missing or null videoId, so getVideoId on any instance returns a non-null value. equals and
 * hashCode look only at videoId.
 */
package edu.pribenor.ess.androidapp.ui.videos;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentYoutubePlayerArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever stored is videoId.
   */
  private final HashMap arguments = new HashMap();

  private FragmentYoutubePlayerArgs() {
  }

  private FragmentYoutubePlayerArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FragmentYoutubePlayerArgs fromBundle(Bundle bundle) {
    FragmentYoutubePlayerArgs __result = new FragmentYoutubePlayerArgs();
    // A null bundle fails here with a NullPointerException, before the key check runs.
    bundle.setClassLoader(FragmentYoutubePlayerArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException; an empty string
    // is accepted.
    if (bundle.containsKey("videoId")) {
      String videoId;
      videoId = bundle.getString("videoId");
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoId", videoId);
    } else {
      throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVideoId() {
    return (String) arguments.get("videoId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // videoId is written only if it is present; instances made by fromBundle or the Builder always
    // have it.
    if (arguments.containsKey("videoId")) {
      String videoId = (String) arguments.get("videoId");
      __result.putString("videoId", videoId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FragmentYoutubePlayerArgs that = (FragmentYoutubePlayerArgs) object;
    // Presence is compared first so that an absent key is not counted as equal to a key that holds
    // null.
    if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
      return false;
    }
    if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same 31-based scheme as List.hashCode over a single element; for example, a null
    // videoId hashes to 31*1+0 = 31.
    result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FragmentYoutubePlayerArgs{"
        + "videoId=" + getVideoId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into the builder's own map, so later setVideoId calls do not change
     * original.
     */
    public Builder(FragmentYoutubePlayerArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    public FragmentYoutubePlayerArgs build() {
      // Each build copies the builder's map into a new instance, so reusing the builder does not
      // change results that were built earlier.
      FragmentYoutubePlayerArgs result = new FragmentYoutubePlayerArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setVideoId(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }
  }
}
