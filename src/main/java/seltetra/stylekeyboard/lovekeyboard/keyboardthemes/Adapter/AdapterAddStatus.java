/*
 * Backs a list of saved status texts, one row each with the text and an update icon and a delete
 * icon. listStatus supplies the shown text and listSPos the matching database id at the same
 * index, so the two lists must stay aligned. Edits and deletes go through the static
 * DatabaseHandler, then patch the shared LanhuageUtils status lists and call
 * AddStatus.refresh_adapter and SimpleIME.refresh_message_adapter so this screen and the keyboard
 * redraw.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.AddStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;

@SuppressLint("WrongConstant")
public class AdapterAddStatus extends BaseAdapter {
	/**
	 * Static, so each new adapter replaces the handler that the click listeners of every instance
	 * use at click time.
	 */
	public static DatabaseHandler dbHandler;
	public StatusRowHolder rowHolder;
	public Context mContext;
	public ArrayList<String> listStatus;
	public ArrayList<Integer> listSPos;

	public AdapterAddStatus(Context context, ArrayList<Integer> listSPos, ArrayList<String> statuses) {
		mContext = context;
		listStatus = statuses;
		this.listSPos = listSPos;
		dbHandler = new DatabaseHandler(mContext);
	}

	@Override
	public int getCount() {
		return listStatus.size();
	}

	@Override
	public Object getItem(int pos) {
		return listStatus.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// A recycled row is reused as it is; only a null view gets a fresh inflate of
		// raw_item_add_status.
		View rowView = view;
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.raw_item_add_status, null);
		}

		rowHolder = new StatusRowHolder();
		rowHolder.titleText = (TextView) rowView.findViewById(R.id.tv_title);
		rowHolder.updateButton = (ImageView) rowView.findViewById(R.id.iv_update);
		rowHolder.deleteButton = (ImageView) rowView.findViewById(R.id.iv_delete);

		rowHolder.titleText.setText(listStatus.get(position));
		rowView.setId(position);

		rowHolder.updateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the database id for the update call and the list index for patching
				// LanhuageUtils.list_status.
				show_update_dialog(listSPos.get(position), position);
			}
		});

		// position is the index captured at bind time. On a successful delete, that index is
		// removed from LanhuageUtils.list_status and list_status_pos, and both the keyboard's and
		// this screen's lists are refreshed. If delete_category returns false, nothing changes and
		// no message shows.
		rowHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dbHandler.delete_category(listSPos.get(position))) {
					Toast.makeText(mContext, "Delete " + listStatus.get(position) + " Successfully.", Toast.LENGTH_SHORT).show();
					LanhuageUtils.list_status.remove(position);
					LanhuageUtils.list_status_pos.remove(position);
					SimpleIME.refresh_message_adapter();
					AddStatus.refresh_adapter();
				}
			}
		});

		return rowView;
	}

	/**
	 * id is the database key passed to update_category and pos is the index replaced in
	 * LanhuageUtils.list_status. The dialog is dismissed before the input is read, and an empty
	 * string leaves the database and the lists untouched, showing a prompt instead.
	 */
	public void show_update_dialog(int id, int pos) {
		final Dialog wpDialog = new Dialog(mContext);
		wpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wpDialog.setContentView(R.layout.dialog_update_status);
		wpDialog.setTitle("Pick Background Image");

		final EditText edt_status_text = (EditText) wpDialog.findViewById(R.id.edt_status);
		Button yesG = (Button) wpDialog.findViewById(R.id.yes);
		Button noG = (Button) wpDialog.findViewById(R.id.no);

		yesG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				wpDialog.dismiss();

				String status_text = edt_status_text.getText().toString();

				if (!status_text.isEmpty()) {
					dbHandler.update_category(id, status_text);
					Toast.makeText(mContext, "Update Successfull", Toast.LENGTH_SHORT).show();
					edt_status_text.setText("");
					// Only list_status is replaced; list_status_pos keeps its entry because the
					// row's database id does not change on update.
					LanhuageUtils.list_status.set(pos, status_text);
					AddStatus.refresh_adapter();
					SimpleIME.refresh_message_adapter();
				} else {
					Toast.makeText(mContext, "Please Enter Text into Edit box.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		noG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				wpDialog.dismiss();
			}
		});
		wpDialog.show();
	}

	/**
	 * Groups the three row views found in getView; the adapter keeps only the most recent one in
	 * rowHolder.
	 */
	public static class StatusRowHolder {
		public ImageView deleteButton;
		public ImageView updateButton;
		public TextView titleText;
	}

	/**
	 * Turns a code point into a String; Character.toChars yields two chars for values above
	 * 0xFFFF, such as most emoji, and throws IllegalArgumentException for an invalid code point.
	 */
	public static String getEmojiByUnicode(int unicode) {
		return new String(Character.toChars(unicode));
	}
}
