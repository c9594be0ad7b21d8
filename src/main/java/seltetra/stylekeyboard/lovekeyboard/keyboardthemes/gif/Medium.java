/*
 * Wraps one media entry of a search result; GifSearchDetailActivty takes its Gif for the grid.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Medium {
    @SerializedName("gif")
    @Expose
    public Gif gif;

    public Gif getGif() {
        return gif;
    }

    public void setGif(Gif gif) {
        this.gif = gif;
    }
}
