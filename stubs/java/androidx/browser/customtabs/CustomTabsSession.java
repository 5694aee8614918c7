// Stand-in for AndroidX Browser: a Custom Tabs session.
package androidx.browser.customtabs;

public final class CustomTabsSession {
}
