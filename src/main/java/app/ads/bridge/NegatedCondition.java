/*
 * Node that evaluates its wrapped condition with the same two contexts and returns a new result
 * holding the boolean opposite of result.b(). Equality compares the wrapped conditions, treating
 * two null conditions as equal.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NegatedCondition extends Node {

  public final Node condition;

  public NegatedCondition(Node condition) {
    this.condition = condition;
  }

  @Override
  public io.grpc.stub.h_2 execute(CommandCallback reqCtx, JsonHolder evalCtx) {
    io.grpc.stub.h_2 result = condition.execute(reqCtx, evalCtx);
    return new io.grpc.stub.h_2(Boolean.valueOf(!result.b()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!super.equals(o)) return false;

    NegatedCondition that = (NegatedCondition) o;
    return condition != null ? condition.equals(that.condition) : that.condition == null;
  }

  @Override
  public int hashCode() {
    // Seeding with the class hash keeps a negation from hashing the same as its bare condition,
    // which would collide when mixed with it.
    int result = NegatedCondition.class.hashCode();
    result = 31 * result + (condition != null ? condition.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringFog.decrypt("", "") + condition;
  }
}
