/*
 * Holds public backoff settings; computeDelay sums the effective base delay, four times the
 * effective multiplier (at least 1) and the caller's offset.
 */
package app.text;

public class BackoffTimer {
    public int retries;
    public int multiplier;
    public int limit = Integer.MAX_VALUE;
    public int baseDelay = 0;
    public long timestamp = 0L;

    @Override
    public String toString() {
        return StringDecoder.decode("", 785, 15, 90) + this.limit + StringDecoder.decode("", 800, 16, 68) + this.baseDelay + StringDecoder.decode("", 816, 10, 45) + this.multiplier + StringDecoder.decode("", 826, 14, 53) + this.retries + "";
    }

    // A zero multiplier or base delay falls back to a built-in default.
    public long computeDelay(long j) {
        // With both fields zero and j = 10, this gives 333 + max(4 * 166, 1) + 10 = 1007.
        return getBaseDelay() + Math.max(4 * (this.multiplier == 0 ? 166 : this.multiplier), 1) + j;
    }

    public int getBaseDelay() {
        return this.baseDelay == 0 ? 333 : this.baseDelay;
    }
}
