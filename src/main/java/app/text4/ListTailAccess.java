/*
 * Fetches a list element by its offset from the end; offset 1 gives the last element.
 */
package app.text4;

import java.util.ArrayList;

public final class ListTailAccess {
   public static Object elementFromEnd(ArrayList list, int offsetFromEnd) {
      return list.get(list.size() - offsetFromEnd);
   }
}
