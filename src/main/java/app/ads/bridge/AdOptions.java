/*
 * The int limits start at Integer.MAX_VALUE, optionM starts false and optionN starts null.
 */
package app.ads.bridge;

// Options set by script commands; limits left unset are Integer.MAX_VALUE.
public final class AdOptions {
    public int optionF = Integer.MAX_VALUE;
    public int optionG = Integer.MAX_VALUE;
    public int optionH = Integer.MAX_VALUE;
    public int optionI = Integer.MAX_VALUE;
    public int optionJ = Integer.MAX_VALUE;
    public int optionK = Integer.MAX_VALUE;
    public int optionL = Integer.MAX_VALUE;
    public boolean optionM;
    public OptionEntry optionN;
}
