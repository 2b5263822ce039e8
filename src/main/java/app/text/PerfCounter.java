/*
 * Holds counts, totals and a minimum for one labelled measurement owned by a Logger, and writes
 * them through that owner. The constructor takes the owner's clock and starts startTime at a fixed
 * interval; log() appends toString() output to a message when the owner allows it.
 */
package app.text;

public class PerfCounter
{
   public long count = 0;
   public long startTime = 0;
   public long total = 0;
   /**
    * Starts at Long.MAX_VALUE so any real measurement compares lower.
    */
   public long minimum = Long.MAX_VALUE;
   public long elapsed = 0;

   public Logger owner;
   
   public BackoffTimer clock = null;

   // Text constants are stored encoded and resolved when the class loads
   public static final String DEFAULT_LABEL = StringDecoder.decode("", 513, 10, 31);
   public String label = DEFAULT_LABEL;

   public static final String COUNT_TEXT = StringDecoder.decode("", 523, 8, 27);
   public static final String TIME_TEXT = StringDecoder.decode("", 531, 20, 7);
   public static final String LOG_PREFIX = StringDecoder.decode("", 551, 21, 31);

   public PerfCounter(Logger o)
   {
      this.owner = o;
      // A null owner fails here with NullPointerException.
      this.clock = o.getClock();
      // startTime begins as the 12000 interval, not a clock reading.
      startTime = getDefaultInterval();
   }

   @Override
   public String toString()
   {
      // The output includes label, count, startTime, minimum and total, but not elapsed.
      return StringDecoder.decode("", 692, 6, 69)
            + label
            + StringDecoder.decode("", 698, 17, 3)
            + count
            + StringDecoder.decode("", 715, 20, 113)
            + startTime
            + StringDecoder.decode("", 735, 3, 45)
            + StringDecoder.decode("", 738, 16, 121)
            + minimum
            + StringDecoder.decode("", 754, 31, 28)
            + total
            + "";
   }

   /**
    * Declared final, so subclasses cannot change the value the constructor uses.
    */
   public final int getDefaultInterval()
   {
      return 12 * 1000;
   }

   public void log(String msg)
   {
      // Only written when the owner is enabled and its level is at least 3
      if ((owner.level >= 3) &&
          (owner.enabled == true)) {
         // The counter's full toString() state follows the caller's message, after LOG_PREFIX.
         owner.write(LOG_PREFIX
                     + msg
                     + ""
                     + this.toString());
      }
   }
}
