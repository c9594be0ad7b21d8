/*
 * ButterKnife.bind on LangActivity creates this binder. The one-argument constructor searches from
 * the window's decor view. The two-argument one looks up each required view by ID with a type
 * check and assigns adViewcontainer and bannerContainer1. unbind clears both fields and the
 * target.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class LangActivity_ViewBinding implements Unbinder {
  private LangActivity target;

  @UiThread
  public LangActivity_ViewBinding(LangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LangActivity_ViewBinding(LangActivity target, View source) {
    this.target = target;

    target.adViewcontainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.adViewcontainer, "field 'adViewcontainer'", LinearLayout.class);
    target.bannerContainer1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.banner_container1, "field 'bannerContainer1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adViewcontainer = null;
    target.bannerContainer1 = null;
  }
}
