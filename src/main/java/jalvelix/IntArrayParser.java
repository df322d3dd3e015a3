/*
 * Parses comma-separated integers, trimming each part, so " 1, 2,3" gives [1, 2, 3]. Null, blank
 * or "null" input gives null, and a non-numeric part throws NumberFormatException.
 */
package jalvelix;

public final class IntArrayParser {
   public static int[] parseIntArray(String text) {
      int[] values = null;
      if (text != null && text.trim().length() > 0) {
         if (text.equals("null")) {
            return null;
         }

         String[] parts = text.split(",");
         values = new int[parts.length];

         for (int i = 0; i < parts.length; ++i) {
            values[i] = Integer.parseInt(parts[i].trim());
         }
      }

      return values;
   }
}
