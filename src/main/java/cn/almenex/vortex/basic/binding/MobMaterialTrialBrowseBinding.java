/*
 * Binds the mob_material_trial_browse layout. inflate creates it detached, attaches it to a parent
 * if asked, and passes the root to bind. bind looks up twelve required children in a fixed order
 * and builds the binding only when every one is found. The root ConstraintLayout appears as both
 * rootView and container. Three more fields are second names for existing views: tip for tips,
 * hint for message and guideIcon for guide. Thirteen distinct views are reachable under seventeen
 * fields.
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

public final class MobMaterialTrialBrowseBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatTextView action;
   // the root layout, bound as a view of its own
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final ConstraintLayout content;
   @NonNull
   public final AppCompatTextView description;
   @NonNull
   public final AppCompatTextView guide;
   @NonNull
   public final AppCompatImageView header;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final ConstraintLayout information;
   @NonNull
   public final AppCompatTextView message;
   @NonNull
   public final AppCompatTextView proceed;
   @NonNull
   public final AppCompatTextView prompt;
   @NonNull
   public final AppCompatTextView tips;
   @NonNull
   public final AppCompatTextView title;
   // The names MediaFlowActivity reads: tip is tips, hint is message and guideIcon is guide.
   public final AppCompatTextView tip;
   public final AppCompatTextView hint;
   public final AppCompatTextView guideIcon;

   public MobMaterialTrialBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView action, 
      @NonNull ConstraintLayout container, 
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView description, @NonNull AppCompatTextView guide, 
      @NonNull AppCompatImageView header, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout information, 
      @NonNull AppCompatTextView message, @NonNull AppCompatTextView proceed, @NonNull AppCompatTextView prompt, 
      @NonNull AppCompatTextView tips, @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.action = action;
      this.container = container;
      this.content = content;
      this.description = description;
      this.guide = guide;
      this.header = header;
      this.icon = icon;
      this.information = information;
      this.message = message;
      this.proceed = proceed;
      this.prompt = prompt;
      this.tips = tips;
      this.title = title;
      // These three assignments must stay after the fields they copy are set. They share objects
      // with tips, message and guide, so any change to one name's view shows under the other.
      this.tip = tips;
      this.hint = message;
      this.guideIcon = guide;
   }

   @NonNull
   public static MobMaterialTrialBrowseBinding bind(@NonNull View view) {
      // Lookups run in the order action, content, description, guide, header, icon, information,
      // message, proceed, prompt, tips, title. id is overwritten before each lookup, so after a
      // failure it names the first child not found. Example: with action, content and description
      // present but guide missing, id ends as R.id.guide and the exception names it.
      int id = R.id.action;
      AppCompatTextView action = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (action != null) {
         // The root is cast only after action is found. A root that is not a ConstraintLayout
         // throws ClassCastException here, not the missing-view exception.
         ConstraintLayout container = (ConstraintLayout) view;
         id = R.id.content;
         ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (content != null) {
            id = R.id.description;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
               id = R.id.guide;
               // Each cast assumes the layout declares that id with this exact widget type. If the
               // layout uses a different class for the id, the cast throws ClassCastException
               // instead of returning null.
               AppCompatTextView guide = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
               if (guide != null) {
                  id = R.id.header;
                  AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                  if (header != null) {
                     id = R.id.icon;
                     AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                     if (icon != null) {
                        id = R.id.information;
                        ConstraintLayout information = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (information != null) {
                           id = R.id.message;
                           AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                           if (message != null) {
                              id = R.id.proceed;
                              AppCompatTextView proceed = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                              if (proceed != null) {
                                 id = R.id.prompt;
                                 AppCompatTextView prompt = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                 if (prompt != null) {
                                    id = R.id.tips;
                                    AppCompatTextView tips = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (tips != null) {
                                       id = R.id.title;
                                       AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                       if (title != null) {
                                          // container fills both the rootView and container slots,
                                          // so getRoot and container return the same view.
                                          return new MobMaterialTrialBrowseBinding(container, action, container, content, description, guide, header, 
                                             icon, information, message, proceed, prompt, tips, title);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The exception message depends on getResourceName. An id without a resource name throws
      // Resources.NotFoundException from this line instead.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static MobMaterialTrialBrowseBinding inflate(@NonNull LayoutInflater inflater) {
      // Creates the layout with a null parent and no attaching, leaving the caller to add the root
      // to a hierarchy.
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static MobMaterialTrialBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean
       attachToParent) {
      // The parent is passed only to supply layout params. Attaching is done below so that bind
      // receives the inflated root rather than the parent that inflate would return on attach.
      View root = inflater.inflate(R.layout.mob_material_trial_browse, parent, false);
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException
      // after the layout has already been inflated.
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
      // Returns the same object as getRoot, typed as ConstraintLayout.
      return rootView;
   }
}
