// Stand-in for Smaato: an ad response, holding its body.
package com.smaato.sdk.core.api;

public class ApiAdResponse {
    private final byte[] body;

    public ApiAdResponse(byte[] body) {
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }
}
