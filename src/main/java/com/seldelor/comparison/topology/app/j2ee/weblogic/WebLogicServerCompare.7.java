package com.seldelor.comparison.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Attribute comparison methods that compare WebLogic server settings between two objects
 * and record any differences in the results.
 */
public class WebLogicServerCompare extends J2EEServerCompare {
	private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);	



	/**
	 * Compares the nativeIOEnabled setting of this server with the one in compareObject and adds a
	 * nested result under the key "nativeIOEnabled" only when they differ. The left side of each
	 * result is always this object and the right side is compareObject. A side counts as unset
	 * when its hasNativeIOEnabled() is false. When both sides are unset, nothing is recorded.
	 */
	void compareAttribute_nativeIOEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Both original objects are cast to WebLogicServer. If either one is another type, the
		// ClassCastException is logged below and this attribute adds no result.
		try {
			boolean thisNativeIOEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasNativeIOEnabled();
			boolean thatNativeIOEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasNativeIOEnabled();

			// If either value is set, compare them.
			if ( thisNativeIOEnabledSet || thatNativeIOEnabledSet ) {
				// Set on the right only. The null on the left marks the value as missing there, so
				// it is not read as a value of its own.
				if ( ! thisNativeIOEnabledSet && thatNativeIOEnabledSet ) {
					parentResults.addNestedResults( "nativeIOEnabled", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getNativeIOEnabled() ) );
				}
				else if ( thisNativeIOEnabledSet && ! thatNativeIOEnabledSet ) {
					// Set on the left only. The missing right side is recorded as null, mirroring
					// the branch above.
					parentResults.addNestedResults( "nativeIOEnabled",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getNativeIOEnabled(), null ) );
				}
				else {
					// Both sides are set, so the values are read again from the objects and
					// compared. A result is added only when they differ; equal values add nothing.
					if ( ( ( WebLogicServer )getOriginalObject() ).getNativeIOEnabled()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getNativeIOEnabled() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = nativeIOEnabled");
						parentResults.addNestedResults( "nativeIOEnabled",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getNativeIOEnabled(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getNativeIOEnabled() ) );
					}
				}
			}
		} catch (Exception e) {
			// Any failure is logged and not rethrown. This attribute then adds no result, and the
			// caller carries on as if the values matched.
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares preferredSecondaryGroup by value. Unlike the flag-based methods, this one reduces
	 * "unset" to null. A side whose has-check is false counts as null, and so does a side whose
	 * getter returns null. Either way it is reported as missing.
	 */
	void compareAttribute_preferredSecondaryGroup(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			// These stay null unless the matching has-check passes. The null tests below depend on
			// that starting value.
			Object thisPreferredSecondaryGroup = null;
			Object thatPreferredSecondaryGroup = null;
			if ( ( ( WebLogicServer )getOriginalObject() ).hasPreferredSecondaryGroup() ) {
				thisPreferredSecondaryGroup =  ( ( WebLogicServer )getOriginalObject() ).getPreferredSecondaryGroup() ;
				logger.debug("left=" + thisPreferredSecondaryGroup);
			}
			if ( ( ( WebLogicServer )compareObject.getOriginalObject() ).hasPreferredSecondaryGroup() ) {
				thatPreferredSecondaryGroup =  ( ( WebLogicServer )compareObject.getOriginalObject() ).getPreferredSecondaryGroup() ;		
				logger.debug("right=" + thatPreferredSecondaryGroup);
			}

			// If either value is set, compare them.
			if ( thisPreferredSecondaryGroup != null || thatPreferredSecondaryGroup != null ) {
				// At least one side is non-null here. So a null on this side means the value
				// exists only in compareObject.
				if ( thisPreferredSecondaryGroup == null ) {
					parentResults.addNestedResults( "preferredSecondaryGroup", new PrimitiveCompareResults( null,
							thatPreferredSecondaryGroup ) );
				}
				else if ( thatPreferredSecondaryGroup == null ) {
					parentResults.addNestedResults( "preferredSecondaryGroup",  new PrimitiveCompareResults(
							thisPreferredSecondaryGroup, null ) );
				}
				else {
					// Both sides are non-null at this point. That lets equals be called on the
					// left value without a null check. The comparison uses the left object's
					// equals.
					if ( ! thisPreferredSecondaryGroup.equals( thatPreferredSecondaryGroup ) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = preferredSecondaryGroup");
						parentResults.addNestedResults( "preferredSecondaryGroup",  new PrimitiveCompareResults(
								thisPreferredSecondaryGroup,  thatPreferredSecondaryGroup ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares replicationGroup using the same null-means-unset rule as preferredSecondaryGroup. A
	 * difference is recorded under the key "replicationGroup".
	 */
	void compareAttribute_replicationGroup(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			// Stays null unless hasReplicationGroup() is true for that side.
			Object thisReplicationGroup = null;
			Object thatReplicationGroup = null;
			if ( ( ( WebLogicServer )getOriginalObject() ).hasReplicationGroup() ) {
				thisReplicationGroup =  ( ( WebLogicServer )getOriginalObject() ).getReplicationGroup() ;
				logger.debug("left=" + thisReplicationGroup);
			}
			if ( ( ( WebLogicServer )compareObject.getOriginalObject() ).hasReplicationGroup() ) {
				thatReplicationGroup =  ( ( WebLogicServer )compareObject.getOriginalObject() ).getReplicationGroup() ;		
				logger.debug("right=" + thatReplicationGroup);
			}

			// If either value is set, compare them.
			if ( thisReplicationGroup != null || thatReplicationGroup != null ) {
				if ( thisReplicationGroup == null ) {
					parentResults.addNestedResults( "replicationGroup", new PrimitiveCompareResults( null,
							thatReplicationGroup ) );
				}
				else if ( thatReplicationGroup == null ) {
					parentResults.addNestedResults( "replicationGroup",  new PrimitiveCompareResults(
							thisReplicationGroup, null ) );
				}
				else {
					// Both values are non-null, so calling equals on the left side cannot hit a
					// null receiver.
					if ( ! thisReplicationGroup.equals( thatReplicationGroup ) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = replicationGroup");
						parentResults.addNestedResults( "replicationGroup",  new PrimitiveCompareResults(
								thisReplicationGroup,  thatReplicationGroup ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares reverseDNSAllowed using the has-flag rule: a side is unset when
	 * hasReverseDNSAllowed() is false. The getter is read only for sides whose flag is set.
	 */
	void compareAttribute_reverseDNSAllowed(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisReverseDNSAllowedSet = ( ( WebLogicServer )getOriginalObject() ).hasReverseDNSAllowed();
			boolean thatReverseDNSAllowedSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasReverseDNSAllowed();

			// If either value is set, compare them.
			if ( thisReverseDNSAllowedSet || thatReverseDNSAllowedSet ) {
				// Only the right side is set, so the missing left value is reported as null.
				if ( ! thisReverseDNSAllowedSet && thatReverseDNSAllowedSet ) {
					parentResults.addNestedResults( "reverseDNSAllowed", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getReverseDNSAllowed() ) );
				}
				else if ( thisReverseDNSAllowedSet && ! thatReverseDNSAllowedSet ) {
					parentResults.addNestedResults( "reverseDNSAllowed",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getReverseDNSAllowed(), null ) );
				}
				else {
					// Both flags are set. A result is added only when the two values differ.
					if ( ( ( WebLogicServer )getOriginalObject() ).getReverseDNSAllowed()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getReverseDNSAllowed() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = reverseDNSAllowed");
						parentResults.addNestedResults( "reverseDNSAllowed",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getReverseDNSAllowed(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getReverseDNSAllowed() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares rootDirectory using the null-means-unset rule. A side also counts as unset if its
	 * getter returns null after the has-check passes.
	 */
	void compareAttribute_rootDirectory(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			Object thisRootDirectory = null;
			Object thatRootDirectory = null;
			if ( ( ( WebLogicServer )getOriginalObject() ).hasRootDirectory() ) {
				thisRootDirectory =  ( ( WebLogicServer )getOriginalObject() ).getRootDirectory() ;
				logger.debug("left=" + thisRootDirectory);
			}
			if ( ( ( WebLogicServer )compareObject.getOriginalObject() ).hasRootDirectory() ) {
				thatRootDirectory =  ( ( WebLogicServer )compareObject.getOriginalObject() ).getRootDirectory() ;		
				logger.debug("right=" + thatRootDirectory);
			}

			// If either value is set, compare them.
			if ( thisRootDirectory != null || thatRootDirectory != null ) {
				// A null left side here means the directory is present only in compareObject.
				if ( thisRootDirectory == null ) {
					parentResults.addNestedResults( "rootDirectory", new PrimitiveCompareResults( null,
							thatRootDirectory ) );
				}
				else if ( thatRootDirectory == null ) {
					parentResults.addNestedResults( "rootDirectory",  new PrimitiveCompareResults(
							thisRootDirectory, null ) );
				}
				else {
					// The left value is non-null, so equals decides the match. A mismatch is
					// recorded with both values.
					if ( ! thisRootDirectory.equals( thatRootDirectory ) ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = rootDirectory");
						parentResults.addNestedResults( "rootDirectory",  new PrimitiveCompareResults(
								thisRootDirectory,  thatRootDirectory ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares stdoutDebugEnabled using the has-flag rule. Both sides unset adds no result.
	 */
	void compareAttribute_stdoutDebugEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisStdoutDebugEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasStdoutDebugEnabled();
			boolean thatStdoutDebugEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasStdoutDebugEnabled();

			// If either value is set, compare them.
			if ( thisStdoutDebugEnabledSet || thatStdoutDebugEnabledSet ) {
				// Only the right side is set. The null on the left keeps "absent" apart from an
				// actual value.
				if ( ! thisStdoutDebugEnabledSet && thatStdoutDebugEnabledSet ) {
					parentResults.addNestedResults( "stdoutDebugEnabled", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutDebugEnabled() ) );
				}
				else if ( thisStdoutDebugEnabledSet && ! thatStdoutDebugEnabledSet ) {
					parentResults.addNestedResults( "stdoutDebugEnabled",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getStdoutDebugEnabled(), null ) );
				}
				else {
					if ( ( ( WebLogicServer )getOriginalObject() ).getStdoutDebugEnabled()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutDebugEnabled() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = stdoutDebugEnabled");
						parentResults.addNestedResults( "stdoutDebugEnabled",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getStdoutDebugEnabled(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutDebugEnabled() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares stdoutEnabled using the has-flag rule. The result key "stdoutEnabled" is the name
	 * the difference is recorded under.
	 */
	void compareAttribute_stdoutEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisStdoutEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasStdoutEnabled();
			boolean thatStdoutEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasStdoutEnabled();

			// If either value is set, compare them.
			if ( thisStdoutEnabledSet || thatStdoutEnabledSet ) {
				// Only the right side is set, so the left side is reported as null.
				if ( ! thisStdoutEnabledSet && thatStdoutEnabledSet ) {
					parentResults.addNestedResults( "stdoutEnabled", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutEnabled() ) );
				}
				else if ( thisStdoutEnabledSet && ! thatStdoutEnabledSet ) {
					parentResults.addNestedResults( "stdoutEnabled",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getStdoutEnabled(), null ) );
				}
				else {
					if ( ( ( WebLogicServer )getOriginalObject() ).getStdoutEnabled()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutEnabled() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = stdoutEnabled");
						parentResults.addNestedResults( "stdoutEnabled",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getStdoutEnabled(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutEnabled() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares stdoutSeverityLevel using the has-flag rule. A getter value is read only when its
	 * flag is set.
	 */
	void compareAttribute_stdoutSeverityLevel(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisStdoutSeverityLevelSet = ( ( WebLogicServer )getOriginalObject() ).hasStdoutSeverityLevel();
			boolean thatStdoutSeverityLevelSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasStdoutSeverityLevel();

			// If either value is set, compare them.
			if ( thisStdoutSeverityLevelSet || thatStdoutSeverityLevelSet ) {
				if ( ! thisStdoutSeverityLevelSet && thatStdoutSeverityLevelSet ) {
					parentResults.addNestedResults( "stdoutSeverityLevel", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutSeverityLevel() ) );
				}
				else if ( thisStdoutSeverityLevelSet && ! thatStdoutSeverityLevelSet ) {
					parentResults.addNestedResults( "stdoutSeverityLevel",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getStdoutSeverityLevel(), null ) );
				}
				else {
					// Both sides are set. A result is added only when the levels differ.
					if ( ( ( WebLogicServer )getOriginalObject() ).getStdoutSeverityLevel()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutSeverityLevel() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = stdoutSeverityLevel");
						parentResults.addNestedResults( "stdoutSeverityLevel",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getStdoutSeverityLevel(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getStdoutSeverityLevel() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares maxT3MessageSize using the has-flag rule. The difference is recorded under the key
	 * "maxT3MessageSize".
	 */
	void compareAttribute_maxT3MessageSize(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisMaxT3MessageSizeSet = ( ( WebLogicServer )getOriginalObject() ).hasMaxT3MessageSize();
			boolean thatMaxT3MessageSizeSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasMaxT3MessageSize();

			// If either value is set, compare them.
			if ( thisMaxT3MessageSizeSet || thatMaxT3MessageSizeSet ) {
				if ( ! thisMaxT3MessageSizeSet && thatMaxT3MessageSizeSet ) {
					parentResults.addNestedResults( "maxT3MessageSize", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getMaxT3MessageSize() ) );
				}
				else if ( thisMaxT3MessageSizeSet && ! thatMaxT3MessageSizeSet ) {
					parentResults.addNestedResults( "maxT3MessageSize",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getMaxT3MessageSize(), null ) );
				}
				else {
					// Both sizes are set. Equal sizes add no nested result.
					if ( ( ( WebLogicServer )getOriginalObject() ).getMaxT3MessageSize()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getMaxT3MessageSize() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = maxT3MessageSize");
						parentResults.addNestedResults( "maxT3MessageSize",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getMaxT3MessageSize(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getMaxT3MessageSize() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares threadPoolPercentSocketReaders using the has-flag rule. The local flag names are
	 * singular, but the key and accessors use the plural name.
	 */
	void compareAttribute_threadPoolPercentSocketReaders(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisThreadPoolPercentSocketReaderSet = ( ( WebLogicServer )getOriginalObject() ).hasThreadPoolPercentSocketReaders();
			boolean thatThreadPoolPercentSocketReaderSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasThreadPoolPercentSocketReaders();

			// If either value is set, compare them.
			if ( thisThreadPoolPercentSocketReaderSet || thatThreadPoolPercentSocketReaderSet ) {
				// Only the right side has a value, so the left side is reported as null.
				if ( ! thisThreadPoolPercentSocketReaderSet && thatThreadPoolPercentSocketReaderSet ) {
					parentResults.addNestedResults( "threadPoolPercentSocketReaders", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getThreadPoolPercentSocketReaders() ) );
				}
				else if ( thisThreadPoolPercentSocketReaderSet && ! thatThreadPoolPercentSocketReaderSet ) {
					parentResults.addNestedResults( "threadPoolPercentSocketReaders",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getThreadPoolPercentSocketReaders(), null ) );
				}
				else {
					if ( ( ( WebLogicServer )getOriginalObject() ).getThreadPoolPercentSocketReaders()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getThreadPoolPercentSocketReaders() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = threadPoolPercentSocketReaders");
						parentResults.addNestedResults( "threadPoolPercentSocketReaders",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getThreadPoolPercentSocketReaders(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getThreadPoolPercentSocketReaders() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares tunnelingClientPingSecs using the has-flag rule. A result is added only when
	 * exactly one side is set or the two values differ.
	 */
	void compareAttribute_tunnelingClientPingSecs(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisTunnelingClientPingSecSet = ( ( WebLogicServer )getOriginalObject() ).hasTunnelingClientPingSecs();
			boolean thatTunnelingClientPingSecSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasTunnelingClientPingSecs();

			// If either value is set, compare them.
			if ( thisTunnelingClientPingSecSet || thatTunnelingClientPingSecSet ) {
				// Present only in compareObject. The left side is recorded as null.
				if ( ! thisTunnelingClientPingSecSet && thatTunnelingClientPingSecSet ) {
					parentResults.addNestedResults( "tunnelingClientPingSecs", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientPingSecs() ) );
				}
				else if ( thisTunnelingClientPingSecSet && ! thatTunnelingClientPingSecSet ) {
					parentResults.addNestedResults( "tunnelingClientPingSecs",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getTunnelingClientPingSecs(), null ) );
				}
				else {
					if ( ( ( WebLogicServer )getOriginalObject() ).getTunnelingClientPingSecs()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientPingSecs() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = tunnelingClientPingSecs");
						parentResults.addNestedResults( "tunnelingClientPingSecs",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getTunnelingClientPingSecs(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientPingSecs() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}

	/**
	 * Compares tunnelingClientTimeoutSecs using the has-flag rule. The key
	 * "tunnelingClientTimeoutSecs" matches the attribute name used by the accessors.
	 */
	void compareAttribute_tunnelingClientTimeoutSecs(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		try {
			boolean thisTunnelingClientTimeoutSecSet = ( ( WebLogicServer )getOriginalObject() ).hasTunnelingClientTimeoutSecs();
			boolean thatTunnelingClientTimeoutSecSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasTunnelingClientTimeoutSecs();

			// If either value is set, compare them.
			if ( thisTunnelingClientTimeoutSecSet || thatTunnelingClientTimeoutSecSet ) {
				// Present only in compareObject. The left side is recorded as null.
				if ( ! thisTunnelingClientTimeoutSecSet && thatTunnelingClientTimeoutSecSet ) {
					parentResults.addNestedResults( "tunnelingClientTimeoutSecs", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientTimeoutSecs() ) );
				}
				else if ( thisTunnelingClientTimeoutSecSet && ! thatTunnelingClientTimeoutSecSet ) {
					parentResults.addNestedResults( "tunnelingClientTimeoutSecs",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getTunnelingClientTimeoutSecs(), null ) );
				}
				else {
					// Both sides are set. A mismatch is logged at debug level and recorded with
					// the left value first.
					if ( ( ( WebLogicServer )getOriginalObject() ).getTunnelingClientTimeoutSecs()
							!= ( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientTimeoutSecs() ) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = tunnelingClientTimeoutSecs");
						parentResults.addNestedResults( "tunnelingClientTimeoutSecs",  new PrimitiveCompareResults(
								( ( WebLogicServer )getOriginalObject() ).getTunnelingClientTimeoutSecs(),  
								( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientTimeoutSecs() ) );
					}
				}
			}
		} catch (Exception e) {
			logger.error( e.toString(), e );
		}
	}
}
