// Stand-in for Kawa's CallContext: the procedure and arguments a matchN call accepted.
package gnu.mapping;

public class CallContext
{
  public Object proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
