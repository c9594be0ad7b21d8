/*
 * Binds the views of AudioListScreen's layout into that screen's fields and clears them again
 * later. The constructor looks up each id in a view tree, casts the view to the field's declared
 * type and stores it on the target. unbind later nulls the same thirteen fields and drops the
 * target. The binding is one-shot: after one unbind, a second call fails, so callers must unbind
 * at most once.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public class AudioListScreen_ViewBinding implements Unbinder {
    /**
     * The screen whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private AudioListScreen target;

    /**
     * Searches the whole window from its decor view, so every id must already be in the layout set
     * as content.
     */
    @UiThread
    public AudioListScreen_ViewBinding(AudioListScreen audioListScreen) {
        this(audioListScreen, audioListScreen.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. If an id is missing from the view tree, or its view is not of the
     * requested class, the lookup throws, and the quoted field description appears in that error
     * message.
     */
    @UiThread
    public AudioListScreen_ViewBinding(AudioListScreen audioListScreen, View view) {
        this.target = audioListScreen;
        audioListScreen.nametxtlabl = Utils.findRequiredViewAsType(view, R.id.nametxtlabl, "field 'nametxtlabl'", TextView.class);
        audioListScreen.imgfav = Utils.findRequiredViewAsType(view, R.id.imgfav, "field 'imgfav'", ImageButton.class);
        audioListScreen.downlay = Utils.findRequiredViewAsType(view, R.id.downlay, "field 'downlay'", RelativeLayout.class);
        audioListScreen.searchBar = Utils.findRequiredViewAsType(view, R.id.search_bar, "field 'searchBar'", CardView.class);
        audioListScreen.btnchangeLang = Utils.findRequiredViewAsType(view, R.id.btnchange_lang, "field 'btnchangeLang'", Button.class);
        audioListScreen.bookimg = Utils.findRequiredViewAsType(view, R.id.bookimg, "field 'bookimg'", ImageView.class);
        audioListScreen.txtBookname = Utils.findRequiredViewAsType(view, R.id.txt_bookname, "field 'txtBookname'", TextView.class);
        audioListScreen.txtCreatername = Utils.findRequiredViewAsType(view, R.id.txt_creatername, "field 'txtCreatername'", TextView.class);
        audioListScreen.txtCreatedate = Utils.findRequiredViewAsType(view, R.id.txt_createdate, "field 'txtCreatedate'", TextView.class);
        audioListScreen.desciptionLay = Utils.findRequiredViewAsType(view, R.id.desciption_lay, "field 'desciptionLay'", LinearLayout.class);
        audioListScreen.recLanguages = Utils.findRequiredViewAsType(view, R.id.rec_languages, "field 'recLanguages'", RecyclerView.class);
        audioListScreen.recAudiolist = Utils.findRequiredViewAsType(view, R.id.rec_audiolist, "field 'recAudiolist'", RecyclerView.class);
        audioListScreen.mediacontroller = Utils.findRequiredViewAsType(view, R.id.mediacontroller, "field 'mediacontroller'", PlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local first, so the fields can still be cleared after the field
        // itself is reset.
        AudioListScreen audioListScreen = this.target;
        if (audioListScreen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the views means any later unbind reaches the exception above.
        this.target = null;
        audioListScreen.nametxtlabl = null;
        audioListScreen.imgfav = null;
        audioListScreen.downlay = null;
        audioListScreen.searchBar = null;
        audioListScreen.btnchangeLang = null;
        audioListScreen.bookimg = null;
        audioListScreen.txtBookname = null;
        audioListScreen.txtCreatername = null;
        audioListScreen.txtCreatedate = null;
        audioListScreen.desciptionLay = null;
        audioListScreen.recLanguages = null;
        audioListScreen.recAudiolist = null;
        audioListScreen.mediacontroller = null;
    }
}
