/*
 * Concatenates first, the List's toString form and last; for example, concatenate("ids=", [1, 2],
 * ";") gives "ids=[1, 2];".
 */
package app.text3;

import java.util.List;

public final class ListStringJoiner {

    public static String concatenate(String first, List items, String last) {
    return new StringBuilder(first).append(items).append(last).toString();
  }
}
