package stubs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The ad view of the ad SDK stand-ins (Kuaishou, GDT, Baidu, Octopus): they serve no creative, so an ad shows as
 * one solid block with the word 广告 on it, in a colour that stands apart from the reader's pages, filling the room
 * the app lays it out in.
 */
public final class AdPlaceholder {
    private static final int COLOR = 0xFF3949AB;

    private AdPlaceholder() {
    }

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(COLOR);
        return view;
    }
}
