// Stands in for the lambda handing a Compose transfer function to android.graphics.ColorSpace.Rgb.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferFunc implements DoubleUnaryOperator {
    final DoubleFunction transfer;

    public TransferFunc(DoubleFunction transfer) {
        this.transfer = transfer;
    }

    @Override
    public double applyAsDouble(double x) {
        return transfer.invoke(x);
    }
}
