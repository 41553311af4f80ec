/*
 * Compares two WebLogicServer model objects for the comparison framework. compareObject first
 * collects the J2EE-level differences from J2EEServerCompare. When the other comparer is also a
 * WebLogicServerCompare, it then runs one compareAttribute_ helper per WebLogic attribute in a
 * fixed order, and each helper adds a named nested entry to the shared ObjectCompareResults only
 * when its attribute is set on one side alone or differs. The reference-valued attributes (SSL,
 * adminBindAddress, cluster, machine, validProtocols) are handed to comparers created by
 * reflection, and hasNotNullAttr on a subtype's comparer decides whether a class-type difference
 * alone is recorded. similarObject separately decides, from groups of identifying attributes,
 * whether two servers count as the same server. Each compareAttribute_ helper catches and logs its
 * own exceptions, so one failing attribute does not stop the others.
 */
package com.seldelor.comparison.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppProtocolCompare;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares WebLogic server model objects: identity and similarity checks for a
 * WebLogic server and attribute comparison helpers that record differences
 * between two servers.
 */
public class WebLogicServerCompare extends J2EEServerCompare {

    /**
     * Shared by every instance. The helpers use it to log each value they read at debug level,
     * with password values masked, each mismatch as a "Diff =" line naming this class, and each
     * caught exception at error level with its stack trace.
     */
    static private Logger logger = LogFactory.getLogger(WebLogicServerCompare.class);
    /**
     * The server this comparer stands for; it is always the left side, and the argument comparer's
     * object is the right side. It stays null until the one-argument constructor or
     * setOriginalObject supplies it. While it is null, each compareAttribute_ helper throws a
     * NullPointerException on its first has call, logs it and records nothing for that attribute.
     */
    private WebLogicServer originalObject = null;
    
    /**
     * Keeps the given server as the left side, so compareObject or similarObject can be called
     * straight away without a setter call.
     */
    public WebLogicServerCompare(WebLogicServer object){
        this.originalObject = object;
    }
    
    /**
     * Leaves originalObject null. A public no-argument constructor is what Class.newInstance
     * needs, which is how this file builds comparers from class names, so setOriginalObject has to
     * follow before any comparison is run.
     */
    public WebLogicServerCompare(){        
    }
    
    /**
     * The cast makes a model object that is not a WebLogicServer fail here with a
     * ClassCastException, at set time, instead of inside every helper later on; a null argument
     * passes the cast and leaves the comparer unset.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (WebLogicServer) mo;
    }

    /**
     * Returned as ModelObject, which is why every helper casts the value back to WebLogicServer
     * before it reads a WebLogic attribute.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two comparers are equal when their objects have equal guids, whatever the concrete comparer
     * class of obj, as long as it is an ICompare. Any exception on the way is swallowed and yields
     * false: obj not an ICompare, either object null, or a null guid on this side. For example,
     * this comparer and a comparer of another class whose object carries the same guid compare
     * equal.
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
     * Hashes the guid, so comparers that equals treats as equal, because they share a guid, also
     * share a hash code. When the guid cannot be read, the superclass hashCode is used instead.
     */
    public int hashCode(){
        try{
            ModelObject modelObject = getOriginalObject();            
            return modelObject.getGuid().hashCode();
        }catch(Exception e){}
        return super.hashCode();
    }
    /**
     * Class name plus guid. The debug lines that print leftGuid and rightGuid for the nested
     * comparers get their text from this method. If the guid cannot be read, the superclass
     * toString is returned.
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
        // Returns false at once for a null argument. Otherwise it tries up to six groups, each
        // entered only when the group before it failed: name; primarySAP then keyName;
        // managedSystemName; openId; ipAddress then portNumber; ipAddress, connectsTo, then
        // portNumber. Inside a group an attribute is examined only while similar1 is still true,
        // so the first mismatch skips the rest of that group. A group matches only if each of its
        // attributes is set on both servers and agrees.
        if(obj==null) return false;
        
        // This block only feeds the debug line. A failure to read either guid, for example on an
        // unset object, is logged, and the comparison still goes ahead.
        try {    
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        // Verdict for the group being tried. It starts true so that the first attribute of a group
        // gets examined, and each check can only turn it false.
        boolean similar1 = true;
        
        
        // fail1 marks a mismatch on the attribute being checked. An exception caught during a
        // check sets it, so that attribute counts as a mismatch.
        boolean fail1 = false;
        logger.debug("attribute name: name");
        // Group one is name alone. If it matches, none of the later groups runs and the method
        // returns true.
        if(similar1){
        
            try{
                Object left = null;  Object right = null;                                          
                // The casts assume both comparers hold WebLogicServer objects. Any other model
                // object throws a ClassCastException here, which the catch below turns into a name
                // mismatch.
                if(((WebLogicServer)(getOriginalObject())).hasName()){
                    left = ((WebLogicServer)(getOriginalObject())).getName();
                    logger.debug("left=" + left);
                }
                if(((WebLogicServer)(obj.getOriginalObject())).hasName()){
                    right = ((WebLogicServer)(obj.getOriginalObject())).getName();
                    logger.debug("right=" + right);
                }
                // An unset name on either side is a mismatch, so two servers that both lack a name
                // do not match on it. For example, left "a" with right unset fails just as "a"
                // against "b" does.
                if(left == null || right == null){
                    fail1 = true;
                }else if(!(left.equals(right))){
                    fail1 = true;
                }
            }catch(Exception e){
                logger.error(e.toString(), e);
                fail1 = true;
            }
            logger.debug("notSimilar="+fail1);
            // Folds this attribute's outcome into the group verdict: the verdict stays true only
            // if it was true before and this check passed.
            similar1 = (similar1 && !(fail1));
        }
        
        // Group two, primarySAP then keyName, is tried only when name did not match.
        if(!(similar1)){
        
                // Both flags are reset so the new group starts clean. Without the reset, the
                // failure of the group before would already mark this group as failed, and its own
                // checks would all be skipped.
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
                            // primarySAP values are compared by BindAddressCompare.similarObject,
                            // not by equals, so two distinct bind-address objects match when that
                            // comparer finds them similar. The getters are called again here
                            // instead of reusing left and right.
                            if(!(new BindAddressCompare(((WebLogicServer)getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((WebLogicServer)obj.getOriginalObject()).getPrimarySAP()))){
                                fail1 = true;
                            }
                        }
                    }catch(Exception e){
                        logger.error(e.toString(), e);
                        fail1 = true;
                    }
                    logger.debug("notSimilar="+fail1);
                    similar1 = (similar1 && !(fail1));
                }
                
                // fail1 is reset before the second attribute of the same group. keyName is only
                // examined if primarySAP passed, because the similar1 test below skips it
                // otherwise.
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
                        // Same rule as for name: keyName has to be set on both servers and be
                        // equal by equals, or the group fails.
                        if(left == null || right == null){
                            fail1 = true;
                        }else if(!(left.equals(right))){
                            fail1 = true;
                        }
                    }catch(Exception e){
                        logger.error(e.toString(), e);
                        fail1 = true;
                    }
                    logger.debug("notSimilar="+fail1);
                    similar1 = (similar1 && !(fail1));
                }
        
                // Group three is managedSystemName alone. It is tried only when primarySAP or
                // keyName failed.
                if(!(similar1)){
        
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
                                fail1 = true;
                            }
                            logger.debug("notSimilar="+fail1);
                            similar1 = (similar1 && !(fail1));
                        }
        
                        // Group four is openId alone. It is tried only when managedSystemName did
                        // not match.
                        if(!(similar1)){
        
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
                                        fail1 = true;
                                    }
                                    logger.debug("notSimilar="+fail1);
                                    similar1 = (similar1 && !(fail1));
                                }
        
                                // Group five is ipAddress then portNumber. It is tried only when
                                // openId did not match.
                                if(!(similar1)){
        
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
                                                    // ipAddress values are compared by
                                                    // IpAddressCompare.similarObject, so whether two
                                                    // address objects count as the same is left to that
                                                    // comparer.
                                                    if(!(new IpAddressCompare(((WebLogicServer)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((WebLogicServer)obj.getOriginalObject()).getIpAddress()))){
                                                        fail1 = true;
                                                    }
                                                }
                                            }catch(Exception e){
                                                logger.error(e.toString(), e);
                                                fail1 = true;
                                            }
                                            logger.debug("notSimilar="+fail1);
                                            similar1 = (similar1 && !(fail1));
                                        }
                                        
                                        // Reset before portNumber, which is examined only when
                                        // ipAddress passed.
                                        fail1 = false;
                                        logger.debug("attribute name: portNumber");
                                        if(similar1){
                                        
                                            try{
                                                // The port check tests the has flags instead of null
                                                // and compares the two values with !=. Both ports
                                                // have to be set and equal: 7001 against 7001
                                                // passes, 7001 against 7002 fails, and a port set on
                                                // one side only fails as well.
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
                                                fail1 = true;
                                            }
                                            logger.debug("notSimilar="+fail1);
                                            similar1 = (similar1 && !(fail1));
                                        }
        
                                        // Group six checks ipAddress, connectsTo and portNumber in
                                        // that order. It is tried only when group five failed, and
                                        // each check follows the same rules as before.
                                        if(!(similar1)){
        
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
                                                        fail1 = true;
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
                                                            // connectsTo values are compared by
                                                            // SSoftwareServerCompare.similarObject, so the
                                                            // decision again rests with the comparer for that
                                                            // type.
                                                            if(!(new SSoftwareServerCompare(((WebLogicServer)getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((WebLogicServer)obj.getOriginalObject()).getConnectsTo()))){
                                                                fail1 = true;
                                                            }
                                                        }
                                                    }catch(Exception e){
                                                        logger.error(e.toString(), e);
                                                        fail1 = true;
                                                    }
                                                    logger.debug("notSimilar="+fail1);
                                                    similar1 = (similar1 && !(fail1));
                                                }
                                                
                                                // Last check of group six. It is reached only if
                                                // ipAddress and connectsTo both passed.
                                                fail1 = false;
                                                logger.debug("attribute name: portNumber");
                                                if(similar1){
                                                
                                                    try{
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
                                                        fail1 = true;
                                                    }
                                                    logger.debug("notSimilar="+fail1);
                                                    similar1 = (similar1 && !(fail1));
                                                }
        
                                        }
        
                                }
        
                        }
        
                }
                
        }
        
        // true means one of the groups matched. false means every group was tried in turn and
        // group six failed as well.
        return similar1;
               
    }
    
    
    /**
     * Records HTTPDEnabled when it differs. Presence comes from the has flags, so a value that is
     * set counts even when it is false. Neither set records nothing; only right set records (null,
     * right value); only left set records (left value, null); both set records both values only
     * when they differ by !=. For example, left unset and right false records (null, false). The
     * Diff debug line is written only for the both-set mismatch.
     */
    void compareAttribute_HTTPDEnabled(WebLogicServerCompare obj, ObjectCompareResults compareResults,
                            boolean ignoreDynamicAttributes, boolean ignoreDeepRelationships,
                            TwoDimensionalMap mapOfObjToObjPairCheckedForComparison) {
        try{
            boolean left = ((WebLogicServer)(getOriginalObject())).hasHTTPDEnabled();                                        
            boolean right = ((WebLogicServer)(obj.getOriginalObject())).hasHTTPDEnabled();
            if((left || right)){
                if(!(left) && right) {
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
     * Same four outcomes as the HTTPDEnabled helper, keyed "IIOPEnabled". For example, both set
     * with left true and right false records (true, false), while both set to true records
     * nothing.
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
     * Values read as Object follow a null-based pattern. A value counts only when its has flag is
     * set and the getter returns non-null, so a value that is set but null is treated as unset.
     * Two present values are recorded only when equals says they differ; for example, "jdbc.log"
     * against "jdbc2.log" records both names, and one present value is recorded against null.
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
            // Both absent means no entry, and this includes the case where both servers set the
            // attribute to null.
            if(!(left == null && right == null)){
                if(left == null) {
                    compareResults.addNestedResults("JDBCLogFileName" , new PrimitiveCompareResults(null, right));
                }else if(right == null){
                    compareResults.addNestedResults("JDBCLogFileName" , new PrimitiveCompareResults(left, null));
                }else{               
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
     * Flag-based pattern as in the HTTPDEnabled helper, keyed "JDBCLoggingEnabled". An entry
     * appears when exactly one server sets the attribute, or when both set it to different values.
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
     * Flag-based pattern keyed "JMSDefaultConnectionFactoriesEnabled". For example, left set to
     * true and right unset records (true, null), even though no two values conflict.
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


	//--------------------------------------------------------------------------
	// comparison of object attributes

	/**
	 * Compare the object's SSL Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_SSL(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// SSL holds a model object, so beyond presence the two values are compared in depth by a
		// comparer chosen at run time, and the class types are checked when that finds nothing.
		// Presence on one side only is recorded as an ObjectCompareResults with null for the
		// missing side. Both absent, or both the same object according to
		// CompareUtil.isSameObject, records nothing.
		try {
            Object left = null;
            Object right = null;
			if ( ((WebLogicServer)getOriginalObject()).hasSSL() ) {
				left = (Object) ((WebLogicServer)getOriginalObject()).getSSL();
                    logger.debug("left="+left);
			}
			if ( ((WebLogicServer)obj.getOriginalObject()).hasSSL() ) {
				right = (Object) ((WebLogicServer)obj.getOriginalObject()).getSSL();
                    logger.debug("right="+right);
			}

			// Unlike the flag-based helpers, one-sided entries here use ObjectCompareResults and
			// also write the Diff debug line.
			if (left == null && right != null) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = SSL");
				results.addNestedResults("SSL", new ObjectCompareResults(null, right) );
			}
			else if (left != null && right == null) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = SSL");
				results.addNestedResults("SSL", new ObjectCompareResults(left, null) );
			}
			else if (left == null && right == null) {
				// both unset: nothing to compare
			}
			else if (CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) ) {
				// same object: nothing to compare
			}
			else {
				// Go further to compare the 2 SSL objects
			 	ICompare compareLeft = null;
				ICompare compareRight = null;
				ObjectCompareResults r = null;
				// The choice of comparer and the class-type case below both depend on the model
				// interfaces of the two values, not on their implementation classes.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( (Object)left );
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( (Object)right );

				// From the two interfaces and the declared type of the attribute, CompareUtil
				// returns a case number keyed to a comparer class name. Judging by the switch's
				// log messages, cases 1 to 4 are same type, left supertype, right supertype and
				// siblings, 5 is null, and 6 is an unsupported pairing.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings" );
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the iterator yields is used, and any further entries are
				// ignored. An empty map makes next() throw a NoSuchElementException, which the
				// outer catch logs, and SSL then gets no entry.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				// Both sides get a fresh comparer of the same class, so compareObject compares
				// like with like. Creating it reflectively needs a public no-argument constructor;
				// a missing class or a failed construction ends this helper through the catch.
				compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject( (ModelObject)left );
				compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject( (ModelObject)right );
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute SSL");
                // The deep comparison gets the caller's flags and the same refMap, so the nested
                // comparison shares that map with this one.
                r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Any attribute difference in the SSL objects is reported by itself and the method
                // returns. The class-type check below therefore runs only when the deep comparison
                // found nothing.
                if ( !r.isEmpty() ) {
                    results.addNestedResults("SSL", r );
					return;
		        }

				// From here on r is empty, and the cases decide whether a class-type difference
				// alone is worth recording. The rule throughout: the difference is recorded only
				// when the object of the more specific type has some attribute set, as reported by
				// hasNotNullAttr of the comparer for that type.
				boolean diff = false;
				String leftCompareClassName = null;
				String rightCompareClassName = null;

				switch (compareCase.intValue())  {
				 	// Same interface on both sides and no attribute difference, so there is
				 	// nothing to record.
				 	case 1:
						logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
						break;
					// Left is the supertype, so the right object may carry attributes that the
					// shared comparer never looked at.
					case 2:
						logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
						// Tries the comparer for the right object's own interface first; if it
						// reports any set attribute, the type difference is recorded straight
						// away.
						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
						compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject( (ModelObject)right );
				 		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
							// The type difference is added to r as the left interface name against
							// the right interface name, and r is then recorded as the SSL entry.
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							// Walks from the right object's interface toward the left one, asking
							// the comparer at each intermediate interface whether an attribute is
							// set. With left A and right C, where C extends B and B extends A: C's
							// interfaces give B, B is a subtype of A, so B's comparer is asked. If
							// B's comparer finds nothing, the while loop restarts from B, whose
							// interfaces give A, the root itself; that logs a warning and stops
							// without recording anything.
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean ctd = true;
							int i;

							// ctd stays true until the root is reached, a type difference is
							// recorded, or the last interface at a level lies outside the root's
							// hierarchy. Each pass restarts from the last interface the for loop
							// looked at.
							while ( ctd ) {
								// NOTE: we have to follow down the inheritance chain
								// so as not to skip any attribute:

								// the specified class implements 1 or more interfaces
								// java.lang.Class.getInterfaces() returns an array of Class objects that represent all
								// the interfaces implemented by the class or interface represented by this Class object.
								Class[] supers = sClass.getInterfaces();

								for (i=0; i<supers.length; i++) {
									logger.trace("supers["+i+"] name: " + supers[i].getName());

									// java.lang.Class.getName - Returns the name of the entity represented by this Class object
									// as a String.
									if ( supers[i].getName().equals(rootCls.getName()) ) {
										// Reaching the left interface itself means no level on the
										// way had an attribute set. The code treats this as an
										// unexpected case and only logs it.
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
										ctd = false;
										break;
									}
									// sClass moves to this interface, so the next pass of the
									// while loop, if there is one, starts from the last interface
									// examined at this level.
									sClass = supers[i];
									// An interface outside the left type's hierarchy gets no
									// comparer. Only when the last interface at this level is also
									// outside is the walk given up, with a warning.
									if ( !rootCls.isAssignableFrom(sClass) )  // also covers the case where we're done - reached root
									{
										if (i == supers.length-1) {
											logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
											ctd = false;
										}
									}
									else  // within inheritance level
									{
										// This interface is inside the hierarchy, so its comparer
										// is asked whether the right object has any attribute set
										// at that level.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject( (ModelObject)right );
								 		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("SSL", r  );
										ctd = false;
										break;
									}
								} // for Class[] supers loop
							} // while loop
						} // else - subclass attr are empty
						break;
					// Mirror of case 2 with the sides swapped. Right is the supertype, so the left
					// object's own interface is probed first, and then its ancestors up to the
					// right interface.
					case 3:
						logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject( (ModelObject)left );
				 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						if ( diff ) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							Class sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(rightActualClass.getName());
							boolean ctd = true;
							int i;

							while ( ctd ) {
								// NOTE: we have to follow down the inheritance chain
								// so as not to skip any attribute:

								// the specified class implements 1 or more interfaces
								// java.lang.Class.getInterfaces() returns an array of Class objects that represent all
								// the interfaces implemented by the class or interface represented by this Class object.
								Class[] supers = sClass.getInterfaces();

						        for (i=0; i<supers.length; i++) {

									logger.trace("supers["+i+"] name: " + supers[i].getName());

									// java.lang.Class.getName - Returns the name of the entity represented by this Class object
									// as a String.
									if ( supers[i].getName().equals(rootCls.getName()) ) {
										logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
										ctd = false;
										break;
									}
									sClass = supers[i];

									if ( !rootCls.isAssignableFrom(sClass) )  // also covers the case where we're done - reached root
									{
										if (i == supers.length-1) {
											logger.warning( "UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName() );
											ctd = false;
										}
									}									
									else  // within inheritance level
									{
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName() );
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject( (ModelObject)left );
								 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if ( diff ) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
										results.addNestedResults("SSL", r  );
										ctd = false;
										break;
									}
								} // for Class[] supers loop
							} // while loop
						}	  // else - subclass attr are empty

						break;
					// Sibling types, where neither covers the other. Each object's own comparer is
					// asked in turn, left first. The type difference is recorded as soon as either
					// one reports a set attribute, and a warning is logged when neither does.
					case 4:
						logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName() );
						compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
						compareLeft.setOriginalObject( (ModelObject)left );
				 		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if ( diff ) {
							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
							results.addNestedResults("SSL", r  );
						}
						else {
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName() );
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject)right );
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if ( diff  ) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()) );
								results.addNestedResults("SSL", r  );
							}
							else {
								logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
							}
						}
						break;
					// A null value should already have ended this helper at the null checks above,
					// so this case is only logged and nothing is recorded.
					case 5:
						logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
						break;
					// Type pairs that CompareUtil does not support are logged and not recorded;
					// with r empty, SSL gets no entry.
					case 6:
						logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")" );
						break;
				} // switch
 		   	} // else if
		}
		catch ( Exception e ) {
		    // Any failure in the reflective steps or the comparisons is logged, including a
		    // ClassCastException when a value is cast to ModelObject, and SSL gets no entry.
		    // compareObject still runs the remaining helpers afterwards.
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's TGIOPEnabled Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_TGIOPEnabled(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Flag-based pattern keyed "TGIOPEnabled", with the mismatch test folded into the last
		// else-if. Neither set records nothing, one set is recorded against null, and both set
		// records only values that differ.
		try {
        	boolean left = ((WebLogicServer)getOriginalObject()).hasTGIOPEnabled();
        	boolean right = ((WebLogicServer)obj.getOriginalObject()).hasTGIOPEnabled();
        	if ( left || right ) {
				if ( !left && right ) {
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled()) );
				}
				else if ( left && !right ) {
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getTGIOPEnabled(), null) );
				}
				else if ( ((WebLogicServer)getOriginalObject()).getTGIOPEnabled() !=
			            ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled() ) {
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = TGIOPEnabled");
					results.addNestedResults("TGIOPEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getTGIOPEnabled(),
                                ((WebLogicServer)obj.getOriginalObject()).getTGIOPEnabled() ) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's ZACEnabled Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_ZACEnabled(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Flag-based pattern keyed "ZACEnabled". For example, both set to false records nothing,
		// while left false with right unset records (false, null).
		try {
        	boolean left = ((WebLogicServer)getOriginalObject()).hasZACEnabled();
        	boolean right = ((WebLogicServer)obj.getOriginalObject()).hasZACEnabled();
        	if ( left || right ) {
	        	if ( !left && right ) {
	                	results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getZACEnabled()) );
	        	}
	        	else if ( left && !right ) {
	                	results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getZACEnabled(), null) );
	        	}
				else if ( ((WebLogicServer)getOriginalObject()).getZACEnabled() !=
			            ((WebLogicServer)obj.getOriginalObject()).getZACEnabled() ) {
                                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = ZACEnabled");
					results.addNestedResults("ZACEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getZACEnabled(),
                                ((WebLogicServer)obj.getOriginalObject()).getZACEnabled() ) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

	/**
	 * Compare the object's ZACPublishRoot Attribute for cases that might result in further compare
	 *
	 * @param obj WebLogicServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_ZACPublishRoot(WebLogicServerCompare obj, ObjectCompareResults results,
	                        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Value pattern keyed "ZACPublishRoot". A value counts only when it is set and non-null,
		// and two present values are recorded when equals says they differ; "/zac" against "/zac"
		// records nothing.
		try {
			Object left = null;
			Object right = null;
			if ( ((WebLogicServer)getOriginalObject()).hasZACPublishRoot() ) {
				left = (Object) ((WebLogicServer)getOriginalObject()).getZACPublishRoot();
				logger.debug("left="+left);
			}
			if ( ((WebLogicServer)obj.getOriginalObject()).hasZACPublishRoot() ) {
				right = (Object) ((WebLogicServer)obj.getOriginalObject()).getZACPublishRoot();
                    logger.debug("right="+right);
			}
			if (left != null || right != null) {
				if (left == null) {
    				results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(null, right) );
				}
				else if (right == null) {
					results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(left, null) );
				}
				else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = ZACPublishRoot");
					results.addNestedResults("ZACPublishRoot", new PrimitiveCompareResults(left, right) );
				}
			}
		}
		catch ( Exception e ) {
		    logger.error(e.toString(),e);
        } // catch
	}

    /**
     * Same scheme as the SSL helper, for a BindAddress value. Presence on one side only is
     * recorded as an ObjectCompareResults. Two different objects are compared in depth by a
     * comparer chosen from their interfaces, and an empty deep result falls through to the
     * class-type cases. Unlike the SSL helper there is no early return; the class-type check sits
     * in the else branch instead.
     */
    void compareAttribute_adminBindAddress(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			Object left = null;
			Object right = null;
            // Writing "== true" gives the same result as testing the has flag directly.
            if(((WebLogicServer)getOriginalObject()).hasAdminBindAddress() == true)
            {
               left = (((WebLogicServer)getOriginalObject()).getAdminBindAddress());
               logger.debug("left=" + left);
            }
            if(((WebLogicServer)obj.getOriginalObject()).hasAdminBindAddress() == true)
            {
              right = (((WebLogicServer)obj.getOriginalObject()).getAdminBindAddress());
              logger.debug("right=" + right);
            }
  
            // adminBindAddress present only on the right is recorded with null for the left; the
            // next branch covers the reverse.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = adminBindAddress");
                results.addNestedResults("adminBindAddress", new ObjectCompareResults(null, right));
            } 
            else if(left != null && right == null) 
            { 
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = adminBindAddress");
              results.addNestedResults("adminBindAddress", new ObjectCompareResults(left, null)); 
            } 
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
            {  
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // The declared type of adminBindAddress is passed as the base, and CompareUtil
                // picks the case and the comparer class from the two interfaces relative to it.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // As in the SSL helper, only the first key is read. An empty map throws here, the
                // catch logs it, and adminBindAddress gets no entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute adminBindAddress");
                // Deep comparison with the same flags and refMap. A non-empty result is recorded
                // as it is, and the class-type cases are skipped.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
                if(!r.isEmpty())
                {
                    // attribute objects differ
                    results.addNestedResults("adminBindAddress", r);
                }
                else {                  
                    // check sub class attr in case either one is a substitutable
                    // compare cases: 1 same class type, 2 left is super class type, 3 right is super class type,
                    // 4 sibling class type, 5 null, 6 not supported
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    // The Integer case number is unboxed for the switch, so a null key would throw
                    // a NullPointerException here and be logged by the catch.
                    switch(compareCase)
                    {
                        case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                 break;
                        case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check right sub class
                                 // first, try to comapre right object with the callee (or base of top level of comparer hierarchy) 
                                 // to detect right could be a subclass of a class of the caller/base/top (or its super class hierarchy)
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);          
                                 // The right object's own comparer decides first; one set
                                 // attribute there is enough to record the type difference.
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     // if attr of right sub class is null, then we need to do additional check whether the left could be a subclass of ...               
                                     Class sClass = rightActualClass; // start with the class type of right object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         // Each pass lists the interfaces that sClass extends.
                                         // sClass is reassigned inside the for loop, so the next
                                         // pass climbs from the last interface examined.
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals(rootCls.getName()) == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           // An interface that is not a subtype of the left type
                                           // is skipped with continue, so no comparer is built for
                                           // it. The walk ends with a warning only when that
                                           // interface was the last one at this level.
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of right is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right);      
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("adminBindAddress", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        // Repeats case 2 with the roles swapped. The left object is the more
                        // specific one, so its comparers are asked, climbing from its interface
                        // toward the right interface.
                        case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);          
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     // if attr of left sub class is null, then we need to do additional check whether the right could be a subclass of ...
                                     Class sClass = leftActualClass; // start with the class type of left object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     // The root is loaded by name from the right interface; a
                                     // ClassNotFoundException here goes to the outer catch, and
                                     // nothing is recorded.
                                     Class rootCls = Class.forName(rightActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals(rootCls.getName()) == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of left is null, then diff = false and continue with other interfaces of the checked class  
                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject)left);          
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("adminBindAddress", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        // Siblings: the left object's comparer is asked first, and the right one
                        // only when the left has nothing set. If either finds a set attribute, the
                        // type difference is recorded.
                        case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);                     
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("adminBindAddress", r);
                                 }
                                 else
                                 {
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject)right);    
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff == true)
                                     {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("adminBindAddress", r);
                                     }
                                     else
                                     {
                                         // This should never happen - both delta are same (null)
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                      
                                     }
                                 }
                                 break;
                        // Cases 5 and 6 only log; with r empty, adminBindAddress gets no entry.
                        case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                        case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;                                        
                        // Case numbers outside 1 to 6 fall through here without logging and add
                        // nothing.
                        default: break;
                    }                                      
                }   
            }
	    }
	    catch(Exception e){
	        logger.error(e.toString(), e);
	    }
    }
    
    /**
     * Same structure as the adminBindAddress helper, for the cluster reference, with
     * WebLogicCluster as the declared base type and entries keyed "cluster".
     */
    void compareAttribute_cluster(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
		try
		{
			Object left = null;
			Object right = null;
            if(((WebLogicServer)getOriginalObject()).hasCluster() == true)
            {
               left = (((WebLogicServer)getOriginalObject()).getCluster());
               logger.debug("left=" + left);
            }
            if(((WebLogicServer)obj.getOriginalObject()).hasCluster() == true)
            {
              right = (((WebLogicServer)obj.getOriginalObject()).getCluster());
              logger.debug("right=" + right);
            }
  
            // An ObjectCompareResults with null on the left marks a cluster present only on the
            // right server; the branch below handles the reverse.
            if(left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = cluster");
                results.addNestedResults("cluster", new ObjectCompareResults(null, right));
            } 
            else if(left != null && right == null) 
            { 
              logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = cluster");
              results.addNestedResults("cluster", new ObjectCompareResults(left, null)); 
            } 
            else if((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) 
            {  
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                // CompareUtil chooses the case and the comparer class for the two cluster
                // interfaces relative to WebLogicCluster.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // First key only. An empty map throws, the catch logs it, and no cluster entry is
                // added.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                logger.debug("****** calling compareObject for attribute cluster");
                // A non-empty result means the cluster objects themselves differ, and it is
                // recorded directly under "cluster".
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
                if(!r.isEmpty())
                {
                    // attribute objects differ
                    results.addNestedResults("cluster", r);
                }
                else {                  
                    // check sub class attr in case either one is a substitutable
                    // compare cases: 1 same class type, 2 left is super class type, 3 right is super class type,
                    // 4 sibling class type, 5 null, 6 not supported
                    boolean diff = false;
                    String leftCompareClassName = null;
                    String rightCompareClassName = null;
                    switch(compareCase)
                    {
                        case 1 : logger.debug("COMPARE_SAME_CLASS_TYPE. break."); 
                                 break;
                        // The left cluster is of the supertype, so the right cluster's own
                        // comparer is asked for set attributes first, and then the comparers of
                        // its ancestors toward the left interface.
                        case 2 : logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check right sub class
                                 // first, try to comapre right object with the callee (or base of top level of comparer hierarchy) 
                                 // to detect right could be a subclass of a class of the caller/base/top (or its super class hierarchy)
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)right);          
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     // if attr of right sub class is null, then we need to do additional check whether the left could be a subclass of ...               
                                     Class sClass = rightActualClass; // start with the class type of right object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     Class rootCls = Class.forName(leftActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals(rootCls.getName()) == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           // Skipping non-subtypes with continue means no comparer
                                           // is built for interfaces outside the left type's
                                           // hierarchy.
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of right is null, then diff = false and continue with other interfaces of the checked class  
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject)right);      
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("cluster", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        // Mirrors case 2: the left cluster is the more specific object, so the
                        // left side is probed, from its own interface upward.
                        case 3 : logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);          
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     // if attr of left sub class is null, then we need to do additional check whether the right could be a subclass of ...
                                     Class sClass = leftActualClass; // start with the class type of left object (and its super classes)
                                     logger.trace("sClass name: " + sClass.getName());
                                     Class rootCls = Class.forName(rightActualClass.getName());
                                     boolean ctd = true;
                                     while(ctd)
                                     {
                                         Class[] supers = sClass.getInterfaces();
                                         for(int i=0; i<supers.length; i++)
                                         {  
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());                         
                                           if(supers[i].getName().equals(rootCls.getName()) == true)
                                           {
                                               // this should never happen
                                               logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                               ctd = false;
                                               break;    
                                           }
                                         
                                           sClass = supers[i]; // use sibling or super for the next run
                                           if(rootCls.isAssignableFrom(sClass) == false)
                                           {
                                               if(i == (supers.length-1))
                                               {
                                                   // loop thru all interfaces of this class hierarchy, nothing could be assigned to the root   
                                                   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                   ctd = false;
                                               }
                                               continue;                      
                                           }
  
                                           // if attr of checked super class of left is null, then diff = false and continue with other interfaces of the checked class  
                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                           compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject)left);          
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff == true)
                                           {
                                               // reason for diff is the class hierarchy of the supers[i] contains interfaces other than what were checked already
                                               // otherwise, diff should be false
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                               results.addNestedResults("cluster", r);
                                               ctd = false;
                                               break;                      
                                           }    
                                         }
                                     }
                                 }
                                 break;
                        // Sibling cluster types: the left comparer goes first, and the right one
                        // is asked only when the left reports nothing set.
                        case 4 : logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                 // check left sub class
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)left);                     
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                 if(diff == true)
                                 {  
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("cluster", r);
                                 }
                                 else
                                 {
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject)right);    
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff == true)
                                     {
                                         r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                         results.addNestedResults("cluster", r);
                                     }
                                     else
                                     {
                                         // This should never happen - both delta are same (null)
                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");                                      
                                     }
                                 }
                                 break;
                        // The null and unsupported cases only log, and no cluster entry is added.
                        case 5 : logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                 break;
                        case 6 : logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 break;                                        
                        default: break;
                    }                                      
                }   
            }
	    }
	    catch(Exception e){
	        logger.error(e.toString(), e);
	    }
    }

    /*
     * WebLogicServerCompare Class
     * Compares two instances of com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer attribute by attribute
     */

	void compareAttribute_clusterWeight
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Flag-based pattern keyed "clusterWeight", with each value wrapped by Integer.valueOf
		// before it goes into PrimitiveCompareResults. Both set to 100 records nothing; left 100
		// and right 50 records (100, 50); left unset and right 50 records (null, 50).
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasClusterWeight();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasClusterWeight();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getClusterWeight())));
				else if (here && ! there)
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getClusterWeight()),null));
				else if (((WebLogicServer)getOriginalObject()).getClusterWeight() != (((WebLogicServer)obj.getOriginalObject()).getClusterWeight()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = clusterWeight");
					results.addNestedResults("clusterWeight", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getClusterWeight()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getClusterWeight())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same Integer-wrapping flag pattern, keyed "completeHTTPMessageTimeout". A timeout set on one
	 * server only is recorded against null.
	 */
	void compareAttribute_completeHTTPMessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteHTTPMessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteHTTPMessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeHTTPMessageTimeout");
					results.addNestedResults("completeHTTPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteHTTPMessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteHTTPMessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern for the IIOP message timeout: 480 against 480 records nothing, 480 against 60
	 * records (480, 60).
	 */
	void compareAttribute_completeIIOPMessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteIIOPMessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteIIOPMessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeIIOPMessageTimeout");
					results.addNestedResults("completeIIOPMessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteIIOPMessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteIIOPMessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern, keyed "completeT3MessageTimeout". The Diff line is logged only when both
	 * servers set differing values.
	 */
	void compareAttribute_completeT3MessageTimeout
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasCompleteT3MessageTimeout();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasCompleteT3MessageTimeout();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(null,Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout())));
				else if (here && ! there)
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout()),null));
				else if (((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout() != (((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = completeT3MessageTimeout");
					results.addNestedResults("completeT3MessageTimeout", new PrimitiveCompareResults(Integer.valueOf(((WebLogicServer)getOriginalObject()).getCompleteT3MessageTimeout()),Integer.valueOf(((WebLogicServer)obj.getOriginalObject()).getCompleteT3MessageTimeout())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "defaultIIOPPassword": a value is present when it is set and non-null,
	 * and two present values are recorded when equals says they differ. The debug lines show only
	 * whether a value is there, never the value itself.
	 */
	void compareAttribute_defaultIIOPPassword
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultIIOPPassword()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultIIOPPassword();
				// password values are masked in the log
				logger.debug("left=" + (here == null ? null : "********"));
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultIIOPPassword()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultIIOPPassword();
				logger.debug("right=" + (there == null ? null : "********"));
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultIIOPPassword");
					results.addNestedResults("defaultIIOPPassword", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "defaultIIOPUser". For example, "admin" on the left and unset on the
	 * right records ("admin", null).
	 */
	void compareAttribute_defaultIIOPUser
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultIIOPUser()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultIIOPUser();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultIIOPUser()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultIIOPUser();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultIIOPUser");
					results.addNestedResults("defaultIIOPUser", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "defaultProtocol". Values are compared with equals exactly as read, with
	 * no normalising first.
	 */
	void compareAttribute_defaultProtocol
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultProtocol()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultProtocol();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultProtocol()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultProtocol();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultProtocol");
					results.addNestedResults("defaultProtocol", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "defaultSecureProtocol". Set-but-null and unset count alike as absent.
	 */
	void compareAttribute_defaultSecureProtocol
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultSecureProtocol()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultSecureProtocol();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultSecureProtocol()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultSecureProtocol();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultSecureProtocol");
					results.addNestedResults("defaultSecureProtocol", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same masked-logging value pattern as the IIOP password helper, keyed "defaultTGIOPPassword".
	 */
	void compareAttribute_defaultTGIOPPassword
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultTGIOPPassword()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultTGIOPPassword();
				// password values are masked in the log
				logger.debug("left=" + (here == null ? null : "********"));
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultTGIOPPassword()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultTGIOPPassword();
				logger.debug("right=" + (there == null ? null : "********"));
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultTGIOPPassword");
					results.addNestedResults("defaultTGIOPPassword", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "defaultTGIOPUser"; one present user is recorded against null, and two
	 * are recorded only when equals says they differ.
	 */
	void compareAttribute_defaultTGIOPUser
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasDefaultTGIOPUser()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getDefaultTGIOPUser();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasDefaultTGIOPUser()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getDefaultTGIOPUser();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = defaultTGIOPUser");
					results.addNestedResults("defaultTGIOPUser", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag pattern with Boolean.valueOf wrapping, keyed "domainLogEnabled". For example, left true
	 * and right false records (true, false).
	 */
	void compareAttribute_domainLogEnabled
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasDomainLogEnabled();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasDomainLogEnabled();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(null,Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled())));
				else if (here && ! there)
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getDomainLogEnabled()),null));
				else if (((WebLogicServer)getOriginalObject()).getDomainLogEnabled() != (((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = domainLogEnabled");
					results.addNestedResults("domainLogEnabled", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getDomainLogEnabled()),Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getDomainLogEnabled())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Flag pattern with Boolean.valueOf wrapping, keyed "expectedToRun". A flag set on one side
	 * only is recorded even when its value is false.
	 */
	void compareAttribute_expectedToRun
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean here = ((WebLogicServer)getOriginalObject()).hasExpectedToRun();
			boolean there = ((WebLogicServer)obj.getOriginalObject()).hasExpectedToRun();
			if (here || there)
			{
				if ( ! here && there)
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(null,Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getExpectedToRun())));
				else if (here && ! there)
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getExpectedToRun()),null));
				else if (((WebLogicServer)getOriginalObject()).getExpectedToRun() != (((WebLogicServer)obj.getOriginalObject()).getExpectedToRun()))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = expectedToRun");
					results.addNestedResults("expectedToRun", new PrimitiveCompareResults(Boolean.valueOf(((WebLogicServer)getOriginalObject()).getExpectedToRun()),Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getExpectedToRun())));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Value pattern keyed "externalDNSName". Two present names are recorded only when equals says
	 * they differ.
	 */
	void compareAttribute_externalDNSName
			(WebLogicServerCompare obj, ObjectCompareResults results, boolean	includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object here = null;
			Object there = null;

			if (((WebLogicServer)getOriginalObject()).hasExternalDNSName()) 
			{
				here = ((WebLogicServer)getOriginalObject()).getExternalDNSName();
				logger.debug("left=" + here);
			}
			if (((WebLogicServer)obj.getOriginalObject()).hasExternalDNSName()) 
			{
				there = ((WebLogicServer)obj.getOriginalObject()).getExternalDNSName();
				logger.debug("right=" + there);
			}

			if ( here != null || there != null
					 ) 
			{
				if ( here == null )
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(null,there));
				else if( there == null )
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(here,null));
				else if ( ! here.equals(there))
				{
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = externalDNSName");
					results.addNestedResults("externalDNSName", new PrimitiveCompareResults(here,there));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /*
     * Compares WebLogic server objects attribute by attribute and records
     * any differences in the results.
     */

    /**
     * SPECIAL COMPARE FOR ATTRIBUTE extraRmicOptions
     */
	void compareAttribute_extraRmicOptions(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Value pattern with an early return: when neither server has a present value the method
		// leaves at once, and otherwise the one-sided checks and then equals follow. For example,
		// "-g" against unset records ("-g", null).
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasExtraRmicOptions()) {
				left = ((WebLogicServer)getOriginalObject()).getExtraRmicOptions();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasExtraRmicOptions()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getExtraRmicOptions();
				logger.debug("right="+right);
			}
			
			// Returning from inside the try ends only this helper; compareObject goes on with the
			// next attribute.
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = extraRmicOptions");
				results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE helpPageURL
     */
	void compareAttribute_helpPageURL(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Same early-return value pattern, keyed "helpPageURL". Values are compared with equals as
		// they are read.
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasHelpPageURL()) {
				left = ((WebLogicServer)getOriginalObject()).getHelpPageURL();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasHelpPageURL()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getHelpPageURL();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = helpPageURL");
				results.addNestedResults("helpPageURL", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
    /**
     * SPECIAL COMPARE FOR ATTRIBUTE idleIIOPConnectionTimeout
     */
	void compareAttribute_idleIIOPConnectionTimeout(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Flag pattern with an early return. When both are set, the values are read into int
		// locals, compared with !=, and boxed to Integer on their way into
		// PrimitiveCompareResults. For example, 60 against 120 records (60, 120).
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasIdleIIOPConnectionTimeout();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasIdleIIOPConnectionTimeout();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getIdleIIOPConnectionTimeout()));
			}
			else if (left && !right) {
				results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getIdleIIOPConnectionTimeout(), null));
			}
			else {
				int leftVal = ((WebLogicServer)getOriginalObject()).getIdleIIOPConnectionTimeout();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getIdleIIOPConnectionTimeout();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = idleIIOPConnectionTimeout");
					results.addNestedResults("idleIIOPConnectionTimeout", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE instrumentStackTraceEnabled
     */
	void compareAttribute_instrumentStackTraceEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Same early-return flag pattern with boolean locals, keyed "instrumentStackTraceEnabled";
		// both set to true records nothing.
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasInstrumentStackTraceEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasInstrumentStackTraceEnabled();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getInstrumentStackTraceEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getInstrumentStackTraceEnabled(), null));
			}
			else {
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getInstrumentStackTraceEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getInstrumentStackTraceEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = instrumentStackTraceEnabled");
					results.addNestedResults("instrumentStackTraceEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE interfaceAddress
     */
	void compareAttribute_interfaceAddress(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Value pattern keyed "interfaceAddress". The address is compared as a plain value with
		// equals, not through an address comparer.
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasInterfaceAddress()) {
				left = ((WebLogicServer)getOriginalObject()).getInterfaceAddress();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasInterfaceAddress()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getInterfaceAddress();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = interfaceAddress");
				results.addNestedResults("interfaceAddress", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE j2EE12OnlyModeEnabled
     */
	void compareAttribute_j2EE12OnlyModeEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return flag pattern keyed "j2EE12OnlyModeEnabled". One side set is recorded
		// against null, and both set are recorded only when they differ.
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasJ2EE12OnlyModeEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasJ2EE12OnlyModeEnabled();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getJ2EE12OnlyModeEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getJ2EE12OnlyModeEnabled(), null));
			}
			else {
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getJ2EE12OnlyModeEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getJ2EE12OnlyModeEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = j2EE12OnlyModeEnabled");
					results.addNestedResults("j2EE12OnlyModeEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE j2EE13WarningEnabled
     */
	void compareAttribute_j2EE13WarningEnabled(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return flag pattern keyed "j2EE13WarningEnabled". For example, left false and
		// right true records (false, true).
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasJ2EE13WarningEnabled();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasJ2EE13WarningEnabled();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getJ2EE13WarningEnabled()));
			}
			else if (left && !right) {
				results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getJ2EE13WarningEnabled(), null));
			}
			else {
				boolean leftVal = ((WebLogicServer)getOriginalObject()).getJ2EE13WarningEnabled();
				boolean rightVal = ((WebLogicServer)obj.getOriginalObject()).getJ2EE13WarningEnabled();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = j2EE13WarningEnabled");
					results.addNestedResults("j2EE13WarningEnabled", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompiler
     */
	void compareAttribute_javaCompiler(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return value pattern keyed "javaCompiler". Set-but-null values count as absent.
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasJavaCompiler()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompiler();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompiler()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompiler();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompiler");
				results.addNestedResults("javaCompiler", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompilerPostClassPath
     */
	void compareAttribute_javaCompilerPostClassPath(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return value pattern keyed "javaCompilerPostClassPath". The whole value is
		// compared with one equals call.
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasJavaCompilerPostClassPath()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompilerPostClassPath();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompilerPostClassPath()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompilerPostClassPath();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompilerPostClassPath");
				results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE javaCompilerPreClassPath
     */
	void compareAttribute_javaCompilerPreClassPath(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return value pattern keyed "javaCompilerPreClassPath", the same as the post class
		// path helper.
		try {
			Object left = null;
			Object right = null;
			
			if (((WebLogicServer)getOriginalObject()).hasJavaCompilerPreClassPath()) {
				left = ((WebLogicServer)getOriginalObject()).getJavaCompilerPreClassPath();
				logger.debug("left="+left);
			}
			
			if (((WebLogicServer)obj.getOriginalObject()).hasJavaCompilerPreClassPath()) {
				right = ((WebLogicServer)obj.getOriginalObject()).getJavaCompilerPreClassPath();
				logger.debug("right="+right);
			}
			
			if (left == null && right == null) {
				return;
			}
			
			if (left == null) {
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {			
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = javaCompilerPreClassPath");
				results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE listenDelaySecs
     */
	void compareAttribute_listenDelaySecs(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return flag pattern with int locals, keyed "listenDelaySecs". For example, 0
		// against 5 records (0, 5), and 5 against 5 records nothing.
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasListenDelaySecs();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasListenDelaySecs();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getListenDelaySecs()));
			}
			else if (left && !right) {
				results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getListenDelaySecs(), null));
			}
			else {
				int leftVal = ((WebLogicServer)getOriginalObject()).getListenDelaySecs();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getListenDelaySecs();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = listenDelaySecs");
					results.addNestedResults("listenDelaySecs", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}
	
	/**
     * SPECIAL COMPARE FOR ATTRIBUTE listenThreadStartDelaySecs
     */
	void compareAttribute_listenThreadStartDelaySecs(
			WebLogicServerCompare obj, 
			ObjectCompareResults results, 
			boolean includeDynamic, 
			boolean includeDeep, 
			TwoDimensionalMap refMap) {
		// Early-return flag pattern with int locals, keyed "listenThreadStartDelaySecs"; a value
		// set on one side only is recorded against null.
		try {
			boolean left = ((WebLogicServer)getOriginalObject()).hasListenThreadStartDelaySecs();
			boolean right = ((WebLogicServer)obj.getOriginalObject()).hasListenThreadStartDelaySecs();
			
			if (!left && !right) {
				return;
			}
			
			if (!left && right) {
				results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getListenThreadStartDelaySecs()));
			}
			else if (left && !right) {
				results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getListenThreadStartDelaySecs(), null));
			}
			else {
				int leftVal = ((WebLogicServer)getOriginalObject()).getListenThreadStartDelaySecs();
				int rightVal = ((WebLogicServer)obj.getOriginalObject()).getListenThreadStartDelaySecs();
				
				if (leftVal != rightVal) {
					logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = listenThreadStartDelaySecs");
					results.addNestedResults("listenThreadStartDelaySecs", new PrimitiveCompareResults(leftVal, rightVal));
				}
			}
		}
		catch (Exception e) {
		   logger.error(e.toString(),e);			
		}
	}


  //----------------------------------------------------------------
  // Internal methods
  //----------------------------------------------------------------
  //----------------------------------------------------------------
  // for attribute logRemoteExceptionsEnabled
  //----------------------------------------------------------------
  void compareAttribute_logRemoteExceptionsEnabled
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Flag pattern keyed "logRemoteExceptionsEnabled". Both unset records nothing; the comments in
    // the body mark the three remaining outcomes.
    try{
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLogRemoteExceptionsEnabled();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLogRemoteExceptionsEnabled();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("logRemoteExceptionsEnabled",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("logRemoteExceptionsEnabled",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled() !=
            ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = logRemoteExceptionsEnabled" );
          // case of primitive type value mismatch
          results.addNestedResults("logRemoteExceptionsEnabled",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLogRemoteExceptionsEnabled(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLogRemoteExceptionsEnabled()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute loginTimeout
  //----------------------------------------------------------------
  void compareAttribute_loginTimeout
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Flag pattern keyed "loginTimeout". For example, left 30 and right unset records (30, null).
    try{
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLoginTimeout();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLoginTimeout();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("loginTimeout",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("loginTimeout",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeout(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLoginTimeout() !=
            ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = loginTimeout" );
          // case of primitive type value mismatch
          results.addNestedResults("loginTimeout",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeout(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLoginTimeout()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute loginTimeoutMillis
  //----------------------------------------------------------------
  void compareAttribute_loginTimeoutMillis
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Flag pattern keyed "loginTimeoutMillis": 5000 against 5000 records nothing, 5000 against
    // 2000 records (5000, 2000).
    try{
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasLoginTimeoutMillis();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasLoginTimeoutMillis();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("loginTimeoutMillis",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("loginTimeoutMillis",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis() !=
            ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = loginTimeoutMillis" );
          // case of primitive type value mismatch
          results.addNestedResults("loginTimeoutMillis",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getLoginTimeoutMillis(),
                                           ((WebLogicServer)obj.getOriginalObject()).getLoginTimeoutMillis()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute machine
  //----------------------------------------------------------------
  void compareAttribute_machine
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Reference attribute handled like SSL, adminBindAddress and cluster, with WebLogicMachine as
    // the declared base type and entries keyed "machine". Presence is checked first, then the two
    // machines are compared in depth by a comparer created by reflection, and the class-type cases
    // run when the deep result is empty.
    try{
    //----------------------------------------------------------------
    // for attribute containing object type
    //----------------------------------------------------------------
    Object left = null;  // Machine
    Object right = null; // Machine

    if ( ((WebLogicServer)getOriginalObject()).hasMachine() ) {
      left = ((WebLogicServer)getOriginalObject()).getMachine();
      logger.debug( "left="+left );
    }
    if ( ((WebLogicServer)obj.getOriginalObject()).hasMachine() ) {
      right = ((WebLogicServer)obj.getOriginalObject()).getMachine();
      logger.debug( "right="+right );
    }

    // Presence on only the right or only the left is recorded as an ObjectCompareResults with the
    // Diff debug line. The third branch runs only when both values are non-null.
    if (left == null && right != null) {
      // object type attr in right has value, but left is null
      logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = machine" );
      results.addNestedResults("machine",
        new ObjectCompareResults( null, right ));
    } else if (left != null && right == null) {
      // object type attr in left has value, but right is null
      logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = machine" );
      results.addNestedResults("machine",
        new ObjectCompareResults( left, null ));
    } else if ( left != null || right != null ) {

      // Two values that CompareUtil.isSameObject treats as the same object need no further work
      // and add nothing.
      if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
      {

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

        // get classname that can be used for comparison
        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(
          leftActualClass,
          rightActualClass,
          "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine"
        );

        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // First key only, as in the other reference helpers. An empty map throws and the catch
        // logs it.
        Integer compareCase = (Integer) iter.next();
        String compareClassName = (String) compareClassInfo.get( compareCase );
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject( (ModelObject)left );
  
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject( (ModelObject)right );
  
        logger.debug( "leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString() );
  
        logger.debug("****** calling compareObject for attribute machine");
        // Deep comparison of the two machines with the caller's flags and refMap. A non-empty
        // result is recorded as it is, with no class-type check.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if( !r.isEmpty() ) {
          results.addNestedResults("machine", r);
        } else { // for EMPTY compare result
          //-------------------------------------------
          // when the class types differ, check if the model object has any non-null attribute value
          //   - if any, then record the class type difference
          //   - if all attribute values are null, then record nothing
          //-------------------------------------------
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Each case only adds to r and records r when a set attribute on the more specific side
          // justifies reporting the type difference.
          switch (compareCase.intValue()) {
          case 1:
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            // no gapped class type relationship: no need to do anything
            break;
          // Left is the supertype: the right machine's own comparer is asked first, and then the
          // walk up its interfaces begins.
          case 2:
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject( (ModelObject)right );
            // check if right object value is non-null
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              // walk up the right object's super interfaces towards the left class type
              Class sClass = rightActualClass;
              logger.trace("sClass name: "+sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while(ctd) {
                // Each level's interfaces are scanned in order. The walk ends on reaching the left
                // interface itself, on finding a set attribute, or when the last interface at a
                // level lies outside the left hierarchy.
                Class[] supers = sClass.getInterfaces();
                for(int i = 0;  i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if(supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // Interfaces outside the left hierarchy are not probed; diff keeps its false
                  // value, and the next interface is tried.
                  if( !rootCls.isAssignableFrom(sClass) ) {
                    if( i == supers.length-1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                    }
                  } else {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject( (ModelObject)right );
                    // check if right object value is non-null
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if( diff ) {
                    r.addNestedResults("Object Class Type",
                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                   rightActualClass.getName()));
                    results.addNestedResults("machine", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Right is the supertype, so the left machine is probed the same way, from its own
          // interface up toward the right interface.
          case 3:
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject( (ModelObject)left );
            // check if left object value is non-null
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              // walk up the left object's super interfaces towards the right class type
              Class sClass = leftActualClass;
              logger.trace("sClass name: "+sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while(ctd) {
                Class[] supers = sClass.getInterfaces();
                for(int i = 0;  i < supers.length; i++) {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if(supers[i].getName().equals(rootCls.getName())) {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if( !rootCls.isAssignableFrom(sClass) ) {
                    if( i == supers.length-1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                      ctd = false;
                    }
                  } else {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject( (ModelObject)left );
                    // check if left object value is non-null
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if( diff ) {
                    r.addNestedResults("Object Class Type",
                       new PrimitiveCompareResults(leftActualClass.getName(),
                                                   rightActualClass.getName()));
                    results.addNestedResults("machine", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          // Sibling machine types: the left comparer goes first, and the right one only when the
          // left reports nothing set.
          case 4:
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject( (ModelObject)left );
            // check if left object value is non-null
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if( diff ) {
              r.addNestedResults("Object Class Type",
                 new PrimitiveCompareResults(leftActualClass.getName(),
                                             rightActualClass.getName()));
              results.addNestedResults("machine", r);
            } else {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject( (ModelObject)right );
              // check if right object value is non-null
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if( diff ) {
                r.addNestedResults("Object Class Type",
                   new PrimitiveCompareResults(leftActualClass.getName(),
                                               rightActualClass.getName()));
                results.addNestedResults("machine", r);
              } else {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              }
            }
            break;
          // Null and unsupported cases are logged as unexpected and add no machine entry.
          case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
            break;
          } //switch (compareCase.intValue())
        } // for EMPTY compare result
      } // if ( !CompareUtil.isSameObject(left, right) )
    } // if (left != null || right != null)
    } catch( Exception e) {
      // Any exception from the reflective steps or the nested comparisons is logged here, and the
      // machine attribute is left without an entry.
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute maxHTTPMessageSize
  //----------------------------------------------------------------
  void compareAttribute_maxHTTPMessageSize
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Flag pattern keyed "maxHTTPMessageSize". For example, 10000000 against 20000000 records both
    // sizes, and one side set is recorded against null.
    try{
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasMaxHTTPMessageSize();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasMaxHTTPMessageSize();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("maxHTTPMessageSize",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("maxHTTPMessageSize",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize() !=
            ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = maxHTTPMessageSize" );
          // case of primitive type value mismatch
          results.addNestedResults("maxHTTPMessageSize",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxHTTPMessageSize(),
                                           ((WebLogicServer)obj.getOriginalObject()).getMaxHTTPMessageSize()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

  //----------------------------------------------------------------
  // for attribute maxIIOPMessageSize
  //----------------------------------------------------------------
  void compareAttribute_maxIIOPMessageSize
    (WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
     boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Flag pattern keyed "maxIIOPMessageSize". Equal sizes on both sides record nothing.
    try{
    boolean hasAttr1 = ((WebLogicServer)getOriginalObject()).hasMaxIIOPMessageSize();
    boolean hasAttr2 = ((WebLogicServer)obj.getOriginalObject()).hasMaxIIOPMessageSize();

    if( hasAttr1 || hasAttr2 ) {
      if( !hasAttr1 && hasAttr2 ){
        // right has attribute but left missing
        results.addNestedResults("maxIIOPMessageSize",
             new PrimitiveCompareResults(null, ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()));
      } else if ( hasAttr1 && !hasAttr2 ){
        // left has attribute but right missing
        results.addNestedResults("maxIIOPMessageSize",
             new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize(), null));
      } else {
        // both left and right have attribute
        if( ((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize() !=
            ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()) {
          logger.debug( "com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = maxIIOPMessageSize" );
          // case of primitive type value mismatch
          results.addNestedResults("maxIIOPMessageSize",
               new PrimitiveCompareResults(((WebLogicServer)getOriginalObject()).getMaxIIOPMessageSize(),
                                           ((WebLogicServer)obj.getOriginalObject()).getMaxIIOPMessageSize()) );
        }
      } // end of if ( hasAttr1 && hasAttr2 )
    }
    } catch( Exception e) {
      logger.error(e.toString(), e);
    }
  }

    /*
     * Attribute comparison methods that compare WebLogic server settings between two objects
     * and record any differences in the results.
     */

	void compareAttribute_nativeIOEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "nativeIOEnabled", written with this and that names: "this" is this
		// comparer's server and "that" is the server of compareObject.
		try {
			boolean thisNativeIOEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasNativeIOEnabled();
			boolean thatNativeIOEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasNativeIOEnabled();

			// If either value is set, compare them.
			if ( thisNativeIOEnabledSet || thatNativeIOEnabledSet ) {
				if ( ! thisNativeIOEnabledSet && thatNativeIOEnabledSet ) {
					parentResults.addNestedResults( "nativeIOEnabled", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getNativeIOEnabled() ) );
				}
				else if ( thisNativeIOEnabledSet && ! thatNativeIOEnabledSet ) {
					parentResults.addNestedResults( "nativeIOEnabled",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getNativeIOEnabled(), null ) );
				}
				else {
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
			logger.error( e.toString(), e );
		}
	}

	void compareAttribute_preferredSecondaryGroup(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Value pattern keyed "preferredSecondaryGroup". A group counts only when it is set and
		// non-null.
		try {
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
				if ( thisPreferredSecondaryGroup == null ) {
					parentResults.addNestedResults( "preferredSecondaryGroup", new PrimitiveCompareResults( null,
							thatPreferredSecondaryGroup ) );
				}
				else if ( thatPreferredSecondaryGroup == null ) {
					parentResults.addNestedResults( "preferredSecondaryGroup",  new PrimitiveCompareResults(
							thisPreferredSecondaryGroup, null ) );
				}
				else {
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

	void compareAttribute_replicationGroup(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Value pattern keyed "replicationGroup". For example, "groupA" against "groupB" records
		// both, and "groupA" against unset records ("groupA", null).
		try {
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

	void compareAttribute_reverseDNSAllowed(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "reverseDNSAllowed". A flag set on one server only is recorded
		// against null, whatever its value.
		try {
			boolean thisReverseDNSAllowedSet = ( ( WebLogicServer )getOriginalObject() ).hasReverseDNSAllowed();
			boolean thatReverseDNSAllowedSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasReverseDNSAllowed();

			// If either value is set, compare them.
			if ( thisReverseDNSAllowedSet || thatReverseDNSAllowedSet ) {
				if ( ! thisReverseDNSAllowedSet && thatReverseDNSAllowedSet ) {
					parentResults.addNestedResults( "reverseDNSAllowed", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getReverseDNSAllowed() ) );
				}
				else if ( thisReverseDNSAllowedSet && ! thatReverseDNSAllowedSet ) {
					parentResults.addNestedResults( "reverseDNSAllowed",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getReverseDNSAllowed(), null ) );
				}
				else {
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

	void compareAttribute_rootDirectory(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Value pattern keyed "rootDirectory". Directories are compared with equals exactly as
		// read.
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
				if ( thisRootDirectory == null ) {
					parentResults.addNestedResults( "rootDirectory", new PrimitiveCompareResults( null,
							thatRootDirectory ) );
				}
				else if ( thatRootDirectory == null ) {
					parentResults.addNestedResults( "rootDirectory",  new PrimitiveCompareResults(
							thisRootDirectory, null ) );
				}
				else {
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

	void compareAttribute_stdoutDebugEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "stdoutDebugEnabled". Both set to the same value records nothing.
		try {
			boolean thisStdoutDebugEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasStdoutDebugEnabled();
			boolean thatStdoutDebugEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasStdoutDebugEnabled();

			// If either value is set, compare them.
			if ( thisStdoutDebugEnabledSet || thatStdoutDebugEnabledSet ) {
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

	void compareAttribute_stdoutEnabled(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "stdoutEnabled". For example, left true and right unset records
		// (true, null).
		try {
			boolean thisStdoutEnabledSet = ( ( WebLogicServer )getOriginalObject() ).hasStdoutEnabled();
			boolean thatStdoutEnabledSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasStdoutEnabled();

			// If either value is set, compare them.
			if ( thisStdoutEnabledSet || thatStdoutEnabledSet ) {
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

	void compareAttribute_stdoutSeverityLevel(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "stdoutSeverityLevel". Both set levels are compared with !=, and only
		// a difference is recorded.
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

	void compareAttribute_maxT3MessageSize(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "maxT3MessageSize". This method sits after stdoutSeverityLevel in the
		// file, but compareObject calls it right after maxIIOPMessageSize.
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

	void compareAttribute_threadPoolPercentSocketReaders(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "threadPoolPercentSocketReaders". For example, 33 against 50 records
		// (33, 50).
		try {
			boolean thisThreadPoolPercentSocketReaderSet = ( ( WebLogicServer )getOriginalObject() ).hasThreadPoolPercentSocketReaders();
			boolean thatThreadPoolPercentSocketReaderSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasThreadPoolPercentSocketReaders();

			// If either value is set, compare them.
			if ( thisThreadPoolPercentSocketReaderSet || thatThreadPoolPercentSocketReaderSet ) {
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

	void compareAttribute_tunnelingClientPingSecs(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "tunnelingClientPingSecs". For example, 45 against 45 records
		// nothing.
		try {
			boolean thisTunnelingClientPingSecSet = ( ( WebLogicServer )getOriginalObject() ).hasTunnelingClientPingSecs();
			boolean thatTunnelingClientPingSecSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasTunnelingClientPingSecs();

			// If either value is set, compare them.
			if ( thisTunnelingClientPingSecSet || thatTunnelingClientPingSecSet ) {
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

	void compareAttribute_tunnelingClientTimeoutSecs(WebLogicServerCompare compareObject, ObjectCompareResults parentResults, 
    		boolean inclDynamicAttrs, boolean crossVersionCompare,
			TwoDimensionalMap refFieldsMap) {

		// Flag pattern keyed "tunnelingClientTimeoutSecs". One side set is recorded against null.
		try {
			boolean thisTunnelingClientTimeoutSecSet = ( ( WebLogicServer )getOriginalObject() ).hasTunnelingClientTimeoutSecs();
			boolean thatTunnelingClientTimeoutSecSet = ( ( WebLogicServer )compareObject.getOriginalObject() ).hasTunnelingClientTimeoutSecs();

			// If either value is set, compare them.
			if ( thisTunnelingClientTimeoutSecSet || thatTunnelingClientTimeoutSecSet ) {
				if ( ! thisTunnelingClientTimeoutSecSet && thatTunnelingClientTimeoutSecSet ) {
					parentResults.addNestedResults( "tunnelingClientTimeoutSecs", new PrimitiveCompareResults( null,
							( ( WebLogicServer )compareObject.getOriginalObject() ).getTunnelingClientTimeoutSecs() ) );
				}
				else if ( thisTunnelingClientTimeoutSecSet && ! thatTunnelingClientTimeoutSecSet ) {
					parentResults.addNestedResults( "tunnelingClientTimeoutSecs",  new PrimitiveCompareResults(
							( ( WebLogicServer )getOriginalObject() ).getTunnelingClientTimeoutSecs(), null ) );
				}
				else {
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


    void compareAttribute_tunnelingEnabled
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // Flag pattern keyed "tunnelingEnabled", with Boolean.valueOf wrapping each value before
        // it is recorded.
        try {
            boolean left = ((WebLogicServer)getOriginalObject()).hasTunnelingEnabled();
            boolean right = ((WebLogicServer)obj.getOriginalObject()).hasTunnelingEnabled();
            if ((left == true) || (right == true)) {
                if (left == false && right == true) {
                    results.addNestedResults
                        ("tunnelingEnabled",
                         new PrimitiveCompareResults
                           (null,
                            Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled())));

                } else if (left == true && right == false) {
                    results.addNestedResults
                        ("tunnelingEnabled",
                         new PrimitiveCompareResults
                           (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getTunnelingEnabled()), null));

                } else {
                    if (((WebLogicServer)getOriginalObject()).getTunnelingEnabled() !=
                        ((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled()) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = tunnelingEnabled");
                        results.addNestedResults
                            ("tunnelingEnabled",
                             new PrimitiveCompareResults
                               (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getTunnelingEnabled()),
                                Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getTunnelingEnabled())));
                }
            }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

    void compareAttribute_txLogFilePrefix
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // Value pattern keyed "txLogFilePrefix". Set-but-null and unset both count as absent.
        try {
            Object left = null;
            if (((WebLogicServer)getOriginalObject()).hasTxLogFilePrefix()) {
                left = ((WebLogicServer)getOriginalObject()).getTxLogFilePrefix();
                logger.debug("left=" + left);
            }

            Object right = null;
            if (((WebLogicServer)obj.getOriginalObject()).hasTxLogFilePrefix()) {
                right = ((WebLogicServer)obj.getOriginalObject()).getTxLogFilePrefix();
                logger.debug("right=" + right);
            }

            if (left != null || right != null) {

                if (left == null) {
                    // compare with right
                    results.addNestedResults("txLogFilePrefix", new PrimitiveCompareResults(null, right));

                } else if (right == null) {
                    results.addNestedResults("txLogFilePrefix", new PrimitiveCompareResults(left, null));

                } else {
                    if (!left.equals(right)) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = txLogFilePrefix");
                        results.addNestedResults
                            ("txLogFilePrefix", new PrimitiveCompareResults(left, right));
                    }
                }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

    void compareAttribute_validProtocols
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // Compares the validProtocols arrays element by element and times the work; the elapsed
        // milliseconds are logged at the end, even after an exception.
        long starttime = System.currentTimeMillis();
        // Collects one entry per unmatched or differing element. It is attached to results only if
        // it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // The arrays are read in their own try, so a failure while reading still lets the
        // comparison below run. An array that was not read stays null and is treated as empty.
        try {
            if (((WebLogicServer)getOriginalObject()).hasValidProtocols()) {
                leftArray = ((WebLogicServer)getOriginalObject()).getValidProtocols();
            }
            if (((WebLogicServer)obj.getOriginalObject()).hasValidProtocols()) {
                rightArray = ((WebLogicServer)obj.getOriginalObject()).getValidProtocols();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike, so a null array against an empty one
            // records nothing.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // nothing to compare
            } else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
                // objects on the right is added
                for (int ri = 0; ri <  rightArray.length; ri++) {
                    // Only the right side has protocols, so each one is reported as a right-only
                    // element.
                    compareRight = new AppProtocolCompare((AppProtocol)rightArray[ri]);
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }

            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0) {
                // objects on the left is added
                for (int li = 0; li <  leftArray.length; li++) {
                    // Only the left side has protocols, so each one is reported as a left-only
                    // element.
                    compareLeft = new AppProtocolCompare((AppProtocol)leftArray[li]);
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both left and right array has objects to compare
                logger.debug("validProtocols(com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare)leftArray lengh=" + leftArray.length +
                             "; rightArray length=" + rightArray.length);
                // Copied into lists so that elements can be removed as they are paired; unpaired
                // leftovers are what remain afterwards.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // Both loops run from the last index down, so removing the entry just paired
                // leaves the indexes still to be visited unchanged.
                for (int li = leftList.size() - 1; li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        // The same object on both sides is removed from both lists and adds no
                        // entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // The same object has been found.  Remove
                            // both entries and continue matching.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;
                            break;

                        } else {
                            logger.trace("(validProtocols" + "same object NOT found.");
                            // When the objects are not the same, the comparer class and case are
                            // worked out for this particular pair.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                                (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppProtocol");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer)iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);

                            logger.debug("(validProtocols " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // similarObject decides whether two different objects are the same
                            // protocol. Only such pairs are compared in depth, and pairs that are
                            // not similar stay available for other left elements.
                            if (compareLeft.similarObject(compareRight)) {
                                // similar objects has been found.  Remove
                                // both entries and continue matching.
                                // As such, non-matched attributes are compared
                                logger.debug("****** calling compareObject for attribute validProtocols");
                                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                // Differences between paired protocols go into the array result's
                                // match list instead of being keyed by attribute name.
                                if (!r.isEmpty()) {
                                    // add to arrayCmp
                                    arrayCmp.addNestedResultsMatch(r);

                                } else {
                                // The same class-type cases as in the reference helpers, except
                                // that a recorded type difference goes into arrayCmp's match list.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // This handles the case where the object on left and right is of the same object type (same as classic - base class)
                                // and same object value.  In this case, the subclass attributes needs to be checked to determine if both objects
                                // are equal.
                                switch (compareCase.intValue()) {
                                case 1:
                                    // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                case 2:
                                    // left is super class type, check subclass
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        // check if the object class type is in the same chain
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                                                                  "object class type (left: " + leftActualClass.getName() + "; right:" +
                                                                                  rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;

                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                                                                         "from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                    } else {
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        // add results
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;

                                case 3:
                                    // right is super class type, check subclass
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        // check if the object class type is in the same chain
                                        Class sClass = leftActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
                                                                                  "object class type (left: " + leftActualClass.getName() + "; right:" +
                                                                                  rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;

                                                } else {
                                                    sClass = supers[i];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (i == supers.length - 1) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable " +
                                                                                         "from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                    } else {
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    }

                                                    if (diff) {
                                                        // add results
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    break;

                                case 4:
                                    // sibling class types, check each subclass
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // add results
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);

                                    } else {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            // add results
                                            r.addNestedResults("Object Class Type",
                                                               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);

                                        } else {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                           leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        }
                                    }
                                    break;

                                case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to " +
                                                   "check the null handling code.");
                                    break;

                                case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                   "; right:" + rightActualClass.getName() + ")");
                                    break;
                                }
                                }
                                // Once a similar pair has been handled, both elements are removed
                                // whatever the comparison found, so neither is reported again as
                                // unmatched.
                                logger.debug("(validProtocolssimilar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with neither a same nor a similar partner is reported as
                    // left-only; it stays in leftList, but that list is not read again.
                    if (!matchFound) {
                        // not found, add to results
                        compareLeft = new AppProtocolCompare((AppProtocol)left);
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }

                // we have one of the following situations:
                // 1.  both leftList and rightLIst are completely exhausted, so both lists are empty.
                // 2.  leftList exhausted and rightLIst has one or more objects, and all objects in the rightLIst
                // are added objects.
                // 3.  leftList has one or more objects which has been removed.
                logger.debug("(validProtocols) leftList lengh=" + leftList.size() +
                             "; rightList length=" + rightList.size());

                // Whatever is left on the right had no partner. With left [A, B] and right [B2,
                // C], where B and B2 are the same object and A matches nothing: B pairs with B2, A
                // is reported left-only, and C ends here as right-only.
                for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                    compareRight = new AppProtocolCompare((AppProtocol)rightList.get(ri));
                    // add to results
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = validProtocols, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
        // Adds the validProtocols entry only when at least one element differs or lacks a partner.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("validProtocols", arrayCmp);
        }
        // Runs after both try blocks, so the timing is logged even when the comparison failed.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for validProtocols(com.seldelor.comparison.topology.app.AppProtocolCompare) exec time: " + (endtime - starttime));
    }

    void compareAttribute_verboseEJBDeploymentEnabled
        (WebLogicServerCompare obj,
         ObjectCompareResults results,
         boolean includeDynamic,
         boolean includeDeep,
         TwoDimensionalMap refMap)
    {
        // Flag pattern keyed "verboseEJBDeploymentEnabled", with Boolean.valueOf wrapping. One
        // side set is recorded against null.
        try {
            boolean left = ((WebLogicServer)getOriginalObject()).hasVerboseEJBDeploymentEnabled();
            boolean right = ((WebLogicServer)obj.getOriginalObject()).hasVerboseEJBDeploymentEnabled();
            if ((left == true) || (right == true)) {
                if (left == false && right == true) {
                    results.addNestedResults
                        ("verboseEJBDeploymentEnabled",
                         new PrimitiveCompareResults
                           (null,
                            Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));

                } else if (left == true && right == false) {
                    results.addNestedResults
                        ("verboseEJBDeploymentEnabled",
                         new PrimitiveCompareResults
                           (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled()), null));

                } else {
                    if (((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled() !=
                        ((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled()) {
                        // add to results
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.weblogic.WebLogicServerCompare - Diff = verboseEJBDeploymentEnabled");
                        results.addNestedResults
                            ("verboseEJBDeploymentEnabled",
                             new PrimitiveCompareResults
                               (Boolean.valueOf(((WebLogicServer)getOriginalObject()).getVerboseEJBDeploymentEnabled()),
                                Boolean.valueOf(((WebLogicServer)obj.getOriginalObject()).getVerboseEJBDeploymentEnabled())));
                }
            }
            }
        } catch (Exception e) {
             logger.error(e.toString(), e);
        }
    }

    /*
     * Compares WebLogic server objects attribute by attribute.
     */

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Convenience form for callers without a map: starts a new comparison run with an empty
        // TwoDimensionalMap.
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Full comparison. It returns early for a pair already present in refMap, otherwise takes the
     * superclass's results and adds the WebLogic attribute differences to them. This method itself
     * never adds to refMap; it passes the map to the superclass and to every helper.
     */
    @Override
    public ObjectCompareResults
    compareObject( ICompare o,
                    boolean includeDynamic,
                    boolean includeDeep,
                    TwoDimensionalMap refMap)
    {
        
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // Interface names are looked up only for the log line that follows; this happens before
        // the try, so an exception here reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
          logger.debug("****** compareObject called for this object "+ leftActualClassName + " of guid "+thisOriginalObject.getGuid() +
          "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }catch(Exception e) {
           logger.error(e.toString(), e);
        }
        // A pair already in refMap is not compared again. The caller gets a fresh
        // ObjectCompareResults built from the two objects, and no attribute checks run.
        if(refMap.get(this, o) != null) {
           logger.debug("this " + this +" and o " + o + " have been compared already");
           return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }
        
        //load all attributes
        thisOriginalObject.getAllAttributes();
        // getAllAttributes is called on both sides, with its result discarded, before the
        // superclass or any helper reads an attribute.
        thatOriginalObject.getAllAttributes();
        
        // The superclass contributes the J2EE-level differences first, and the WebLogic helpers
        // add to the same results object.
        ObjectCompareResults results =  super.compareObject(o,includeDynamic,includeDeep, refMap);
        
        WebLogicServerCompare obj ;
        try
        {
            // If the other comparer is not a WebLogicServerCompare, only the superclass results
            // are returned and no WebLogic attribute is compared.
            obj = (WebLogicServerCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // The helpers run in this fixed order, which is the order in which they add their entries.
        // Each one catches its own exceptions, so a failure in one does not skip the rest.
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
        // The returned object may have no nested entries at all when the two servers agree on
        // every attribute compared.
        return results;
    }
   
    void compareAttribute_workspaceShowUserKeysOnly(WebLogicServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       
        // Flag pattern keyed "workspaceShowUserKeysOnly", with Boolean.valueOf wrapping. Both
        // unset records nothing, and both set records only a difference.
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


	/*
	 * Checks the WebLogic server's attributes in turn and reports whether any of
	 * them is set to a non-null (and, for arrays, non-empty) value.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// Stays false unless some check below returns true; every true result returns at once, so
		// the first set attribute in declaration order ends the scan. Only the attributes listed
		// here are consulted, because the superclass version is never called.
		boolean isHasNotNullAttr = false;
		
		// The cast needs a WebLogicServer. An unset object makes the first has call throw, and the
		// catch then yields false.
		WebLogicServer originalObject = (WebLogicServer)getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+originalObject);
		
		try {
			
			// Attributes read through has flags alone count as set whenever the flag is true,
			// whatever their value. The value is fetched here only for the trace line.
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
			
			// Attributes holding values or references also need a non-null getter result, so one
			// that is set but null does not count and the scan continues.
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
			
			// A set SSL object makes the server count as having attributes, without looking inside
			// that object.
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
			
			// A server with only clusterWeight set passes the eleven checks above without
			// returning and returns true here.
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
			
			// The trace line for a password never shows the value, only that the has flag was
			// true.
			if(((WebLogicServer)originalObject).hasDefaultIIOPPassword()) {
				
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
			
			// validProtocols counts only as a non-empty array, so a null array or one of length
			// zero lets the scan go on.
			if(((WebLogicServer)originalObject).hasValidProtocols()) {
				
				logger.trace("validProtocols="+originalObject.getValidProtocols());
				if(originalObject.getValidProtocols() != null) {
					logger.trace("validProtocols array length="+originalObject.getValidProtocols().length);
				}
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
			
			// Last attribute in the scan; if it is unset, control falls out of the try and false
			// is returned.
			if(((WebLogicServer)originalObject).hasWorkspaceShowUserKeysOnly()) {
				
				logger.trace("workspaceShowUserKeysOnly="+originalObject.getWorkspaceShowUserKeysOnly());
				isHasNotNullAttr = true;
				logger.trace("workspaceShowUserKeysOnly is not null");
				return isHasNotNullAttr;
				
			}
			
		} catch(Exception e) {
			// An exception during the scan is logged, and the method returns false, because no set
			// attribute was reached before the failure.
			logger.error(e.toString(), e);
		}
		
		// Reached only when no attribute in the list was set, or when the scan was cut short by an
		// exception, and the value is then always false.
		return isHasNotNullAttr;		
	}
}
