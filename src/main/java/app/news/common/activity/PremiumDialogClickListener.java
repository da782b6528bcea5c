package app.news.common.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK button of the usage notice: it closes the notice.
 */
public class PremiumDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PremiumDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
