/*
 * Captures a key, value and kind, and run passes the key and value to storeEncryptedValue on
 * whatever thread executes it.
 */
package app.ads.bridge;

// Stores one value in the encrypted store on its background thread.
public final class StoreTask implements Runnable {
    public final TaggedAdapter store;
    public final String key;
    public final String value;
    public final int kind;

    public StoreTask(TaggedAdapter store, String key, String value, int kind) {
        this.store = store;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.store.storeEncryptedValue(this.key, this.value);
    }
}
