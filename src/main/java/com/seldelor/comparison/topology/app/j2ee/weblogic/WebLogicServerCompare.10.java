package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;

/**
 * Compare helper for WebLogicServer topology objects; only hasNotNullAttr is overridden here, the
 * rest comes from J2EEServerCompare.
 */
public class WebLogicServerCompare extends J2EEServerCompare {

	private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);

	/*
	 * Checks the WebLogic server's attributes in turn and reports whether any of
	 * them is set to a non-null (and, for arrays, non-empty) value.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Stays false unless some check below passes; it is also the value returned when an
		// exception is caught, so a failure part-way through reads as "no set attribute".
		boolean isHasNotNullAttr = false;
		
		// The cast assumes getOriginalObject() holds a WebLogicServer; any other type throws
		// ClassCastException here, outside the try block, so the caller sees it instead of a false
		// result.
		WebLogicServer originalObject = (WebLogicServer)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+originalObject);
		
		// Checks run in a fixed order and the first one that passes returns at once, so later
		// getters are never called after a hit. The includeDynamic and includeDeep flags are not
		// consulted anywhere in this method.
		try {
			
			// For flag and numeric attributes the has-check alone decides the result; the getter
			// is only called for the trace message, so a value of false or 0 still counts as set.
			if(((WebLogicServer)originalObject).hasHTTPDEnabled()) {
				
				logger.trace("HTTPDEnabled="+originalObject.getHTTPDEnabled());
				isHasNotNullAttr = true;
				logger.trace("HTTPDEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasIIOPEnabled()) {
				
				logger.trace("IIOPEnabled="+originalObject.getIIOPEnabled());
				isHasNotNullAttr = true;
				logger.trace("IIOPEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			// For object-valued attributes a has-check is not enough: the getter must also return
			// non-null, otherwise the scan moves on to the next attribute.
			if(((WebLogicServer)originalObject).hasJDBCLogFileName()) {
				
				logger.trace("JDBCLogFileName="+originalObject.getJDBCLogFileName());
				if(originalObject.getJDBCLogFileName() != null) {
					isHasNotNullAttr = true;
					logger.trace("JDBCLogFileName is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasJDBCLoggingEnabled()) {
				
				logger.trace("JDBCLoggingEnabled="+originalObject.getJDBCLoggingEnabled());
				isHasNotNullAttr = true;
				logger.trace("JDBCLoggingEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasJMSDefaultConnectionFactoriesEnabled()) {
				
				logger.trace("JMSDefaultConnectionFactoriesEnabled="+originalObject.getJMSDefaultConnectionFactoriesEnabled());
				isHasNotNullAttr = true;
				logger.trace("JMSDefaultConnectionFactoriesEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasSSL()) {
				
				logger.trace("SSL="+originalObject.getSSL());
				if(originalObject.getSSL() != null) {
					isHasNotNullAttr = true;
					logger.trace("SSL is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasTGIOPEnabled()) {
				
				logger.trace("TGIOPEnabled="+originalObject.getTGIOPEnabled());
				isHasNotNullAttr = true;
				logger.trace("TGIOPEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasZACEnabled()) {
				
				logger.trace("ZACEnabled="+originalObject.getZACEnabled());
				isHasNotNullAttr = true;
				logger.trace("ZACEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasZACPublishRoot()) {
				
				logger.trace("ZACPublishRoot="+originalObject.getZACPublishRoot());
				if(originalObject.getZACPublishRoot() != null) {
					isHasNotNullAttr = true;
					logger.trace("ZACPublishRoot is not null");
					return isHasNotNullAttr;
				}				
				
			}
			
			if(((WebLogicServer)originalObject).hasAdminBindAddress()) {
				
				logger.trace("adminBindAddress="+originalObject.getAdminBindAddress());
				if(originalObject.getAdminBindAddress() != null) {
					isHasNotNullAttr = true;
					logger.trace("adminBindAddress is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasCluster()) {
				
				logger.trace("cluster="+originalObject.getCluster());
				if(originalObject.getCluster() != null) {
					isHasNotNullAttr = true;
					logger.trace("cluster is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasClusterWeight()) {
				
				logger.trace("clusterWeight="+originalObject.getClusterWeight());
				isHasNotNullAttr = true;
				logger.trace("clusterWeight is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasCompleteHTTPMessageTimeout()) {
				
				logger.trace("completeHTTPMessageTimeout="+originalObject.getCompleteHTTPMessageTimeout());
				isHasNotNullAttr = true;
				logger.trace("completeHTTPMessageTimeout is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasCompleteIIOPMessageTimeout()) {
				
				logger.trace("completeIIOPMessageTimeout="+originalObject.getCompleteIIOPMessageTimeout());
				isHasNotNullAttr = true;
				logger.trace("completeIIOPMessageTimeout is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasCompleteT3MessageTimeout()) {
				
				logger.trace("completeT3MessageTimeout="+originalObject.getCompleteT3MessageTimeout());
				isHasNotNullAttr = true;
				logger.trace("completeT3MessageTimeout is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultIIOPPassword()) {
				
				// The password is masked in the trace output; only its nullness is tested, so its
				// value never reaches the log.
				logger.trace("defaultIIOPPassword=********");
				if(originalObject.getDefaultIIOPPassword() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultIIOPPassword is not null");
					return isHasNotNullAttr;
				}				
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultIIOPUser()) {
				
				logger.trace("defaultIIOPUser="+originalObject.getDefaultIIOPUser());
				if(originalObject.getDefaultIIOPUser() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultIIOPUser is not null");
					return isHasNotNullAttr;
				}	
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultProtocol()) {
				
				logger.trace("defaultProtocol="+originalObject.getDefaultProtocol());
				if(originalObject.getDefaultProtocol() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultProtocol is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultSecureProtocol()) {
				
				logger.trace("defaultSecureProtocol="+originalObject.getDefaultSecureProtocol());
				if(originalObject.getDefaultSecureProtocol() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultSecureProtocol is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultTGIOPPassword()) {
				
				// Masked like the IIOP password above, so the log never shows the value.
				logger.trace("defaultTGIOPPassword=********");
				if(originalObject.getDefaultTGIOPPassword() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultTGIOPPassword is not null");
					return isHasNotNullAttr;
				}			
				
			}
			
			if(((WebLogicServer)originalObject).hasDefaultTGIOPUser()) {
				
				logger.trace("defaultTGIOPUser="+originalObject.getDefaultTGIOPUser());
				if(originalObject.getDefaultTGIOPUser() != null) {
					isHasNotNullAttr = true;
					logger.trace("defaultTGIOPUser is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasDomainLogEnabled()) {
				
				logger.trace("domainLogEnabled="+originalObject.getDomainLogEnabled());
				isHasNotNullAttr = true;
				logger.trace("domainLogEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasExpectedToRun()) {
				
				logger.trace("expectedToRun="+originalObject.getExpectedToRun());
				isHasNotNullAttr = true;
				logger.trace("expectedToRun is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasExternalDNSName()) {
				
				logger.trace("externalDNSName="+originalObject.getExternalDNSName());
				if(originalObject.getExternalDNSName() != null) {
					isHasNotNullAttr = true;
					logger.trace("externalDNSName is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasExtraRmicOptions()) {
				
				logger.trace("extraRmicOptions="+originalObject.getExtraRmicOptions());
				if(originalObject.getExtraRmicOptions() != null) {
					isHasNotNullAttr = true;
					logger.trace("extraRmicOptions is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasHelpPageURL()) {
				
				logger.trace("helpPageURL="+originalObject.getHelpPageURL());
				if(originalObject.getHelpPageURL() != null) {
					isHasNotNullAttr = true;
					logger.trace("helpPageURL is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasIdleIIOPConnectionTimeout()) {
				
				logger.trace("idleIIOPConnectionTimeout="+originalObject.getIdleIIOPConnectionTimeout());
				isHasNotNullAttr = true;
				logger.trace("idleIIOPConnectionTimeout is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasInstrumentStackTraceEnabled()) {
				
				logger.trace("instrumentStackTraceEnabled="+originalObject.getInstrumentStackTraceEnabled());
				isHasNotNullAttr = true;
				logger.trace("instrumentStackTraceEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasInterfaceAddress()) {
				
				logger.trace("interfaceAddress="+originalObject.getInterfaceAddress());
				if(originalObject.getInterfaceAddress() != null) {
					isHasNotNullAttr = true;
					logger.trace("interfaceAddress is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasJ2EE12OnlyModeEnabled()) {
				
				logger.trace("j2EE12OnlyModeEnabled="+originalObject.getJ2EE12OnlyModeEnabled());
				isHasNotNullAttr = true;
				logger.trace("j2EE12OnlyModeEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasJ2EE13WarningEnabled()) {
				
				logger.trace("j2EE13WarningEnabled="+originalObject.getJ2EE13WarningEnabled());
				isHasNotNullAttr = true;
				logger.trace("j2EE13WarningEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasJavaCompiler()) {
				
				logger.trace("javaCompiler="+originalObject.getJavaCompiler());
				if(originalObject.getJavaCompiler() != null) {
					isHasNotNullAttr = true;
					logger.trace("javaCompiler is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasJavaCompilerPostClassPath()) {
				
				logger.trace("javaCompilerPostClassPath="+originalObject.getJavaCompilerPostClassPath());
				if(originalObject.getJavaCompilerPostClassPath() != null) {
					isHasNotNullAttr = true;
					logger.trace("javaCompilerPostClassPath is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasJavaCompilerPreClassPath()) {
				
				logger.trace("javaCompilerPreClassPath="+originalObject.getJavaCompilerPreClassPath());
				if(originalObject.getJavaCompilerPreClassPath() != null) {
					isHasNotNullAttr = true;
					logger.trace("javaCompilerPreClassPath is not null");
					return isHasNotNullAttr;
				}

				
			}
			
			if(((WebLogicServer)originalObject).hasListenDelaySecs()) {
				
				logger.trace("listenDelaySecs="+originalObject.getListenDelaySecs());
				isHasNotNullAttr = true;
				logger.trace("listenDelaySecs is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasListenThreadStartDelaySecs()) {
				
				logger.trace("listenThreadStartDelaySecs="+originalObject.getListenThreadStartDelaySecs());
				isHasNotNullAttr = true;
				logger.trace("listenThreadStartDelaySecs is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasLogRemoteExceptionsEnabled()) {
				
				logger.trace("logRemoteExceptionsEnabled="+originalObject.getLogRemoteExceptionsEnabled());
				isHasNotNullAttr = true;
				logger.trace("logRemoteExceptionsEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasLoginTimeout()) {
				
				logger.trace("loginTimeout="+originalObject.getLoginTimeout());
				isHasNotNullAttr = true;
				logger.trace("loginTimeout is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasLoginTimeoutMillis()) {
				
				logger.trace("loginTimeoutMillis="+originalObject.getLoginTimeoutMillis());
				isHasNotNullAttr = true;
				logger.trace("loginTimeoutMillis is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasMachine()) {
				
				logger.trace("machine="+originalObject.getMachine());
				if(originalObject.getMachine() != null) {
					isHasNotNullAttr = true;
					logger.trace("machine is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasMaxHTTPMessageSize()) {
				
				logger.trace("maxHTTPMessageSize="+originalObject.getMaxHTTPMessageSize());
				isHasNotNullAttr = true;
				logger.trace("maxHTTPMessageSize is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasMaxIIOPMessageSize()) {
				
				logger.trace("maxIIOPMessageSize="+originalObject.getMaxIIOPMessageSize());
				isHasNotNullAttr = true;
				logger.trace("maxIIOPMessageSize is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasMaxT3MessageSize()) {
				
				logger.trace("maxT3MessageSize="+originalObject.getMaxT3MessageSize());
				isHasNotNullAttr = true;
				logger.trace("maxT3MessageSize is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasNativeIOEnabled()) {
				
				logger.trace("nativeIOEnabled="+originalObject.getNativeIOEnabled());
				isHasNotNullAttr = true;
				logger.trace("nativeIOEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasPreferredSecondaryGroup()) {
				
				logger.trace("preferredSecondaryGroup="+originalObject.getPreferredSecondaryGroup());
				if(originalObject.getPreferredSecondaryGroup() != null) {
					isHasNotNullAttr = true;
					logger.trace("preferredSecondaryGroup is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasReplicationGroup()) {
				
				logger.trace("replicationGroup="+originalObject.getReplicationGroup());
				if(originalObject.getReplicationGroup() != null) {
					isHasNotNullAttr = true;
					logger.trace("replicationGroup is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasReverseDNSAllowed()) {
				
				logger.trace("reverseDNSAllowed="+originalObject.getReverseDNSAllowed());
				isHasNotNullAttr = true;
				logger.trace("reverseDNSAllowed is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasRootDirectory()) {
				
				logger.trace("rootDirectory="+originalObject.getRootDirectory());
				if(originalObject.getRootDirectory() != null) {
					isHasNotNullAttr = true;
					logger.trace("rootDirectory is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasStdoutDebugEnabled()) {
				
				logger.trace("stdoutDebugEnabled="+originalObject.getStdoutDebugEnabled());
				isHasNotNullAttr = true;
				logger.trace("stdoutDebugEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasStdoutEnabled()) {
				
				logger.trace("stdoutEnabled="+originalObject.getStdoutEnabled());
				isHasNotNullAttr = true;
				logger.trace("stdoutEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasStdoutSeverityLevel()) {
				
				logger.trace("stdoutSeverityLevel="+originalObject.getStdoutSeverityLevel());
				isHasNotNullAttr = true;
				logger.trace("stdoutSeverityLevel is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasThreadPoolPercentSocketReaders()) {
				
				logger.trace("threadPoolPercentSocketReaders="+originalObject.getThreadPoolPercentSocketReaders());
				isHasNotNullAttr = true;
				logger.trace("threadPoolPercentSocketReaders is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasTunnelingClientPingSecs()) {
				
				logger.trace("tunnelingClientPingSecs="+originalObject.getTunnelingClientPingSecs());
				isHasNotNullAttr = true;
				logger.trace("tunnelingClientPingSecs is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasTunnelingClientTimeoutSecs()) {
				
				logger.trace("tunnelingClientTimeoutSecs="+originalObject.getTunnelingClientTimeoutSecs());
				isHasNotNullAttr = true;
				logger.trace("tunnelingClientTimeoutSecs is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasTunnelingEnabled()) {
				
				logger.trace("tunnelingEnabled="+originalObject.getTunnelingEnabled());
				isHasNotNullAttr = true;
				logger.trace("tunnelingEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasTxLogFilePrefix()) {
				
				logger.trace("txLogFilePrefix="+originalObject.getTxLogFilePrefix());
				if(originalObject.getTxLogFilePrefix() != null) {
					isHasNotNullAttr = true;
					logger.trace("txLogFilePrefix is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			// Arrays need two conditions: non-null and at least one element. An empty array set
			// through the has-flag does not count, so {} behaves like null here while {"t3"}
			// returns true.
			if(((WebLogicServer)originalObject).hasValidProtocols()) {
				
				logger.trace("validProtocols="+originalObject.getValidProtocols());
				// Guards the length trace so a null array is logged without causing a
				// NullPointerException.
				if(originalObject.getValidProtocols() != null) {
					logger.trace("validProtocols array length="+originalObject.getValidProtocols().length);
				}
				// Repeats the null test because the trace guard above does not skip this check;
				// the && short-circuit keeps length from being read on null.
				if(originalObject.getValidProtocols() != null &&
						originalObject.getValidProtocols().length != 0) {
					isHasNotNullAttr = true;
					logger.trace("validProtocols is not null");
					return isHasNotNullAttr;
				}
				
			}
			
			if(((WebLogicServer)originalObject).hasVerboseEJBDeploymentEnabled()) {
				
				logger.trace("verboseEJBDeploymentEnabled="+originalObject.getVerboseEJBDeploymentEnabled());
				isHasNotNullAttr = true;
				logger.trace("verboseEJBDeploymentEnabled is not null");
				return isHasNotNullAttr;
				
			}
			
			if(((WebLogicServer)originalObject).hasWorkspaceShowUserKeysOnly()) {
				
				logger.trace("workspaceShowUserKeysOnly="+originalObject.getWorkspaceShowUserKeysOnly());
				isHasNotNullAttr = true;
				logger.trace("workspaceShowUserKeysOnly is not null");
				return isHasNotNullAttr;
				
			}
			
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Reached only when no check returned early or an exception was caught; in both cases the
		// value is still false.
		return isHasNotNullAttr;		
	}

}
