/*
 * Wraps one MBTCPIPClientConfigurableService model object for matching against another wrapper and
 * for attribute-level diffing. similarObject treats two wrappers as the same client service when
 * type, name and broker are all present on both sides and agree. It checks them in that order and
 * stops at the first mismatch. compareObject builds on the parent MBConfigurableServiceCompare
 * results and then adds differences for hostname and minimumConnections. equals, hashCode and
 * toString use the wrapped object's guid, and methods other than the setter read the model only
 * through getOriginalObject.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBTCPIPClientConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class MBTCPIPClientConfigurableServiceCompare extends MBConfigurableServiceCompare {

    private static Logger logger = LogFactory.getLogger(MBTCPIPClientConfigurableServiceCompare.class);

    /**
     * Holds the TCP/IP client service being compared. It is null after the no-argument
     * constructor, and methods that dereference it then fall into their catch branch or throw.
     */
    private MBTCPIPClientConfigurableService originalObject = null;
    
    public MBTCPIPClientConfigurableServiceCompare(MBTCPIPClientConfigurableService originalObject) {
    	this.originalObject = originalObject;
    }
    
    public MBTCPIPClientConfigurableServiceCompare() {
    }
    
    
    
    /**
     * Casts to the TCP/IP client type; any other ModelObject throws ClassCastException and leaves
     * the field unchanged.
     */
    public void setOriginalObject(ModelObject mo) {
    	this.originalObject = (MBTCPIPClientConfigurableService) mo;
    }
    
    public ModelObject getOriginalObject() {
    	return this.originalObject;
    }
    
    /**
     * Compares only guids, so wrappers of different compare classes around objects with the same
     * guid are equal. A null o, a non-ICompare argument, a missing original object or a null guid
     * here all make the result false instead of throwing.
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
     * Uses the guid's hash to stay consistent with equals; without a wrapped object it falls back
     * to the identity hash.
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
     * Type is tested first, then name, then broker, and each block runs only while no mismatch has
     * been found. A side where the has-check is false, or where the getter returns null, makes the
     * pair not similar even if the other side lacks the attribute too.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null) return false;
        try {
            // A failure while logging the guids is logged by itself and does not stop the checks.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }

        boolean notSimilar = false;
        Object left;
        Object right;
        logger.debug ("attribute name: type");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasType()) {
                  left = ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getType();
                  logger.debug ("left=" + left);
                }
              if (((MBTCPIPClientConfigurableService)obj.getOriginalObject()).hasType()) {
                  right = ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getType();
                  logger.debug ("right=" + right);
                }
              // Besides missing values, a ClassCastException from an obj wrapping another model
              // type also lands in the catch and marks the pair not similar.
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

        logger.debug ("attribute name: name");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasName()) {
                  left = ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getName();
                  logger.debug ("left=" + left);
                }
              if (((MBTCPIPClientConfigurableService)obj.getOriginalObject()).hasName()) {
                  right = ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getName();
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

        logger.debug ("attribute name: broker");
        if (!notSimilar)
        {
            try {
              left = null;
              right = null;
              if (((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasBroker()) {
                  left = ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getBroker();
                  logger.debug ("left=" + left);
                }
              if (((MBTCPIPClientConfigurableService)obj.getOriginalObject()).hasBroker()) {
                  right = ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getBroker();
                  logger.debug ("right=" + right);
                }
              if ((left != null) && (right != null)) {
                  // Each broker is wrapped in a new MBBrokerCompare, and that class's
                  // similarObject decides whether they match.
                  if (!new MBBrokerCompare ( ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getBroker()).similarObject(new MBBrokerCompare ( ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getBroker()))) notSimilar = true;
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
     * compare the value of the attribute hostname
     * putting the result in ObjectCompareResults object
     * if there are differences
     */
    void compareAttribute_hostname (MBTCPIPClientConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try 
      {
        Object left;
        Object right;
        left = null;
        right = null;
        // hasHostname gates the getter, so an unset hostname and a null one are treated alike. If
        // both sides are empty, nothing is added. Otherwise the difference goes under "hostname"
        // with null for the missing side; for example, unset left and "h1" right gives (null,
        // "h1"). Exceptions are logged and not rethrown.
        if (((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasHostname()) {
            left = ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getHostname();
            logger.debug ("left=" + left);
          }
        if (((MBTCPIPClientConfigurableService)obj.getOriginalObject()).hasHostname()) {
            right = ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getHostname();
            logger.debug ("right=" + right);
          }
        if ( (left != null) || (right != null) ) {
            if ( (left == null) ) {
                results.addNestedResults("hostname",new PrimitiveCompareResults ( null, right ));
            } else
              if ( (right == null) ) {
                  results.addNestedResults("hostname",new PrimitiveCompareResults ( left, null ));
              } else
                if ( !left.equals(right) ) {
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPClientConfigurableServiceCompare - Diff = hostname");
                    results.addNestedResults("hostname",new PrimitiveCompareResults ( left, right ));
                }
        }
        } catch ( Exception e ) {
          logger.error(e.toString(),e);
        }
    }
    
    /** 
     * compare the value of the attribute minimumConnections
     * putting the result in ObjectCompareResults object
     * if there are differences
     */
    void compareAttribute_minimumConnections (MBTCPIPClientConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      try 
      {
        boolean left;
        boolean right;
        // Presence of the int attribute is decided only by the has-flags, and the getter is called
        // only for sides whose flag is true.
        left = ((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasMinimumConnections();
        right = ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).hasMinimumConnections();
        if (left || right) {
            if ( (!left && right) ) {
                results.addNestedResults("minimumConnections",new PrimitiveCompareResults ( null, Integer.valueOf(((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getMinimumConnections())));
            } else
              if ( (left && !right) ) {
                  results.addNestedResults("minimumConnections",new PrimitiveCompareResults ( Integer.valueOf(((MBTCPIPClientConfigurableService)this.getOriginalObject()).getMinimumConnections()), null));
              } else
                if ( ( ((MBTCPIPClientConfigurableService)this.getOriginalObject()).getMinimumConnections() != ((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getMinimumConnections() ) ){
                    logger.debug ("com.seldelor.comparison.topology.app.messaging.mb.MBTCPIPClientConfigurableServiceCompare - Diff = minimumConnections");
                    results.addNestedResults("minimumConnections",new PrimitiveCompareResults ( Integer.valueOf(((MBTCPIPClientConfigurableService)this.getOriginalObject()).getMinimumConnections()), Integer.valueOf(((MBTCPIPClientConfigurableService)obj.getOriginalObject()).getMinimumConnections())));
                }
        }
        } catch ( Exception e ) {
          logger.error(e.toString(),e);
        }
    }

  
    
    /**
     * Supplies a new TwoDimensionalMap when the caller has none; the four-argument form passes an
     * existing map through.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return this.compareObject(o,includeDynamic, includeDeep,new TwoDimensionalMap ());
    }

    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // These lookups sit outside the try, so their exceptions reach the caller; only the debug
        // line is guarded.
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

        // A pair already in refMap short-circuits before any attribute is read. This class reads
        // the map and passes it on, but never writes to it.
        if (refMap.get(this,o) != null) {
          logger.debug ("this " + this + " and o " + o + " have been compared already");
          // o is not cast, so it need not be the same compare type as this object.
          return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }       
    
        // The returned values are not kept; both calls happen before the parent comparison.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
    
        // Parent-level differences are gathered first, and the hostname and minimumConnections
        // entries are then added to the same results object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        MBTCPIPClientConfigurableServiceCompare  obj;
        try {
          // A failed cast means o is another compare class, and only the parent differences are
          // returned.
          obj = (MBTCPIPClientConfigurableServiceCompare) o;
        } catch (Exception ex) {
          return results;
        }
        this.compareAttribute_hostname(obj, results,includeDynamic, includeDeep, refMap);
        this.compareAttribute_minimumConnections(obj, results,includeDynamic, includeDeep, refMap);
        return results;
    }   

    /**
     * Returns true as soon as hostname holds a non-null value or minimumConnections is set. The
     * hostname is tested first, so minimumConnections is consulted only when it is not.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	  boolean foundNotNullAttr = false;
        this.getOriginalObject();
      	logger.trace ("hasNotNullAttr() - this original object: " + (MBTCPIPClientConfigurableService)this.getOriginalObject());
      	try {
          // break search exits with the flag set to true. break attributes exits the same way with
          // the flag still false.
          search: {
              attributes: {
                  if ((((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasHostname())) {
                      logger.trace ("hostname="+((MBTCPIPClientConfigurableService)this.getOriginalObject()).getHostname());
                      if (!(((MBTCPIPClientConfigurableService)this.getOriginalObject()).getHostname()==null)) {
                          foundNotNullAttr = true;
                          logger.trace ("hostname is not null");
                          break search;
                        }
                    }
                  // For this int attribute the has-flag alone decides, so a set value of 0 still
                  // counts as non-null.
                  if (!(((MBTCPIPClientConfigurableService)this.getOriginalObject()).hasMinimumConnections())) break attributes;
                  logger.trace ("minimumConnections="+((MBTCPIPClientConfigurableService)this.getOriginalObject()).getMinimumConnections());
                  foundNotNullAttr = true;
                  logger.trace ("minimumConnections is not null");
                  break search;
                }
            }
        }
      	catch(Exception e) {
            logger.error(e.toString(), e);
          }

    		// An exception is logged and the current flag is returned: false unless an attribute
    		// had already been found.
    		return foundNotNullAttr;
        }
}
