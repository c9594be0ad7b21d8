/*
 * ButterKnife.bind on MainActivity creates this binder. The one-argument constructor searches from
 * the window's decor view. The other looks up the required views by ID with a type check,
 * assigning a LinearLayout to bannerContainer and a Google Mobile Ads AdView to adViewrect. unbind
 * nulls both fields and the target, and a repeated call throws.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.bannerContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
    target.adViewrect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.adViewrect, "field 'adViewrect'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.adViewrect = null;
  }
}
