package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares two MQQueueManager model objects attribute by attribute, on top of the attributes that
 * AppServerCompare already compares.
 */
public class MQQueueManagerCompare extends AppServerCompare {

	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);


	/**
	* Performs a comparison of the original object in this class and another object.
	*
	* @param o This is the other object to compare with
	* @param includeDynamic If true, this means we will compare the other object's dynamic attributes
	* @param includeDeep If true, this means we will compare the other object's child objects
	* @param refMap The referential map that stores which objects have been compared already
	* @return ObjectCompareResults containing the comparison differences found
	*/
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// These interface names are used only in the debug message below. Neither affects the
		// comparison.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// debugging **************
		try {
			this.logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			this.logger.error(e.toString(), e);
		}
		// end of debugging ********

		if(refMap.get(this, o) != null) {
			logger.debug("this " + this +  " and o " + o + " have been compared already");
			// The cast assumes that o is an MQQueueManagerCompare whenever the pair is found in
			// refMap.
			return new ObjectCompareResults(this.getOriginalObject(), ((MQQueueManagerCompare) o).getOriginalObject());
		}

		// The returned attributes are discarded. The calls are kept only for whatever effect they
		// have on the two model objects before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes first. Every compareAttribute_ call
		// below then adds its differences to this same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// compare all class attributes
		MQQueueManagerCompare obj;
		// If o is not an MQQueueManagerCompare, the caller still gets the inherited-attribute
		// differences. No queue manager attributes are compared in that case.
		try {
			obj = (MQQueueManagerCompare) o;
		}
		catch(Exception ex) {
			return results;
		}

		// Each call below compares one MQQueueManager attribute and records any difference in
		// results. The names, including defautlQueue and mqinstallableservice, must match the
		// model's attribute accessors as they are spelled.
		this.compareAttribute_SSLKeyRepository(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_authInfo(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_bufferPool(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_channelAutoDefinition(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_channels(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_clusterWorkloadUseQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_dataPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_deadLetterQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_defautlQueue(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitLocal(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitsDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_exitsDefaultPath64(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_installation(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_listeners(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_logDefaultPath(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_logWriteIntegrity(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_maxMessageLength(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_mqinstallableservice(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_nameList(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_pageSet(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_process(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queueManagerIdentifier(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queueManagerStatus(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_queues(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repository(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repositoryNameList(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_repositoryType(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_runsOnIPAddress(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_service(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_startChannelInitiator(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_startCommandServer(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_storageClass(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_triggerInterval(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_default(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_isValid(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);


		return results;
	}


	/**
	* determine if this object has any attributes that are not null
	* @return TRUE if there are any non-null attributes in the original object
	*/
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		MQQueueManager thisOriginalObject = (MQQueueManager) this.getOriginalObject();

		this.logger.trace("hasNotNullAttr() - this original object: " + thisOriginalObject);

		// Two rules decide whether an attribute counts as set. An array attribute counts only when
		// its has-flag is true and the array is non-null with at least one element, so a flagged
		// empty array, for example length 0, does not count. A scalar attribute that is not an
		// object reference, such as channelAutoDefinition, maxMessageLength or triggerInterval,
		// counts as soon as its has-flag is true, with no null check. Single-object attributes
		// such as SSLKeyRepository also need a non-null value.
		try {
			if(thisOriginalObject.hasSSLKeyRepository()) {
				this.logger.trace("SSLKeyRepository=" + (thisOriginalObject.getSSLKeyRepository()));
				if(thisOriginalObject.getSSLKeyRepository() != null) {
					foundNotNullAttr = true;
					this.logger.trace("SSLKeyRepository is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasAuthInfo()) {
				this.logger.trace("authInfo=" + (thisOriginalObject.getAuthInfo()));
				this.logger.trace("authInfo array length=" + (thisOriginalObject.getAuthInfo().length));
				if(thisOriginalObject.getAuthInfo() != null && thisOriginalObject.getAuthInfo().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("authInfo is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasBroker()) {
				this.logger.trace("broker=" + (thisOriginalObject.getBroker()));
				this.logger.trace("broker array length=" + (thisOriginalObject.getBroker().length));
				if(thisOriginalObject.getBroker() != null && thisOriginalObject.getBroker().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("broker is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasBufferPool()) {
				this.logger.trace("bufferPool=" + (thisOriginalObject.getBufferPool()));
				this.logger.trace("bufferPool array length=" + (thisOriginalObject.getBufferPool().length));
				if(thisOriginalObject.getBufferPool() != null && thisOriginalObject.getBufferPool().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("bufferPool is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute, so a flagged value counts even if it
			// is empty.
			if(thisOriginalObject.hasChannelAutoDefinition()) {
				this.logger.trace("channelAutoDefinition=" + (thisOriginalObject.getChannelAutoDefinition()));
				foundNotNullAttr = true;
				this.logger.trace("channelAutoDefinition is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasChannels()) {
				this.logger.trace("channels=" + (thisOriginalObject.getChannels()));
				this.logger.trace("channels array length=" + (thisOriginalObject.getChannels().length));
				if(thisOriginalObject.getChannels() != null && thisOriginalObject.getChannels().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("channels is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasClusterWorkloadUseQueue()) {
				this.logger.trace("clusterWorkloadUseQueue=" + (thisOriginalObject.getClusterWorkloadUseQueue()));
				if(thisOriginalObject.getClusterWorkloadUseQueue() != null) {
					foundNotNullAttr = true;
					this.logger.trace("clusterWorkloadUseQueue is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasDataPath()) {
				this.logger.trace("dataPath=" + (thisOriginalObject.getDataPath()));
				if(thisOriginalObject.getDataPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("dataPath is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasDeadLetterQueue()) {
				this.logger.trace("deadLetterQueue=" + (thisOriginalObject.getDeadLetterQueue()));
				if(thisOriginalObject.getDeadLetterQueue() != null) {
					foundNotNullAttr = true;
					this.logger.trace("deadLetterQueue is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasDefautlQueue()) {
				this.logger.trace("defautlQueue=" + (thisOriginalObject.getDefautlQueue()));
				foundNotNullAttr = true;
				this.logger.trace("defautlQueue is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasExitLocal()) {
				this.logger.trace("exitLocal=" + (thisOriginalObject.getExitLocal()));
				this.logger.trace("exitLocal array length=" + (thisOriginalObject.getExitLocal().length));
				if(thisOriginalObject.getExitLocal() != null && thisOriginalObject.getExitLocal().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("exitLocal is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasExitsDefaultPath()) {
				this.logger.trace("exitsDefaultPath=" + (thisOriginalObject.getExitsDefaultPath()));
				if(thisOriginalObject.getExitsDefaultPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("exitsDefaultPath is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasExitsDefaultPath64()) {
				this.logger.trace("exitsDefaultPath64=" + (thisOriginalObject.getExitsDefaultPath64()));
				if(thisOriginalObject.getExitsDefaultPath64() != null) {
					foundNotNullAttr = true;
					this.logger.trace("exitsDefaultPath64 is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasInstallation()) {
				this.logger.trace("installation=" + (thisOriginalObject.getInstallation()));
				if(thisOriginalObject.getInstallation() != null) {
					foundNotNullAttr = true;
					this.logger.trace("installation is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasListeners()) {
				this.logger.trace("listeners=" + (thisOriginalObject.getListeners()));
				this.logger.trace("listeners array length=" + (thisOriginalObject.getListeners().length));
				if(thisOriginalObject.getListeners() != null && thisOriginalObject.getListeners().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("listeners is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasLogDefaultPath()) {
				this.logger.trace("logDefaultPath=" + (thisOriginalObject.getLogDefaultPath()));
				if(thisOriginalObject.getLogDefaultPath() != null) {
					foundNotNullAttr = true;
					this.logger.trace("logDefaultPath is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasLogWriteIntegrity()) {
				this.logger.trace("logWriteIntegrity=" + (thisOriginalObject.getLogWriteIntegrity()));
				foundNotNullAttr = true;
				this.logger.trace("logWriteIntegrity is not null");
				return foundNotNullAttr;
			}
			// The has-flag alone decides for this attribute, so a length of 0 still counts as set.
			if(thisOriginalObject.hasMaxMessageLength()) {
				this.logger.trace("maxMessageLength=" + (thisOriginalObject.getMaxMessageLength()));
				foundNotNullAttr = true;
				this.logger.trace("maxMessageLength is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasMqinstallableservice()) {
				this.logger.trace("mqinstallableservice=" + (thisOriginalObject.getMqinstallableservice()));
				this.logger.trace("mqinstallableservice array length=" + (thisOriginalObject.getMqinstallableservice().length));
				if(thisOriginalObject.getMqinstallableservice() != null && thisOriginalObject.getMqinstallableservice().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("mqinstallableservice is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasNameList()) {
				this.logger.trace("nameList=" + (thisOriginalObject.getNameList()));
				this.logger.trace("nameList array length=" + (thisOriginalObject.getNameList().length));
				if(thisOriginalObject.getNameList() != null && thisOriginalObject.getNameList().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("nameList is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasPageSet()) {
				this.logger.trace("pageSet=" + (thisOriginalObject.getPageSet()));
				this.logger.trace("pageSet array length=" + (thisOriginalObject.getPageSet().length));
				if(thisOriginalObject.getPageSet() != null && thisOriginalObject.getPageSet().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("pageSet is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasProcess()) {
				this.logger.trace("process=" + (thisOriginalObject.getProcess()));
				this.logger.trace("process array length=" + (thisOriginalObject.getProcess().length));
				if(thisOriginalObject.getProcess() != null && thisOriginalObject.getProcess().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("process is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasQueueManagerIdentifier()) {
				this.logger.trace("queueManagerIdentifier=" + (thisOriginalObject.getQueueManagerIdentifier()));
				if(thisOriginalObject.getQueueManagerIdentifier() != null) {
					foundNotNullAttr = true;
					this.logger.trace("queueManagerIdentifier is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for this attribute.
			if(thisOriginalObject.hasQueueManagerStatus()) {
				this.logger.trace("queueManagerStatus=" + (thisOriginalObject.getQueueManagerStatus()));
				foundNotNullAttr = true;
				this.logger.trace("queueManagerStatus is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasQueues()) {
				this.logger.trace("queues=" + (thisOriginalObject.getQueues()));
				this.logger.trace("queues array length=" + (thisOriginalObject.getQueues().length));
				if(thisOriginalObject.getQueues() != null && thisOriginalObject.getQueues().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("queues is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepository()) {
				this.logger.trace("repository=" + (thisOriginalObject.getRepository()));
				if(thisOriginalObject.getRepository() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repository is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepositoryNameList()) {
				this.logger.trace("repositoryNameList=" + (thisOriginalObject.getRepositoryNameList()));
				if(thisOriginalObject.getRepositoryNameList() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repositoryNameList is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRepositoryType()) {
				this.logger.trace("repositoryType=" + (thisOriginalObject.getRepositoryType()));
				if(thisOriginalObject.getRepositoryType() != null) {
					foundNotNullAttr = true;
					this.logger.trace("repositoryType is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasRunsOnIPAddress()) {
				this.logger.trace("runsOnIPAddress=" + (thisOriginalObject.getRunsOnIPAddress()));
				if(thisOriginalObject.getRunsOnIPAddress() != null) {
					foundNotNullAttr = true;
					this.logger.trace("runsOnIPAddress is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasService()) {
				this.logger.trace("service=" + (thisOriginalObject.getService()));
				this.logger.trace("service array length=" + (thisOriginalObject.getService().length));
				if(thisOriginalObject.getService() != null && thisOriginalObject.getService().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("service is not null");
					return foundNotNullAttr;
				}
			}
			// The has-flag alone decides for each of the remaining boolean-style and numeric
			// attributes.
			if(thisOriginalObject.hasStartChannelInitiator()) {
				this.logger.trace("startChannelInitiator=" + (thisOriginalObject.getStartChannelInitiator()));
				foundNotNullAttr = true;
				this.logger.trace("startChannelInitiator is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasStartCommandServer()) {
				this.logger.trace("startCommandServer=" + (thisOriginalObject.getStartCommandServer()));
				foundNotNullAttr = true;
				this.logger.trace("startCommandServer is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasStorageClass()) {
				this.logger.trace("storageClass=" + (thisOriginalObject.getStorageClass()));
				this.logger.trace("storageClass array length=" + (thisOriginalObject.getStorageClass().length));
				if(thisOriginalObject.getStorageClass() != null && thisOriginalObject.getStorageClass().length != 0) {
					foundNotNullAttr = true;
					this.logger.trace("storageClass is not null");
					return foundNotNullAttr;
				}
			}
			if(thisOriginalObject.hasTriggerInterval()) {
				this.logger.trace("triggerInterval=" + (thisOriginalObject.getTriggerInterval()));
				foundNotNullAttr = true;
				this.logger.trace("triggerInterval is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasDefault()) {
				this.logger.trace("default=" + (thisOriginalObject.getDefault()));
				foundNotNullAttr = true;
				this.logger.trace("default is not null");
				return foundNotNullAttr;
			}
			if(thisOriginalObject.hasIsValid()) {
				this.logger.trace("isValid=" + (thisOriginalObject.getIsValid()));
				foundNotNullAttr = true;
				this.logger.trace("isValid is not null");
				return foundNotNullAttr;
			}
			// This is the last check, so it does not return early. The true value falls through to
			// the final return.
			if(thisOriginalObject.hasSystem()) {
				this.logger.trace("system=" + (thisOriginalObject.getSystem()));
				foundNotNullAttr = true;
				this.logger.trace("system is not null");
			}
		}
		catch(Exception e) {
			this.logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}
