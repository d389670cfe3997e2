// Stands in for Compose graphics' DoubleFunction.
package unnamed;

public interface Transfer {
    double invoke(double x);
}
