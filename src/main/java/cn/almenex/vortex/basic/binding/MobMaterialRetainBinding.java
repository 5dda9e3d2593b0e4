/*
 * Binds the mob_material_retain layout. inflate creates the layout detached, adds it to a parent
 * if asked, then hands it to bind. bind looks up each required child by id and throws if any is
 * absent. The root ConstraintLayout is stored twice, as rootView and container, and tips is stored
 * again as message. The fields therefore hold seven distinct views under nine names.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;

public final class MobMaterialRetainBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatTextView action;
   @NonNull
   public final AppCompatTextView close;
   // the root layout, bound as a view of its own
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ConstraintLayout content;
   @NonNull
   public final AppCompatImageView header;
   @NonNull
   public final AppCompatTextView tips;
   @NonNull
   public final AppCompatTextView title;
   // The name MediaFlowActivity reads: message is tips.
   public final AppCompatTextView message;

   public MobMaterialRetainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView action, 
      @NonNull AppCompatTextView close, @NonNull ConstraintLayout container, @NonNull ConstraintLayout content, 
      @NonNull AppCompatImageView header, @NonNull AppCompatTextView tips, @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.action = action;
      this.close = close;
      this.container = container;
      this.content = content;
      this.header = header;
      this.tips = tips;
      this.title = title;
      this.message = tips;
   }

   @NonNull
   public static MobMaterialRetainBinding bind(@NonNull View view) {
      // id always holds the last id looked up. When a lookup returns null, control falls through
      // to the throw with id naming the first missing view. Example: if action and close are found
      // but content is not, the message names content.
      int id = R.id.action;
      AppCompatTextView action = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (action != null) {
         id = R.id.close;
         AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
         if (close != null) {
            // The root must itself be a ConstraintLayout. Any other view type throws
            // ClassCastException here, before content is looked up.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
               id = R.id.header;
               AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
               if (header != null) {
                  id = R.id.tips;
                  AppCompatTextView tips = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                  if (tips != null) {
                     id = R.id.title;
                     AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                     if (title != null) {
                        // container is passed as both rootView and container, so both fields point
                        // at the same object.
                        return new MobMaterialRetainBinding(container, action, close, container, content, header, 
                           tips, title);
                     }
                  }
               }
            }
         }
      }

      // If the id has no resource name, getResourceName throws Resources.NotFoundException, and
      // that exception escapes in place of the NullPointerException.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static MobMaterialRetainBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a parent and is not
      // attached anywhere.
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static MobMaterialRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean
       attachToParent) {
      // attachToParent is false here because inflate would otherwise return the parent instead of
      // the new root. Attaching by hand keeps bind working on the inflated layout.
      View root = inflater.inflate(R.layout.mob_material_retain, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      return (View) this.rootView;
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
      return rootView;
   }
}
