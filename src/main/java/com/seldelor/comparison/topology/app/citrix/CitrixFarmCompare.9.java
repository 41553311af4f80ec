package com.seldelor.comparison.topology.app.citrix;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;

/**
 * COMPARE HELPER FOR CITRIXFARM. IT ASSUMES THE ORIGINAL OBJECT IS A CITRIXFARM AND CASTS IT ON
 * EVERY ATTRIBUTE ACCESS.
 */
public class CitrixFarmCompare extends AppServerClusterCompare {

	private static Logger logger = LogFactory.getLogger(CitrixFarmCompare.class);
	
	// EVALS WHETHER ORIGINAL OBJECT HAS ANY ATTRS
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// STAYS FALSE UNLESS ONE OF THE CHECKS BELOW PASSES. INCLUDEDYNAMIC AND INCLUDEDEEP ARE
		// NOT READ IN THIS OVERRIDE.
		boolean hasNotNullAttr = false;
		
		getOriginalObject();
		// THIS CAST SITS OUTSIDE THE TRY BLOCK. AN ORIGINAL OBJECT THAT IS NOT A CITRIXFARM THROWS
		// CLASSCASTEXCEPTION TO THE CALLER HERE, BEFORE THE CATCH BELOW CAN LOG IT. A NULL
		// ORIGINAL CASTS WITHOUT ERROR AND IS JUST CONCATENATED AS "null".
		logger.trace("hasNotNullAttr() - this original object: " + (CitrixFarm)getOriginalObject());
		
		// ANY EXCEPTION THROWN INSIDE, SUCH AS A NULL ORIGINAL OBJECT ON THE FIRST HAS CALL, IS
		// LOGGED AND SWALLOWED. THE METHOD THEN RETURNS FALSE, BECAUSE EVERY SUCCESSFUL CHECK
		// RETURNS BEFORE REACHING THE CATCH.
		try {
			
			// TRUE IF FIRST ATTR IS NOT NULL; ELSE EVALS NEXT ATTR, AND SO ON
			
			if (((CitrixFarm) getOriginalObject()).hasDCRespondToClientBroadcast()) {
				logger.trace("DCRespondToClientBroadcast=" + ((CitrixFarm) getOriginalObject()).getDCRespondToClientBroadcast());
				hasNotNullAttr = true;
				logger.trace("DCRespondToClientBroadcast is not null");
				return hasNotNullAttr;
			}
			// OBJECT-VALUED ATTRIBUTES NEED BOTH THE HAS FLAG AND A NON-NULL GETTER RESULT. A FLAG
			// SET WITH A NULL VALUE FALLS THROUGH TO THE NEXT CHECK.
			if (((CitrixFarm) getOriginalObject()).hasDSDriver()) {
				logger.trace("DSDriver=" + ((CitrixFarm) getOriginalObject()).getDSDriver());
				if (((CitrixFarm) getOriginalObject()).getDSDriver() != null) {
					hasNotNullAttr = true;
					logger.trace("DSDriver is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDSODBC()) {
				logger.trace("DSODBC=" + ((CitrixFarm) getOriginalObject()).getDSODBC());
				if (((CitrixFarm) getOriginalObject()).getDSODBC() != null) {
					hasNotNullAttr = true;
					logger.trace("DSODBC is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasRASRespondToClientBroadcast()) {
				logger.trace("RASRespondToClientBroadcast=" + ((CitrixFarm) getOriginalObject()).getRASRespondToClientBroadcast());
				hasNotNullAttr = true;
				logger.trace("RASRespondToClientBroadcast is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPDisconnectTrap()) {
				logger.trace("SNMPDisconnectTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPDisconnectTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPDisconnectTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPLogoffTrap()) {
				logger.trace("SNMPLogoffTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPLogoffTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPLogoffTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPLogonTrap()) {
				logger.trace("SNMPLogonTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPLogonTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPLogonTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPThresholdExceededTrap()) {
				logger.trace("SNMPThresholdExceededTrap=" + ((CitrixFarm) getOriginalObject()).getSNMPThresholdExceededTrap());
				hasNotNullAttr = true;
				logger.trace("SNMPThresholdExceededTrap is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasSNMPThresholdValue()) {
				logger.trace("SNMPThresholdValue=" + ((CitrixFarm) getOriginalObject()).getSNMPThresholdValue());
				hasNotNullAttr = true;
				logger.trace("SNMPThresholdValue is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasAlternateCachingMethod()) {
				logger.trace("alternateCachingMethod=" + ((CitrixFarm) getOriginalObject()).getAlternateCachingMethod());
				hasNotNullAttr = true;
				logger.trace("alternateCachingMethod is not null");
				return hasNotNullAttr;
			}
			// ARRAY ATTRIBUTES COUNT ONLY WHEN THE ARRAY IS NON-NULL AND NON-EMPTY. FOR EXAMPLE,
			// HASAPPFOLDERS TRUE WITH A LENGTH OF 0 IS TREATED AS UNSET, AND THE SCAN CONTINUES.
			if (((CitrixFarm) getOriginalObject()).hasAppFolders()) {
				logger.trace("appFolders=" + ((CitrixFarm) getOriginalObject()).getAppFolders());
				// NULL IS LOGGED AS LENGTH 0, SO THIS TRACE LINE CANNOT TELL A NULL ARRAY FROM AN
				// EMPTY ONE. THE PRECEDING LINE SHOWS WHICH ONE IT IS.
				logger.trace("appFolders array length=" + (((CitrixFarm) getOriginalObject()).getAppFolders() != null ? ((CitrixFarm) getOriginalObject()).getAppFolders().length : 0));
				// THE NULL TEST MUST COME FIRST. THE SHORT-CIRCUIT && KEEPS .LENGTH FROM BEING
				// READ ON A NULL ARRAY.
				if ( ( ((CitrixFarm) getOriginalObject()).getAppFolders() != null ) && ( ((CitrixFarm) getOriginalObject()).getAppFolders().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("appFolders is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasBindaddress()) {
				logger.trace("bindaddress=" + ((CitrixFarm) getOriginalObject()).getBindaddress());
				if (((CitrixFarm) getOriginalObject()).getBindaddress() != null) {
					hasNotNullAttr = true;
					logger.trace("bindaddress is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasCitrixApplications()) {
				logger.trace("citrixApplications=" + ((CitrixFarm) getOriginalObject()).getCitrixApplications());
				logger.trace("citrixApplications array length=" + (((CitrixFarm) getOriginalObject()).getCitrixApplications() != null ? ((CitrixFarm) getOriginalObject()).getCitrixApplications().length : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getCitrixApplications() != null) && ( ((CitrixFarm) getOriginalObject()).getCitrixApplications().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("citrixApplications is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDegradationBias()) {
				logger.trace("degradationBias=" + ((CitrixFarm) getOriginalObject()).getDegradationBias());
				if (((CitrixFarm) getOriginalObject()).getDegradationBias() != null) {
					hasNotNullAttr = true;
					logger.trace("degradationBias is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasDisableClientLocalTimeEstimation()) {
				logger.trace("disableClientLocalTimeEstimation=" + ((CitrixFarm) getOriginalObject()).getDisableClientLocalTimeEstimation());
				hasNotNullAttr = true;
				logger.trace("disableClientLocalTimeEstimation is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasDiscardRedundantGraphics()) {
				logger.trace("discardRedundantGraphics=" + ((CitrixFarm) getOriginalObject()).getDiscardRedundantGraphics());
				hasNotNullAttr = true;
				logger.trace("discardRedundantGraphics is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableAutoClientReconnect()) {
				logger.trace("enableAutoClientReconnect=" + ((CitrixFarm) getOriginalObject()).getEnableAutoClientReconnect());
				hasNotNullAttr = true;
				logger.trace("enableAutoClientReconnect is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableDNSAddressResolution()) {
				logger.trace("enableDNSAddressResolution=" + ((CitrixFarm) getOriginalObject()).getEnableDNSAddressResolution());
				hasNotNullAttr = true;
				logger.trace("enableDNSAddressResolution is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasEnableSNMPAgent()) {
				logger.trace("enableSNMPAgent=" + ((CitrixFarm) getOriginalObject()).getEnableSNMPAgent());
				hasNotNullAttr = true;
				logger.trace("enableSNMPAgent is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasFarmName()) {
				logger.trace("farmName=" + ((CitrixFarm) getOriginalObject()).getFarmName());
				if (((CitrixFarm) getOriginalObject()).getFarmName() != null) {
					hasNotNullAttr = true;
					logger.trace("farmName is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLegacyICADisplayCompatibleMode()) {
				logger.trace("legacyICADisplayCompatibleMode=" + ((CitrixFarm) getOriginalObject()).getLegacyICADisplayCompatibleMode());
				hasNotNullAttr = true;
				logger.trace("legacyICADisplayCompatibleMode is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLegacyMFServerCompatibleMode()) {
				logger.trace("legacyMFServerCompatibleMode=" + ((CitrixFarm) getOriginalObject()).getLegacyMFServerCompatibleMode());
				hasNotNullAttr = true;
				logger.trace("legacyMFServerCompatibleMode is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLicensePool()) {
				logger.trace("licensePool=" + ((CitrixFarm) getOriginalObject()).getLicensePool());
				logger.trace("licensePool array length=" + (((CitrixFarm) getOriginalObject()).getLicensePool() != null ? ((CitrixFarm) getOriginalObject()).getLicensePool().length : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getLicensePool() != null) && ( ((CitrixFarm) getOriginalObject()).getLicensePool().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("licensePool is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLocalIp()) {
				logger.trace("localIp=" + ((CitrixFarm) getOriginalObject()).getLocalIp());
				if (((CitrixFarm) getOriginalObject()).getLocalIp() != null) {
					hasNotNullAttr = true;
					logger.trace("localIp is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasLogAutoReconnectAttempts()) {
				logger.trace("logAutoReconnectAttempts=" + ((CitrixFarm) getOriginalObject()).getLogAutoReconnectAttempts());
				hasNotNullAttr = true;
				logger.trace("logAutoReconnectAttempts is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasLogOverLimitDenials()) {
				logger.trace("logOverLimitDenials=" + ((CitrixFarm) getOriginalObject()).getLogOverLimitDenials());
				hasNotNullAttr = true;
				logger.trace("logOverLimitDenials is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasMaxConnectionsPerUser()) {
				logger.trace("maxConnectionsPerUser=" + ((CitrixFarm) getOriginalObject()).getMaxConnectionsPerUser());
				hasNotNullAttr = true;
				logger.trace("maxConnectionsPerUser is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasNotifyDegradation()) {
				logger.trace("notifyDegradation=" + ((CitrixFarm) getOriginalObject()).getNotifyDegradation());
				hasNotNullAttr = true;
				logger.trace("notifyDegradation is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasServerFolders()) {
				logger.trace("serverFolders=" + ((CitrixFarm) getOriginalObject()).getServerFolders());
				logger.trace("serverFolders array length=" + (((CitrixFarm) getOriginalObject()).getServerFolders() != null ? ((CitrixFarm) getOriginalObject()).getServerFolders().length : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getServerFolders() != null) && ( ((CitrixFarm) getOriginalObject()).getServerFolders().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("serverFolders is not null");
					return hasNotNullAttr;
				}
			}
			if (((CitrixFarm) getOriginalObject()).hasUseClientLocalTime()) {
				logger.trace("useClientLocalTime=" + ((CitrixFarm) getOriginalObject()).getUseClientLocalTime());
				hasNotNullAttr = true;
				logger.trace("useClientLocalTime is not null");
				return hasNotNullAttr;
			}
			if (((CitrixFarm) getOriginalObject()).hasVideoBufferSizeICA()) {
				logger.trace("videoBufferSizeICA=" + ((CitrixFarm) getOriginalObject()).getVideoBufferSizeICA());
				hasNotNullAttr = true;
				logger.trace("videoBufferSizeICA is not null");
				return hasNotNullAttr;
			}
			// THIS IS THE LAST CHECK AND IT DOES NOT RETURN EARLY. A MATCH HERE ONLY SETS THE
			// FLAG, WHICH THE FINAL RETURN THEN REPORTS.
			if (((CitrixFarm) getOriginalObject()).hasZones()) {
				logger.trace("zones=" + ((CitrixFarm) getOriginalObject()).getZones());
				logger.trace("zones array length=" + (((CitrixFarm) getOriginalObject()).getZones() != null ? ((CitrixFarm) getOriginalObject()).getZones().length : 0));
				if ( ( ((CitrixFarm) getOriginalObject()).getZones() != null) && ( ((CitrixFarm) getOriginalObject()).getZones().length != 0) ) {
					hasNotNullAttr = true;
					logger.trace("zones is not null");
				}
			}
				
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// TRUE ONLY IF THE ZONES CHECK MATCHED. IT IS FALSE WHEN NO ATTRIBUTE IS SET OR AN
		// EXCEPTION WAS CAUGHT.
		return hasNotNullAttr;
		
	}
	
}
