/*
 * Holds two byte arrays and compares, hashes and prints them by content rather than by array
 * identity.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
   public final byte[] first;
   public final byte[] second;

   public ByteArrayPair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      else if (!(other instanceof ByteArrayPair))
         return false;
      else {
         ByteArrayPair pair = (ByteArrayPair)other;
         // Arrays.equals treats two null arrays as equal, so pairs holding nulls in the same slots
         // compare equal.
         if (Arrays.equals(this.first, pair.first) && Arrays.equals(this.second, pair.second))
            return true;
         else
            return false;
      }
   }

   @Override
   public final int hashCode() {
      // Computes hash(first)*31 + hash(second) to stay consistent with equals; changing an array's
      // contents after the pair goes into a hash set changes its hash.
      return Arrays.hashCode(this.first) * 31 + Arrays.hashCode(this.second);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StringFog.decrypt("", ""));
      builder.append(Arrays.toString(this.first));
      builder.append(StringFog.decrypt("", ""));
      builder.append(Arrays.toString(this.second));
      builder.append("}");
      return builder.toString();
   }
}
