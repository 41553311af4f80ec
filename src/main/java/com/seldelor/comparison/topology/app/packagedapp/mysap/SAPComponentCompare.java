/*
 * Compares two SAPComponent model objects attribute by attribute and collects the differences in
 * an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point. It
 * records the pair in a shared TwoDimensionalMap before descending, then runs one
 * compareAttribute_ method per attribute, and every one of them writes into the same results
 * object. Scalar attributes yield PrimitiveCompareResults. The orgEntity reference is compared
 * recursively through a compare class that CompareUtil chooses at run time. The serviceInstances
 * array is matched element by element into an ArrayCompareResults. similarObject decides whether
 * two differently identified components may be paired, and hasNotNullAttr reports whether a
 * component holds any set attribute, which the type-hierarchy checks rely on.
 */
package com.seldelor.comparison.topology.app.packagedapp.mysap;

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
import com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SAPComponent as the left side of a comparison; the right side is another ICompare
 * passed to compareObject or similarObject. Instances are made either directly with a component or
 * with the no-argument constructor followed by setOriginalObject. The second path is the one the
 * reflective code below uses, through Class.forName(...).newInstance(), to build compare objects
 * for referenced values.
 */
public class SAPComponentCompare extends ICompare {

	//Logger
	private static Logger logger = LogFactory.getLogger(SAPComponentCompare.class);

	//Member variable for this compare instance
	private SAPComponent originalObject = null;

	//Constructor called with original java bean object
	public SAPComponentCompare(SAPComponent originalObject) {
		// Keeps the given component reference; every other method reads it back through
		// getOriginalObject and casts it to SAPComponent.
		this.originalObject = originalObject;
	}

	//Default constructor needed for reflection based instantiation
	public SAPComponentCompare() {
		// Leaves the component null, so setOriginalObject must run before any compare method,
		// since they all cast and dereference getOriginalObject().
		super();
	}

	//called by using reflection class
	public void setOriginalObject(ModelObject mo) {
		// The cast means a ModelObject of another type fails here with ClassCastException rather
		// than later inside the attribute methods.
		originalObject = (SAPComponent) mo;
	}

	public ModelObject getOriginalObject() {
		// Returned typed as ModelObject, so the attribute methods cast it back to SAPComponent on
		// every access.
		return originalObject;
	}

	//Collection relies on comparision of compare objects.
	public boolean equals(Object o) {

		// Equality rests only on the guids of the wrapped model objects. Any two ICompare
		// wrappers, even of different compare classes, are therefore equal when their components
		// share a guid, which lets collections of compare objects find a counterpart.
		try{
			//Cast the object being compared against back down to ICompare
			ICompare thatObj = (ICompare) o;
			//access the java bean object SAPComponent which lies underneath these Compare objects
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			//if they have the same guids then they are the same
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch(Exception e){
			// A null or non-ICompare argument, a missing component on this side or a null guid on
			// this side each raise an exception, and each is answered with false.
			return false;
		}
	}

	public int hashCode() {
		// Hashes the guid, so wrappers that are equal under equals share a hash code; when the
		// component or its guid is null, the caught exception falls back to the identity hash.
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch(Exception e){
			return super.hashCode();
		}
	}

	public String toString() {
		// Produces the compare class name followed by " of guid:" and the guid; with no component
		// it falls back to Object.toString.
		try{
			ModelObject thisOrig = getOriginalObject();
			return getClass().getName() + " of guid:" + thisOrig.getGuid(); // message to describe the compare
		}catch(Exception e){
			return super.toString();
		}
	}

	// This method is called to determine if two similar objects can be recursively compared.
	// It is possible for the same logical object to have a different guid as
	// types of system such as federated sources have many
	// different guid creation algorithms.  This method is expected to be overwritten in a
	// implementation class to limit the correlation of "differently identified but similar"
	// objects to just the "reasonably identified" ones.   For example in a server comparison
	// this method might return true if two servers appeared to have the same host name and ip address.
	public boolean similarObject(ICompare obj) {

		// A null partner is never similar. Otherwise two components are similar when both have a
		// name and the names are equal. Failing that, they are similar when both have a
		// managedSystemName and those values are equal. managedSystemName takes part only in this
		// test and has no compareAttribute_ method.
		if(obj == null){
			return false;
		}

		try {
			// Logging only: a failure to read either guid is logged and does not stop the
			// similarity check.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar starts false so the name block runs; it becomes true when the names differ,
		// when either name is missing or when an exception occurs, such as a failed cast because
		// the partner wraps another type.
		boolean notSimilar = false;

		//============
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// The has-check gates the getter, so an unset name stays null here and forces
				// notSimilar in the test below.
				if ( ((SAPComponent) this.getOriginalObject()).hasName() ) {
					left = ((SAPComponent) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}

				if ( ((SAPComponent) obj.getOriginalObject()).hasName() ) {
					right = ((SAPComponent) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// Both names must be present; a name missing on one side is treated like a
				// mismatch, never like a match.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						//cannot compare the attr
						notSimilar = true;
					}
				} else {
					//cannot compare the attr
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Equal names decide the result at once. Otherwise the flag is reset so the
		// managedSystemName block is judged on its own. For example, names "a" and "b" with equal
		// managedSystemName values still give true.
		if (!notSimilar) {
			return true;
		} else {
			notSimilar = false;
		}
		//============
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// Read only when set; an unset managedSystemName on either side stays null and
				// makes the method return false.
				if ( ((SAPComponent) this.getOriginalObject()).hasManagedSystemName() ) {
					left = ((SAPComponent) this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if ( ((SAPComponent) obj.getOriginalObject()).hasManagedSystemName() ) {
					right = ((SAPComponent) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						//cannot compare the attr
						notSimilar = true;
					}
				} else {
					//cannot compare the attr
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// Reaching this point means the name test already failed, so the outcome depends on
		// managedSystemName alone.
		if (!notSimilar) {
			return true;
		}
		return false;

	}

	/*
	 * This method will compare all sort of referenced by attribute
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		// Starts a comparison with an empty pair map; nested comparisons of referenced objects use
		// the four-argument form and share that one map.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * This method will compare all sort of referenced by attribute
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Both original objects are dereferenced below, so a compare object with no component
		// fails here before any result is built.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// InterfaceIntrospector resolves the model interface of each object; these names feed only
		// the debug message that follows.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e){
			logger.error(e.toString(), e);
		}

		// refMap holds every (this, o) pair whose comparison has started. The pair is stored
		// before the attribute methods run, so a reference chain that leads back to the same pair
		// stops here instead of recursing again.
		if(refMap.get(this, o) != null){
			//There are two same java bean objects being compare, why compare twice, thus return directly
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// The repeat case returns a new, empty ObjectCompareResults rather than the stored
			// one, so the caller sees no differences for a pair that is already being compared.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		//make sure all the proxied references are returned to attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The same instance is stored in refMap and then filled by the attribute methods; a later
		// lookup only tests that an entry exists.
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());

		// Registration must come before the attribute calls, because orgEntity and
		// serviceInstances recurse with this same refMap.
		refMap.put(this, o, results);

		SAPComponentCompare obj = null;
		try{
			// Only another SAPComponentCompare can be compared attribute by attribute. For any
			// other ICompare the cast fails and the empty result is returned, while the pair stays
			// recorded in refMap.
			obj = (SAPComponentCompare) o;
		}catch(Exception ex){
			return results;
		}

		// Each attribute method catches its own exceptions, so a failure in one attribute is
		// logged and the rest are still compared. An entry is added only when a difference is
		// found, so two components that match on every compared attribute give an empty results
		// object.
		compareAttribute_highestSupportPackage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_patchLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_release(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Object-valued pattern: each side is read only when its has-check is true and otherwise stays
	 * null. If both are null, nothing is added. If one is null, a PrimitiveCompareResults with
	 * null on that side is added. If both are present, they are compared with equals. For example,
	 * left "x" with right unset gives highestSupportPackage = ("x", null).
	 */
	void compareAttribute_highestSupportPackage(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasHighestSupportPackage() ) {
				left = ((SAPComponent) this.getOriginalObject()).getHighestSupportPackage();
				logger.debug("left=" + left);
			}

			

			if ( ((SAPComponent) obj.getOriginalObject()).hasHighestSupportPackage() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getHighestSupportPackage();

				logger.debug("right=" + right);
			}
						

			// The three branches cover left missing, right missing and both present; equal values
			// pass through all of them and leave results untouched.
			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = highestSupportPackage");
                    results.addNestedResults("highestSupportPackage", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern keyed "name". Because similarObject pairs components first by name, components
	 * paired that way get no name entry here, while components paired through managedSystemName
	 * usually do.
	 */
	void compareAttribute_name(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasName() ) {
				left = ((SAPComponent) this.getOriginalObject()).getName();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasName() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getName();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("name", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern keyed "patchLevel". A has-check that is true but a getter that returns null
	 * counts as absent, so that side is indistinguishable from an unset attribute.
	 */
	void compareAttribute_patchLevel(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasPatchLevel() ) {
				left = ((SAPComponent) this.getOriginalObject()).getPatchLevel();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasPatchLevel() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getPatchLevel();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("patchLevel", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("patchLevel", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = patchLevel");
                    results.addNestedResults("patchLevel", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same pattern keyed "release". For example, left "r1" and right "r2" log a Diff line and add
	 * release = ("r1", "r2"); "r1" on both sides adds nothing.
	 */
	void compareAttribute_release(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasRelease() ) {
				left = ((SAPComponent) this.getOriginalObject()).getRelease();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasRelease() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getRelease();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("release", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = release");
                    results.addNestedResults("release", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Reference attribute. Unlike the scalar attributes, the referenced model objects are compared
	 * recursively, through a compare class picked from the pair's actual model interfaces. Only
	 * when that recursive comparison finds nothing does the method check for a type difference
	 * between the two references.
	 */
	void compareAttribute_orgEntity(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasOrgEntity() ) {
				left = ((SAPComponent) this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasOrgEntity() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getOrgEntity();

				logger.debug("right=" + right);
			}
						

			// A reference present on one side only is recorded as an ObjectCompareResults with
			// null on the other side. If both are null, the final branch's test fails, and two
			// references that CompareUtil.isSameObject accepts fail it as well; in both situations
			// nothing is added.
			if(left == null && right != null){
                //find missing on the left object
            	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if(left != null && right == null){
            	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			} else if ((left != null || right != null)  && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
				
					//1) find the point of difference
					//Get the implementation compare objects and do compare based on the actual class types.  If they match, use
					//the compare instance of the  LEFT side to do the compare.   If they do not match, create a NULL set on that
					//side.   We know that this is two objects or both objects are same reference/guid so that will be no diffs.
					//2) find whether to do the compare or not (the concept was applied when user created delta template.
					// if the attr of the object has a attr containing data in the referenced by object that is not being compared,
					// then we want to show that as a diff
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);

					// getCompareClassInfo returns a map whose key is the compare case and whose
					// value is the compare class name for the pair, with the OrganizationalEntity
					// interface as base type; only the first entry from the iterator is used. As
					// their log messages state, case 1 is the same type, 2 means left is the
					// supertype, 3 means right is the supertype, 4 means siblings, 5 is null and 6
					// is unsupported.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// Both sides get an instance of the same compare class, built with its
					// no-argument constructor and then given its model object, so compareObject
					// compares them at the level of that class.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					//3) if match found, call attribute compare of the two actual types
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Passing refMap on keeps the cycle guard shared with the outer comparison; a
					// non-empty result is nested under orgEntity as it is.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
						
					} else {
						//check object hierachy type. 
						//if one of the object is more specific than the other, see if more specific object has some attr that is not null, then insert a diff for the hierachy
						boolean diff = false;
						// An empty result can still hide a type difference. When one reference has
						// a more specific interface, each case below asks hasNotNullAttr, through
						// the compare class of that more specific type, whether that side holds
						// any set attribute.
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
							case 1:
	                        	// Same interface on both sides: the empty recursive result is
	                        	// final and nothing is added.
	                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break;

	                        case 2:
	                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Left is the supertype, so the right reference is checked through
								// the compare class of its own interface. Any set attribute adds
								// an "Object Class Type" entry with both interface names, for
								// example (Base, Derived), to r, and then r is nested under
								// orgEntity.
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
	                        		//insert difference
	                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        		results.addNestedResults("orgEntity", r);
	                        		break;
	                        	} 

								// If the right object's own compare class finds nothing, the walk
								// climbs from the right interface toward the left (root)
								// interface. Each intermediate interface that is still a subtype
								// of the root is checked with its own compare class.
								Class rootCls = Class.forName(leftActualClass.getName());
								Class sClass = rightActualClass;
								Class supers[] = null;
								logger.trace("sClass name: " + sClass.getName());
								boolean ctd = true;
								// Each pass of the while loop scans the interfaces of sClass.
								// sClass is reassigned inside the for loop while supers still
								// holds the previous array, so the next pass starts from the last
								// interface examined. For example, with right Derived extends Mid
								// extends Base and left Base, the first pass checks Mid; the
								// second pass meets Base itself, logs a warning and stops.
								while(ctd){
									supers = sClass.getInterfaces();
									int i = 0;
									for(; i<supers.length; i++){
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										// Meeting the root interface means no intermediate level
										// had set data, which is logged as a same-value pair of
										// different types.
										if(supers[i].getName().equals(rootCls.getName())){
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
									    }	
										sClass = supers[i];
										// An interface outside the root's hierarchy is skipped;
										// when it is the last one at this level the walk ends with
										// no difference recorded.
										if(!rootCls.isAssignableFrom(sClass)){
											//go up the 1st child tree, eventually it has to meet someone in the inheritance map
											if(i == supers.length-1){
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										} else {

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
				                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

										}

										// diff keeps its last value across iterations; once a
										// checked level reports set data, the type entry is added
										// and both loops end.
										if(diff){
											//insert difference
			                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        		results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
		                    		}//end for()
								}//end while()
	                            break;

		                    case 3:
		                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                        // Mirror of case 2 with the sides swapped: the left reference is
		                        // the more specific one, so its compare classes are consulted, and
		                        // the walk climbs from the left interface toward the right one.
		                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
	                        		//insert difference
	                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        		results.addNestedResults("orgEntity", r);
	                        		break;
	                        	}

	                        	rootCls = Class.forName(rightActualClass.getName());
								sClass = leftActualClass;
	                        	supers = null;
	                            logger.trace("sClass name: " + sClass.getName());
	                            ctd = true;
	                    		while(ctd){
		                    		supers = sClass.getInterfaces();
		                    		int i = 0;
		                    		for(; i<supers.length; i++){
		                    			logger.trace("supers[" + i + "] name: " + supers[i].getName());
		                    			if(supers[i].getName().equals(rootCls.getName())){
		                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                    				ctd = false;
		                    				break;
		                    		    }	
		                    			sClass = supers[i];
		                    			if(!rootCls.isAssignableFrom(sClass)){
		                    				//go up the 1st child tree, eventually it has to meet someone in the inheritance map
		                    				if(i == supers.length -1){
		                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		                    					ctd = false;
		                    				}
		                    			} else {

		                    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
				                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

		                    			}

		                    			if(diff){
											//insert difference
			                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        		results.addNestedResults("orgEntity", r);
		                    				ctd = false;
		                    				break;
		                    			}
		                    		}
	                    		}
	                            break;

		                    case 4:
		                    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		                    	//check hierarchy attr until a different attr is found, then we know its a diff
		                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								// Sibling interfaces: each side is checked through the compare
								// class of its own interface, left first. The first side with a
								// set attribute produces the Object Class Type entry, and if
								// neither side has one, only a warning is logged.
								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if(diff){
	                        		//insert difference
	                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                        		results.addNestedResults("orgEntity", r);
	                        		break;
	                        	}

	                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
	                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

								if(diff){
			                        //insert difference
			                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                        results.addNestedResults("orgEntity", r);
			                        break;
			                    }

			                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    break;
			                    
			                //the rest of the cases are not supported for diff calculation
		                    case 5:
		                    	// The one-sided and both-null branches run before the case lookup,
		                    	// so this case is only logged.
		                    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		                        break;

		                    // Unrelated interfaces with an empty recursive result are only logged;
		                    // default ignores any other case number.
		                    case 6:
		                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                        break;

		                    default:
		                        break;
						}
					}
				}
			     
		} catch (Exception e) {
			// Any failure, including a compare class that cannot be loaded or instantiated, ends
			// this attribute's comparison with a log entry; entries already added to results
			// remain.
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Flag pattern: only the has-checks decide presence, and a getter is called only for a side
	 * whose check is true. When both sides are set, the values are compared with the != operator.
	 * For example, left set and right unset gives (leftValue, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((SAPComponent) this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

			if(left || right){
				if(!left && right){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				} else if(left && !right){
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				} else if(((SAPComponent) this.getOriginalObject()).getOslcChangeRegistrationTime() != ((SAPComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime()){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getOslcChangeRegistrationTime(), ((SAPComponent) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same flag pattern keyed oslcRegistrationTime. If neither side has the attribute, the getters
	 * are never called and nothing is added.
	 */
	void compareAttribute_oslcRegistrationTime(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((SAPComponent) this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasOslcRegistrationTime();

			if(left || right){
				if(!left && right){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getOslcRegistrationTime()));
				} else if(left && !right){
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getOslcRegistrationTime(), null));
				} else if(((SAPComponent) this.getOriginalObject()).getOslcRegistrationTime() != ((SAPComponent) obj.getOriginalObject()).getOslcRegistrationTime()){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getOslcRegistrationTime(), ((SAPComponent) obj.getOriginalObject()).getOslcRegistrationTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Matches the two serviceInstances arrays element by element into one ArrayCompareResults.
	 * Elements found only on the left go to its left list, elements found only on the right go to
	 * its right list, and paired elements with differences go to its match list.
	 */
	void compareAttribute_serviceInstances(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the execution-time debug message at the end of the method.
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// An unset attribute and a failure while reading it both leave the array null, and the
		// branches below treat null the same as an empty array.
		try{
			if ( ((SAPComponent) this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((SAPComponent) this.getOriginalObject()).getServiceInstances();
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasServiceInstances() ) {
				rightArray = ((SAPComponent) obj.getOriginalObject()).getServiceInstances();
			}

		} catch(Exception e){
			logger.error(e.toString(), e);
		}

		try {	    		
			ICompare compareLeft = null;
			ICompare compareRight = null;

	        // Left empty or absent with right non-empty: every right element is reported as
	        // missing on the left. ServiceInstanceCompare wraps each element and hands back its
	        // model object for the result.
	        if((leftArray == null || leftArray.length == 0) && (rightArray !=null && rightArray.length != 0)) {
	            //find missing on the left object
	            for (int i = 0; i < rightArray.length; i++) {
	            	compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	            }
	        } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)){
	            //find missing on the right object
	            for (int i = 0; i < leftArray.length; i++) {
	            	// Mirror case: left has elements and right is empty or absent, so each left
	            	// element is reported as missing on the right.
	            	compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	            }
	        } else if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// The two branches above mean this branch runs only when both arrays are
				// non-empty, so both lengths can be read. When both arrays are empty or absent, no
				// branch runs and no entries are produced.
				logger.debug("serviceInstances" + "(com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// The working lists shrink as elements are paired, so after the loop rightList
				// holds exactly the right elements no left element claimed.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				Object left = null;
	            Object right = null;
	            // Both lists are walked from the last index down, so removing the element just
	            // visited leaves the positions still to be visited below it unchanged.
	            for(int li=leftList.size()-1; li>=0; li--){
	            	boolean matchFound = false;
	            	left = leftList.get(li);
					//1) find the number of similar object
					// if the similar object is same object, done.
					// if the similar object is not same obj, do 2a and 2b below. 

					//2a) find the point of difference				
					//Get the implementation compare objects and do compare based on the actual class types.  If they match, use
					//the compare instance of the  LEFT side to do the compare.   If they do not match, create a NULL set on that
					//side.   We know that this is two objects or both objects are same reference/guid so that will be no diffs.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) left);

					// Each left element takes the first right element, scanning from the end, that
					// is either the same object or similar to it; an identical pair is removed
					// without adding any entry.
					int ri = rightList.size()-1;
					for(; ri>=0; ri--){
						right = rightList.get(ri);

						//check if they are same 
						if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}

						logger.trace("(" + "serviceInstances" + "same object NOT found.");

						//2b) find whether to do the compare or not (the concept was applied when user created delta template.
						// if the attr of the object has a attr containing data in the referenced by object that is not the left element of the match,
						// then we want to show that as a diff
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface((ModelObject) right);

						// Classification and choice of compare class work as for orgEntity, here
						// with the ServiceInstance interface as base type.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = (String) compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);

						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("(" + "serviceInstances" + " leftGuid=" + compareLeft.toString() + "; " + "rightGuid=" + compareRight.toString());

						//2c) if no match found, try next element
						boolean similar = compareLeft.similarObject(compareRight);

						// similarObject of the chosen compare class decides pairing; a right
						// element that is not similar stays available for the remaining left
						// elements.
						if(!similar){
							continue;
						}

						//3) if match found, call attribute compare of the two actual types

						logger.debug("****** calling compareObject for attribute serviceInstances");
						// Paired elements are compared recursively with the shared refMap; a
						// non-empty result goes to the match list.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							//check object hierachy type. 
							//if one of the object is more specific than the other, see if more specific object has some attr that is not null, then insert a diff for the hierachy
							boolean diff = false;
							// The hierarchy check below has the same structure as in orgEntity,
							// except that a type difference is added to the array result's match
							// list instead of under an attribute name.
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							switch (compareCase.intValue()) {
								case 1:
		                        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		                            break;

		                        case 2:
		                        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		                        	//check all the sub class types's hierarchy level's attr until a attr has not null value, then we know its a diff
		                        	//check compareRight
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
		                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if(diff){
				                        //insert difference
				                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                        arrayCmp.addNestedResultsMatch(r);
				                        break;
				                    } 

									Class rootCls = Class.forName(leftActualClass.getName());
									Class sClass = rightActualClass;
									Class supers[] = null;
		                            logger.trace("sClass name: " + sClass.getName());
		                            boolean ctd = true;
		                    		while(ctd){
			                    		supers = sClass.getInterfaces();
			                    		int i = 0;
			                    		for(; i<supers.length; i++){
			                    			logger.trace("supers[" + i + "] name: " + supers[i].getName());
			                    			if(supers[i].getName().equals(rootCls.getName())){
			                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    				ctd = false;
			                    				break;
			                    		    }	
			                    			sClass = supers[i];
			                    			if(!rootCls.isAssignableFrom(sClass)){
			                    				//go up the 1st child tree, eventually it has to meet someone in the inheritance map
			                    				if(i == supers.length -1){
			                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    					ctd = false;
			                    				}
			                    			} else {

			                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
					                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

			                    			}

			                    			if(diff){
												//insert difference
						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                        arrayCmp.addNestedResultsMatch(r);
			                    				ctd = false;
			                    				break;
			                    			}
			                    		}
		                    		}
		                            break;

		                        case 3:
		                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

		                        	//check all the sub class types's hierarchy levels attr until a attr has not null value, then we know there is a diff
		                        	//check compareLeft
		                        	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
		                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if(diff){
				                        //insert difference
				                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                        arrayCmp.addNestedResultsMatch(r);
				                        break;
				                    } 

		                        	rootCls = Class.forName(rightActualClass.getName());
									sClass = leftActualClass;
		                        	supers = null;
		                            logger.trace("sClass name: " + sClass.getName());
		                            ctd = true;
		                    		while(ctd){
			                    		supers = sClass.getInterfaces();
			                    		int i = 0;
			                    		for(; i<supers.length; i++){
			                    			logger.trace("supers[" + i + "] name: " + supers[i].getName());
			                    			if(supers[i].getName().equals(rootCls.getName())){
			                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                    				ctd = false;
			                    				break;
			                    		    }	
			                    			sClass = supers[i];
			                    			if(!rootCls.isAssignableFrom(sClass)){
			                    				//go up the 1st child tree, eventually it has to meet someone in the inheritance map
			                    				if(i == supers.length -1){
			                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			                    					ctd = false;
			                    				}
			                    			} else {

			                    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
					                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

			                    			}

			                    			if(diff){
												//insert difference
						                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						                        arrayCmp.addNestedResultsMatch(r);
			                    				ctd = false;
			                    				break;
			                    			}
			                    		}
		                    		}
		                            break;

			                    case 4:
			                    	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
			                    	//check hierarchy attr until a different attr is found, then we know its a diff
			                    	//check compareLeft
			                    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
		                			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if(diff){
				                        //insert difference
				                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                        arrayCmp.addNestedResultsMatch(r);
				                        break;
				                    } 

		                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
		                			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if(diff){
				                        //insert difference
				                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                        arrayCmp.addNestedResultsMatch(r);
				                        break;
				                    } 

				                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				                    break;
				                    
				                //the rest of the cases are not supported for diff calculation
			                    case 5:
			                    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
			                        break;

			                    case 6:
			                    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			                        break;

			                    default:
			                        break;
							}
						} 

						// A similar pair is consumed whether or not differences were found, so
						// neither element can be paired again.
						logger.debug("(" + "serviceInstances" + "similar object found.  shrinking list.");
		                logger.debug("removing left: " + left);
		                leftList.remove(left);

		                logger.debug("removing right: " + right);
		                rightList.remove(right);
		                
		                matchFound = true;
		                break;

					}//end for

					// No same or similar right element was found, so the left element is reported
					// as missing on the right.
					if(!matchFound){
		                //find missing on the right object
		                compareLeft = new ServiceInstanceCompare((ServiceInstance) left); 
						logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

				}//end for

				logger.debug("("+ "serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

	            // Right elements never claimed by a left element are reported as missing on the
	            // left. For example, with left [s1, s2], right [s2, s3] and no similarity between
	            // s1 and s3: s2 is removed as identical, s1 is missing on the right and s3 is
	            // missing on the left.
	            for(int ri=rightList.size()-1; ri>=0; ri--){
	               //find missing on the left object
					compareRight = new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
            }
		} catch(Exception e){
			logger.error(e.toString(), e);
		}
		// Added only when something was found, so matching arrays leave no serviceInstances entry;
		// partial results collected before an exception are still added.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances" + "(" + "com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	}
	/**
	 * Same has-check pattern, keyed "XA", compared by stored text.
	 */
	void compareAttribute_XA(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Presence comes only from the has-checks. When both sides are set, the values are
			// compared by their String.valueOf text, so two distinct values that print the same
			// text add nothing.
			boolean left = ((SAPComponent) this.getOriginalObject()).hasXA();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasXA();

			if(left || right){
				if(!left && right){
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getXA()));
				} else if(left && !right){
					results.addNestedResults("XA", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getXA(), null));
				} else if(!String.valueOf(((SAPComponent) this.getOriginalObject()).getXA()).equals(String.valueOf(((SAPComponent) obj.getOriginalObject()).getXA()))){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getXA(), ((SAPComponent) obj.getOriginalObject()).getXA()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Same has-check pattern, keyed "XD", compared by stored text.
	 */
	void compareAttribute_XD(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			// Follows the XA comparison with its own getters and key; a side whose has-check is
			// true is reported even when its value is null.
			boolean left = ((SAPComponent) this.getOriginalObject()).hasXD();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasXD();

			if(left || right){
				if(!left && right){
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getXD()));
				} else if(left && !right){
					results.addNestedResults("XD", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getXD(), null));
				} else if(!String.valueOf(((SAPComponent) this.getOriginalObject()).getXD()).equals(String.valueOf(((SAPComponent) obj.getOriginalObject()).getXD()))){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getXD(), ((SAPComponent) obj.getOriginalObject()).getXD()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed addressScope. A side whose has-check is true but whose value is null,
	 * against an unset other side, leaves both null, so nothing is added.
	 */
	void compareAttribute_addressScope(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasAddressScope() ) {
				left = ((SAPComponent) this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasAddressScope() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getAddressScope();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Flag pattern keyed adminState: if both sides are set and the values differ under !=, a Diff
	 * line is logged and (left, right) is added.
	 */
	void compareAttribute_adminState(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((SAPComponent) this.getOriginalObject()).hasAdminState();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasAdminState();

			if(left || right){
				if(!left && right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getAdminState()));
				} else if(left && !right){
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getAdminState(), null));
				} else if(((SAPComponent) this.getOriginalObject()).getAdminState() != ((SAPComponent) obj.getOriginalObject()).getAdminState()){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getAdminState(), ((SAPComponent) obj.getOriginalObject()).getAdminState()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Flag pattern keyed bidiFlag; hasNotNullAttr also treats this attribute as present on its
	 * has-check alone, so the two methods agree on what counts as set.
	 */
	void compareAttribute_bidiFlag(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((SAPComponent) this.getOriginalObject()).hasBidiFlag();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasBidiFlag();

			if(left || right){
				if(!left && right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getBidiFlag()));
				} else if(left && !right){
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getBidiFlag(), null));
				} else if(((SAPComponent) this.getOriginalObject()).getBidiFlag() != ((SAPComponent) obj.getOriginalObject()).getBidiFlag()){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getBidiFlag(), ((SAPComponent) obj.getOriginalObject()).getBidiFlag()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed bidiFormat. The two sides are read independently, so one side failing
	 * its has-check does not stop the other side from being read and reported.
	 */
	void compareAttribute_bidiFormat(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasBidiFormat() ) {
				left = ((SAPComponent) this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasBidiFormat() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getBidiFormat();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed cmdbSource; equals is called on the left value, so the left value's
	 * class decides equality.
	 */
	void compareAttribute_cmdbSource(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasCmdbSource() ) {
				left = ((SAPComponent) this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasCmdbSource() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getCmdbSource();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * createdBy is read without a has-check, so presence here means only a non-null getter result;
	 * otherwise the null-aware comparison is the same as for the other object attributes.
	 */
	void compareAttribute_createdBy(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;


			left = ((SAPComponent) this.getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);
			right = ((SAPComponent) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);
			

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed description. A one-sided value is added without a debug line, while a
	 * changed value logs the Diff message before adding (left, right).
	 */
	void compareAttribute_description(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasDescription() ) {
				left = ((SAPComponent) this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasDescription() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getDescription();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed hierarchyDomain; an exception from a has-check or getter is logged and
	 * leaves whatever was already in results unchanged.
	 */
	void compareAttribute_hierarchyDomain(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasHierarchyDomain() ) {
				left = ((SAPComponent) this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasHierarchyDomain() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getHierarchyDomain();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed hierarchyType; it follows the same rules as hierarchyDomain, and the
	 * two are reported as separate entries.
	 */
	void compareAttribute_hierarchyType(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasHierarchyType() ) {
				left = ((SAPComponent) this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasHierarchyType() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getHierarchyType();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed label. For example, left unset and right "x" gives label = (null, "x").
	 */
	void compareAttribute_label(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasLabel() ) {
				left = ((SAPComponent) this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasLabel() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getLabel();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Like createdBy, read without a has-check; a null getter result on both sides adds nothing.
	 */
	void compareAttribute_lastModifiedBy(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;


			left = ((SAPComponent) this.getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);
			right = ((SAPComponent) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);
			

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Has the common signature so compareObject can call it in sequence. It adds no entry, so
	 * components that differ only in this attribute compare as equal.
	 */
	void compareAttribute_lastModifiedTime(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
	/**
	 * Flag pattern keyed lastStoredTime; unlike lastModifiedTime it is compared, so a difference
	 * in stored time alone makes the component results non-empty.
	 */
	void compareAttribute_lastStoredTime(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try{
			boolean left = ((SAPComponent) this.getOriginalObject()).hasLastStoredTime();
			boolean right = ((SAPComponent) obj.getOriginalObject()).hasLastStoredTime();

			if(left || right){
				if(!left && right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((SAPComponent) obj.getOriginalObject()).getLastStoredTime()));
				} else if(left && !right){
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getLastStoredTime(), null));
				} else if(((SAPComponent) this.getOriginalObject()).getLastStoredTime() != ((SAPComponent) obj.getOriginalObject()).getLastStoredTime()){
                	logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((SAPComponent) this.getOriginalObject()).getLastStoredTime(), ((SAPComponent) obj.getOriginalObject()).getLastStoredTime()));
				}
			}
		}catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed locationTag. For example, left "t1" and right "t2" give locationTag =
	 * ("t1", "t2").
	 */
	void compareAttribute_locationTag(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasLocationTag() ) {
				left = ((SAPComponent) this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasLocationTag() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getLocationTag();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	/**
	 * Object pattern keyed sourceToken, the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(SAPComponentCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;

			if ( ((SAPComponent) this.getOriginalObject()).hasSourceToken() ) {
				left = ((SAPComponent) this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if ( ((SAPComponent) obj.getOriginalObject()).hasSourceToken() ) {
				right = ((SAPComponent) obj.getOriginalObject()).getSourceToken();

				logger.debug("right=" + right);
			}
						

			if (left != null || right != null) {
                if (left == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null) {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.packagedapp.mysap.SAPComponentCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }			     
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	// some class may implement this method to check if one class instance has collect attribute data.
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		// Returns true as soon as one attribute counts as set, checking in the order compareObject
		// uses. For object attributes the has-check must be true and the value non-null. For flag
		// attributes the has-check alone counts. createdBy and lastModifiedBy need only a non-null
		// value, and serviceInstances needs a non-empty array. The hierarchy checks in this class
		// call hasNotNullAttr through ICompare on compare objects they build.
		boolean foundNotNullAttr = false;

		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SAPComponent) this.getOriginalObject());

		try {
			// For example, a component whose only set attribute is release passes the first three
			// checks and returns true at release.
			if (((SAPComponent) this.getOriginalObject()).hasHighestSupportPackage()) {
				logger.trace("highestSupportPackage=" + ((SAPComponent) this.getOriginalObject()).getHighestSupportPackage());
				if (((SAPComponent) this.getOriginalObject()).getHighestSupportPackage() != null){ 
					foundNotNullAttr = true;
					logger.trace("highestSupportPackage is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((SAPComponent) this.getOriginalObject()).getName());
				if (((SAPComponent) this.getOriginalObject()).getName() != null){ 
					foundNotNullAttr = true;
					logger.trace("name is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasPatchLevel()) {
				logger.trace("patchLevel=" + ((SAPComponent) this.getOriginalObject()).getPatchLevel());
				if (((SAPComponent) this.getOriginalObject()).getPatchLevel() != null){ 
					foundNotNullAttr = true;
					logger.trace("patchLevel is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasRelease()) {
				logger.trace("release=" + ((SAPComponent) this.getOriginalObject()).getRelease());
				if (((SAPComponent) this.getOriginalObject()).getRelease() != null){ 
					foundNotNullAttr = true;
					logger.trace("release is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((SAPComponent) this.getOriginalObject()).getOrgEntity());
				if (((SAPComponent) this.getOriginalObject()).getOrgEntity() != null){ 
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
			
					return foundNotNullAttr;
				}
			}
			// For the flag attributes the getter value is only logged; presence alone makes the
			// method return true.
			if (((SAPComponent) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((SAPComponent) this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((SAPComponent) this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((SAPComponent) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((SAPComponent) this.getOriginalObject()).getServiceInstances() == null ? null : ((SAPComponent) this.getOriginalObject()).getServiceInstances().length));
				// A serviceInstances array that is set but empty does not count.
				if (((SAPComponent) this.getOriginalObject()).getServiceInstances() != null && ((SAPComponent) this.getOriginalObject()).getServiceInstances().length != 0){ 
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((SAPComponent) this.getOriginalObject()).getXA());
				if (((SAPComponent) this.getOriginalObject()).getXA() != null){ 
					foundNotNullAttr = true;
					logger.trace("XA is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((SAPComponent) this.getOriginalObject()).getXD());
				if (((SAPComponent) this.getOriginalObject()).getXD() != null){ 
					foundNotNullAttr = true;
					logger.trace("XD is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((SAPComponent) this.getOriginalObject()).getAddressScope());
				if (((SAPComponent) this.getOriginalObject()).getAddressScope() != null){ 
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((SAPComponent) this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((SAPComponent) this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((SAPComponent) this.getOriginalObject()).getBidiFormat());
				if (((SAPComponent) this.getOriginalObject()).getBidiFormat() != null){ 
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((SAPComponent) this.getOriginalObject()).getCmdbSource());
				if (((SAPComponent) this.getOriginalObject()).getCmdbSource() != null){ 
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
			
					return foundNotNullAttr;
				}
			}
			// createdBy is tested without a has-check, so any non-null value counts.
			logger.trace("createdBy=" + ((SAPComponent) this.getOriginalObject()).getCreatedBy());
			if (((SAPComponent) this.getOriginalObject()).getCreatedBy() != null){ 
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((SAPComponent) this.getOriginalObject()).getDescription());
				if (((SAPComponent) this.getOriginalObject()).getDescription() != null){ 
					foundNotNullAttr = true;
					logger.trace("description is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((SAPComponent) this.getOriginalObject()).getHierarchyDomain());
				if (((SAPComponent) this.getOriginalObject()).getHierarchyDomain() != null){ 
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((SAPComponent) this.getOriginalObject()).getHierarchyType());
				if (((SAPComponent) this.getOriginalObject()).getHierarchyType() != null){ 
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((SAPComponent) this.getOriginalObject()).getLabel());
				if (((SAPComponent) this.getOriginalObject()).getLabel() != null){ 
					foundNotNullAttr = true;
					logger.trace("label is not null");
			
					return foundNotNullAttr;
				}
			}
			// lastModifiedBy, like createdBy, counts as soon as its value is non-null.
			logger.trace("lastModifiedBy=" + ((SAPComponent) this.getOriginalObject()).getLastModifiedBy());
			if (((SAPComponent) this.getOriginalObject()).getLastModifiedBy() != null){ 
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
			
				return foundNotNullAttr;
			}

			// lastModifiedTime has no check here, matching compareObject, so it never makes a
			// component count as set.
			if (((SAPComponent) this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((SAPComponent) this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
			
				return foundNotNullAttr;
			}
			if (((SAPComponent) this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((SAPComponent) this.getOriginalObject()).getLocationTag());
				if (((SAPComponent) this.getOriginalObject()).getLocationTag() != null){ 
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
			
					return foundNotNullAttr;
				}
			}
			if (((SAPComponent) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((SAPComponent) this.getOriginalObject()).getSourceToken());
				if (((SAPComponent) this.getOriginalObject()).getSourceToken() != null){ 
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
			
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception ends the scan early. Every true outcome returns at once, so the flag is
			// still false here, and a failure reads as no set attribute.
			logger.error(e.toString(), e);
		}

		// Reached when every check failed or after an exception was caught.
		return foundNotNullAttr;
	}


}
