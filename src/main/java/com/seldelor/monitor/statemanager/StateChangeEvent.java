package com.seldelor.monitor.statemanager;

import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.monitor.agent.Category;
import com.seldelor.monitor.agent.Severity;
import com.seldelor.monitor.event.EventDetails;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/**
 * Describes a state change.
 * Events originate from monitoring, alarming, polling, etc.
 * Every event is identified by its sequence number.
 *
 */
public class StateChangeEvent implements Serializable, Cloneable, Comparable {

    /**
     * Changing this value breaks deserialization of events serialized earlier.
     */
    static final long serialVersionUID = 12334875984375L;

    private static final Logger LOG = LogFactory.getLogger(StateChangeEvent.class);

    /**
     * Global event sequence generator.
     */
    private static long sequenceGenerator_ = 1;

    /**
     * Lock for the generator.
     */
    private static Object sequenceGeneratorLock_ = new Object();

    /**
     * Sequence number taken from the global event sequence generator.
     */
    private long sequence_;

    /**
     * Time this event arrived in a form of a <code>long</code>
     * as returned by <code>System.currentTimeMillis</code>.
     */
    private long timeStamp_;

    /**
     * GUID of a modified <code>ModelObject</code> associated with this event.
     */
    private Guid guid_;

    /**
     * Model object that changed its state
     */
    private transient ModelObject object_;

    /**
     * Attribute name that generated this event.
     */
    private String attributeName_;

    /**
     * Severity before new change.
     */
    private int oldSeverity_;

    /**
     * New severity resulting from the event.
     */
    private int newSeverity_;

    /**
     * Textual description of the change.
     */
    private String description_;

    /**
     * Attribute category that generated the event.
     */
    private int category_;

    /**
     * Whether this state change event is subject to propagation.
     */
    private boolean isPropagated_;

    /**
     * Whether this raw event has been merged with previous
     * occurences of the same event.
     */
    private boolean isMerged_;

    /**
     * isParent is not copied by clone, so a clone always reports false.
     */
    private boolean isParent = false;
    /**
     * User or monitoring agent that generated this event.
     */
    private String source_;

    /**
     * Maximum radius for the event propagation.
     */
    private int propagationRadius_ = -1;

    /**
     * Any external references, like Ids of event records stored in a database.
     */
    private long[] externalReferences_;

    /**
     * Number of log history entries containing the description.
     */
    private int historySize_ = 1;

    /**
     * Add'l event details.
     */
    private EventDetails details_;
    
    /**
     * Key of the machine that first time reported this event to the top manager. The value can be
     * 0 if unspecified.
     */
    private int machineKey_ = 0;

    /**
     * The update id.
     */
    private long updateId_;

    /**
     * Class name of the object.
     */
    private String clsName_;

    /**
     * Run id.
     */
    private long runId_;

    /**
     * Shared by reference in clone.
     */
    private Integer agentCount;

    /**
     * Default constructor.
     * Does not generate a sequence number for the created object.
     */
    public StateChangeEvent() {
    }

    /**
     * Constructs a state change event from a given monitoring agent.
     *
     * @param source
     *    User or external agent that generated the event
     * @param object
     *    The <code>ModelObject</code> that changed its state
     */
    public StateChangeEvent(String source, ModelObject object) {
        // The sequence must be assigned here because equals, hashCode and compareTo rely only on
        // it.
        newSequence();
        source_ = source;
        setModelObject(object);
    }

    /**
     * Gets source of the state change
     */
    public String getSource() {
        return source_;
    }

    /**
     * Sets source of the state change
     */
    public void setSource(String source) {
        source_ = source;
    }

    /**
     * Gets the sequence number of this event.
     *
     * @return
     *    Sequence number
     */
    public long getSequence() {
        return sequence_;
    }

    /**
     * Gets <CODE>ModelObject</CODE> associated with this state change.
     *
     */
    public ModelObject getModelObject() {
        return object_;
    }

    /**
     * Sets <CODE>ModelObject</CODE> associated with this state change.
     *
     */
    public void setModelObject(ModelObject object) {
        object_=object;
        // An existing guid is kept, so replacing the model object never updates the guid; use
        // setGuid for that.
        if (object != null && guid_ == null) {
            try {
                guid_ = object.getGuid();
            } catch (Exception e) {
                // A failing getGuid is only logged and leaves guid_ null.
                LOG.error(e);
            }
        }
    }

    /**
     * Gets <CODE>Guid</CODE> of the <CODE>ModelObject</CODE> associated with this state change.
     *
     */
    public Guid getGuid() {
        return guid_;
    }

    /**
     * Sets <CODE>Guid</CODE> of the <CODE>ModelObject</CODE> associated with this state change.
     *
     */
    public void setGuid(Guid objectId) {
        guid_ = objectId;
    }

    /**
     * Gets new severity resulting from this event.
     *
     * @return
     *    Severity code
     */
    public int getNewSeverity() {
        return newSeverity_;
    }

    /**
     * Sets new severity resulting from this event.
     *
     * @param newSeverity
     *    New severity
     */
    public void setNewSeverity(int newSeverity) {
        this.newSeverity_ = newSeverity;
    }

    /**
     * Gets severity before this event.
     *
     * @return
     *    Severity code
     */
    public int getOldSeverity() {
        return oldSeverity_;
    }

    /**
     * Sets old severity resulting from this event.
     *
     * @param oldSeverity
     *    Old severity
     */
    public void setOldSeverity(int oldSeverity) {
        this.oldSeverity_ = oldSeverity;
    }

    /**
     * Gets timestamp of the state change event.
     *
     * @return
     *    Timestamp as returned by <code>System.currentTimeMillis</code>
     */
    public long getTimeStamp() {
        return timeStamp_;
    }

    /**
     * Sets timestamp of the state change event.
     *
     * @param timeStamp
     *    Timestamp as returned by <code>System.currentTimeMillis</code>
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp_ = timeStamp;
    }

    /**
     * Gets attribute name associated with this state change.
     *
     * @return
     *    Attribute name
     */
    public String getAttributeName() {
        return attributeName_;
    }

    /**
     * Sets attribute name associated with this state change.
     *
     * @param attributeName
     *    Attribute name
     */
    public void setAttributeName(String attributeName) {
        this.attributeName_ = attributeName;
    }

    /**
     * Gets a textual description of this state change.
     *
     * @return
     *    Textual description
     */
    public String getDescription() {
        return InterMessageUtils.getMessage(description_);
    }

    /**
     * Gets a textual description of this state change in a given locale.
     *
     * @return
     *    Textual description
     */
    public String getDescription(Locale locale) {
        return InterMessageUtils.getMessage(description_, locale);
    }

    /**
     * Sets a textual description of this state change.
     *
     * @param description
     *    Textual description
     */
    public void setDescription(String description) {
        description_ = description;
    }

    /**
     * Gets attribute category that generated the event.
     *
     * @return
     *    Category code
     */
    public int getCategory() {
        return category_;
    }

    /**
     * Sets attribute category that generated the event.
     *
     * @param category
     *    Category code
     */
    public void setCategory(int category) {
        this.category_ = category;
    }


    /**
     * Whether this event has been already propagated or not.
     *
     * @return
     *    <code>true</code> if the event has been already
     *    propagated
     */
    public boolean getPropagated() {
        return isPropagated_;
    }

    /**
     * Sets a flag specifying if this event has been already propagated or not.
     *
     * @param propagated
     *    <code>true</code> if the event has been already
     *    propagated
     */
    public void setPropagated(boolean propagated) {
        isPropagated_ = propagated;
    }
    /**
     * Returns whether this raw event has been merged with
     * previous occurrences of the same event.
     *
     * @return
     *    <code>true</code> if this event has been
     *    merged with previous occurences
     */
    public boolean getMerged() {
        return isMerged_;
    }

    /**
     * Sets whether this raw event has been merged with
     * previous occurrences of the same event.
     *
     * @param merged
     *    <code>true</code> if this event has been
     *    merged with previous occurences
     */
    public void setMerged(boolean merged) {
        this.isMerged_ = merged;
    }

    /**
     * Gets the remaining radius of this state change event.
     *
     * @return
     *    The radius
     */
    public int getPropagationRadius() {
        return propagationRadius_;
    }

    /**
     * Sets the remaining radius of this state change event.
     *
     * @param radius
     *    The radius
     */
    public void setPropagationRadius(int radius) {
        this.propagationRadius_ = radius;
    }

    /**
     * Decrements the remaining radius of this state change event
     * if it is positive.
     */
    public void decrementPropagationRadius() {
        // Negative radii are left untouched, which keeps -1 meaning unlimited.
        if (propagationRadius_ > 0) {
            propagationRadius_--;
        }
    }

    /**
     * Tells if a state change event should be propagated further.
     * Events with non-zero propagation radius can be propagated.
     */
    public boolean isPropagatable() {
        // The default of -1 means unlimited: it stays nonzero because decrement stops at 0.
        return propagationRadius_ != 0;
    }

    /**
     * Gets any external references, like Ids of event records stored in a database.
     */
    public long[] getExternalReferences() {
        return externalReferences_;
    }

    /**
     * Sets any external references, like Ids of event records stored in a database.
     */
    public void setExternalReferences(long[] externalReferences) {
        this.externalReferences_ = externalReferences;
    }

    /**
     * Gets number of log history entries containing the description.
     */
    public int getHistorySize() {
        return historySize_;
    }

    /**
     * Sets number of log history entries containing the description.
     */
    public void setHistorySize(int size) {
        historySize_ = size;
    }

    /**
     * Gets additional details for this event.
     */
    public EventDetails getDetails() {
        return details_;
    }

    /**
     * Sets additional details for this event.
     */
    public void setDetails(EventDetails details) {
        this.details_ = details;
    }

    /**
     * Gets the unique key of the machine that first time reported this event
     * to the top manager. Can be 0 if unspecified.
     */
    public int getMachineKey() {
        return machineKey_;
    }

    /**
     * Sets the unique key of the machine that first time reported this event
     * to the top manager. Can be 0 if unspecified.
     */
    public void setMachineKey(int key) {
        this.machineKey_ = key;
    }

    /**
     * Dumps this event to a string.
     */
    public String toString() {
        // Category and Severity lookups index arrays, so out-of-range codes make toString throw.
        StringBuffer b = new StringBuffer(new Date(timeStamp_).toString());
        b.append(";#"); b.append(sequence_); b.append(';');
        b.append(Category.getDescription(category_));
        b.append(";src="); b.append(source_);
        b.append(";moid="); b.append(guid_);
        b.append(';');
        if (object_ != null) {
            try {
                // Introspection failures are swallowed so that dumping an event never fails on the
                // model object.
                b.append("moclass="+InterfaceIntrospector.getCollationType(object_) );
                b.append(';');
            } catch (Exception e) {
                //  do nothing...
            }
            try {
                b.append("mo="+ object_.getDisplayName() );
                b.append(';');
            } catch (AttributeNotSetException e) {
                b.append("mo=<Display name not set>");
                b.append(';');
            } catch (Exception e) {
                //  do nothing...
            }
        }
        b.append(attributeName_);
        b.append(';');
        b.append(Severity.getDescription(oldSeverity_));
        b.append("->");
        b.append(Severity.getDescription(newSeverity_));
        b.append(';');
        b.append(description_);
        b.append(';');
        b.append(isPropagated_ ? "propagated" : "raw");
        b.append(';');
        b.append(isMerged_ ? "merged" : "unmerged");
        b.append(";radius=");
        b.append(propagationRadius_);
        if (details_ != null) {
            b.append(";details="+details_);
        }
        b.append(';');
        b.append(updateId_);
        b.append(';');
        b.append(clsName_);
        b.append(';');
        b.append(runId_);
        return b.toString();
    }

    /**
     * Determines equality of the two state change event objects.
     *
     * @param other
     *    Event object
     */
    public boolean equals(Object other) {
        boolean equal = false;
        if ( !(other instanceof StateChangeEvent)) {
            return equal;
        }

        StateChangeEvent otherEvent = (StateChangeEvent) other;
        // Identity is the sequence number alone; default-constructed events all share sequence 0
        // and compare equal.
        return otherEvent.sequence_ == this.sequence_;
    }

    /**
     * Gets object's hash code.
     */
    public int hashCode() {
        // Consistent with equals because both use only sequence_.
        return new Long(sequence_).hashCode();
    }

    /**
     * Gets a cloned event.
     */
    public Object clone() {
        // This is a shallow copy: the model object, details and externalReferences array are
        // shared with the original.
        StateChangeEvent clone = new StateChangeEvent();
        clone.sequence_ = sequence_;
        clone.timeStamp_ = timeStamp_;
        clone.guid_ = guid_;
        clone.attributeName_ = attributeName_;
        clone.oldSeverity_ = oldSeverity_;
        clone.newSeverity_ = newSeverity_;
        clone.description_ = description_;
        clone.object_ = object_;
        clone.category_ = category_;
        clone.isPropagated_ = isPropagated_;
        clone.isMerged_ = isMerged_;
        clone.source_ = source_;
        clone.propagationRadius_ = propagationRadius_;
        clone.externalReferences_ = externalReferences_;
        clone.historySize_ = historySize_;
        clone.details_ = details_;
        clone.machineKey_ = machineKey_;
        clone.updateId_ = updateId_;
        clone.clsName_ = clsName_;
        clone.runId_ = runId_;
        clone.agentCount = agentCount;
        return clone;
    }

    /**
     * Generates a new sequence number for this event.
     */
    public void newSequence() {
        // The lock keeps increments atomic across threads; the first number issued is 2, since the
        // generator starts at 1.
        synchronized (sequenceGeneratorLock_) {
            sequenceGenerator_++;
            sequence_ = sequenceGenerator_;
        }
    }

    /**
     * Compares this event with another object
     * for event ordering.
     * Only event objects can be compared. The events compared must have
     * been generated by the same generator within the same machine and process.
     * Otherwise, fairness is not guaranteed.
     *
     * @param other
     *    Event object
     * @exception
     *    ClassCastException if <code>other</code> is not an event
     * @return
     *   According to contract of <code>Comparable</code> interface.
     *   <code> -1</code> - this is before other
     *   <code> 0</code> - same
     *   <code> 1</code> - this is after other
     */
    public int compareTo(Object other) {
        // Negative, zero and positive results follow only the sequence, so ordering matches
        // creation order within one process.
        if ( !(other instanceof StateChangeEvent)) {
            throw new ClassCastException();
        }
        StateChangeEvent otherEvent = (StateChangeEvent) other;

        if (this.sequence_ < otherEvent.sequence_) {
            return -1;
        } else if (this.sequence_ > otherEvent.sequence_) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Replaces the description with its translation for the given locale.
     *
     * @param locale
     *   The locale.
     */
    public void translateMessage(Locale locale) {
        // This overwrites the stored description, so later calls to getDescription(locale) start
        // from the translated text.
        description_ = InterMessageUtils.getLocalizedMessage(description_, locale);
    }

    /**
     * Gets the updateId
     * @return Returns a long
     */
    public long getUpdateId() {
        return updateId_;
    }
    /**
     * Sets the updateId
     * @param updateId The updateId to set
     */
    public void setUpdateId(long updateId) {
        this.updateId_ = updateId;
    }

    /**
     * Gets the clsName
     * @return Returns a String
     */
    public String getClassName() {
        return clsName_;
    }
    /**
     * Sets the clsName
     * @param clsName The clsName to set
     */
    public void setClassName(String clsName) {
        this.clsName_ = clsName;
    }

    /**
     * @return Returns the runId.
     */
    public long getRunId() {
        return runId_;
    }
    /**
     * @param runId The runId to set.
     */
    public void setRunId(long runId) {
        this.runId_ = runId;
    }


    public Integer getAgentCount() {
        return agentCount;
    }

    public void setAgentCount(Integer agentCount) {
        this.agentCount = agentCount;
    }

    public void setIsParent (boolean isParent) {
        this.isParent = isParent;
    }

    public boolean getIsParent () {
        return isParent;
    }
}
