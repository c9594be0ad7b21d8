/*
 * Binds the activity_key_iconctivity layout to typed final fields. These are an AppBarLayout, an
 * EditText, a GridView, an ImageView and a Toolbar, under a RelativeLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind locates the five children by id in a
 * fixed order and constructs the binding only when none is missing.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityKeyIconctivityBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final EditText edtTestKeyboard;

    @NonNull
    public final GridView gridKeyBg;

    @NonNull
    public final ImageView ivBack;

    /**
     * The view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityKeyIconctivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull EditText edtTestKeyboard, @NonNull GridView gridKeyBg, @NonNull ImageView ivBack, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.edtTestKeyboard = edtTestKeyboard;
        this.gridKeyBg = gridKeyBg;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityKeyIconctivityBinding bind(@NonNull View view) {
        // i is set before each lookup, so when one fails it holds that view's id. With appbar and
        // edtTestKeyboard found but grid_key_bg missing, i is R.id.grid_key_bg, and iv_back and
        // toolbar are never searched.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.edtTestKeyboard;
            EditText edtTestKeyboard = ViewBindings.findChildViewById(view, R.id.edtTestKeyboard);
            if (edtTestKeyboard != null) {
                i = R.id.grid_key_bg;
                GridView gridKeyBg = ViewBindings.findChildViewById(view, R.id.grid_key_bg);
                if (gridKeyBg != null) {
                    i = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (ivBack != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The cast happens after every child is found. A non-RelativeLayout
                            // root therefore throws ClassCastException here rather than the
                            // missing-view message.
                            return new ActivityKeyIconctivityBinding((RelativeLayout) view, appbar, edtTestKeyboard, gridKeyBg, ivBack, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. The message ends in id/grid_key_bg for the example
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityKeyIconctivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The null parent leaves the inflated root detached and without layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityKeyIconctivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached. If attachToParent is true and parent is null, addView below
        // throws.
        View root = layoutInflater.inflate(R.layout.activity_key_iconctivity, parent, false);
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
