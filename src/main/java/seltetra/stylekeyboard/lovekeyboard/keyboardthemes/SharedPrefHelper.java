/*
 * Reads and writes booleans, ints, strings and Gson JSON lists under caller-chosen keys, holding
 * only the Context it was built with.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallFile;

/**
 * Wraps the single preferences file PREFS_NAME in MODE_PRIVATE. Every call refetches the preferences,
 * and writes use apply, which returns before the disk write.
 */
public class SharedPrefHelper {
	Context context;
	/**
	 * Every helper, whatever Context it was built with, uses this one file name, so the keys of
	 * all callers share one namespace.
	 */
	public static final String PREFS_NAME = "audiobook_prefs";

	public  SharedPrefHelper(Context context)
	{
		this.context=context;
	}
	
	public  void setCondi(String name, Boolean condition)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor = sharedPreferences.edit();
		 editor.putBoolean(name,condition);
		 editor.apply();
	}

	public  Boolean getCondi(String name)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 // Missing keys read as false here, as 0 from getInt and as an empty string from
		 // getString.
		 return sharedPreferences.getBoolean(name,false);
	}
	
	
	public  void setInt(String name, int value)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor = sharedPreferences.edit();
		 editor.putInt(name,value);
		 editor.apply();
	}

	public  int getInt(String name)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 return sharedPreferences.getInt(name,0);
	}
	
	public void setString (String name, String value)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor = sharedPreferences.edit();
		 editor.putString(name,value);
		 editor.apply();
	}
	
	public String getString(String name)
	{
		 SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		 return sharedPreferences.getString(name,"");
	}

	/**
	 * Stores the whole list as one JSON string under key; Gson writes a null list as the text
	 * null.
	 */
	public void setLangArray(String key, ArrayList<String> list)
	{
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the generic element type available to Gson at
		// runtime.
		Type type = new TypeToken<ArrayList<String>>() {}.getType();
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String json = gson.toJson(list,type);

		editor.putString(key, json);
		editor.apply();
	}


	public void setArray(String key, ArrayList<WallFile> list){
		Gson gson = new Gson();
		// Passing the WallFile element type lets Gson rebuild WallFile objects instead of generic
		// maps.
		Type type = new TypeToken<ArrayList<WallFile>>() {}.getType();
		SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		String json = gson.toJson(list,type);

		editor.putString(key, json);
		editor.apply();
	}

	public ArrayList<WallFile> getArray(String key) {
		SharedPreferences sharedPreferences= context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		Gson gson = new Gson();
		Type type = new TypeToken<ArrayList<WallFile>>() {}.getType();
		// A missing key yields an empty string, which Gson turns into null, so callers can receive
		// null rather than an empty list; a stored null reads back as null too.
		ArrayList<WallFile> arrayList = gson.fromJson(sharedPreferences.getString(key, ""), type);
		return arrayList;
	}

	
}
