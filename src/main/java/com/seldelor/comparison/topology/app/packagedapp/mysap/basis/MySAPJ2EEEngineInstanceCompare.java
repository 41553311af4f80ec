/*
 * Compares two SAP J2EE engine instance model objects and collects their differences into an
 * ObjectCompareResults tree, on top of the inherited J2EE server comparison. Each compare object
 * wraps one MySAPJ2EEEngineInstance as its original object, which must be set before any
 * comparison method is used. compareObject runs the superclass comparison and then six
 * per-attribute methods, each of which adds nested results under its attribute name. similarObject
 * decides by key attributes whether two instances stand for the same entity.
 * compareAttribute_clusterNodes pairs up nested cluster nodes using identity checks, reflectively
 * created compare objects, similarObject and hasNotNullAttr before comparing the nodes.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.J2EEServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Identity for equals, hashCode and toString comes from the guid of the wrapped model object, not
 * from this wrapper, so two compare objects around the same guid are interchangeable as map keys.
 */
public class MySAPJ2EEEngineInstanceCompare extends J2EEServerCompare {
	private static Logger logger = LogFactory.getLogger(MySAPJ2EEEngineInstanceCompare.class);
        /**
         * Stays null until the one-argument constructor or setOriginalObject sets it. Every
         * comparison method reads it through getOriginalObject and casts it back to
         * MySAPJ2EEEngineInstance. While it is null, similarObject checks fail and the attribute
         * comparers add nothing, because those methods catch the resulting exceptions.
         */
        private MySAPJ2EEEngineInstance originalObject = null;
        
        /**
         * No cast is needed here, because the parameter already has the model type, unlike the
         * ModelObject taken by setOriginalObject.
         */
        public MySAPJ2EEEngineInstanceCompare(MySAPJ2EEEngineInstance o) {
           originalObject = o; 
        }
        /**
         * Leaves originalObject null, so setOriginalObject must follow before any comparison. This
         * is the form that Class.newInstance needs, and compareAttribute_clusterNodes creates
         * compare objects in exactly that way and then sets their original objects.
         */
        public MySAPJ2EEEngineInstanceCompare() {
           
        }

	/**
	 * The cast throws ClassCastException for any ModelObject that is not a
	 * MySAPJ2EEEngineInstance, so a caller that picks the compare class reflectively must pass a
	 * matching model type. Null passes the cast and leaves the field unset.
	 */
	public void setOriginalObject(ModelObject o) {
            originalObject = (MySAPJ2EEEngineInstance)o; 
	}

	/**
	 * The return type is ModelObject to match ICompare, so callers in this class cast the result
	 * back to MySAPJ2EEEngineInstance before reading engine attributes.
	 */
	public ModelObject getOriginalObject() {
            return originalObject;
        }

     /**
      * Two compare objects are equal when their wrapped objects have equal guids, whatever their
      * concrete compare classes are. A null argument, an argument that is not an ICompare, or a
      * missing original object or guid on either side raises an exception that is caught and
      * turned into false.
      */
     public boolean equals(Object obj) {
        try {
           ICompare compareObj = (ICompare)obj;
           ModelObject thisOriginalObject = this.getOriginalObject();
           ModelObject thatOriginalObject = compareObj.getOriginalObject();
           return (thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid())) ? true : false;
        } catch(Exception e) {
           return false;
        }
     }
     /**
      * Hashes only the guid, so compare objects that equals treats as equal share a hash code.
      * When the original object or its guid is null, the NullPointerException is caught and
      * Object's identity hash is used instead.
      */
     public int hashCode() {
        try {
           ModelObject thisOriginalObject = this.getOriginalObject();
           return thisOriginalObject.getGuid().hashCode();
        } catch(Exception e) {
           return super.hashCode();
        }
     }

     /**
      * Gives the class name followed by the guid. The cluster-node debug lines use it to label
      * both sides. Without an original object it falls back to Object's default text instead of
      * throwing.
      */
     public String toString() {
        try {
           return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid(); 
        } catch(Exception e) {
           return super.toString();
        }
     }

     /**
      * Decides whether two instances describe the same real entity, which is looser than equals.
      * Key attributes are checked in groups in a fixed order. The first group whose attributes are
      * all present on both sides and all match returns true. After a group fails, notSimilar is
      * reset and the next group is tried. If no group passes, the result is false. An attribute
      * missing on either side fails its group. An exception inside one check is logged and sets
      * notSimilar, so that check counts as failed.
      */
     public boolean similarObject(ICompare obj) {
           // notSimilar records a failure in the current group. Once it is true, every later check
           // of that group is skipped by its if(!notSimilar) guard, so later attributes of a
           // failed group are not even read.
           boolean notSimilar = false;
           // A null argument returns false before any logging. A null original object on either
           // side is not caught here; it surfaces as an exception inside each check and counts as
           // a mismatch.
           if(obj == null) return false;

           // The guid logging has its own catch, so a missing original object or guid costs only
           // this log line and does not abort the similarity test.
           try {
              logger.debug("similarObject called for : " 
                           + this.getOriginalObject().getGuid() + " and " 
                           + obj.getOriginalObject().getGuid());
           } catch(Exception e) {
              logger.error(e.toString(), e);
           }

              // primitive key attributes
              logger.debug("attribute name: " + "SAPSystemSID");
              // First group: SAPSystemSID, systemHome and javaInstanceId must all be present on
              // both sides and equal.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    // Presence is decided by the has-flag. A getter that returns null despite a
                    // true flag also leaves the side null, and that fails the group just like an
                    // absent value.
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSAPSystemSID()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSAPSystemSID();
                       logger.debug("left=" + left);
                    }
                    // obj's original object is cast too, so an argument wrapping a different model
                    // type throws here, and the catch below counts that as a mismatch.
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasSAPSystemSID()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getSAPSystemSID();
                       logger.debug("right=" + right);
                    }

                    // Both present: the values are compared with their own equals, so the match is
                    // exact. One or both absent always fails.
                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     // Any exception ends this check as a mismatch instead of propagating, so
                     // similarObject itself does not throw for bad input.
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              logger.debug("attribute name: " + "systemHome");
              // Runs only if SAPSystemSID matched. It uses the same presence and equals rules.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSystemHome()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSystemHome();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasSystemHome()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getSystemHome();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              logger.debug("attribute name: " + "javaInstanceId");
              // Last check of the first group. It is reached only when both SAPSystemSID and
              // systemHome matched.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasJavaInstanceId()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getJavaInstanceId();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasJavaInstanceId()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getJavaInstanceId();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              // Example: SID and home are equal on both sides, but javaInstanceId is present on
              // one side only. The third check sets notSimilar, so there is no early return, and
              // the managedSystemName group is tried next with the flag cleared.
              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              // primitive key attributes
              logger.debug("attribute name: " + "managedSystemName");
              // Second group: managedSystemName alone. Two instances whose SIDs differ can still
              // be similar when both carry the same managed system name.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasManagedSystemName()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getManagedSystemName();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasManagedSystemName()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getManagedSystemName();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              // primitive key attributes
              logger.debug("attribute name: " + "name");
              // Third group: name alone. It is reached only when both earlier groups failed.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasName()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getName();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasName()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getName();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              logger.debug("attribute name: " + "primarySAP");
              // Fourth group: primarySAP and keyName must both match. There is no early return
              // between them, so a passing primarySAP still needs keyName.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasPrimarySAP()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPrimarySAP();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasPrimarySAP()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPrimarySAP();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       // primarySAP is judged by BindAddressCompare.similarObject rather than
                       // equals. Two bind-address objects count as matching whenever that class
                       // finds them similar, even if they are not equal.
                       if(!(new BindAddressCompare(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPrimarySAP()))) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              // primitive key attributes
              logger.debug("attribute name: " + "keyName");
              // Checked only when primarySAP matched. A failure here fails the whole fourth group.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasKeyName()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getKeyName();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasKeyName()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getKeyName();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              // primitive key attributes
              logger.debug("attribute name: " + "managedSystemName");
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasManagedSystemName()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getManagedSystemName();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasManagedSystemName()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getManagedSystemName();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              // primitive key attributes
              logger.debug("attribute name: " + "openId");
              // Sixth group: openId alone, with the same presence and equals rules as the other
              // single-attribute groups.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasOpenId()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getOpenId();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasOpenId()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getOpenId();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!left.equals(right)) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              // primitive key attributes
              logger.debug("attribute name: " + "portNumber");
              // Seventh group: portNumber and ipAddress. The port has no null form here, so
              // presence comes only from hasPortNumber, and the values are compared with != once
              // both flags are true. Example: 50000 on both sides keeps the group alive, while a
              // port set on only one side fails it regardless of its value.
              if(!notSimilar) {
                 try {
                    boolean left = (boolean)((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasPortNumber();
                    boolean right = (boolean)((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasPortNumber();

                    if((left == true) && (right == true)) {
                       if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPortNumber() 
                          != ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPortNumber()) {
                          notSimilar = true;
                       } else {
                          // Logged only when the ports are equal. A differing port just sets the
                          // flag.
                          logger.debug("left=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPortNumber() + "; right=" + ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPortNumber());
                       }

                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              logger.debug("attribute name: " + "ipAddress");
              // Reached only with matching ports. The address is judged by
              // IpAddressCompare.similarObject, not by equals.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasIpAddress()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIpAddress();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasIpAddress()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIpAddress();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!(new IpAddressCompare(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIpAddress()))) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              // If the port-plus-address group fails, the flag is cleared for the final group.
              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }

              logger.debug("attribute name: " + "ipAddress");
              // Final group: ipAddress, connectsTo and portNumber must all match, in this order.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasIpAddress()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIpAddress();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasIpAddress()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIpAddress();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!(new IpAddressCompare(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIpAddress()))) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              logger.debug("attribute name: " + "connectsTo");
              // connectsTo is judged by SSoftwareServerCompare.similarObject on the two linked
              // software-server objects.
              if(!notSimilar) {
                 try {
                    Object left = null;
                    Object right = null;
                    if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasConnectsTo()) {
                       left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getConnectsTo();
                       logger.debug("left=" + left);
                    }
                    if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasConnectsTo()) {
                       right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getConnectsTo();
                       logger.debug("right=" + right);
                    }

                    if((left != null) && (right != null)) {
                       if(!(new SSoftwareServerCompare(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getConnectsTo()))) {
                          notSimilar = true;
                       }
                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              logger.debug("attribute name: " + "portNumber");
              // The same port rule as in the seventh group applies: both has-flags must be true
              // and the values must be equal under !=.
              if(!notSimilar) {
                 try {
                    boolean left = (boolean)((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasPortNumber();
                    boolean right = (boolean)((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasPortNumber();

                    if((left == true) && (right == true)) {
                       if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPortNumber() 
                          != ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPortNumber()) {
                          notSimilar = true;
                       } else {
                          logger.debug("left=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getPortNumber() + "; right=" + ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getPortNumber());
                       }

                    } else {
                       notSimilar = true;
                    }
                 } catch(Exception e) {
                     logger.error(e.toString(), e); 
                     notSimilar = true;
                 }
                 logger.debug("notSimilar=" + notSimilar);
              }

              // If this final group fails too, the method falls through to the false return below.
              if(!notSimilar) {
                 return true;
              } else {
                 notSimilar = false;
              }


           // still not same then return false  
           return false;
     }
     /**
      * Adds a PrimitiveCompareResults under SAPSystemSID when the value is present on one side
      * only, with null standing for the absent side, or when both are present and unequal. Nothing
      * is added when both are absent or both are equal. Errors are logged and leave results as
      * they were.
      */
     void compareAttribute_SAPSystemSID(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {

           try {
              Object left = null;
              Object right = null;
              if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSAPSystemSID()) {
                 left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSAPSystemSID();
                 logger.debug("left=" + left);
              }
              if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasSAPSystemSID()) {
                 right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getSAPSystemSID();
                 logger.debug("right=" + right);
              }

              // Absent on both sides is not a difference, so no entry is made.
              if((left == null) && (right == null)) {
                 // do nothing
              } else {
                 // Example: left absent and right present as value v gives the pair (null, v).
                 // Left present as v with right absent gives (v, null).
                 if(left == null) {
                    results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, right));
                 } else {
                    if(right == null) {
                       results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, null));
                    } else {
                        // Both present: a difference is recorded only when equals fails, and the
                        // entry holds both values.
                        if(!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "SAPSystemSID");
                            results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(left, right));
                        } 
                    }
                 }
              }
            } catch(Exception e) {
               logger.error(e.toString(), e); 
            }
     }

     /**
      * Pairs up the cluster nodes of the two instances and records node-level differences in one
      * ArrayCompareResults. Nodes found on one side only become left-only or right-only entries.
      * Paired nodes that differ become match entries holding their nested results. Pairs are found
      * first by CompareUtil.isSameObject and then by similarObject on compare objects created
      * reflectively.
      */
     void compareAttribute_clusterNodes(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        // Start time for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
        // Collects every node-level entry for this attribute. It is attached to results only if
        // something ends up in it.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Reading the arrays has its own catch. If a read fails, that side stays null and is
        // treated as empty below, so every node of the other side is reported as unmatched.
        try {
           if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasClusterNodes()) {
              leftArray = (Object[])((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes();
           }
           if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasClusterNodes()) {
              rightArray = (Object[])((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getClusterNodes();
           }
        } catch(Exception e) {
           logger.error(e.toString(), e);
        }

        try {
            // These are reused for whichever comparer is current. Each is overwritten before it is
            // used.
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Null and zero-length arrays are treated alike. Two empty sides produce no entries.
            if(((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)))
            {
               // do nothing
            } else {
               // Because both sides are not empty here, this condition holds exactly when the left
               // array is non-empty. The final else below handles an empty left side with a
               // non-empty right side.
               if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray == null) || (rightArray.length == 0)))
               {
                  // In the same way, this holds exactly when the right array is non-empty, so the
                  // matching below runs only with nodes on both sides.
                  if (((rightArray != null) && (rightArray.length != 0)) || ((leftArray == null) || (leftArray.length == 0)))
                  {
                     // Both arrays are non-null at this point, so their lengths can be logged
                     // without a null check.
                     logger.debug("clusterNodes(" + "com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + ")" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length );
                     // Lists are used because matched nodes are removed as pairs are found.
                     // Whatever remains in either list afterwards is unmatched.
                     List leftList = CompareUtil.array2List(leftArray);
                     List rightList = CompareUtil.array2List(rightArray);
                     // Both loops run from the end. Removing the current left element, or breaking
                     // right after removing a right element, therefore never shifts an index that
                     // is still to be visited.
                     for(int li=leftList.size()-1;li>=0 ; li--) {
                        // Set when this left node is paired with any right node, whether by
                        // identity or by similarity.
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        // The node's model interface, not its implementation class, decides which
                        // compare class is chosen.
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                        for(int ri=rightList.size()-1;ri>=0 ;ri--) {
                           Object right = rightList.get(ri);
                           // An identity match pairs the two nodes with no further comparison and
                           // no result entry.
                           if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                              leftList.remove(left);
                              rightList.remove(right);
                              matchFound = true;
                              break; // break the right for loop
                           } else {
                              logger.trace("(clusterNodes" + "same object NOT found.");
                              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                              // The map gives the compare case number as its key and the name of
                              // the compare class for that case as its value. The last argument is
                              // the cluster-node interface name.
                              Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode");
    
                              Set keys = compareClassInfo.keySet();
                              Iterator iter = keys.iterator();
                              // Only the first entry of the map is read, through its key iterator.
                              Integer compareCase = (Integer)iter.next();
                              String compareClassName = (String)compareClassInfo.get(compareCase);
                              logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                              // Both nodes are wrapped in instances of the same compare class.
                              // Each is created through the no-argument constructor and then given
                              // its node with setOriginalObject.
                              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                              compareLeft.setOriginalObject((ModelObject)left);
                              compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              // toString on the compare objects prints their class name and guid,
                              // which is what the leftGuid and rightGuid labels show.
                              logger.debug("(clusterNodes" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                              // Nodes that are not similar stay in both lists, and the next right
                              // node is tried against the same left node.
                              if (!compareLeft.similarObject(compareRight)) {
                                 // compare next item in right list.
                                 continue;
                              } else {
                                 logger.debug("****** calling compareObject for attribute " + "clusterNodes");
                                 // The same refMap is passed down, so the nested comparison sees
                                 // the entries already recorded during this whole comparison.
                                 ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap );
                                 // A non-empty result is recorded as a matched pair with
                                 // differences. An empty result goes on to check whether the nodes
                                 // differ only in model type.
                                 if(!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                 } else {
                                    // which compare case?
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // The case number comes from getCompareClassInfo. The log
                                    // texts below name the cases: 1 same type, 2 left is a super
                                    // type of right, 3 right is a super type of left, 4 sibling
                                    // types, 5 a null case, 6 an unsupported relation.
                                    switch (compareCase.intValue()) {
                                       case 1:
                                          // both left and right are same class. no other test required.
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                          break;
                                       // Case 2: the right node is the more specific one. If its
                                       // own compare class finds any attribute set, the pair is
                                       // recorded with an Object Class Type entry holding both
                                       // interface names.
                                       case 2: {
                                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // get the compare instance of right object
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          // The compare class is looked up by the right node's own
                                          // interface name, so it is the specific type's comparer,
                                          // not the shared one created above.
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             // This break leaves the switch. The pair is then
                                             // removed from both lists like any other similar
                                             // pair.
                                             break;
                                          }
                                          // check other super class types
                                          Class sClass = (Class)rightActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // rootCls is the left node's interface, the type at
                                          // which the walk stops.
                                          Class rootCls = Class.forName(leftActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd == true)
                                          {
                                             // Example: the right type is C, which extends B,
                                             // which extends A, and the left type is A. C's
                                             // interfaces give B, which is assignable to A, so B's
                                             // comparer is asked. If B has nothing set, the next
                                             // pass reads B's interfaces, finds A and stops with a
                                             // warning.
                                             Class[] supers = sClass.getInterfaces();
                                             for (int i = 0;i<supers.length; i++)
                                             {
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                // Reaching the left type itself means no
                                                // intermediate interface had any attribute set, so
                                                // the walk ends with a warning and no entry.
                                                if (supers[i].getName().equals(rootCls.getName())) { 
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                                 + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                   ctd = false;
                                                   break;
                                                }
                                                sClass = supers[i];
                                                // isAssignableFrom keeps the walk on interfaces that
                                                // still extend the left type. The walk stops only
                                                // when the last interface of the current level also
                                                // fails that test.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                   if (i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                   }
                                                } else {
                                                   // This interface is assignable to the left type, so
                                                   // the right node is checked through this interface's
                                                   // own comparer.
                                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                   compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                   compareRight.setOriginalObject((ModelObject)right);
                                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // The first interface whose comparer finds a set
                                                // attribute records the type difference, and both
                                                // loops end.
                                                if(diff) {
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch(r);
                                                   ctd=false;
                                                   break;
                                                }
                                             } 
                                          }
                                          break;
                                       }
                                       // Case 3 mirrors case 2 with the sides swapped. The left
                                       // node is the more specific one, so the left is checked
                                       // through its own comparer and then up its super interfaces
                                       // toward the right type.
                                       case 3: {
                                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                          // get the compare instance of left object
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          // The comparer is taken from the left node's own
                                          // interface, replacing the shared one used for
                                          // similarObject.
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                          }
                                          // check other super class types
                                          Class sClass = (Class)leftActualClass;
                                          logger.trace("sClass name: " + sClass.getName());
                                          // Here rootCls is the right node's interface, the type
                                          // at which the walk from the left type stops.
                                          Class rootCls = Class.forName(rightActualClass.getName());
                                          boolean ctd = true;
                                          while (ctd == true)
                                          {
                                             Class[] supers = sClass.getInterfaces();
                                             for (int i = 0;i<supers.length; i++)
                                             {
                                                logger.trace("supers[" + i +"] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) { 
                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
                                                                  + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                   ctd = false;
                                                   break;
                                                }
                                                sClass = supers[i];
                                                // Only interfaces still assignable to the right type
                                                // are checked. The walk stops when the last
                                                // interface of this level also leaves it.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                   if (i == (supers.length-1)) {
                                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                      ctd = false;
                                                   }
                                                } else {
                                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                   compareLeft.setOriginalObject((ModelObject)left);
                                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff) {
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch(r);
                                                   ctd =false;
                                                   break;
                                                }
                                             } 
                                          }
                                          break;
                                       }
                                       // Case 4 handles sibling types. The left node is checked
                                       // first through its own comparer, then the right node. The
                                       // first one that has an attribute set records the Object
                                       // Class Type difference. If neither does, the pair is only
                                       // logged, but it still counts as matched below.
                                       case 4:
                                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                          // get the compare instance of left object
                                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                          compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                          compareLeft.setOriginalObject((ModelObject)left);
                                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                          }
                                          // get the compare instance of right object
                                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                          compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                          compareRight.setOriginalObject((ModelObject)right);
                                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                          if(diff) {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                             break;
                                          }
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
                                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          break;
                                       // Cases 5 and 6 only log a warning. The pair is still
                                       // treated as matched and removed from both lists below.
                                       case 5:
                                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                          break;
                                       case 6:
                                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
                                                         + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                          break;
                                       default:
                                          break;
                                       } 
                                 }
                                 logger.debug("(clusterNodes" + "similar object found.  shrinking list.");
    
                                 logger.debug("removing left: " + left);
                                 // Every similar pair is removed from both lists, whether or not a
                                 // difference was recorded, so neither node is reported again as
                                 // missing.
                                 leftList.remove(left);
                                 logger.debug("removing right: " + right);
                                 rightList.remove(right);

                                 matchFound = true;
                                 break; // break the right for loop
                              }
                           }
                        }
                        // only create missing results if after iterating thru all elements on right
                        // we still can't find a match for this left element
                        if (matchFound == false) {
                           // create Missing Results
                           compareLeft = new MySAPClusterNodeCompare((MySAPClusterNode)left);
                           logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "clusterNodes" + ", right missing");
                           // The left-only entry holds the node, with null for the right side.
                           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                     }
                     // The sizes left over here are the nodes on each side that were never paired.
                     logger.debug("(clusterNodes)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
    
                     // handle the case of missing item in left (remaining in right list)
                     for(int ri=rightList.size()-1; ri>=0;ri--) {
                        // create Missing Results
                        compareRight = new MySAPClusterNodeCompare((MySAPClusterNode)rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "clusterNodes" + ", left missing");
                        // Each right node that was never paired above becomes a right-only entry,
                        // with null on the left.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                     }
                  } else {
                     // right is missing but not left
                     for(int li=0;li<leftArray.length ;li++) {
                        // The right side is empty: every left node is reported as right missing,
                        // in array order, with no matching attempted.
                        compareLeft = new MySAPClusterNodeCompare((MySAPClusterNode)leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "clusterNodes" + ", right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                     }
                  }
               } else {
                  // left is missing and right is not
                  for(int ri=0;ri<rightArray.length ;ri++) {
                     // The left side is empty: every right node is reported as left missing, in
                     // array order.
                     compareRight = new MySAPClusterNodeCompare((MySAPClusterNode)rightArray[ri]);
                     logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "clusterNodes" + ", left missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                  }
               }
            }
        } catch(Exception e) {
            // An exception anywhere in the matching ends it early. Entries already collected in
            // arrayCmp are still attached below.
            logger.error(e.toString(), e);
        }

        // clusterNodes appears in results only when at least one node-level entry exists.
        if (!arrayCmp.isEmpty()) { 
           results.addNestedResults("clusterNodes", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        // The logged time covers reading, matching and all nested comparisons for this attribute.
        logger.debug("array comparison for clusterNodes(com.seldelor.comparison.topology.app.packagedapp.mysap.basis." + "MySAPClusterNodeCompare) exec time: " + (endtime - starttime));
     }

     /**
      * Presence comes only from the has-flags, because the value is a primitive boolean with no
      * null form. A value present on one side gives a Boolean paired with null. Values present on
      * both sides that differ give both Booleans. Example: left present as true and right absent
      * adds the pair (TRUE, null).
      */
     void compareAttribute_isSDM(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {

           try {
              // primitive attributes
              boolean left = (boolean)((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasIsSDM();
              boolean right = (boolean)((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasIsSDM();

              if((left == false) && (right == false)) {
                 // do nothing
              } else {
                 if((left == false) && (right == true)) {
                    results.addNestedResults("isSDM", new PrimitiveCompareResults(null, 
                                             Boolean.valueOf(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIsSDM())));
                 } else {
                    if((left == true) && (right == false)) {
                       results.addNestedResults("isSDM", new PrimitiveCompareResults(Boolean.valueOf(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIsSDM()), null));
                    } else {
                       // Both flags are set: only differing values add an entry, and equal values
                       // add nothing.
                       if((boolean)((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIsSDM() != (boolean)((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIsSDM()) {
                          logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "isSDM");
                          results.addNestedResults("isSDM", new PrimitiveCompareResults(Boolean.valueOf(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIsSDM()), 
                                               Boolean.valueOf(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getIsSDM())));
                       } 
                    }
                 }
              }
           } catch(Exception e) {
              // Errors are logged, and results keep whatever was added before the failure.
              logger.error(e.toString(), e); 
           }
     }

     /**
      * Uses the same presence ladder as SAPSystemSID, keyed javaInstanceId. An absent side becomes
      * null, and present values are compared with equals.
      */
     void compareAttribute_javaInstanceId(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {

           try {
              Object left = null;
              Object right = null;
              if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasJavaInstanceId()) {
                 left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getJavaInstanceId();
                 logger.debug("left=" + left);
              }
              if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasJavaInstanceId()) {
                 right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getJavaInstanceId();
                 logger.debug("right=" + right);
              }

              // Example: both sides absent adds nothing, while left "a" against right "b" adds the
              // pair ("a", "b").
              if((left == null) && (right == null)) {
                 // do nothing
              } else {
                 if(left == null) {
                    results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(null, right));
                 } else {
                    if(right == null) {
                       results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(left, null));
                    } else {
                        if(!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "javaInstanceId");
                            results.addNestedResults("javaInstanceId", new PrimitiveCompareResults(left, right));
                        } 
                    }
                 }
              }
           } catch(Exception e) {
              logger.error(e.toString(), e); 
           }
     }

     /**
      * Uses the same presence ladder as SAPSystemSID, keyed systemHome. Differences are recorded
      * as a single primitive pair.
      */
     void compareAttribute_systemHome(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {

           try {
              Object left = null;
              Object right = null;
              if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSystemHome()) {
                 left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSystemHome();
                 logger.debug("left=" + left);
              }
              if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasSystemHome()) {
                 right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getSystemHome();
                 logger.debug("right=" + right);
              }

              if((left == null) && (right == null)) {
                 // do nothing
              } else {
                 if(left == null) {
                    results.addNestedResults("systemHome", new PrimitiveCompareResults(null, right));
                 } else {
                    if(right == null) {
                       results.addNestedResults("systemHome", new PrimitiveCompareResults(left, null));
                    } else {
                        if(!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "systemHome");
                            results.addNestedResults("systemHome", new PrimitiveCompareResults(left, right));
                        } 
                    }
                 }
              }
           } catch(Exception e) {
              logger.error(e.toString(), e); 
           }
     }

     /**
      * The whole value is compared with its own equals and reported as one PrimitiveCompareResults
      * under versioningAndPatchInfo. No nested breakdown of its content is produced here.
      */
     void compareAttribute_versioningAndPatchInfo(MySAPJ2EEEngineInstanceCompare obj, ObjectCompareResults results, 
                    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {

           try {
              Object left = null;
              Object right = null;
              if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasVersioningAndPatchInfo()) {
                 left = ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getVersioningAndPatchInfo();
                 logger.debug("left=" + left);
              }
              if(((MySAPJ2EEEngineInstance)obj.getOriginalObject()).hasVersioningAndPatchInfo()) {
                 right = ((MySAPJ2EEEngineInstance)obj.getOriginalObject()).getVersioningAndPatchInfo();
                 logger.debug("right=" + right);
              }

              if((left == null) && (right == null)) {
                 // do nothing
              } else {
                 if(left == null) {
                    results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(null, right));
                 } else {
                    if(right == null) {
                       results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(left, null));
                    } else {
                        if(!left.equals(right)) {
                            logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceCompare" + " - Diff = " + "versioningAndPatchInfo");
                            results.addNestedResults("versioningAndPatchInfo", new PrimitiveCompareResults(left, right));
                        } 
                    }
                 }
              }
           } catch(Exception e) {
              logger.error(e.toString(), e); 
           }
     }

	/**
	 * Starts with a fresh TwoDimensionalMap, so at the top level no pair counts as already
	 * compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

     /**
      * Runs the inherited J2EE server comparison first and then adds this type's six attributes to
      * the same results object.
      */
     public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
           ModelObject thisOriginalObject = this.getOriginalObject();
           // A null o throws NullPointerException here. Nothing below guards against it.
           ModelObject thatOriginalObject = o.getOriginalObject();

           String leftActualClassName = "";
           String rightActualClassName = "";

           // These lookups run outside any try block, so a failure in them propagates to the
           // caller instead of producing a result.
           leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
           rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

           try {
              logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
           } catch(Exception e) {
              logger.error(e.toString(), e);
           }
           // Check if objects have compared already
           if(refMap.get(this, o) != null) {
              logger.debug("this " + this + " and o " + o + " have been compared already");
              // o is not cast here, so another ICompare type also gets the same empty result; only the
              // guarded cast below requires a MySAPJ2EEEngineInstanceCompare.
              return new ObjectCompareResults(this.getOriginalObject(), 
                              o.getOriginalObject());
           }

           this.getOriginalObject().getAllAttributes();
           o.getOriginalObject().getAllAttributes();
           // The superclass fills results with the inherited attributes. Every call below adds to
           // this same object.
           ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
           MySAPJ2EEEngineInstanceCompare obj = null;
           // If o is some other ICompare type, the cast fails and only the inherited comparison is
           // returned.
           try {
              obj = (MySAPJ2EEEngineInstanceCompare) o;
           }
           catch(Exception e) {
              return results;
           }

              // Each attribute comparer catches its own errors, so one failing attribute does not
              // stop the others from being compared.
              compareAttribute_SAPSystemSID(obj, results, includeDynamic, includeDeep, refMap);
              compareAttribute_clusterNodes(obj, results, includeDynamic, includeDeep, refMap);
              compareAttribute_isSDM(obj, results, includeDynamic, includeDeep, refMap);
              compareAttribute_javaInstanceId(obj, results, includeDynamic, includeDeep, refMap);
              compareAttribute_systemHome(obj, results, includeDynamic, includeDeep, refMap);
              compareAttribute_versioningAndPatchInfo(obj, results, includeDynamic, includeDeep, refMap);

           return results;
      }
      
      /**
       * Returns true at the first of this class's six attributes that is set. That means a
       * non-null value for the single-valued attributes, a non-empty array for clusterNodes, and
       * the has-flag alone for isSDM. Inherited attributes are not examined. Example: an instance
       * with only isSDM set returns true, while one with an empty clusterNodes array and nothing
       * else set returns false.
       */
      public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
          boolean foundNotNullAttr = false;
          this.getOriginalObject();
          logger.trace("hasNotNullAttr() - this original object: " + ((MySAPJ2EEEngineInstance)this.getOriginalObject()));

            try {
               // primitive attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSAPSystemSID()) {
                  // A true has-flag is not enough on its own. The value must also be non-null to
                  // count.
                  logger.trace("SAPSystemSID=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSAPSystemSID());
                  if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSAPSystemSID() != null) {
                     foundNotNullAttr = true;
                     logger.trace("SAPSystemSID is not null");
                     return foundNotNullAttr;
                  }
               }

               // components/link attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasClusterNodes()) {
                  logger.trace("clusterNodes=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes());
                  logger.trace("clusterNodes array length=" + (((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes() == null ? null : ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes().length));
                  // A null array and a zero-length array both count as unset.
                  if((((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes() != null)
                        && (((MySAPJ2EEEngineInstance)this.getOriginalObject()).getClusterNodes().length != 0)) {
                     foundNotNullAttr = true;
                     logger.trace("clusterNodes is not null");
                     return foundNotNullAttr;
                  }
               }

               // primitive attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasIsSDM()) {
                  logger.trace("isSDM=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getIsSDM());
                  // isSDM has no null form, so its flag alone counts as set, whether the value is
                  // true or false.
                  foundNotNullAttr = true;
                  logger.trace("isSDM is not null");
                  return foundNotNullAttr;
               }

               // primitive attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasJavaInstanceId()) {
                  logger.trace("javaInstanceId=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getJavaInstanceId());
                  if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getJavaInstanceId() != null) {
                     foundNotNullAttr = true;
                     logger.trace("javaInstanceId is not null");
                     return foundNotNullAttr;
                  }
               }

               // primitive attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasSystemHome()) {
                  logger.trace("systemHome=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSystemHome());
                  if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getSystemHome() != null) {
                     foundNotNullAttr = true;
                     logger.trace("systemHome is not null");
                     return foundNotNullAttr;
                  }
               }

               // components/link attributes
               if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).hasVersioningAndPatchInfo()) {
                  logger.trace("versioningAndPatchInfo=" + ((MySAPJ2EEEngineInstance)this.getOriginalObject()).getVersioningAndPatchInfo());
                  // Last attribute checked. If none of the six qualifies, false is returned after
                  // the try block.
                  if(((MySAPJ2EEEngineInstance)this.getOriginalObject()).getVersioningAndPatchInfo() != null) {
                     foundNotNullAttr = true;
                     logger.trace("versioningAndPatchInfo is not null");
                     return foundNotNullAttr;
                  }
               }

            } catch (Exception e) { 
               // An exception, such as one from an unset or wrongly typed original object, is
               // logged, and the method then returns false unless an attribute had already been
               // found.
               logger.error(e.toString(), e); 
            }
          return foundNotNullAttr;
      }

     
}
