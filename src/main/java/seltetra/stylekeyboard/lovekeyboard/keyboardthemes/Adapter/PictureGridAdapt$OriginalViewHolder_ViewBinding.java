/*
 * Connects the three view fields of a PictureGridAdapt.OriginalViewHolder to views found by id in
 * its row, and sets them back to null on unbind.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class PictureGridAdapt$OriginalViewHolder_ViewBinding implements Unbinder {
  private PictureGridAdapt.OriginalViewHolder target;

  /**
   * Each lookup throws if the id is absent or the view has another type, and the error message
   * names the field.
   */
  @UiThread
  public PictureGridAdapt$OriginalViewHolder_ViewBinding(PictureGridAdapt.OriginalViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.winterprogress = Utils.findRequiredViewAsType(source, R.id.winterprogress, "field 'winterprogress'", ProgressBar.class);
    target.lytParent = Utils.findRequiredViewAsType(source, R.id.lyt_parent, "field 'lytParent'", MaterialRippleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureGridAdapt.OriginalViewHolder target = this.target;
    // unbind works only once; the target reference is cleared first, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.winterprogress = null;
    target.lytParent = null;
  }
}
