/*
 * Extends the per-item metadata with a Metadata block, which Gson reads from the JSON key metadata
 * alongside d1, dir and files.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api;

import com.google.gson.annotations.SerializedName;

/**
 * Metadata of the store's index item, which also lists the categories.
 */
public class MainWallStatus extends WallStatus {

    @SerializedName("metadata")
    public Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }
}
