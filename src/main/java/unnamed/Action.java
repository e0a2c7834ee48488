package unnamed;

public interface Action {
    /**
     * Shared instance whose run does nothing.
     */
    public static final EmptyAction noSource = new EmptyAction();

    void run();
}
