// Stand-in for the payment SDK's adapter of the bank list (the payment SDK is not served): one row of
// text per bank, filtered by a search text over the bank names.
package unnamed;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    /** The banks shown, and all banks of the list. */
    public List<BankItem> items = Collections.emptyList();
    public List<BankItem> allItems = Collections.emptyList();
    /** The scroll position of the list. */
    public int position;
    /** The list is final: it has no search field. */
    public boolean isLast;
    public boolean filterEnabled;
    public final ItemFilter filter = new ItemFilter();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int index) {
        ((TextView) holder.itemView).setText(items.get(index).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemViewHolder(TextView view) {
            super(view);
        }
    }

    /** Keeps the banks whose name holds the search text; no text keeps all. */
    public final class ItemFilter extends Filter {
        /** Set once a list is shown. */
        public boolean active;

        @Override
        protected FilterResults performFiltering(CharSequence query) {
            List<BankItem> found = new ArrayList<>();
            String text = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
            for (BankItem bank : allItems) {
                if (bank.name.toLowerCase(Locale.ROOT).contains(text)) {
                    found.add(bank);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence query, FilterResults results) {
            items = (List<BankItem>) results.values;
            notifyDataSetChanged();
        }
    }
}
