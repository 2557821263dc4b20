/*
 * Subclass of
 * InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056 whose
 * constructor and perform() test values derived from zI(), with branches that only assign local
 * variables. perform() then calls InputHost.おわぜぶびへぬみいもう().
 */
package valrito;

import unnamed.ScrambleAliasException;
import unnamed.u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c;

public class InputHost$5
        extends InputHost.u3048u3080u3059u3052u307fu3042u3059u3051u305au3058u304du304bu304au306au304au3056
{
  public InputHost$5()
  {
    super();

    if ((0xf0a95682 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xf0a95632 | 0x81d0b1c4 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x81d0b1c5) == 0) {
      int i = 430 * 2059 % 95;
      int j = 1214 * 3592 % 12;
    }

    if ((0xd9584439 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xd95844b9 ^ (0x7156efc9 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x4d99a73c) ^ (0xb4b1cf5d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x790aff73)) != (0xad74551d ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0xad74559d ^ (0x898cb4d0 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x78f8cc0b)))
    {
      int e = 4018 * 2788 % 100;
    }
  }

  @Override
  public void perform()
  {
    int test;
    int factor;

    try
    {
      // test and factor both reduce to zI() ^ 0x3A43, because 0x2829 ^ 0x126a and 0x17a2 ^ 0x2de1
      // are both 0x3A43. Their product is that value squared, wrapping in int, and is compared
      // with zI() below.
      test = 0x23332829 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x2333126a;
      factor = 0x91a817a2 ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x91a82de1;
    } catch (ScrambleAliasException e) {
      // Only zI() calls sit in the try, and their ScrambleAliasException propagates unchanged.
      throw e;
    }

    if (test * factor < (0x3320692a ^ u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c.zI() ^ 0x3320692a))
    {
      int i = 7003 + 4067;
      int j = 8091 + 3467;
    }

    // Reached whichever way the comparison goes.
    InputHost.おわぜぶびへぬみいもう();
  }
}
