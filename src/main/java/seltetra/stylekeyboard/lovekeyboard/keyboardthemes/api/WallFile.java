/*
 * Gson maps each object in a files array to one of these, keeping only its name and format
 * strings.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api;

import com.google.gson.annotations.SerializedName;

/**
 * One file entry of an item's metadata.
 */
public class WallFile {

    @SerializedName("name")
    public String name;
    @SerializedName("format")
    public String format;

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }
}
