/*
 * Declares the one accessor every script proxy must implement.
 */
package app.ads.bridge;

// Every proxy a script makes: gives back the object it stands for.
public interface JsProxy {
    Object getValue();
}
