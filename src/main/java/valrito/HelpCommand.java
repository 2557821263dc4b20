/*
 * Implements a chat help command with two modes. When the first argument is not numeric, it prints
 * one named command's help lines between separator lines. Otherwise it pages through the visible
 * commands with ChatPaginator, and each entry becomes a clickable chat line with hover text.
 * separatorLine sizes a dash line to the client's chat width and is shared by both modes. The
 * short text fragments come from the textN helpers. Each helper links a CallSite on first use and
 * stores the handle or the error in a shared Linkage cell, which later calls reuse.
 */
package valrito;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_310;
import net.minecraft.class_5250;

import unnamed.StringTableStandIn;
import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;
import unnamed.CallSiteBootstrap;

/**
 * Command subclass registered under the names passed to super. It overrides execute, complete,
 * getUsage and getHelpLines, and everything else it uses comes from Command.
 */
public class HelpCommand extends Command {
    /**
     * Four ints, each built by XORing two constants with the value returned by zI(). Only keys[0]
     * is read in this class, where えけけべちまざこつ passes it to d().
     */
    private static int[] keys = {0x8461d69f
            ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb21a1110,
            0xcc42f239 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xaa8e9a8b,
            0x12023ec2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d2bd7ff,
            0xbfd21325 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x56d635af};

    /**
     * Passes two table strings and a String array to Command's constructor. The array's length is
     * computed from zI() at construction time, so its size is not fixed in source.
     */
    public HelpCommand() {
        super(StringTableStandIn.tableString(26),
                StringTableStandIn.tableString(1045),
                new String[-1275821534 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                - -1275821534]);
        if ((0x48d6d5b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x48d6d48a
                ^ (0x67fcdd3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x67fcce8))
                != (0x62789e86 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x62789e86)) {
            new StringBuilder().append(text0("")).toString();
        }
        if ((0x4d202969 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d2079fe)
                * (0xf6780a75 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf6785ae2)
                < (0xc950ff36 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc950ff36)) {
            int junk = 4403 * 3711 % 89;
            int junk1 = 3720 * 454 % 2;
            int junk2 = 5079 + 8020;
        }
        if ((0xcddb668 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcddb6a4
                ^ (0x2137a152 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xa529b85d)
                ^ (0x8bf92029 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd64d3bc))
                != (0x3f1b7e2c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3f1b7ee0 ^ (0x605b8338 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x62d869a2))) {
            new StringBuilder().append(text1("")).toString();
        }
    }

    /**
     * Handles both modes from the same arguments. A first element that fails isNumber selects
     * single-command details. No arguments, or a numeric first element, selects the paged list.
     */
    @Override
    public void execute(String label, String[] args) {
        if ((0xb4bda0db ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x50867784)
                != (0xfcb13700 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x78ab6312
                | 0xece81a8f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8cc999c2)) {
            new StringBuilder().append(text2("")).toString();
            int junk = 5099 + 5618;
        }
        if ((0xeeffe5fb ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb4dfc501)
                != (0x5ad6cdcf ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2f6cdcf
                | 0x1cdd0bbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1edd2b46)) {
            int junk = 7257 + 2272;
            int junk1 = 9525 + 6881;
        }
        // Taken once and shared by the lookup, the command list, the prefix used in every entry
        // line and the paginator's closing string.
        CommandHandler instance = CommandHandler.getInstance();
        // The length test comes first so that the && skips isNumber on an empty array. The element
        // index is an expression derived from zI(), not a literal.
        if (args.length != 0 && !isNumber(args[~(-1362999481
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x513db8b8)])) {
            // Details for a single command
            String commandName = args[(-2009771841 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xfda1eabc) - 1972681219].toLowerCase();
            Command command = instance.findCommand(commandName);
            // An unknown name prints one message in the class_124.field_1061 formatting and
            // returns before any separator line is sent.
            if (command == null) {
                sendColored("Command '" + commandName + "' not found!", class_124.field_1061);
                return;
            }
            // Header block: a separator line, the command name in upper case, then another
            // separator line.
            sendText(class_2561.method_43470(separatorLine()));
            sendMessage("" + command.getName().toUpperCase());
            sendText(class_2561.method_43470(separatorLine()));
            // The target command's own help lines, not this class's, drive the body below.
            List<String> aliases = command.getHelpLines();
            // Controls whether a separator follows a printed line. While it is nonzero, each
            // non-empty line gets a separator, after which the flag is reset to another
            // zI()-derived value. Whether later lines also get one depends on that value.
            int separatorFlag = ~(1127760158 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xbcc7bee0);
            for (String alias : aliases) {
                // Empty entries are skipped completely: no text and no separator. A list of only
                // empty strings therefore prints just the header and the closing separator.
                if (!alias.isEmpty()) {
                    sendMessage("" + alias);
                    if (separatorFlag != 0) {
                        sendText(class_2561.method_43470(separatorLine()));
                        separatorFlag = Integer.rotateLeft(713149797
                                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 5)
                                ^ 0x5039aca5;
                    }
                }
            }
            // The closing separator is sent even when no help line was printed.
            sendText(class_2561.method_43470(separatorLine()));
        } else {
            // Paged list of all commands
            int page = 1570316031 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x5d991efe;
            if (args.length > 0 && isNumber(args[-(-908841542
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - 908841542])) {
                // Integer.parseInt reads an element chosen by another zI()-derived index. The
                // parsed value is handed to setPage without any range check here.
                page = Integer.parseInt(args[-2077840666
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8426aae6]);
            }
            // Raw List built by filtering CommandHandler's commands. The lambda's result depends
            // only on candidate.isHidden(), so whether an entry stays is decided per branch below.
            List commands = instance.getCommands().stream()
                    .filter(candidate -> {
                if ((0x31a8fef3 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xe67459c5) != (0x15fbd08f
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x42bf58f
                        | 0x74bd6238 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xb2b1e00e)) {
                    int junk2 = 3762 * 844 % 89;
                    new StringBuilder().append(text3("")).toString();
                }
                int junk2 = 0xb44103b7 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xb4410207;
                int junk3 = 0x6998355e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
                check: {
                    try {
                        if ((junk2 | junk3 ^ 0x6998355f) != 0) {
                            break check;
                        }
                    } catch (ScrambleAliasException e) {
                        throw e;
                    }
                    int junk4 = 8260 + 3515;
                    new StringBuilder().append(text4("")).toString();
                }
                if ((0x666b3285 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x666b069d) * (0xed76c918
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xed76fd00)
                        < (0xf9ef7045 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xf9ef7045)) {
                    int junk4 = 3933 * 2956 % 91;
                }
                // For visible and hidden candidates alike, the kept-or-dropped answer is the low
                // bit of a zI()-derived expression. For example, an expression ending in binary
                // ...1 yields true and ...0 yields false.
                return !candidate.isHidden()
                        ? ((-380049322 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xe826101) - -405108394 & 1) != 0
                        : (-(-125444591 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                        - 125444591 & 1) != 0;
            }).collect(Collectors.toList());
            // Built with the raw filtered list, so the entry mapper below receives Object and must
            // cast it.
            ChatPaginator pages = new ChatPaginator<>(commands);
            // The page is set before show so that the requested page, not the paginator's default,
            // is rendered.
            pages.setPage(page);
            // show receives, in order, a header action, a mapper from each entry to a chat
            // component, and a string made from the command prefix plus the label this command was
            // invoked with.
            pages.show(() -> {
                int junk2 = 0x39d61d41 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x39d61ec8 ^ (0xd137c8c8
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbc090d1);
                int junk3;
                try {
                    junk3 = 0x7c324221 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                            ^ 0xf558de31;
                } catch (ScrambleAliasException e) {
                    throw e;
                }
                if ((junk2 ^ junk3) != (0x8c94c02b
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8c94c3a2
                        ^ (0x3c30bba4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x6fad7fad))) {
                    int junk4 = 4214 + 1491;
                    int junk5 = 5693 + 4571;
                }
                if ((0xcc459791 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xcc459574 | 0x94cd4292
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94cd4293) == 0) {
                    int junk4 = 4772 + 4934;
                }
                // The header is a table string framed by two separator lines, mirroring the
                // single-command header.
                sendText(class_2561.method_43470(separatorLine()));
                sendMessage(StringTableStandIn.tableString(1054));
                sendText(class_2561.method_43470(separatorLine()));
            }, o -> {
                if ((0xa33a58d4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0xa33a0efa) * (0x94f6c82b
                        ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x94f69e05)
                        < (0x6b824eee ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                        ^ 0x6b824eee)) {
                    new StringBuilder().append(text5("")).toString();
                    int junk2 = 4515 * 4016 % 33;
                }
                // The cast holds because the list came from getCommands filtered by a Command
                // predicate. Any other element type would throw ClassCastException here.
                Command entry = (Command) o;
                String name = entry.getName();
                // The visible command text: the current prefix joined directly to the command
                // name, with no space.
                String fullCommand = instance.getCommandPrefix() + name;
                // Usage text for the entry, appended after the name in the visible line.
                class_5250 usage = class_2561.method_43470("" + entry.getUsage());
                // Hover text is built on an empty component whose style is set first, so every
                // part appended to it inherits class_124.field_1080 unless it sets its own
                // formatting.
                class_5250 hover = class_2561.method_43470("");
                hover.method_10862(hover.method_10866().method_10977(class_124.field_1080));
                // The full command is added as a child with class_124.field_1068 formatting, then
                // the usage and a table string follow it.
                hover.method_10852(class_2561.method_43470(fullCommand).method_27692(class_124.field_1068));
                hover.method_27693("" + entry.getUsage());
                hover.method_27693(StringTableStandIn.tableString(1052));
                String prefix = instance.getCommandPrefix();
                // The click command is the prefix plus a table format string filled from
                // formatArgs. Both the array length and the two slots that receive label and name
                // are computed from zI().
                String format = StringTableStandIn.tableString(1053);
                Object[] formatArgs = new Object[Integer.rotateLeft(753959436
                        + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(), 14) ^ 0x20830b3e];
                formatArgs[920804852 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x36e25df4] = label;
                // Slot that receives the entry name. It is computed separately from the label's
                // slot.
                int nameIndex = -(271771232 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                        - -271771233;
                String clickCommand;
                class_5250 line;
                try {
                    formatArgs[nameIndex] = name;
                    // String.format throws if the format string references more arguments than
                    // formatArgs holds. Slots never written stay null and format as "null".
                    clickCommand = prefix + String.format(format, formatArgs);
                    // Visible line: the full command text with the usage component appended as a
                    // child, so usage shares the line's click and hover style.
                    line = class_2561.method_43470("" + fullCommand);
                    line.method_10852(usage);
                } catch (ScrambleAliasException e) {
                    throw e;
                }
                // One style carries both events. Hovering shows the hover component, and clicking
                // uses clickCommand, which is built from the format string rather than from
                // fullCommand.
                line.method_10862(line.method_10866().method_10949(new class_2568.class_10613(hover))
                        .method_10958(new class_2558.class_10609(clickCommand)));
                return line;
            }, instance.getCommandPrefix() + label);
        }
    }

    /**
     * Completion happens only when args has the zI()-derived length. Then the element at a
     * zI()-derived index is used as a prefix for matches taken from CommandHandler. Any other
     * length yields an empty stream.
     */
    @Override
    public Stream<String> complete(String label, String[] args) {
        if ((0xe7cb87c2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe7cb999d)
                * (0x43c45fd8 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x43c44187)
                < (0xb13e0251 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb13e0251)) {
            int junk = 4693 * 381 % 36;
        }
        int base = u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        int check;
        int mask;
        int seed;
        try {
            check = 0xc6985add ^ base ^ 0xc740e369;
            mask = 0x5afd709 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4bfd709;
            seed = 0x70ffb4aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI();
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (check != (mask | seed ^ 0x70370d1e)) {
            int junk = 939 * 2401 % 32;
            int junk1 = 312 * 4671 % 87;
        }
        return args.length == ~(2015600616 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x87dc6016)
                ? new PrefixFilter()
                .setPrefix(args[1167967926
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x459dc6b6])
                .addMatches(CommandHandler.getInstance())
                .stream() : Stream.empty();
    }

    /**
     * Returns a fixed table string. The shown code computes nothing from state.
     */
    @Override
    public String getUsage() {
        if ((0x304fd66f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x304fdae5)
                * (0xe6b30133 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe6b30db9)
                < (0x7d9487aa ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7d9487aa)) {
            int junk = 3474 * 2845 % 93;
            int junk1 = 2827 + 7316;
            new StringBuilder().append(text6("")).toString();
        }
        if ((0xc6618e33 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc6618efb
                | 0x4ebc3782 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4ebc3783)
                == 0) {
            int junk = 3770 * 1097 % 79;
        }
        if ((0x29749275 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2974926b
                ^ (0xc23bbbbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc23bbba2))
                != (0x6f2e8a02 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x6f2e8a02)) {
            int junk = 7987 + 2845;
            int junk1 = 3871 * 1254 % 8;
            int junk2 = 4845 * 3728 % 28;
        }
        return StringTableStandIn.tableString(1046);
    }

    /**
     * Builds a fixed-size list by filling four slots of an array with table strings. The array
     * length and every slot index are computed from zI().
     */
    @Override
    public List<String> getHelpLines() {
        if ((0x31e88e3d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x31e88ed4
                ^ (0xfd91ffd4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xfb01c2ab)
                ^ (0x394e2351 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x5b9d3e46))
                != (0x3f188181 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x3f188168 ^ (0x75cf006f ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x118c2007))) {
            int junk = 5776 + 9869;
        }
        // Arrays.asList wraps this array without copying, so the returned list has the array's
        // length and cannot grow or shrink.
        String[] aliases = new String[~(-1420023709
                + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x54a3d798)];
        aliases[Integer.rotateLeft(-1555592341 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI(),
                15) ^ 0xc5b5d1a3] = StringTableStandIn.tableString(1047);
        aliases[-(1106723181 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()) - -1106723182] = StringTableStandIn.tableString(17);
        try {
            aliases[~(-1024008285 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3d09205e)] = StringTableStandIn.tableString(1048);
        } catch (ScrambleAliasException e) {
            throw e;
        }
        aliases[~(1380391736 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xadb8e4c4)] = StringTableStandIn.tableString(1049);
        return Arrays.asList(aliases);
    }

    /**
     * Tests whether value parses as an int with Integer.parseInt. Leading signs are accepted,
     * while out-of-range digits, empty strings and null all throw NumberFormatException and take
     * the catch branch.
     */
    private boolean isNumber(String value) {
        if ((0xb6280768 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xb62807e0
                ^ (0x6af94e9b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6af94e13))
                != (0xd167439a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xd167439a)) {
            int junk = 3173 * 330 % 1;
        }
        if ((0xdddcc0b4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xdddcede5)
                * (0x9e30ee65 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9e30c334)
                < (0xcbaa5fe2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xcbaa5fe2)) {
            new StringBuilder().append(text7("")).toString();
        }
        if ((0x900bf6a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x900bf5c
                | 0x6d28d722 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x6d28d723)
                == 0) {
            int junk = 9417 + 1425;
            int junk1 = 7084 + 6742;
            new StringBuilder().append(text8("")).toString();
        }
        try {
            Integer.parseInt(value);
            // The parse-success result is the low bit of a zI()-derived expression rather than a
            // literal true.
            return ((-1458678776 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0x22daf552) - -1948999335 & 1) != 0;
        } catch (NumberFormatException e) {
            // The parse-failure result is likewise the low bit of a separate zI()-derived
            // expression.
            return (-(320634210 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -320634210 & 1) != 0;
        }
    }

    // Builds a separator line sized to the chat width
    public static String separatorLine() {
        int check;
        try {
            check = 0xc7182c87 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a5c2153;
        } catch (ScrambleAliasException e) {
            throw e;
        }
        if (check != (0x3d27680b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf163615b
                | 0x6a8f83b1 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x7b8f8735)) {
            int junk = 1756 * 3110 % 41;
        }
        if ((0x8d775d2e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x8d775ff6
                ^ (0xcef37a3e ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xbf4ee672)
                ^ (0xe9c3d5c ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1ceb2ea7))
                != (0xeb03a5d2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xeb03a70a ^ (0xc84c8f5b ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0xab8600ec))) {
            int junk = 254 * 108 % 59;
            int junk1 = 4539 * 2458 % 39;
        }
        if ((0x4c262fbc ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x9ac27692)
                != (0x10cd6e47 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                ^ 0x542d2f69
                | 0x889ca809 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x1a98b009)) {
            int junk = 2035 * 1384 % 26;
        }
        // The client instance from class_310.method_1551. It or its field_1772 may be null, for
        // example before the client is fully set up.
        class_310 client = class_310.method_1551();
        // Without a client or field_1772 there is nothing to measure text with, so a fixed table
        // string is returned instead.
        if (client != null && client.field_1772 != null) {
            // Chat width comes from the double returned by
            // field_1690.method_42556().method_41753(). It is multiplied and offset by
            // zI()-derived values, then cast to int, which truncates toward zero.
            int chatWidth = (int) (client.field_1690.method_42556().method_41753() * ~(2059591708
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x853d1efb))
                    + (-207422091 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - -207422131);
            // Pixel width of one text9 fragment as measured by field_1772.method_1727. It is the
            // divisor for how many fragments fit.
            int dashWidth = client.field_1772.method_1727(text9(""));
            // A width of zero or less would make the division below throw or produce a negative
            // count, so a zI()-derived fallback width is used instead.
            if (dashWidth <= 0) {
                dashWidth = -(-177595853 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                        - 177595849;
            }
            // Integer division rounds down. For example, a chat width of 320 and a dash width of 6
            // give 53 before the zI()-derived amount is subtracted.
            int count = chatWidth / dashWidth - ((-78957042
                    + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xe8644a06)
                    - 321879046);
            // Clamps count into a range: Math.min caps it at the upper bound, and Math.max raises
            // it to the lower bound. If the lower bound exceeds the upper, the lower bound wins.
            int max = Math.max(-(997098070 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI())
                    - -997098080,
                    Math.min(count,
                    -1394832691 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    - -1394832771));
            // Starts from a table string and appends one text10 fragment per step from the loop's
            // start index up to max. A start at or above max appends nothing.
            StringBuilder builder = new StringBuilder(StringTableStandIn.tableString(1050));
            for (int index = ~(1254393768 + u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI()
                    ^ 0xb53b7857); index < max; index++) {
                builder.append(text10(""));
            }
            return builder.toString();
        }
        return StringTableStandIn.tableString(1051);
    }

    // Call-site target, looked up by name in bootstrapHandle1
    private static String えけけべちまざこつ(String value) {
        return u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d(value,
                keys[0],
                0x6a015958 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xc3ab90b8);
    }

    /**
     * Reads cell 0, and on first use links a CallSite through bootstrapHandle0 with this class's
     * lookup, a name, the (String)String type and the target handle. A LinkageError is stored in
     * the cell too, so every later call rethrows it rather than retrying.
     */
    private static String text0(String value) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the target's type to be exactly (String)String. Linkage.site has
            // already checked that, so only errors from the target itself or a stored link error
            // reach the catch.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            // Linkage.pass rethrows the original throwable unwrapped, including checked
            // exceptions, so callers see what the target threw.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds a static method on CallSiteBootstrap with the bootstrap shape and caches it in cell 1.
     * Reflective failures are turned into LinkageErrors so that the cell can store them and get()
     * can rethrow them.
     */
    private static MethodHandle bootstrapHandle0() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class,
                        "あようほろすじや", bootstrapType0()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Shape of a bootstrap method: lookup, name and type, plus one MethodHandle static argument,
     * returning a CallSite.
     */
    private static MethodType bootstrapType0() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (String)String, used both as the call-site type and to look up the target method.
     * Linkage.site compares the linked target against it.
     */
    private static MethodType bootstrapType1() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 2 caches the handle to えけけべちまざこつ. findStatic can reach that private method because the
     * lookup is created inside HelpCommand.
     */
    private static MethodHandle bootstrapHandle1() {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        MethodHandles.lookup()
                        .findStatic(HelpCommand.class,
                        "えけけべちまざこつ", bootstrapType1()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(2, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Same lazy linking as text0, stored in cell 3. Each textN helper owns its own cell, so the
     * fragments link independently.
     */
    private static String text1(String value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 4.
     */
    private static String text2(String value) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 5. It is called from inside the command filter
     * lambda, so it may run once per listed command.
     */
    private static String text3(String value) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 6.
     */
    private static String text4(String value) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 7. It is reached from the paginator's entry
     * mapper.
     */
    private static String text5(String value) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 8.
     */
    private static String text6(String value) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 9.
     */
    private static String text7(String value) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 10.
     */
    private static String text8(String value) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 11. separatorLine measures this fragment's width,
     * so a failed link here makes separatorLine throw whenever a client is present.
     */
    private static String text9(String value) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same lazy linking as text0, stored in cell 12. separatorLine appends this fragment
     * repeatedly, and only the first call pays the linking cost.
     */
    private static String text10(String value) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle0(), MethodHandles.lookup(),
                        "あようほろすじや", bootstrapType1(), bootstrapHandle1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Caches resolved call sites and handles, or the error that resolving them raised
    private static final class Linkage {
        /**
         * Thirteen slots: 0 and 3 to 12 hold call sites for text0 to text10, 1 holds the bootstrap
         * handle and 2 holds the target handle. A cell stays null until first use.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(13);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meant to be used. get() checks error first.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty cell, so concurrent first callers may each
         * link, but all of them return whichever Linkage was stored first.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error object on every call, so a failed link keeps failing
         * identically.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with (lookup, name, type, target) and rejects a result that is not a
         * CallSite or whose target type differs from arguments[2]. Errors pass through, and any
         * other throwable is wrapped in BootstrapMethodError, as invokedynamic linking does.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Prefers a LinkageError cause if there is one. Otherwise it picks the matching JVM error
         * type by exception class, falling back to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // Keeps the underlying cause when there is one, or else the reflective exception
            // itself, so the stack trace still shows the original failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The unchecked cast to T lets the compiler accept throwing any throwable without
         * declaring it. The declared return type lets callers write throw Linkage.pass(...) so the
         * compiler sees the method end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
