/*
 * Holds one editor page: its id and title, whether candidates change by scroll or by touch, the
 * background and item overlays, and its candidate groups. currentGroup picks one group out of the
 * list, and findCandidateGroup looks one up by id; the list is held as given.
 */
package obtalia.model;

import com.samsung.watchface.stylizer.stylize.EffectItem;

import java.util.ArrayList;

/** One page of the editor: a setting, how its candidates change, its overlays and its groups. */
public class Selection {
    /**
     * ObtaliaActivity builds every page with CHANGE_CANDIDATE_BY_SCROLL.
     */
    public enum ActionType {
        CHANGE_CANDIDATE_BY_SCROLL,
        CHANGE_CANDIDATE_BY_TOUCH,
    }

    public final String id;
    public final String title;
    public final ActionType actionType;
    public final EffectItem backgroundEffect;
    public final EffectItem itemEffect;
    public final ArrayList<CandidateGroup> candidateGroups;
    /**
     * Starts at the first group and is never bounds-checked, so getCurrentGroup throws on a page
     * with no groups.
     */
    public int currentGroup = 0;

    public Selection(String id, String title, ActionType actionType, EffectItem backgroundEffect,
                     EffectItem itemEffect, ArrayList<CandidateGroup> candidateGroups) {
        this.id = id;
        this.title = title;
        this.actionType = actionType;
        this.backgroundEffect = backgroundEffect;
        this.itemEffect = itemEffect;
        this.candidateGroups = candidateGroups;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public EffectItem getBackgroundEffect() {
        return backgroundEffect;
    }

    public EffectItem getItemEffect() {
        return itemEffect;
    }

    public ArrayList<CandidateGroup> getCandidateGroups() {
        return candidateGroups;
    }

    public CandidateGroup getCurrentGroup() {
        return candidateGroups.get(currentGroup);
    }

    /**
     * First group whose id matches, or null when none does.
     */
    public CandidateGroup findCandidateGroup(String groupId) {
        for (CandidateGroup group : candidateGroups) {
            if (group.getId().equals(groupId)) {
                return group;
            }
        }
        return null;
    }
}
