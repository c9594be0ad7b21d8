/*
 * Binds a list of StoreModel entries to RecyclerView cards that show an image and a name, and
 * opens each entry's link when its card is tapped. onCreateViewHolder inflates the card layout,
 * StoreView caches its three child views, and onBindViewHolder fills them for the position and
 * attaches the click handler.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.StoreModel;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreView> {



    public ArrayList<StoreModel> items;
    public Context context;

    public StoreAdapter(ArrayList<StoreModel> items, Context context){

        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreView holder, int position) {

        // Kept final so the click listener captures the item bound here and opens its link even
        // after the adapter has moved on.
        final StoreModel item = items.get(position);

        holder.image.setImageResource(item.getItemimg());
        holder.name.setText(item.getItemname());
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Builds an ACTION_VIEW intent from the item's link string, so the system picks an
                // app that handles that URI, e.g. a browser for an https address.
                Intent openurl = new Intent(Intent.ACTION_VIEW,Uri.parse(item.getItemlink()));
                context.startActivity(openurl);
            }
        });



    }

    @NonNull
    @Override
    public StoreView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates against parent with attachToRoot false, so layout params come from the
        // RecyclerView while the RecyclerView itself attaches the view.
        View v = LayoutInflater.from(context).inflate(R.layout.store_item_value,parent,false);
        StoreView holder = new StoreView(v);

        return holder;
    }

    public class StoreView extends RecyclerView.ViewHolder {


        public ImageView image;
        public TextView name;
        public LinearLayout card;

        public StoreView(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.imgitem);
            name = itemView.findViewById(R.id.txtitemname);
            card = itemView.findViewById(R.id.carditem);
        }
    }
}
