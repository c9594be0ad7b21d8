/*
 * Holds process-wide static state (several lists, a file name string and a DefaultMsgAdapter
 * reference) that any class can read or replace, plus a helper that launches an activity.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.DefaultMsgAdapter;

public class LanhuageUtils {

    public static String file_name="";

    /**
     * These lists are created once when the class loads and shared by all callers; nothing here
     * clears them, so entries persist until other code removes them.
     */
    public static ArrayList<String> list_languages=new ArrayList<>();
    public static ArrayList<Integer> list_lang_id=new ArrayList<>();
    public static ArrayList<String> list_status=new ArrayList<>();
    public static ArrayList<Integer> list_status_pos=new ArrayList<>();
    public static ArrayList<Integer> list_lang_selected=new ArrayList<>();

    public static DefaultMsgAdapter d_msg_Adapter;

    /**
     * NEW_TASK lets this start from a non-Activity context, and CLEAR_TOP reuses an existing
     * instance of cls.
     */
    public static void next_activity(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

    }
}
