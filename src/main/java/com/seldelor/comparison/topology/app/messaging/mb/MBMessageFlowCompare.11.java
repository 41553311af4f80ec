package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.topology.simple.SDeployableComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mb.MBMessageFlow;

/**
 * Compares message flows. Checks whether the message flow's attributes carry a non-null
 * value, logging each one it inspects.
 */
public class MBMessageFlowCompare extends SDeployableComponentCompare {

	private static Logger logger =
			LogFactory.getLogger(MBMessageFlowCompare.class);
	
	/**
	 * Reports whether the original object has at least one populated attribute. Attributes are
	 * checked in a fixed order and the first one that qualifies ends the scan with true, so the
	 * trace log shows every attribute up to that one and none after it. If nothing qualifies, or
	 * anything inside the try throws, the result is false.
	 */
	@Override
	public boolean hasNotNullAttr(boolean dynamic, boolean deep) {
		boolean hasAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " +			
				(MBMessageFlow) this.getOriginalObject());

		//return true if any attribute is not null
		try {			
			// Object-valued attributes need both the has-flag and a non-null getter result to
			// count. A set flag with a null value falls through to the next check.
			if (((MBMessageFlow) this.getOriginalObject()).hasMBVersion()) {
				logger.trace("MBVersion=" + ((MBMessageFlow) this.getOriginalObject()).getMBVersion());
				if (((MBMessageFlow) this.getOriginalObject()).getMBVersion() != null) {
					hasAttr = true;
					logger.trace("MBVersion is not null");
					return hasAttr;
				}
			}
			// Here the has-flag alone is enough; the getter's value is only logged and never
			// tested. The same rule applies to commitCount, commitInterval,
			// coordinatedTransaction, deployTime, every statistics attribute, traceLevel,
			// userTraceLevel and isRunning.
			if (((MBMessageFlow) this.getOriginalObject()).hasAdditionalInstances()) {
				logger.trace("additionalInstances=" + ((MBMessageFlow) this.getOriginalObject()).getAdditionalInstances());
				hasAttr = true;
				logger.trace("additionalInstances is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFile()) {
				logger.trace("barFile=" + ((MBMessageFlow) this.getOriginalObject()).getBarFile());
				if (((MBMessageFlow) this.getOriginalObject()).getBarFile() != null) {
					hasAttr = true;
					logger.trace("barFile is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasBarFileName()) {
				logger.trace("barFileName=" + ((MBMessageFlow) this.getOriginalObject()).getBarFileName());
			  if( ((MBMessageFlow) this.getOriginalObject()).getBarFileName() != null) {
				  hasAttr =  true;
				  logger.trace("barFileName is not null");
				  return hasAttr;
			  }
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCommitCount()) {
				logger.trace("commitCount=" + ((MBMessageFlow) this.getOriginalObject()).getCommitCount());
				hasAttr= true;
				logger.trace("commitCount is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCommitInterval()) {
				logger.trace("commitInterval=" + ((MBMessageFlow) this.getOriginalObject()).getCommitInterval());
				hasAttr = true;
				logger.trace("commitInterval is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasCoordinatedTransaction()) {
				logger.trace("coordinatedTransaction=" + ((MBMessageFlow) this.getOriginalObject()).getCoordinatedTransaction());
				hasAttr = true;
				logger.trace("coordinatedTransaction is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployTime()) {
				logger.trace("deployTime=" + ((MBMessageFlow) this.getOriginalObject()).getDeployTime());
				hasAttr= true;
				logger.trace("deployTime is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployedPolicySetBindings()) {
				logger.trace("deployedPolicySetBindings=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings());
				logger.trace("deployedPolicySetBindings array length=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings().length);
				// Array attributes count only when the array is non-null and non-empty, so an
				// empty array is treated like an unset one. For example, a length of 0 falls
				// through, while a length of 2 returns true. The same rule applies to
				// deployedPolicySets, keywords, messageFlowNodes, propertyEntities and queues.
				if (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySetBindings().length!=0) {
					hasAttr =  true;
					logger.trace("deployedPolicySetBindings is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasDeployedPolicySets()) {
				logger.trace("deployedPolicySets=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets());
				logger.trace("deployedPolicySets array length=" + ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets().length);
				if (((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getDeployedPolicySets().length !=0) {
					hasAttr =  true;
					logger.trace("deployedPolicySets is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasFullName()) {
				logger.trace("fullName=" + ((MBMessageFlow) this.getOriginalObject()).getFullName());
				if (((MBMessageFlow) this.getOriginalObject()).getFullName() != null) {
					hasAttr = true;
					logger.trace("fullName is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasKeywords()) {
				logger.trace("keywords=" + ((MBMessageFlow) this.getOriginalObject()).getKeywords());
				logger.trace("keywords array length=" + ((MBMessageFlow) this.getOriginalObject()).getKeywords().length);
				if (((MBMessageFlow) this.getOriginalObject()).getKeywords() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getKeywords().length!=0) {
					hasAttr = true;
					logger.trace("keywords is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasMessageFlowExecutionGroup()) {
				logger.trace("messageFlowExecutionGroup=" + ((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup());
				if (((MBMessageFlow) this.getOriginalObject()).getMessageFlowExecutionGroup() != null) {
					hasAttr = true;
					logger.trace("messageFlowExecutionGroup is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasMessageFlowNodes()) {
				logger.trace("messageFlowNodes=" + ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes());
				logger.trace("messageFlowNodes array length=" + ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes().length);
				if (((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getMessageFlowNodes().length != 0) {
					hasAttr =  true;
					logger.trace("messageFlowNodes is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasPropertyEntities()) {
				logger.trace("propertyEntities=" + ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities());
				logger.trace("propertyEntities array length=" + ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities().length);
				if (((MBMessageFlow) this.getOriginalObject()).getPropertyEntities() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getPropertyEntities().length != 0) {
					hasAttr =  true;
					logger.trace("propertyEntities is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasQueues()) {
				logger.trace("queues=" + ((MBMessageFlow) this.getOriginalObject()).getQueues());
				logger.trace("queues array length=" + ((MBMessageFlow) this.getOriginalObject()).getQueues().length);
				if (((MBMessageFlow) this.getOriginalObject()).getQueues() != null &&
				   ((MBMessageFlow) this.getOriginalObject()).getQueues().length != 0) {
					hasAttr = true;
					logger.trace("queues is not null");
					return hasAttr;
				}
			}
			// The statistics attributes come in archive and snapshot groups. Each is counted on
			// its has-flag alone, so any one that is set makes the method return true without the
			// later checks running.
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveAccountingOrigin()) {
				logger.trace("statisticsArchiveAccountingOrigin=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveAccountingOrigin());
				hasAttr = true;
				logger.trace("statisticsArchiveAccountingOrigin is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveActiveStatusState()) {
				logger.trace("statisticsArchiveActiveStatusState=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveActiveStatusState());
				hasAttr = true;
				logger.trace("statisticsArchiveActiveStatusState is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveNodeDataLevel()) {
				logger.trace("statisticsArchiveNodeDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveNodeDataLevel());
				hasAttr = true;
				logger.trace("statisticsArchiveNodeDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveNodeDataLevelType()) {
				logger.trace("statisticsArchiveNodeDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveNodeDataLevelType());
				hasAttr = true;
				logger.trace("statisticsArchiveNodeDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveOutputFormat()) {
				logger.trace("statisticsArchiveOutputFormat=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveOutputFormat());
				hasAttr = true;
				logger.trace("statisticsArchiveOutputFormat is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveStatus()) {
				logger.trace("statisticsArchiveStatus=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveStatus());
				hasAttr = true;
				logger.trace("statisticsArchiveStatus is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveThreadDataLevel()) {
				logger.trace("statisticsArchiveThreadDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveThreadDataLevel());
				hasAttr = true;
				logger.trace("statisticsArchiveThreadDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsArchiveThreadDataLevelType()) {
				logger.trace("statisticsArchiveThreadDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsArchiveThreadDataLevelType());
				hasAttr = true;
				logger.trace("statisticsArchiveThreadDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotAccountingOrigin()) {
				logger.trace("statisticsSnapshotAccountingOrigin=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotAccountingOrigin());
				hasAttr = true;
				logger.trace("statisticsSnapshotAccountingOrigin is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotActiveStatusState()) {
				logger.trace("statisticsSnapshotActiveStatusState=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotActiveStatusState());
				hasAttr = true;
				logger.trace("statisticsSnapshotActiveStatusState is not null");
				return hasAttr;
			}
			
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotNodeDataLevel()) {
				logger.trace("statisticsSnapshotNodeDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotNodeDataLevel());
				hasAttr = true;
				logger.trace("statisticsSnapshotNodeDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotNodeDataLevelType()) {
				logger.trace("statisticsSnapshotNodeDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotNodeDataLevelType());
				hasAttr = true;
				logger.trace("statisticsSnapshotNodeDataLevelType is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotOutputFormat()) {
				logger.trace("statisticsSnapshotOutputFormat=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotOutputFormat());
				hasAttr = true;
				logger.trace("statisticsSnapshotOutputFormat is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotStatus()) {
				logger.trace("statisticsSnapshotStatus=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotStatus());
				hasAttr = true;
				logger.trace("statisticsSnapshotStatus is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotThreadDataLevel()) {
				logger.trace("statisticsSnapshotThreadDataLevel=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotThreadDataLevel());
				hasAttr = true;
				logger.trace("statisticsSnapshotThreadDataLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasStatisticsSnapshotThreadDataLevelType()) {
				logger.trace("statisticsSnapshotThreadDataLevelType=" + ((MBMessageFlow) this.getOriginalObject()).getStatisticsSnapshotThreadDataLevelType());
				hasAttr = true;
				logger.trace("statisticsSnapshotThreadDataLevelType is not null");
				return hasAttr;
			}
			// traceFilter and userTraceFilter are object-valued and need a non-null value.
			// traceLevel and userTraceLevel count on their has-flag alone.
			if (((MBMessageFlow) this.getOriginalObject()).hasTraceFilter()) {
				logger.trace("traceFilter=" + ((MBMessageFlow) this.getOriginalObject()).getTraceFilter());
				if (((MBMessageFlow) this.getOriginalObject()).getTraceFilter() != null) {
					hasAttr = true;
					logger.trace("traceFilter is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasTraceLevel()) {
				logger.trace("traceLevel=" + ((MBMessageFlow) this.getOriginalObject()).getTraceLevel());
				hasAttr = true;
				logger.trace("traceLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasUserTraceFilter()) {
				logger.trace("userTraceFilter=" + ((MBMessageFlow) this.getOriginalObject()).getUserTraceFilter());
				if (((MBMessageFlow) this.getOriginalObject()).getUserTraceFilter() != null) {
					hasAttr = true;
					logger.trace("userTraceFilter is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasUserTraceLevel()) {
				logger.trace("userTraceLevel=" + ((MBMessageFlow) this.getOriginalObject()).getUserTraceLevel());
				hasAttr = true;
				logger.trace("userTraceLevel is not null");
				return hasAttr;
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasIsRunning()) {
				logger.trace("isRunning=" + ((MBMessageFlow) this.getOriginalObject()).getIsRunning());
				hasAttr = true;
				logger.trace("isRunning is not null");
				return hasAttr;
			}
			// longDesc and uuid are the last attributes checked, so they decide the result only
			// when every earlier attribute is unset, null or empty.
			if (((MBMessageFlow) this.getOriginalObject()).hasLongDesc()) {
				logger.trace("longDesc=" + ((MBMessageFlow) this.getOriginalObject()).getLongDesc());
				if (((MBMessageFlow) this.getOriginalObject()).getLongDesc() != null) {
					hasAttr = true;
					logger.trace("longDesc is not null");
					return hasAttr;
				}
			}
			if (((MBMessageFlow) this.getOriginalObject()).hasUuid()) {
				logger.trace("uuid=" + ((MBMessageFlow) this.getOriginalObject()).getUuid());
				if (((MBMessageFlow) this.getOriginalObject()).getUuid() != null) {
					hasAttr = true;
					logger.trace("uuid is not null");
					return hasAttr;
				}
			}


		}
		catch(Exception e) {
			// Any exception is logged with its stack trace and not rethrown. hasAttr is set to
			// true only right before a return, so control reaching this point always ends with
			// false.
			logger.error(e.toString(), e);
		}


		// Reached only when no attribute qualified or an exception was caught, so the value here
		// is always false.
		return hasAttr;
	}
}
