/*
 * Builds the JSON text sent as an action request, and a loading dialog that the user cannot
 * dismiss.
 */
package utils;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import java.util.Map;

public class Helper {
    public static String buildRequest(String game, String text1, String text2, String text3, String text4,
                                      int action, int mode, String userId, int remaining) {
        // Map.of throws NullPointerException on a null value, so every text argument must be
        // non-null. Its iteration order is unspecified, so the field order in the JSON may vary;
        // the ints become JSON numbers.
        return new Gson().toJson(Map.of("game", game, "text1", text1, "text2", text2, "text3", text3,
                "text4", text4, "action", action, "mode", mode, "user_id", userId, "remaining", remaining));
    }

    public static AlertDialog createLoadingDialog(Context context) {
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }
}
