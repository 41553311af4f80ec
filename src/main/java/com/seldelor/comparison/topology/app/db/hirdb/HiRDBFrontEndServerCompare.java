package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFrontEndServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Comparator for HiRDBFrontEndServer model objects. Identity (equals, hashCode, toString) rests on
 * the guid of the wrapped object, while similarObject checks a series of attribute groups.
 */
public class HiRDBFrontEndServerCompare extends HiRDBProcessingServerCompare {

	private static Logger logger = LogFactory.getLogger(HiRDBFrontEndServerCompare.class);
	/**
	 * The field is set only through the constructor or setOriginalObject. The no-argument
	 * constructor leaves it null until setOriginalObject is called.
	 */
	private HiRDBFrontEndServer originalObject = null;

	public HiRDBFrontEndServerCompare(HiRDBFrontEndServer co) {
		originalObject = co;
	}

	public HiRDBFrontEndServerCompare() {
		//empty constructor
	}

	@Override
	public void setOriginalObject(ModelObject mo)
	{
		// A ModelObject of another type causes a ClassCastException here.
		originalObject = (HiRDBFrontEndServer)mo;
	}
	
	@Override
	public ModelObject getOriginalObject()
	{
		return originalObject;
	}
	
	/**
	 * Override the equals() method of the Object class to compare by
	 * guid attribute.
	 */
	@Override
	public boolean equals(Object o) {
		// Any non-ICompare argument, a null on either side, or a missing guid raises an exception
		// that is caught here. Each of these simply means not equal, so equals never throws.
		try
		{
			ICompare otherObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();

			ModelObject otherOrig = otherObj.getOriginalObject();

			return thisOrig.getGuid().equals(otherOrig.getGuid());
		}
		catch (Exception e)
		{
			return false;
		}
	}

    @Override
    public int hashCode() {

        // attributes used in equals(Object) method
        try
        {
            ModelObject thisOrig = getOriginalObject();
            // This must stay consistent with equals, so it hashes the same guid. Without a guid it
            // falls back to identity hashing.
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }
    
    @Override
    public String toString() {

        try
        {
            // If the guid cannot be read, the default Object form is used instead of failing.
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

	/**
	 * @return true if obj and this object have the same values for important
	 * attributes. else return false
	 */
	@Override
	public boolean similarObject(ICompare obj) {

            //If the object is null then give up
            if (obj==null) {
                return false;
            }

			try {
				// This logging is guarded separately so that a missing guid cannot stop the
				// comparison.
				logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
		    		 obj.getOriginalObject().getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			boolean notSimilar = false;
			logger.debug("attribute name: name");
			
			// Each group runs only while notSimilar is false. A failing group leaves it true, and
			// the next check is skipped. An exception inside a group is logged and sets
			// notSimilar, so a cast failure counts as a mismatch for that group.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					// The has-check comes before get, so an unset attribute stays null. It is then
					// treated as missing rather than as a value.
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasName()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasName()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getName();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			// Group one is name alone: equal names on both sides make the objects similar. A name
			// missing on either side makes this group fail, even if both sides lack it.
			if (!notSimilar) {
				return true;
			}
			// The flag must be reset before every group that follows an early return. Otherwise
			// the failure of the previous group would skip every check after it.
			notSimilar = false;
			logger.debug("attribute name: managedSystemName");
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasManagedSystemName()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasManagedSystemName()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}
			// This group chains primarySAP, keyName and managedSystemName. There is no reset
			// between them, so all three must match for the group to succeed.
			notSimilar = false;
			logger.debug("attribute name: primarySAP"); // this is a Topology model
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasPrimarySAP()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getPrimarySAP();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasPrimarySAP()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getPrimarySAP();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						// The bind addresses are compared by BindAddressCompare.similarObject
						// rather than equals, so address objects that differ in other fields can
						// still match.
						if(! (new BindAddressCompare
								(((HiRDBFrontEndServer)this.getOriginalObject()).getPrimarySAP())).similarObject
							(new BindAddressCompare
								(((HiRDBFrontEndServer)obj.getOriginalObject()).getPrimarySAP()))) {

								notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			logger.debug("attribute name: keyName");
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasKeyName()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getKeyName();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasKeyName()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getKeyName();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			// Return here only if primarySAP, keyName and managedSystemName all matched.
			if (!notSimilar) {
				return true;
			}
			notSimilar = false;
			logger.debug("attribute name: managedSystemName");
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasManagedSystemName()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasManagedSystemName()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}
			notSimilar = false;
			logger.debug("attribute name: openId");
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasOpenId()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getOpenId();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasOpenId()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getOpenId();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if (!left.equals(right)) {
							notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}
			// This group chains portNumber and ipAddress. Both must be present on both sides and
			// must match.
			notSimilar = false;
			logger.debug("attribute name: portNumber");
			
			if (!notSimilar) {
				try {
					boolean presentInLeft, presentInRight;
					presentInLeft = ((HiRDBFrontEndServer) this.getOriginalObject()).hasPortNumber();
					presentInRight = ((HiRDBFrontEndServer) obj.getOriginalObject()).hasPortNumber();
					if ( (presentInLeft) && (presentInRight) ) {
						// getPortNumber returns a primitive-compatible value here, so != compares
						// the values and not object identity.
						if(((HiRDBFrontEndServer) this.getOriginalObject()).getPortNumber() != ((HiRDBFrontEndServer) obj.getOriginalObject()).getPortNumber()){
                                                    notSimilar = true;
                                                } else {
                                                    logger.debug("left=" + ((HiRDBFrontEndServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBFrontEndServer) obj.getOriginalObject()).getPortNumber());
                                                }
					} else {
						//one of the attributes is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			logger.debug("attribute name: ipAddress");
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasIpAddress()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasIpAddress()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if(! (new IpAddressCompare
								(((HiRDBFrontEndServer)this.getOriginalObject()).getIpAddress())).similarObject
							(new IpAddressCompare
								(((HiRDBFrontEndServer)obj.getOriginalObject()).getIpAddress()))) {

								notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}
			// This group chains ipAddress, portNumber and connectsTo. Its port check is reversed
			// from the earlier group: it passes only when neither object has a port number set.
			notSimilar = false;
			logger.debug("attribute name: ipAddress"); // this is a Topology model
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasIpAddress()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getIpAddress();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasIpAddress()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getIpAddress();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						if(! (new IpAddressCompare
								(((HiRDBFrontEndServer)this.getOriginalObject()).getIpAddress())).similarObject
							(new IpAddressCompare
								(((HiRDBFrontEndServer)obj.getOriginalObject()).getIpAddress()))) {

								notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			logger.debug("attribute name: portNumber");
			
			if (!notSimilar) {
				try {
					boolean presentInLeft, presentInRight;
					presentInLeft = ((HiRDBFrontEndServer) this.getOriginalObject()).hasPortNumber();
					presentInRight = ((HiRDBFrontEndServer) obj.getOriginalObject()).hasPortNumber();
					// With both flags false, the getPortNumber values are compared anyway.
					// Whatever those values are for unset attributes decides the result.
					if (!(presentInLeft) && !(presentInRight)) {
						if(((HiRDBFrontEndServer) this.getOriginalObject()).getPortNumber() != ((HiRDBFrontEndServer) obj.getOriginalObject()).getPortNumber()){
                                                    notSimilar = true;
                                                } else {
                                                    logger.debug("left=" + ((HiRDBFrontEndServer) this.getOriginalObject()).getPortNumber() + "; right=" + ((HiRDBFrontEndServer) obj.getOriginalObject()).getPortNumber());
                                                }
					} else {
						// the attribute is present in at least one of the objects
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			logger.debug("attribute name: connectsTo"); // this is a Topology model
			
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
					if(((HiRDBFrontEndServer)this.getOriginalObject()).hasConnectsTo()) {
						left = ((HiRDBFrontEndServer)this.getOriginalObject()).getConnectsTo();
						logger.debug("left=" + left);
					}
					if(((HiRDBFrontEndServer)obj.getOriginalObject()).hasConnectsTo()) {
						right = ((HiRDBFrontEndServer)obj.getOriginalObject()).getConnectsTo();
						logger.debug("right=" + right);
					}

					if (left != null && right != null) {
						// The connected servers are compared by their own similarity rules through
						// SSoftwareServerCompare, not by guid.
						if(! (new SSoftwareServerCompare
								(((HiRDBFrontEndServer)this.getOriginalObject()).getConnectsTo())).similarObject
							(new SSoftwareServerCompare
								(((HiRDBFrontEndServer)obj.getOriginalObject()).getConnectsTo()))) {

								notSimilar = true;
						}
					} else {
						//one of the values is missing
						// all similarity checks, if the attribute is present in
						//  this Object then it must also be present in obj
						notSimilar = true;
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}
				logger.debug("notSimilar=" + notSimilar);
			}
			if (!notSimilar) {
				return true;
			}


		// Reached only when every group failed. A null obj returns false earlier.
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean isIntraTiered, boolean inclDeepReln) {
		// A fresh map is created per top-level call, so repeated pairs are only detected within a
		// single comparison tree.
		return compareObject(o, isIntraTiered, inclDeepReln, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean isIntraTiered, boolean inclDeepReln, TwoDimensionalMap twoKeyMap) {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// get this from the generated interface introspector
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "  + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// The map records pairs that were already compared, which stops cycles and repeated work
		// in recursive comparisons. For such a pair an empty result is returned. o is not cast
		// in that branch, so this holds for a partner of any comparator type.
		if (twoKeyMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o +" have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

            //touch attributes before compare to ensure that attributes defined
            // with reflection are pulled in to top level object structure
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();

		// do the compare
		ObjectCompareResults results = super.compareObject(o, isIntraTiered, inclDeepReln, twoKeyMap);

		// The cast result is not used. A failed cast is silently ignored, so results from the
		// parent are returned unchanged.
		try {
			HiRDBFrontEndServerCompare obj = (HiRDBFrontEndServerCompare) o;

		} catch (java.lang.Exception e) {
		}


		return results;
	}

	@Override
	public boolean hasNotNullAttr(boolean isIntraTiered, boolean inclDeepReln) {

		// The flag is never set, so this method always returns false no matter what the object
		// holds. Callers cannot use it to detect populated attributes.
		boolean foundNotNullAttr=false;
		HiRDBFrontEndServer origObj= (HiRDBFrontEndServer) getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + origObj);

		return foundNotNullAttr;
	}

}
