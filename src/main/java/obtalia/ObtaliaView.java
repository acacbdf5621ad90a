package obtalia;

import obtalia.model.Selection;

import java.util.ArrayList;

/** The editor screen as its host drives it. */
public interface ObtaliaView {
    /**
     * ObtaliaActivity passes one Selection per setting, each with one group.
     */
    void loadSelection(ArrayList<Selection> selections);

    void setListener(ObtaliaListener listener);

    void sendCandidateText(String selectionId, String groupId, String candidateId);

    void close();
}
