/*
 * Top-level search reply that Gson fills from the JSON keys named in each SerializedName.
 * GifSearchDetailActivty reads only getResults; when the body or its results are null, that screen
 * shows No Data Found instead of a grid.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GifStatus {

    @SerializedName("next")
    @Expose
    public String next;
    @SerializedName("results")
    @Expose
    public List<Result> results = null;
    @SerializedName("weburl")
    @Expose
    public String weburl;

    public String getNext() {
        return next;
    }

    public List<Result> getResults() {
        return results;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
