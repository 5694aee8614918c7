// Stand-in for the Countly analytics SDK (obfuscated internals): holds the shared SDK instance.
package C4;

public class d_2 {
    public static final e_2 a = new e_2();
}
