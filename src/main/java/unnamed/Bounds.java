/*
 * Holds two mutable segment references, a lower one and an upper one, both null until assigned.
 */
package unnamed;

public final class Bounds {
   public Segment lower;
   public Segment upper;
}
