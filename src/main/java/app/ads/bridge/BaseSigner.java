/*
 * Builds delimited strings from four fixed parts (key, secret, token and suffix) set once in the
 * constructor. Both output methods start from getSignaturePrefix, which reads the shared remote
 * settings and may add a configured endpoint value. buildSignature joins the fixed parts, while
 * signPayload also places a caller-supplied payload between the key and the secret.
 */
package app.ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import text.Appender;

import org.json.JSONObject;

public abstract class BaseSigner {

    public static final String KEY_SEPARATOR = StringFog.decrypt("", "");
    public static final String VALUE_SEPARATOR = StringFog.decrypt("", "");
    public final String key;
    /**
     * When false, getSignaturePrefix leaves out the endpoint value and returns only the base
     * prefix; the constructor sets it to true.
     */
    public boolean logsEnabled;
    public final String secret;
    public final String suffix;
    public final String token;

    public BaseSigner(String str, String str2, String str3, String str4) {
        this.key = str;
        this.secret = str2;
        this.token = str3;
        this.suffix = str4;
        this.logsEnabled = true;
    }

    public final String getSignaturePrefix() {
        String decrypt = StringFog.decrypt("", "");
        RemoteConfig adConfig = AdConfigProvider.getInstance();
        JSONObject json;
        // Only the settings reference is read under the config object's monitor; the JSON is then
        // queried outside the lock.
        synchronized (adConfig) {
            json = adConfig.settings;
        }
        String str = json.optString(adConfig.ENDPOINT_KEY);
        // optString yields an empty string for a missing key, so a missing or empty endpoint
        // setting gives the bare prefix, as does logsEnabled being false.
        if (!this.logsEnabled || TextUtils.isEmpty(str)) {
            return decrypt;
        }
        StringBuilder sb = new StringBuilder(decrypt);
        sb.append(KEY_SEPARATOR);
        sb.append(str);
        return ApiHelperBase.buildMessage(sb, "", "");
    }

    /**
     * Layout is prefix, key, secret, value separator, token, suffix; unlike signPayload, no
     * payload is inserted.
     */
    public String buildSignature() {
        StringBuilder sb = new StringBuilder(getSignaturePrefix());
        Appender.appendPart(sb, this.key, "", "");
        Appender.appendPart(sb, this.secret, "", "");
        Appender.appendPart(sb, VALUE_SEPARATOR, "", "");
        Appender.appendPart(sb, this.token, "", "");
        sb.append(this.suffix);
        return sb.toString();
    }

    /**
     * Layout is prefix, key, value separator, payload, a fixed piece, secret, value separator,
     * another fixed piece, token, suffix, so the payload sits between key and secret.
     */
    public final String signPayload(String str) {
        StringBuilder sb = new StringBuilder(getSignaturePrefix());
        Appender.appendPart(sb, this.key, "", "");
        String str2 = VALUE_SEPARATOR;
        sb.append(str2);
        ApiHelperBase.appendPart(sb, "", "", str);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.secret);
        ApiHelperBase.appendPart(sb, "", "", str2);
        sb.append(StringFog.decrypt("", ""));
        Appender.appendPart(sb, this.token, "", "");
        sb.append(this.suffix);
        return sb.toString();
    }
}
