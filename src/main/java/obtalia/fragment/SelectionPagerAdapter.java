/*
 * Gives a ViewPager2 one empty FrameLayout page per selection; pages show nothing of their own,
 * and only their content description, the selection title, tells them apart. The list is held as
 * given, and positions index straight into it.
 */
package obtalia.fragment;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import obtalia.model.Selection;

import java.util.ArrayList;

/** One empty, see-through page per selection; the pager pages over the face between them. */
public class SelectionPagerAdapter extends RecyclerView.Adapter<SelectionPagerAdapter.SelectionViewHolder> {
    /**
     * Holds the page's FrameLayout so binding can reach it without casting itemView.
     */
    public static class SelectionViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout contentView;

        public SelectionViewHolder(FrameLayout contentView) {
            super(contentView);
            this.contentView = contentView;
        }
    }

    public final ArrayList<Selection> selections;

    public SelectionPagerAdapter(ArrayList<Selection> selections) {
        this.selections = selections;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // ViewPager2 requires its pages to fill the pager and throws if they do not, hence
        // MATCH_PARENT on both sides.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SelectionViewHolder(page);
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        // The title becomes the page's content description, so a screen reader names the page it
        // lands on.
        holder.contentView.setContentDescription(selections.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // One page per selection, so an empty list gives an empty pager.
        return selections.size();
    }
}
