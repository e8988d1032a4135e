package utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private final SharedPreferences preferences;

    public PrefManager(Context context) {
        preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /**
     * The value comes before the key, the reverse of putString. apply() writes in the background.
     */
    public void setString(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }

    /** "" while no user is stored: sign-in is not part of this app. */
    public String getUserId() {
        return preferences.getString("user_id", "");
    }
}
