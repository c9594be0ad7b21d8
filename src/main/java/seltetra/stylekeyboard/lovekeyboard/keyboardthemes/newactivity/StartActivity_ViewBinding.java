/*
 * Binds StartActivity's annotated view fields: the constructor looks up each view by id under a
 * root view and assigns it to the matching field, failing when a view is absent or has another
 * type. ButterKnife.bind(activity) finds this class by its Target_ViewBinding name. unbind later
 * sets the fields back to null and may run only once per binding.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    @UiThread
    public StartActivity_ViewBinding(StartActivity target) {
        // Uses the window's decor view as the root, so the whole content set by setContentView is
        // searched; binding before that call finds none of these ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        // The quoted field description only goes into the error message raised when the id is
        // missing or the view has another type.
        target.imgAds = Utils.findRequiredViewAsType(source, R.id.imgAds, "field 'imgAds'", ImageView.class);
        target.lblads = Utils.findRequiredViewAsType(source, R.id.lblads, "field 'lblads'", TextView.class);
        target.lblads1 = Utils.findRequiredViewAsType(source, R.id.lblads1, "field 'lblads1'", TextView.class);
        target.laytop = Utils.findRequiredViewAsType(source, R.id.laytop, "field 'laytop'", RelativeLayout.class);
        target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", LinearLayout.class);
        target.startlayout1 = Utils.findRequiredViewAsType(source, R.id.startlayout1, "field 'startlayout1'", RelativeLayout.class);
        target.startlayout = Utils.findRequiredViewAsType(source, R.id.startlayout, "field 'startlayout'", LinearLayout.class);
        target.GifDownload2 = Utils.findRequiredViewAsType(source, R.id.GifDownload2, "field 'GifDownload2'", LinearLayout.class);
        target.GifDownload1 = Utils.findRequiredViewAsType(source, R.id.GifDownload1, "field 'GifDownload1'", RelativeLayout.class);
        target.GifDownload = Utils.findRequiredViewAsType(source, R.id.GifDownload, "field 'GifDownload'", LinearLayout.class);
        target.RateApp1 = Utils.findRequiredViewAsType(source, R.id.RateApp1, "field 'RateApp1'", LinearLayout.class);
        target.RateApp = Utils.findRequiredViewAsType(source, R.id.RateApp, "field 'RateApp'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
        target.ShareApp = Utils.findRequiredViewAsType(source, R.id.ShareApp, "field 'ShareApp'", LinearLayout.class);
        // The lookup uses id music1 while the message names the field privacyPolicy1, so errors
        // point at the Java field rather than the layout id.
        target.privacyPolicy1 = Utils.findRequiredViewAsType(source, R.id.music1, "field 'privacyPolicy1'", LinearLayout.class);
        target.privacyPolicy2 = Utils.findRequiredViewAsType(source, R.id.music2, "field 'privacyPolicy2'", RelativeLayout.class);
        target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.music, "field 'privacyPolicy'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartActivity target = this.target;
        // Clearing target before the fields makes a second unbind hit this check and throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are dropped so the activity no longer holds its views; any
        // code that uses them after unbind sees null.
        target.imgAds = null;
        target.lblads = null;
        target.lblads1 = null;
        target.laytop = null;
        target.start2 = null;
        target.startlayout1 = null;
        target.startlayout = null;
        target.GifDownload2 = null;
        target.GifDownload1 = null;
        target.GifDownload = null;
        target.RateApp1 = null;
        target.RateApp = null;
        target.more = null;
        target.ShareApp = null;
        target.privacyPolicy1 = null;
        target.privacyPolicy2 = null;
        target.privacyPolicy = null;
        target.adView = null;
    }
}
