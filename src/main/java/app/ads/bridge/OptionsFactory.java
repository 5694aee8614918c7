/*
 * create is called once per built-in invocation, with the context and the raw option and flag
 * objects.
 */
package app.ads.bridge;

// Makes a scan's options for one call of a reflection built-in (a script proxy of this interface).
public interface OptionsFactory {
    OptionsHolder create(InvocationContext context, Object options, Object flags);
}
