package unnamed;

/**
 * Easing: maps an animation's fraction of time to its fraction of progress.
 */
public interface Easing {
    /**
     * f is the elapsed fraction of time, 0 at the start and 1 at the end.
     */
    float transform(float f);
}
