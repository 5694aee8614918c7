/*
 * Base for two-operand nodes; toString joins the operands around the subclass symbol with no
 * spaces, so a and b with + give "a+b".
 */
package app.ads.bridge;

// A node with a left and a right operand.
public abstract class BinaryOperator extends Node {
    public final Node left;
    public final Node right;

    public BinaryOperator(Node left, Node right) {
        this.left = left;
        this.right = right;
    }

    public abstract String symbol();

    @Override
    public String toString() {
        return this.left + symbol() + this.right;
    }
}
