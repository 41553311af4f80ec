/*
 * Wraps one HAIL model object and compares it with another compare wrapper in three ways: identity
 * by guid (equals/hashCode), a looser similarity test on a few naming attributes (similarObject),
 * and a full attribute diff into an ObjectCompareResults (compareObject). compareObject checks
 * refMap for an already-compared pair, loads both objects' attributes, lets the superclass compare
 * inherited attributes, then casts the other side to HAILCompare and runs ten per-attribute
 * methods that each append a nested PrimitiveCompareResults when the two sides differ. The only
 * instance state is originalObject, which must be set through the constructor or setOriginalObject
 * before anything else is called. hasNotNullAttr reports whether any of the same ten attributes
 * carries a value.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compare wrapper for HAIL model objects; every per-attribute method reads both sides through
 * getOriginalObject and casts to HAIL, so both wrappers must hold a HAIL.
 */
public class HAILCompare extends JBossInvocationLayerCompare {
    /**
     * Shared by all instances; debug and trace calls in this class log each compared value, and
     * caught exceptions are logged at error level.
     */
    private static Logger logger = LogFactory.getLogger(HAILCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject is called; while null,
     * equals returns false and hashCode/toString fall back to the Object versions through their
     * catch blocks.
     */
    private HAIL originalObject = null;

    /**
     * Stores the given HAIL as the object that all comparisons read from.
     */
    public HAILCompare(HAIL originalObject) {
        this.originalObject=originalObject;
    }

    /**
     * Leaves originalObject null, so setOriginalObject must be called before comparing.
     */
    public HAILCompare() {
    }

    /**
     * Set the referenced object.
     * @param mo The referenced Model Object.
     */
    public void setOriginalObject(ModelObject mo){
        // The cast throws ClassCastException at this point if mo is not a HAIL, so a wrong type
        // fails here rather than later inside a comparison; null passes the cast and is stored.
        this.originalObject=(HAIL)mo;
    }

    /**
     * Return the referenced ModelObject.
     * @return  mo  ModelObject.
     */
    public ModelObject getOriginalObject(){
        // May return null when no object has been set; callers in this class rely on the resulting
        // exceptions being caught.
        return this.originalObject;
    }

    /**
     * Determines if the object is the same.
     * @param o         The ModelObject to compare with.
     */
    public boolean equals(Object o) {
        // Cast the object to original object.
        try {
            // The cast accepts any ICompare, so a wrapper of another compare class whose object
            // has the same guid also counts as equal; a non-ICompare argument, a null o, a null
            // original object or a null guid all end in the catch and give false.
            ICompare thatObj = (ICompare)o;
            // Get the original object.
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
        
            // Equality depends on the guid alone; attribute values are not consulted, so two
            // snapshots of the same object with different settings are equal.
            if ( thisOrig.getGuid().equals(thatOrig.getGuid()) ) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure is treated as "not equal" rather than propagated.
            return false;
        }
    }

    /**
     * Returns the hashcode of the object.
     */
    public int hashCode() {
        // Hashes the guid so that wrappers equal under equals share a hash code.
        try{
            ModelObject thisOrig = this.getOriginalObject();
            return (thisOrig.getGuid().hashCode());
           
        }catch(Exception e){
        }
        // Reached when the original object or its guid is null; the identity hash is then used,
        // which matches equals returning false in those cases.
        return super.hashCode();
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        try{
             // A null guid just prints as "null" through string concatenation; only a null
             // original object (or a throwing getGuid) reaches the fallback below.
             return (this.getClass().getName() + " of guid:" +this.getOriginalObject().getGuid());
           
        }catch(Exception e){
        }
        return super.toString();
    }

    /**
     * Return true if obj is similar, otherwise false.
     * @param obj    The model object to compare to.
     */
    public boolean similarObject (ICompare obj) {
        // A null partner is never similar.
        if (obj==null) {
            return false;
        }
        // Logging sits in its own try so that a null original object or guid on either side only
        // logs an error instead of aborting the similarity test.
        try{
            logger.debug("similarObject called for : " + 
                    this.getOriginalObject().getGuid() + " and " + 
                    obj.getOriginalObject().getGuid());
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
        // Tracks whether the current group of attributes has produced a mismatch; once set, the
        // later blocks in that group are skipped by their guards.
        boolean notSimilar=false;
        logger.debug("attribute name: name");
        // First group, first attribute: name must be present and equal on both sides.
        if (!notSimilar ){
            try{
                Object left=null;
                Object right=null;
                if (((HAIL)this.getOriginalObject()).hasName()){
                    left=((HAIL)this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                if (((HAIL)obj.getOriginalObject()).hasName()){
                    right=((HAIL)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                // Both values must be present; an attribute missing on either side, or on both,
                // counts as a mismatch here, unlike compareAttribute_* where both missing means no
                // difference.
                if (left!=null && right!=null) {
                    if (!left.equals(right)) {
                        notSimilar=true;
                    }
                }else{
                    notSimilar=true;
                }
            }catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: connectionFactoryJNDIRef");
        // Second attribute of the first group; skipped when the name already mismatched.
        if (!notSimilar ){
            try{
                Object left=null;
                Object right=null;
                if (((HAIL)this.getOriginalObject()).hasConnectionFactoryJNDIRef()){
                    left=((HAIL)this.getOriginalObject()).getConnectionFactoryJNDIRef();
                    logger.debug("left=" + left);
                }
                if (((HAIL)obj.getOriginalObject()).hasConnectionFactoryJNDIRef()){
                    right=((HAIL)obj.getOriginalObject()).getConnectionFactoryJNDIRef();
                    logger.debug("right=" + right);
                }
                if (left!=null && right!=null) {
                    if (!left.equals(right)) {
                        notSimilar=true;
                    }
                }else{
                    notSimilar=true;
                }
            }catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Both name and connectionFactoryJNDIRef matched, so the objects are similar without
        // looking at managedSystemName.
        if (!notSimilar) {
            return true;
        }
        // Reset so the second group is judged independently of the first group's failure. Example:
        // names "a" and "a" but different JNDI refs fail group one; if both sides then have
        // managedSystemName "m", the method still returns true.
        notSimilar = false;
        logger.debug("attribute name: managedSystemName");
        // Second group: managedSystemName alone, with the same present-and-equal rule.
        if (!notSimilar ){
            try{
                Object left=null;
                Object right=null;
                if (((HAIL)this.getOriginalObject()).hasManagedSystemName()){
                    left=((HAIL)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((HAIL)obj.getOriginalObject()).hasManagedSystemName()){
                    right=((HAIL)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if (left!=null && right!=null) {
                    if (!left.equals(right)) {
                        notSimilar=true;
                    }
                }else{
                    notSimilar=true;
                }
            }catch (Exception e) {
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }
        // Neither group matched completely.
        return false;
  }

   
    /**
     * Object-valued attribute diff: values are read only when the has-check passes, so a missing
     * attribute and a present null value both end up as null here. The includeDynamic, includeDeep
     * and refMap arguments are accepted to share the common signature of the compareAttribute_*
     * methods.
     */
    void compareAttribute_XAConnectionFactoryJNDIRef(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            Object left=null;
            Object right=null;
            if (((HAIL)this.getOriginalObject()).hasXAConnectionFactoryJNDIRef()){
                left=((HAIL)this.getOriginalObject()).getXAConnectionFactoryJNDIRef();
                logger.debug("left=" + left);
            }
            if (((HAIL)obj.getOriginalObject()).hasXAConnectionFactoryJNDIRef()){
                right=((HAIL)obj.getOriginalObject()).getXAConnectionFactoryJNDIRef();
                logger.debug("right=" + right);
            }
            // Both sides null means no entry; one null side records the present value against
            // null, and two present values are recorded only when equals says they differ.
            if (left!=null || right!=null) {
                    if(left==null){
                        results.addNestedResults("XAConnectionFactoryJNDIRef",new PrimitiveCompareResults(null,right));
                    }else if(right==null){
                        results.addNestedResults("XAConnectionFactoryJNDIRef",new PrimitiveCompareResults(left,null));
                    }else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = XAConnectionFactoryJNDIRef");
                        results.addNestedResults("XAConnectionFactoryJNDIRef",new PrimitiveCompareResults(left,right));
                    }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Presence-based diff: the has flags decide the case rather than null checks, so a value is
     * only fetched from a side that reports having it.
     */
    void compareAttribute_bufferSize(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasBufferSize();
            boolean right=((HAIL)obj.getOriginalObject()).hasBufferSize();
            // Neither side set gives no entry. Example: left has bufferSize 8 and right has none,
            // so the entry is (8, null); both set to 8 gives no entry.
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("bufferSize",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getBufferSize()));
                }else if(left && !right){
                    results.addNestedResults("bufferSize",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getBufferSize(),null));
                }else if (((HAIL)this.getOriginalObject()).getBufferSize() != ((HAIL)obj.getOriginalObject()).getBufferSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = bufferSize");
                    results.addNestedResults("bufferSize",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getBufferSize(),((HAIL)obj.getOriginalObject()).getBufferSize()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same presence-based scheme as bufferSize, applied to chunkSize.
     */
    void compareAttribute_chunkSize(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasChunkSize();
            boolean right=((HAIL)obj.getOriginalObject()).hasChunkSize();
            // No entry when neither side has a chunk size.
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("chunkSize",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getChunkSize()));
                }else if(left && !right){
                    results.addNestedResults("chunkSize",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getChunkSize(),null));
                }else if (((HAIL)this.getOriginalObject()).getChunkSize() != ((HAIL)obj.getOriginalObject()).getChunkSize()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = chunkSize");
                    results.addNestedResults("chunkSize",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getChunkSize(),((HAIL)obj.getOriginalObject()).getChunkSize()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same null-based scheme as the XA connection factory reference, applied to
     * clientSocketFactory.
     */
    void compareAttribute_clientSocketFactory(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            Object left=null;
            Object right=null;
            if (((HAIL)this.getOriginalObject()).hasClientSocketFactory()){
                left=((HAIL)this.getOriginalObject()).getClientSocketFactory();
                logger.debug("left=" + left);
            }
            if (((HAIL)obj.getOriginalObject()).hasClientSocketFactory()){
                right=((HAIL)obj.getOriginalObject()).getClientSocketFactory();
                logger.debug("right=" + right);
            }
            // An entry is added when exactly one side has a value or both values differ under
            // equals.
            if (left!=null || right!=null) {
                    if(left==null){
                        results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(null,right));
                    }else if(right==null){
                        results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(left,null));
                    }else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = clientSocketFactory");
                        results.addNestedResults("clientSocketFactory",new PrimitiveCompareResults(left,right));
                    }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same presence-based scheme, applied to enableTcpNoDelay.
     */
    void compareAttribute_enableTcpNoDelay(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasEnableTcpNoDelay();
            boolean right=((HAIL)obj.getOriginalObject()).hasEnableTcpNoDelay();
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getEnableTcpNoDelay()));
                }else if(left && !right){
                    results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getEnableTcpNoDelay(),null));
                }else if (((HAIL)this.getOriginalObject()).getEnableTcpNoDelay() != ((HAIL)obj.getOriginalObject()).getEnableTcpNoDelay()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = enableTcpNoDelay");
                    results.addNestedResults("enableTcpNoDelay",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getEnableTcpNoDelay(),((HAIL)obj.getOriginalObject()).getEnableTcpNoDelay()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same presence-based scheme, applied to masterNode.
     */
    void compareAttribute_masterNode(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasMasterNode();
            boolean right=((HAIL)obj.getOriginalObject()).hasMasterNode();
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("masterNode",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getMasterNode()));
                }else if(left && !right){
                    results.addNestedResults("masterNode",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getMasterNode(),null));
                }else if (((HAIL)this.getOriginalObject()).getMasterNode() != ((HAIL)obj.getOriginalObject()).getMasterNode()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = masterNode");
                    results.addNestedResults("masterNode",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getMasterNode(),((HAIL)obj.getOriginalObject()).getMasterNode()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same presence-based scheme, applied to pingPeriod.
     */
    void compareAttribute_pingPeriod(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasPingPeriod();
            boolean right=((HAIL)obj.getOriginalObject()).hasPingPeriod();
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("pingPeriod",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getPingPeriod()));
                }else if(left && !right){
                    results.addNestedResults("pingPeriod",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getPingPeriod(),null));
                }else if (((HAIL)this.getOriginalObject()).getPingPeriod() != ((HAIL)obj.getOriginalObject()).getPingPeriod()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = pingPeriod");
                    results.addNestedResults("pingPeriod",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getPingPeriod(),((HAIL)obj.getOriginalObject()).getPingPeriod()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same null-based scheme, applied to serverAddress; the values are compared with equals, so
     * two equal values in separate objects give no entry.
     */
    void compareAttribute_serverAddress(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            Object left=null;
            Object right=null;
            if (((HAIL)this.getOriginalObject()).hasServerAddress()){
                left=((HAIL)this.getOriginalObject()).getServerAddress();
                logger.debug("left=" + left);
            }
            if (((HAIL)obj.getOriginalObject()).hasServerAddress()){
                right=((HAIL)obj.getOriginalObject()).getServerAddress();
                logger.debug("right=" + right);
            }
            if (left!=null || right!=null) {
                    if(left==null){
                        results.addNestedResults("serverAddress",new PrimitiveCompareResults(null,right));
                    }else if(right==null){
                        results.addNestedResults("serverAddress",new PrimitiveCompareResults(left,null));
                    }else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = serverAddress");
                        results.addNestedResults("serverAddress",new PrimitiveCompareResults(left,right));
                    }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same presence-based scheme, applied to serverPort.
     */
    void compareAttribute_serverPort(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            boolean left=((HAIL)this.getOriginalObject()).hasServerPort();
            boolean right=((HAIL)obj.getOriginalObject()).hasServerPort();
            if (left || right) {
                if(!left && right){
                    results.addNestedResults("serverPort",new PrimitiveCompareResults(null,((HAIL)obj.getOriginalObject()).getServerPort()));
                }else if(left && !right){
                    results.addNestedResults("serverPort",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getServerPort(),null));
                }else if (((HAIL)this.getOriginalObject()).getServerPort() != ((HAIL)obj.getOriginalObject()).getServerPort()) {
                    logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = serverPort");
                    results.addNestedResults("serverPort",new PrimitiveCompareResults(((HAIL)this.getOriginalObject()).getServerPort(),((HAIL)obj.getOriginalObject()).getServerPort()));
                }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

    /**
     * Same null-based scheme, applied to stateString.
     */
    void compareAttribute_stateString(HAILCompare obj,ObjectCompareResults results,
    boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        try{
            Object left=null;
            Object right=null;
            if (((HAIL)this.getOriginalObject()).hasStateString()){
                left=((HAIL)this.getOriginalObject()).getStateString();
                logger.debug("left=" + left);
            }
            if (((HAIL)obj.getOriginalObject()).hasStateString()){
                right=((HAIL)obj.getOriginalObject()).getStateString();
                logger.debug("right=" + right);
            }
            if (left!=null || right!=null) {
                    if(left==null){
                        results.addNestedResults("stateString",new PrimitiveCompareResults(null,right));
                    }else if(right==null){
                        results.addNestedResults("stateString",new PrimitiveCompareResults(left,null));
                    }else if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.j2ee.jboss.HAILCompare - Diff = stateString");
                        results.addNestedResults("stateString",new PrimitiveCompareResults(left,right));
                    }
            }
        }catch (Exception e) {
            logger.error(e.toString(),e);
        }
   }

   /**
    * Entry point for a top-level comparison: starts with a new, empty TwoDimensionalMap so no pair
    * counts as already compared.
    */
   public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep) {
        return compareObject(o,includeDynamic,includeDeep,new TwoDimensionalMap());
   }

   /**
    * Full diff of this object against o; the returned results hold the superclass entries plus one
    * nested entry per differing HAIL attribute.
    */
   public ObjectCompareResults compareObject(ICompare o, 
                                             boolean     includeDynamic,
                                             boolean     includeDeep,
                                             TwoDimensionalMap     refMap) {
       // A null o fails here with a NullPointerException, which is not caught in this method.
       ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        //Get the actual class names
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        // Logging is guarded so that a guid lookup failure does not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName 
                         + " of guid " + thisOriginalObject.getGuid() + 
                         "  and that object " + rightActualClassName
                         + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

       // A pair that is already recorded in refMap is not compared again. This stops repeated work
       // and endless recursion when object graphs refer back to each other. In that case an empty
       // result for the pair is returned. o is not cast here, so it may be of any compare class.
       if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned results carry the two objects but no nested entries.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        //Load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        

        // Inherited attributes are compared first and produce the results object that the
        // HAIL-specific entries are appended to; this runs before the cast so a non-HAILCompare o
        // still gets the inherited comparison.
        ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);
        HAILCompare obj;
        try{
            // If o is some other compare class, the cast fails and only the superclass results are
            // returned.
            obj=(HAILCompare)o;
        }catch(Exception ex ){
            return results;
        }
        // Each attribute method adds at most one nested entry under the attribute's name and
        // cannot abort the others, since each catches its own exceptions.
        compareAttribute_XAConnectionFactoryJNDIRef(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_bufferSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_chunkSize(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_clientSocketFactory(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_enableTcpNoDelay(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_masterNode(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_pingPeriod(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_serverAddress(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_serverPort(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_stateString(obj,results,includeDynamic,includeDeep,refMap);
        return results;
   }


   /**
    * Returns true as soon as one of the ten HAIL attributes, checked in the same order as
    * compareObject, holds a value; inherited attributes and the two boolean arguments are not
    * consulted.
    */
   public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep) {
        // Stays false unless an attribute is found; each block below returns immediately on a hit,
        // so the flag checks never see true.
        boolean foundNotNullAttr=false;
        ModelObject thisOriginalObject = this.getOriginalObject();
       logger.trace("hasNotNullAttr() - this original object: " + (HAIL)this.getOriginalObject());
        try{
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasXAConnectionFactoryJNDIRef()){
                logger.trace("XAConnectionFactoryJNDIRef=" + ((HAIL)this.getOriginalObject()).getXAConnectionFactoryJNDIRef());
                // A reference that is reported as present but holds null does not count; checking
                // moves on to bufferSize.
                if (((HAIL)this.getOriginalObject()).getXAConnectionFactoryJNDIRef()!=null ) {
                   foundNotNullAttr=true;
                   logger.trace("XAConnectionFactoryJNDIRef is not null");
                   return foundNotNullAttr;
                }
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasBufferSize()){
                logger.trace("bufferSize=" + ((HAIL)this.getOriginalObject()).getBufferSize());
                // For presence-checked attributes the has flag alone is enough; the value is only
                // logged.
                foundNotNullAttr=true;
                logger.trace("bufferSize is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasChunkSize()){
                logger.trace("chunkSize=" + ((HAIL)this.getOriginalObject()).getChunkSize());
                foundNotNullAttr=true;
                logger.trace("chunkSize is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasClientSocketFactory()){
                logger.trace("clientSocketFactory=" + ((HAIL)this.getOriginalObject()).getClientSocketFactory());
                // Same present-and-not-null rule as the XA reference.
                if (((HAIL)this.getOriginalObject()).getClientSocketFactory()!=null ) {
                   foundNotNullAttr=true;
                   logger.trace("clientSocketFactory is not null");
                   return foundNotNullAttr;
                }
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasEnableTcpNoDelay()){
                logger.trace("enableTcpNoDelay=" + ((HAIL)this.getOriginalObject()).getEnableTcpNoDelay());
                // Presence alone counts, as for bufferSize.
                foundNotNullAttr=true;
                logger.trace("enableTcpNoDelay is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasMasterNode()){
                logger.trace("masterNode=" + ((HAIL)this.getOriginalObject()).getMasterNode());
                foundNotNullAttr=true;
                logger.trace("masterNode is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasPingPeriod()){
                logger.trace("pingPeriod=" + ((HAIL)this.getOriginalObject()).getPingPeriod());
                foundNotNullAttr=true;
                logger.trace("pingPeriod is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasServerAddress()){
                logger.trace("serverAddress=" + ((HAIL)this.getOriginalObject()).getServerAddress());
                // A present but null server address is skipped.
                if (((HAIL)this.getOriginalObject()).getServerAddress()!=null ) {
                   foundNotNullAttr=true;
                   logger.trace("serverAddress is not null");
                   return foundNotNullAttr;
                }
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasServerPort()){
                logger.trace("serverPort=" + ((HAIL)this.getOriginalObject()).getServerPort());
                // Presence alone counts.
                foundNotNullAttr=true;
                logger.trace("serverPort is not null");
                return foundNotNullAttr;
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }else if (((HAIL)this.getOriginalObject()).hasStateString()){
                logger.trace("stateString=" + ((HAIL)this.getOriginalObject()).getStateString());
                // Last candidate; a present but null state string leaves the flag false.
                if (((HAIL)this.getOriginalObject()).getStateString()!=null ) {
                   foundNotNullAttr=true;
                   logger.trace("stateString is not null");
                   return foundNotNullAttr;
                }
            }
            if (foundNotNullAttr) {
                return foundNotNullAttr;
            }
        }catch (Exception e) {
            // Any exception, such as a NullPointerException from a null original object, is logged
            // and the method falls through to return false.
            logger.error(e.toString(),e);
        }
        // Reached with false when none of the ten attributes is set or an exception occurred.
        return foundNotNullAttr;
    }
}
