package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in: same API as androidx.viewbinding:viewbinding's ViewBinding. That AAR (Google group
 * androidx.databinding:viewbinding) is not served by the registry, so it is written here.
 */
public interface ViewBinding {
  View getRoot();
}
