/*
 * A Node whose execute ignores both inputs and returns a new result object each time. Kind 0 sets
 * its c flag, and any other kind sets its d flag. toString picks its label by the same split.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class HandlerFactory extends Node {
   public final int kind;

   public HandlerFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final io.grpc.stub.h_2 execute(CommandCallback node, JsonHolder context) {
      io.grpc.stub.h_2 handler;
      switch (this.kind) {
         case 0 -> {
            // A fresh object on each call means a flag set here never carries over to another
            // execution.
            handler = new io.grpc.stub.h_2(null);
            handler.c = true;
         }
         default -> {
            handler = new io.grpc.stub.h_2(null);
            handler.d = true;
         }
      }

      return handler;
   }

   @Override
   public final String toString() {
      String text;
      switch (this.kind) {
         case 0 -> text = StringFog.decrypt("", "");
         default -> text = StringFog.decrypt("", "");
      }

      return text;
   }
}
