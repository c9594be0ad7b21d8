/*
 * Holds one GIF search result parsed from JSON by Gson. Each field is bound to a lowercase JSON
 * key through @SerializedName. The getters and setters read and write those fields directly, with
 * no checks or conversions.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed type or an object, so a key missing from the JSON leaves that field null
 * instead of a primitive default.
 */
public class Result {

    /**
     * The key's contents have no fixed shape here, so Gson fills this field with whatever
     * structure it parses, such as a map, list or primitive.
     */
    @SerializedName("composite")
    @Expose
    public Object composite;
    /**
     * Parsed as a Double, so a fractional numeric value in the JSON is kept as it is.
     */
    @SerializedName("created")
    @Expose
    public Double created;
    @SerializedName("hasaudio")
    @Expose
    public Boolean hasAudio;
    @SerializedName("hascaption")
    @Expose
    public Boolean hasCaption;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("itemurl")
    @Expose
    public String itemUrl;
    /**
     * Set explicitly to null: if the response has no "media" key, getMedia returns null rather
     * than an empty list, and callers must check for it.
     */
    @SerializedName("media")
    @Expose
    public List<Medium> media = null;
    @SerializedName("shares")
    @Expose
    public Integer shares;
    @SerializedName("tags")
    @Expose
    public List<Object> tags = null;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("url")
    @Expose
    public String url;

    public Object getComposite() {
        return composite;
    }

    public void setComposite(Object composite) {
        this.composite = composite;
    }

    public Double getCreated() {
        return created;
    }

    public void setCreated(Double created) {
        this.created = created;
    }

    /**
     * The accessor names follow the JSON key spelling, for example getHasaudio, not the camel-case
     * field name.
     */
    public Boolean getHasaudio() {
        return hasAudio;
    }

    public void setHasaudio(Boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public Boolean getHascaption() {
        return hasCaption;
    }

    public void setHascaption(Boolean hasCaption) {
        this.hasCaption = hasCaption;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemurl() {
        return itemUrl;
    }

    public void setItemurl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public List<Medium> getMedia() {
        return media;
    }

    public void setMedia(List<Medium> media) {
        this.media = media;
    }

    public Integer getShares() {
        return shares;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
