/*
 * An immutable value whose six fields are compared, hashed and printed together. Its QoS tier is
 * fixed at QosTier.DEFAULT for every instance, so the tier never tells two requests apart.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Class that represents a batch of log events.
 */
public final class LogRequest extends LogEvent {

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    public final ArrayList logEvents;

    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfo clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents) {

        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this)
            return true;

        if (other instanceof LogRequest) {
            LogRequest that = (LogRequest) other;
            QosTier qosTier = QosTier.DEFAULT;

            // clientInfo and logEvents are dereferenced directly, so both must be non-null.
            // logSource and logSourceName may be null, and two nulls match.
            return this.requestTimeMs == that.requestTimeMs &&
                    this.requestUptimeMs == that.requestUptimeMs &&
                    this.clientInfo.equals(that.clientInfo) &&
                    (this.logSource == null ? that.logSource == null : this.logSource.equals(that.logSource)) &&
                    (this.logSourceName == null ? that.logSourceName == null : this.logSourceName.equals(that.logSourceName)) &&
                    this.logEvents.equals(that.logEvents) &&
                    qosTier.equals(qosTier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long t1 = this.requestTimeMs;
        // Folds the long into an int by XOR of its high and low halves: 0x100000002 gives 1 ^ 2 =
        // 3.
        int h1 = (int) (t1 ^ (t1 >>> 32));
        long t2 = requestUptimeMs;
        int h2 = (int) (t2 ^ (t2 >>> 32));

        // Each field's hash is XORed into the running value, which is multiplied by 1000003 before
        // the next field, so field order matters. Null fields contribute 0, which matches the null
        // handling in equals.
        return ((((((h1 ^ 1000003) * 1000003 ^ h2)
                * 1000003 ^ clientInfo.hashCode())
                * 1000003 ^ (logSource == null ? 0 : logSource.hashCode()))
                * 1000003 ^ (logSourceName == null ? 0 : logSourceName.hashCode()))
                * 1000003 ^ logEvents.hashCode())
                * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every field plus the fixed DEFAULT tier; a null logSource or logSourceName prints
        // as "null".
        return "LogRequest{"
                + "requestTimeMs="
                + requestTimeMs
                + ", requestUptimeMs="
                + requestUptimeMs
                + ", clientInfo="
                + clientInfo
                + ", logSource="
                + logSource
                + ", logSourceName="
                + logSourceName
                + ", logEvents="
                + logEvents
                + ", qosTier="
                + QosTier.DEFAULT
                + "}";
    }
}
