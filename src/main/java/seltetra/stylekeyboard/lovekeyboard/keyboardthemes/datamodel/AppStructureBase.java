/*
 * Holds configuration read from JSON through Gson, with each field mapped by its @SerializedName
 * key. Seven String fields carry identifiers and a link. Fourteen int fields come in seven pairs
 * whose keys differ only in their fb_ or google_ prefix. The getters and setters read and write
 * the public fields directly, so code may use either path, and none of them checks or converts a
 * value.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.datamodel;

import com.google.gson.annotations.SerializedName;

public class AppStructureBase {

    @SerializedName("native_id")
    public String native_id;

    @SerializedName("banner_id")
    public String banner_id;

    @SerializedName("inter_id")
    public String inter_id;

    /**
     * fb_native_id, fb_banner_id and fb_inter_id sit beside native_id, banner_id and inter_id
     * under separate keys. Each set is filled only from its own keys, so one never fills in for
     * the other.
     */
    @SerializedName("fb_native_id")
    public String fb_native_id;

    @SerializedName("fb_banner_id")
    public String fb_banner_id;

    @SerializedName("fb_inter_id")
    public String fb_inter_id;

    /**
     * policy_link is kept as a plain String; nothing in this class parses or checks it.
     */
    @SerializedName("policy_link")
    public String policy_link;


    /**
     * An int field whose key is missing from the JSON keeps the Java default of 0, so a reader
     * cannot tell an absent key from an explicit 0.
     */
    @SerializedName("fb_native_home")
    public int fb_native_home ;

    /**
     * Each google_ int is stored independently of the fb_ int with the same suffix, so setting one
     * never changes the other.
     */
    @SerializedName("google_native_home")
    public int google_native_home ;

    @SerializedName("fb_banner_on_themes")
    public int fb_banner_on_themes;

    @SerializedName("google_banner_on_themes")
    public int google_banner_on_themes;

    @SerializedName("fb_banner_on_photo_keyboard")
    public int fb_banner_on_photo_keyboard;

    @SerializedName("google_banner_on_photo_keyboard")
    public int google_banner_on_photo_keyboard;

    @SerializedName("fb_banner_on_bg_store")
    public int fb_banner_on_bg_store;

    @SerializedName("google_banner_on_bg_store")
    public int google_banner_on_bg_store;

    @SerializedName("fb_banner_on_language")
    public int fb_banner_on_language;

    @SerializedName("google_banner_on_language")
    public int google_banner_on_language;

    @SerializedName("fb_banner_on_setting")
    public int fb_banner_on_setting;

    @SerializedName("google_banner_on_setting")
    public int google_banner_on_setting;

    @SerializedName("fb_inter_home_btn")
    public int fb_inter_home_btn;

    @SerializedName("google_inter_home_btn")
    public int google_inter_home_btn;



    /**
     * Gson uses this empty no-argument constructor when it builds instances. Every field starts at
     * null or 0 until deserialization or a setter fills it.
     */
    public AppStructureBase() {
    }

    /**
     * Each getter returns the stored field unchanged, null or 0 included, with no fallback to any
     * other value.
     */
    public String getBanner_id() {
        return banner_id;
    }

    public String getFb_banner_id() {
        return fb_banner_id;
    }

    public int getFb_banner_on_bg_store() {
        return fb_banner_on_bg_store;
    }

    public int getFb_banner_on_language() {
        return fb_banner_on_language;
    }

    public int getFb_banner_on_photo_keyboard() {
        return fb_banner_on_photo_keyboard;
    }

    public int getFb_banner_on_setting() {
        return fb_banner_on_setting;
    }

    public int getFb_banner_on_themes() {
        return fb_banner_on_themes;
    }

    public int getFb_inter_home_btn() {
        return fb_inter_home_btn;
    }

    public String getFb_inter_id() {
        return fb_inter_id;
    }

    public int getFb_native_home() {
        return fb_native_home;
    }

    public String getFb_native_id() {
        return fb_native_id;
    }

    public int getGoogle_banner_on_bg_store() {
        return google_banner_on_bg_store;
    }

    public int getGoogle_banner_on_language() {
        return google_banner_on_language;
    }

    public int getGoogle_banner_on_photo_keyboard() {
        return google_banner_on_photo_keyboard;
    }

    public int getGoogle_banner_on_setting() {
        return google_banner_on_setting;
    }

    public int getGoogle_banner_on_themes() {
        return google_banner_on_themes;
    }

    public int getGoogle_inter_home_btn() {
        return google_inter_home_btn;
    }

    public int getGoogle_native_home() {
        return google_native_home;
    }

    public String getInter_id() {
        return inter_id;
    }

    public String getNative_id() {
        return native_id;
    }

    public String getPolicy_link() {
        return policy_link;
    }

    /**
     * Each setter overwrites its field without validation, so a null String or any int, negative
     * included, is stored as given.
     */
    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public void setFb_banner_id(String fb_banner_id) {
        this.fb_banner_id = fb_banner_id;
    }

    public void setFb_banner_on_bg_store(int fb_banner_on_bg_store) {
        this.fb_banner_on_bg_store = fb_banner_on_bg_store;
    }

    public void setFb_banner_on_language(int fb_banner_on_language) {
        this.fb_banner_on_language = fb_banner_on_language;
    }

    public void setFb_banner_on_photo_keyboard(int fb_banner_on_photo_keyboard) {
        this.fb_banner_on_photo_keyboard = fb_banner_on_photo_keyboard;
    }

    public void setFb_banner_on_setting(int fb_banner_on_setting) {
        this.fb_banner_on_setting = fb_banner_on_setting;
    }

    public void setFb_banner_on_themes(int fb_banner_on_themes) {
        this.fb_banner_on_themes = fb_banner_on_themes;
    }

    public void setFb_inter_home_btn(int fb_inter_home_btn) {
        this.fb_inter_home_btn = fb_inter_home_btn;
    }

    public void setFb_inter_id(String fb_inter_id) {
        this.fb_inter_id = fb_inter_id;
    }

    public void setFb_native_home(int fb_native_home) {
        this.fb_native_home = fb_native_home;
    }

    public void setFb_native_id(String fb_native_id) {
        this.fb_native_id = fb_native_id;
    }

    public void setGoogle_banner_on_bg_store(int google_banner_on_bg_store) {
        this.google_banner_on_bg_store = google_banner_on_bg_store;
    }

    public void setGoogle_banner_on_language(int google_banner_on_language) {
        this.google_banner_on_language = google_banner_on_language;
    }

    public void setGoogle_banner_on_photo_keyboard(int google_banner_on_photo_keyboard) {
        this.google_banner_on_photo_keyboard = google_banner_on_photo_keyboard;
    }

    public void setGoogle_banner_on_setting(int google_banner_on_setting) {
        this.google_banner_on_setting = google_banner_on_setting;
    }

    public void setGoogle_banner_on_themes(int google_banner_on_themes) {
        this.google_banner_on_themes = google_banner_on_themes;
    }

    public void setGoogle_inter_home_btn(int google_inter_home_btn) {
        this.google_inter_home_btn = google_inter_home_btn;
    }

    public void setGoogle_native_home(int google_native_home) {
        this.google_native_home = google_native_home;
    }

    public void setInter_id(String inter_id) {
        this.inter_id = inter_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public void setPolicy_link(String policy_link) {
        this.policy_link = policy_link;
    }
}
