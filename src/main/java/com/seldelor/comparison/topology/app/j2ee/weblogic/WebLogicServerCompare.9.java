package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Compares WebLogic server objects attribute by attribute.
 */
public class WebLogicServerCompare
    extends J2EEServerCompare
    {

    private static Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults
    compareObject( ICompare o,
                    boolean includeDynamic,
                    boolean includeDeep,
                    TwoDimensionalMap refMap)
    {
        
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // Resolves each side's model interface by introspection; both names only feed the debug
        // message, so the runtime class of the originals does not matter here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Logging sits in its own try so that a failure while reading a GUID for the message never
        // stops the comparison itself.
        try {
          logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid "+thisOriginalObject.getGuid() +
          "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception e) {
           logger.error(e.toString(), e);
        }
        // The reference map records pairs already visited, so cyclic references between model
        // objects end here instead of recursing forever. The repeat visit returns an empty result
        // naming both originals, which means differences for that pair are reported only once.
        if(refMap.get(this, o) != null) {
           logger.debug("this " + this +" and o " + o + " have been compared already");
           return new ObjectCompareResults(getOriginalObject(), ((WebLogicServerCompare)o).getOriginalObject());
        }
        
        //load all attributes
        thisOriginalObject.getAllAttributes();
        // Both sides load every attribute before any getter is read, so the superclass and the
        // per-attribute checks below see populated values.
        thatOriginalObject.getAllAttributes();
        
        
        // The inherited J2EE server attributes are compared first, and the WebLogic-specific
        // differences are then added to the same result object.
        ObjectCompareResults results =  super.compareObject(o,includeDynamic,includeDeep, refMap);
        
        WebLogicServerCompare obj ;
        // If the other side is not a WebLogic comparator, only the inherited J2EE differences are
        // returned and the WebLogic attributes below are skipped.
        try
        {
            obj = (WebLogicServerCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Each attribute check adds its own nested entry to results. A difference in one attribute
        // does not stop the later checks, so the order of these calls only decides the order in
        // which entries are added.
        compareAttribute_HTTPDEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_IIOPEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_JDBCLogFileName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_JDBCLoggingEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_JMSDefaultConnectionFactoriesEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_SSL(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_TGIOPEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_ZACEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_ZACPublishRoot(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_adminBindAddress(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_cluster(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_clusterWeight(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_completeHTTPMessageTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_completeIIOPMessageTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_completeT3MessageTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultIIOPPassword(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultIIOPUser(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultProtocol(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultSecureProtocol(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultTGIOPPassword(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_defaultTGIOPUser(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_domainLogEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_expectedToRun(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_externalDNSName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_extraRmicOptions(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_helpPageURL(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_idleIIOPConnectionTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_instrumentStackTraceEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_interfaceAddress(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_j2EE12OnlyModeEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_j2EE13WarningEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_javaCompiler(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_javaCompilerPostClassPath(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_javaCompilerPreClassPath(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_listenDelaySecs(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_listenThreadStartDelaySecs(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_logRemoteExceptionsEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_loginTimeout(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_loginTimeoutMillis(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_machine(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_maxHTTPMessageSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_maxIIOPMessageSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_maxT3MessageSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_nativeIOEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_preferredSecondaryGroup(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_replicationGroup(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_reverseDNSAllowed(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_rootDirectory(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_stdoutDebugEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_stdoutEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_stdoutSeverityLevel(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_threadPoolPercentSocketReaders(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_tunnelingClientPingSecs(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_tunnelingClientTimeoutSecs(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_tunnelingEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_txLogFilePrefix(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_validProtocols(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_verboseEJBDeploymentEnabled(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_workspaceShowUserKeysOnly(obj,results,includeDynamic,includeDeep,refMap);
        return results;
    }
   
    /**
     * Compares the workspaceShowUserKeysOnly flag of both servers. The has-check comes first, so a
     * value is only read for a side that actually has it set. If neither side has it, nothing is
     * recorded. If only one side has it, the entry holds that side's value and null for the other,
     * so a value that is present on one side always counts as a difference, even when it equals
     * the default. If both sides have it, an entry is added only when the two values differ, for
     * example true on the left and false on the right.
     */
    void compareAttribute_workspaceShowUserKeysOnly(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       
        // Any exception from the casts or getters is logged and swallowed, so a failure in this
        // one attribute leaves no entry for it and does not abort the rest of the object
        // comparison.
        try {
        boolean left = ((WebLogicServer)getOriginalObject()).hasWorkspaceShowUserKeysOnly();
        boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasWorkspaceShowUserKeysOnly();
        if(left || right) 
        {
           if((left == false) && (right == true)) {
                results.addNestedResults("workspaceShowUserKeysOnly",new PrimitiveCompareResults(null,Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getWorkspaceShowUserKeysOnly())));
           }else if((left == true) && (right == false)) {
              results.addNestedResults("workspaceShowUserKeysOnly",new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getWorkspaceShowUserKeysOnly()),null));
           }else if(((WebLogicServer)getOriginalObject()).getWorkspaceShowUserKeysOnly() != ((WebLogicServer)obj.getOriginalObject()).getWorkspaceShowUserKeysOnly()) {
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = workspaceShowUserKeysOnly");
              results.addNestedResults("workspaceShowUserKeysOnly",new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getWorkspaceShowUserKeysOnly()),Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getWorkspaceShowUserKeysOnly())));
           }
        }
        }catch(Exception ex) {
           logger.error(ex.toString(), ex);
        }
       
    }
   }
