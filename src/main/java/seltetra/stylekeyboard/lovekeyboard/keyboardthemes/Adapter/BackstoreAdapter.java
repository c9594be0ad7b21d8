/*
 * Shows drawable backgrounds from itemImages in a RecyclerView; tapping one stores it as the
 * keyboard theme in the "photo_keyboard" preferences and asks SimpleIME to redraw. Each bind sets
 * the image view's id to its position, so the click handler can read back which drawable was
 * chosen.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

public class BackstoreAdapter extends RecyclerView.Adapter<BackstoreAdapter.ItemViewHolder> {

	public ArrayList<Integer>itemImages;
	public Context context;
	public SharedPreferences.Editor prefsEditor;

	public BackstoreAdapter(ArrayList<Integer> itemImages,Context context)
	{
		this.itemImages=itemImages;
		this.context=context;

	}
	@Override
	public int getItemCount() {
		return itemImages.size();
	}

	@SuppressLint("WrongConstant")
	@Override
	public void onBindViewHolder (@NonNull ItemViewHolder holder, final int position) {
		// Reopened on each bind, so the listener of every row writes through the editor from the
		// latest bind; all of them target the same file.
		prefsEditor = context.getSharedPreferences("photo_keyboard", 0).edit();

		holder.imageView.setId(position);
		holder.imageView.setImageResource(itemImages.get(position));
		holder.imageView.setVisibility(View.VISIBLE);
		holder.imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The id was set to the position in onBindViewHolder, so it indexes itemImages
				// directly.
				int id=v.getId();
				prefsEditor.putInt("theme_bg", itemImages.get(id));
				// A blank bg_uri and a zero bg_color are written together with the drawable id,
				// replacing whatever photo or color values were stored before.
				prefsEditor.putString("bg_uri", "");
				prefsEditor.putInt("bg_color", 0);

				prefsEditor.putInt("theme_pos",id);
				// commit writes synchronously, so the new values are stored before refresh_keyboar
				// runs.
				prefsEditor.commit();
				SimpleIME.refresh_keyboar();
				Toast.makeText(getContext(BackstoreAdapter.this), "Set Keyboard SuccessFully", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static Context getContext(BackstoreAdapter backstoreAdapter) {
		return backstoreAdapter.context;
	}

	@NonNull
	@Override
	public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view= inflater.inflate(R.layout.backstorelistview,parent,false);
		return new ItemViewHolder(view);
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder{

		public ImageView imageView;
		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);
			imageView=itemView.findViewById(R.id.hor_image_item);
		}
	}
}
