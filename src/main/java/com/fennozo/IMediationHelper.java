package com.fennozo;

/**
 * Marks the host that owns the mediation SDK; MobileAdsHelper keeps it.
 */
public interface IMediationHelper {
}
