/*
 * Shows a page's candidates in a RecyclerView, one full-size white, centred TextView per candidate
 * showing its display name. Positions map straight onto the list passed in, so that list's order
 * is the scroll order.
 */
package obtalia.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import obtalia.model.Candidate;

import java.util.ArrayList;

/** The candidates of a page, one a screen, by name. */
public class CandidateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Candidate> candidates;

    public CandidateListAdapter(ArrayList<Candidate> candidates) {
        this.candidates = candidates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        // MATCH_PARENT on both sides makes each candidate fill the list, so one candidate shows at
        // a time.
        name.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        name.setGravity(Gravity.CENTER);
        name.setTextColor(Color.WHITE);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the TextView.
        return new RecyclerView.ViewHolder(name) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(candidates.get(position).getDisplayName());
    }

    @Override
    public int getItemCount() {
        // The list is read live, so a change to it needs the adapter's notify calls before it
        // shows.
        return candidates.size();
    }
}
