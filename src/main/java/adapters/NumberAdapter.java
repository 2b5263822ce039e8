/*
 * Shows a list of integers as two-digit rows for a time wheel. setItems replaces the whole list
 * and redraws it, and each bound row formats its own number.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import comcom.key.R;

/** The numbers of a time wheel (hours or minutes), each shown with two digits. */
public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ViewHolder> {
    private final List<Integer> items = new ArrayList<>();

    /**
     * Copies the numbers into the adapter's own list, so later changes to the caller's list show
     * only after another setItems.
     */
    public void setItems(List<Integer> numbers) {
        items.clear();
        items.addAll(numbers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_default_ticker_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Locale.US keeps ASCII digits whatever the device language. 5 shows as "05" and 12 as
        // "12".
        holder.text.setText(String.format(Locale.US, "%02d", items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.textda);
        }
    }
}
