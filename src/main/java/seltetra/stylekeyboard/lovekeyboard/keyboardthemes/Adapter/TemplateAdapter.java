/*
 * Lists text templates for the keyboard and narrows them by a typed prefix. allItems keeps the
 * full list and displayedItems holds the rows on screen. Both start as the same list, and
 * TemplateFilter replaces displayedItems with a new filtered list. Tapping a row sends its text to
 * the running SimpleIME through SimpleIME.ims. A filter pass that matches nothing calls
 * templateAddFunction on the IME.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils;

public class TemplateAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    public TemplateFilter mItemFilter;
    private ArrayList<String> displayedItems = new ArrayList<String>();
    ArrayList<String> allItems = new ArrayList<String>();
    Context mContext = null;

    public TemplateAdapter(Context ctx, ArrayList<String> items) {

        this.mContext = ctx;
        allItems=items;
        // The caller's list is shared, not copied, so until the first filter runs, changes to it
        // show up directly.
        displayedItems =allItems ;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemFilter = new TemplateFilter() ;
    }

    @Override
    public int getCount() {

        return displayedItems.size();
    }

    @Override
    public String getItem(int position) {

        return displayedItems.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View v = convertView;
        TemplateViewHolder holder;
        if (convertView == null) {

            holder = new TemplateViewHolder();
            v = inflater.inflate(R.layout.template_item, null);
            holder.textView = (TextView) v.findViewById(R.id.textView1);
            holder.itemLayout = (LinearLayout) v.findViewById(R.id.llItem);
            v.setTag(holder);
        } else {

            holder = (TemplateViewHolder) v.getTag();
        }

        holder.textView.setText(displayedItems.get(position));
        // alternate row backgrounds
        if (position%2==0) {
            holder.itemLayout.setBackgroundResource(R.drawable.template_patti);
        } else {
            holder.itemLayout.setBackgroundColor(Color.WHITE);
        }

        // getItem reads displayedItems when the row is tapped, so the IME gets whatever text is at
        // this position in the current filtered list.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((SimpleIME) SimpleIME.ims).onTemplateItemClick(getItem(position));
            }
        });

        return v;
    }

    @Override
    public Filter getFilter() {
        return mItemFilter;
    }

    class TemplateViewHolder {

        TextView textView;
        LinearLayout itemLayout;
    }

    class TemplateFilter extends Filter {

        private TemplateFilter() {}

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Matching ignores case under US locale rules, and only one leading space is removed.
            // So " He" becomes "he", while "  he" keeps one space and matches no template that
            // starts with a letter.
            String filterString = constraint.toString().toLowerCase(Locale.US);
            ArrayList<String> list;

            if (filterString.startsWith(" ")) {

                filterString = filterString.substring(1, filterString.length());
            }

            // The normalized query is saved on every filter pass, including passes that match
            // nothing.
            Utils.tempTemplateItem = filterString;

            FilterResults results = new FilterResults();

            // Each pass filters allItems, not the previous result, so deleting characters widens
            // the list again.
            list = allItems;
            int count = list.size();
            final ArrayList<String> nlist = new ArrayList<String>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {

                filterableString = list.get(i);

                // This is a prefix match: with the query "he", "Hello there" is kept and "Oh
                // hello" is dropped.
                if (filterableString.toLowerCase(Locale.US).startsWith(filterString)) {
                        nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Filter runs performFiltering on a worker thread and delivers its results here on the
            // UI thread, where the displayed list is swapped. An empty result calls the IME's
            // templateAddFunction before the list is redrawn.
            displayedItems = (ArrayList<String>) results.values;

            if(displayedItems.size() == 0) {

                ((SimpleIME) SimpleIME.ims).templateAddFunction();
            }

            notifyDataSetChanged();
        }
    }

}
