package obtalia;

/** The activity that hosts the editor: it gets ready before the editor's view is made. */
public interface ObtaliaHost {
    /**
     * Runs before initialize(), which reads what this loads.
     */
    void prepare();

    void initialize();
}
