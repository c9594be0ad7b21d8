package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * A view binding class for the {@code wall_home_items.xml} layout.
 * This class provides direct access to the views defined in the XML.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class WallHomeItemsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout; // The root view of the layout is a LinearLayout

    @NonNull
    public final ImageView imgwall;

    @NonNull
    public final ProgressBar progressimg;

    /**
     * Creates the binding from already resolved views.
     *
     * @param rootLayout   The root view of the layout.
     * @param imgwall      The ImageView with ID {@code R.id.imgwall}.
     * @param progressimg  The ProgressBar with ID {@code R.id.progressimg}.
     */
    public WallHomeItemsBinding(@NonNull LinearLayout rootLayout,
                                @NonNull ImageView imgwall,
                                @NonNull ProgressBar progressimg) {
        this.rootLayout = rootLayout;
        this.imgwall = imgwall;
        this.progressimg = progressimg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout from {@code wall_home_items.xml}.
     * The binding is inflated without being attached to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The new instance of {@code WallHomeItemsBinding}.
     */
    @NonNull
    public static WallHomeItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout from {@code wall_home_items.xml}.
     *
     * @param inflater     The LayoutInflater used to inflate the view.
     * @param parent       The parent ViewGroup to attach the inflated view to.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return The new instance of {@code WallHomeItemsBinding}.
     */
    @NonNull
    public static WallHomeItemsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching so that bind receives the LinearLayout root itself;
        // attach=true would make the inflater return the parent instead.
        View root = inflater.inflate(R.layout.wall_home_items, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the {@code WallHomeItemsBinding} to the given root view.
     * This method is used internally by {@code inflate()}.
     *
     * @param rootView The root view to bind.
     * @return The new instance of {@code WallHomeItemsBinding}.
     * @throws NullPointerException If a required view is missing.
     */
    @NonNull
    public static WallHomeItemsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception below reports the first missing
        // view: imgwall if it is absent, otherwise progressimg.
        int id = R.id.imgwall;
        ImageView imgwall = ViewBindings.findChildViewById(rootView, id);

        if (imgwall != null) {
            id = R.id.progressimg;
            ProgressBar progressimg = ViewBindings.findChildViewById(rootView, id);
            if (progressimg != null) {
                // Throws ClassCastException if the layout's root is not a LinearLayout.
                return new WallHomeItemsBinding((LinearLayout) rootView, imgwall, progressimg);
            }
        }

        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
