// Stands in for foundation-layout's Arrangement.Horizontal: its spacing.
package unnamed;

public interface HorizontalArrangement {
    float getSpacing();
}
