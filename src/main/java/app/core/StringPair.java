/*
 * Holds two strings and exposes them through StringPairBase's getFirst and getSecond; the
 * constructor accepts null for either.
 */
package app.core;

public final class StringPair extends StringPairBase {

   public final String first;
   public final String second;

   public StringPair(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final String getFirst() {
      return this.first;
   }

   @Override
   public final String getSecond() {
      return this.second;
   }
}
