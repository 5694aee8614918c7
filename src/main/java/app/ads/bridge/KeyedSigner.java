/*
 * A BaseSigner built from a scheme, a value and two fixed strings. withParam makes a new signer
 * that takes this signer's key as its first constructor argument plus the given value, then copies
 * logsEnabled across.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class KeyedSigner extends BaseSigner {
    public KeyedSigner(String scheme, String value) {
        super(scheme, StringFog.decrypt("", ""), value, StringFog.decrypt("", ""));
    }

    public KeyedSigner withParam(String value) {
        KeyedSigner signer = new KeyedSigner(this.key, value);
        signer.logsEnabled = this.logsEnabled;
        return signer;
    }
}
