/*
 * Sorts ResultSinks by ascending getOrder. Integer.compare avoids the overflow that subtracting
 * the orders could cause, e.g. Integer.MIN_VALUE against 1.
 */
package compare;

import app.ads.bridge.ResultSink;

import java.util.Comparator;

// Orders script functions; kind 13 orders them as they were defined.
public final class KindComparator implements Comparator<ResultSink> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ResultSink first, ResultSink second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
