/*
 * Wraps a RealServer model object so it can be compared with another one, and builds a tree of
 * ObjectCompareResults keyed by attribute name. compareObject first lets the
 * SSoftwareServerCompare superclass fill the results. It then calls one compareAttribute_ method
 * per attribute of RealServer, and each of these adds an entry only when the two sides differ.
 * Reference attributes are compared by creating, through reflection, the compare classes that
 * CompareUtil names; those recurse into compareObject with the same refMap, so a pair already
 * visited is not walked again. similarObject is a separate, looser rule-based test, and
 * hasNotNullAttr reports whether any RealServer attribute is set; both only read the wrapped
 * objects. The wrapped object is the only instance state, and it has to be set, through the
 * constructor or setOriginalObject, before any comparison is made.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two RealServer model objects attribute by attribute and collects the differences as
 * nested results keyed by attribute name. The left side is always this instance's original object
 * and the right side is the argument's.
 */
public class RealServerCompare extends SSoftwareServerCompare {
   
	/**
	 * One logger shared by every instance; all diff, trace and error messages of this class go
	 * through it.
	 */
	private static Logger logger = LogFactory.getLogger(RealServerCompare.class);
    
    /**
     * The wrapped RealServer. Every method reads it through getOriginalObject and casts back to
     * RealServer. While it is null, equals, hashCode and toString take their catch branches
     * instead of failing.
     */
    private RealServer originalObject = null;
 	
 	
 	/**
 	 * Wraps the given RealServer as the left or right side of a comparison. It may be null here and
 	 * set later through setOriginalObject.
 	 */
 	public RealServerCompare(RealServer o) {
 		originalObject = o;
 	}
 	
 	/**
 	 * Leaves originalObject null, so setOriginalObject must follow before use, as it does after
 	 * each reflective newInstance call in this file.
 	 */
 	public RealServerCompare() {
 		
 	}

 	/**
 	 * The cast throws ClassCastException when the argument is not a RealServer, so only
 	 * RealServer instances can be wrapped.
 	 */
 	public void setOriginalObject(ModelObject o) {
 		originalObject = (RealServer)o;
 	}

 	/**
 	 * Returned as ModelObject to satisfy ICompare; code in this file casts it back to RealServer
 	 * wherever RealServer getters are needed.
 	 */
 	public ModelObject getOriginalObject() {
 		return originalObject;
 	}
 	
 	/**
 	 * Identity is the guid alone, so two wrappers of different compare classes around objects with
 	 * equal guids are equal. A null argument gets through the cast and then throws on
 	 * getOriginalObject. A non-ICompare argument throws ClassCastException. Both end in the catch
 	 * and give false, as does a missing object or guid.
 	 */
 	public boolean equals(Object object) {
 	   try {
 	      ICompare thatObj = (ICompare)object;
 	      
         ModelObject thisOrig = this.getOriginalObject();  	
         ModelObject thatOrig = thatObj.getOriginalObject();

         // The guid's own equals decides the result. A null guid on this side throws
         // NullPointerException, which the catch turns into false.
         return (thisOrig.getGuid().equals(thatOrig.getGuid()));
 	   } catch (Exception e) {
 	      return false;
 	   }
 	}
 	
 	/**
 	 * Hashes the same guid that equals compares, so wrappers that are equal land in the same hash
 	 * bucket. Without an object or guid it falls back to the identity hash from Object.
 	 */
 	public int hashCode() {
 	   try {
          ModelObject thisOrig = this.getOriginalObject();  	

          return (thisOrig.getGuid()).hashCode();
 	   } catch (Exception e) {
 	      return super.hashCode();
 	   }
 	}
 	
 	/**
 	 * Produces the class name followed by " of guid:" and the guid, and this text appears in the
 	 * debug messages of this file. If the object is missing, the catch returns Object's default
 	 * form instead.
 	 */
 	public String toString() {
 	   try {
   	   return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
 	   } catch (Exception e) {
 		   return super.toString();
 	   }
 	}
 	
 	/**
 	 * Decides whether two real servers count as the same one when collections are paired up. The
 	 * rules are tried in turn: realPort, realPortType and mappedIpAddress; openId; ipAddress and
 	 * portNumber; portNumber, connectsTo and ipAddress. An attribute missing on either side fails
 	 * its rule.
 	 */
 	public boolean similarObject(ICompare obj) {
 	   // A null candidate is rejected before anything is logged or read.
 	   if (obj == null) {
 	      return false;
 	   }
 	   
        // Only the debug trace is guarded here. If either guid cannot be read, the error is logged
        // and the rule checks still run.
        try {		
          logger.debug("similarObject called for : " + (this.getOriginalObject().getGuid()) + " and " + (obj.getOriginalObject().getGuid()));
        } catch (Exception e1) {
         	logger.error(e1.toString(), e1);
        }
        
        // Once a check sets this flag, the later checks of the same rule are skipped; the next rule
        // starts again with the flag cleared.
        boolean notSimilar = false;
    
        //check attribute realPort 
        logger.debug("attribute name: realPort");
        // First rule, first check. Both sides must have realPort set. The values are boxed to
        // Object and compared with equals, so 8080 against 8080 matches and 8080 against 80 does
        // not. A ClassCastException, raised when obj wraps something other than a RealServer, is
        // caught and also fails the rule.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // The has-flag gates the getter, so an unset attribute stays null here and makes
                // the rule fail, whatever the getter would return.
                if (((RealServer)this.getOriginalObject()).hasRealPort())  {
            	    left = ((RealServer)this.getOriginalObject()).getRealPort();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasRealPort())  {
            	   right = ((RealServer)obj.getOriginalObject()).getRealPort();
            	   logger.debug("right=" + right);
                }
                // Both sides must be present for a match. One missing side or both missing count
                // as not similar, so two servers without realPort never match by this rule.
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute realPortType 
        logger.debug("attribute name: realPortType");
        // Second check of the first rule. It runs only if realPort matched, and compares
        // realPortType with equals under the same both-present requirement.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasRealPortType())  {
            	    left = ((RealServer)this.getOriginalObject()).getRealPortType();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasRealPortType())  {
            	   right = ((RealServer)obj.getOriginalObject()).getRealPortType();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute mappedIpAddress 
        logger.debug("attribute name: mappedIpAddress");
        // Last check of the first rule. The two mappedIpAddress objects are not compared by
        // equals. Each is wrapped in an IpAddressCompare, and that class's similarObject decides
        // whether they match.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasMappedIpAddress())  {
            	    left = ((RealServer)this.getOriginalObject()).getMappedIpAddress();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasMappedIpAddress())  {
            	   right = ((RealServer)obj.getOriginalObject()).getMappedIpAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   // Both values are cast to IpAddress before wrapping. A value of another type
                   // throws ClassCastException, which the catch turns into a failed rule.
                   if (!(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)left).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The first rule passes only if realPort, realPortType and mappedIpAddress all left the
        // flag false. For example, port 8080 on both sides, equal port types and similar mapped
        // addresses return true here, and no later rule is evaluated.
        if (!notSimilar) {
 		   return true;
        }
        // Clearing the flag lets the openId rule start fresh, whatever made the first rule fail.
        notSimilar = false;

        //check attribute openId 
        logger.debug("attribute name: openId");
        // Second rule, on its own: equal openId values on both sides are enough, even when ports
        // and addresses differ.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasOpenId())  {
            	    left = ((RealServer)this.getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasOpenId())  {
            	   right = ((RealServer)obj.getOriginalObject()).getOpenId();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // An openId match returns true without looking at IP addresses or ports.
        if (!notSimilar) {
 		   return true;
        }
        notSimilar = false;

        //check attribute ipAddress 
        logger.debug("attribute name: ipAddress");
        // Third rule, first check. ipAddress is compared through IpAddressCompare.similarObject,
        // just as mappedIpAddress was in the first rule.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasIpAddress())  {
            	    left = ((RealServer)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasIpAddress())  {
            	   right = ((RealServer)obj.getOriginalObject()).getIpAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)left).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute portNumber 
        logger.debug("attribute name: portNumber");
        // Second check of the third rule. It is reached only when the addresses were similar.
        // portNumber is compared with equals on the boxed values, so address A with port 80
        // against address A with port 443 fails here.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasPortNumber())  {
            	    left = ((RealServer)this.getOriginalObject()).getPortNumber();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasPortNumber())  {
            	   right = ((RealServer)obj.getOriginalObject()).getPortNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The third rule passes when the addresses are similar and the port numbers are equal.
        if (!notSimilar) {
 		   return true;
        }
        // The flag is cleared again before the fourth rule.
        notSimilar = false;

        //check attribute portNumber 
        logger.debug("attribute name: portNumber");
        // Fourth rule, first check: portNumber on both sides must be present and equal under
        // equals.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasPortNumber())  {
            	    left = ((RealServer)this.getOriginalObject()).getPortNumber();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasPortNumber())  {
            	   right = ((RealServer)obj.getOriginalObject()).getPortNumber();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!left.equals(right)) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute connectsTo 
        logger.debug("attribute name: connectsTo");
        // Second check of the fourth rule. connectsTo values are cast to SSoftwareServer and
        // wrapped in SSoftwareServerCompare, and that class's similarObject decides the match. A
        // value of another type fails the rule through the catch.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasConnectsTo())  {
            	    left = ((RealServer)this.getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasConnectsTo())  {
            	   right = ((RealServer)obj.getOriginalObject()).getConnectsTo();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   // The connected servers are compared by the superclass's similarity rules, not
                   // by identity or guid.
                   if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare((com.seldelor.platform.model.topology.simple.SSoftwareServer)left).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare((com.seldelor.platform.model.topology.simple.SSoftwareServer)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        //check attribute ipAddress 
        logger.debug("attribute name: ipAddress");
        // Last check of the fourth rule: ipAddress through IpAddressCompare, as in the third rule.
        if (!notSimilar) {
           try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasIpAddress())  {
            	    left = ((RealServer)this.getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasIpAddress())  {
            	   right = ((RealServer)obj.getOriginalObject()).getIpAddress();
            	   logger.debug("right=" + right);
                }
                if (left != null && right != null) {

                   if (!(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)left).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare((com.seldelor.platform.model.topology.net.IpAddress)right)))) {
                      notSimilar = true;
                  }
                } else {
                   notSimilar = true;
                }
            } catch (Exception e) {
               logger.error(e.toString(), e);
               notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // The fourth rule decides the final result. A pair that reaches this point without a
        // match, such as port 80 against port 443 with no openId on either side, returns false.
        if (!notSimilar) {
 		   return true;
        } else {
 		   return false;
        }
     }
    
    /**
     * Compares the IMask reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_IMask(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // The whole comparison sits in one try. Any exception, from a cast, reflection or the
        // nested compare, is logged, and the method returns leaving results with only what was
        // added before the failure.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Each side is read only when its has-flag is set, so an unset IMask is treated
                // the same as a null one.
                if (((RealServer)this.getOriginalObject()).hasIMask())  {
            	    left = ((RealServer)this.getOriginalObject()).getIMask();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasIMask())  {
            	   right = ((RealServer)obj.getOriginalObject()).getIMask();
            	   logger.debug("right=" + right);
                }
                // Only the right side has IMask. The entry holds null on the left and the right
                // object, and nothing is compared more deeply.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "IMask");
                   results.addNestedResults("IMask", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "IMask");
                   results.addNestedResults("IMask", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // When CompareUtil.isSameObject accepts the pair, nothing is recorded. Only a
               	   // pair it rejects goes on to the type-driven comparison.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      // These are the model interfaces of the two actual objects, which may differ
               	      // from each other. They select both the compare class and the case handled
               	      // in the switch below.
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The map is read through its key iterator. Its first key is taken as the
               	      // compare case and its value as the name of the compare class. An empty map
               	      // makes iter.next throw NoSuchElementException, which the outer catch logs,
               	      // and nothing is recorded.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // The class named by compareClassName must implement ICompare and have a
                      // public no-argument constructor. Otherwise instantiation throws and the
                      // outer catch skips the attribute. Two separate instances are built, one for
                      // each side.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute IMask");
                
                      // The same refMap is passed down, so a pair of IMask objects already
                      // compared higher up returns at once. The cast assumes the nested
                      // compareObject returns an ObjectCompareResults.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Any difference that the shared compare class finds is nested under
                      // "IMask", and the case logic is skipped.
                      if (!r.isEmpty()) {
                          results.addNestedResults("IMask", r);
                 	   
                      } else {
                   	      // The shared compare class found nothing. The switch now decides whether
                   	      // the objects still differ in attributes that class does not cover,
                   	      // because the two sides have different types.
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  // The cases follow the labels the code logs: 1 same type, 2 left is the
         				  // supertype, 3 right is the supertype, 4 siblings, 5 null, 6 unsupported
         				  // relation. Any other value falls to default and does nothing.
         				  switch (compareCase.intValue()) {
               	    		 // Same type and an empty result mean no difference, so nothing is
               	    		 // added to results.
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // The left type is the supertype. The right object is re-wrapped in
               	    		 // the compare class of its own actual interface, and hasNotNullAttr
               	    		 // reports whether it has attributes set.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    // A right object with attributes set counts as a difference.
                      			    // The two interface names are stored as a
                      			    // PrimitiveCompareResults under "Object Class Type" inside r,
                      			    // and r is nested under "IMask".
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("IMask", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     // Walks up the right type's interfaces one level at a
               	    	    	 	     // time. At each level, each super-interface is examined
               	    	    	 	     // in turn. Reaching the left type itself logs a warning
               	    	    	 	     // and stops. An interface assignable to the left type has
               	    	    	 	     // its own compare class checked with hasNotNullAttr.
               	    	    	 	     // sClass moves to each interface examined, so the next
               	    	    	 	     // level starts from the last one seen. A level whose last
               	    	    	 	     // interface is not assignable to the left type ends the
               	    	    	 	     // walk.
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     // rootCls is resolved by name from leftActualClass.
               	    	    	 	     // Comparisons inside the walk go by class name or by
               	    	    	 	     // isAssignableFrom against it.
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Example: right type C extends B, B extends A, and
                          	    	    	       // left is A. At C the only super is B, which is not
                          	    	    	       // A, so B is checked. At B the only super is A, so
                          	    	    	       // the walk logs this warning and stops.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   // An interface that is not a subtype of the left
                          	    	    	   // type is skipped. When it is the last one at this
                          	    	    	   // level, the walk ends with a warning.
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   // The first interface whose compare class reports
                          	    	       	   // attributes set records the type difference once
                          	    	       	   // and ends both loops.
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("IMask", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                // Ends case 2. diff stays false if no interface in the walk
                                // reported attributes, and in that case nothing is recorded.
                                break;

               	    		 // Case 3 mirrors case 2 with the sides swapped. The left object,
               	    		 // being the subtype, is checked with the compare class of its own
               	    		 // interface, and then of its super-interfaces up to the right type.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                // A left object with attributes set records the type difference in
               	                // r, and r is nested under "IMask".
               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("IMask", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     // Walks the left type's interfaces toward the right type,
               	    	    	 	     // with the same stop rules as the walk in case 2.
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       // Reaching the right type itself means nothing
                          	    	    	       // between the two types had attributes set. A
                          	    	    	       // warning is logged and the walk stops.
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   // This compare class sees the left object only
               	                                   // through the attributes of this intermediate
               	                                   // interface.
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("IMask", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 // Ends case 3. If no interface reported attributes, the empty
               	    			 // result is dropped.
               	    			 break;
                   	    		 
               	    		 // Siblings: neither type contains the other. Each side is checked
               	    		 // with the compare class of its own actual interface, left first, and
               	    		 // the right side is checked only when the left side had no attributes
               	    		 // set.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 // Attributes on the left alone are enough to record the type
               	    			 // difference, and the right side is not checked.
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("IMask", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 // Attributes on the right record the difference. If neither
                  	    			 // side has any, the pair is logged as unexpected and nothing
                  	    			 // is recorded.
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("IMask", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Both-null pairs are handled earlier in this method, so this case is
               	    		 // only logged and nothing is recorded.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 case 6:
               	    			 // Type pairs that have no supported relation are logged with both
               	    			 // interface names and skipped.
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Logs the exception with its stack. results keeps whatever was added before the
         	   // failure.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * loadBalancingWeight presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_loadBalancingWeight(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Only the has-flags decide presence, so a weight that is set counts even if its value is
        // zero.
        try {
        	     boolean left = ((RealServer)this.getOriginalObject()).hasLoadBalancingWeight();
        	     boolean right = ((RealServer)obj.getOriginalObject()).hasLoadBalancingWeight();
        	                 	
        	     // If neither side has the weight set, nothing is recorded.
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(null, ((RealServer)obj.getOriginalObject()).getLoadBalancingWeight()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(((RealServer)this.getOriginalObject()).getLoadBalancingWeight(), null));
        	    	 } else if (((RealServer)this.getOriginalObject()).getLoadBalancingWeight() != ((RealServer)obj.getOriginalObject()).getLoadBalancingWeight()) {
                       logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "loadBalancingWeight");
                       results.addNestedResults("loadBalancingWeight", new PrimitiveCompareResults(((RealServer)this.getOriginalObject()).getLoadBalancingWeight(), ((RealServer)obj.getOriginalObject()).getLoadBalancingWeight()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares the mappedIpAddress reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_mappedIpAddress(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Same structure as the IMask comparison, applied to mappedIpAddress. One-sided values
        // become ObjectCompareResults with null on the missing side, and a both-set pair goes
        // through the type-driven comparison.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // Presence comes from the has-flag, so an unset attribute compares as null even if
                // its getter would return an object.
                if (((RealServer)this.getOriginalObject()).hasMappedIpAddress())  {
            	    left = ((RealServer)this.getOriginalObject()).getMappedIpAddress();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasMappedIpAddress())  {
            	   right = ((RealServer)obj.getOriginalObject()).getMappedIpAddress();
            	   logger.debug("right=" + right);
                }
                // A mapped address on the right only is recorded as (null, right) under
                // "mappedIpAddress".
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "mappedIpAddress");
                   results.addNestedResults("mappedIpAddress", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "mappedIpAddress");
                   results.addNestedResults("mappedIpAddress", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // The IpAddress interface name is passed as the third argument. Only the
               	      // first entry of the returned map is used.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.IpAddress");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      // Separate compare instances wrap the left and right addresses. A class that
                      // cannot be loaded or instantiated ends the method through the catch.
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute mappedIpAddress");
                
                      // The nested comparison shares refMap, so an address pair already visited
                      // returns at once.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Differences found by the shared compare class are nested under
                      // "mappedIpAddress" as they are.
                      if (!r.isEmpty()) {
                          results.addNestedResults("mappedIpAddress", r);
                 	   
                      } else {
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  // As in the IMask comparison, an empty result is examined further
         				  // according to the case, and the type-difference entry is recorded only
         				  // when extra attributes are found.
         				  switch (compareCase.intValue()) {
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // Left is the supertype, so only the right address can carry extra
               	    		 // attributes, and those are what is checked.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("mappedIpAddress", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // The same interface walk as in the IMask comparison,
               	    	    	 	     // starting from the right address's type and ending at
               	    	    	 	     // the left type, at a non-assignable last interface, or
               	    	    	 	     // at the first compare class that reports attributes set.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("mappedIpAddress", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Right is the supertype, so the left address is checked, first with
               	    		 // its own compare class and then through its super-interfaces.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("mappedIpAddress", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // The same walk, starting from the left address's type
               	    	    	 	     // and ending at the right type.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("mappedIpAddress", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Siblings: the left address is checked first and the right one only
               	    		 // if the left has nothing set. If both have nothing set, only a
               	    		 // warning is logged.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("mappedIpAddress", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("mappedIpAddress", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Null pairs were already settled by the one-sided branches above, so
               	    		 // this case only logs.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Any failure is logged, and the mappedIpAddress entry is left out unless it was
         	   // added before the failure.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Compares the parent reference. A side without the attribute counts as null. A one-sided
     * value is recorded with null on the missing side. When both are set and are not the same
     * object, the pair is delegated to the compare class chosen for their actual model interfaces.
     */
    void compareAttribute_parent(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Same structure as the other reference comparisons, applied to the parent reference.
        // VipFunction is the interface name passed to the compare class lookup.
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                // A parent counts as present only if hasParent is true.
                if (((RealServer)this.getOriginalObject()).hasParent())  {
            	    left = ((RealServer)this.getOriginalObject()).getParent();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasParent())  {
            	   right = ((RealServer)obj.getOriginalObject()).getParent();
            	   logger.debug("right=" + right);
                }
                // A parent on one side only is recorded with null on the other, and the parent is
                // not compared more deeply.
                if (left == null && right != null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "parent");
                   results.addNestedResults("parent", new ObjectCompareResults(null, right));
                } else if (left != null && right == null) {
                   logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "parent");
                   results.addNestedResults("parent", new ObjectCompareResults(left, null));
                } else if (left != null || right != null) {
               	   // Parents the utility accepts as the same object add nothing. Only different
               	   // parents go on to a full comparison.
               	   if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
               	      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
               	      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

               	      // VipFunction is the interface name passed with the two actual parent types.
               	      // The first key of the returned map is the case.
               	      Map<Integer, String> compareClassInfo 
               	         =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.vip.VipFunction");   
               	 
                      Set keys = compareClassInfo.keySet();
                      Iterator iter = keys.iterator();
                      
                      Integer compareCase = (Integer)iter.next();
                      String compareClassName = (String)compareClassInfo.get(compareCase);

                      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                 
                      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);                      

                      ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);                      

                      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());               
 
                      logger.debug("****** calling compareObject for attribute parent");
                
                      // Comparing parents can lead back to this real server. The shared refMap
                      // makes such a repeated pair return at once instead of recursing.
                      ObjectCompareResults r = (ObjectCompareResults)compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
               	 
                      // Differences in the parent's attributes are nested under "parent".
                      if (!r.isEmpty()) {
                          results.addNestedResults("parent", r);
                 	   
                      } else {
                   	      boolean diff = false;
                   	 
         				  String leftCompareClassName = null;
         				  String rightCompareClassName = null;
               	 		 
         				  // The cases are handled exactly as in the other reference comparisons,
         				  // with the results nested under "parent".
         				  switch (compareCase.intValue()) {
               	    		 case 1:
               	    			 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
               	    			 break;
               	    		 
               	    		 // Left parent type is the supertype: the right parent is checked for
               	    		 // attributes of its own type.
               	    		 case 2:
               	    			 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	    			 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    			 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    			 compareRight.setOriginalObject((ModelObject)right);
               	    			 
               	    			 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                      			    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parent", r);
               	    			 } else {
               	    				 // walk up the right object's interfaces, checking each type assignable to the left type for non-null attributes
               	    				 
               	    	    	     Class sClass = rightActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(leftActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // Walks the right parent's interfaces toward the left
               	    	    	 	     // parent type, stopping at that type, at a non-assignable
               	    	    	 	     // last interface, or at the first compare class that
               	    	    	 	     // reports attributes set.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
                         	                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                          	                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                          	                       compareRight.setOriginalObject((ModelObject)right);
                          	                       diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
                         	                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    				          results.addNestedResults("parent", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
                                break;

               	    		 // Right parent type is the supertype: the left parent is checked,
               	    		 // first directly and then through its super-interfaces.
               	    		 case 3:
               	                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
               	                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                compareLeft.setOriginalObject((ModelObject)left);

               	                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	                if (diff) {
                  			   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				   results.addNestedResults("parent", r);
                     			} else {
               	    				 // walk up the left object's interfaces, checking each type assignable to the right type
               	    				 
               	    	    	     Class sClass = leftActualClass;
         					    	     
               	    	    	 	     logger.trace("sClass name: " + sClass.getName());
               	    	    	 	     
               	    	    	 	     Class rootCls = Class.forName(rightActualClass.getName());

               	    	    	 	     boolean ctd = true;
               	    	    	 	     // The mirrored walk, from the left parent's type to the
               	    	    	 	     // right parent's type.
               	    	    	 	     while (ctd) {
                   		      	    	       Class[] supers = sClass.getInterfaces(); 
                    		      	    	   for (int i = 0; i < supers.length; i++) {
        				                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          	    	    	       if (supers[i].getName().equals(rootCls.getName())) {
                          	                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                          	    	       	    }
                          	    	       	    sClass = supers[i];
                          	    	    	   if (!rootCls.isAssignableFrom(sClass)) {
                          	    	    	      if (i == supers.length - 1) {
                          	    	    	    	 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                     ctd = false;     
                          	    	    	      } 
                          	    	       	   } else {
               	                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
               	                                   compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              	                                   compareLeft.setOriginalObject((ModelObject)left);
               	                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                               }    
                          	    	       	   if (diff) {
               	                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				                   results.addNestedResults("parent", r);
                                               ctd = false;
                                               break;
                          	    	 	      }                                         
               	    	    	 	       } 
                          	    	    }
                                } 
               	    			 
               	    			 break;
                   	    		 
               	    		 // Sibling parent types: the left side is checked first, and the right
               	    		 // side only when the left has nothing set.
               	    		 case 4:
               	    			 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

               	    			 // left
               	    			 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
               	    			 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            				     compareLeft.setOriginalObject((ModelObject)left);
               	    			         
               	    			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
               	    			 
               	    			 if (diff) {
                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				        results.addNestedResults("parent", r);
               	    			 } else {
               	    				//right
               	    				 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
               	    				 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
               	    				 compareRight.setOriginalObject((ModelObject)right);
               	      			         
               	    				 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  	    			 
                  	    			 if (diff) {
                   					   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
            				           results.addNestedResults("parent", r);
               	    			 } else {
               	    				 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 } }
               	    			 break;
               	    		 
               	    		 // Null parents never reach this point, because the branches above
               	    		 // handle them, so this case only logs.
               	    		 case 5:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              	    			 break;
               	    			 
               	    		 case 6:
               	    			 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
               	    			 break;
               	    			 
               	    		 default:
               	    		 }
                      }
                   }  
                }
            } catch (Exception e) {
         	   // Logs the failure. Entries that were already nested stay in results.
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * realPort presence is tested with the has-flag, not with null. A value that is set on one
     * side only is recorded with null for the other side.
     */
    void compareAttribute_realPort(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        // Only the has-flags decide presence, so a realPort that is set but holds zero still
        // counts.
        try {
        	     boolean left = ((RealServer)this.getOriginalObject()).hasRealPort();
        	     boolean right = ((RealServer)obj.getOriginalObject()).hasRealPort();
        	                 	
        	     if (left || right) {
        	    	 if (!left && right) {
        	    		 results.addNestedResults("realPort", new PrimitiveCompareResults(null, ((RealServer)obj.getOriginalObject()).getRealPort()));  
        	    	 } else if (left && !right) {
        	    		 results.addNestedResults("realPort", new PrimitiveCompareResults(((RealServer)this.getOriginalObject()).getRealPort(), null));
        	    	 } else if (((RealServer)this.getOriginalObject()).getRealPort() != ((RealServer)obj.getOriginalObject()).getRealPort()) {
                       logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "realPort");
                       results.addNestedResults("realPort", new PrimitiveCompareResults(((RealServer)this.getOriginalObject()).getRealPort(), ((RealServer)obj.getOriginalObject()).getRealPort()));
                   }
               }
           } catch (Exception e) {
        	   logger.error(e.toString(), e);
           }
    }
    
    /**
     * Compares realPortType by value. Presence comes from the has-flag, equality from the left
     * value's equals, and one-sided values are recorded with null on the missing side. Both sides
     * absent add nothing.
     */
    void compareAttribute_realPortType(
    		RealServerCompare obj, 
    	    ObjectCompareResults results, 
    	    boolean includeDynamic,
    	    boolean includeDeep,
    	    TwoDimensionalMap refMap) {
        try {
        	    Object left = null;
        	    Object right = null;
        	    	
                if (((RealServer)this.getOriginalObject()).hasRealPortType())  {
            	    left = ((RealServer)this.getOriginalObject()).getRealPortType();
                    logger.debug("left=" + left);
                }
                if (((RealServer)obj.getOriginalObject()).hasRealPortType())  {
            	   right = ((RealServer)obj.getOriginalObject()).getRealPortType();
            	   logger.debug("right=" + right);
                }
                // Nothing happens unless at least one side is set. The branches below then
                // separate the one-sided cases from the both-set case.
                if (left != null || right != null) {
                   if (left == null) {
                      results.addNestedResults("realPortType", new PrimitiveCompareResults(null, right));
                   } else if (right == null) {
                      results.addNestedResults("realPortType", new PrimitiveCompareResults(left, null));
                   } else if (!left.equals(right)) {
                      logger.debug("com.seldelor.comparison.topology.net.vip.RealServerCompare - Diff = " + "realPortType");
                      results.addNestedResults("realPortType", new PrimitiveCompareResults(left, right));
                   }
                }
            } catch (Exception e) {
         	   logger.error(e.toString(), e);
            }
    }
    
    /**
     * Convenience entry point. Each call starts a new TwoDimensionalMap, so the visited-pair
     * tracking covers only this one comparison tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
     
 	/**
 	 * Compares the attributes of this RealServer with those of o, after those of the superclass. The refMap records each visited
 	 * pair so that cycles in the object graph end with an empty result instead of recursing
 	 * without end.
 	 */
 	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
 	   // Both model objects are read up front. A null original object on either side throws at the
 	   // interface lookup below, because that lookup is outside the try.
 	   ModelObject thisOriginalObject = this.getOriginalObject();
 	   ModelObject thatOriginalObject = o.getOriginalObject();
 	   
 	   // The actual model interface names are used only in the debug message that follows.
 	   String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
 	   String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
 	   
 	   try {
           logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + (this.getOriginalObject().getGuid()) + "  and that object " + rightActualClassName + " of guid " + (o.getOriginalObject().getGuid()));
 	   } catch (Exception e) {
 		   logger.error(e.toString(), e);
 	   }
 	   
 	   // refMap is keyed by the pair of wrappers (this, o). A pair seen before returns a fresh
 	   // ObjectCompareResults holding the two objects, with nothing nested in it.
 	   if (refMap.get(this, o) != null) {
 	      logger.debug("this " + this + " and o " + o + " have been compared already");
 	      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
 	   }
 	   
       // Both objects have getAllAttributes called before any attribute is compared. The returned
       // values are discarded.
       thisOriginalObject.getAllAttributes();
       thatOriginalObject.getAllAttributes();
      
       // The superclass compares the attributes it declares and registers the pair in refMap;
       // the attributes of this class are added to the same results.
       ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
       
       // A partner that is not a RealServerCompare cannot supply RealServer attributes. The cast
       // fails, and only the superclass's results are returned.
       RealServerCompare obj = null;
       try {
    	   obj = (RealServerCompare)o;
       } catch (Exception ex) {  
    	   return results;
       }
 	   
 	   // The RealServer attributes are compared in a fixed order, and each one adds its own named
 	   // entry to the same results. Every compareAttribute_ method catches its own exceptions, so
 	   // a failure in one attribute does not stop the others.
 	   compareAttribute_IMask(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_loadBalancingWeight(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_mappedIpAddress(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_parent(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_realPort(obj, results, includeDynamic, includeDeep, refMap);
 	   compareAttribute_realPortType(obj, results, includeDynamic, includeDeep, refMap);
 	   
 	   return results;
    } 
  
 	/**
 	 * Reports whether the wrapped RealServer has any attribute of its own set, stopping at the first one
 	 * found. Primitive attributes count as set whenever their has-flag is true; references and
 	 * strings must also be non-null, and arrays non-empty.
 	 */
 	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
 	   // Stays false unless a check below returns early, so any path that reaches the final return
 	   // without a match reports false.
 	   boolean foundNotNullAttr = false;
 	   // The includeDynamic and includeDeep flags are not read by any check in this method.
 	   logger.trace("hasNotNullAttr() - this original object: " + (RealServer)this.getOriginalObject());
    
 	   try {
           // attribute name: IMask
           if (((RealServer)this.getOriginalObject()).hasIMask()) {
        	   logger.trace("IMask=" + ((RealServer)this.getOriginalObject()).getIMask());
               if (((RealServer)this.getOriginalObject()).getIMask() != null) {
                   foundNotNullAttr = true;
                   logger.trace("IMask is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: loadBalancingWeight
           if (((RealServer)this.getOriginalObject()).hasLoadBalancingWeight()) {
        	   logger.trace("loadBalancingWeight=" + ((RealServer)this.getOriginalObject()).getLoadBalancingWeight());
               foundNotNullAttr = true;
               logger.trace("loadBalancingWeight is not null");
               return foundNotNullAttr;
           }
           // attribute name: mappedIpAddress
           if (((RealServer)this.getOriginalObject()).hasMappedIpAddress()) {
        	   logger.trace("mappedIpAddress=" + ((RealServer)this.getOriginalObject()).getMappedIpAddress());
               if (((RealServer)this.getOriginalObject()).getMappedIpAddress() != null) {
                   foundNotNullAttr = true;
                   logger.trace("mappedIpAddress is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: parent
           if (((RealServer)this.getOriginalObject()).hasParent()) {
        	   logger.trace("parent=" + ((RealServer)this.getOriginalObject()).getParent());
               if (((RealServer)this.getOriginalObject()).getParent() != null) {
                   foundNotNullAttr = true;
                   logger.trace("parent is not null");
                   return foundNotNullAttr;
               }
           }
           // attribute name: realPort
           if (((RealServer)this.getOriginalObject()).hasRealPort()) {
        	   logger.trace("realPort=" + ((RealServer)this.getOriginalObject()).getRealPort());
               foundNotNullAttr = true;
               logger.trace("realPort is not null");
               return foundNotNullAttr;
           }
           // attribute name: realPortType
           if (((RealServer)this.getOriginalObject()).hasRealPortType()) {
        	   logger.trace("realPortType=" + ((RealServer)this.getOriginalObject()).getRealPortType());
               if (((RealServer)this.getOriginalObject()).getRealPortType() != null) {
                   foundNotNullAttr = true;
                   logger.trace("realPortType is not null");
                   return foundNotNullAttr;
               }
           }

        } catch (Exception e) {
    	   // Every true result has already returned, so an exception here leads to false after it
    	   // is logged.
    	   logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
    } 
 	
}
