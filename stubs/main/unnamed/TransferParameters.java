// Stands in for Compose graphics' TransferParameters.
package unnamed;

public final class TransferParameters {
    public double gamma, paramA, paramB, paramC, paramD, paramE, paramF;
}
