/*
 * Compares two HACMPLocalResourceGroup model objects, each wrapped in a comparator that holds it
 * as its original object. similarObject decides whether two groups match by trying a fixed
 * sequence of attribute rules and accepting on the first rule that fully passes. compareObject
 * builds a tree of differences: it starts from the results inherited from ServiceGroupCompare,
 * then adds the localState and node attributes. For node it recurses through a comparator chosen
 * by reflection and passes the shared refMap along, so pairs already compared are not compared
 * again. hasNotNullAttr reports whether either of this class's own attributes is set, the same
 * check this class runs on node comparators when deciding whether a class-type difference matters.
 */
package com.seldelor.comparison.topology.app.hacmp;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ITSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.hacmp.HACMPLocalResourceGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HACMPLocalResourceGroupCompare extends ServiceGroupCompare  {

	/**
	 * One logger shared by every instance; all rule outcomes and caught exceptions are written to
	 * it.
	 */
	private static Logger logger = LogFactory.getLogger(HACMPLocalResourceGroupCompare.class);
	/**
	 * Stays null until set by the constructor or setOriginalObject; almost every method reads it
	 * and casts it to HACMPLocalResourceGroup.
	 */
	private HACMPLocalResourceGroup originalObject = null;

	public HACMPLocalResourceGroupCompare(HACMPLocalResourceGroup originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null. The reflective creation pattern used in compareAttribute_node
	 * needs a no-arg constructor followed by setOriginalObject.
	 */
	public HACMPLocalResourceGroupCompare() {
	}
	
	/**
	 * The cast throws ClassCastException when mo is not an HACMPLocalResourceGroup, so only that
	 * model type can be stored.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (HACMPLocalResourceGroup) mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their original objects have the same GUID, whatever else
	 * differs. A null original object, a non-ICompare argument or a null GUID all end in the catch
	 * and give false.
	 */
	public boolean equals(Object o) {			
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
			
		} catch(Exception e) {
			return false;
		}
	}
	 
	/**
	 * Uses the same GUID as equals, so equal comparators hash alike. Without an original object it
	 * falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();			
			return thisOrig.getGuid().hashCode();
		} catch(Exception e) {
			return super.hashCode();
		}		
	}
	
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} 
		catch(Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Accepts on the first rule that passes. Rules in order are node; name plus absent
	 * dynamicInfrastructure; absent dynamicInfrastructure plus name plus containingSystem; present
	 * and equal dynamicInfrastructure plus name; the same plus containingSystem;
	 * managedSystemName; openId. A null argument is rejected at once.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		// A failure to read either GUID here is only logged and does not stop the comparison.
		try {
		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}		
		// notSimilar is reset to false before each rule. Within a rule, once an attribute
		// mismatches, the later attributes of that rule are skipped. An exception while checking
		// an attribute is logged and counts as a mismatch.
		boolean notSimilar = false;
		// Rule 1: both groups must have a node, and HACMPNodeCompare must judge the two nodes
		// similar.
		logger.debug("attribute name: " + "node");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasNode()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getNode();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasNode()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getNode();
					logger.debug("right=" + right);
				}

				// An attribute missing on either side fails the rule, so two groups that both lack
				// a node do not match here.
				if (left == null || right == null) {
					notSimilar = true;
				} else {
					// Delegates to the node comparator's own similarity rules rather than
					// comparing node identity.
					if (!(new HACMPNodeCompare(((HACMPLocalResourceGroup) getOriginalObject()).getNode()).similarObject(new HACMPNodeCompare(((HACMPLocalResourceGroup) obj.getOriginalObject()).getNode()))))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		// Returning here skips every later rule, so a node match alone is enough for the groups to
		// count as similar.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 2, first check: both names must be present and equal.
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasName()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasName()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					String lName = (String) left;
					String rName = (String) right;				
					// String.equals is exact and case-sensitive, so "RG1" and "rg1" fail this
					// check.
					if (!(lName.equals(rName)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		// Second check of rule 2. Unlike the checks above, this one continues only when neither
		// side reports a dynamicInfrastructure value; the two getter results are then compared
		// with ==.
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
		
			try {		
				boolean left = ((HACMPLocalResourceGroup) getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				
				if (left || right) {
					notSimilar = true;
				} else {
					if ( !(((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() == 
						((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure()))
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
					}
				}
				
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
		logger.debug("notSimilar=" + notSimilar);
		}
		// Example: two groups both named "rg1", neither with dynamicInfrastructure, and with nodes
		// that differ. Rule 1 fails, rule 2 leaves notSimilar false, and the method returns true
		// here.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 3: dynamicInfrastructure absent on both sides, then equal names, then similar
		// containing systems.
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
		
			try {		
				boolean left = ((HACMPLocalResourceGroup) getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				
				if (left || right) {
					notSimilar = true;
				} else {
					if ( !(((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() == 
						((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure()))
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
					}
				}
				
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
		logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasName()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasName()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					String lName = (String) left;
					String rName = (String) right;				
					if (!(lName.equals(rName)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		// The containing systems are compared through ITSystemCompare.similarObject, and the check
		// passes only when both groups have one.
		logger.debug("attribute name: " + "containingSystem");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasContainingSystem()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasContainingSystem()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new ITSystemCompare(((HACMPLocalResourceGroup) getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((HACMPLocalResourceGroup) obj.getOriginalObject()).getContainingSystem()))))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 4 reverses the earlier dynamicInfrastructure test. Both sides must report a value
		// and the values must be ==, before the names are compared.
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
		
			try {		
				boolean left = ((HACMPLocalResourceGroup) getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				
				if (!left || !right) {
					notSimilar = true;
				} else {
					if ( !(((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() == 
						((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure()))
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
					}
				}
				
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
		logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasName()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasName()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					String lName = (String) left;
					String rName = (String) right;				
					if (!(lName.equals(rName)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 5: dynamicInfrastructure present and equal on both sides, then similar containing
		// systems, then equal names.
		logger.debug("attribute name: " + "dynamicInfrastructure");
		if (!notSimilar) {
		
			try {		
				boolean left = ((HACMPLocalResourceGroup) getOriginalObject()).hasDynamicInfrastructure();
				boolean right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).hasDynamicInfrastructure();
				
				if (!left || !right) {
					notSimilar = true;
				} else {
					if ( !(((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() == 
						((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure()))
					{
						notSimilar = true;
					} else {
						logger.debug("left=" + ((HACMPLocalResourceGroup) getOriginalObject()).getDynamicInfrastructure() + "; right=" + ((HACMPLocalResourceGroup) obj.getOriginalObject()).getDynamicInfrastructure());
					}
				}
				
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}			
		logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "containingSystem");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasContainingSystem()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getContainingSystem();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasContainingSystem()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getContainingSystem();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(new ITSystemCompare(((HACMPLocalResourceGroup) getOriginalObject()).getContainingSystem()).similarObject(new ITSystemCompare(((HACMPLocalResourceGroup) obj.getOriginalObject()).getContainingSystem()))))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: " + "name");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasName()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasName()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					String lName = (String) left;
					String rName = (String) right;				
					if (!(lName.equals(rName)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 6 stands alone: both managedSystemName values must be present and equal under
		// Object.equals.
		logger.debug("attribute name: " + "managedSystemName");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasManagedSystemName()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
		// Rule 7, the last one, compares openId with Object.equals; the method's result is simply
		// whether this rule passes.
		logger.debug("attribute name: " + "openId");
		if (!notSimilar) {
		
			try {					
				Object left = null;
				Object right = null;
				
				if (((HACMPLocalResourceGroup) getOriginalObject()).hasOpenId()) {
					left = ((HACMPLocalResourceGroup) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasOpenId()) {
					right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) {
					notSimilar = true;
				} else {
					if (!(left.equals(right)))
					{
						notSimilar = true;
					}
				}
			} catch(Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
		logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Adds a "localState" entry to results only when the two sides differ; when neither side has
	 * the attribute, nothing is added. Any exception is logged and the attribute is left out of
	 * the results.
	 */
	void compareAttribute_localState(HACMPLocalResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {								
			boolean left = ((HACMPLocalResourceGroup) getOriginalObject()).hasLocalState();
			boolean right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).hasLocalState();
			
			// if both do not have value or both have the same value,
			if (left || right) {
				// Example: right has localState and left does not, so the entry records null on
				// the left and right's value on the right.
				if (!left && right) {	
				results.addNestedResults("localState", new PrimitiveCompareResults(null, ((HACMPLocalResourceGroup) obj.getOriginalObject()).getLocalState()));
				} else if (left && !right) {
				results.addNestedResults("localState", new PrimitiveCompareResults(((HACMPLocalResourceGroup) getOriginalObject()).getLocalState(), null));
				} else {
					// When both sides have a value, they are compared with != and a left/right
					// pair is recorded only when they differ.
					if (((HACMPLocalResourceGroup) getOriginalObject()).getLocalState() != ((HACMPLocalResourceGroup) obj.getOriginalObject()).getLocalState()) {
						logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalResourceGroupCompare" + " - " + "Diff = " + "localState");
						results.addNestedResults("localState", new PrimitiveCompareResults(((HACMPLocalResourceGroup) getOriginalObject()).getLocalState(), ((HACMPLocalResourceGroup) obj.getOriginalObject()).getLocalState()));
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}			
	}
	/**
	 * Adds a "node" entry when the nodes differ. A missing node on one side is recorded as an
	 * ObjectCompareResults with null on that side. Two present nodes are compared in depth by a
	 * comparator chosen through CompareUtil. Both nodes missing adds nothing.
	 */
	void compareAttribute_node(HACMPLocalResourceGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try {								
			Object left = null;
			Object right = null;
		
			if (((HACMPLocalResourceGroup) getOriginalObject()).hasNode()) {
				left = ((HACMPLocalResourceGroup) getOriginalObject()).getNode();
				logger.debug("left=" + left);
			}
			if (((HACMPLocalResourceGroup) obj.getOriginalObject()).hasNode()) {
				right = ((HACMPLocalResourceGroup) obj.getOriginalObject()).getNode();
				logger.debug("right=" + right);
			}

			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalResourceGroupCompare" + " - " + "Diff = " + "node");
				results.addNestedResults("node", new ObjectCompareResults(null, right) );
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.hacmp.HACMPLocalResourceGroupCompare" + " - " + "Diff = " + "node");
				results.addNestedResults("node", new ObjectCompareResults(left, null) );
			} else if (left != null || right != null) {
				
				// When CompareUtil reports the two nodes as the same object, no nested comparison
				// is done.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	
				
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);	
				
					// The map's key is the compare case handled by the switch below, and its value
					// is the comparator class to use. Only the first entry returned by the
					// iterator is read.
					Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.hacmp.HACMPNode");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both comparators are built by reflection from the same class name. That
					// class must have a public no-arg constructor and implement ICompare.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) left);
			
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());					
						
					
					logger.debug("****** calling compareObject for attribute node");
					// Passing refMap through lets the nested comparison skip node pairs already
					// under comparison higher up the tree.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
					// Attribute differences found by the nested comparison are attached under
					// "node". The switch below runs only when that comparison came back empty, to
					// decide whether a difference in class type alone should be reported.
					if (!r.isEmpty()) {
						
						results.addNestedResults("node", r );
					} else {
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						
						switch (compareCase.intValue()) {
							case 1:
								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
					
							// Case 2, left is the super type. The right node is checked with the
							// comparator for its own actual class. If that comparator finds any
							// set attribute, the class names are added as "Object Class Type" and
							// the node result is recorded.
							case 2:
								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			
								if (diff) {
						
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("node", r );	
								} else {
									// Otherwise the walk climbs right's interfaces toward the left
									// type. It stops with a warning on reaching that type. For an
									// interface assignable to the left type, it builds that
									// interface's comparator and records a class-type difference
									// when that comparator reports a set attribute.
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
						
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();						
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// we are bumping into the root level and still have not found what we want. something is wrong!
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												// A warning is logged only once the last interface
												// at this level has also proved not assignable to
												// the root type.
												if (!(rootCls.isAssignableFrom(sClass))) {
												// if we have gone through all the supers and we are still not reaching root level super, something is wrong!
													if (i == supers.length -1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}							
												} else {
												// if this is an assignable root level super, construct the comparator class
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													results.addNestedResults("node", r );	
													ctd = false;
													break;
									
												}
											}
										}		
									}
								}
								break;
					
							// Case 3 mirrors case 2 with the sides swapped. The left node is the
							// subtype, so its comparator and interfaces are the ones checked, and
							// the right type serves as the root.
							case 3:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) left);
					
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
							
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));						
									results.addNestedResults("node", r );
								} else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
									
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												// we are bumping into the root level and still have not found what we want. something is wrong!
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
												ctd = false;
												break;
											} else {
												sClass = supers[i];
												if (!(rootCls.isAssignableFrom(sClass))) {
												// if we have gone through all the supers and we still  not reaching root level super, something is wrong!
													if (i == supers.length -1)
													{
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													}									
												} else {
												// if this is an assignable root level super, construct the comparator class
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													
													compareLeft.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
													results.addNestedResults("node", r );
													ctd = false;
													break;
												}
											}
										}
									
									}
								}
								break;
					
							// Case 4, sibling types. The left node's own comparator is checked
							// first, then the right's. A class-type difference is recorded as soon
							// as either reports a set attribute.
							case 4:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) left);
							
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
								if (diff) {
		
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
									results.addNestedResults("node", r );	
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.topology.app.hacmp.HACMPNode) right);
							
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
									if (diff) {
								
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));	
										results.addNestedResults("node", r );	
									} else {								
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
									}
							
								}
					
								break;
					
							// Cases 5 and 6 only log warnings and add nothing to results.
							case 5:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							case 6:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +  rightActualClass.getName() + ")");
								break;
					
						}				
					
					}
					
				}
			}
		} catch(Exception e) {
			// Any failure in this method, such as a comparator class that cannot be loaded or
			// instantiated, is logged, and node then contributes nothing further to results.
			logger.error(e.toString(), e);
		}			
	}

	/**
	 * Starts with a fresh TwoDimensionalMap, so no pair counts as already compared at the top
	 * level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	
	
	/**
	 * Results combine the inherited ServiceGroupCompare attributes with localState and node. The
	 * results for any nested node comparison are attached under "node".
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Both original objects must be non-null here, since these lookups and getGuid run before
		// any exception handling.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
				+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}	
		
		// refMap records pairs that are already being compared or have been compared. Returning an
		// empty result here stops endless recursion through objects that refer back to each other.
		// o is not cast here, so this holds whatever the compare type of o.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and " + "o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// Called on both objects before super.compareObject and the attribute methods read them;
		// the return values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The inherited attributes are compared first, and this class's own attributes are then
		// added to the same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		HACMPLocalResourceGroupCompare obj = null;
		try {
			// When o is not an HACMPLocalResourceGroupCompare, the cast fails and only the
			// inherited results are returned.
			obj = (HACMPLocalResourceGroupCompare) o;
		} catch(Exception ex) {
			return results;
		}
		
		// localState is added before node, so its entry appears first in the nested results.
		compareAttribute_localState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_node(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
  	
	}
	
	/**
	 * Returns true as soon as either own attribute is found. localState only needs to be present,
	 * while node must be present and non-null. The inherited attributes are not checked, and
	 * neither flag changes the outcome.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		boolean foundNotNullAttr = false;
		
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (HACMPLocalResourceGroup) this.getOriginalObject());		
		
		try {
			if (((HACMPLocalResourceGroup) getOriginalObject()).hasLocalState()) {							
				logger.trace("localState=" + ((HACMPLocalResourceGroup) getOriginalObject()).getLocalState());			
				foundNotNullAttr = true;
				logger.trace("localState is not null");
				return foundNotNullAttr;
			}
			if (((HACMPLocalResourceGroup) getOriginalObject()).hasNode()) {
				logger.trace("node=" + ((HACMPLocalResourceGroup) getOriginalObject()).getNode());
				if (((HACMPLocalResourceGroup) getOriginalObject()).getNode() != null) {					
					foundNotNullAttr = true;
					logger.trace("node is not null");
					return foundNotNullAttr;
				}
			}
		} catch(Exception e) {
			// An exception is logged and the method returns false, as if no attribute were set.
			logger.error(e.toString(), e);
		}			
		
		return foundNotNullAttr;
	}
	
}
