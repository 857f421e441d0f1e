// Stand-in for Kawa's ModuleBody: the applyN/matchN defaults a module falls back to.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public Object apply0(ModuleMethod m) throws Throwable { throw unknown(m); }
  public Object apply1(ModuleMethod m, Object a1) { throw unknown(m); }
  public Object apply2(ModuleMethod m, Object a1, Object a2) { throw unknown(m); }
  public Object apply4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4) {
    throw unknown(m);
  }

  // A negative code rejects the call: no such selector with this many arguments.
  public int match0(ModuleMethod m, CallContext ctx) { return -1; }
  public int match1(ModuleMethod m, Object a1, CallContext ctx) { return -1; }
  public int match2(ModuleMethod m, Object a1, Object a2, CallContext ctx) { return -1; }
  public int match4(ModuleMethod m, Object a1, Object a2, Object a3, Object a4, CallContext ctx) {
    return -1;
  }

  private static RuntimeException unknown(ModuleMethod m) {
    return new IllegalArgumentException(m.name + ": no selector " + m.selector + " of this arity");
  }
}
