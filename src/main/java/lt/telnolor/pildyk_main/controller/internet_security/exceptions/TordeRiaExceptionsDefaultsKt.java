/*
 * Holds a fixed default time window, 16:00 to 20:00, exposed only through two static getters.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions;

import java.time.LocalTime;

public final class TordeRiaExceptionsDefaultsKt {
   /**
    * LocalTime is immutable, so every caller can share this one instance.
    */
   private static final LocalTime DEFAULT_START_TIME = LocalTime.of(16, 0, 0);
   private static final LocalTime DEFAULT_END_TIME = LocalTime.of(20, 0, 0);

   public static final LocalTime getDEFAULT_START_TIME() {
      return DEFAULT_START_TIME;
   }

   public static final LocalTime getDEFAULT_END_TIME() {
      return DEFAULT_END_TIME;
   }
}
