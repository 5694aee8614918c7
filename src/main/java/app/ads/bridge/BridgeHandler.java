package app.ads.bridge;

import app.ads.core.Context2;

import java.util.ArrayList;

public interface BridgeHandler {
    Object invoke(ArrayList args, Context2 context);
}
