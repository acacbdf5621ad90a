package obtalia;

/** Hears what the user does in the editor. */
public interface ObtaliaListener {
    /**
     * The ids are those of the loaded selections: setting key, group key and value.
     */
    void onCandidateSelected(String selectionId, String groupId, String candidateId);

    void onCandidateClicked(String selectionId, String groupId, String candidateId);

    void onSelectionPageChanged(String selectionId, String groupId, String candidateId);

    void onSaveClicked();

    void onDismiss();
}
