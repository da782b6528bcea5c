package app.news.helper.ads;

import com.jalvezo.deshnews.Activity.WebActivty;

/**
 * Started on its own thread at each page start: it advances the page progress towards 100 and
 * shows it through the activity's handler, since views are touched on the main thread only.
 */
public class PageProgressRunnable implements Runnable {
    public final WebActivty activity;

    public PageProgressRunnable(WebActivty activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.progress < 100) {
            // Copied into a final local so each posted step shows its own value, not the field's
            // value when the step runs.
            final int progress = ++activity.progress;
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.progressBar.setProgress(progress);
                    activity.loadingText.setText(progress + "%");
                }
            });
            try {
                // Starting from 0, 100 steps of 10 ms fill the bar in about a second. An interrupt
                // ends the loop early.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
