package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.pojo;

/**
 * Response of RestApi.getAdsData. Nothing calls it, so no field is read.
 */
public class Adstatus {
}
