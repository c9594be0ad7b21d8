/*
 * Binds the activity_keyboard_edit layout, which has three required children: an AppBarLayout, an
 * ImageView and a Toolbar under a RelativeLayout root. The inflate overloads build the layout and
 * hand the root to bind. bind finds the children by id and constructs the binding only if all
 * three are present.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityKeyboardEditBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView ivBack;

    /**
     * The root given to bind, cast to RelativeLayout. getRoot returns it unchanged.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityKeyboardEditBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull ImageView ivBack, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityKeyboardEditBinding bind(@NonNull View view) {
        // i holds the id being searched, so the exception reports the first missing child. If
        // appbar is found but iv_back is not, i is R.id.iv_back and toolbar is never looked up.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
            if (ivBack != null) {
                i = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The cast comes after all three lookups succeed. A root of another type
                    // throws ClassCastException here.
                    return new ActivityKeyboardEditBinding((RelativeLayout) view, appbar, ivBack, toolbar);
                }
            }
        }
        // Runs only when a lookup returned null. getResourceName gives the full name of i, ending
        // in id/iv_back in the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityKeyboardEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means no layout params from a parent, and the root stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityKeyboardEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout params. Adding to it happens below and needs a non-null
        // parent when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_keyboard_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
