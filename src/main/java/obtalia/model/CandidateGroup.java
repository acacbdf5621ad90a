/*
 * Holds the candidates of one place on the face, its rect in 360-unit coordinates, and the index
 * of the chosen candidate. Only that index can change after construction; findCandidate searches
 * the list by id.
 */
package obtalia.model;

import android.graphics.Rect;

import java.util.ArrayList;

/** The candidates of one place on the face (its area in 360-unit coordinates) and the chosen one. */
public class CandidateGroup {
    public final String id;
    public final Rect rect;
    public final boolean fixedSize;
    public final ArrayList<Candidate> candidates;
    /**
     * Index into candidates; the setter does no bounds check, so callers keep it within 0 to size
     * minus one.
     */
    public int selectedCandidate;

    public CandidateGroup(String id, Rect rect, boolean fixedSize, ArrayList<Candidate> candidates, int selectedCandidate) {
        this.id = id;
        this.rect = rect;
        this.fixedSize = fixedSize;
        this.candidates = candidates;
        this.selectedCandidate = selectedCandidate;
    }

    public String getId() {
        return id;
    }

    public Rect getRect() {
        return rect;
    }

    public boolean isFixedSize() {
        return fixedSize;
    }

    public ArrayList<Candidate> getCandidates() {
        return candidates;
    }

    public int getSelectedCandidate() {
        return selectedCandidate;
    }

    public void setSelectedCandidate(int index) {
        selectedCandidate = index;
    }

    /**
     * Linear search returning the first match, or null when no candidate has that id.
     */
    public Candidate findCandidate(String candidateId) {
        for (Candidate candidate : candidates) {
            if (candidate.getId().equals(candidateId)) {
                return candidate;
            }
        }
        return null;
    }
}
