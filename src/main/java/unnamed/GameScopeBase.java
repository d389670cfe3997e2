package unnamed;

/**
 * Abstract base over sf0 with no added members.
 */
public abstract class GameScopeBase extends sf0 {
}
