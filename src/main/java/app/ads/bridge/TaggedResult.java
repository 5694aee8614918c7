/*
 * ValueSource whose value comes from resolve applied to the stored tag, not to the constructor's
 * value.
 */
package app.ads.bridge;

public final class TaggedResult extends ValueSource {
    public final String tag;

    public TaggedResult(String value, String test, String tag) {
        super(value, test);
        this.tag = tag;
    }

    @Override
    public final String getValue() {
        return resolve(this.tag);
    }
}
