package gamecallbacks;

import shared.CallbackSwitch;

/** The game request dialog's result, reported as a share's. */
public class RequestCallback extends CallbackSwitch {
    public RequestCallback(int kind) {
        super(kind);
    }
}
