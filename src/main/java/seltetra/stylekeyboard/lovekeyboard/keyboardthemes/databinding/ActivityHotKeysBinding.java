/*
 * Binds the activity_hot_keys layout to typed final fields: ten EditText fields ed0 to ed9, an
 * ImageView, a LinearLayout, two RelativeLayout sections, and the root itself. The inflate
 * overloads build the layout and pass its root to bind. bind looks up fourteen children in a fixed
 * order and calls the constructor only when all of them are found. A caller that already has the
 * inflated root can call bind directly. Every field is final, so a binding always points at the
 * views it was built with.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityHotKeysBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final EditText ed0;

    @NonNull
    public final EditText ed1;

    @NonNull
    public final EditText ed2;

    @NonNull
    public final EditText ed3;

    @NonNull
    public final EditText ed4;

    @NonNull
    public final EditText ed5;

    @NonNull
    public final EditText ed6;

    @NonNull
    public final EditText ed7;

    @NonNull
    public final EditText ed8;

    @NonNull
    public final EditText ed9;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llSave;

    /**
     * The view given to bind, cast to RelativeLayout. getRoot returns this same object, and the
     * other fourteen fields are views found beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Stores each reference as given, with no null checks. A caller that uses it directly must
     * supply all fifteen views itself; bind guarantees they are non-null before it gets here.
     */
    public ActivityHotKeysBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout, @NonNull EditText ed0, @NonNull EditText ed1, @NonNull EditText ed2, @NonNull EditText ed3, @NonNull EditText ed4, @NonNull EditText ed5, @NonNull EditText ed6, @NonNull EditText ed7, @NonNull EditText ed8, @NonNull EditText ed9, @NonNull ImageView ivBack, @NonNull LinearLayout llSave, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.ed0 = ed0;
        this.ed1 = ed1;
        this.ed2 = ed2;
        this.ed3 = ed3;
        this.ed4 = ed4;
        this.ed5 = ed5;
        this.ed6 = ed6;
        this.ed7 = ed7;
        this.ed8 = ed8;
        this.ed9 = ed9;
        this.ivBack = ivBack;
        this.llSave = llSave;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ActivityHotKeysBinding bind(@NonNull View view) {
        // i is updated before each lookup, so at the fall-through it holds the id of the first
        // view that was not found. With ed0 to ed4 present but ed5 absent, i is R.id.ed5 when the
        // chain exits.
        int i = R.id.bottom_layout;
        // This local is the bottom layout. topLayout below is the top layout, which goes in
        // as the last constructor argument.
        RelativeLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            i = R.id.ed0;
            // The ten EditText lookups run from ed0 to ed9 in order. A missing ed3 ends the chain
            // there, so ed4 onward are never searched and only ed3 is reported, even if later ones
            // are missing too.
            EditText ed0 = ViewBindings.findChildViewById(view, R.id.ed0);
            if (ed0 != null) {
                i = R.id.ed1;
                EditText ed1 = ViewBindings.findChildViewById(view, R.id.ed1);
                if (ed1 != null) {
                    i = R.id.ed2;
                    EditText ed2 = ViewBindings.findChildViewById(view, R.id.ed2);
                    if (ed2 != null) {
                        i = R.id.ed3;
                        EditText ed3 = ViewBindings.findChildViewById(view, R.id.ed3);
                        if (ed3 != null) {
                            i = R.id.ed4;
                            EditText ed4 = ViewBindings.findChildViewById(view, R.id.ed4);
                            if (ed4 != null) {
                                i = R.id.ed5;
                                EditText ed5 = ViewBindings.findChildViewById(view, R.id.ed5);
                                if (ed5 != null) {
                                    i = R.id.ed6;
                                    EditText ed6 = ViewBindings.findChildViewById(view, R.id.ed6);
                                    if (ed6 != null) {
                                        i = R.id.ed7;
                                        EditText ed7 = ViewBindings.findChildViewById(view, R.id.ed7);
                                        if (ed7 != null) {
                                            i = R.id.ed8;
                                            EditText ed8 = ViewBindings.findChildViewById(view, R.id.ed8);
                                            if (ed8 != null) {
                                                i = R.id.ed9;
                                                EditText ed9 = ViewBindings.findChildViewById(view, R.id.ed9);
                                                if (ed9 != null) {
                                                    i = R.id.iv_back;
                                                    ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                                                    if (ivBack != null) {
                                                        i = R.id.ll_save;
                                                        // ll_save is required like the others, so a layout
                                                        // without it fails here even when all ten fields and
                                                        // iv_back exist.
                                                        LinearLayout llSave = ViewBindings.findChildViewById(view, R.id.ll_save);
                                                        if (llSave != null) {
                                                            i = R.id.top_layout;
                                                            RelativeLayout topLayout = ViewBindings.findChildViewById(view, R.id.top_layout);
                                                            if (topLayout != null) {
                                                                // The cast to RelativeLayout comes last. A root of
                                                                // another type passes every lookup and then throws
                                                                // ClassCastException instead of the missing-view
                                                                // error.
                                                                return new ActivityHotKeysBinding((RelativeLayout) view, bottomLayout, ed0, ed1, ed2, ed3, ed4, ed5, ed6, ed7, ed8, ed9, ivBack, llSave, topLayout);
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
        // Reached whenever any of the fourteen lookups returns null. The message joins the fixed
        // prefix with the resource name of i, so the missing ed5 in the example above yields a
        // name ending in id/ed5.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityHotKeysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent and false leaves the root detached and without layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHotKeysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below when attachToParent
        // is true, and a true attachToParent with a null parent throws.
        View root = layoutInflater.inflate(R.layout.activity_hot_keys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, not a fresh lookup, so every call gives the same object.
        return this.rootView;
    }
}
