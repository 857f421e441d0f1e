// Stand-in for Kawa's WrongType: a procedure got an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procname, int argno, Object argValue) {
    super(procname + ": argument " + argno + " has the wrong type: " + argValue, cause);
  }
}
