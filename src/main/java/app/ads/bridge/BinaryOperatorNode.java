/*
 * Evaluates a two-operand expression node by running both child nodes with the same callback and
 * JSON holder and combining their h_2 results by an integer code. Code 0 adds numbers or joins
 * strings. Code 1 returns the left value when its b() test passes and otherwise evaluates the
 * right side. Every other code yields a Boolean AND. symbol() maps the same codes to display
 * strings.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.grpc.stub.h_2;

public final class BinaryOperatorNode extends BinaryOperator {
    /**
     * Set once at construction; only 0 and 1 have their own branches, and any other value falls
     * into the AND branch.
     */
    public final int op;

    public BinaryOperatorNode(Node left, Node right, int op) {
        super(left, right);
        this.op = op;
    }

    @Override
    public final h_2 execute(CommandCallback requestContext, JsonHolder jsonHolder) {
        Number leftNumber;
        Number rightNumber;
        h_2 leftValue;
        h_2 rightValue;
        h_2 result;
        switch (this.op) {
            case 0:
                // string concatenation if either side is a string, else numeric addition
                leftValue = this.left.execute(requestContext, jsonHolder);
                rightValue = this.right.execute(requestContext, jsonHolder);
                // Concatenation wins when either raw value e is a String, so "a" with Integer 1
                // gives "a1" and never a numeric sum.
                if (leftValue.e instanceof String || rightValue.e instanceof String) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    sb.append(leftValue.e);
                    sb.append(rightValue.e);
                    result = new h_2(sb.toString());
                } else {
                    leftNumber = leftValue.a();
                    rightNumber = rightValue.a();
                    // The widest type wins: Double if either side is a Double, else Long if either
                    // is a Long, else Integer. For example, Integer 2 plus Long 3 gives Long 5.
                    // The Integer branch wraps silently on overflow.
                    result = !(leftNumber instanceof Double) && !(rightNumber instanceof Double) ? (!(leftNumber instanceof Long) && !(rightNumber instanceof Long) ? new h_2(Integer.valueOf(leftNumber.intValue() + rightNumber.intValue())) : new h_2(Long.valueOf(leftNumber.longValue() + rightNumber.longValue()))) : new h_2(Double.valueOf(leftNumber.doubleValue() + rightNumber.doubleValue()));
                }
                return result;
            case 1:
                leftValue = this.left.execute(requestContext, jsonHolder);
                // The right child runs only when the left fails b(), and the chosen operand itself
                // is returned rather than a Boolean.
                result = !leftValue.b() ? this.right.execute(requestContext, jsonHolder) : leftValue;
                return result;
            default:
                // Java's && skips evaluating the right child when the left's b() is false, and the
                // result is always a Boolean.
                result = new h_2(Boolean.valueOf(this.left.execute(requestContext, jsonHolder).b() && this.right.execute(requestContext, jsonHolder).b()));
                return result;
        }
    }

    @Override
    public final String symbol() {
        // Uses the same op codes as execute, so any new code must be added in both places.
        int op = this.op;
        if (op != 0) {
            if (op != 1) {
                return StringFog.decrypt("", "");
            }
            return StringFog.decrypt("", "");
        }
        return StringFog.decrypt("", "");
    }
}
