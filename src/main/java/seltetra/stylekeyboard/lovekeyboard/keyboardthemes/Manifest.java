/*
 * Holds the MEDIA_CONTENT_CONTROL permission name as a nested string constant.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

public final class Manifest {
  public static final class permission {
    public static final String MEDIA_CONTENT_CONTROL = "android.permission.MEDIA_CONTENT_CONTROL";
  }
}
