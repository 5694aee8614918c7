package functions;

/**
 * A function of two arguments.
 */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
