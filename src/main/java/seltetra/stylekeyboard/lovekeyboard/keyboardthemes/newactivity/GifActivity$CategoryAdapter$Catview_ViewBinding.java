/*
 * Binds the two views of one category row, a Button and a LinearLayout, into a
 * CategoryAdapter.Catview holder, and clears them on unbind. The class name matches the holder's
 * nested binary name, which is how ButterKnife.bind(this, itemView) in Catview finds it.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class GifActivity$CategoryAdapter$Catview_ViewBinding implements Unbinder {
    private GifActivity.CategoryAdapter.Catview target;

    @UiThread
    public GifActivity$CategoryAdapter$Catview_ViewBinding(GifActivity.CategoryAdapter.Catview catview, View view) {
        this.target = catview;
        catview.etCatname = Utils.findRequiredViewAsType(view, R.id.et_catname, "field 'etCatname'", Button.class);
        catview.txtLay = Utils.findRequiredViewAsType(view, R.id.txt_lay, "field 'txtLay'", LinearLayout.class);
    }

    /**
     * As with the other bindings, a second unbind throws because the target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        GifActivity.CategoryAdapter.Catview catview = this.target;
        if (catview == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        catview.etCatname = null;
        catview.txtLay = null;
    }
}
