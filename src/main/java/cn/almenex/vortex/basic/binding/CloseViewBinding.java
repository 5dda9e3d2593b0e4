/*
 * Wraps the close layout, whose only view is a TextView, in a binding. bind casts that view, and
 * inflate creates it and then binds it.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.media.vortex.basic.R;

/**
 * Binding for R.layout.mob_media_view_close, MediaCloseView's countdown text that becomes its close
 * button. The layout is that one text: rootView and closeText are the same TextView.
 */
public final class CloseViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;
    @NonNull
    public final TextView closeText;

    public CloseViewBinding(@NonNull TextView rootView, @NonNull TextView closeText) {
        this.rootView = rootView;
        this.closeText = closeText;
    }

    @NonNull
    public static CloseViewBinding bind(@NonNull View view) {
        // The root is the text itself, cast rather than looked up.
        TextView closeText = (TextView) view;
        // Both fields get the same instance, so changes through either affect the one view. Unlike
        // the other bindings there are no id lookups, so a wrong root throws ClassCastException
        // instead of the missing-view exception.
        return new CloseViewBinding(closeText, closeText);
    }

    @NonNull
    public static CloseViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the text gets no layout params from a container; whoever adds it
        // later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the layout's root; with attachToParent, parent must be non-null.
        View root = inflater.inflate(R.layout.mob_media_view_close, parent, false);
        // A null parent with attachToParent true throws here, after the text was already inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
