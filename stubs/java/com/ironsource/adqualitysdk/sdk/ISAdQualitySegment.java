// Stand-in for ironSource Ad Quality: the user segment the app reports, holding the values set on it (unset numbers are -1, unset date 0).
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ISAdQualitySegment {
    public String name;
    public int age = -1;
    public String gender;
    public int level = -1;
    public AtomicBoolean isPaying;
    public double inAppPurchasesTotal = -1.0;
    public long userCreationDate;
    public final Map<String, String> customData = new HashMap<>();

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
