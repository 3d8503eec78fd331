/*
 * Keeps favourite frames as one JSON array under a single key in private SharedPreferences. Each
 * add or remove reads the whole list, changes it, and writes it all back with Gson.
 */
package app.ads;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import model.FrameItem;

/**
 * The favourite frames, kept as JSON in SharedPreferences.
 */
public class FavoriteStore {
    private static final String PREFS_NAME = "favorites";
    private static final String FAVORITES = "frames";

    /** The stored favourites, or null when none were ever stored. */
    public ArrayList<FrameItem> getFavorites(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(FAVORITES, null);
        if (json == null)
            return null;
        // Arrays.asList gives a list of fixed size, so it is copied into an ArrayList to let add
        // and remove work on the result.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(json, FrameItem[].class)));
    }

    public void addFavorite(Context context, FrameItem frameItem) {
        ArrayList<FrameItem> favorites = getFavorites(context);
        if (favorites == null)
            favorites = new ArrayList<>();
        // Duplicates are not checked, so adding the same frame twice stores it twice.
        favorites.add(frameItem);
        saveFavorites(context, favorites);
    }

    public void removeFavorite(Context context, FrameItem frameItem) {
        ArrayList<FrameItem> favorites = getFavorites(context);
        if (favorites != null) {
            // Removal matches by id through FrameItem.equals and drops only the first match. The
            // list is saved even when it ends up empty, so later reads return an empty list
            // instead of null.
            favorites.remove(frameItem);
            saveFavorites(context, favorites);
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private void saveFavorites(Context context, ArrayList<FrameItem> favorites) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(FAVORITES, new Gson().toJson(favorites)).apply();
    }
}
