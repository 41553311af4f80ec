/*
 * Computes a field-by-field difference between two AdminInfo model objects, each wrapped in a
 * compare instance, and fills an ObjectCompareResults tree keyed by attribute name. compareObject
 * records the pair in a shared references map and then runs one helper per attribute in a fixed
 * sequence; each helper adds a nested entry only when the two sides differ or one side lacks the
 * value. The orgEntity and serviceInstances helpers pick a compare class reflectively through
 * CompareUtil and call compareObject on it with the same references map. When that nested
 * comparison finds nothing, they use hasNotNullAttr to flag a differing class type. similarObject
 * pairs array elements by objGuid, and equals and hashCode identify a compare by its object's
 * guid.
 */
package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one AdminInfo as the left side of each comparison. The right side is another compare
 * passed in, whose object each helper casts to AdminInfo. Instances keep no state besides that
 * object, so the object must be bound before any compare, similarity or attribute method is
 * called.
 */
public class AdminInfoCompare extends ICompare {
	
	/**
	 * Shared by all instances; most messages are debug or trace, and every helper reports the
	 * exceptions it catches through error.
	 */
	private static Logger logger = LogFactory.getLogger(AdminInfoCompare.class);
	
	/**
	 * Stays null until the constructor or setOriginalObject binds it; the helpers read it through
	 * getOriginalObject, so with it unset their getter calls throw NullPointerException, which
	 * their catch blocks log.
	 */
	private AdminInfo originalObject = null;
	
	/**
	 * Binds the object at construction; only the reference is stored, so later changes to that
	 * AdminInfo show up in later comparisons.
	 */
	public AdminInfoCompare (AdminInfo originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Needed for reflective creation: compares built with Class.forName(name).newInstance(), as
	 * the helpers below do, use this no-argument constructor and then get their object through
	 * setOriginalObject.
	 */
	public  AdminInfoCompare () {
	}
	
	/**
	 * Casts on entry, so a ModelObject that is not an AdminInfo fails here with ClassCastException
	 * rather than inside a later comparison; null passes the cast and leaves the compare unbound.
	 */
	@Override
	public void setOriginalObject (ModelObject mo) {
		this.originalObject = (AdminInfo)mo;
	}
	
	/**
	 * Returns the bound object typed as ModelObject, the form in which other compares, CompareUtil
	 * and InterfaceIntrospector receive it.
	 */
	@Override
	public ModelObject getOriginalObject () {
		return this.originalObject;
	}
	
	/**
	 * Two compares are equal when their objects have equal guids, whatever compare subclass each
	 * is. A null or non-ICompare argument, an unbound compare or a null guid raises an exception
	 * here, and that exception is turned into false. Example: compares over two objects that both
	 * have guid "g1" are equal even if every other attribute differs.
	 */
	@Override
	public boolean equals (Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject ();
			ModelObject thatOrig = thatObj.getOriginalObject ();
			return thisOrig.getGuid ().equals (thatOrig.getGuid ());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that equal compares hash alike. When the guid cannot be read, Object's
	 * identity hash is used; equals always returns false for such a compare, so the differing hash
	 * breaks no equal pair.
	 */
	@Override
	public int hashCode () {
		try {
			ModelObject thisOrig = this.getOriginalObject ();
			return thisOrig.getGuid ().hashCode ();
		} catch (Exception e) {
			return super.hashCode ();
		}
	}
	
	/**
	 * Appears in the debug lines of the helpers and of compareObject. An unbound compare or a
	 * failing getGuid falls back to Object.toString instead of throwing.
	 */
	@Override
	public String toString () {
		try {
			return this.getClass ().getName () + " of guid:" + this.getOriginalObject ().getGuid ();
		} catch (Exception e) {
			return super.toString ();
		}
	}

	/**
	 * Decides whether two compares stand for the same AdminInfo so that array matching can pair
	 * them. Only objGuid is consulted, and both sides must have it present and equal. Example:
	 * left objGuid "a1" with right "a1" gives true; right without objGuid, or with "a2", gives
	 * false. A null argument, or a failure while reading either side, also gives false.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Debug output only. It is wrapped separately so that an unbound side does not stop the
		// check below; that check then fails in its own try and reports not similar.
		try {
			logger.debug ("similarObject called for : " + getOriginalObject ().getGuid () + " and " + obj.getOriginalObject ().getGuid ());
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
		// Starts as similar. A missing value, a mismatch or an exception flips it, and the method
		// returns its negation.
		boolean notSimilar = false;
		
		logger.debug ("attribute name: objGuid");
		// This guard is always entered, because notSimilar was set to false just above and nothing
		// changes it before here.
		if (false == notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AdminInfo) this.getOriginalObject ()).hasObjGuid ()) {
					left = ((AdminInfo)this.getOriginalObject ()).getObjGuid ();
					logger.debug ("left=" + left);
				}
				if (((AdminInfo) obj.getOriginalObject ()).hasObjGuid ()) {
					right = ((AdminInfo) obj.getOriginalObject ()).getObjGuid ();
					logger.debug ("right=" + right);
				}
				// A missing objGuid on either side counts as not similar, even when both sides
				// lack it, so objects without an objGuid never pair up through this method.
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else if (!(left.equals (right))) {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error (e.toString (), e);
				notSimilar = true;
			}
			logger.debug ("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}
	/* comparing attribute: adminContact */
	void compareAttribute_adminContact(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Pattern shared by the reference-valued helpers below: a value is read only when its
		// has-flag is set, so an absent value and a null value look the same. Both absent gives no
		// entry, and one side absent gives an entry with null on that side. When both are present
		// they are compared with equals, and an entry is added only on a difference. Example: left
		// "ops", right absent gives adminContact = (ops, null). Exceptions are logged and
		// swallowed, so compareObject goes on to the next attribute.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasAdminContact ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getAdminContact ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasAdminContact()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getAdminContact ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					// The two one-sided branches record the value without writing a Diff debug
					// line; only the both-present branch logs one.
					results.addNestedResults ("adminContact", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("adminContact", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = adminContact");
					results.addNestedResults ("adminContact", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: appGroupName */
	void compareAttribute_appGroupName(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same reading and entry rules as adminContact, keyed "appGroupName". Because
		// left.equals(right) decides, the outcome follows the value type's equals; for strings,
		// "Web" against "web" yields an entry.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasAppGroupName ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getAppGroupName ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasAppGroupName()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getAppGroupName ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("appGroupName", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("appGroupName", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = appGroupName");
					results.addNestedResults ("appGroupName", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: escalationContact */
	void compareAttribute_escalationContact(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules, keyed "escalationContact". The left value always comes from this compare and
		// the right from obj, so swapping the receiver swaps the two slots of every
		// PrimitiveCompareResults entry.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasEscalationContact ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getEscalationContact ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasEscalationContact()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getEscalationContact ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("escalationContact", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("escalationContact", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = escalationContact");
					results.addNestedResults ("escalationContact", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: name */
	void compareAttribute_name(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Compares name under the same rules. similarObject ignores name, so two AdminInfo objects
		// with the same objGuid but different names are still paired in an array and reported here
		// as a name difference.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasName ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getName ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasName()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getName ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("name", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("name", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = name");
					results.addNestedResults ("name", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: note */
	void compareAttribute_note(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules for note. With left absent and right "x" the entry is (null, x); with both
		// equal to "x" nothing is added.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasNote ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getNote ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasNote()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getNote ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("note", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("note", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = note");
					results.addNestedResults ("note", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: objGuid */
	void compareAttribute_objGuid(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// similarObject treats two missing objGuids as not similar, but this helper treats them as
		// no difference. A missing objGuid on one side only is reported with null in that slot.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasObjGuid ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getObjGuid ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasObjGuid()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getObjGuid ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("objGuid", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("objGuid", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = objGuid");
					results.addNestedResults ("objGuid", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: site */
	void compareAttribute_site(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules for site. An exception while reading either side, such as an unbound obj, is
		// logged here, and results get no site entry.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasSite ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getSite ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasSite()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getSite ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("site", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("site", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = site");
					results.addNestedResults ("site", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: trackingNumber */
	void compareAttribute_trackingNumber(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules for trackingNumber. Example: left "T-1" and right "T-2" log a Diff line and
		// add trackingNumber = (T-1, T-2).
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasTrackingNumber ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getTrackingNumber ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasTrackingNumber()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getTrackingNumber ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("trackingNumber", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("trackingNumber", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = trackingNumber");
					results.addNestedResults ("trackingNumber", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: orgEntity */
	void compareAttribute_orgEntity(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Compares a nested model object rather than a plain value. One-sided values are wrapped
		// in ObjectCompareResults. When both are set and CompareUtil.isSameObject says they are
		// not the same, a compare class chosen from their actual interfaces compares them
		// recursively, sharing references. If that recursion finds no attribute difference but the
		// interfaces differ, the switch below checks whether the more specific side has any set
		// attribute. If it has, an "Object Class Type" entry is added to the nested result.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasOrgEntity ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getOrgEntity ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasOrgEntity()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getOrgEntity ();
				logger.debug ("right=" + right);
			}
			// The one-sided cases are checked first, so the ModelObject casts below only see
			// non-null values. When both sides are null, none of the three conditions holds and no
			// entry is made.
			if ((left == null) && (right != null)) {
				logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = orgEntity");
				results.addNestedResults ("orgEntity", new ObjectCompareResults (null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = orgEntity");
				results.addNestedResults ("orgEntity", new ObjectCompareResults (left, null));
			} else if ((left != null) || (right != null)) { /* same comparison for theClass and for its super/subclass */
				// When isSameObject reports the pair as the same, nothing more is compared and no
				// entry is made.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					/* based on subclass/superclass and sibling class relationship, get non null attr of
					 * subclass and check if the subclass has any non null attr value.
					 */
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
					// CompareUtil uses the interfaces found by InterfaceIntrospector, not the
					// implementation classes, to pick both the compare class and the relation
					// case.
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
	
					// The map is read through its first key only: that key is the case number used
					// by the switch below, and its value is the compare class name. An empty map
					// makes iter.next throw NoSuchElementException, which the outer catch logs,
					// leaving no orgEntity entry.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet ();
					Iterator iter = keys.iterator ();
					Integer compareCase = (Integer) iter.next ();
					String compareClassName = (String) compareClassInfo.get (compareCase);
					logger.debug ("compareClassName="+compareClassName+"; case="+compareCase);
	
					// Both sides get an instance of the one compare class chosen for the pair, so
					// that class's compareObject receives a partner of its own type. newInstance
					// uses the no-argument constructor, which is why each instance is then bound
					// with setOriginalObject.
					ICompare compareLeft = (ICompare)  Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
					ICompare compareRight = (ICompare)  Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString ()+
							"; rightGuid=" + compareRight.toString ());
	
					logger.debug ("****** calling compareObject for attribute orgEntity");
					// Because references is shared, a pair already being compared further up the
					// call chain returns at once, so recursion through cyclic object graphs ends.
					ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, references);
					// A non-empty result already shows the difference. The class-type check runs
					// only when every shared attribute matched.
					if( !r.isEmpty () ) {
						results.addNestedResults ("orgEntity", r);
					} else {
						/* check if right has non null attrs */
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case numbers follow the log texts: 1 same type, 2 left is the
						// supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6 an
						// unsupported relation. Only cases 2, 3 and 4 can add an entry; the others
						// log, and the empty result stays out of results.
						switch(compareCase) {
						case 1:
							// shouldn't fall here
							logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
							break;
	
						// Left has the more general interface, so the right object may carry
						// attributes the shared comparison did not see. Right's own compare class,
						// looked up from its interface name, answers through hasNotNullAttr.
						// Example: if that class finds one set attribute, results get orgEntity
						// carrying "Object Class Type" = (left interface name, right interface
						// name).
						case 2:
							logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
							compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
							diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
								results.addNestedResults ("orgEntity", r);
							} else {
								// None of right's own attributes were set, so the search climbs
								// right's interface tree toward left's interface. At each ancestor
								// assignable to left's interface, it asks that ancestor's compare
								// class whether right has set attributes at that level.
								Class sClass = rightActualClass;
								logger.trace( "sClass name: " + sClass.getName());
								Class rootCls = Class.forName ( leftActualClass.getName());
								boolean ctd = true;
								// Each pass sets sClass to every interface it visits in turn, so
								// the next pass reads the interfaces of the last one visited. The
								// loop ends at the first of three events: an interface named like
								// left's is met (warning), the last interface at a level is not
								// assignable to left's (warning), or an ancestor reports a set
								// attribute (entry recorded).
								while (ctd) {
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace( "supers[" + i + "] name: " + supers[i].getName());
										// Meeting left's own interface means no level between the
										// two types holds data, so the pair differs only in type
										// and nothing is recorded.
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
	
										sClass = supers[i];
										// Interfaces outside left's hierarchy are passed over. The
										// search gives up only when the last interface at this
										// level is also outside it.
										if (!rootCls.isAssignableFrom (sClass) ) {
											if(i == (supers.length -1)) {
												logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
											compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
										}
	
										// The first ancestor that reports a set attribute records
										// the class-type entry. Setting ctd to false and breaking
										// ends both loops, so the entry is added at most once.
										if (diff) {
											r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
											results.addNestedResults ("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Mirror of case 2 with the roles swapped: right has the more general
						// interface, so left's own compare class is asked first, then left's
						// ancestors up toward right's interface.
						case 3:
							logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
							compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
							diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
								results.addNestedResults ("orgEntity", r);
							} else {
								// Left's own attributes were all unset, so left's interfaces are
								// walked toward right's. The same three stopping events apply as
								// in case 2.
								Class sClass = leftActualClass;
								logger.trace( "sClass name: " + sClass.getName());
								Class rootCls = Class.forName ( rightActualClass.getName());
								boolean ctd = true;
								while (ctd) {
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace( "supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
	
										sClass = supers[i];
										if (!rootCls.isAssignableFrom (sClass) ) {
											if(i == (supers.length -1)) {
												logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
											compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
										}
	
										if (diff) {
											r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
											results.addNestedResults ("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						// Siblings share only a common root, so each side's own compare class is
						// asked in turn, left first. The first side with a set attribute records
						// the class-type entry; if neither has one, a warning is logged and no
						// entry is made.
						case 4:
							logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
							compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
							diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
								results.addNestedResults ("orgEntity", r);
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
								compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
								diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
									results.addNestedResults ("orgEntity", r);
								} else {
									logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
								}
							}
							break;
						// The null sides were handled by the first two branches of this helper, so
						// this case only logs.
						case 5:
							logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// An unsupported relation also ends with a warning and no orgEntity entry.
						case 6:
							logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
							break;
	
						default:
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: oslcChangeRegistrationTime */
	void compareAttribute_oslcChangeRegistrationTime(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Pattern for the flag-driven helpers: presence comes from the has-flags alone, and a
		// value is read only for a side whose flag is set. Values are boxed with Long.valueOf so
		// they fit the Object slots of PrimitiveCompareResults. Example: both present with 100 and
		// 250 gives (100, 250); only left present with 100 gives (100, null). Equal values, or
		// both sides absent, give no entry.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasOslcChangeRegistrationTime ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasOslcChangeRegistrationTime ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults (null , Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getOslcChangeRegistrationTime ())));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getOslcChangeRegistrationTime ()), null));
				} else {
					// Reached only when both flags are set; the two raw getter results are
					// compared with !=.
					if (((AdminInfo) this.getOriginalObject ()).getOslcChangeRegistrationTime () != ((AdminInfo) obj.getOriginalObject ()).getOslcChangeRegistrationTime ()) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults ("oslcChangeRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getOslcChangeRegistrationTime ()), Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getOslcChangeRegistrationTime ())));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: oslcRegistrationTime */
	void compareAttribute_oslcRegistrationTime(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules as oslcChangeRegistrationTime. The two times are checked separately, so a
		// difference in one adds only that one's entry.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasOslcRegistrationTime ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasOslcRegistrationTime ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults (null , Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getOslcRegistrationTime ())));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getOslcRegistrationTime ()), null));
				} else {
					if (((AdminInfo) this.getOriginalObject ()).getOslcRegistrationTime () != ((AdminInfo) obj.getOriginalObject ()).getOslcRegistrationTime ()) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = oslcRegistrationTime");
						results.addNestedResults ("oslcRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getOslcRegistrationTime ()), Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getOslcRegistrationTime ())));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: serviceInstances */
	void compareAttribute_serviceInstances(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Times the whole array comparison for the debug line at the end, including the recursive
		// compareObject calls made for matched elements.
		long starttime = System.currentTimeMillis();
		// Collects the per-element results in three groups: left-only, right-only and matched-pair
		// differences. It is attached to results only if something was added.
		ArrayCompareResults ar = new ArrayCompareResults ();
		/* get array of left and right */
		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array is read only when its has-flag is set. A failure here is logged and leaves the
		// arrays null, which the next block treats as empty.
		try {
			if (((AdminInfo) this.getOriginalObject ()).hasServiceInstances ()) {
				leftArray = ((AdminInfo)this.getOriginalObject ()).getServiceInstances ();
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasServiceInstances()) {
				rightArray = ((AdminInfo) obj.getOriginalObject ()).getServiceInstances ();
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	
		// A null array and an empty one are treated alike. When both sides are null or empty,
		// nothing is added.
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
	
			/* in case of non-null array compare... */
			if ( ( leftArray != null && leftArray.length !=0) ||
					(rightArray != null && rightArray.length !=0) ) {
	
				/* missing non-null case from the left side */
				if ( (leftArray == null || leftArray.length ==0) && (rightArray != null && rightArray.length !=0) ) {
					// Right has elements and left has none, so every right element is reported as
					// right-only, each in its own ObjectCompareResults with a null left side.
					// Example: an empty left and two right instances give two right-only entries.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ServiceInstanceCompare ((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = serviceInstances, left missing");
						ar.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
					}
	
					/* missing non-null case from the right side */
				} else if ( (leftArray != null && leftArray.length !=0) && (rightArray == null || rightArray.length ==0) ) {
					// Mirror case: every left element becomes a left-only entry with a null right
					// side.
					for (int li = 0; li < leftArray.length; li++) {
						compareLeft = new ServiceInstanceCompare ((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = serviceInstances, right missing");
						ar.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
					}
	
					/* create a lefthand side list of elements from leftArray */
				} else {
					// Reached only when both arrays are non-empty, so both length reads here are
					// defined.
					logger.debug ("serviceInstances(com.seldelor.comparison.topology.admin.AdminInfoCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					/* optimized similar object match and compare */
					java.util.List leftList = CompareUtil.array2List(leftArray);
					java.util.List rightList = CompareUtil.array2List(rightArray);
	
					/* from list, find similar object. if matched, compare them in detail. if new find, add to left minus list. similar object from right added to right minus list */
					for(int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
						for(int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// isSameObject skips the detailed comparison: both elements are
							// removed and count as matched, with no entry.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
								/* same object has been found.  no need for further comparison.  find next one */
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
	
							} else {
								logger.trace("(serviceInstances"+"same object NOT found.");
								// Each pair that isSameObject does not accept costs a CompareUtil
								// lookup and two reflective instantiations before similarObject is
								// consulted. The work therefore grows with the product of the two
								// list sizes.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
	
								/* retrieve compare class name based on the actual class types */
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
								Set keys = compareClassInfo.keySet ();
								Iterator iter = keys.iterator ();
								Integer compareCase = (Integer) iter.next ();
								String compareClassName = (String) compareClassInfo.get (compareCase);
								logger.debug ("compareClassName="+compareClassName+"; case="+compareCase);
	
								compareLeft = (ICompare)  Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
								compareRight = (ICompare)  Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
								logger.debug("(serviceInstances "+
										"leftGuid=" + compareLeft.toString ()+
										"; rightGuid=" + compareRight.toString ());
	
								// The chosen compare class's similarObject decides pairing. A
								// false answer leaves both elements in their lists, and the scan
								// moves on to the next right.
								if( !compareLeft.similarObject(compareRight) ) {
	
									/* this was not the object to be compared with.  compare with next one */
	
								} else {
	
									/* if theClass's getOriginalObject () and o's getOriginalObject () share the same exact object name, then compare it. */
									logger.debug ("****** calling compareObject for attribute serviceInstances");
									// Pairs are compared with the shared references map, so a pair
									// already under comparison further up the call chain returns
									// early instead of recursing again.
									ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, references);
									// A non-empty difference is stored as a matched-pair entry. An
									// empty result goes through the same class-type analysis as
									// orgEntity, with entries going to ar instead of results.
									if( !r.isEmpty() ) {
										ar.addNestedResultsMatch (r);
	
									} else {
										/* pattern same as normal object array */
										/* same object value with different class type. check if rightM has non null attrs */
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										// Same cases as for orgEntity: 2 asks right's ancestors, 3
										// asks left's, and 4 asks each side in turn. Every
										// class-type entry is added to ar as a matched-pair
										// result.
										switch(compareCase) {
										case 1:
											// shouldn't fall here
											logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
											break;
	
										case 2:
											logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
											compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
											diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
												ar.addNestedResultsMatch (r);
											} else {
												// As in orgEntity, the search climbs right's
												// interfaces toward left's. It stops at left's own
												// interface, at a level whose last interface is not
												// assignable to left's, or at the first ancestor
												// whose compare class finds a set attribute.
												Class sClass = rightActualClass;
												logger.trace( "sClass name: " + sClass.getName());
												Class rootCls = Class.forName ( leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals (rootCls.getName())) {
															logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
															ctd = false;
															break;
														}
	
														sClass = supers[i];
														if (!rootCls.isAssignableFrom (sClass) ) {
															if(i == (supers.length -1)) {
																logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
															compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
															diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
														}
	
														if (diff) {
															r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
															ar.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 3:
											logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
											compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
												ar.addNestedResultsMatch (r);
											} else {
												// The same climb with roles swapped: left's
												// interfaces are walked toward right's interface,
												// and left is re-bound at each assignable level.
												Class sClass = leftActualClass;
												logger.trace( "sClass name: " + sClass.getName());
												Class rootCls = Class.forName ( rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class supers[] = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace( "supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals (rootCls.getName())) {
															logger.warning ("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
															ctd = false;
															break;
														}
	
														sClass = supers[i];
														if (!rootCls.isAssignableFrom (sClass) ) {
															if(i == (supers.length -1)) {
																logger.warning ("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
															compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
															diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
														}
	
														if (diff) {
															r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
															ar.addNestedResultsMatch (r);
															ctd = false;
															break;
														}
													}
												}
											}
											break;
										case 4:
											// Left's own compare class is asked first, then
											// right's. If neither reports a set attribute, the
											// pair is only logged as a warning and no entry is
											// added.
											logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
											compareLeft = (ICompare)  Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject ((com.seldelor.platform.model.ModelObject)left);
											diff = compareLeft.hasNotNullAttr (includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
												ar.addNestedResultsMatch (r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
												compareRight = (ICompare)  Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject ((com.seldelor.platform.model.ModelObject)right);
												diff = compareRight.hasNotNullAttr (includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName() , rightActualClass.getName()));
													ar.addNestedResultsMatch (r);
												} else {
													logger.warning ("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
												}
											}
											break;
										// A null element side is not expected here, because any
										// null element would have been handled earlier; this case
										// only logs.
										case 5:
											// shouldn't fall here
											logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// An unsupported relation between the two element
										// interfaces adds nothing to ar.
										case 6:
											logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+ ")");
											break;
	
										default:
											break;
										}
										/* end of different reln compare */
									} 
	
									/* same object found.  no need for further comparison. get next left */
	
									logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
									logger.debug ("removing left: "+left);
									leftList.remove(left);
									logger.debug ("removing right: "+right);
									rightList.remove(right);
									matchFound = true;
									break;
	
								}
							}
						}
						// No remaining right was the same or similar, so this left is reported as
						// left-only. It is not removed, but leftList is not read again after the
						// loop.
						if (!matchFound) {
							/* this left has no peer of the right */
							compareLeft = new ServiceInstanceCompare ((com.seldelor.platform.model.topology.service.ServiceInstance)left);
							logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = serviceInstances, right missing");
							ar.addNestedResultsLeft (new ObjectCompareResults (compareLeft.getOriginalObject (), null));
						}
					}
					logger.debug ("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Every right still in the list found no left partner and is reported
					// right-only, from the last index down.
					for(int ri=rightList.size()-1; ri>=0; ri--) {
						/* this right has no peer of the left */
						compareRight = new ServiceInstanceCompare ((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = serviceInstances, left missing");
						ar.addNestedResultsRight (new ObjectCompareResults (null, compareRight.getOriginalObject ()));
					}
				}
	
			}
			/* end of non-null array compare */
	
		} catch (Exception e) {
			// A failure here is logged. Entries already added to ar are kept and still attached
			// below.
			logger.error (e.toString(),  e);
		}
		// An empty ar is left out, so results gain a serviceInstances key only when some element
		// was one-sided or differed.
		if (ar.isEmpty() == false) {
			results.addNestedResults ("serviceInstances", ar);
		}
		long endtime = System.currentTimeMillis();
		logger.debug ("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime -starttime));
	}
	/* comparing attribute: XA */
	void compareAttribute_XA(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Presence comes from hasXA, and the values are compared by their String.valueOf forms, so
		// two values with the same text count as equal even if equals would tell them apart. When
		// one side's flag is unset, that slot holds null regardless of what its getXA would
		// return.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasXA ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasXA ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("XA", new PrimitiveCompareResults (null , ((AdminInfo) obj.getOriginalObject ()).getXA ()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("XA", new PrimitiveCompareResults (((AdminInfo) this.getOriginalObject ()).getXA (), null));
				} else {
					if (!String.valueOf(((AdminInfo) this.getOriginalObject ()).getXA ()).equals(String.valueOf(((AdminInfo) obj.getOriginalObject ()).getXA ()))) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = XA");
						results.addNestedResults ("XA", new PrimitiveCompareResults (((AdminInfo) this.getOriginalObject ()).getXA (), ((AdminInfo) obj.getOriginalObject ()).getXA ()));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: XD */
	void compareAttribute_XD(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules as XA: the flags decide presence and the text forms decide equality. An entry
		// stores the two raw values, not their text forms.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasXD ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasXD ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("XD", new PrimitiveCompareResults (null , ((AdminInfo) obj.getOriginalObject ()).getXD ()));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("XD", new PrimitiveCompareResults (((AdminInfo) this.getOriginalObject ()).getXD (), null));
				} else {
					if (!String.valueOf(((AdminInfo) this.getOriginalObject ()).getXD ()).equals(String.valueOf(((AdminInfo) obj.getOriginalObject ()).getXD ()))) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = XD");
						results.addNestedResults ("XD", new PrimitiveCompareResults (((AdminInfo) this.getOriginalObject ()).getXD (), ((AdminInfo) obj.getOriginalObject ()).getXD ()));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: addressScope */
	void compareAttribute_addressScope(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Reference-valued and compared like adminContact: gated by the has-flag, null in the
		// absent slot, and equals when both are present.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasAddressScope ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getAddressScope ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasAddressScope()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getAddressScope ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("addressScope", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("addressScope", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = addressScope");
					results.addNestedResults ("addressScope", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: adminState */
	void compareAttribute_adminState(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same flag-driven rules as the time helpers, boxed with Integer.valueOf. Example: left 1
		// and right 2 give adminState = (1, 2); left present and right absent give (1, null).
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasAdminState ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasAdminState ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("adminState", new PrimitiveCompareResults (null , Integer.valueOf (((AdminInfo) obj.getOriginalObject ()).getAdminState ())));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("adminState", new PrimitiveCompareResults (Integer.valueOf (((AdminInfo) this.getOriginalObject ()).getAdminState ()), null));
				} else {
					if (((AdminInfo) this.getOriginalObject ()).getAdminState () != ((AdminInfo) obj.getOriginalObject ()).getAdminState ()) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = adminState");
						results.addNestedResults ("adminState", new PrimitiveCompareResults (Integer.valueOf (((AdminInfo) this.getOriginalObject ()).getAdminState ()), Integer.valueOf (((AdminInfo) obj.getOriginalObject ()).getAdminState ())));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: bidiFlag */
	void compareAttribute_bidiFlag(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Boxed with Integer.valueOf like adminState. With both flags unset nothing is added, even
		// if the getters would return differing values.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasBidiFlag ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasBidiFlag ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (null , Integer.valueOf (((AdminInfo) obj.getOriginalObject ()).getBidiFlag ())));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (Integer.valueOf (((AdminInfo) this.getOriginalObject ()).getBidiFlag ()), null));
				} else {
					if (((AdminInfo) this.getOriginalObject ()).getBidiFlag () != ((AdminInfo) obj.getOriginalObject ()).getBidiFlag ()) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = bidiFlag");
						results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (Integer.valueOf (((AdminInfo) this.getOriginalObject ()).getBidiFlag ()), Integer.valueOf (((AdminInfo) obj.getOriginalObject ()).getBidiFlag ())));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: bidiFormat */
	void compareAttribute_bidiFormat(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Reference-valued like adminContact. When both sides hold formats that are equal by
		// equals, no entry is added and no Diff line is logged.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasBidiFormat ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getBidiFormat ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasBidiFormat()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getBidiFormat ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = bidiFormat");
					results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: cmdbSource */
	void compareAttribute_cmdbSource(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same has-flag and equals rules as adminContact, keyed "cmdbSource"; an unset flag on one
		// side records null there.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasCmdbSource ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getCmdbSource ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasCmdbSource()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getCmdbSource ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("cmdbSource", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("cmdbSource", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = cmdbSource");
					results.addNestedResults ("cmdbSource", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: createdBy */
	void compareAttribute_createdBy(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// No has-flag is consulted here, unlike the other reference helpers: the getters are
		// called directly, so a null return is what marks a side absent. Example: left "u1" and
		// right null give createdBy = (u1, null).
		try {
			Object left = null;
			Object right = null;
			{
				left = ((AdminInfo)this.getOriginalObject ()).getCreatedBy ();
				logger.debug ("left=" + left);
			}
			{
				right = ((AdminInfo) obj.getOriginalObject ()).getCreatedBy ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("createdBy", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("createdBy", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = createdBy");
					results.addNestedResults ("createdBy", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: description */
	void compareAttribute_description(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same has-flag and equals rules, keyed "description". A description present and equal on
		// both sides adds nothing.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasDescription ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getDescription ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasDescription()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getDescription ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("description", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("description", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = description");
					results.addNestedResults ("description", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: hierarchyDomain */
	void compareAttribute_hierarchyDomain(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same has-flag and equals rules as adminContact, keyed "hierarchyDomain".
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasHierarchyDomain ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getHierarchyDomain ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasHierarchyDomain()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getHierarchyDomain ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = hierarchyDomain");
					results.addNestedResults ("hierarchyDomain", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: hierarchyType */
	void compareAttribute_hierarchyType(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules, keyed "hierarchyType". Example: left absent and right "t" give (null, t).
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasHierarchyType ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getHierarchyType ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasHierarchyType()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getHierarchyType ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("hierarchyType", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("hierarchyType", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = hierarchyType");
					results.addNestedResults ("hierarchyType", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: label */
	void compareAttribute_label(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same rules, keyed "label". Both labels absent, or present and equal, give no entry.
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasLabel ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getLabel ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasLabel()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getLabel ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("label", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("label", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = label");
					results.addNestedResults ("label", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: lastModifiedBy */
	void compareAttribute_lastModifiedBy(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Read without has-flags, like createdBy, so a null from the getter is the only way a side
		// counts as absent.
		try {
			Object left = null;
			Object right = null;
			{
				left = ((AdminInfo)this.getOriginalObject ()).getLastModifiedBy ();
				logger.debug ("left=" + left);
			}
			{
				right = ((AdminInfo) obj.getOriginalObject ()).getLastModifiedBy ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = lastModifiedBy");
					results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: lastModifiedTime */
	void compareAttribute_lastModifiedTime(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		/* this attribute is not compared */
	}
	/* comparing attribute: lastStoredTime */
	void compareAttribute_lastStoredTime(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Flag-driven and boxed with Long.valueOf like the registration times. Because
		// lastModifiedTime is skipped, this is the only one of the two stored-time attributes that
		// can produce an entry.
		try {
			boolean left = ((AdminInfo) this.getOriginalObject ()).hasLastStoredTime ();
			boolean right = ((AdminInfo) obj.getOriginalObject ()).hasLastStoredTime ();
	
			if ((left) || (right)) {
				if ((left == false) && (right == true)) {
					results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults (null , Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getLastStoredTime ())));
				} else if ((left == true) && (right == false)) {
					results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getLastStoredTime ()), null));
				} else {
					if (((AdminInfo) this.getOriginalObject ()).getLastStoredTime () != ((AdminInfo) obj.getOriginalObject ()).getLastStoredTime ()) {
						logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = lastStoredTime");
						results.addNestedResults ("lastStoredTime", new PrimitiveCompareResults (Long.valueOf (((AdminInfo) this.getOriginalObject ()).getLastStoredTime ()), Long.valueOf (((AdminInfo) obj.getOriginalObject ()).getLastStoredTime ())));
					}
				}
			}
		} catch (Exception e) {
			logger.error (e.toString(), e);
		}
	}
	/* comparing attribute: locationTag */
	void compareAttribute_locationTag(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Same has-flag and equals rules as adminContact, keyed "locationTag".
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasLocationTag ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getLocationTag ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasLocationTag()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getLocationTag ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("locationTag", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("locationTag", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = locationTag");
					results.addNestedResults ("locationTag", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}
	/* comparing attribute: sourceToken */
	void compareAttribute_sourceToken(AdminInfoCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		// Last helper in the sequence, with the same has-flag and equals rules, keyed
		// "sourceToken".
		try {
			Object left = null;
			Object right = null;
			if (((AdminInfo) this.getOriginalObject ()).hasSourceToken ()) {
				left = ((AdminInfo)this.getOriginalObject ()).getSourceToken ();
				logger.debug ("left=" + left);
			}
			if (((AdminInfo) obj.getOriginalObject ()).hasSourceToken()) {
				right = ((AdminInfo) obj.getOriginalObject ()).getSourceToken ();
				logger.debug ("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults ("sourceToken", new PrimitiveCompareResults (null , right));
				} else if (right == null) {
					results.addNestedResults ("sourceToken", new PrimitiveCompareResults (left , null));
				} else if (!(left.equals (right))) {
					logger.debug ("com.seldelor.comparison.topology.admin.AdminInfoCompare - Diff = sourceToken");
					results.addNestedResults ("sourceToken", new PrimitiveCompareResults (left, right));
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
	}

	
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Entry point for a top-level comparison: it starts a fresh references map, so no pair
		// counts as already compared.
		return compareObject (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
	}

	/**
	 * Compares this compare's AdminInfo with o's and returns the differences keyed by attribute
	 * name. references records every pair entered: a pair found there returns at once, and a new
	 * pair is recorded before its attributes are compared, so nested compares that reach it again
	 * stop. The attribute helpers then run in a fixed sequence, and each adds at most one key.
	 */
	@Override
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap references) {
		ModelObject thisOriginalObject = this.getOriginalObject ();
		ModelObject thatOriginalObject = o.getOriginalObject ();
	
		/* retrieve compare class name based on the actual class types */
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject);
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (thatOriginalObject);
		String leftActualClassName = leftActualClass.getName ();
		String rightActualClassName = rightActualClass.getName ();
	
		try {
			logger.debug ("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid () +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid ());
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
		
		// Returns a new ObjectCompareResults for the pair rather than the one stored in
		// references, so the caller gets no attribute entries for a pair already being compared.
		if (references.get (this, o) != null) {
			logger.debug ("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults (this.getOriginalObject (), o.getOriginalObject());
		}

		// Called on both objects before any attribute is read; the return values are ignored.
		thisOriginalObject.getAllAttributes ();
		thatOriginalObject.getAllAttributes ();

		// o is not cast here (nor in the early return above), so a partner of another compare type
		// reaches the try below and gets these results.
		ObjectCompareResults results = new ObjectCompareResults (this.getOriginalObject (), o.getOriginalObject ());
		// Recorded before the helpers run, so recursion through orgEntity or serviceInstances that
		// reaches this same pair returns early.
		references.put (this, o, results);

		AdminInfoCompare obj = null;
		try {
			obj  = (AdminInfoCompare) o;
		} catch (Exception ex) {
			/* swallow exception.  if we can't cast, probably the requested compare object is not of the right class type.
			 * the compareObject method currently doesn't support inter casting between interface and its implementation class
			 * yet...
			 */
			return results;
		}

		/* From here on, we can start diffing individual attributes... */
		compareAttribute_adminContact (obj, results, includeDynamic, includeDeep, references);
		// The helpers log the exceptions they catch instead of rethrowing them, so one failing
		// attribute leaves the rest to run. In serviceInstances, only the work inside its try
		// blocks is covered.
		compareAttribute_appGroupName (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_escalationContact (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_name (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_note (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_objGuid (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_site (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_trackingNumber (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_orgEntity (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_oslcChangeRegistrationTime (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_oslcRegistrationTime (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_serviceInstances (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_XA (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_XD (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_addressScope (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_adminState (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_bidiFlag (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_bidiFormat (obj, results, includeDynamic, includeDeep, references);		
		compareAttribute_cmdbSource (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_createdBy (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_description (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_hierarchyDomain (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_hierarchyType (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_label (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_lastModifiedBy (obj, results, includeDynamic, includeDeep, references);
		// This call adds nothing, so objects that differ only in lastModifiedTime compare as
		// equal.
		compareAttribute_lastModifiedTime (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_lastStoredTime (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_locationTag (obj, results, includeDynamic, includeDeep, references);
		compareAttribute_sourceToken (obj, results, includeDynamic, includeDeep, references);
	
		// results holds the pair plus one nested key per differing attribute. The nested compares
		// in this class test such a result with isEmpty before attaching it.
		return results;
	}

	/**
	 * Tells whether the bound AdminInfo has any attribute set, returning true at the first one
	 * found, in the same sequence as compareObject. Reference values count only when present and
	 * non-null, and serviceInstances only when non-empty. oslcChangeRegistrationTime,
	 * oslcRegistrationTime, adminState, bidiFlag and lastStoredTime count as soon as their flags
	 * are set. createdBy and lastModifiedBy are read without flags, and lastModifiedTime is not
	 * checked. The class-type analysis in orgEntity and serviceInstances calls this method on
	 * other compare classes in the same way.
	 */
	@Override
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		// Stays false until a set attribute is found, and each find returns immediately, so it is
		// false at every later point.
		boolean foundNotNullAttr = false;
		this.getOriginalObject ();
		logger.trace ("hasNotNullAttr() - this original object: " + (AdminInfo)this.getOriginalObject ());

		// An exception while reading any attribute, such as from an unbound compare, is logged and
		// the method returns false, because any true result has already been returned.
		try {
			/* comparing attribute: adminContact */
			if ( ((AdminInfo) this.getOriginalObject ()).hasAdminContact () ) {
				logger.trace ("adminContact=" + ((AdminInfo)this.getOriginalObject ()).getAdminContact ());
				if ( ((AdminInfo)this.getOriginalObject ()).getAdminContact () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("adminContact is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: appGroupName */
			if ( ((AdminInfo) this.getOriginalObject ()).hasAppGroupName () ) {
				logger.trace ("appGroupName=" + ((AdminInfo)this.getOriginalObject ()).getAppGroupName ());
				if ( ((AdminInfo)this.getOriginalObject ()).getAppGroupName () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("appGroupName is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: escalationContact */
			if ( ((AdminInfo) this.getOriginalObject ()).hasEscalationContact () ) {
				logger.trace ("escalationContact=" + ((AdminInfo)this.getOriginalObject ()).getEscalationContact ());
				if ( ((AdminInfo)this.getOriginalObject ()).getEscalationContact () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("escalationContact is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: name */
			if ( ((AdminInfo) this.getOriginalObject ()).hasName () ) {
				logger.trace ("name=" + ((AdminInfo)this.getOriginalObject ()).getName ());
				if ( ((AdminInfo)this.getOriginalObject ()).getName () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("name is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: note */
			if ( ((AdminInfo) this.getOriginalObject ()).hasNote () ) {
				logger.trace ("note=" + ((AdminInfo)this.getOriginalObject ()).getNote ());
				if ( ((AdminInfo)this.getOriginalObject ()).getNote () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("note is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: objGuid */
			if ( ((AdminInfo) this.getOriginalObject ()).hasObjGuid () ) {
				logger.trace ("objGuid=" + ((AdminInfo)this.getOriginalObject ()).getObjGuid ());
				if ( ((AdminInfo)this.getOriginalObject ()).getObjGuid () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("objGuid is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: site */
			if ( ((AdminInfo) this.getOriginalObject ()).hasSite () ) {
				logger.trace ("site=" + ((AdminInfo)this.getOriginalObject ()).getSite ());
				if ( ((AdminInfo)this.getOriginalObject ()).getSite () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("site is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: trackingNumber */
			if ( ((AdminInfo) this.getOriginalObject ()).hasTrackingNumber () ) {
				logger.trace ("trackingNumber=" + ((AdminInfo)this.getOriginalObject ()).getTrackingNumber ());
				if ( ((AdminInfo)this.getOriginalObject ()).getTrackingNumber () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("trackingNumber is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: orgEntity */
			if ( ((AdminInfo) this.getOriginalObject ()).hasOrgEntity () ) {
				logger.trace ("orgEntity=" + ((AdminInfo)this.getOriginalObject ()).getOrgEntity ());
				if ( ((AdminInfo)this.getOriginalObject ()).getOrgEntity () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: oslcChangeRegistrationTime */
			if ( ((AdminInfo) this.getOriginalObject ()).hasOslcChangeRegistrationTime () ) {
				// Presence alone counts for this flag-driven attribute; the value is only logged.
				logger.trace ("oslcChangeRegistrationTime=" + ((AdminInfo)this.getOriginalObject ()).getOslcChangeRegistrationTime ());
	
				foundNotNullAttr = true;
				logger.trace ("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
			/* comparing attribute: oslcRegistrationTime */
			if ( ((AdminInfo) this.getOriginalObject ()).hasOslcRegistrationTime () ) {
				logger.trace ("oslcRegistrationTime=" + ((AdminInfo)this.getOriginalObject ()).getOslcRegistrationTime ());
	
				foundNotNullAttr = true;
				logger.trace ("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
			/* comparing attribute: serviceInstances */
			if ( ((AdminInfo) this.getOriginalObject ()).hasServiceInstances () ) {
				logger.trace ("serviceInstances="+((AdminInfo)this.getOriginalObject ()).getServiceInstances ());
				logger.trace ("serviceInstances array length="+(((AdminInfo)this.getOriginalObject ()).getServiceInstances () == null ? null : ((AdminInfo)this.getOriginalObject ()).getServiceInstances ().length));
				// A present array that is null or has length zero counts as unset, matching how
				// the serviceInstances helper treats empty arrays.
				if( ((AdminInfo)this.getOriginalObject ()).getServiceInstances () == null || ((AdminInfo)this.getOriginalObject ()).getServiceInstances ().length==0 ) {
					/* no element, do nothing */
				} else {
					foundNotNullAttr = true;
					logger.trace ("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: XA */
			if ( ((AdminInfo) this.getOriginalObject ()).hasXA () ) {
				logger.trace ("XA=" + ((AdminInfo)this.getOriginalObject ()).getXA ());
				if ( ((AdminInfo)this.getOriginalObject ()).getXA () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("XA is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: XD */
			if ( ((AdminInfo) this.getOriginalObject ()).hasXD () ) {
				logger.trace ("XD=" + ((AdminInfo)this.getOriginalObject ()).getXD ());
				if ( ((AdminInfo)this.getOriginalObject ()).getXD () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("XD is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: addressScope */
			if ( ((AdminInfo) this.getOriginalObject ()).hasAddressScope () ) {
				logger.trace ("addressScope=" + ((AdminInfo)this.getOriginalObject ()).getAddressScope ());
				if ( ((AdminInfo)this.getOriginalObject ()).getAddressScope () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: adminState */
			if ( ((AdminInfo) this.getOriginalObject ()).hasAdminState () ) {
				logger.trace ("adminState=" + ((AdminInfo)this.getOriginalObject ()).getAdminState ());
	
				// The flag alone counts, as in compareAttribute_adminState.
				foundNotNullAttr = true;
				logger.trace ("adminState is not null");
				return foundNotNullAttr;
			}
			/* comparing attribute: bidiFlag */
			if ( ((AdminInfo) this.getOriginalObject ()).hasBidiFlag () ) {
				logger.trace ("bidiFlag=" + ((AdminInfo)this.getOriginalObject ()).getBidiFlag ());
	
				foundNotNullAttr = true;
				logger.trace ("bidiFlag is not null");
				return foundNotNullAttr;
			}
			/* comparing attribute: bidiFormat */
			if ( ((AdminInfo) this.getOriginalObject ()).hasBidiFormat () ) {
				logger.trace ("bidiFormat=" + ((AdminInfo)this.getOriginalObject ()).getBidiFormat ());
				if ( ((AdminInfo)this.getOriginalObject ()).getBidiFormat () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: cmdbSource */
			if ( ((AdminInfo) this.getOriginalObject ()).hasCmdbSource () ) {
				logger.trace ("cmdbSource=" + ((AdminInfo)this.getOriginalObject ()).getCmdbSource ());
				if ( ((AdminInfo)this.getOriginalObject ()).getCmdbSource () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: createdBy */
			{
				// No has-flag guards createdBy, so the getter is called on every run and a
				// non-null value alone counts.
				logger.trace ("createdBy=" + ((AdminInfo)this.getOriginalObject ()).getCreatedBy ());
				if ( ((AdminInfo)this.getOriginalObject ()).getCreatedBy () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("createdBy is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: description */
			if ( ((AdminInfo) this.getOriginalObject ()).hasDescription () ) {
				logger.trace ("description=" + ((AdminInfo)this.getOriginalObject ()).getDescription ());
				if ( ((AdminInfo)this.getOriginalObject ()).getDescription () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("description is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: hierarchyDomain */
			if ( ((AdminInfo) this.getOriginalObject ()).hasHierarchyDomain () ) {
				logger.trace ("hierarchyDomain=" + ((AdminInfo)this.getOriginalObject ()).getHierarchyDomain ());
				if ( ((AdminInfo)this.getOriginalObject ()).getHierarchyDomain () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: hierarchyType */
			if ( ((AdminInfo) this.getOriginalObject ()).hasHierarchyType () ) {
				logger.trace ("hierarchyType=" + ((AdminInfo)this.getOriginalObject ()).getHierarchyType ());
				if ( ((AdminInfo)this.getOriginalObject ()).getHierarchyType () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: label */
			if ( ((AdminInfo) this.getOriginalObject ()).hasLabel () ) {
				logger.trace ("label=" + ((AdminInfo)this.getOriginalObject ()).getLabel ());
				if ( ((AdminInfo)this.getOriginalObject ()).getLabel () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("label is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: lastModifiedBy */
			{
				logger.trace ("lastModifiedBy=" + ((AdminInfo)this.getOriginalObject ()).getLastModifiedBy ());
				if ( ((AdminInfo)this.getOriginalObject ()).getLastModifiedBy () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("lastModifiedBy is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: lastStoredTime */
			if ( ((AdminInfo) this.getOriginalObject ()).hasLastStoredTime () ) {
				// The flag alone counts. lastModifiedTime has no check, so an AdminInfo whose only
				// set attribute is lastModifiedTime reports false.
				logger.trace ("lastStoredTime=" + ((AdminInfo)this.getOriginalObject ()).getLastStoredTime ());
	
				foundNotNullAttr = true;
				logger.trace ("lastStoredTime is not null");
				return foundNotNullAttr;
			}
			/* comparing attribute: locationTag */
			if ( ((AdminInfo) this.getOriginalObject ()).hasLocationTag () ) {
				logger.trace ("locationTag=" + ((AdminInfo)this.getOriginalObject ()).getLocationTag ());
				if ( ((AdminInfo)this.getOriginalObject ()).getLocationTag () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			/* comparing attribute: sourceToken */
			if ( ((AdminInfo) this.getOriginalObject ()).hasSourceToken () ) {
				logger.trace ("sourceToken=" + ((AdminInfo)this.getOriginalObject ()).getSourceToken ());
				if ( ((AdminInfo)this.getOriginalObject ()).getSourceToken () == null ) {
	
				} else {
					foundNotNullAttr = true;
					logger.trace ("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			logger.error (e.toString (), e);
		}
		// Reached only when no attribute was set or an exception was caught; both give false.
		return foundNotNullAttr;
	}
}
