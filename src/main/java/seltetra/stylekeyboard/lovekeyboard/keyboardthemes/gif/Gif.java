/*
 * Holds one gif entry as Gson maps it from the search JSON, each field filled from the key its
 * SerializedName gives. GifSearchDetailActivty collects these from each Medium and hands the list
 * to PictureGridAdapt for its grid.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gif {

    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("preview")
    @Expose
    public String preview;
    @SerializedName("size")
    @Expose
    public Integer size;
    /**
     * Left null when the reply has no dims key.
     */
    @SerializedName("dims")
    @Expose
    public List<Integer> dims = null;

    public List<Integer> getDims() {
        return dims;
    }

    public String getPreview() {
        return preview;
    }

    public Integer getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public void setDims(List<Integer> dims) {
        this.dims = dims;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
