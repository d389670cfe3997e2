package unnamed;

/**
 * Abstract base over ComposeFunctions with no added members.
 */
public abstract class GameScopeBase extends ComposeFunctions {
}
