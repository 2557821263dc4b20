/*
 * Collects strings into a list, either directly or from commands whose name or one alias starts
 * with a stored lowercase prefix, and returns them as a stream, list or array that is filtered
 * again by that prefix and optionally sorted. Callers chain methods that each return this:
 * setPrefix stores the prefix, add and addFirst insert raw strings, addMatches picks matching
 * command names or aliases, and stream, toList and toArray read the result. Filtering in stream
 * runs at read time, so entries from add or addFirst that do not match the prefix current then are
 * left out. Private static helpers link call sites lazily through a shared table of cached cells,
 * and they store any linkage failure so later calls rethrow it.
 */
package valrito;

import static unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.d;
import static unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.stream.Stream;

import unnamed.ScrambleAliasException;
import unnamed.CallSiteBootstrap;

/**
 * PrefixFilter provides functionality to filter a collection of strings 
 * based on a specified prefix. It supports chaining methods for easy
 * and readable filter appliance.
 */
public class PrefixFilter {
    /**
     * Holds entries in insertion order, duplicates included; the add methods append or prepend
     * here and the output methods only read it, so nothing is removed apart from the brief clear
     * inside addFirst.
     */
    private final List<String> results;
    /**
     * Starts empty, which lets every entry through stream because any string starts with the empty
     * string; a null passed to setPrefix fails in toLowerCase before this field changes.
     */
    private String prefix;  // 小文字で保存します
    /**
     * When true, stream sorts surviving entries in natural String order, which is case-sensitive,
     * so "Zoo" comes before "apple".
     */
    private boolean sortResults;

    /**
     * Computed once during class initialization; keys[0] is passed on by the private static helper
     * that decryptHandle looks up.
     */
    private static int[] keys= new int[]
			{0x7d4f834 ^ zI() ^ 0x2a3e96f1, 0xda96b4f9 ^ zI() ^ 0x2e2657df, 0x2ef2f877 ^ zI() ^ 0xb3e2c172, 0xaa9c6e1e ^ zI() ^ 0xac09b89e};
  {
		if((0x2dc972ea ^ zI() ^ 0x2dc97300 ^ (0xd589079 ^ zI() ^ 0x24915be7) ^  (0x2f3c277d ^
      zI() ^ 0x469c11d1)) != (0x2b32c517 ^ zI() ^ 0x2b32c4fd ^ (0x99530ee ^ zI() ^ 0x49fccddc))) {
      int a= 1493 * 2399 % 24;
      int b= 635 * 1800 % 77;
    }
  }


    /**
     * Constructor for PrefixFilter.
     * Initializes an empty list of results, an empty prefix and the
     * sorting flag.
     */
    public PrefixFilter()
    {
        {results= new ArrayList<>();}
        {this.prefix= "";}
        {sortResults= (~(-960731750 + zI() ^ 0x39439a65) & 1)!=0;}
    }

    /**
     * Adds a list of strings to the results list.
     *
     * @param strings The list of strings to add.
     * @return Current PrefixFilter object for method chaining.
     */
    public PrefixFilter add(String... strings)
    {
      if ((0xb46007f ^ zI() ^ 0xb463e9a) * (0x76c0090b ^ zI() ^ 0x76c037ee) <
      (0x3ce20a4f ^ zI() ^ 0x3ce20a4f)) {
        int d= 7132 + 9183;
        int m= 3848 + 734;
        int y= 1280 * 2220 % 53;
      }

      if ((0xe7a9b21b ^ zI() ^ 0xe7a9b198 ^ (0x78cbdc9c ^ zI() ^ 0x78cbdf1f)) !=
      (0xafd16262 ^ zI() ^ 0xafd16262)) {
        strSite0("");
        int y= 5340 + 8566;
      }
        {results.addAll(Arrays.asList(strings));}
        // The strings appended just above keep their argument order and any duplicates, and none
        // is checked against the prefix, so stream decides at read time whether each one appears;
        // calling add with no arguments leaves results unchanged.
        return this;
    }


    /**
     * Adds all entries that match the current prefix to the results list.
     *
     * @param query The source of entries.
     * @return Current PrefixFilter object for method chaining.
     */
    public PrefixFilter addMatches(CommandHandler query)
    {
      if ((0xded2df94 ^ zI() ^ 0xded29886) * (0xea65e399 ^ zI() ^ 0xea65a48b) <
      (0xd69947a6 ^ zI() ^ 0xd69947a6)) {
        int m= 3728 * 3542 % 69;
  		  try {
          int y= 3762 * 3526 % 27;
          int o= 560 + 1759;
        }
        catch(ScrambleAliasException e) {
          throw e;
        }
      }

      if ((0x9afc78a3 ^ zI() ^ 0x9afc799b | 0xa898f7a1 ^ zI() ^ 0xa898f7a0) == 0) {
        int f= 7070 + 6903;
      }

      // Lowercasing here keeps matching case-insensitive; the prefix in effect at this call
      // decides what is collected, and a later setPrefix does not revisit entries already added.
      String pattern= prefix.toLowerCase();

      // Each command adds at most one string: its name when the prefix is empty or the name
      // matches, else its first matching alias, else nothing. With prefix "gr", a command named
      // "Help" with aliases "give", "grant", "grab" adds "grant" only.
      for (Command entry : query.getCommands())
      {
        String label= entry.getName();
        // With an empty prefix aliases are never consulted, so every command name is added as is.
        if (pattern.isEmpty())
            {results.add(label);}
        else if (label.toLowerCase().startsWith(pattern))
        {
          {results.add(label);}
        }
        else
        {
          // only the first matching keyword is added
          for (String keyword : entry.getAliases())
          {
            // The order returned by getAliases decides which alias wins when several of them
            // match.
            if (keyword.toLowerCase().startsWith(pattern))
            {
              // The alias is stored with its original case, not the lowercased copy used in the
              // comparison.
              results.add(keyword);
              break;
            }
          }
        }
      }

      // Entries added here also pass stream's own prefix filter, provided the prefix is not
      // changed before reading.
      return this;
    }

    /**
     * Adds all items in the list that start with a certain prefix to
     * results list.
     *
     * @param source The source list of strings.
     * @return Current PrefixFilter object for method chaining.
     */
    public PrefixFilter addMatches(List<Command> source)
    {
      if ((0x55a5b69b ^ zI() ^ 0x55a5b710 ^ (0x287a4117 ^ zI() ^ 0x9d71b161) ^
      (0x622f6555 ^ zI() ^ 0x3f9a55e6)) != (0x5c1719fb ^ zI() ^ 0x5c171870 ^ (
      0x66a5f314 ^ zI() ^ 0x8e1b33d1))) {
        strSite1("");
        int b= 2881 * 4251 % 96;
      }

      if ((0xe6e8aad8 ^ zI() ^ 0xe6e8a97b ^ (0x5a96b0f9 ^ zI() ^ 0x5a96b35a)) !=
      (0x29a104b4 ^ zI() ^ 0x29a104b4)) {
        int e= 5449 + 7503;
        strSite2("");
      }
      {
        if ((0xfdf4fa1b ^ zI() ^ 0xfdf49047) * (0xe6cf7b14 ^ zI() ^ 0xe6cf1148) <
        (0x47f7fff4 ^ zI() ^ 0x47f7fff4))
        {
          int d= 6155 + 81;
          int b= 2358 + 7965;
        }
      }

		  // Same selection as the CommandHandler overload, applied to the given list in its order;
		  // an empty list adds nothing.
		  String pattern= prefix.toLowerCase();

      for (Command entry : source)
      {
        // Names keep their original case in results; only the comparison uses lowercase copies.
        String word= entry.getName();
        if (pattern.isEmpty())
          {results.add(word);}
        else if (word.toLowerCase().startsWith(pattern))
        {
          {results.add(word);}
        }
        else {
          // only the first matching keyword is added
          for (String item : entry.getAliases())
          {
            // Alias order in the command decides which one is added when more than one matches.
            if (item.toLowerCase().startsWith(pattern))
            {
              results.add(item);
              break;
            }
          }
        }
      }

      // As with the other overload, the prefix used here must still be in effect when stream runs,
      // or the added entries may be filtered out.
      return this;
    }

    /**
     * Sets the prefix value and returns the object of the function.
     *
     * @return Current PrefixFilter object for method chaining.
     */
    public PrefixFilter setPrefix(String prefix)
    {
      if ((0xeddcabb1 ^ zI() ^ 0x6333fc66) !=
      (0x4b587202 ^ zI() ^ 0xc91e6180 | 0xafda29e9 ^ zI() ^ 0xa3736dbc)) {
        strSite3("");
        int g= 194 * 4128 % 40;
      }

      if ((0x14936a98 ^ zI() ^ 0x14936803 ^ (0xed7196c9 ^ zI() ^ 0xed719452)) !=
      (0xe185923 ^ zI() ^ 0xe185923)) {
        strSite4("");
        int n= 732 + 796;
        int e= 2162 * 3696 % 57;
      }
        {this.prefix= prefix.toLowerCase();}
        // The stored prefix was lowercased with the default locale, and stream compares it with
        // lowercased entries, so "GR" and "gr" select the same entries.
        return this;
    }

    /**
     * Updates the sorting flag used by stream().
     *
     * @return Current PrefixFilter object for method chaining.
     */
    public PrefixFilter refreshSorted()
    {
      if ((0xa3536895 ^ zI() ^ 0xa3533a21) * (0x18ca9672 ^ zI() ^ 0x18cac4c6) <
      (0xfe15a9e8 ^ zI() ^ 0xfe15a9e8))
      {
        int w= 7333 + 6329;
        int j= 2156 + 7934;
        int z= 3646 * 2732 % 54;
      }

        {sortResults= (~(-474112605 + zI() ^ 0x1c42625d) & 1)!=0;}
        // The flag keeps only the lowest bit of the complement of the computed expression; it
        // affects the next call to stream, not streams already returned.
        return this;
    }

    /**
     * Adds strings to the beginning of the list.
     *
     * @param strings The strings to add to the beginning of the list.
     *
     * @return The current PrefixFilter instance for method chaining.
     */
    public PrefixFilter addFirst(String... strings)
    {
      if ((0x96aeac15 ^ zI() ^ 0x96ae8eb1) * (0x268210a0 ^ zI() ^ 0x26823204) <
      (0xfae85152 ^ zI() ^ 0xfae85152)) {
        int w= 1108 * 1398 % 26;
        strSite5("");
      }

		  {List<String> temp= new ArrayList<>(Arrays.asList(strings));
			// New strings go first and the old contents follow, so results [c] and addFirst("a",
			// "b") give [a, b, c].
			temp.addAll(results);
			// Clearing and refilling keeps the same list instance held by the final field while
			// replacing its contents.
			results.clear();
			results.addAll(temp);}
      return this;
    }

    /**
     * Returns a stream of filtered strings.
     *
     * @return A stream of filtered strings.
     */
    public Stream<String> stream()
    {
      if ((0xfbb74227 ^ zI() ^ 0xfbb74053 ^ (0x41934e20 ^ zI() ^ 0x8a27990d)
      ^ (0xc3483616 ^ zI() ^ 0x6ce7c670)) != (0xf2864bcd ^ zI() ^ 0xf28649b9 ^ (
      0x530abd82 ^ zI() ^ 0x37119ac9))) {
        StringBuilder u= new StringBuilder();
        u.append(strSite6(""));
      }

      if ((0x1c7c1ff7 ^ zI() ^ 0x1c7c3c3e) * (0x7fc21197 ^ zI() ^ 0x7fc2325e) <
      (0xccaed868 ^ zI() ^ 0xccaed868)) {
        StringBuilder f= new StringBuilder();
        f.append(strSite7(""));
      }

      int i= 0xec14295d ^ zI() ^ 0xec142825;
      int j= 0xd435ae0a ^ zI();
      if ((i ^ (j ^ 0xd435af72)) != (0xa7e1e26b ^ zI() ^ 0xa7e1e26b)) {
        int r= 297 + 6105;
      }

      // Java streams are lazy, so this lambda reads the prefix field when the stream is consumed;
      // calling setPrefix between stream() and the terminal operation changes which entries pass.
      Stream<String> z= results.stream().filter(s -> {
        int left= 0x4f96be9e ^ zI() ^ 0x4f96bc94;
        int right= 0x52ce8c2a ^ zI() ^ 0x52ce8e20;
        if ((left ^ right) != (0xa5e3f80d ^ zI() ^ 0xa5e3f80d)) {
          int v= 2638 + 919;
          int w= 6622 + 1919;
        }
        // Entries are lowercased before the check while prefix is already lowercase or empty,
        // giving a case-insensitive match: with prefix "he", "Help" passes and "Show" does not.
        return s.toLowerCase().startsWith(prefix);
      });
      // The sort decision is taken from the flag when stream() is called; sorted() uses natural
      // String order.
      if (sortResults) z= z.sorted();
      return z;
    }

    /**
     * Converts the results of this object into a list.
     *
     * @return A list of results collected from the stream.
     */
    public List<String> toList()
    {
      // The list comes from Stream.toList, so it cannot be modified and holds only entries passing
      // the prefix filter, sorted when the flag is set.
      if ((0x5442f550 ^ zI() ^ 0x5442f5d1 ^ (0x24266528 ^ zI() ^ 0x85cd13b2)
      ^ (0x40506a70 ^ zI() ^ 0x8edbbf45)) !=
      (0xd207234a ^ zI() ^ 0xd20723cb ^ (0x769dbde6 ^ zI() ^ 0x19fd1e49))) {
        strSite8("");
        int s= 4668 * 3177 % 1;
      }

		  if ((0x9d2b8f48 ^ zI() ^ 0x9d2b8df2 ^ (0xb411beb5 ^ zI() ^ 0x2aac5043)
      ^ (0x4d904c3f ^ zI() ^ 0x7af74e7d)) !=
      (0xfd4f0232 ^ zI() ^ 0xfd4f0088 ^ (0xad0ec629 ^ zI() ^ 0x4d42a9d))) {
        strSite9("");
        int b= 1304 * 3871 % 94;
      }

		  if ((0x1d913a18 ^ zI() ^ 0xafea05ab) !=
      (0xa47ddec0 ^ zI() ^ 0xb637dcc1 | 0x2996a9ee ^ zI() ^ 0x89a7945c)) {
        int g= 4877 + 4909;
        int m= 4472 * 3618 % 21;
        strSite10("");
      }
        {return stream().toList();}
    }

    /**
     * Converts the results of this filter to an array of strings.
     *
     * @return The results of this filter as an array of strings.
     */
    public String[] toArray()
    {
      if ((0x6d12cabb ^ zI() ^ 0x6d12cbd4 ^ (0x363f566e ^ zI() ^ 0x4a81076) ^
      (0xbd71517e ^ zI() ^ 0xcee131c5)) != (0x1ca11bc7 ^ zI() ^ 0x1ca11aa8 ^ (
      0xd69c3bf9 ^ zI() ^ 0x979b1d5a))) {
        int e= 4817 * 3635 % 61;
        int z= 1949 * 2789 % 62;
      }

		  // Stream.toArray calls this generator with the number of surviving entries, so for three
		  // matches it receives 3 and returns a String[3] that the stream then fills.
		  return stream().toArray((int i)->{
        if ((0xefd569d6 ^ zI() ^ 0xefd56a96 | 0xf699d9a4 ^ zI() ^ 0xf699d9a5) == 0) {
          strSite11("");
          strSite12("");
        }

        if ((0x9f6d26c5 ^ zI() ^ 0x9f6d24ee ^ (0x9c8186d9 ^ zI() ^ 0x9c8184f2)) !=
        (0x43aa0282 ^ zI() ^ 0x43aa0282)) {
          strSite13("");
          int t= 1682 * 4262 % 22;
          strSite14("");
        }
        return new String[i];});
    }

    /**
     * Passes its argument, keys[0] and a computed int to the statically imported d and returns
     * that result; decryptHandle finds this method by its exact name and type, so renaming it or
     * changing its signature breaks that lookup.
     */
    private static String あしぬへじきずゆくな(String x)
    {return d(x, keys[0], 0x4d4938d6 ^ zI() ^ 0x7416589d);}

    /**
     * Slot 0 of Linkage.cells caches this helper's CallSite; the first caller builds it from the
     * bootstrap handle, this class's lookup, a fixed name, the (String)String type and the handle
     * from decryptHandle, and a LinkageError thrown while building is cached instead so every
     * later call rethrows it.
     */
    private static String strSite0(String param) {
        Linkage cell = Linkage.cells.get(0);
        if (cell == null) {
            try {
                // keep returns whichever cell won the race, so concurrent first calls all end up
                // using one CallSite.
                cell = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to be exactly (String)String, which the
            // String cast and parameter supply; any other shape throws WrongMethodTypeException.
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            // pass rethrows the original Throwable unchanged, checked or not, instead of wrapping
            // it.
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 1 caches the static bootstrap method on CallSiteBootstrap; reflective lookup failures
     * are converted by failure so they can be cached and rethrown like other linkage errors.
     */
    private static  MethodHandle bootstrapHandle() {
        Linkage cell = Linkage.cells.get(1);
        if (cell == null) {
            try {
                cell = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteBootstrap.class, "あようほろすじや", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                cell = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError error) {
                cell = Linkage.keep(1, null, error);
            }
        }
        // get throws the cached error if the lookup failed, on this call and on every later one.
        return ((MethodHandle) cell.get());
    }

    /**
     * Matches the call made in Linkage.site: a lookup, a name, a MethodType and one extra
     * MethodHandle in, a CallSite out.
     */
    private static  MethodType bootstrapType() {
        Class<?>[] typeParams = { MethodHandles.Lookup.class, String.class, MethodType.class, MethodHandle.class };
        MethodType bootstrapMt = MethodType.methodType(CallSite.class, typeParams);
        return bootstrapMt;
    }

    /**
     * Serves both as the target type Linkage.site checks and as the lookup type of the private
     * static helper.
     */
    private static  MethodType stringToStringType() {
        Class<?>[] typeParams = { String.class };
        MethodType mt = MethodType.methodType(String.class, typeParams);
        return mt;
    }

    /**
     * Slot 2 caches a handle to this class's private static helper; looking it up from inside this
     * class is what grants access to the private method.
     */
    private static  MethodHandle decryptHandle() {
        Linkage cell = Linkage.cells.get(2);
        if (cell == null) {
            try {
                cell = Linkage.keep(2, MethodHandles.lookup().findStatic(PrefixFilter.class, "あしぬへじきずゆくな", stringToStringType()), null);
            } catch (ReflectiveOperationException ex) {
                cell = Linkage.keep(2, null, Linkage.failure(ex));
            } catch (LinkageError error) {
                cell = Linkage.keep(2, null, error);
            }
        }
        return ((MethodHandle) cell.get());
    }

    /**
     * Same pattern as strSite0 on slot 3; strSite2 through strSite14 use slots 4 through 16, one
     * slot per helper.
     */
    private static String strSite1(String param) {
        Linkage cell = Linkage.cells.get(3);
        if (cell == null) {
            try {
                cell = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite2(String param) {
        Linkage cell = Linkage.cells.get(4);
        if (cell == null) {
            try {
                cell = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite3(String param) {
        Linkage cell = Linkage.cells.get(5);
        if (cell == null) {
            try {
                cell = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite4(String param) {
        Linkage cell = Linkage.cells.get(6);
        if (cell == null) {
            try {
                cell = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 7 reuses the bootstrap and helper handles cached in slots 1 and 2, so their reflective
     * lookups run once for all sites.
     */
    private static String strSite5(String param) {
        Linkage cell = Linkage.cells.get(7);
        if (cell == null) {
            try {
                cell = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite6(String param) {
        Linkage cell = Linkage.cells.get(8);
        if (cell == null) {
            try {
                cell = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(8, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite7(String param) {
        Linkage cell = Linkage.cells.get(9);
        if (cell == null) {
            try {
                cell = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(9, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite8(String param) {
        Linkage cell = Linkage.cells.get(10);
        if (cell == null) {
            try {
                cell = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite9(String param) {
        Linkage cell = Linkage.cells.get(11);
        if (cell == null) {
            try {
                cell = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(11, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite10(String param) {
        Linkage cell = Linkage.cells.get(12);
        if (cell == null) {
            try {
                cell = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite11(String param) {
        Linkage cell = Linkage.cells.get(13);
        if (cell == null) {
            try {
                cell = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite12(String param) {
        Linkage cell = Linkage.cells.get(14);
        if (cell == null) {
            try {
                cell = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(14, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String strSite13(String param) {
        Linkage cell = Linkage.cells.get(15);
        if (cell == null) {
            try {
                cell = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(15, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 16 is the last index of the 17-entry table, so another site would need a larger table
     * in Linkage.cells.
     */
    private static String strSite14(String param) {
        Linkage cell = Linkage.cells.get(16);
        if (cell == null) {
            try {
                cell = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "あようほろすじや", stringToStringType(), decryptHandle()), null);
            } catch (LinkageError error) {
                cell = Linkage.keep(16, null, error);
            }
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(param);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Immutable holder for one cached linkage result, either a value or the error that prevented
     * it; cells maps fixed slot numbers to these holders and is filled only through keep, so each
     * slot is set at most once.
     */
    private static final class Linkage {
        /**
         * Slots 0 and 3 to 16 hold CallSites, slot 1 the bootstrap handle and slot 2 the helper
         * handle; the atomic array publishes cells across threads.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the new cell only if the slot is still null; if another thread
         * got there first, its cell is returned and the one built here is dropped.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached error is thrown on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the given arguments, where args[2] must be the MethodType the
         * resulting target is expected to have.
         */
        static Object site(MethodHandle bootstrapMethod, Object... args) {
            try {
                Object result = bootstrapMethod.invokeWithArguments(args);
                // A result that is not a CallSite, or whose target type differs from args[2], is
                // rejected; for the strSite helpers the target must be exactly (String)String.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrapMethod, Object... args) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2 || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrapMethod.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError: a LinkageError cause is
         * returned directly; otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException map to their Error counterparts and anything else to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            // The cause becomes the original exception's own cause when present, else the
            // exception itself, so the stack trace keeps the underlying reason.
            linkageError.initCause((ex.getCause() == null ? ex : ex.getCause()));
            return linkageError;
        }

        /**
         * Casting to T, which is inferred as RuntimeException at the call sites, lets checked
         * exceptions escape undeclared; the RuntimeException return type is never produced but
         * lets callers write throw Linkage.pass(t) so the compiler sees the catch branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
