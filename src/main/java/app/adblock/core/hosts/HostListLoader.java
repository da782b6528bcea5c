/*
 * Loads the bundled host list on a background thread into a fresh set, trimming and lowercasing
 * each line and skipping blank and # lines, then hands the whole set to HostFilter in one
 * assignment so readers see either the old set or the new one.
 */
package app.adblock.core.hosts;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the ad host list shipped in the assets (one host a line, # starts a comment) into
 * HostFilter, off the main thread.
 */
public class HostListLoader extends AsyncTask<Void, Void, Void> {
    public static final String FILE = "hosts.txt";
    private final Context context;

    public HostListLoader(Context context) {
        // Keeps the application context so the task holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Set<String> hosts = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim().toLowerCase();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    hosts.add(line);
                }
            }
        } catch (IOException e) {
            Log.w("HostListLoader", "No host list", e);
        }
        // Reached after a failed read too, so a missing or unreadable asset publishes an empty or
        // partly filled set rather than keeping the old one.
        HostFilter.hosts = hosts;
        return null;
    }
}
