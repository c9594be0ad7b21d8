/*
 * Gson fills d1 and dir from the JSON keys of the same names, and turns each element of the files
 * array into a WallFile.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata of one item: the host that serves it (d1), its folder (dir) and its files.
 */
public class WallStatus {

    @SerializedName("d1")
    public String d1;
    @SerializedName("dir")
    public String dir;
    /**
     * Starts as an empty list, so getFiles returns an empty list rather than null when the JSON
     * has no files key.
     */
    @SerializedName("files")
    public List<WallFile> files = new ArrayList<>();

    public String getD1() {
        return d1;
    }

    public String getDir() {
        return dir;
    }

    public List<WallFile> getFiles() {
        return files;
    }
}
