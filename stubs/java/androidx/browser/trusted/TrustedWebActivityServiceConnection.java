// Stand-in for AndroidX Browser: a trusted web activity service connection.
package androidx.browser.trusted;

public final class TrustedWebActivityServiceConnection {
}
