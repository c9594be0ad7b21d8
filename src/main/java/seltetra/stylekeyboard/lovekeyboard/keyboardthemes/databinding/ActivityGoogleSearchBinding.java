/*
 * Binds the views of the activity_google_search layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up six required children by id and only then calls the constructor. A caller
 * that already holds an inflated root can call bind directly. getRoot returns the RelativeLayout
 * that bind received, which each instance keeps alongside its children.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityGoogleSearchBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText editTextInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCustomKbd;

    /**
     * The view passed to bind, cast to RelativeLayout. Every child field comes from a search
     * beneath this view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    public ActivityGoogleSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull Button btnSearch, @NonNull EditText editTextInput, @NonNull ImageView ivBack, @NonNull LinearLayout llCustomKbd, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnSearch = btnSearch;
        this.editTextInput = editTextInput;
        this.ivBack = ivBack;
        this.llCustomKbd = llCustomKbd;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGoogleSearchBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view. If appbar and btn_search are found but editTextInput is not, i is
        // R.id.editTextInput when the chain falls through.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(view, R.id.btn_search);
            if (btnSearch != null) {
                i = R.id.editTextInput;
                EditText editTextInput = ViewBindings.findChildViewById(view, R.id.editTextInput);
                if (editTextInput != null) {
                    i = R.id.iv_back;
                    ImageView ivBack = ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (ivBack != null) {
                        i = R.id.ll_custom_kbd;
                        LinearLayout llCustomKbd = ViewBindings.findChildViewById(view, R.id.ll_custom_kbd);
                        if (llCustomKbd != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast happens only after every child is found. A root of
                                // another type therefore passes all the lookups and then throws
                                // ClassCastException here, not the missing-view error.
                                return new ActivityGoogleSearchBinding((RelativeLayout) view, appbar, btnSearch, editTextInput, ivBack, llCustomKbd, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns i into the full resource
        // name, so the example above gives a message ending in id/editTextInput.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityGoogleSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a parent and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGoogleSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_google_search, parent, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws.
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
