package app.news.common.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of the usage notice: it closes the notice.
 */
public class NoticeClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public NoticeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value of which is not checked, so every button given this listener only dismisses.
        dialog.dismiss();
    }
}
