/*
 * Gson fills three plain strings from the JSON keys category, identifier and profile. The getters
 * return them exactly as read, so any of them is null when its key is absent.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api;

import com.google.gson.annotations.SerializedName;

/**
 * The store's category lists, each one comma-separated string, matched by index.
 */
public class Metadata {

    @SerializedName("category")
    public String category;
    @SerializedName("identifier")
    public String identifier;
    @SerializedName("profile")
    public String profile;

    public String getCategory() {
        return category;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getProfile() {
        return profile;
    }
}
