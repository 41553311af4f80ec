package com.seldelor.discover.engine.buffer;

import com.ibm.cdb.platform.ip.IpSimpleHost;

import java.io.Serializable;

import org.apache.commons.lang.Validate;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Wraps generic work for asynchronous processing.
 * <p>
 * The workitem contains all the details related to processing. It can be
 * a mutable object. However it is important to ensure that the equals/hash
 * method does not change with mutation.
 */
public abstract class WorkItem implements Serializable {
    /**
     * Equality and hash use only runId and digest, so mutable fields such as cooldown and obsolete
     * may change while the item sits in a hash-based collection.
     */
    static final long serialVersionUID = 1L;
    /**
     * Sentinel for maxResets meaning no reset limit.
     */
    public static final int INFINITE_RESETS = -1;
    public static final long INFINITE_TIMEOUT = Long.MAX_VALUE;

    /**
     * Special context for work items tied to discovery runs and fake ips like
     * OSLC.
     */
    public final static IpSimpleHost NULL_CONTEXT = IpSimpleHost
            .create("NULL_CONTEXT");

    private final WorkItemContext context;
    private final String digest;
    private final long processingTimeout;
    private final int maxResets;

    private final Long runId;

    /**
     * Time after which the work item can be retried. Default is 0 which
     * means it can be retried immediately.
     */
    private long cooldown = 0;

    /**
     * Support getting and setting of local runid for contextualization of the
     * discovery run so that work items, children and descendants can be tracked.
     */
    private static final ThreadLocal<Long> localRunId = new ThreadLocal<Long>();

    /**
     * Binds the run id to the calling thread only; other threads see their own value or null.
     */
    public static void markLocalRunId(Long id) {
        localRunId.set(id);
    }

    public static synchronized Long getLocalRunId() {
        return localRunId.get();
    }

    /**
     * Create a work item with an ip context, anchor, digest to differentiate this job from
     * others to avoid duplicates.
     * 
     * @param context
     *            receives ip and anchor context for processing. Must not be
     *            null.
     * @param digest
     *            provided to differentiate between items to be processed. Must
     *            not be null nor empty.
     * @param processingTimeout
     *            is the time that is assigned to the processing thread to
     *            complete. Must be greater than zero.
     * @param maxResets
     *            is the number of resets that can happen to this work item.
     * @param runId
     *            is a identifier associated with the discovery run that gave
     *            rise to the workitem.
     */
    protected WorkItem(long runId, final WorkItemContext context,
            final String digest, final long processingTimeout,
            final int maxResets) {

        // maxResets is not checked, so any value, including INFINITE_RESETS, is accepted.
        Validate.notNull(context, "context cannot be null");
        Validate.notEmpty(digest, "digest cannot be null nor empty");
        Validate.isTrue(processingTimeout > 0, "timeout is less or equals zero");
        this.runId = runId;
        this.context = context;
        this.digest = digest;
        this.processingTimeout = processingTimeout;
        this.maxResets = maxResets;
    }

    /**
     * flag can be used for workmachine to mark a work item as obsolete for
     * removal from its collection
     */
    private boolean obsolete;

    public boolean isObsolete() {
        return obsolete;
    }

    void setObsolete(boolean obsolete) {
        this.obsolete = obsolete;
    }

    /**
     * Returns the work item digest that was given at construction time.
     * 
     * @return is a valid digest.
     */
    public String getDigest() {
        return digest;
    }

    /**
     * Returns the processing timeout
     * 
     * @return the processing timeout.
     */
    public long getProcessingTimeout() {
        return processingTimeout;
    }

    /**
     * Returns maximum allowable resets for this work item.
     *
     * @return an integer. {@link #INFINITE_RESETS} means there is no limit
     */
    public int getMaxResets() {
        return maxResets;
    }

    /**
     * Get run id for trending, tracing and reporting.
     * 
     * @return the discovery run id
     */
    public Long getRunId() {
        return runId;
    }

    public WorkItemContext getContext() {
        return context;
    }

    /**
     * Computes whether the work item has cooled down enough to be retried.
     *
     * @return true if it can be retried.
     */
    public boolean isCooledDown() {
        // Strictly greater, so an item whose cooldown equals the current time is not yet cooled
        // down. With the default of 0 it is cooled down at once.
        return System.currentTimeMillis() > cooldown;
    }

    protected void setCooldown(long cooldown) {
        this.cooldown = cooldown;
    }

    /**
     * Adds one second of margin, e.g. a cooldown 250 ms away gives 1250 ms; a cooled-down item
     * gives 0.
     */
    protected long getWaitTime() {
        if (!isCooledDown()) {
            return (cooldown - System.currentTimeMillis()) + 1000;
        }

        return 0;
    }

    /**
     * Subclasses can extend this builder to add their own fields to toString.
     */
    protected ToStringBuilder getToString() {
        return new ToStringBuilder(this).append("runId", runId)
                .append("context", context).append("digest", getDigest());
    }

    @Override
    public String toString() {
        return getToString().toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37).append(runId).append(getDigest())
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof WorkItem))
            return false;
        if (this == obj)
            return true;
        WorkItem rhs = (WorkItem) obj;
        return new EqualsBuilder().append(runId, rhs.runId)
                .append(getDigest(), rhs.getDigest()).isEquals();
    }
}
