package shape.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the TextView of a shape-view library that can't be identified here: the withdraw
 * plan's state label calls {@code helper.bz(color)} on it, an obfuscated name. The helper gives the
 * view a rounded background of that solid colour.
 */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeHelper helper = new ShapeHelper();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeHelper getHelper() {
        return helper;
    }

    /** The shape of the view's background. */
    public final class ShapeHelper {
        /** Sets the background's solid colour. */
        public void bz(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(getResources().getDisplayMetrics().density * 10);
            drawable.setColor(color);
            setBackground(drawable);
        }
    }
}
