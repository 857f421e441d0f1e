// Stand-in for Kawa's ModuleMethod: a procedure that its module runs by selector.
package gnu.expr;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final String name;
  /**
   * Plain count here; Kawa packs minimum and maximum argument counts into it.
   */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, String name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }

  public Object apply1(Object arg1) { return module.apply1(this, arg1); }

  public Object apply2(Object arg1, Object arg2) { return module.apply2(this, arg1, arg2); }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) {
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }
}
