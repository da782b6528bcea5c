/* Stand-in for a third-party rating dialog that is not served here in a form that runs: it asks for a star rating on every m-th start. */
package d.b.a;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RatingBar;

public class d_2 extends Dialog {
    public static final String PREFS = "RatingDialog";
    public static final String STARTS = "session_count";
    public final a_2 builder;

    public d_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        setTitle("Rate this app");
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        setContentView(stars);
    }

    /** Counts this start and opens the dialog when the count is a multiple of m. */
    @Override
    public void show() {
        SharedPreferences preferences = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int starts = preferences.getInt(STARTS, 0) + 1;
        preferences.edit().putInt(STARTS, starts).apply();
        if (builder.m > 0 && starts % builder.m == 0) {
            super.show();
        }
    }

    /** The dialog's settings: context a, session count m and listener l. */
    public static class a_2 {
        public final Context a;
        public int m = 1;
        public a_3 l;

        public a_2(Context context) {
            a = context;
        }

        public interface a_3 {
        }
    }
}
