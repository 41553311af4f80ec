/*
 * Compares two application model objects attribute by attribute and records each difference as a
 * nested entry keyed by the attribute's name. compareObject is the entry point. It stops early for
 * a pair already held in refMap, lets the superclass compare the inherited attributes, then calls
 * one compareAttribute_ method per attribute, all adding to the same ObjectCompareResults. Scalar
 * attributes are compared directly. The appFolder and citrixFarm references are wrapped
 * reflectively through CompareUtil and compared recursively. The group, server and user arrays are
 * paired element by element before recursing. similarObject pairs applications by name, and
 * hasNotNullAttr reports whether any attribute declared here is set.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.SoftwareModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixGroup;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.app.citrix.CitrixUser;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one application object for comparison against another wrapper of the same class. The
 * wrapped object is always the left side: each compareAttribute_ method reads this side from
 * originalObject and the other side from its obj argument, then adds at most one entry for its
 * attribute to the results object it is handed.
 */
public class CitrixApplicationCompare extends SoftwareModuleCompare {

  // Fields

  private static Logger logger = LogFactory.getLogger(CitrixApplicationCompare.class);
	/**
	 * Left-hand object of every comparison this wrapper takes part in. It stays null after the
	 * no-argument constructor until setOriginalObject runs; equals, hashCode and toString fall
	 * back through their catch blocks while it is null, and similarObject returns false.
	 */
	private CitrixApplication originalObject = null;


	// Constructors

	public CitrixApplicationCompare(CitrixApplication obj) {
		// Typed constructor; nothing is checked, so passing null gives a wrapper whose
		// getOriginalObject returns null.
		originalObject = obj;
	}

	/**
	 * Leaves the wrapped object null. A no-argument constructor is what Class.newInstance needs,
	 * so any wrapper made reflectively, as the compare wrappers in this file are, must be given
	 * its object through setOriginalObject before compareObject or similarObject is called.
	 */
	public CitrixApplicationCompare() {
	}

    public void setOriginalObject(ModelObject mo) {
		// The cast makes any ModelObject that is not a CitrixApplication fail here with
		// ClassCastException; null passes the cast and leaves the wrapper empty.
		originalObject = (CitrixApplication)mo;
	}

	public ModelObject getOriginalObject() {
		// Returned as ModelObject to satisfy ICompare; every attribute method in this class casts
		// the result back to CitrixApplication before reading from it.
		return originalObject;
	}


	public boolean equals(Object o) {
		try {
			// Any ICompare is accepted, not only this class, so an application wrapper can equal a
			// wrapper of another class whose object carries the same guid. An o that is not an
			// ICompare makes this cast throw, and the catch returns false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Identity is the guid alone: two wrappers around distinct object instances with the
			// same guid value are equal. A null wrapped object or a null guid on this side throws,
			// and the method then returns false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	public int hashCode() {
		int thisHash = 0;

		try {
			ModelObject thisOrig = this.getOriginalObject();
			// Hashes the same guid equals compares, so equal wrappers hash alike. When the wrapped
			// object or its guid is null, equals already returns false for this wrapper, so
			// falling back to the superclass hash does not break the pairing of equals and
			// hashCode.
			thisHash = thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			thisHash = super.hashCode();
		}
		return thisHash;
	}


	public String toString() {
		try {
			// This string appears in the debug lines of this class, such as the already-compared
			// message in compareObject. A null wrapped object makes getGuid throw and the
			// superclass form is returned instead; a null guid simply prints as null.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 *	Identifies similar objects by matching key attributes
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar, and nothing else is read.
		if (obj == null) {
			return false;
		}


		try {
			// Only logging. It has its own try because either wrapped object may be null, and a
			// failure here must not skip the name check below.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}


		// For this class, determine similar object via key attributes matching

		boolean similar = true;

		// similar starts true, and each key-attribute block can only clear it. Name is the only
		// key attribute, so this guard always runs its block here; a second key would go in a
		// further block guarded the same way.
		if (similar) {
			logger.debug("attribute name: name");
			try {
				Object left = null;
				// getName is read only when hasName reports the attribute as present; otherwise
				// left stays null and the pair is not similar.
				if (((CitrixApplication)this.getOriginalObject()).hasName()) {
					left = ((CitrixApplication)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				Object right = null;
				// Casting obj's wrapped object throws ClassCastException when obj wraps another
				// model type; the catch below turns that into not similar, so unlike types never
				// pair.
				if (((CitrixApplication)obj.getOriginalObject()).hasName()) {
					right = ((CitrixApplication)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}

				// A name missing on either side makes the pair not similar, so two nameless
				// applications never pair during array matching. For example, left name "A" with
				// right name missing gives false, while "A" and "A" keep similar true; the names
				// are compared with equals.
				if (left == null || right == null) {
					similar = false;
				}
				else {
					if (!left.equals(right)) {
						similar = false;
					}
				}
			}
			catch (Exception e) {
		    	logger.error(e.toString(), e);
		    	// Any failure while reading the names counts as not similar rather than
		    	// propagating to the caller's matching loop.
		    	similar = false;
			}
			logger.debug("notSimilar=" + !similar);
		}


		return similar;
	}


	/**
	 * Presence decides the outcome before values do. Only the right set adds (null, right value),
	 * only the left set adds (left value, null), both set adds both values when they differ, and
	 * neither set adds nothing. For example, left present with value v and right absent adds an
	 * entry "MFAttributes" holding (v, null).
	 */
	void compareAttribute_MFAttributes(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			// The has flags, not the getter results, drive the first two branches, so the getters
			// are called only for a side that reports the attribute present.
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasMFAttributes();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasMFAttributes();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("MFAttributes", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getMFAttributes()));
				}
				else if (left && !right) {
					results.addNestedResults("MFAttributes", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getMFAttributes(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getMFAttributes() != ((CitrixApplication)obj.getOriginalObject()).getMFAttributes()) {
					// Reached only when both sides have the attribute. The two getter results are
					// compared with the != operator, and an entry with both values is added only
					// when that operator reports them different.
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = MFAttributes");
					results.addNestedResults("MFAttributes", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getMFAttributes(), ((CitrixApplication)obj.getOriginalObject()).getMFAttributes()));
				}
			}
		}
		catch (Exception e) {
		    // A failure reading either side, such as obj wrapping an object that is not an
		    // application, is logged, and this attribute then gets no entry at all, not even a
		    // one-sided one.
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Same four-way presence check as MFAttributes, applied to PNAttributes and keyed
	 * "PNAttributes": one-sided presence adds a result with null on the missing side, and both
	 * present adds a result only when the values differ by !=.
	 */
	void compareAttribute_PNAttributes(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasPNAttributes();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasPNAttributes();

			// Both absent skips everything, so an attribute that neither application reports never
			// appears in the results.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("PNAttributes", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getPNAttributes()));
				}
				else if (left && !right) {
					results.addNestedResults("PNAttributes", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPNAttributes(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getPNAttributes() != ((CitrixApplication)obj.getOriginalObject()).getPNAttributes()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = PNAttributes");
					results.addNestedResults("PNAttributes", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPNAttributes(), ((CitrixApplication)obj.getOriginalObject()).getPNAttributes()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for PNFolder, keyed "PNFolder". For example, right present with
	 * value f and left absent adds (null, f).
	 */
	void compareAttribute_PNFolder(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasPNFolder();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasPNFolder();

			// Nothing is added when neither side reports PNFolder; the nested branches below cover
			// exactly one side present and both present.
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("PNFolder", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getPNFolder()));
				}
				else if (left && !right) {
					results.addNestedResults("PNFolder", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPNFolder(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getPNFolder() != ((CitrixApplication)obj.getOriginalObject()).getPNFolder()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = PNFolder");
					results.addNestedResults("PNFolder", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPNFolder(), ((CitrixApplication)obj.getOriginalObject()).getPNFolder()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Compares the appFolder reference. A reference present on one side only is recorded as an
	 * ObjectCompareResults with null on the missing side. Two references that
	 * CompareUtil.isSameObject treats as the same add nothing. Otherwise both are wrapped in
	 * compare objects and compared recursively; if that finds no attribute difference, the class
	 * relationship reported by CompareUtil decides whether a class-type difference is recorded.
	 */
	void compareAttribute_appFolder(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// A reference is read only when present and left null otherwise, so an absent
			// attribute and a present one whose getter returns null are handled alike.
			if (((CitrixApplication)this.getOriginalObject()).hasAppFolder()) {
				left = ((CitrixApplication)this.getOriginalObject()).getAppFolder();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasAppFolder()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getAppFolder();
				logger.debug("right=" + right);
			};
			// A missing side is recorded with ObjectCompareResults instead of
			// PrimitiveCompareResults, carrying the whole referenced object. When both sides are
			// null none of the branches applies, because the next one needs at least one non-null
			// reference.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = appFolder");
				results.addNestedResults("appFolder", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				// Left present and right missing: the left folder object alone is recorded, with
				// null standing for the missing right.
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = appFolder");
				results.addNestedResults("appFolder", new ObjectCompareResults(left, null));
			}
			else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {

                // Determine what class to use to create compare wrapper objects to be compared

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                // Both interfaces come from the live objects, so two references stored in the same
                // attribute can still resolve to different, related interfaces; the cases in the
                // switch below tell those relationships apart.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	            // The third argument names the interface used as the fallback common type. The
	            // returned map pairs a case number with the compare class name used for both
	            // wrappers; the case comments below give the numbers: 1 same type, 2 left is the
	            // supertype, 3 right is the supertype, 4 siblings, 5 a null side, 6 unsupported.
	            Map<Integer,String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // Only the first key returned by the iterator is read. An empty map makes next()
                // throw NoSuchElementException, which the outer catch logs, and appFolder then
                // gets no entry.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
		    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // Both wrappers use the same compare class so that compareObject can walk one
                // attribute list for both. Each instance is created empty, so setOriginalObject
                // must run before any comparison call uses it.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
		    	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute appFolder");
					// The recursive call gets the same flags and the same refMap instance rather
					// than a new one, so the nested compareObject checks its already-compared
					// pairs against the map this run was started with.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// Attribute differences found in the nested objects are recorded under
					// appFolder, and the class-type checks are skipped; the switch runs only when
					// the common compare type found the two objects equal.
					if (!r.isEmpty()) {
						results.addNestedResults("appFolder", r);
					} else {

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
    		            // An empty r means the objects match on the attributes of the common type,
    		            // yet they may still differ in attributes that only the more specific type
    		            // has. Each case decides whose own compare class to ask through
    		            // hasNotNullAttr.
    		            switch(compareCase.intValue()) {
    	               		case 1: {
    	               			// COMPARE_SAME_CLASS_TYPE
		    	               	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    	            			// Same interface on both sides: an empty r means there is no
    	            			// difference, so nothing is recorded.
    	            			break;
    	               		}

    	               		// The left object has the supertype, so only the right object can hold
    	               		// extra attributes. The right is rewrapped with the compare class of
    	               		// its own interface, and if that wrapper reports any set attribute, an
    	               		// "Object Class Type" entry with both interface names is added to r
    	               		// and r is recorded under appFolder.
    	               		case 2: {
    	               			// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attributes.
		    	               	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                       		// cal param class = right actual class type
	                       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            // hasNotNullAttr asks whether the right object has any attribute
	                            // set as seen by its own compare class; true means the types
	                            // differ in a way that carries data, so the class-type entry
	                            // follows.
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

	                   			// The entry goes into r itself, so the recorded result holds the
	                   			// type names as its only nested entry, r being empty up to this
	                   			// point.
	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("appFolder", r);

	                    		} else {
	                    			// check if there's another level
	                    			Class sClass = rightActualClass;
		    	               		// When the right's own compare class reports nothing, the loop
		    	               		// below climbs the right's interface hierarchy one level at a
		    	               		// time toward the left's interface, checking the compare class
		    	               		// of each level in between.
		    	               		logger.trace("sClass name: "+sClass.getName());
	                                // Class.forName on the left interface's name yields the root
	                                // the climb must stay under; rootCls is only compared against,
	                                // never wrapped.
	                                Class rootCls = Class.forName(leftActualClass.getName());
	                    			boolean ctd = true;
	                    			// Worked trace: right implements C, C extends B, B extends A,
	                    			// left is A. First pass: supers of C is [B]; B is not A,
	                    			// sClass becomes B, A is assignable from B, so B's compare
	                    			// class is asked; if it reports nothing the for ends and the
	                    			// while repeats with sClass = B. Second pass: supers of B is
	                    			// [A], which names the root, so a warning is logged and the
	                    			// climb stops with no class-type entry.
	                    			while (ctd) {
		                    			Class [] supers = sClass.getInterfaces();
		                     			for (int i=0; i<supers.length; i++) {
		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
		                     				// Reaching the root interface means no level between
		                     				// the two types reported a set attribute; the climb
		                     				// ends with only the warning and appFolder gets no
		                     				// entry.
		                     				if (supers[i].getName().equals(rootCls.getName())) {
		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                     					ctd = false;
		                     					break;
		                     				}

			    	                   		// sClass moves to the interface just examined, so when
			    	                   		// the for loop finishes without stopping, the next
			    	                   		// while pass reads that interface's own
			    	                   		// superinterfaces.
			    	                   		sClass = supers[i];
		                    				// Now check if sClass is the subclass of the rootClass
		                    				if (rootCls.isAssignableFrom(sClass)) {

	                                    		// cal param class = right actual class type
	                                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		                    				} else {
		                    					// sClass is not subclass of the root. no need to consider further.
		                    					if (i == supers.length-1) {
					    	                   		// An interface outside the root's hierarchy is
					    	                   		// passed over; only when it is the last one in
					    	                   		// supers does the climb stop, so an unrelated
					    	                   		// interface earlier in the array does not end the
					    	                   		// search.
					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                    						ctd = false;
		                    					}
		                    					// continue moves to the next interface of the same
		                    					// level without the diff check, which only applies
		                    					// to interfaces under the root.
		                    					continue;
		                    				}

		                    				// A set attribute at any level in between records the
		                    				// class-type entry once and clears ctd, which ends
		                    				// both the for and the while.
		                    				if (diff) {
			                    				// class type are different and there is subclass attr with differnce
					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    				results.addNestedResults("appFolder", r);
					                    		ctd = false;
					                    		break;
				                    		}
		                     			}

	                    			} // while

	                    		}

        		            	break;
    	               		}

    	               		// Mirror of case 2 with the sides swapped: the left object is the
    	               		// subtype, so the left is rewrapped with its own compare class and, if
    	               		// that reports nothing, its hierarchy is climbed toward the right's
    	               		// interface. The recorded entry still lists the left name first and
    	               		// the right name second.
    	               		case 3: {
    	               			// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attributes.
		    	               	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                       		// cal param class = left actual class type
	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            // diff comes from the left object alone here, since only the
	                            // subtype side can hold attributes the common type does not
	                            // compare.
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("appFolder", r);

	                    		} else {
	                    			// check if there's another level
	                    			Class sClass = leftActualClass;
		    	               		logger.trace("sClass name: "+sClass.getName());
	                                // The root is the right's interface, because the climb starts
	                                // from the left's interface this time.
	                                Class rootCls = Class.forName(rightActualClass.getName());
	                    			boolean ctd = true;
	                    			while (ctd) {
		                    			Class [] supers = sClass.getInterfaces();
		                     			for (int i=0; i<supers.length; i++) {
		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
		                     				if (supers[i].getName().equals(rootCls.getName())) {
		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                     					ctd = false;
		                     					break;
		                     				}

			    	                   		// As in case 2, sClass moves to each examined
			    	                   		// interface so the next while pass goes one level
			    	                   		// higher on the left's side.
			    	                   		sClass = supers[i];
		                    				// Now check if sClass is the subclass of the rootClass
		                    				if (rootCls.isAssignableFrom(sClass)) {

	                                    		// compareLeft is replaced at every assignable level,
	                                    		// so the wrapper present when the loop ends is the
	                                    		// last one asked, not the one used for the
	                                    		// compareObject call above.
	                                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

		                    				} else {
		                    					// sClass is not subclass of the root. no need to consider further.
		                    					if (i == supers.length-1) {
					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                    						ctd = false;
		                    					}
		                    					continue;
		                    				}

		                    				if (diff) {
			                    				// class type are different and there is subclass attr with differnce
					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    				results.addNestedResults("appFolder", r);
					                    		ctd = false;
					                    		break;
				                    		}
		                     			}

	                    			} // while

	                    		}

        		            	break;
    	               		}

    	               		// Sibling types share only a common supertype, so either side may hold
    	               		// extra attributes. The left's own compare class is asked first and
    	               		// the right's only when the left reports nothing; either one reporting
    	               		// a set attribute records the class-type entry, and both reporting
    	               		// nothing only logs a warning. No hierarchy climb is done in this
    	               		// case.
    	               		case 4: {
    	               			// COMPARE_SIBLING_CLASS_TYPE. check each subclass attributes.
			                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                       		// cal param class = left actual class type
	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            // true here records the entry at once and the right side is not
	                            // checked, so a single entry results even if both sides hold extra
	                            // attributes.
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("appFolder", r);

	                    		} else {
	                    			// check the subclass of the right

	                       			// cal param class = right actual class type
	                       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                // Checked only after the left reported no set attribute; true
	                                // records the same class-type entry as the left branch.
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		                    		if (diff) {
										// class type are different and the subclass attr with differnce
							 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                   		results.addNestedResults("appFolder", r);

		                    		}
		                    		else {
	                    				// Equal on the common attributes and neither sibling
	                    				// holding extra ones: nothing is recorded for appFolder.
	                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                    		}
		                    	}

		                    	break;
		                    }

		                    // Null sides are handled by the branches before the wrapping, so this
		                    // case only logs a warning and records nothing.
		                    case 5: {
			                    // ERROR. NULL. should have been handle previously.
  	    	               		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
    	               		}

		                    // An unsupported pair of types is logged, and appFolder gets no entry.
		                    case 6: {
	    	               		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
    	               		}

		               }

					}

			}
		}
		catch (Exception e) {
		    // Any failure, including Class.forName, newInstance, a cast or an empty compare-class
		    // map, is logged here; appFolder then has an entry only if it was added before the
		    // failure.
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for applicationID. For example, both present with values that differ
	 * by != adds (left, right) under "applicationID", while both present and equal adds nothing.
	 */
	void compareAttribute_applicationID(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasApplicationID();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasApplicationID();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("applicationID", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getApplicationID()));
				}
				else if (left && !right) {
					results.addNestedResults("applicationID", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getApplicationID(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getApplicationID() != ((CitrixApplication)obj.getOriginalObject()).getApplicationID()) {
					// Only reached with both sides present; the entry records both values so the
					// result shows each side's applicationID.
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = applicationID");
					results.addNestedResults("applicationID", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getApplicationID(), ((CitrixApplication)obj.getOriginalObject()).getApplicationID()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals: each side is read only when present, then both missing
	 * adds nothing, one missing adds (null, value) or (value, null), and two values that are not
	 * equal add both. For example, left "x" and right "y" add ("x", "y") under browserName.
	 */
	void compareAttribute_browserName(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// left stays null when hasBrowserName is false, so the branches below cannot tell
			// absence from a present null value.
			if (((CitrixApplication)this.getOriginalObject()).hasBrowserName()) {
				left = ((CitrixApplication)this.getOriginalObject()).getBrowserName();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasBrowserName()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getBrowserName();
				logger.debug("right=" + right);
			};

			// Both absent, or both present with null values, gives no entry; the one-sided
			// branches add no debug line, only the differing-values branch does.
			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("browserName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("browserName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				// Two distinct value objects that are equal by equals add nothing, so only a real
				// content difference is recorded.
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = browserName");
				results.addNestedResults("browserName", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Compares the citrixFarm reference exactly as appFolder compares its folder: one-sided
	 * presence is recorded whole, the same object adds nothing, and otherwise the recursive
	 * comparison and then the class-relationship cases decide what goes under "citrixFarm".
	 */
	void compareAttribute_citrixFarm(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasCitrixFarm()) {
				left = ((CitrixApplication)this.getOriginalObject()).getCitrixFarm();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasCitrixFarm()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getCitrixFarm();
				logger.debug("right=" + right);
			};
			// Right present and left missing: the right farm object is recorded with null for the
			// missing left.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixFarm");
				results.addNestedResults("citrixFarm", new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixFarm");
				results.addNestedResults("citrixFarm", new ObjectCompareResults(left, null));
			}
			else if ( (left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {

                // Determine what class to use to create compare wrapper objects to be compared

                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

	            // The fallback interface passed here is the farm type, so the compare class both
	            // wrappers share is chosen for farms rather than folders.
	            Map<Integer,String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixFarm");
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                Integer compareCase = (Integer)iter.next();
                // As with appFolder, only the first map entry is read; the case number drives the
                // switch below and the class name builds both wrappers.
                String compareClassName = compareClassInfo.get(compareCase);
		    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
		    	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute citrixFarm");
					// Recursion into the farm objects shares refMap with this comparison; a
					// non-empty result is recorded as is, with no class-type entry.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("citrixFarm", r);
					} else {

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
    		            // Reached only when the farms match on the common type's attributes; the
    		            // cases look for attributes that only the more specific type carries.
    		            switch(compareCase.intValue()) {
    	               		case 1: {
    	               			// COMPARE_SAME_CLASS_TYPE
		    	               	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    	            			break;
    	               		}

    	               		// Left farm has the supertype: the right is rewrapped by its own
    	               		// interface and, if that reports nothing, its interfaces are climbed
    	               		// toward the left's interface.
    	               		case 2: {
    	               			// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attributes.
		    	               	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                       		// cal param class = right actual class type
	                       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("citrixFarm", r);

	                    		} else {
	                    			// check if there's another level
	                    			Class sClass = rightActualClass;
		    	               		logger.trace("sClass name: "+sClass.getName());
	                                Class rootCls = Class.forName(leftActualClass.getName());
	                    			boolean ctd = true;
	                    			while (ctd) {
		                    			// Worked trace with two interfaces at one level: right
		                    			// implements [X, B], X unrelated to root A, B extends A.
		                    			// i=0: sClass becomes X, A is not assignable from X and X
		                    			// is not last, so continue. i=1: sClass becomes B, A is
		                    			// assignable, B's compare class is asked. If that reports
		                    			// nothing, the next while pass starts from B.
		                    			Class [] supers = sClass.getInterfaces();
		                     			for (int i=0; i<supers.length; i++) {
		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
		                     				if (supers[i].getName().equals(rootCls.getName())) {
		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                     					ctd = false;
		                     					break;
		                     				}

			    	                   		// Assigned before the assignability test, so an
			    	                   		// unrelated interface can briefly be sClass; the climb
			    	                   		// continues from whichever interface was assigned last
			    	                   		// in the loop.
			    	                   		sClass = supers[i];
		                    				// Now check if sClass is the subclass of the rootClass
		                    				if (rootCls.isAssignableFrom(sClass)) {

	                                    		// cal param class = right actual class type
	                                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		                    				} else {
		                    					// sClass is not subclass of the root. no need to consider further.
		                    					if (i == supers.length-1) {
					    	                   		// Stops the climb only when the final interface of
					    	                   		// this level is also unrelated to the root; the
					    	                   		// warning then records which root could not be
					    	                   		// reached.
					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                    						ctd = false;
		                    					}
		                    					continue;
		                    				}

		                    				if (diff) {
			                    				// class type are different and there is subclass attr with differnce
					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    				results.addNestedResults("citrixFarm", r);
					                    		ctd = false;
					                    		break;
				                    		}
		                     			}

	                    			} // while

	                    		}

        		            	break;
    	               		}

    	               		// Right farm has the supertype: the left is rewrapped by its own
    	               		// interface and climbed toward the right's, recording (left name,
    	               		// right name) on the first level that reports a set attribute.
    	               		case 3: {
    	               			// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attributes.
		    	               	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

	                       		// cal param class = left actual class type
	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("citrixFarm", r);

	                    		} else {
	                    			// check if there's another level
	                    			Class sClass = leftActualClass;
		    	               		logger.trace("sClass name: "+sClass.getName());
	                                // The right's interface is the root here, so the climb on the
	                                // left's side stops once it reaches an interface named the
	                                // same as the right's.
	                                Class rootCls = Class.forName(rightActualClass.getName());
	                    			boolean ctd = true;
	                    			while (ctd) {
		                    			Class [] supers = sClass.getInterfaces();
		                     			for (int i=0; i<supers.length; i++) {
		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
		                     				if (supers[i].getName().equals(rootCls.getName())) {
		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                     					ctd = false;
		                     					break;
		                     				}

			    	                   		sClass = supers[i];
		                    				// Now check if sClass is the subclass of the rootClass
		                    				if (rootCls.isAssignableFrom(sClass)) {

	                                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                            // The same left farm object is rewrapped at each
	                                            // assignable level; only the wrapper class changes
	                                            // from level to level.
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

		                    				} else {
		                    					// sClass is not subclass of the root. no need to consider further.
		                    					if (i == supers.length-1) {
					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		                    						ctd = false;
		                    					}
		                    					continue;
		                    				}

		                    				if (diff) {
			                    				// class type are different and there is subclass attr with differnce
					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			                    				results.addNestedResults("citrixFarm", r);
					                    		ctd = false;
					                    		break;
				                    		}
		                     			}

	                    			} // while

	                    		}

        		            	break;
    	               		}

    	               		// Sibling farm types: the left's own compare class is asked, then the
    	               		// right's if needed; no climb, and at most one class-type entry is
    	               		// added.
    	               		case 4: {
    	               			// COMPARE_SIBLING_CLASS_TYPE. check each subclass attributes.
			                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

	                       		// cal param class = left actual class type
	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)left);
	                            // A true result here records the type difference without
	                            // consulting the right.
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

	                   			if (diff) {
		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                    			results.addNestedResults("citrixFarm", r);

	                    		} else {
	                    			// check the subclass of the right

	                       			// cal param class = right actual class type
	                       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                // The right is asked only after the left reported nothing;
	                                // true records the class-type entry.
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

		                    		if (diff) {
										// class type are different and the subclass attr with differnce
							 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				                   		results.addNestedResults("citrixFarm", r);

		                    		}
		                    		else {
	                    				// Neither sibling holds attributes beyond the common type,
	                    				// so no entry is recorded and only the warning is logged.
	                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		                    		}
		                    	}

		                    	break;
		                    }

		                    // A null side cannot reach this point, because the null branches come
		                    // first; this case records nothing.
		                    case 5: {
			                    // ERROR. NULL. should have been handle previously.
  	    	               		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
    	               		}

		                    // Unsupported type relationship: logged, with no citrixFarm entry.
		                    case 6: {
	    	               		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
    	               		}

		               }

					}

			}
		}
		catch (Exception e) {
		    // As for appFolder, a failure anywhere above is logged, and citrixFarm keeps an entry
		    // only if one was added before the failure.
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Pairs the two group arrays and records the outcome in one ArrayCompareResults under
	 * "citrixGroups": left-only elements go in through addNestedResultsLeft, right-only ones
	 * through addNestedResultsRight, and differences between paired elements through
	 * addNestedResultsMatch. Pairing first tries CompareUtil.isSameObject, which pairs without
	 * recording anything, then similarObject on wrappers of the common compare class, which pairs
	 * and compares recursively.
	 */
	void compareAttribute_citrixGroups(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Start time for the duration written to the debug log at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// The array reads have their own try, so a failure leaves that side null and the matching
		// below still runs, treating the side as empty.
		try {
			if (((CitrixApplication)this.getOriginalObject()).hasCitrixGroups()) {
				leftArray = ((CitrixApplication)this.getOriginalObject()).getCitrixGroups();
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasCitrixGroups()) {
				rightArray = ((CitrixApplication)obj.getOriginalObject()).getCitrixGroups();
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		};

		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

			// A null array and a zero-length array are treated alike; with both empty nothing is
			// added and no citrixGroups entry appears.
			if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)) {
				// both are empty
			} else if (leftArray==null||leftArray.length==0) {
				// With no left elements, every right element is reported as right-only. Each is
				// wrapped in a group compare object only to read its object back for the result.
				for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new CitrixGroupCompare((CitrixGroup)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray==null||rightArray.length==0) {
				// Mirror case: no right elements, so every left element is reported as left-only.
				for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new CitrixGroupCompare((CitrixGroup)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixGroups, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
    			logger.debug("citrixGroups(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Working lists let matched elements be removed from both sides as pairing goes
				// on; the remove calls below need the lists returned by array2List to support
				// removal.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	    		boolean matchFound;

	    		// Walking from the end means that removing the current left element, when it sits
	    		// at index li, leaves indices 0 to li-1 still to be visited in place.
	    		for (int li=leftList.size()-1; li>=0; li--) {
		    		matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

    		    	// Each left element scans the right list from its current end, so right
    		    	// elements already paired and removed are not seen again.
    		    	int ri = rightList.size()-1;
	    			while (ri>=0) {
                        Object right = rightList.get(ri);

						// A match by CompareUtil.isSameObject pairs the elements and records
						// nothing, since the two are treated as the same object.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// List.remove(Object) removes the first element equal to its argument,
							// so with duplicate elements the removed entry is the first equal one,
							// not necessarily the one at li.
							leftList.remove(left); // matched a right; remove both
							rightList.remove(right);

					  		matchFound = true;
					  		break;
	    	  			}

						// Reached for each right element that is not the same object; the rest of
						// the loop body decides whether the pair is at least similar.
						logger.trace("(citrixGroupssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			            // Compare-class info is worked out for each pair because elements of one
			            // array can resolve to different interfaces.
			            Map<Integer,String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixGroup");
        		        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer)iter.next();
                		String compareClassName = compareClassInfo.get(compareCase);
				    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        			    // Both wrappers use the compare class chosen for this pair, and both get
        			    // their objects before similarObject is called on them.
        			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                		compareRight.setOriginalObject((ModelObject)right);
				    	logger.debug("(citrixGroups leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		                // Pairing rests on the similarObject of the chosen compare class. A pair
		                // that is not similar is left in place, and the left element goes on to
		                // try the next right element.
		                boolean isSimilar = compareLeft.similarObject(compareRight);
                        if (isSimilar) {
	  			    		logger.debug("****** calling compareObject for attribute citrixGroups");
                        	// A similar pair is compared in full with the same flags and refMap; a
                        	// non-empty result is added as a match entry for this pair.
                        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        	if (!r.isEmpty()) {
                        		arrayCmp.addNestedResultsMatch(r);
		  	  		    	} else {

                                // A similar pair with no attribute differences goes through the
                                // same type-relationship cases as appFolder, adding a match entry
                                // only when a class-type difference carrying data is found.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
            		            // The cases mirror those in compareAttribute_appFolder, with
            		            // arrayCmp.addNestedResultsMatch in place of adding an appFolder
            		            // entry.
            		            switch(compareCase.intValue()) {
        	               		case 1: {
        	               			// COMPARE_SAME_CLASS_TYPE
    		    	               	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        	            			break;
        	               		}

        	               		case 2: {
        	               			// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = right actual class type
    	                       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                            // Left group has the supertype: the right group is rewrapped
    	                            // with its own compare class to look for attributes the common
    	                            // type does not compare.
    	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                            compareRight.setOriginalObject((ModelObject)right);
    	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = rightActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(leftActualClass.getName());
    	                    			boolean ctd = true;
    	                    			// Same hierarchy climb as in appFolder, here for one pair
    	                    			// of groups; a found difference adds r as a match entry
    	                    			// and ends the climb.
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		// cal param class = right actual class type
    	                                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                            compareRight.setOriginalObject((ModelObject)right);
    	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		// Right group has the supertype: the left group is rewrapped and
        	               		// climbed instead.
        	               		case 3: {
        	               			// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = leftActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(rightActualClass.getName());
    	                    			boolean ctd = true;
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                                            compareLeft.setOriginalObject((ModelObject)left);
    	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		// Sibling group types: left, then right, is asked for extra set
        	               		// attributes; at most one match entry is added.
        	               		case 4: {
        	               			// COMPARE_SIBLING_CLASS_TYPE. check each subclass attributes.
    			                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);

    	                    		} else {
    	                    			// check the subclass of the right

    	                       			// cal param class = right actual class type
    	                       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                compareRight.setOriginalObject((ModelObject)right);
    	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    		                    		if (diff) {
    										// class type are different and the subclass attr with differnce
    							 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    				                   		arrayCmp.addNestedResultsMatch(r);

    		                    		}
    		                    		else {
    	                    				// Neither sibling carries extra attributes, so this
    	                    				// similar pair adds nothing even though its types
    	                    				// differ.
    	                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                    		}
    		                    	}

    		                    	break;
    		                    }

    		                    case 5: {
    			                    // ERROR. NULL. should have been handle previously.
      	    	               		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
        	               		}

    		                    case 6: {
    	    	               		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
        	               		}

    		               }
    
        		  	    	}

          					// A similar pair is removed from both lists whether or not a
          					// difference was recorded, so each element pairs at most once.
          					logger.debug("(citrixGroupssimilar object found.  shrinking list.");
        					logger.debug("removing left: "+left);
          					leftList.remove(left);
          					logger.debug("removing right: "+right);
          					rightList.remove(right);
         					matchFound = true;
          					break;
      					}

          				// ri steps down only when the current right element did not pair; pairing
          				// leaves the loop through break instead.
          				ri--;
       				} // while (rightlistloop)


          			// No right element was the same object or similar, so the left element is
          			// reported as left-only.
          			if (!matchFound) {
             			// compare with null
                        compareLeft = new CitrixGroupCompare((CitrixGroup)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixGroups, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          			}
       			} // for (leftlistloop)


       			logger.debug("(citrixGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// What is left in rightList paired with no left element and is reported as
				// right-only. For example, left [A, B] and right [B, C] with B the same object on
				// both sides: B pairs and is dropped, A is reported left-only, and C right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new CitrixGroupCompare((CitrixGroup)rightList.get(ri));
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = citrixGroups, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		  		}

		  	}

		}
		catch (Exception e) {
		    // A failure partway, such as an element that is not a CitrixGroup failing a cast,
		    // stops the remaining pairing. Entries already in arrayCmp are still attached below,
		    // because that step is outside this try.
		    logger.error(e.toString(), e);
		};

		// An empty ArrayCompareResults means no element-level difference, so no citrixGroups entry
		// is added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("citrixGroups", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole group comparison, including any recursive
		// compareObject calls.
		logger.debug("array comparison for citrixGroups(com.seldelor.comparison.topology.app.citrix.CitrixGroupCompare) exec time: "+(endtime-starttime));

  	}

	/**
	 * Four-way presence check for defaultEncryption; for example, both present and unequal by !=
	 * adds (left, right) under "defaultEncryption".
	 */
	void compareAttribute_defaultEncryption(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultEncryption();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultEncryption();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultEncryption()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultEncryption(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultEncryption() != ((CitrixApplication)obj.getOriginalObject()).getDefaultEncryption()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultEncryption");
					results.addNestedResults("defaultEncryption", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultEncryption(), ((CitrixApplication)obj.getOriginalObject()).getDefaultEncryption()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals, read only when present; one-sided presence adds a
	 * result with null on the missing side.
	 */
	void compareAttribute_defaultInitProg(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasDefaultInitProg()) {
				left = ((CitrixApplication)this.getOriginalObject()).getDefaultInitProg();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasDefaultInitProg()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getDefaultInitProg();
				logger.debug("right=" + right);
			};

			// Both missing, or both present with null values, adds nothing for defaultInitProg.
			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultInitProg");
				results.addNestedResults("defaultInitProg", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultSoundType; both absent adds nothing.
	 */
	void compareAttribute_defaultSoundType(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultSoundType();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultSoundType();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultSoundType()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultSoundType(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultSoundType() != ((CitrixApplication)obj.getOriginalObject()).getDefaultSoundType()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultSoundType");
					results.addNestedResults("defaultSoundType", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultSoundType(), ((CitrixApplication)obj.getOriginalObject()).getDefaultSoundType()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultWindowColor, keyed by that name.
	 */
	void compareAttribute_defaultWindowColor(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultWindowColor();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultWindowColor();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowColor()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowColor(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultWindowColor() != ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowColor()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWindowColor");
					results.addNestedResults("defaultWindowColor", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowColor(), ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowColor()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultWindowHeight. For example, left present with h and right
	 * absent adds (h, null).
	 */
	void compareAttribute_defaultWindowHeight(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultWindowHeight();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultWindowHeight();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowHeight()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowHeight(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultWindowHeight() != ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowHeight()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWindowHeight");
					results.addNestedResults("defaultWindowHeight", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowHeight(), ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowHeight()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultWindowScale; a value difference is recorded only when
	 * both sides have the attribute.
	 */
	void compareAttribute_defaultWindowScale(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultWindowScale();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultWindowScale();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowScale()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowScale(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultWindowScale() != ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowScale()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWindowScale");
					results.addNestedResults("defaultWindowScale", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowScale(), ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowScale()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultWindowType, keyed "defaultWindowType".
	 */
	void compareAttribute_defaultWindowType(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultWindowType();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultWindowType();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowType()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowType(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultWindowType() != ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowType()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWindowType");
					results.addNestedResults("defaultWindowType", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowType(), ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowType()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for defaultWindowWidth; a read failure leaves it without an entry.
	 */
	void compareAttribute_defaultWindowWidth(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDefaultWindowWidth();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDefaultWindowWidth();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowWidth()));
				}
				else if (left && !right) {
					results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowWidth(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDefaultWindowWidth() != ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowWidth()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWindowWidth");
					results.addNestedResults("defaultWindowWidth", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDefaultWindowWidth(), ((CitrixApplication)obj.getOriginalObject()).getDefaultWindowWidth()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals. For example, left "d1" and right missing adds ("d1",
	 * null) under defaultWorkDir.
	 */
	void compareAttribute_defaultWorkDir(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWorkDir()) {
				left = ((CitrixApplication)this.getOriginalObject()).getDefaultWorkDir();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasDefaultWorkDir()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getDefaultWorkDir();
				logger.debug("right=" + right);
			};

			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = defaultWorkDir");
				results.addNestedResults("defaultWorkDir", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for desktopIntegrate, with the differing-values case decided by !=.
	 */
	void compareAttribute_desktopIntegrate(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasDesktopIntegrate();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasDesktopIntegrate();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getDesktopIntegrate()));
				}
				else if (left && !right) {
					results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDesktopIntegrate(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getDesktopIntegrate() != ((CitrixApplication)obj.getOriginalObject()).getDesktopIntegrate()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = desktopIntegrate");
					results.addNestedResults("desktopIntegrate", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getDesktopIntegrate(), ((CitrixApplication)obj.getOriginalObject()).getDesktopIntegrate()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals; two equal values read from different objects add
	 * nothing under distinguishedName.
	 */
	void compareAttribute_distinguishedName(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasDistinguishedName()) {
				left = ((CitrixApplication)this.getOriginalObject()).getDistinguishedName();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasDistinguishedName()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getDistinguishedName();
				logger.debug("right=" + right);
			};

			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = distinguishedName");
				results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for enableApp; right only adds (null, right value).
	 */
	void compareAttribute_enableApp(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasEnableApp();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasEnableApp();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("enableApp", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getEnableApp()));
				}
				else if (left && !right) {
					results.addNestedResults("enableApp", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getEnableApp(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getEnableApp() != ((CitrixApplication)obj.getOriginalObject()).getEnableApp()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = enableApp");
					results.addNestedResults("enableApp", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getEnableApp(), ((CitrixApplication)obj.getOriginalObject()).getEnableApp()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for publishingFlags. The values are compared as a whole with !=, so
	 * one entry holds both complete values rather than a per-flag breakdown.
	 */
	void compareAttribute_publishingFlags(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasPublishingFlags();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasPublishingFlags();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("publishingFlags", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getPublishingFlags()));
				}
				else if (left && !right) {
					results.addNestedResults("publishingFlags", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPublishingFlags(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getPublishingFlags() != ((CitrixApplication)obj.getOriginalObject()).getPublishingFlags()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = publishingFlags");
					results.addNestedResults("publishingFlags", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getPublishingFlags(), ((CitrixApplication)obj.getOriginalObject()).getPublishingFlags()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for readOnly, keyed "readOnly".
	 */
	void compareAttribute_readOnly(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasReadOnly();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasReadOnly();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("readOnly", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getReadOnly()));
				}
				else if (left && !right) {
					results.addNestedResults("readOnly", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getReadOnly(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getReadOnly() != ((CitrixApplication)obj.getOriginalObject()).getReadOnly()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = readOnly");
					results.addNestedResults("readOnly", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getReadOnly(), ((CitrixApplication)obj.getOriginalObject()).getReadOnly()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Same pairing as compareAttribute_citrixGroups, applied to the server arrays with server
	 * compare wrappers and the server interface as the fallback type; the combined result is
	 * recorded under "servers" only when it holds anything.
	 */
	void compareAttribute_servers(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure reading either array leaves that side null, which the checks below treat the
		// same as an empty array.
		try {
			if (((CitrixApplication)this.getOriginalObject()).hasServers()) {
				leftArray = ((CitrixApplication)this.getOriginalObject()).getServers();
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasServers()) {
				rightArray = ((CitrixApplication)obj.getOriginalObject()).getServers();
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		};

		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

			// Both arrays null or empty: no servers entry.
			if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)) {
				// both are empty
			} else if (leftArray==null||leftArray.length==0) {
				for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new CitrixServerCompare((CitrixServer)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = servers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray==null||rightArray.length==0) {
				for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new CitrixServerCompare((CitrixServer)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = servers, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
    			logger.debug("servers(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// From here the left list shrinks as left elements pair; unpaired left elements
				// stay in it, because nothing below removes them.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	    		boolean matchFound;

	    		// Worked trace: left [S1] and right [T1], not the same object but similar.
	    		// Compare-class info is built, both wrappers are made, similarObject returns true
	    		// and compareObject runs; a non-empty result is added as a match entry. Both are
	    		// removed, the right list ends empty, and no right-only entry follows.
	    		for (int li=leftList.size()-1; li>=0; li--) {
		    		matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

    		    	int ri = rightList.size()-1;
	    			while (ri>=0) {
                        Object right = rightList.get(ri);

						// The same-object test runs before any wrapper is built, so exact matches
						// cost no reflective work.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left); // matched a right; remove both
							rightList.remove(right);

					  		matchFound = true;
					  		break;
	    	  			}

						logger.trace("(serverssame object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			            // The server interface name is the fallback common type for choosing the
			            // compare class of this pair.
			            Map<Integer,String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixServer");
        		        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer)iter.next();
                		String compareClassName = compareClassInfo.get(compareCase);
				    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                		compareRight.setOriginalObject((ModelObject)right);
				    	logger.debug("(servers leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		                // An unsimilar pair leaves both elements in their lists; the left element
		                // then tries the next lower right index.
		                boolean isSimilar = compareLeft.similarObject(compareRight);
                        if (isSimilar) {
	  			    		logger.debug("****** calling compareObject for attribute servers");
                        	// Nested differences of a similar server pair go into arrayCmp as a
                        	// match entry, not under a named key.
                        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        	if (!r.isEmpty()) {
                        		arrayCmp.addNestedResultsMatch(r);
		  	  		    	} else {

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
            		            switch(compareCase.intValue()) {
        	               		case 1: {
        	               			// COMPARE_SAME_CLASS_TYPE
    		    	               	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        	            			break;
        	               		}

        	               		// Left server has the supertype: the right is checked through its
        	               		// own compare class and, if needed, through the interfaces between
        	               		// the two types.
        	               		case 2: {
        	               			// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = right actual class type
    	                       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                            compareRight.setOriginalObject((ModelObject)right);
    	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = rightActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(leftActualClass.getName());
    	                    			boolean ctd = true;
    	                    			// Climbs the right's interfaces toward the left's
    	                    			// interface; the first level reporting a set attribute
    	                    			// adds r as a match entry.
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		// cal param class = right actual class type
    	                                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                            compareRight.setOriginalObject((ModelObject)right);
    	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		// Right server has the supertype: the left is rewrapped and
        	               		// climbed toward the right's interface.
        	               		case 3: {
        	               			// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = leftActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(rightActualClass.getName());
    	                    			boolean ctd = true;
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                                            compareLeft.setOriginalObject((ModelObject)left);
    	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		// Sibling server types: each side's own compare class is asked in
        	               		// turn, left first.
        	               		case 4: {
        	               			// COMPARE_SIBLING_CLASS_TYPE. check each subclass attributes.
    			                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);

    	                    		} else {
    	                    			// check the subclass of the right

    	                       			// cal param class = right actual class type
    	                       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                compareRight.setOriginalObject((ModelObject)right);
    	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    		                    		// Right sibling reports set attributes after the left did
    		                    		// not: the class-type difference is added as a match
    		                    		// entry.
    		                    		if (diff) {
    										// class type are different and the subclass attr with differnce
    							 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    				                   		arrayCmp.addNestedResultsMatch(r);

    		                    		}
    		                    		else {
    	                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                    		}
    		                    	}

    		                    	break;
    		                    }

    		                    case 5: {
    			                    // ERROR. NULL. should have been handle previously.
      	    	               		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
        	               		}

    		                    case 6: {
    	    	               		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
        	               		}

    		               }
    
        		  	    	}

          					// Reached for every similar pair, with or without a recorded
          					// difference; both elements leave their lists.
          					logger.debug("(serverssimilar object found.  shrinking list.");
        					logger.debug("removing left: "+left);
          					leftList.remove(left);
          					logger.debug("removing right: "+right);
          					rightList.remove(right);
         					matchFound = true;
          					break;
      					}

          				ri--;
       				} // while (rightlistloop)


          			// The left server found no same or similar partner, so it is reported as
          			// left-only.
          			if (!matchFound) {
             			// compare with null
                        compareLeft = new CitrixServerCompare((CitrixServer)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = servers, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          			}
       			} // for (leftlistloop)


       			logger.debug("(servers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right servers that no left element claimed are reported as right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new CitrixServerCompare((CitrixServer)rightList.get(ri));
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = servers, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		  		}

		  	}

		}
		catch (Exception e) {
		    // A failure here stops the remaining server pairing; whatever arrayCmp already holds
		    // is still attached below.
		    logger.error(e.toString(), e);
		};

		// Added only when at least one server was added, removed or changed.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("servers", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the whole server comparison.
		logger.debug("array comparison for servers(com.seldelor.comparison.topology.app.citrix.CitrixServerCompare) exec time: "+(endtime-starttime));

  	}

	/**
	 * Same pairing as compareAttribute_citrixGroups, applied to the user arrays with user compare
	 * wrappers and the user interface as the fallback type; the combined result goes under "users"
	 * only when it holds anything.
	 */
	void compareAttribute_users(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// Read only when hasUsers reports the attribute; otherwise the side stays null and
			// counts as empty.
			if (((CitrixApplication)this.getOriginalObject()).hasUsers()) {
				leftArray = ((CitrixApplication)this.getOriginalObject()).getUsers();
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasUsers()) {
				rightArray = ((CitrixApplication)obj.getOriginalObject()).getUsers();
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		};

		try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

			if ((leftArray==null||leftArray.length==0) && (rightArray==null||rightArray.length==0)) {
				// both are empty
			} else if (leftArray==null||leftArray.length==0) {
				// Left has no users: every right user is reported as right-only, in array order.
				for (int ri=0; ri<rightArray.length; ri++) {
                    compareRight = new CitrixUserCompare((CitrixUser)rightArray[ri]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = users, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (rightArray==null||rightArray.length==0) {
				for (int li=0; li<leftArray.length; li++) {
                    compareLeft = new CitrixUserCompare((CitrixUser)leftArray[li]);
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = users, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
    			logger.debug("users(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Worked trace: left [U1, U2] and right [U2]. li=1 (U2): it is the same object as
				// right U2, both are removed. li=0 (U1): the right list is empty, so the inner
				// loop does not run and U1 is reported left-only. Nothing is left on the right.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
	    		boolean matchFound;

	    		for (int li=leftList.size()-1; li>=0; li--) {
		    		matchFound = false;
                    Object left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

    		    	// Restarts from the current end of the right list for every left user, since
    		    	// earlier pairings may have shortened it.
    		    	int ri = rightList.size()-1;
	    			while (ri>=0) {
                        Object right = rightList.get(ri);

						// Exact same-object pairs are removed without any result.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left); // matched a right; remove both
							rightList.remove(right);

					  		matchFound = true;
					  		break;
	    	  			}

						logger.trace("(userssame object NOT found.");
                        // Interfaces are resolved per pair, so users of different subtypes within
                        // one array each get a suitable compare class.
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

			            Map<Integer,String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixUser");
        		        Set keys = compareClassInfo.keySet();
		                Iterator iter = keys.iterator();
		                Integer compareCase = (Integer)iter.next();
                		String compareClassName = compareClassInfo.get(compareCase);
				    	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

        			    // Wrappers are rebuilt for every left-right pair tried, each with its own
        			    // setOriginalObject call.
        			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		                compareLeft.setOriginalObject((ModelObject)left);
		                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                		compareRight.setOriginalObject((ModelObject)right);
				    	logger.debug("(users leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

		                // Only a similar pair is compared and removed; otherwise the scan moves on
		                // to the next right user.
		                boolean isSimilar = compareLeft.similarObject(compareRight);
                        if (isSimilar) {
	  			    		logger.debug("****** calling compareObject for attribute users");
                        	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                        	if (!r.isEmpty()) {
                        		arrayCmp.addNestedResultsMatch(r);
		  	  		    	} else {

                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
            		            // A similar user pair with no attribute difference is checked for
            		            // a class-type difference as in compareAttribute_appFolder, with
            		            // findings added as match entries.
            		            switch(compareCase.intValue()) {
        	               		case 1: {
        	               			// COMPARE_SAME_CLASS_TYPE
    		    	               	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        	            			break;
        	               		}

        	               		case 2: {
        	               			// COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = right actual class type
    	                       		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                            compareRight.setOriginalObject((ModelObject)right);
    	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = rightActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(leftActualClass.getName());
    	                    			boolean ctd = true;
    	                    			// Climbs the right user's interfaces toward the left's
    	                    			// interface until a level reports a set attribute or the
    	                    			// root is reached.
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		// cal param class = right actual class type
    	                                    		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                            compareRight.setOriginalObject((ModelObject)right);
    	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		case 3: {
        	               			// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attributes.
    		    	               	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);
    
    	                    		} else {
    	                    			// check if there's another level
    	                    			Class sClass = leftActualClass;
    		    	               		logger.trace("sClass name: "+sClass.getName());
    	                                Class rootCls = Class.forName(rightActualClass.getName());
    	                    			boolean ctd = true;
    	                    			// Climbs the left user's interfaces toward the right's
    	                    			// interface in the same way.
    	                    			while (ctd) {
    		                    			Class [] supers = sClass.getInterfaces();
    		                     			for (int i=0; i<supers.length; i++) {
    		                     				logger.trace("supers["+i+"] name: "+supers[i].getName());
    		                     				if (supers[i].getName().equals(rootCls.getName())) {
    		                     					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                     					ctd = false;
    		                     					break;
    		                     				}
    
    			    	                   		sClass = supers[i];
    		                    				// Now check if sClass is the subclass of the rootClass
    		                    				if (rootCls.isAssignableFrom(sClass)) {
    
    	                                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                                            compareLeft.setOriginalObject((ModelObject)left);
    	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
    		                    				} else {
    		                    					// sClass is not subclass of the root. no need to consider further.
    		                    					if (i == supers.length-1) {
    					    	                   		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
    		                    						ctd = false;
    		                    					}
    		                    					continue;
    		                    				}
    
    		                    				if (diff) {
    			                    				// class type are different and there is subclass attr with differnce
    					                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    			                    				arrayCmp.addNestedResultsMatch(r);
    					                    		ctd = false;
    					                    		break;
    				                    		}
    		                     			}
    
    	                    			} // while
    
    	                    		}
    
            		            	break;
        	               		}

        	               		case 4: {
        	               			// COMPARE_SIBLING_CLASS_TYPE. check each subclass attributes.
    			                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

    	                       		// cal param class = left actual class type
    	                       		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    	                            // Sibling user types: the left's own compare class is asked
    	                            // first, then the right's.
    	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
    	                            compareLeft.setOriginalObject((ModelObject)left);
    	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

    	                   			if (diff) {
    		                   			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    	                    			arrayCmp.addNestedResultsMatch(r);

    	                    		} else {
    	                    			// check the subclass of the right

    	                       			// cal param class = right actual class type
    	                       			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
    	                                compareRight.setOriginalObject((ModelObject)right);
    	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

    		                    		if (diff) {
    										// class type are different and the subclass attr with differnce
    							 			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    				                   		arrayCmp.addNestedResultsMatch(r);

    		                    		}
    		                    		else {
    	                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
    		                    		}
    		                    	}

    		                    	break;
    		                    }

    		                    case 5: {
    			                    // ERROR. NULL. should have been handle previously.
      	    	               		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
        	               		}

    		                    case 6: {
    	    	               		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    break;
        	               		}

    		               }
    
        		  	    	}

          					logger.debug("(userssimilar object found.  shrinking list.");
        					logger.debug("removing left: "+left);
          					// The paired users leave both lists, so neither can pair again with
          					// another element.
          					leftList.remove(left);
          					logger.debug("removing right: "+right);
          					rightList.remove(right);
         					matchFound = true;
          					break;
      					}

          				ri--;
       				} // while (rightlistloop)


          			// No same or similar right user: the left user is reported as left-only.
          			if (!matchFound) {
             			// compare with null
                        compareLeft = new CitrixUserCompare((CitrixUser)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = users, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          			}
       			} // for (leftlistloop)


       			logger.debug("(users) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Remaining right users had no left partner and are reported as right-only.
				for (int ri=rightList.size()-1; ri>=0; ri--) {
                    compareRight = new CitrixUserCompare((CitrixUser)rightList.get(ri));
    				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = users, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		  		}

		  	}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		};

		// Added only when at least one user was added, removed or changed.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("users", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for users(com.seldelor.comparison.topology.app.citrix.CitrixUserCompare) exec time: "+(endtime-starttime));

  	}

	/**
	 * Value attribute compared with equals; for example, left "b1" and right "b2" add ("b1", "b2")
	 * under buildLevel.
	 */
	void compareAttribute_buildLevel(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasBuildLevel()) {
				left = ((CitrixApplication)this.getOriginalObject()).getBuildLevel();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasBuildLevel()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getBuildLevel();
				logger.debug("right=" + right);
			};

			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = buildLevel");
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for level, compared with != when both sides have it.
	 */
	void compareAttribute_level(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasLevel();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasLevel();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("level", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getLevel()));
				}
				else if (left && !right) {
					results.addNestedResults("level", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getLevel(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getLevel() != ((CitrixApplication)obj.getOriginalObject()).getLevel()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getLevel(), ((CitrixApplication)obj.getOriginalObject()).getLevel()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for majorVersion. For example, both present with 4 and 5 adds (4,
	 * 5); both present with 4 adds nothing.
	 */
	void compareAttribute_majorVersion(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasMajorVersion();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasMajorVersion();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getMajorVersion()));
				}
				else if (left && !right) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getMajorVersion(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getMajorVersion() != ((CitrixApplication)obj.getOriginalObject()).getMajorVersion()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getMajorVersion(), ((CitrixApplication)obj.getOriginalObject()).getMajorVersion()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for modifier, keyed "modifier".
	 */
	void compareAttribute_modifier(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasModifier();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasModifier();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getModifier()));
				}
				else if (left && !right) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getModifier(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getModifier() != ((CitrixApplication)obj.getOriginalObject()).getModifier()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getModifier(), ((CitrixApplication)obj.getOriginalObject()).getModifier()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Four-way presence check for release; left only adds (left value, null).
	 */
	void compareAttribute_release(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixApplication)this.getOriginalObject()).hasRelease();
			boolean right = ((CitrixApplication)obj.getOriginalObject()).hasRelease();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, ((CitrixApplication)obj.getOriginalObject()).getRelease()));
				}
				else if (left && !right) {
					results.addNestedResults("release", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getRelease(), null));
				}
				else if (((CitrixApplication)this.getOriginalObject()).getRelease() != ((CitrixApplication)obj.getOriginalObject()).getRelease()) {
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(((CitrixApplication)this.getOriginalObject()).getRelease(), ((CitrixApplication)obj.getOriginalObject()).getRelease()));
				}
			}
		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals; a present null on both sides counts as no difference
	 * under servicePack.
	 */
	void compareAttribute_servicePack(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasServicePack()) {
				left = ((CitrixApplication)this.getOriginalObject()).getServicePack();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasServicePack()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getServicePack();
				logger.debug("right=" + right);
			};

			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = servicePack");
				results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}

	/**
	 * Value attribute compared with equals; one side missing adds the other side's value with null
	 * in its place.
	 */
	void compareAttribute_versionString(CitrixApplicationCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((CitrixApplication)this.getOriginalObject()).hasVersionString()) {
				left = ((CitrixApplication)this.getOriginalObject()).getVersionString();
				logger.debug("left=" + left);
			};
			if (((CitrixApplication)obj.getOriginalObject()).hasVersionString()) {
				right = ((CitrixApplication)obj.getOriginalObject()).getVersionString();
				logger.debug("right=" + right);
			};

			if (left == null && right == null) {
				// result is null && null
			} else if (left == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
			} else if (right == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
			} else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare - Diff = versionString");
				results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
			}

		}
		catch (Exception e) {
		    logger.error(e.toString(), e);
		}

  	}


	/**
	 * Starts a comparison with a new, empty refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Compares this wrapper's application with o's: checks refMap, lets the superclass compare its
	 * attributes, then adds one entry per differing attribute declared here. The result is never
	 * null, and an empty one means no difference was found.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are resolved up front only for the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " + thisOriginalObject.getGuid() +
				"  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
    		logger.error(e.toString(), e);
		}

        // When refMap already holds an entry for this pair, a results object carrying just the two
        // objects is returned, with no attribute entries, so a pair reached again through nested
        // references is not compared a second time.
        if (refMap.get(this,o)!=null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Pre populate all attribute attributes
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes and supplies the results object that
		// every compareAttribute_ call below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// Prevent class cast
		CitrixApplicationCompare obj;
		try {
			// An o of another compare class ends the comparison here with only the superclass
			// results.
			obj = (CitrixApplicationCompare)o;
		} catch (Exception ex) {
			return results;
		}


		//We assume the obj param is an object of the same class as this one.
		compareAttribute_MFAttributes(obj,results, includeDynamic, includeDeep, refMap);
		// The calls are independent: each reads only its own attribute and catches its own
		// exceptions, so one failing attribute does not stop the others from being compared.
		compareAttribute_PNAttributes(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_PNFolder(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_appFolder(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_applicationID(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_browserName(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_citrixFarm(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_citrixGroups(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultEncryption(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultInitProg(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultSoundType(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWindowColor(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWindowHeight(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWindowScale(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWindowType(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWindowWidth(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_defaultWorkDir(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_desktopIntegrate(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_distinguishedName(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableApp(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_publishingFlags(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_readOnly(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_servers(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_users(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_buildLevel(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_level(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_majorVersion(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_modifier(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_release(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_servicePack(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_versionString(obj,results, includeDynamic, includeDeep, refMap);
		// Returned even when no entry was added; callers tell whether anything differed by testing
		// isEmpty, as the attribute methods here do with nested results.
		return results;
 	}


	/**
	 *	Returns true if this object has NOT NULL attributes
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Stays false unless a set attribute is found, in which case the method returns true at
		// once.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (CitrixApplication)this.getOriginalObject());
		try {

			// Attributes are checked in the same order compareObject compares them, and the first
			// one present ends the scan. Only attributes declared in this class are looked at;
			// name, used by similarObject, is not among them.
			if (((CitrixApplication)this.getOriginalObject()).hasMFAttributes()) {
				logger.trace("MFAttributes=" + ((CitrixApplication)this.getOriginalObject()).getMFAttributes());
				foundNotNullAttr = true;
				logger.trace("MFAttributes is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasPNAttributes()) {
				logger.trace("PNAttributes=" + ((CitrixApplication)this.getOriginalObject()).getPNAttributes());
				foundNotNullAttr = true;
				logger.trace("PNAttributes is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasPNFolder()) {
				logger.trace("PNFolder=" + ((CitrixApplication)this.getOriginalObject()).getPNFolder());
				foundNotNullAttr = true;
				logger.trace("PNFolder is not null");
				return foundNotNullAttr;
 			}

			// Reference attributes need both the has flag and a non-null value to count as set.
			if (((CitrixApplication)this.getOriginalObject()).hasAppFolder()) {
				logger.trace("appFolder=" + ((CitrixApplication)this.getOriginalObject()).getAppFolder());
                if (((CitrixApplication)this.getOriginalObject()).getAppFolder() != null) {
                    foundNotNullAttr = true;
                    logger.trace("appFolder is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasApplicationID()) {
				logger.trace("applicationID=" + ((CitrixApplication)this.getOriginalObject()).getApplicationID());
				foundNotNullAttr = true;
				logger.trace("applicationID is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasBrowserName()) {
				logger.trace("browserName=" + ((CitrixApplication)this.getOriginalObject()).getBrowserName());
                if (((CitrixApplication)this.getOriginalObject()).getBrowserName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("browserName is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasCitrixFarm()) {
				logger.trace("citrixFarm=" + ((CitrixApplication)this.getOriginalObject()).getCitrixFarm());
                if (((CitrixApplication)this.getOriginalObject()).getCitrixFarm() != null) {
                    foundNotNullAttr = true;
                    logger.trace("citrixFarm is not null");
                    return foundNotNullAttr;
				}
			}

			// Array attributes also need at least one element, so a present but empty array does
			// not count.
			if (((CitrixApplication)this.getOriginalObject()).hasCitrixGroups()) {
				logger.trace("citrixGroups=" + ((CitrixApplication)this.getOriginalObject()).getCitrixGroups());
				logger.trace("citrixGroups array length=" + (((CitrixApplication)this.getOriginalObject()).getCitrixGroups() == null ? null : ((CitrixApplication)this.getOriginalObject()).getCitrixGroups().length));
				if ((((CitrixApplication)this.getOriginalObject()).getCitrixGroups()!=null) && (((CitrixApplication)this.getOriginalObject()).getCitrixGroups().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("citrixGroups is not null");
					return foundNotNullAttr;
				}
			}

			// Flag-checked attributes count as set as soon as their has method reports them,
			// whatever their value.
			if (((CitrixApplication)this.getOriginalObject()).hasDefaultEncryption()) {
				logger.trace("defaultEncryption=" + ((CitrixApplication)this.getOriginalObject()).getDefaultEncryption());
				foundNotNullAttr = true;
				logger.trace("defaultEncryption is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultInitProg()) {
				logger.trace("defaultInitProg=" + ((CitrixApplication)this.getOriginalObject()).getDefaultInitProg());
                if (((CitrixApplication)this.getOriginalObject()).getDefaultInitProg() != null) {
                    foundNotNullAttr = true;
                    logger.trace("defaultInitProg is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultSoundType()) {
				logger.trace("defaultSoundType=" + ((CitrixApplication)this.getOriginalObject()).getDefaultSoundType());
				foundNotNullAttr = true;
				logger.trace("defaultSoundType is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWindowColor()) {
				logger.trace("defaultWindowColor=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWindowColor());
				foundNotNullAttr = true;
				logger.trace("defaultWindowColor is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWindowHeight()) {
				logger.trace("defaultWindowHeight=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWindowHeight());
				foundNotNullAttr = true;
				logger.trace("defaultWindowHeight is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWindowScale()) {
				logger.trace("defaultWindowScale=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWindowScale());
				foundNotNullAttr = true;
				logger.trace("defaultWindowScale is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWindowType()) {
				logger.trace("defaultWindowType=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWindowType());
				foundNotNullAttr = true;
				logger.trace("defaultWindowType is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWindowWidth()) {
				logger.trace("defaultWindowWidth=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWindowWidth());
				foundNotNullAttr = true;
				logger.trace("defaultWindowWidth is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDefaultWorkDir()) {
				logger.trace("defaultWorkDir=" + ((CitrixApplication)this.getOriginalObject()).getDefaultWorkDir());
                if (((CitrixApplication)this.getOriginalObject()).getDefaultWorkDir() != null) {
                    foundNotNullAttr = true;
                    logger.trace("defaultWorkDir is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasDesktopIntegrate()) {
				logger.trace("desktopIntegrate=" + ((CitrixApplication)this.getOriginalObject()).getDesktopIntegrate());
				foundNotNullAttr = true;
				logger.trace("desktopIntegrate is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasDistinguishedName()) {
				logger.trace("distinguishedName=" + ((CitrixApplication)this.getOriginalObject()).getDistinguishedName());
                if (((CitrixApplication)this.getOriginalObject()).getDistinguishedName() != null) {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasEnableApp()) {
				logger.trace("enableApp=" + ((CitrixApplication)this.getOriginalObject()).getEnableApp());
				foundNotNullAttr = true;
				logger.trace("enableApp is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasPublishingFlags()) {
				logger.trace("publishingFlags=" + ((CitrixApplication)this.getOriginalObject()).getPublishingFlags());
				foundNotNullAttr = true;
				logger.trace("publishingFlags is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasReadOnly()) {
				logger.trace("readOnly=" + ((CitrixApplication)this.getOriginalObject()).getReadOnly());
				foundNotNullAttr = true;
				logger.trace("readOnly is not null");
				return foundNotNullAttr;
 			}

			// A present server array counts only when it is non-null and has at least one element.
			if (((CitrixApplication)this.getOriginalObject()).hasServers()) {
				logger.trace("servers=" + ((CitrixApplication)this.getOriginalObject()).getServers());
				logger.trace("servers array length=" + (((CitrixApplication)this.getOriginalObject()).getServers() == null ? null : ((CitrixApplication)this.getOriginalObject()).getServers().length));
				if ((((CitrixApplication)this.getOriginalObject()).getServers()!=null) && (((CitrixApplication)this.getOriginalObject()).getServers().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("servers is not null");
					return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasUsers()) {
				logger.trace("users=" + ((CitrixApplication)this.getOriginalObject()).getUsers());
				logger.trace("users array length=" + (((CitrixApplication)this.getOriginalObject()).getUsers() == null ? null : ((CitrixApplication)this.getOriginalObject()).getUsers().length));
				if ((((CitrixApplication)this.getOriginalObject()).getUsers()!=null) && (((CitrixApplication)this.getOriginalObject()).getUsers().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("users is not null");
					return foundNotNullAttr;
				}
			}

			// Value attributes such as buildLevel need a non-null value as well as the has flag.
			if (((CitrixApplication)this.getOriginalObject()).hasBuildLevel()) {
				logger.trace("buildLevel=" + ((CitrixApplication)this.getOriginalObject()).getBuildLevel());
                if (((CitrixApplication)this.getOriginalObject()).getBuildLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("buildLevel is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasLevel()) {
				logger.trace("level=" + ((CitrixApplication)this.getOriginalObject()).getLevel());
				foundNotNullAttr = true;
				logger.trace("level is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasMajorVersion()) {
				logger.trace("majorVersion=" + ((CitrixApplication)this.getOriginalObject()).getMajorVersion());
				foundNotNullAttr = true;
				logger.trace("majorVersion is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasModifier()) {
				logger.trace("modifier=" + ((CitrixApplication)this.getOriginalObject()).getModifier());
				foundNotNullAttr = true;
				logger.trace("modifier is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasRelease()) {
				logger.trace("release=" + ((CitrixApplication)this.getOriginalObject()).getRelease());
				foundNotNullAttr = true;
				logger.trace("release is not null");
				return foundNotNullAttr;
 			}

			if (((CitrixApplication)this.getOriginalObject()).hasServicePack()) {
				logger.trace("servicePack=" + ((CitrixApplication)this.getOriginalObject()).getServicePack());
                if (((CitrixApplication)this.getOriginalObject()).getServicePack() != null) {
                    foundNotNullAttr = true;
                    logger.trace("servicePack is not null");
                    return foundNotNullAttr;
				}
			}

			if (((CitrixApplication)this.getOriginalObject()).hasVersionString()) {
				logger.trace("versionString=" + ((CitrixApplication)this.getOriginalObject()).getVersionString());
                if (((CitrixApplication)this.getOriginalObject()).getVersionString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("versionString is not null");
                    return foundNotNullAttr;
				}
			}

		}
		catch (Exception e) {
    		// An exception ends the scan and the method returns false, since any attribute found
    		// earlier would already have returned true.
    		logger.error(e.toString(), e);
		}

		// Reached only when no attribute declared in this class is set, or after a caught failure.
		return foundNotNullAttr;
	}


}
