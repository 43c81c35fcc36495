package word.game.board;

/**
 * Static idle-detection timer. After inactivity, runs the timeout action.
 */
public class IdleTimer {

    private static float idleTime;
    /**
     * Starts paused, so tick has no effect until setPaused(false).
     */
    private static boolean paused = true;
    private static Runnable timeoutAction;


    /**
     * Resets the idle timer counter to zero.
     */
    public static void reset() {
        idleTime = 0.0F;
    }


    /**
     * Advances the timer by {@code deltaSeconds}.
     * Triggers the timeout action after 15 seconds of inactivity.
     */
    public static void tick(float deltaSeconds) {
        if (!paused) {
            idleTime += deltaSeconds;
            if (idleTime >= 15.0F) {
                // The timeout action must be set before unpausing. The timer pauses after firing,
                // so the action fires once. idleTime is not cleared here, so call reset before
                // unpausing or it fires again on the next tick.
                timeoutAction.run();
                setPaused(true);
            }
        }
    }


    public static void setTimeoutAction(Runnable action) {
        timeoutAction = action;
    }


    public static void setPaused(boolean isPaused) {
        paused = isPaused;
    }
}
