/*
 * Maps named bridge commands onto one shared request configuration. Each setter command reads its
 * first argument from the argument list and writes it into either the ad options object held in
 * the config or the holder's value, then returns the handler itself so calls can be chained. The
 * get-config command links the holder's value into the config and returns the config, so it
 * belongs after the setters. Unknown names go to an error reporter, and any exception is logged.
 * In both cases the result is null.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.core.ValueHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the state that successive command calls build up. Calls are not synchronized, so
 * concurrent commands on one instance can interleave their writes.
 */
public final class WebCommandHandler extends ApiHelperBase implements CommandHandler {
    /**
     * Command names that handleCommand matches. Each switch case label is the hashCode of one of
     * these values, so changing a value also needs its case label changed.
     */
    public static final String cmdBindClassFirst = StringFog.decrypt("", "");
    public static final String cmdBindClassSecond = StringFog.decrypt("", "");
    public static final String cmdSetOptionK = StringFog.decrypt("", "");
    public static final String cmdSetOptionL = StringFog.decrypt("", "");
    public static final String cmdSetOptionF = StringFog.decrypt("", "");
    public static final String cmdSetOptionG = StringFog.decrypt("", "");
    public static final String cmdSetOptionGFlag = StringFog.decrypt("", "");
    public static final String cmdSetOptionH = StringFog.decrypt("", "");
    public static final String cmdSetOptionI = StringFog.decrypt("", "");
    public static final String cmdSetOptionIFlag = StringFog.decrypt("", "");
    public static final String cmdSetOptionKFlag = StringFog.decrypt("", "");
    public static final String cmdSetOptionKOff = StringFog.decrypt("", "");
    public static final String cmdSetOptionJ = StringFog.decrypt("", "");
    public static final String cmdSetOptionJFlag = StringFog.decrypt("", "");
    public static final String cmdSetOptionMFlag = StringFog.decrypt("", "");
    public static final String cmdGetConfig = StringFog.decrypt("", "");
    public static final String cmdSetOptionLFlag = StringFog.decrypt("", "");
    public static final String cmdSetOptionLValue = StringFog.decrypt("", "");
    /**
     * Returned whole by the get-config command. Its options object is mutated in place by every
     * option setter.
     */
    public final RequestConfig config = new RequestConfig();
    /**
     * Its value is the target of the class-binding commands and the option-entry command, and is
     * copied into config.binding on get-config.
     */
    public final ValueHolder holder;

    /**
     * The list and count go straight into the config untouched. The handler never reads them
     * again.
     */
    public WebCommandHandler(List list, int i) {
        super(8);
        // The setters later read this wrapper's b field back and cast it to AdOptionsHolder, which
        // works only because an AdOptionsHolder is placed here.
        this.config.options = new com.google.firebase.auth.internal.a(new AdOptionsHolder(), 0);
        this.config.items = list;
        this.config.count = i;
        // The holder's value is cast in the command cases, so it must keep this type.
        this.holder = new ValueHolder(new com.google.android.gms.auth.a());
    }

    // Flag commands store -1 when the flag is set and Integer.MAX_VALUE when it is cleared.
    @Override // app.ads.bridge.CommandHandler
    public final Object handleCommand(JsonHolder jsonHolder, String str, ArrayList arrayList, ValueHolder invocation, CommandCallback commandCallback) {
        // Every path returns either this, the config, or null. Null means the command was unknown
        // or failed.
        try {
            // The hash narrows the choice to one case, then equals confirms the name. A different
            // string with a colliding hash breaks out of the switch and is reported as unknown.
            switch (str.hashCode()) {
                case -1930334554:
                    if (str.equals(cmdSetOptionKOff)) {
                        // If getArg yields null, unboxing throws NullPointerException, which the
                        // catch below turns into a log entry and a null result.
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionK = !enabled ? Integer.MAX_VALUE : -1;
                        return this;
                    }
                    break;
                case -1826216039:
                    // The three class-binding commands all overwrite the same field of the
                    // holder's value, differing only in the mode passed to ClassBinding: 0 here, 1
                    // for cmdSetOptionK and 2 for cmdBindClassFirst. The last call wins.
                    if (str.equals(cmdBindClassSecond)) {
                        Class boundClass = (Class) ApiHelperBase.getArg(arrayList, 0, Class.class);
                        ((com.google.android.gms.auth.a) this.holder.value).b = new ClassBinding(boundClass, 0);
                        return this;
                    }
                    break;
                case -994397843:
                    // Flag and value commands for the same option share one field, so the later
                    // call decides. For example, cmdSetOptionLValue with 5 and then
                    // cmdSetOptionLFlag with true leaves optionL at -1.
                    if (str.equals(cmdSetOptionKFlag)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionK = value;
                        return this;
                    }
                    break;
                case -941967812:
                    if (str.equals(cmdSetOptionH)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionH = value;
                        return this;
                    }
                    break;
                case -770599694:
                    if (str.equals(cmdSetOptionF)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionF = value;
                        return this;
                    }
                    break;
                case -235079533:
                    if (str.equals(cmdSetOptionMFlag)) {
                        // Unlike the other flags, optionM keeps the boolean as given rather than
                        // mapping it to -1 or Integer.MAX_VALUE.
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionM = enabled;
                        return this;
                    }
                    break;
                case -213689933:
                    if (str.equals(cmdSetOptionIFlag)) {
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionI = !enabled ? Integer.MAX_VALUE : -1;
                        return this;
                    }
                    break;
                case 46561673:
                    if (str.equals(cmdSetOptionLFlag)) {
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionL = !enabled ? Integer.MAX_VALUE : -1;
                        return this;
                    }
                    break;
                case 94094958:
                    if (str.equals(cmdGetConfig)) {
                        // The binding is attached only here. A config obtained earlier keeps
                        // whatever binding it had then, unless the holder still returns the same
                        // object.
                        this.config.binding = (com.google.android.gms.auth.a) this.holder.value;
                        return this.config;
                    }
                    break;
                case 841006591:
                    if (str.equals(cmdSetOptionJ)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionJ = value;
                        return this;
                    }
                    break;
                case 902024524:
                    if (str.equals(cmdSetOptionK)) {
                        Class boundClass = (Class) ApiHelperBase.getArg(arrayList, 0, Class.class);
                        ((com.google.android.gms.auth.a) this.holder.value).b = new ClassBinding(boundClass, 1);
                        return this;
                    }
                    break;
                case 923334616:
                    if (str.equals(cmdSetOptionL)) {
                        // The entry goes into two places, the holder's value and the options'
                        // optionN. This keeps the two sides in step, and later changes through
                        // either reference show in both.
                        OptionEntry entry = (OptionEntry) ApiHelperBase.getArg(arrayList, 0, OptionEntry.class);
                        ((com.google.android.gms.auth.a) this.holder.value).c = entry;
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionN = entry;
                        return this;
                    }
                    break;
                case 1080975014:
                    if (str.equals(cmdSetOptionJFlag)) {
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionJ = !enabled ? Integer.MAX_VALUE : -1;
                        return this;
                    }
                    break;
                case 1083215325:
                    if (str.equals(cmdBindClassFirst)) {
                        Class boundClass = (Class) ApiHelperBase.getArg(arrayList, 0, Class.class);
                        ((com.google.android.gms.auth.a) this.holder.value).b = new ClassBinding(boundClass, 2);
                        return this;
                    }
                    break;
                case 1202614773:
                    if (str.equals(cmdSetOptionGFlag)) {
                        boolean enabled = (Boolean) ApiHelperBase.getArg(arrayList, 0, Boolean.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionG = !enabled ? Integer.MAX_VALUE : -1;
                        return this;
                    }
                    break;
                case 1689765750:
                    if (str.equals(cmdSetOptionI)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionI = value;
                        return this;
                    }
                    break;
                case 1766229249:
                    if (str.equals(cmdSetOptionG)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionG = value;
                        return this;
                    }
                    break;
                case 1833576080:
                    // The plain integer setter for optionL accepts any int, including -1 and
                    // Integer.MAX_VALUE, which are also the values its flag command writes.
                    if (str.equals(cmdSetOptionLValue)) {
                        int value = (Integer) ApiHelperBase.getArg(arrayList, 0, Integer.class);
                        ((AdOptions) ((AdOptionsHolder) this.config.options.b).options).optionL = value;
                        return this;
                    }
                    break;
            }
            // Reached when no case matched, or when a hash matched but equals failed. The command
            // name is passed along so the report identifies it.
            new ErrorReporter(jsonHolder, commandCallback, StringFog.decrypt("", ""), str, 0).report(jsonHolder.getName());
            return null;
        } catch (Exception e) {
            // The logger gets the handler's name, a message that includes the failing command
            // name, and the exception. The caller sees only null.
            String name = jsonHolder.getName();
            StringBuilder builder = new StringBuilder();
            ApiHelperBase.appendPart(builder, "", "", str);
            AdLogger.log(name, ApiHelperBase.buildMessage(builder, "", ""), e, null);
            return null;
        }
    }
}
