/*
 * Routes calls from the Kawa procedure runtime to the screen's methods, picking each target by the
 * integer selector stored in the ModuleMethod. Every arity has a pair of methods. A matchN method
 * checks the arguments and records the method, the arguments and their count in the CallContext.
 * The matching applyN method casts the arguments and invokes either a static method on Main_screen
 * or an instance method on the shared $main object. Any selector not handled here goes to the
 * ModuleBody superclass.
 */
package io.zaldatec.prasannakotha99.Voice_Calculator;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;


/**
 * One frame object serves every selector: 0, 1, 2 and 4 arguments each have their own switch, so
 * one number can resolve differently per arity.
 */
public class Main_screen$frame extends ModuleBody
{
  /**
   * Screen instance that receives every instance-method call below. It must be set before any
   * selector that uses it runs, or those cases throw NullPointerException.
   */
  Main_screen $main;
  /**
   * Zero-argument dispatch. Static handlers are called on the class, and event handlers such as
   * clicks and Initialize are called on $main.
   */
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Selectors 119 to 121 and 124 are missing from this switch because they take one argument and
    // are handled in apply1, so calling them with no arguments reaches super.apply0.
    switch (method.selector) {
    case 15:  return Main_screen.lambda2();
    // $define returns nothing, so Values.empty is returned to give the caller an empty result
    // instead of null.
    case 16:  $main.$define();
              return Values.empty;
    case 17:  return Main_screen.lambda3();
    case 18:  return Main_screen.lambda4();
    case 19:  return Main_screen.lambda6();
    case 20:  return Main_screen.lambda5();
    case 21:  return Main_screen.lambda7();
    case 22:  return $main.Main_screen$BackPressed();
    case 23:  return $main.Main_screen$Initialize();
    case 24:  return Main_screen.lambda8();
    case 25:  return Main_screen.lambda9();
    case 26:  return Main_screen.lambda10();
    case 27:  return Main_screen.lambda11();
    case 28:  return Main_screen.lambda12();
    case 29:  return Main_screen.lambda13();
    case 30:  return Main_screen.lambda14();
    case 31:  return Main_screen.lambda15();
    case 32:  return Main_screen.lambda16();
    case 33:  return Main_screen.lambda17();
    case 34:  return Main_screen.lambda18();
    case 35:  return Main_screen.lambda19();
    case 36:  return Main_screen.lambda20();
    case 37:  return Main_screen.lambda21();
    case 38:  return Main_screen.lambda22();
    case 39:  return Main_screen.lambda23();
    case 40:  return Main_screen.lambda24();
    case 41:  return Main_screen.lambda25();
    case 42:  return Main_screen.lambda26();
    case 43:  return Main_screen.lambda27();
    case 44:  return Main_screen.lambda28();
    case 45:  return Main_screen.lambda29();
    case 46:  return $main.b_mul$Click();
    case 47:  return Main_screen.lambda30();
    case 48:  return Main_screen.lambda31();
    case 49:  return $main.b_by$Click();
    case 50:  return Main_screen.lambda32();
    case 51:  return Main_screen.lambda33();
    case 52:  return $main.b0$Click();
    case 53:  return Main_screen.lambda34();
    case 54:  return Main_screen.lambda35();
    case 55:  return $main.b_dot$Click();
    case 56:  return Main_screen.lambda36();
    case 57:  return Main_screen.lambda37();
    case 58:  return $main.b3$Click();
    case 59:  return Main_screen.lambda38();
    case 60:  return Main_screen.lambda39();
    case 61:  return $main.b2$Click();
    case 62:  return Main_screen.lambda40();
    case 63:  return Main_screen.lambda41();
    case 64:  return $main.b1$Click();
    case 65:  return Main_screen.lambda42();
    case 66:  return Main_screen.lambda43();
    case 67:  return $main.b4$Click();
    case 68:  return Main_screen.lambda44();
    case 69:  return Main_screen.lambda45();
    case 70:  return $main.b5$Click();
    case 71:  return Main_screen.lambda46();
    case 72:  return Main_screen.lambda47();
    case 73:  return $main.b6$Click();
    case 74:  return Main_screen.lambda48();
    case 75:  return Main_screen.lambda49();
    case 76:  return $main.b_minus$Click();
    case 77:  return Main_screen.lambda50();
    case 78:  return Main_screen.lambda51();
    case 79:  return $main.b_plus$Click();
    case 80:  return Main_screen.lambda52();
    case 81:  return Main_screen.lambda53();
    case 82:  return $main.Equalto$Click();
    case 83:  return Main_screen.lambda54();
    case 84:  return Main_screen.lambda55();
    case 85:  return $main.b_mod$Click();
    case 86:  return Main_screen.lambda56();
    case 87:  return Main_screen.lambda57();
    case 88:  return $main.b9$Click();
    case 89:  return Main_screen.lambda58();
    case 90:  return Main_screen.lambda59();
    case 91:  return $main.b8$Click();
    case 92:  return Main_screen.lambda60();
    case 93:  return Main_screen.lambda61();
    case 94:  return $main.b7$Click();
    case 95:  return Main_screen.lambda62();
    case 96:  return Main_screen.lambda63();
    case 97:  return $main.b_braOpen$Click();
    case 98:  return Main_screen.lambda64();
    case 99:  return Main_screen.lambda65();
    case 100:  return $main.b_braclose$Click();
    case 101:  return Main_screen.lambda66();
    case 102:  return Main_screen.lambda67();
    case 103:  return Main_screen.lambda68();
    case 104:  return Main_screen.lambda69();
    case 105:  return $main.b_cls$Click();
    case 106:  return Main_screen.lambda70();
    case 107:  return Main_screen.lambda71();
    case 108:  return $main.backspace$Click();
    case 109:  return Main_screen.lambda72();
    case 110:  return Main_screen.lambda73();
    case 111:  return $main.b_pi$Click();
    case 112:  return Main_screen.lambda74();
    case 113:  return Main_screen.lambda75();
    case 114:  return Main_screen.lambda76();
    case 115:  return Main_screen.lambda77();
    case 116:  return $main.speaker$Click();
    case 117:  return Main_screen.lambda78();
    case 118:  return Main_screen.lambda79();
    case 122:  return Main_screen.lambda80();
    case 123:  return Main_screen.lambda81();
    case 125:  return Main_screen.lambda82();
    case 126:  return Main_screen.lambda83();
    case 127:  return Main_screen.lambda84();
    case 128:  return Main_screen.lambda85();
    case 129:  return $main.AdMob_Interstitial1$AdLoaded();
    // Any selector outside the listed set, including 1 to 14, falls through to ModuleBody's
    // zero-argument handling.
    default:  return super.apply0(method);
    }
  }

  /**
   * Accepts a zero-argument call for the same selectors apply0 handles. A selector added to apply0
   * but not listed here goes to super.match0 instead.
   */
  @Override
  public int match0(ModuleMethod method, CallContext ctx) {
    // All groups below do the same thing; the split into separate case blocks has no effect on
    // behavior.
    switch (method.selector) {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
        // With no arguments to store, only the procedure is recorded, and pc = 0 gives the
        // argument count. Returning 0 signals a successful match.
        ctx.proc = method;
        ctx.pc = 0;
    return 0;
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 81:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 96:
    case 97:
    case 98:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 109:
    case 110:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
        ctx.proc = method;
        ctx.pc = 0;
    return 0;
    case 122:
    case 123:
        ctx.proc = method;
        ctx.pc = 0;
    return 0;
    case 125:
    case 126:
    case 127:
    case 128:
        ctx.proc = method;
        ctx.pc = 0;
    return 0;
    case 129:
        ctx.proc = method;
        ctx.pc = 0;
    return 0;
    // Selectors not listed are left to ModuleBody's matching logic.
    default:  return super.match0(method, ctx);
    }
  }

  /**
   * One-argument dispatch. Selectors 1, 10, 11 and 12 call void methods and return Values.empty.
   * Selectors 3 and 5 first require a Symbol argument.
   */
  @Override
  public Object apply1(ModuleMethod method, Object arg1) {
    // The catch-all around the switch lets checked exceptions from the screen methods leave this
    // undeclared method unchanged through rethrow.
    try {
      switch (method.selector) {
      case 1:  $main.androidLogForm(arg1);
               return Values.empty;
      case 3:  {
        Symbol symbol;
        try {
          // A failed cast becomes a WrongType that names the procedure and argument position 1, so
          // the error points at the bad argument instead of showing a bare ClassCastException.
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol);
      }
      case 5:  {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // The primitive boolean is boxed into the shared Boolean constants because apply1 must
        // return an Object.
        return ($main.isBoundInFormEnvironment(symbol)) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10:  $main.addToFormDoAfterCreation(arg1);
               return Values.empty;
      case 11:  $main.sendError(arg1);
               return Values.empty;
      case 12:  $main.processException(arg1);
               return Values.empty;
      // Selectors 119, 120, 121 and 124 are component event handlers that receive the event's
      // single value and return the handler's result directly.
      case 119:  return $main.Web_Viewer1$AfterJSEvaluated(arg1);
      case 120:  return $main.Speech_Recognizer1$AfterGettingText(arg1);
      case 121:  return $main.Notifier1$AfterChoosing(arg1);
      case 124:  return $main.Side_Menu_Layout1$OnMenuItemClick(arg1);
      default:  return super.apply1(method, arg1);
      }
    } catch (Throwable undeclared) {
      // WrongType errors raised above are caught here as well and passed on unchanged.
      throw rethrow(undeclared);
    }
  }

  /**
   * Validates one argument for the selectors apply1 handles. On success it stores the argument in
   * value1, records the method and sets pc = 1.
   */
  @Override
  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    switch (method.selector) {
    case 1:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 3:
      // A non-Symbol is rejected with a negative code before anything is written to ctx, so a
      // failed match leaves the context unchanged.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 5:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 10:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 11:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 12:
      // Selector 12 accepts only a Main_screen here, even though apply1 passes the argument
      // through without a cast.
      if (!(arg1 instanceof Main_screen)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 119:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 120:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 121:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    case 124:
      ctx.value1 = arg1;
      ctx.proc = method;
      ctx.pc = 1;
    return 0;
    // Selectors not listed are left to ModuleBody's one-argument matching.
    default:  return super.match1(method, arg1, ctx);
    }
  }

  /**
   * Two-argument dispatch. Selector 3 also appears in apply1, so a lookup can be called with one
   * or two arguments, and the second reaches the two-argument overload.
   */
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
    try {
      switch (method.selector) {
      // Only the first argument is cast to Symbol; the second is passed as a plain Object.
      case 2:  {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3:  {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol, arg2);
      }
      case 6:  {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Selectors 7 and 9 pass both arguments through uncast and return Values.empty because the
      // targets return nothing.
      case 7:  $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:  $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      // Selector 14 returns the lookup result directly.
      case 14:  return $main.lookupHandler(arg1, arg2);
      default:  return super.apply2(method, arg1, arg2);
      }
    } catch (Throwable undeclared) {
      // Rethrows checked and unchecked throwables unchanged, the same way apply1 does.
      throw rethrow(undeclared);
    }
  }

  /**
   * Matches two-argument calls and sets pc = 2 after filling value1 and value2.
   */
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2,
      CallContext ctx) {
    switch (method.selector) {
    case 2:
      // Selectors 2, 3 and 6 require a Symbol first argument. They return -786431 on a mismatch,
      // the same code the one-argument checks use for position 1.
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    case 3:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    case 6:
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    case 7:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    case 9:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    case 14:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
    return 0;
    // Selectors not listed are left to ModuleBody's two-argument matching.
    default:  return super.match2(method, arg1, arg2, ctx);
    }
  }

  /**
   * Four-argument dispatch. Selector 8 passes all four values through uncast. Selector 13 casts
   * each argument in order, so the first bad one produces a WrongType naming its position from 1
   * to 4.
   */
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2,
      Object arg3, Object arg4) {
    try {
      switch (method.selector) {
      case 8:  $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:  {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean from dispatchEvent is boxed so it can be returned as an Object.
        return ($main.dispatchEvent(component, componentName, eventName, args)) ? Boolean.TRUE : Boolean.FALSE;
      }
      default:  return super.apply4(method, arg1, arg2, arg3, arg4);
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Matches four-argument calls and sets pc = 4 once value1 to value4 are stored.
   */
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2,
      Object arg3, Object arg4, CallContext ctx) {
    switch (method.selector) {
    case 8:
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
    return 0;
    // Arguments are checked in order and matching stops at the first failure. The code rises by
    // one per position: -786431 for argument 1, -786430 for argument 2, -786429 for argument 3 and
    // -786428 for argument 4.
    case 13:
      if (!(arg1 instanceof Main_screen)) {
        return -786431;
      }
      ctx.value1 = arg1;
      // value1 has already been written before this check, so a failure at a later position can
      // leave earlier slots of ctx filled.
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof String)) {
        return -786428;
      }
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
    return 0;
    // Selectors not listed are left to ModuleBody's four-argument matching.
    default:  return super.match4(method, arg1, arg2, arg3, arg4, ctx);
    }
  }

  // Rethrows any throwable as-is, without declaring or wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T has no effect at runtime because of type erasure, so the original throwable
    // propagates unchanged and this method never actually returns.
    throw (T) thrown;
  }

}
