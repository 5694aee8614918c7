/*
 * Bridge handler returning the listener attached to a Five ad; the first argument must be a
 * FiveAdInterface, since the unchecked cast throws ClassCastException for any other type.
 */
package app.ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import app.ads.core.ValueHolder;

import java.util.ArrayList;

public final class FiveListenerProvider implements BridgeHandler
{
    public final FiveAdapter owner;

    public FiveListenerProvider(FiveAdapter fiveAdapter) {
        this.owner = fiveAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ValueHolder invocation) {
        FiveAdInterface ad = (FiveAdInterface) args.get(0);
        return ad.getListener();
    }
}
