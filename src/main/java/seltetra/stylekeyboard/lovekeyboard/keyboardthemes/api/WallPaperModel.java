/*
 * A plain mutable holder with no Gson annotations, so it is built by hand through its setters
 * rather than parsed from JSON. Every field starts null until it is set. The getters return
 * whatever string was last stored, with no checks or defaults.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api;

/**
 * One wallpaper of a category: its names, its category and where it is served.
 */
public class WallPaperModel {

    private String wallname;
    private String wallidenti;
    private String wallsubject;
    private String direct;
    private String server;
    private String thumb;

    public void setWallname(String wallname) {
        this.wallname = wallname;
    }

    public void setWallidenti(String wallidenti) {
        this.wallidenti = wallidenti;
    }

    public void setWallsubject(String wallsubject) {
        this.wallsubject = wallsubject;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
