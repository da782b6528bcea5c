package com.jalvezo.deshnews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: waiting for background work to reach the main looper, and test data. */
final class Host {
    /** Runs the main looper, a frame at a time, until done holds, for up to five seconds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 500 passes of 16 ms looper time plus 10 ms of real sleep: about 5 s real and 8 s looper
        // time. Returns quietly on timeout, so callers assert afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The real sleep gives background threads time to post their results.
            Thread.sleep(10);
        }
    }

    /** Waits for the activity to start another one, and returns that intent. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // An array, because the lambda cannot assign a local variable.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Points the database stand-in at a file holding this JSON. */
    static void database(String json) throws IOException {
        Path file = Files.createTempFile("news", ".json");
        file.toFile().deleteOnExit();
        // Single quotes become double quotes, so tests can write JSON without escapes. An
        // apostrophe in the data turns into a quote too.
        Files.write(file, json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.toString());
    }
}
