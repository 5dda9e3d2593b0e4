/*
 * Binds the mob_material_trial_install layout. inflate creates the view tree detached and
 * optionally adds it to a parent. bind then resolves eighteen required children by id in a fixed
 * order and either builds the binding or throws naming the first id it could not find. The root
 * ConstraintLayout is exposed as rootView and as container. message is also exposed as hint, and
 * guide as guideIcon. Nineteen distinct views are reachable through twenty-two fields, and every
 * field is set exactly once in the constructor.
 */
package cn.almenex.vortex.basic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.media.vortex.basic.R;

public final class MobMaterialTrialInstallBinding implements ViewBinding {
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
   /**
    * This is the only LinearLayoutCompat in the binding. Its cast in bind fails if the layout
    * declares details as another type.
    */
   @NonNull
   public final LinearLayoutCompat details;
   @NonNull
   public final AppCompatTextView developer;
   @NonNull
   public final AppCompatTextView function;
   @NonNull
   public final AppCompatTextView guide;
   @NonNull
   public final AppCompatImageView header;
   @NonNull
   public final AppCompatImageView icon;
   @NonNull
   public final AppCompatTextView label;
   @NonNull
   public final AppCompatTextView message;
   /**
    * others is a nested ConstraintLayout, separate from content and from the root.
    */
   @NonNull
   public final ConstraintLayout others;
   @NonNull
   public final AppCompatTextView permission;
   @NonNull
   public final AppCompatTextView privacy;
   @NonNull
   public final AppCompatTextView proceed;
   @NonNull
   public final AppCompatTextView prompt;
   @NonNull
   public final AppCompatTextView title;
   @NonNull
   public final AppCompatTextView version;
   // The names MediaFlowActivity reads: hint is message and guideIcon is guide.
   public final AppCompatTextView hint;
   /**
    * Holds the guide text view under a second name. Any change made through guideIcon is a change
    * to guide.
    */
   public final AppCompatTextView guideIcon;

   public MobMaterialTrialInstallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView action, 
      @NonNull ConstraintLayout container, 
      @NonNull ConstraintLayout content, @NonNull AppCompatTextView description, @NonNull LinearLayoutCompat details, 
      @NonNull AppCompatTextView developer, @NonNull AppCompatTextView function, @NonNull AppCompatTextView guide, 
      @NonNull AppCompatImageView header, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label, 
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout others, @NonNull AppCompatTextView permission, 
      @NonNull AppCompatTextView privacy, @NonNull AppCompatTextView proceed, @NonNull AppCompatTextView prompt, 
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView version) {
      // Parameter order matters: bind passes container first as rootView and again third as
      // container. Reordering the parameters without changing the call in bind would silently bind
      // views to the wrong fields where types match.
      this.rootView = rootView;
      this.action = action;
      this.container = container;
      this.content = content;
      this.description = description;
      this.details = details;
      this.developer = developer;
      this.function = function;
      this.guide = guide;
      this.header = header;
      this.icon = icon;
      this.label = label;
      this.message = message;
      this.others = others;
      this.permission = permission;
      this.privacy = privacy;
      this.proceed = proceed;
      this.prompt = prompt;
      this.title = title;
      this.version = version;
      // The aliases copy the references already stored in message and guide, so they must be set
      // after those fields.
      this.hint = message;
      this.guideIcon = guide;
   }

   @NonNull
   public static MobMaterialTrialInstallBinding bind(@NonNull View view) {
      // Lookups run in the order action, content, description, details, developer, function,
      // guide, header, icon, label, message, others, permission, privacy, proceed, prompt, title,
      // version. id is reassigned before each lookup, so on failure it holds the first id whose
      // view was missing. Example: if every child up to privacy is found but proceed is not, id
      // ends as R.id.proceed.
      int id = R.id.action;
      AppCompatTextView action = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
      if (action != null) {
         // The root is cast only after action succeeds. A root that is not a ConstraintLayout
         // throws ClassCastException here rather than reaching the missing-view exception.
         ConstraintLayout container = (ConstraintLayout) view;
         id = R.id.content;
         ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (content != null) {
            id = R.id.description;
            AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
               id = R.id.details;
               // A view with this id but a different widget class throws ClassCastException at
               // this cast, not the missing-view exception.
               LinearLayoutCompat details = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
               if (details != null) {
                  id = R.id.developer;
                  AppCompatTextView developer = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                  if (developer != null) {
                     id = R.id.function;
                     AppCompatTextView function = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                     if (function != null) {
                        id = R.id.guide;
                        AppCompatTextView guide = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (guide != null) {
                           id = R.id.header;
                           AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                           if (header != null) {
                              id = R.id.icon;
                              AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                              if (icon != null) {
                                 id = R.id.label;
                                 AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                 if (label != null) {
                                    id = R.id.message;
                                    AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (message != null) {
                                       id = R.id.others;
                                       // The same id rule applies to the nested layouts: others
                                       // must be a ConstraintLayout or this cast throws.
                                       ConstraintLayout others = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                       if (others != null) {
                                          id = R.id.permission;
                                          AppCompatTextView permission = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                          if (permission != null) {
                                             id = R.id.privacy;
                                             AppCompatTextView privacy = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                             if (privacy != null) {
                                                id = R.id.proceed;
                                                AppCompatTextView proceed = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (proceed != null) {
                                                   id = R.id.prompt;
                                                   AppCompatTextView prompt = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                   if (prompt != null) {
                                                      id = R.id.title;
                                                      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                      if (title != null) {
                                                         id = R.id.version;
                                                         // version is the last lookup. Only when it succeeds
                                                         // does bind construct the binding, so no partial
                                                         // binding ever escapes.
                                                         AppCompatTextView version = (AppCompatTextView) ViewBindings.findChildViewById(view, 
                                                            id);
                                                         if (version != null) {
                                                            // container fills both the rootView and container
                                                            // slots, so getRoot and container return the same
                                                            // view.
                                                            return new MobMaterialTrialInstallBinding(container, action, container, content, 
                                                               description, details, developer, function, guide, header, icon, label, message, others, permission, privacy, proceed, prompt, title, version);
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
                     }
                  }
               }
            }
         }
      }

      // If the id has no resource name, Resources.NotFoundException from getResourceName escapes
      // instead of the NullPointerException.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static MobMaterialTrialInstallBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching, so the caller must add getRoot to a view
      // hierarchy.
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static MobMaterialTrialInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean
       attachToParent) {
      // The parent only supplies layout params here. Attaching is done below so that bind gets the
      // new root rather than the parent, which inflate returns when it attaches.
      View root = inflater.inflate(R.layout.mob_material_trial_install, parent, false);
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException after inflation.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public View getRoot() {
      // rootView is the inflated layout root, the same view that was passed to bind.
      return (View) this.rootView;
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
      return rootView;
   }
}
