// Stands in for Compose graphics' DoubleFunction.
package unnamed;

public interface DoubleFunction {
    double invoke(double x);
}
