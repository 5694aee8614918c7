// Stand-in for the ironSource Ad Quality SDK: StringFog hands back its first argument, decoding nothing.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}
