package com.seldelor.comparison.topology.app;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.AppServer;

/**
 * Comparator for AppServer topology objects; adds the server-specific attributes on top of what
 * SSoftwareServerCompare handles.
 */
public class AppServerCompare extends SSoftwareServerCompare { 

    /**
     * One logger shared by all instances; the checks below write to it at trace level only, plus
     * an error on failure.
     */
    private static Logger logger = LogFactory.getLogger(AppServerCompare.class);
	
    // Returns true as soon as one attribute of the original object is set;
    // app descriptors, modules and resources are only checked when includeDeep is set.
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	// Only ever set to true immediately before returning, so reaching the final return always
    	// yields false.
    	boolean result = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppServer)getOriginalObject());
        // Any exception thrown by a getter or trace call inside this block is logged and the
        // method returns false, as if no attribute were set.
        try  
        {
        	// Array-valued attributes count as set only when the has-flag is on, the array is
        	// non-null and it has at least one element; an empty array is treated as unset.
        	if (((AppServer)getOriginalObject()).hasZReportFiles())
            {
              	logger.trace("ZReportFiles="+((AppServer)getOriginalObject()).getZReportFiles());
               	// This length call runs before the null test below, so a null array behind a true
               	// has-flag ends in the catch block and a false result.
               	logger.trace("ZReportFiles array length="+((AppServer)getOriginalObject()).getZReportFiles().length);
            	if (((AppServer)getOriginalObject()).getZReportFiles() != null && ((AppServer)getOriginalObject()).getZReportFiles().length != 0)
            	{
            		result = true;
                	logger.trace("ZReportFiles is not null");
                	return result;
            	}
            }
        	// Deep attributes; appDescriptors, modules and resources are ignored entirely unless
        	// includeDeep is true, so with includeDeep false a server holding only these returns
        	// false.
        	if (includeDeep && ((AppServer)getOriginalObject()).hasAppDescriptors())
            {
              	logger.trace("appDescriptors="+((AppServer)getOriginalObject()).getAppDescriptors());
               	logger.trace("appDescriptors array length="+((AppServer)getOriginalObject()).getAppDescriptors().length);
            	if (((AppServer)getOriginalObject()).getAppDescriptors() != null && ((AppServer)getOriginalObject()).getAppDescriptors().length != 0)
            	{
            		result = true;
                	logger.trace("appDescriptors is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasConfigContents())
            {
              	logger.trace("configContents="+((AppServer)getOriginalObject()).getConfigContents());
               	logger.trace("configContents array length="+((AppServer)getOriginalObject()).getConfigContents().length);
            	if (((AppServer)getOriginalObject()).getConfigContents() != null && ((AppServer)getOriginalObject()).getConfigContents().length != 0)
            	{
            		result = true;
                	logger.trace("configContents is not null");
                	return result;
            	}
            }
        	// Scalar object attributes need both the has-flag and a non-null getter value.
        	if (((AppServer)getOriginalObject()).hasConfigFile())
            {
              	logger.trace("configFile="+((AppServer)getOriginalObject()).getConfigFile());
            	if (((AppServer)getOriginalObject()).getConfigFile() != null)
            	{
            		result = true;
                	logger.trace("configFile is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasContainers())
            {
              	logger.trace("containers="+((AppServer)getOriginalObject()).getContainers());
               	logger.trace("containers array length="+((AppServer)getOriginalObject()).getContainers().length);
            	if (((AppServer)getOriginalObject()).getContainers() != null && ((AppServer)getOriginalObject()).getContainers().length != 0)
            	{
            		result = true;
                	logger.trace("containers is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasExecutableName())
            {
              	logger.trace("executableName="+((AppServer)getOriginalObject()).getExecutableName());
            	if (((AppServer)getOriginalObject()).getExecutableName() != null)
            	{
            		result = true;
                	logger.trace("executableName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasJvms())
            {
              	logger.trace("jvms="+((AppServer)getOriginalObject()).getJvms());
               	logger.trace("jvms array length="+((AppServer)getOriginalObject()).getJvms().length);
            	if (((AppServer)getOriginalObject()).getJvms() != null && ((AppServer)getOriginalObject()).getJvms().length != 0)
            	{
            		result = true;
                	logger.trace("jvms is not null");
                	return result;
            	}
            }
	    	// Second of the three deep-only attributes; see appDescriptors above.
	    	if (includeDeep && ((AppServer)getOriginalObject()).hasModules())
	        {
	          	logger.trace("modules="+((AppServer)getOriginalObject()).getModules());
	           	logger.trace("modules array length="+((AppServer)getOriginalObject()).getModules().length);
	        	if (((AppServer)getOriginalObject()).getModules() != null && ((AppServer)getOriginalObject()).getModules().length != 0)
	        	{
	        		result = true;
	            	logger.trace("modules is not null");
	            	return result;
	        	}
	        }
        	if (((AppServer)getOriginalObject()).hasMsCluster())
            {
              	logger.trace("msCluster="+((AppServer)getOriginalObject()).getMsCluster());
            	if (((AppServer)getOriginalObject()).getMsCluster() != null)
            	{
            		result = true;
                	logger.trace("msCluster is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasMsClusterResource())
            {
              	logger.trace("msClusterResource="+((AppServer)getOriginalObject()).getMsClusterResource());
            	if (((AppServer)getOriginalObject()).getMsClusterResource() != null)
            	{
            		result = true;
                	logger.trace("msClusterResource is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasName())
            {
              	logger.trace("name="+((AppServer)getOriginalObject()).getName());
            	if (((AppServer)getOriginalObject()).getName() != null)
            	{
            		result = true;
                	logger.trace("name is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasOperatingSystem())
            {
              	logger.trace("operatingSystem="+((AppServer)getOriginalObject()).getOperatingSystem());
            	if (((AppServer)getOriginalObject()).getOperatingSystem() != null)
            	{
            		result = true;
                	logger.trace("operatingSystem is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasPrimarySAP())
            {
              	logger.trace("primarySAP="+((AppServer)getOriginalObject()).getPrimarySAP());
            	if (((AppServer)getOriginalObject()).getPrimarySAP() != null)
            	{
            		result = true;
                	logger.trace("primarySAP is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProcessPools())
            {
              	logger.trace("processPools="+((AppServer)getOriginalObject()).getProcessPools());
               	logger.trace("processPools array length="+((AppServer)getOriginalObject()).getProcessPools().length);
            	if (((AppServer)getOriginalObject()).getProcessPools() != null && ((AppServer)getOriginalObject()).getProcessPools().length != 0)
            	{
            		result = true;
                	logger.trace("processPools is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProductName())
            {
              	logger.trace("productName="+((AppServer)getOriginalObject()).getProductName());
            	if (((AppServer)getOriginalObject()).getProductName() != null)
            	{
            		result = true;
                	logger.trace("productName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProductVersion())
            {
              	logger.trace("productVersion="+((AppServer)getOriginalObject()).getProductVersion());
            	if (((AppServer)getOriginalObject()).getProductVersion() != null)
            	{
            		result = true;
                	logger.trace("productVersion is not null");
                	return result;
            	}
            }
	    	// Last deep-only attribute; skipped when includeDeep is false.
	    	if (includeDeep && ((AppServer)getOriginalObject()).hasResources())
	        {
	          	logger.trace("resources="+((AppServer)getOriginalObject()).getResources());
	           	logger.trace("resources array length="+((AppServer)getOriginalObject()).getResources().length);
	        	if (((AppServer)getOriginalObject()).getResources() != null && ((AppServer)getOriginalObject()).getResources().length != 0)
	        	{
	        		result = true;
	            	logger.trace("resources is not null");
	            	return result;
	        	}
	        }
        	// For status the has-flag alone decides; the value is only logged, never tested
        	// against null.
        	if (((AppServer)getOriginalObject()).hasStatus())
            {
              	logger.trace("status="+((AppServer)getOriginalObject()).getStatus());
        		result = true;
            	logger.trace("status is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasVendorName())
            {
              	logger.trace("vendorName="+((AppServer)getOriginalObject()).getVendorName());
            	if (((AppServer)getOriginalObject()).getVendorName() != null)
            	{
            		result = true;
                	logger.trace("vendorName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasBuildLevel())
            {
              	logger.trace("buildLevel="+((AppServer)getOriginalObject()).getBuildLevel());
            	if (((AppServer)getOriginalObject()).getBuildLevel() != null)
            	{
            		result = true;
                	logger.trace("buildLevel is not null");
                	return result;
            	}
            }
        	// level, majorVersion, modifier and release follow the status rule: the has-flag alone
        	// returns true.
        	if (((AppServer)getOriginalObject()).hasLevel())
            {
              	logger.trace("level="+((AppServer)getOriginalObject()).getLevel());
        		result = true;
            	logger.trace("level is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasMajorVersion())
            {
              	logger.trace("majorVersion="+((AppServer)getOriginalObject()).getMajorVersion());
        		result = true;
            	logger.trace("majorVersion is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasModifier())
            {
              	logger.trace("modifier="+((AppServer)getOriginalObject()).getModifier());
        		result = true;
            	logger.trace("modifier is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasRelease())
            {
              	logger.trace("release="+((AppServer)getOriginalObject()).getRelease());
        		result = true;
            	logger.trace("release is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasServicePack())
            {
              	logger.trace("servicePack="+((AppServer)getOriginalObject()).getServicePack());
            	if (((AppServer)getOriginalObject()).getServicePack() != null)
            	{
            		result = true;
                	logger.trace("servicePack is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasVersionString())
            {
              	logger.trace("versionString="+((AppServer)getOriginalObject()).getVersionString());
            	if (((AppServer)getOriginalObject()).getVersionString() != null)
            	{
            		result = true;
                	logger.trace("versionString is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasCICategory())
            {
              	logger.trace("CICategory="+((AppServer)getOriginalObject()).getCICategory());
            	if (((AppServer)getOriginalObject()).getCICategory() != null)
            	{
            		result = true;
                	logger.trace("CICategory is not null");
                	return result;
            	}
            }
        	// CIRole is decided by its has-flag alone, unlike CICategory and generalCIRole, which
        	// also need a non-null value.
        	if (((AppServer)getOriginalObject()).hasCIRole())
            {
              	logger.trace("CIRole="+((AppServer)getOriginalObject()).getCIRole());
        		result = true;
            	logger.trace("CIRole is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasAssetID())
            {
              	logger.trace("assetID="+((AppServer)getOriginalObject()).getAssetID());
            	if (((AppServer)getOriginalObject()).getAssetID() != null)
            	{
            		result = true;
                	logger.trace("assetID is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasAssetTag())
            {
              	logger.trace("assetTag="+((AppServer)getOriginalObject()).getAssetTag());
            	if (((AppServer)getOriginalObject()).getAssetTag() != null)
            	{
            		result = true;
                	logger.trace("assetTag is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasConfigLastUpdate())
            {
              	logger.trace("configLastUpdate="+((AppServer)getOriginalObject()).getConfigLastUpdate());
            	if (((AppServer)getOriginalObject()).getConfigLastUpdate() != null)
            	{
            		result = true;
                	logger.trace("configLastUpdate is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasGeneralCIRole())
            {
              	logger.trace("generalCIRole="+((AppServer)getOriginalObject()).getGeneralCIRole());
            	if (((AppServer)getOriginalObject()).getGeneralCIRole() != null)
            	{
            		result = true;
                	logger.trace("generalCIRole is not null");
                	return result;
            	}
            }
        	// The four audit and lifecycle attributes from here on are decided by their has-flags
        	// alone.
        	if (((AppServer)getOriginalObject()).hasLastAuditState())
            {
              	logger.trace("lastAuditState="+((AppServer)getOriginalObject()).getLastAuditState());
        		result = true;
            	logger.trace("lastAuditState is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLastAuditTime())
            {
              	logger.trace("lastAuditTime="+((AppServer)getOriginalObject()).getLastAuditTime());
        		result = true;
            	logger.trace("lastAuditTime is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLastLifecycleStateTime())
            {
              	logger.trace("lastLifecycleStateTime="+((AppServer)getOriginalObject()).getLastLifecycleStateTime());
        		result = true;
            	logger.trace("lastLifecycleStateTime is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLifecycleState())
            {
              	logger.trace("lifecycleState="+((AppServer)getOriginalObject()).getLifecycleState());
        		result = true;
            	logger.trace("lifecycleState is not null");
            	return result;
            }
        	// Last attribute checked; if this one is unset too, control falls through to return
        	// false.
        	if (((AppServer)getOriginalObject()).hasPrimaryOwner())
            {
              	logger.trace("primaryOwner="+((AppServer)getOriginalObject()).getPrimaryOwner());
            	if (((AppServer)getOriginalObject()).getPrimaryOwner() != null)
            	{
            		result = true;
                	logger.trace("primaryOwner is not null");
                	return result;
            	}
            }
        }  
        catch (Exception e)
        {
        	// Logs the exception with its stack trace and lets the method continue to return false
        	// rather than propagate the failure to the caller.
        	logger.error(e.toString(),e);
        }
        
        // Reached only when no checked attribute was set or an exception was caught; result is
        // false on both paths.
        return result;
    }

}
