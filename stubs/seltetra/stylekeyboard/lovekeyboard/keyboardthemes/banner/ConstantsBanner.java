// Stand-in for the cross-promotion ad client: its shared settings.
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ConstantsBanner {
    public static String PACKAGE_NAME;
    public static DisplayImageOptions options = new DisplayImageOptions.Builder().build();
    public static String[] apppackagtenamelistbenner;
}
