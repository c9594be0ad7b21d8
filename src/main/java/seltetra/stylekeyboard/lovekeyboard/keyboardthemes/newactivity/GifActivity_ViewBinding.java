/*
 * Fills GifActivity's nine @BindView fields from its layout and clears them on unbind.
 * ButterKnife.bind(this) in GifActivity.onCreate reaches this class, so all nine ids must exist in
 * activity_gif with the listed types. adView is created in code and is not touched here.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class GifActivity_ViewBinding implements Unbinder {
    private GifActivity target;

    /**
     * Uses the window's decor view, so it works only after setContentView has run.
     */
    @UiThread
    public GifActivity_ViewBinding(GifActivity gifActivity) {
        this(gifActivity, gifActivity.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong view type throws, with the quoted field description in the message.
     * A layout change that drops any of these views therefore breaks onCreate.
     */
    @UiThread
    public GifActivity_ViewBinding(GifActivity gifActivity, View view) {
        this.target = gifActivity;
        gifActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        gifActivity.btClear = Utils.findRequiredViewAsType(view, R.id.bt_clear, "field 'btClear'", ImageButton.class);
        gifActivity.llSearch = Utils.findRequiredViewAsType(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        gifActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        gifActivity.appbar = Utils.findRequiredViewAsType(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        gifActivity.recyclerCat = Utils.findRequiredViewAsType(view, R.id.recyclerCat, "field 'recyclerCat'", RecyclerView.class);
        gifActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        gifActivity.adViewcontainer = Utils.findRequiredViewAsType(view, R.id.adViewcontainer, "field 'adViewcontainer'", LinearLayout.class);
        gifActivity.bannerContainer1 = Utils.findRequiredViewAsType(view, R.id.banner_container1, "field 'bannerContainer1'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target before resetting it, so the fields below can still be nulled.
        GifActivity gifActivity = this.target;
        if (gifActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With the target gone, a second unbind throws instead of clearing the views again.
        this.target = null;
        gifActivity.etSearch = null;
        gifActivity.btClear = null;
        gifActivity.llSearch = null;
        gifActivity.toolbar = null;
        gifActivity.appbar = null;
        gifActivity.recyclerCat = null;
        gifActivity.recyclerView = null;
        gifActivity.adViewcontainer = null;
        gifActivity.bannerContainer1 = null;
    }
}
