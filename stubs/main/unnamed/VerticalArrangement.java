// Stands in for foundation-layout's Arrangement.Vertical: its spacing.
package unnamed;

public interface VerticalArrangement {
    float getSpacing();
}
