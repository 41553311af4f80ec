/*
 * Wraps one MBSiebelConnectionConfigurableService model object so it can be matched against
 * another wrapper and diffed with it. similarObject decides whether two wrappers describe the same
 * service. It requires name, broker and type to be present on both sides and to agree, and it
 * stops at the first mismatch. compareObject first takes the parent MBConfigurableServiceCompare
 * results, then adds differences for connectString and connectionIdleTimeout into that same
 * ObjectCompareResults. equals, hashCode and toString all use the wrapped object's guid, and
 * methods other than the setter read the model only through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBSiebelConnectionConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBSiebelConnectionConfigurableServiceCompare extends MBConfigurableServiceCompare {

    private static Logger logger = LogFactory.getLogger(MBSiebelConnectionConfigurableServiceCompare.class);

    /**
     * Typed as the Siebel connection service so its attribute accessors can be called. It stays
     * null after the no-argument constructor until setOriginalObject runs; methods that
     * dereference it then end in their catch branch or throw.
     */
    private MBSiebelConnectionConfigurableService originalObject = null;
    
    public MBSiebelConnectionConfigurableServiceCompare(MBSiebelConnectionConfigurableService originalObject) {
    	this.originalObject = originalObject;
    }
    
    public MBSiebelConnectionConfigurableServiceCompare() {
    }
    
    
    
    /**
     * The cast to the Siebel type throws ClassCastException for any other model type, and the
     * previous value is then left in place.
     */
    public void setOriginalObject(ModelObject mo) {
    	this.originalObject = (MBSiebelConnectionConfigurableService) mo;
    }
    
    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }
    
    /**
     * Equality depends only on the guid of the wrapped objects, not on the compare class, so a
     * wrapper of another type with the same guid is equal to this one. A failure, such as o not
     * being an ICompare, a missing original object or a null guid on this side, yields false
     * instead of an exception.
     */
    public boolean equals(Object o) {
    	try {
    		ICompare thatObj = (ICompare)o;
    		ModelObject thisOrig = this.getOriginalObject();
    		ModelObject thatOrig = thatObj.getOriginalObject();
    		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    	}
    	catch (Exception e) {
    		return false;
    	}
    }
    
    /**
     * Hashes the same guid that equals compares, which keeps the two consistent; without a wrapped
     * object it falls back to the identity hash.
     */
    public int hashCode() {
    	try {
    		ModelObject thisOrig = this.getOriginalObject();
    		return thisOrig.getGuid().hashCode();
    	}
    	catch (Exception e) {
    		return super.hashCode();
    	}
    }
    
    public String toString() {
    	try {
    		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    	}
    	catch (Exception e) {
    		return super.toString();
    	}
    }

    /**
     * Returns true only when name, broker and type all exist on both objects and match, checked in
     * that order. An attribute absent on both sides still counts as a mismatch. Once notSimilar is
     * set, each later block is skipped, so differing names end the search before the broker is
     * read.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;
        try {
            // Only this debug line is guarded. A failure to read either guid is logged, and the
            // attribute checks still run.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        Object left;
        Object right;
        logger.debug ("attribute name: name");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasName()) {
                  left = ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getName();
                  logger.debug ("left=" + left);
                }
              if (((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).hasName()) {
                  right = ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getName();
                  logger.debug ("right=" + right);
                }
              // Both values must be non-null. One or both missing sets notSimilar, and so does a
              // ClassCastException when obj wraps a different model type.
              if ((left != null) && (right != null)) {
                  if (!left.equals(right)) notSimilar = true;
                }
              else {
                  notSimilar = true;
                }
              }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
                }
            logger.debug ("notSimilar=" + notSimilar);
            }

        logger.debug ("attribute name: broker");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasBroker()) {
                  left = ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getBroker();
                  logger.debug ("left=" + left);
                }
              if (((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).hasBroker()) {
                  right = ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getBroker();
                  logger.debug ("right=" + right);
                }
              if ((left != null) && (right != null)) {
                  // Brokers are matched by wrapping each in a new MBBrokerCompare and calling its
                  // similarObject, not by equals.
                  if (!new MBBrokerCompare ( ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare ( ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getBroker()))) notSimilar = true;
                }
              else {
                  notSimilar = true;
                }
              }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
                }
            logger.debug ("notSimilar=" + notSimilar);
            }

        logger.debug ("attribute name: type");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasType()) {
                  left = ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getType();
                  logger.debug ("left=" + left);
                }
              if (((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).hasType()) {
                  right = ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getType();
                  logger.debug ("right=" + right);
                }
              if ((left != null) && (right != null)) {
                  if (!left.equals(right)) notSimilar = true;
                }
              else {
                  notSimilar = true;
                }
              }
            catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
                }
            logger.debug ("notSimilar=" + notSimilar);
            }
        
        if (!notSimilar) {
            return true;
        }
        else return false;
    }
    
    /** 
     * compare the value of the attribute connectString
     * putting the result in ObjectCompareResults object
     * if there are differences
     */
    void compareAttribute_connectString (MBSiebelConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // A value counts only when hasConnectString is true and the getter returns non-null. If both
      // sides lack it, nothing is added. Otherwise a difference is recorded under "connectString"
      // with null for the missing side; for example, left "a" and right unset gives ("a", null).
      // Exceptions are logged and not rethrown.
      try 
      {
        Object left;
        Object right;
        left = null;
        right = null;
        if (((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasConnectString()) {
            left = ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectString();
            logger.debug ("left=" + left);
          }
        if (((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).hasConnectString()) {
            right = ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getConnectString();
            logger.debug ("right=" + right);
          }
        if ( (left != null) || (right != null) ) {
            if ( (left == null) ) {
                results.addNestedResults("connectString",new PrimitiveCompareResults ( null, right ));
            } else
              if ( (right == null) ) {
                  results.addNestedResults("connectString",new PrimitiveCompareResults ( left, null ));
              } else
                if ( !left.equals(right) ) {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mb.MBSiebelConnectionConfigurableServiceCompare - Diff = connectString");
                    results.addNestedResults("connectString",new PrimitiveCompareResults ( left, right ));
                }
        }
        } catch ( Exception e ) {
          logger.error(e.toString(),e);
        }
    }
    
    /** 
     * compare the value of the attribute connectionIdleTimeout
     * putting the result in ObjectCompareResults object
     * if there are differences
     */
    void compareAttribute_connectionIdleTimeout (MBSiebelConnectionConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try 
      {
        boolean left;
        boolean right;
        // An int has no null, so presence comes from the has-flags alone, and a getter is read
        // only for a side whose flag is set.
        left = ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasConnectionIdleTimeout();
        right = ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).hasConnectionIdleTimeout();
        if (left || right) {
            if ( (!left && right) ) {
                results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults ( null, Integer.valueOf(((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout())));
            } else
              if ( (left && !right) ) {
                  results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults ( Integer.valueOf(((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectionIdleTimeout()), null));
              } else
                if ( ( ((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectionIdleTimeout() != ((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout() ) ){
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mb.MBSiebelConnectionConfigurableServiceCompare - Diff = connectionIdleTimeout");
                    results.addNestedResults("connectionIdleTimeout",new PrimitiveCompareResults ( Integer.valueOf(((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectionIdleTimeout()), Integer.valueOf(((MBSiebelConnectionConfigurableService)obj.getOriginalObject()).getConnectionIdleTimeout())));
                }
        }
        } catch ( Exception e ) {
          logger.error(e.toString(),e);
        }
    }

  
    
    /**
     * Starts a fresh TwoDimensionalMap for a top-level comparison; the four-argument form lets a
     * caller pass its own map through nested comparisons.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap ());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Only the debug line below is inside the try, so exceptions from these interface lookups
        // propagate to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();   
        try  
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } 
        catch (Exception e) 
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared again. This class only reads refMap and
        // hands it on to the parent and the attribute methods.
        if (refMap.get(this,o) != null) {
          logger.debug ("this " + this + " and o " + o + " have been compared already");
          // o is not cast, so an already-compared pair of another type gets this result
          // too.
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }       
    
        // The returned values are discarded; both calls run before the parent comparison and the
        // attribute checks.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
    
        // The parent runs first, and the connectString and connectionIdleTimeout entries are then
        // added to the results it built.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBSiebelConnectionConfigurableServiceCompare  obj;
        // If o is a different compare class, the cast fails and only the parent-level differences
        // are returned.
        try {
          obj = (MBSiebelConnectionConfigurableServiceCompare) o;
        } catch (Exception ex) {
          return results;
        }
        this.compareAttribute_connectString(obj, results,includeDynamic, includeDeep, refMap);
        this.compareAttribute_connectionIdleTimeout(obj, results,includeDynamic, includeDeep, refMap);
        return results;
    }   

    /**
     * Stops at the first attribute it finds, so connectionIdleTimeout is checked only when
     * connectString is unset or null.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	  boolean foundNotNullAttr = false;
        this.getOriginalObject();
      	logger.trace ("hasNotNullAttr() - this original object: " + (MBSiebelConnectionConfigurableService)this.getOriginalObject());
      	try {
          // break search ends the scan with the flag already true. break attributes leaves the
          // flag false. Both labels exit to the same point, so only the flag tells the two cases
          // apart.
          search: {
              attributes: {
                  if ((((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasConnectString())) {
                      logger.trace ("connectString="+((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectString());
                      if (!(((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectString()==null)) {
                          foundNotNullAttr = true;
                          logger.trace ("connectString is not null");
                          break search;
                        }
                    }
                  // Any set idle timeout counts, zero included, because for this int attribute the
                  // flag alone decides.
                  if (!(((MBSiebelConnectionConfigurableService)this.getOriginalObject()).hasConnectionIdleTimeout())) break attributes;
                  logger.trace ("connectionIdleTimeout="+((MBSiebelConnectionConfigurableService)this.getOriginalObject()).getConnectionIdleTimeout());
                  foundNotNullAttr = true;
                  logger.trace ("connectionIdleTimeout is not null");
                  break search;
                }
            }
        }
      	catch(Exception e) {
            logger.error(e.toString(), e);
          }

    		// After an exception the method still returns normally, with false unless an attribute
    		// was found before it.
    		return foundNotNullAttr;
        }
}
