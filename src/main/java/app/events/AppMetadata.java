/*
 * Holds the mutable per-app record for one app id, owned by an AppContext. Every accessor and
 * mutator first fetches the owner's ConfigState, passes it to AppContext.checkComponent and calls
 * checkAccess, so no shown method reads or writes state until that check has run. Setters raise
 * the shared dirty flag only when the new value differs from the stored one, and no shown method
 * lowers it. The two advance methods bump sequence counters, log through the owner's AppLogger
 * when a counter would pass Integer.MAX_VALUE, and wrap it back down.
 */
package app.events;

import static common.Checks.checkArgument;
import static common.Checks.checkNotEmpty;
import static common.Checks.checkNotNull;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppMetadata {
    /**
     * Context that supplies the ConfigState checked by every accessor and the AppLogger used for
     * overflow messages; set once and never null after construction.
     */
    public final AppContext owner;

    /**
     * Final and checked non-empty in the constructor; it is also the key passed to
     * AppLogger.logKeyFor in the overflow logs.
     */
    public final String appId;

    /**
     * Fields are public, so assigning one directly skips both the access check and the dirty
     * tracking that the setters apply.
     */
    public String userId;
    public long bundleNumber;
    public String eventName;
    public String nextToken;
    public String userAgent;
    public String label;
    public String pendingToken;
    public long offset;
    public String origin;
    public boolean deferred;
    public boolean paused;
    public int retryCount;
    public long ttl;
    public long lastSequence;
    public int sizeLimit;
    public byte[] payload;
    public String referrer;
    public int referrerIndex;
    public long lastCount;
    /**
     * Boxed, so it starts as null rather than 0.
     */
    public Long timeoutMs;
    public Boolean optOut;
    public long sentAt;
    public long endTime;
    public long priority;
    public long lastSync;
    public long bundleIndex;
    public long version;
    public long deadline;
    public long timestamp;
    public long startTime;
    public String sessionId;
    public long lastAccess;
    public String installSource;
    public Long lastAppId;
    public String installId;

    public long expiry;

    /**
     * Raw ArrayList; setTags only ever stores its own copy of the caller's list, or null.
     */
    public ArrayList tags;

    public long deliveryIndex;

    public long lastSentTime;

    /**
     * Sticky change marker: setters OR in their comparison result, so once true it stays true
     * through later writes, even one that restores the earlier value.
     */
    public boolean dirty;
    public boolean needsRefresh;
    public boolean upToDate;

    public long maxAge;

    /**
     * owner is null-checked before its configState is read, and appId must be non-empty; the
     * access check runs last, so construction needs the same access as every accessor.
     */
    public AppMetadata(AppContext owner, String appId) {
        checkNotNull(owner);
        checkNotEmpty(appId);
        this.owner = owner;
        this.appId = appId;
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
    }

    /**
     * Example of the shared setter pattern: with sentAt 5, calling setSentAt(5) leaves dirty as it
     * was, setSentAt(6) makes it true, and a later setSentAt(5) keeps it true.
     */
    public final void setSentAt(long sentAt) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.sentAt != sentAt;
        this.sentAt = sentAt;
    }

    public final long getLastAccess() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return lastAccess;
    }

    /**
     * appId is final, yet reading it still goes through the access check.
     */
    public final String getAppId() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return appId;
    }

    public final void setLastCount(long lastCount) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.lastCount != lastCount;
        this.lastCount = lastCount;
    }

    public final boolean isUpToDate() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return upToDate;
    }

    public final long getExpiry() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return expiry;
    }

    public final void setMaxAge(long maxAge) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.maxAge != maxAge;
        this.maxAge = maxAge;
    }

    public final void setExpiry(long expiry) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.expiry != expiry;
        this.expiry = expiry;
    }

    public final void setDeliveryIndex(long deliveryIndex) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.deliveryIndex != deliveryIndex;
        this.deliveryIndex = deliveryIndex;
    }

    public final void setUserId(String userId) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        // Objects.equals treats two nulls as equal, so replacing null with null does not mark the
        // record dirty, while null to "" does.
        this.dirty |= !Objects.equals(this.userId, userId);
        this.userId = userId;
    }

    public final void setBundleIndex(long bundleIndex) {
        // Negative indices are rejected before the access check, so this throws for a bad argument
        // whether or not access is allowed; no other setter checks a range.
        checkArgument(bundleIndex >= 0);
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    public final void setSessionId(String sessionId) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= !Objects.equals(this.sessionId, sessionId);
        this.sessionId = sessionId;
    }

    public final void setEndTime(long endTime) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.endTime != endTime;
        this.endTime = endTime;
    }

    public final void setUserAgent(String userAgent) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= !Objects.equals(this.userAgent, userAgent);
        this.userAgent = userAgent;
    }

    public final String getReferrer() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return referrer;
    }

    public final void setReferrer(String referrer) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= !Objects.equals(this.referrer, referrer);
        this.referrer = referrer;
    }

    public final void setStartTime(long startTime) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.startTime != startTime;
        this.startTime = startTime;
    }

    public final String getUserAgent() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return userAgent;
    }

    public final void setOffset(long offset) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.offset != offset;
        this.offset = offset;
    }

    public final void setPriority(long priority) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.priority != priority;
        this.priority = priority;
    }

    public final void setPendingToken(String pendingToken) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= !Objects.equals(this.pendingToken, pendingToken);
        this.pendingToken = pendingToken;
    }

    public final String getOrigin() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return origin;
    }

    public final void setLastSentTime(long lastSentTime) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.lastSentTime != lastSentTime;
        this.lastSentTime = lastSentTime;
    }

    public final void setLastAccess(long lastAccess) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.lastAccess != lastAccess;
        this.lastAccess = lastAccess;
    }

    /**
     * Moves bundleIndex forward by delta and deliveryIndex by one in a single call. Both sums are
     * worked out in long and compared with Integer.MAX_VALUE before either field is written.
     */
    public final void advanceIndices(long delta) {
        AppContext owner = this.owner;
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();

        long newBundleIndex = bundleIndex + delta;
        // Example: bundleIndex 2147483640 with delta 10 gives 2147483650, which is over the limit,
        // so the error is logged and the index becomes 9.
        if (newBundleIndex > Integer.MAX_VALUE) {
            AppLogger appLogger = owner.logger;
            AppContext.checkComponent(appLogger);
            LogKey logKey = AppLogger.logKeyFor(appId);
            appLogger.errorLog.log(logKey, "Bundle index overflow. appId");
            // On overflow the index restarts from the delta instead of the sum
            newBundleIndex = delta - 1;
        }

        // Example: deliveryIndex 2147483647 becomes 2147483648, which is over the limit, so it is
        // logged and reset to 0.
        long newDeliveryIndex = deliveryIndex + 1;
        if (newDeliveryIndex > Integer.MAX_VALUE) {
            AppLogger appLogger = owner.logger;
            AppContext.checkComponent(appLogger);
            LogKey logKey = AppLogger.logKeyFor(appId);
            appLogger.errorLog.log(logKey, "Delivery index overflow. appId");
            newDeliveryIndex = 0;
        }

        // Marked dirty unconditionally, even when delta is 0 and neither index actually changes
        // value.
        dirty = true;
        bundleIndex = newBundleIndex;
        deliveryIndex = newDeliveryIndex;
    }

    /**
     * Returns the boxed field as is, so callers must handle null; it starts as null.
     */
    public final Boolean getOptOut() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return optOut;
    }

    public final boolean isNeedsRefresh() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return needsRefresh;
    }

    public final void setBundleNumber(long bundleNumber) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.bundleNumber != bundleNumber;
        this.bundleNumber = bundleNumber;
    }

    public final String getInstallId() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return installId;
    }

    public final void setSizeLimit(int sizeLimit) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.sizeLimit != sizeLimit;
        this.sizeLimit = sizeLimit;
    }

    public final void setInstallId(String installId) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        // Stores null for an empty or null install id.
        if (TextUtils.isEmpty(installId)) {
            installId = null;
        }
        // Because both blank forms become null first, calling this with "" while the stored id is
        // already null leaves dirty unchanged.
        this.dirty |= !Objects.equals(this.installId, installId);
        this.installId = installId;
    }

    public final void setNextToken(String nextToken) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= !Objects.equals(this.nextToken, nextToken);
        this.nextToken = nextToken;
    }

    public final String getSessionId() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return sessionId;
    }

    public final void setTtl(long ttl) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.ttl != ttl;
        this.ttl = ttl;
    }

    public final void setInstallSource(String installSource) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        // Stores null for an empty or null install source.
        if (TextUtils.isEmpty(installSource)) {
            installSource = null;
        }
        // Same normalization as setInstallId: an empty source compared against a stored null does
        // not raise dirty.
        this.dirty |= !Objects.equals(this.installSource, installSource);
        this.installSource = installSource;
    }

    public final String getInstallSource() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return installSource;
    }

    public final void setRetryCount(int retryCount) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.retryCount != retryCount;
        this.retryCount = retryCount;
    }

    /**
     * Reads the token, then clears it through setPendingToken, so dirty is raised only if a
     * non-null token was held. The access check therefore runs twice, once here and once inside
     * the setter. Returns null when nothing was pending.
     */
    public final String takePendingToken() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        String token = pendingToken;
        setPendingToken(null);
        return token;
    }

    public final void setVersion(long version) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.version != version;
        this.version = version;
    }

    /**
     * Single-step variant of advanceIndices that touches only bundleIndex and, unlike that method,
     * wraps to 0 on overflow.
     */
    public final void advanceBundleIndex() {
        AppContext owner = this.owner;
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();

        long newBundleIndex = bundleIndex + 1;
        // Example: bundleIndex 2147483647 plus one exceeds Integer.MAX_VALUE, so the error is
        // logged and the index restarts at 0.
        if (newBundleIndex > Integer.MAX_VALUE) {
            AppLogger appLogger = owner.logger;
            AppContext.checkComponent(appLogger);
            LogKey logKey = AppLogger.logKeyFor(appId);
            appLogger.errorLog.log(logKey, "Bundle index overflow. appId");
            newBundleIndex = 0;
        }

        // Set unconditionally, as every call changes bundleIndex.
        dirty = true;
        bundleIndex = newBundleIndex;
    }

    public final void setTimestamp(long timestamp) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.timestamp != timestamp;
        this.timestamp = timestamp;
    }

    public final void setLastSequence(long lastSequence) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.lastSequence != lastSequence;
        this.lastSequence = lastSequence;
    }

    /**
     * Contents are compared element by element through ArrayList.equals, so an equal list with a
     * different identity keeps the old copy and leaves dirty untouched.
     */
    public final void setTags(List<String> tags) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        if (!Objects.equals(this.tags, tags)) {
            dirty = true;
            // Copies the list, so later edits to the caller's list do not reach this record; a
            // null argument stores null.
            this.tags = tags != null ? new ArrayList<>(tags) : null;
        }
    }

    /**
     * Same change-only dirty rule as the other numeric setters; the parameter name differs from
     * the field it writes.
     */
    public final void setLastSync(long lastMetaSync) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.lastSync != lastMetaSync;
        this.lastSync = lastMetaSync;
    }

    public final void setDeferred(boolean deferred) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.deferred != deferred;
        this.deferred = deferred;
    }

    /**
     * Reports whether any setter or advance method has changed a value since construction, since
     * nothing shown resets the flag.
     */
    public final boolean isDirty() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return dirty;
    }

    public final void setDeadline(long deadline) {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        this.dirty |= this.deadline != deadline;
        this.deadline = deadline;
    }

    /**
     * Only reader for label; no setter is shown, so the value comes from direct writes to the
     * public field.
     */
    public final String getLabel() {
        ConfigState configState = owner.configState;
        AppContext.checkComponent(configState);
        configState.checkAccess();
        return label;
    }
}
