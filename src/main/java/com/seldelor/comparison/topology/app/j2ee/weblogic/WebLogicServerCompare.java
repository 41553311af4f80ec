package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares WebLogic server model objects: identity and similarity checks for a
 * WebLogic server and attribute comparison helpers that record differences
 * between two servers.
 */
public class WebLogicServerCompare extends J2EEServerCompare {

    /**
     * Shared by all instances; it only writes debug traces and logs errors that the comparison
     * methods catch.
     */
    static private Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);
    /**
     * Stays null after the no-arg constructor until setOriginalObject is called. equals, hashCode
     * and toString catch the resulting failure rather than throwing it.
     */
    private WebLogicServer originalObject = null;
    
    public WebLogicServerCompare(WebLogicServer object){
        this.originalObject = object;
    }
    
    public WebLogicServerCompare(){        
    }
    
    /**
     * The cast throws ClassCastException for any model object that is not a WebLogicServer, and
     * the field is then left unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (WebLogicServer) mo;
    }

    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two wrappers are equal only when their wrapped objects have equal guids; no other attribute
     * is looked at. A non-ICompare argument, a null argument, a missing object or a null guid
     * makes the cast or the call fail, and that exception is swallowed, so the result is false.
     */
    public boolean equals(Object obj){
        try{
            ICompare iCompare = (ICompare)obj;
            ModelObject modelObject = getOriginalObject();
            ModelObject toModelObject = iCompare.getOriginalObject();
            return (modelObject.getGuid().equals(toModelObject.getGuid()));
        }catch(Exception e){}
        return false;
    }    
    /**
     * Built from the same guid as equals, so equal wrappers hash alike when they are used as map
     * keys. If there is no object or no guid, it falls back to the identity hash. Such a wrapper
     * can never equal another one, so the fallback does not conflict with equals.
     */
    public int hashCode(){
        try{
            ModelObject modelObject = getOriginalObject();            
            return modelObject.getGuid().hashCode();
        }catch(Exception e){}
        return super.hashCode();
    }
    /**
     * Shows the class name and the guid, for example "...WebLogicServerCompare of guid:X". If
     * there is no wrapped object, it falls back to Object.toString.
     */
    public String toString(){
        try{
            return getClass().getName() + " of guid:" +getOriginalObject().getGuid();
        }catch(Exception e){}
        return super.toString();
    }
    
    /*
     * The attributes are checked in groups; the objects are similar as soon as
     * every attribute of one group matches.
     */
    public boolean similarObject(ICompare obj){
        // A null argument is not similar to anything. A non-null argument must wrap a
        // WebLogicServer, or the casts below throw inside each attribute's try block.
        if(obj==null) return false;
        
        try {    
            // Logging only. A failure here, such as a missing guid, is logged and the similarity
            // checks still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // similar1 holds the result of the current group. It is reset to true each time a new
        // group starts, and the method returns whatever the last evaluated group left in it.
        boolean similar1 = true;
        
        
        // fail1 marks a mismatch on the attribute being checked. An exception caught during a
        // check leaves it false, so that attribute does not count as a mismatch.
        boolean fail1 = false;
        logger.debug("attribute name: name");
        // Group one is the name alone. If both sides have a name and the names are equal, the
        // objects are similar and no other group is tried.
        if(similar1){
        
            try{
                Object left = null;  Object right = null;                                          
                if(((WebLogicServer)(getOriginalObject())).hasName()){
                    left = ((WebLogicServer)(getOriginalObject())).getName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicServer)(obj.getOriginalObject())).hasName()){
                    right = ((WebLogicServer)(obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }
                // A value missing on either side, including on both sides, counts as a mismatch.
                // An absent attribute can never make two servers similar.
                if(left == null || right == null){
                    fail1 = true;
                }else if(!(left.equals(right))){
                    fail1 = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
            }
            logger.debug("notSimilar="+fail1);
            similar1 = (similar1 && !(fail1));
        }
        
        // Each later group is only reached when every earlier group has failed. The groups nest,
        // so the order of the groups sets which attributes win.
        if(!(similar1)){
        
                // Group two is primarySAP together with keyName. Both must match.
                similar1 = true;
                fail1 = false;
                logger.debug("attribute name: primarySAP");
                if(similar1){
                
                    try{
                        Object left = null;  Object right = null;                                          
                        if(((WebLogicServer)(getOriginalObject())).hasPrimarySAP()){
                            left = ((WebLogicServer)(getOriginalObject())).getPrimarySAP();
                            logger.debug("left=" + left);
                        }
                        if(((WebLogicServer)(obj.getOriginalObject())).hasPrimarySAP()){
                            right = ((WebLogicServer)(obj.getOriginalObject())).getPrimarySAP();
                            logger.debug("right=" + right);
                        }
                        if(left == null || right == null){
                            fail1 = true;
                        }else{
                            // Bind addresses are matched by BindAddressCompare.similarObject
                            // rather than equals, so two distinct address objects can still match.
                            if(!(new BindAddressCompare(((WebLogicServer)getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((WebLogicServer)obj.getOriginalObject()).getPrimarySAP()))){
                                fail1 = true;
                            }
                        }
                    }catch(Exception e){
                        logger.error(e.toString(), e);
                    }
                    logger.debug("notSimilar="+fail1);
                    similar1 = (similar1 && !(fail1));
                }
                
                // fail1 is reset, but similar1 is carried over. If primarySAP already failed, the
                // keyName block is skipped and the group stays failed.
                fail1 = false;
                logger.debug("attribute name: keyName");
                if(similar1){
                
                    try{
                        Object left = null;  Object right = null;                                          
                        if(((WebLogicServer)(getOriginalObject())).hasKeyName()){
                            left = ((WebLogicServer)(getOriginalObject())).getKeyName();
                            logger.debug("left=" + left);
                        }
                        if(((WebLogicServer)(obj.getOriginalObject())).hasKeyName()){
                            right = ((WebLogicServer)(obj.getOriginalObject())).getKeyName();
                            logger.debug("right=" + right);
                        }
                        if(left == null || right == null){
                            fail1 = true;
                        }else if(!(left.equals(right))){
                            fail1 = true;
                        }
                    }catch(Exception e){
                        logger.error(e.toString(), e);
                    }
                    logger.debug("notSimilar="+fail1);
                    similar1 = (similar1 && !(fail1));
                }
        
                if(!(similar1)){
        
                        // Group three is managedSystemName alone.
                        similar1 = true;
                        fail1 = false;
                        logger.debug("attribute name: managedSystemName");
                        if(similar1){
                        
                            try{
                                Object left = null;  Object right = null;                                          
                                if(((WebLogicServer)(getOriginalObject())).hasManagedSystemName()){
                                    left = ((WebLogicServer)(getOriginalObject())).getManagedSystemName();
                                    logger.debug("left=" + left);
                                }
                                if(((WebLogicServer)(obj.getOriginalObject())).hasManagedSystemName()){
                                    right = ((WebLogicServer)(obj.getOriginalObject())).getManagedSystemName();
                                    logger.debug("right=" + right);
                                }
                                if(left == null || right == null){
                                    fail1 = true;
                                }else if(!(left.equals(right))){
                                    fail1 = true;
                                }
                            }catch(Exception e){
                                logger.error(e.toString(), e);
                            }
                            logger.debug("notSimilar="+fail1);
                            similar1 = (similar1 && !(fail1));
                        }
        
                        if(!(similar1)){
        
                                // Group four is openId alone.
                                similar1 = true;
                                fail1 = false;
                                logger.debug("attribute name: openId");
                                if(similar1){
                                
                                    try{
                                        Object left = null;  Object right = null;                                          
                                        if(((WebLogicServer)(getOriginalObject())).hasOpenId()){
                                            left = ((WebLogicServer)(getOriginalObject())).getOpenId();
                                            logger.debug("left=" + left);
                                        }
                                        if(((WebLogicServer)(obj.getOriginalObject())).hasOpenId()){
                                            right = ((WebLogicServer)(obj.getOriginalObject())).getOpenId();
                                            logger.debug("right=" + right);
                                        }
                                        if(left == null || right == null){
                                            fail1 = true;
                                        }else if(!(left.equals(right))){
                                            fail1 = true;
                                        }
                                    }catch(Exception e){
                                        logger.error(e.toString(), e);
                                    }
                                    logger.debug("notSimilar="+fail1);
                                    similar1 = (similar1 && !(fail1));
                                }
        
                                if(!(similar1)){
        
                                        // Group five is ipAddress together with portNumber.
                                        similar1 = true;
                                        fail1 = false;
                                        logger.debug("attribute name: ipAddress");
                                        if(similar1){
                                        
                                            try{
                                                Object left = null;  Object right = null;                                          
                                                if(((WebLogicServer)(getOriginalObject())).hasIpAddress()){
                                                    left = ((WebLogicServer)(getOriginalObject())).getIpAddress();
                                                    logger.debug("left=" + left);
                                                }
                                                if(((WebLogicServer)(obj.getOriginalObject())).hasIpAddress()){
                                                    right = ((WebLogicServer)(obj.getOriginalObject())).getIpAddress();
                                                    logger.debug("right=" + right);
                                                }
                                                if(left == null || right == null){
                                                    fail1 = true;
                                                }else{
                                                    // IP addresses are matched through
                                                    // IpAddressCompare.similarObject rather than equals.
                                                    if(!(new IpAddressCompare(((WebLogicServer)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((WebLogicServer)obj.getOriginalObject()).getIpAddress()))){
                                                        fail1 = true;
                                                    }
                                                }
                                            }catch(Exception e){
                                                logger.error(e.toString(), e);
                                            }
                                            logger.debug("notSimilar="+fail1);
                                            similar1 = (similar1 && !(fail1));
                                        }
                                        
                                        // This check only runs if the IP address matched, because
                                        // the block is guarded by similar1.
                                        fail1 = false;
                                        logger.debug("attribute name: portNumber");
                                        if(similar1){
                                        
                                            try{
                                                // Port numbers are primitives, so presence comes
                                                // from the has flags instead of a null test. They
                                                // are compared only when both sides have one;
                                                // otherwise the check fails.
                                                boolean left = ((WebLogicServer)(getOriginalObject())).hasPortNumber();
                                                boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasPortNumber();
                                                if(left && right) {
                                                    if(((WebLogicServer)(getOriginalObject())).getPortNumber() != ((WebLogicServer)(obj.getOriginalObject())).getPortNumber()){
                                                        fail1 = true;
                                                    }else{
                                                        
                                                        logger.debug("left=" + ((WebLogicServer)(getOriginalObject())).getPortNumber() +
                                                            "; right=" + ((WebLogicServer)(obj.getOriginalObject())).getPortNumber());
                                                    }
                                                }else{
                                                    fail1 = true;
                                                }
                                            }catch(Exception e){
                                                logger.error(e.toString(), e);
                                            }
                                            logger.debug("notSimilar="+fail1);
                                            similar1 = (similar1 && !(fail1));
                                        }
        
                                        if(!(similar1)){
        
                                                // Group six starts again with ipAddress and adds
                                                // connectsTo. It is the last group tried, so its
                                                // result is what gets returned when all earlier
                                                // groups fail.
                                                similar1 = true;
                                                fail1 = false;
                                                logger.debug("attribute name: ipAddress");
                                                if(similar1){
                                                
                                                    try{
                                                        Object left = null;  Object right = null;                                          
                                                        if(((WebLogicServer)(getOriginalObject())).hasIpAddress()){
                                                            left = ((WebLogicServer)(getOriginalObject())).getIpAddress();
                                                            logger.debug("left=" + left);
                                                        }
                                                        if(((WebLogicServer)(obj.getOriginalObject())).hasIpAddress()){
                                                            right = ((WebLogicServer)(obj.getOriginalObject())).getIpAddress();
                                                            logger.debug("right=" + right);
                                                        }
                                                        if(left == null || right == null){
                                                            fail1 = true;
                                                        }else{
                                                            if(!(new IpAddressCompare(((WebLogicServer)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((WebLogicServer)obj.getOriginalObject()).getIpAddress()))){
                                                                fail1 = true;
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        logger.error(e.toString(), e);
                                                    }
                                                    logger.debug("notSimilar="+fail1);
                                                    similar1 = (similar1 && !(fail1));
                                                }
        
                                                fail1 = false;
                                                logger.debug("attribute name: connectsTo");
                                                if(similar1){
                                                
                                                    try{
                                                        Object left = null;  Object right = null;                                          
                                                        if(((WebLogicServer)(getOriginalObject())).hasConnectsTo()){
                                                            left = ((WebLogicServer)(getOriginalObject())).getConnectsTo();
                                                            logger.debug("left=" + left);
                                                        }
                                                        if(((WebLogicServer)(obj.getOriginalObject())).hasConnectsTo()){
                                                            right = ((WebLogicServer)(obj.getOriginalObject())).getConnectsTo();
                                                            logger.debug("right=" + right);
                                                        }
                                                        if(left == null || right == null){
                                                            fail1 = true;
                                                        }else{
                                                            // The connectsTo servers are matched by
                                                            // SSoftwareServerCompare.similarObject, so this
                                                            // check depends on that class's own grouping rules.
                                                            if(!(new SSoftwareServerCompare(((WebLogicServer)getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((WebLogicServer)obj.getOriginalObject()).getConnectsTo()))){
                                                                fail1 = true;
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        logger.error(e.toString(), e);
                                                    }
                                                    logger.debug("notSimilar="+fail1);
                                                    similar1 = (similar1 && !(fail1));
                                                }
                                                
                                                // Like the checks before it, this is skipped as soon
                                                // as an earlier attribute in the group has failed.
                                                fail1 = false;
                                                logger.debug("attribute name: portNumber");
                                                if(similar1){
                                                
                                                    try{
                                                        boolean left = ((WebLogicServer)(getOriginalObject())).hasPortNumber();
                                                        boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasPortNumber();
                                                        if(!(left) && !(right)) {
                                                            if(((WebLogicServer)(getOriginalObject())).getPortNumber() != ((WebLogicServer)(obj.getOriginalObject())).getPortNumber()){
                                                                fail1 = true;
                                                            }else{
                                                                
                                                                logger.debug("left=" + ((WebLogicServer)(getOriginalObject())).getPortNumber() +
                                                                    "; right=" + ((WebLogicServer)(obj.getOriginalObject())).getPortNumber());
                                                            }
                                                        }else{
                                                            fail1 = true;
                                                        }
                                                    }catch(Exception e){
                                                        logger.error(e.toString(), e);
                                                    }
                                                    logger.debug("notSimilar="+fail1);
                                                    similar1 = (similar1 && !(fail1));
                                                }
        
                                        }
        
                                }
        
                        }
        
                }
                
        }
        
        // True as soon as one group matched completely, otherwise the result of group six.
        return similar1;
               
    }
    
    
    /**
     * Records an HTTPDEnabled difference in compareResults under the key "HTTPDEnabled". Nothing
     * is recorded when neither side has the value or when both values are equal. The ignore flags
     * and the pair map are accepted but not read here. Any exception is logged and no result is
     * added.
     */
    void compareAttribute_HTTPDEnabled(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            boolean left = ((WebLogicServer)(getOriginalObject())).hasHTTPDEnabled();                                        
            boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasHTTPDEnabled();
            // Presence is taken from the has flags because a primitive getter cannot return null
            // to mean absent.
            if((left || right)){
                if(!(left) && right) {
                    // If the value is set on only one side, the missing side is recorded as null.
                    // For example, absent here and true on the other side gives the pair (null,
                    // true).
                    compareResults.addNestedResults("HTTPDEnabled" , new PrimitiveCompareResults(null, ((WebLogicServer)(obj.getOriginalObject())).getHTTPDEnabled()));
                }else if(left && !(right)){
                    compareResults.addNestedResults("HTTPDEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getHTTPDEnabled(), null));
                }else{               
                    if(((WebLogicServer)(getOriginalObject())).getHTTPDEnabled() != ((WebLogicServer)(obj.getOriginalObject())).getHTTPDEnabled()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = HTTPDEnabled");
                        compareResults.addNestedResults("HTTPDEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getHTTPDEnabled(), ((WebLogicServer)(obj.getOriginalObject())).getHTTPDEnabled()));
                    }
                }                               
            }            
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as the HTTPDEnabled comparison, recorded under the key "IIOPEnabled".
     */
    void compareAttribute_IIOPEnabled(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            boolean left = ((WebLogicServer)(getOriginalObject())).hasIIOPEnabled();                                        
            boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasIIOPEnabled();
            if((left || right)){
                if(!(left) && right) {
                    compareResults.addNestedResults("IIOPEnabled" , new PrimitiveCompareResults(null, ((WebLogicServer)(obj.getOriginalObject())).getIIOPEnabled()));
                }else if(left && !(right)){
                    compareResults.addNestedResults("IIOPEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getIIOPEnabled(), null));
                }else{               
                    if(((WebLogicServer)(getOriginalObject())).getIIOPEnabled() != ((WebLogicServer)(obj.getOriginalObject())).getIIOPEnabled()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = IIOPEnabled");
                        compareResults.addNestedResults("IIOPEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getIIOPEnabled(), ((WebLogicServer)(obj.getOriginalObject())).getIIOPEnabled()));
                    }
                }                               
            }            
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as the boolean comparisons, but for an object value. A value is treated as null
     * unless its has flag is set, so a value that is present but unflagged counts as absent.
     */
    void compareAttribute_JDBCLogFileName(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            Object left = null;  Object right = null;                                          
            if(((WebLogicServer)(getOriginalObject())).hasJDBCLogFileName()){
                left = ((WebLogicServer)(getOriginalObject())).getJDBCLogFileName();
                logger.debug("left=" + left);
            }
            if(((WebLogicServer)(obj.getOriginalObject())).hasJDBCLogFileName()){
                right = ((WebLogicServer)(obj.getOriginalObject())).getJDBCLogFileName();
                logger.debug("right=" + right);
            }
            // Both values absent means no difference is recorded. One value absent records a pair
            // with null on that side.
            if(!(left == null && right == null)){
                if(left == null) {
                    compareResults.addNestedResults("JDBCLogFileName" , new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    compareResults.addNestedResults("JDBCLogFileName" , new PrimitiveCompareResults(left, null));
                }else{               
                    // Two present values are compared with equals, so two equal but distinct
                    // objects produce no entry.
                    if(!(left.equals(right))){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = JDBCLogFileName");
                        compareResults.addNestedResults("JDBCLogFileName" , new PrimitiveCompareResults(left, right));
                    }
                }                               
            }            
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as the HTTPDEnabled comparison, recorded under the key "JDBCLoggingEnabled".
     */
    void compareAttribute_JDBCLoggingEnabled(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            boolean left = ((WebLogicServer)(getOriginalObject())).hasJDBCLoggingEnabled();                                        
            boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasJDBCLoggingEnabled();
            if((left || right)){
                if(!(left) && right) {
                    compareResults.addNestedResults("JDBCLoggingEnabled" , new PrimitiveCompareResults(null, ((WebLogicServer)(obj.getOriginalObject())).getJDBCLoggingEnabled()));
                }else if(left && !(right)){
                    compareResults.addNestedResults("JDBCLoggingEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getJDBCLoggingEnabled(), null));
                }else{               
                    if(((WebLogicServer)(getOriginalObject())).getJDBCLoggingEnabled() != ((WebLogicServer)(obj.getOriginalObject())).getJDBCLoggingEnabled()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = JDBCLoggingEnabled");
                        compareResults.addNestedResults("JDBCLoggingEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getJDBCLoggingEnabled(), ((WebLogicServer)(obj.getOriginalObject())).getJDBCLoggingEnabled()));
                    }
                }                               
            }            
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * Same rules as the HTTPDEnabled comparison, recorded under the key
     * "JMSDefaultConnectionFactoriesEnabled".
     */
    void compareAttribute_JMSDefaultConnectionFactoriesEnabled(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            boolean left = ((WebLogicServer)(getOriginalObject())).hasJMSDefaultConnectionFactoriesEnabled();                                        
            boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasJMSDefaultConnectionFactoriesEnabled();
            if((left || right)){
                if(!(left) && right) {
                    compareResults.addNestedResults("JMSDefaultConnectionFactoriesEnabled" , new PrimitiveCompareResults(null, ((WebLogicServer)(obj.getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled()));
                }else if(left && !(right)){
                    compareResults.addNestedResults("JMSDefaultConnectionFactoriesEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled(), null));
                }else{               
                    if(((WebLogicServer)(getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled() != ((WebLogicServer)(obj.getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled()){
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = JMSDefaultConnectionFactoriesEnabled");
                        compareResults.addNestedResults("JMSDefaultConnectionFactoriesEnabled" , new PrimitiveCompareResults(((WebLogicServer)(getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled(), ((WebLogicServer)(obj.getOriginalObject())).getJMSDefaultConnectionFactoriesEnabled()));
                    }
                }                               
            }            
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
    }

}
