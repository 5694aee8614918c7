/*
 * Two untyped public fields that VisibilityScanner and the pass B tasks read and write directly.
 */
package scan;

/** The two helpers a walker of pass B holds under one name: b and c. */
public class Slots {
    public Object b;
    public Object c;
}
