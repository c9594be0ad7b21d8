// Stand-in for the cross-promotion ad client: promotes nothing, so the package list is always null.
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner;

public class URLsearchBanner {
    public String[] get_app_packagename_listbanner() {
        return null;
    }
}
