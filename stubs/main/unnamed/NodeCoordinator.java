// Stands in for Compose UI's NodeCoordinator: next is the coordinator wrapping this one.
package unnamed;

public class NodeCoordinator extends LayoutNode {
    public NodeCoordinator next;
}
