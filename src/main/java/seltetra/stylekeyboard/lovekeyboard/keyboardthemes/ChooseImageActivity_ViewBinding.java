/*
 * Binds the activity's adView field to the R.id.adView view, looked up in the window's decor view
 * or in a given source view, and sets the field back to null on unbind.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

public class ChooseImageActivity_ViewBinding implements Unbinder {
  private ChooseImageActivity activity;

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChooseImageActivity_ViewBinding(ChooseImageActivity activity, View source) {
    this.activity = activity;

    activity.adView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseImageActivity target = this.activity;
    // A second unbind throws, because the first one sets activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.adView = null;
  }
}
