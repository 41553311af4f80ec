/*
 * Compares two OAB virtual directory model objects by wrapping each in this comparator.
 * similarObject decides whether two comparators describe the same directory, and compareObject
 * records attribute differences in an ObjectCompareResults. compareObject lets
 * ExchangeVirtualDirectoryCompare build the shared results first, then adds pollInterval only when
 * the other side is also this comparator type. equals and hashCode both key on the wrapped
 * object's guid. The wrapped object must be supplied through the constructor or setOriginalObject
 * before any comparison runs.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.OABVirtualDirectory;
import com.seldelor.platform.util.TwoDimensionalMap;

public class OABVirtualDirectoryCompare extends ExchangeVirtualDirectoryCompare {
	
	private static Logger logger = LogFactory.getLogger(OABVirtualDirectoryCompare.class);
	/**
	 * Wrapped directory that every method reads through getOriginalObject; it stays null after the
	 * no-arg constructor until setOriginalObject is called.
	 */
	private OABVirtualDirectory originalObject = null;
	
	public OABVirtualDirectoryCompare(OABVirtualDirectory obj) {
		originalObject = obj;
	}
	
	public OABVirtualDirectoryCompare() {
		super();
	}

	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException if mo is not an OABVirtualDirectory, so only
		// directories of this type can be wrapped.
		originalObject = (OABVirtualDirectory) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects share a guid, even if they are
	 * different instances. Any failure, such as a non-ICompare argument, a null original or a null
	 * guid, returns false instead of throwing.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare o = (ICompare) obj;
			ModelObject thisOrig = getOriginalObject();
			ModelObject oOrig = o.getOriginalObject();
	                return thisOrig.getGuid().equals(oOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}
	/**
	 * Matches equals by hashing the guid, so comparators with equal guids land in the same bucket.
	 * Without an original or guid it falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + 
			(getOriginalObject()).getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Tries two matching rules in turn and returns true if either passes. Rule one needs equal
	 * virtualDirectoryName values and client access servers that ClientAccessCompare judges
	 * similar. Rule two needs similar mailbox servers, judged by MailboxServerCompare, and equal
	 * names. An attribute missing on either side, or any exception, fails that rule.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		
		try {
			logger.debug("similarObject called for : " + 
			(getOriginalObject()).getGuid() + " and " +
			obj.getOriginalObject().getGuid());
		} 
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Once notSimilar is set, the later checks in the same rule are skipped, so the first
		// failing attribute decides that rule.
		boolean notSimilar = false;
		Object obj1 = null;
		Object obj2 = null;
		logger.debug("attribute name: virtualDirectoryName");
		if (!notSimilar) {
			try {
				obj1 = null;
				obj2 = null;
				if (((OABVirtualDirectory)getOriginalObject()).hasVirtualDirectoryName()) {
					obj1 = ((OABVirtualDirectory) getOriginalObject()).getVirtualDirectoryName();
					logger.debug("left=" + obj1);
				}
    
				if (((OABVirtualDirectory)obj.getOriginalObject()).hasVirtualDirectoryName()) {
					obj2 = ((OABVirtualDirectory) obj.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("right=" + obj2);
				}
		
				// Absence fails the rule even when both sides lack the attribute, so two unnamed
				// directories never match on the name.
				if (obj1 == null || obj2 == null) {
					notSimilar = true;
				}
				else if (!obj1.equals(obj2)) {
					notSimilar = true;
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			} 
			logger.debug("notSimilar=" + notSimilar);

		}
    
		logger.debug("attribute name: clientAccessServer");
		if (!notSimilar) {
			try {
				obj1 = null;
				obj2 = null;
				if (((OABVirtualDirectory)getOriginalObject()).hasClientAccessServer()) {
					obj1 = ((OABVirtualDirectory) getOriginalObject()).getClientAccessServer();
					logger.debug("left=" + obj1);
				}
    
				if (((OABVirtualDirectory)obj.getOriginalObject()).hasClientAccessServer()) {
					obj2 = ((OABVirtualDirectory) obj.getOriginalObject()).getClientAccessServer();
					logger.debug("right=" + obj2);
				}
		
				if (obj1 == null || obj2 == null) {
					notSimilar = true;
				}
				else {
					// The servers are wrapped in ClientAccessCompare so that its own similarity
					// rule decides the match instead of plain equals.
					ClientAccessCompare uni1 = new ClientAccessCompare(((OABVirtualDirectory) getOriginalObject()).getClientAccessServer());
					ClientAccessCompare uni2 = new ClientAccessCompare(((OABVirtualDirectory) obj.getOriginalObject()).getClientAccessServer());
					if (!uni1.similarObject(uni2)) {
						notSimilar = true;
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			} 
			logger.debug("notSimilar=" + notSimilar);

		}
		// For example, names "OAB" on both sides with similar client access servers return true
		// here, and the second rule never runs.
		if (!notSimilar) {
				return true; //ok, I see that 2 similar objects
		}
		// second attempt: match on mailbox server and virtual directory name
		notSimilar = false;

		logger.debug("attribute name: mailboxServer");
		if (!notSimilar) {
			try {
				obj1 = null;
				obj2 = null;
				if (((OABVirtualDirectory)getOriginalObject()).hasMailboxServer()) {
					obj1 = ((OABVirtualDirectory) getOriginalObject()).getMailboxServer();
					logger.debug("left=" + obj1);
				}
    
				if (((OABVirtualDirectory)obj.getOriginalObject()).hasMailboxServer()) {
					obj2 = ((OABVirtualDirectory) obj.getOriginalObject()).getMailboxServer();
					logger.debug("right=" + obj2);
				}
		
				if (obj1 == null || obj2 == null) {
					notSimilar = true;
				}
				else {
					MailboxServerCompare uni1 = new MailboxServerCompare(((OABVirtualDirectory) getOriginalObject()).getMailboxServer());
					MailboxServerCompare uni2 = new MailboxServerCompare(((OABVirtualDirectory) obj.getOriginalObject()).getMailboxServer());
					if (!uni1.similarObject(uni2)) {
						notSimilar = true;
					}
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			} 
			logger.debug("notSimilar=" + notSimilar);

		}
		logger.debug("attribute name: virtualDirectoryName");
		if (!notSimilar) {
			try {
				obj1 = null;
				obj2 = null;
				if (((OABVirtualDirectory)getOriginalObject()).hasVirtualDirectoryName()) {
					obj1 = ((OABVirtualDirectory) getOriginalObject()).getVirtualDirectoryName();
					logger.debug("left=" + obj1);
				}
    
				if (((OABVirtualDirectory)obj.getOriginalObject()).hasVirtualDirectoryName()) {
					obj2 = ((OABVirtualDirectory) obj.getOriginalObject()).getVirtualDirectoryName();
					logger.debug("right=" + obj2);
				}
		
				if (obj1 == null || obj2 == null) {
					notSimilar = true;
				}
				else if (!obj1.equals(obj2)) {
					notSimilar = true;
				}
			}
			catch (Exception ex) {
				logger.error(ex.toString(), ex);
				notSimilar = true;
			} 
			logger.debug("notSimilar=" + notSimilar);

		}
		if (!notSimilar) {
				return true; //ok, I see that 2 similar objects
		}
			return false;
	}

	/**
	 * Adds a "pollInterval" nested result only when the two sides differ. Present on one side only
	 * gives (null, value) or (value, null). Present on both with different values gives both
	 * values boxed as Long; for example, 15 and 30 give PrimitiveCompareResults(15, 30). Absent on
	 * both sides or equal on both adds nothing.
	 */
	void compareAttribute_pollInterval(OABVirtualDirectoryCompare obj, 
		ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
	{
		try {
			boolean left = ((OABVirtualDirectory) getOriginalObject()).hasPollInterval();
    	                boolean right = ((OABVirtualDirectory)obj.getOriginalObject()).hasPollInterval();
    	                if (left || right) {
        	                    if (!left && right) {
        		                    results.addNestedResults("pollInterval",
        			    		           new PrimitiveCompareResults(null,
        			    		    		Long.valueOf(((OABVirtualDirectory)obj.getOriginalObject()).getPollInterval())));
        	                    } else if (left && !right) {
        	                    results.addNestedResults("pollInterval",
        		    	               new PrimitiveCompareResults(Long.valueOf(((OABVirtualDirectory) getOriginalObject()).getPollInterval()),
        			    	                       null));
        		
        		             } else if (((OABVirtualDirectory)getOriginalObject()).getPollInterval() != 
					((OABVirtualDirectory)obj.getOriginalObject()).getPollInterval()) {
				    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.OABVirtualDirectoryCompare" + 
					" - Diff = pollInterval");
				    results.addNestedResults("pollInterval",
	    				               new PrimitiveCompareResults(
						Long.valueOf(((OABVirtualDirectory) getOriginalObject()).getPollInterval()), 
				               	       Long.valueOf(((OABVirtualDirectory)obj.getOriginalObject()).getPollInterval())));
			      }
                    	}
		}
		catch (Exception e) {
			// An error is logged, and results keep no entry for this attribute.
			logger.error(e.toString(), e);
		}
		}
    
	

	/**
	 * This overload starts with a fresh refMap, so no pair counts as already compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject oOriginalObject = o.getOriginalObject();
		// The interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(oOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + 
                		leftActualClassName + " of guid " + 
                        	(thisOriginalObject).getGuid() +
                        	"  and that object " + rightActualClassName +
				" of guid " + 
                        	(oOriginalObject).getGuid());
                } catch (Exception ex) {
                        logger.error(ex.toString(), ex);
                }
		ObjectCompareResults results;
		// A pair already in refMap is not compared again. The caller gets a new result for the two
		// originals, and no attributes are compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o +
				" have been compared already");
			// o is not cast here, so some other comparator type gets this result; the check
			// below catches that case only for pairs not yet compared.
			results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			return results;
		}
		// Both objects run getAllAttributes before any attribute is compared. The return values
		// are not used.
		thisOriginalObject.getAllAttributes();
		oOriginalObject.getAllAttributes();
		// The superclass fills results first, and this class only appends pollInterval to them.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        	OABVirtualDirectoryCompare obj;
	        // If o is another comparator type, the cast fails and the superclass results are
	        // returned without pollInterval.
	        try {
        		obj = ((OABVirtualDirectoryCompare)o);
        	} catch (Exception ex) {
        		return results;
        	}
		compareAttribute_pollInterval(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}
	

	/**
	 * Returns true only when pollInterval is present, because this class checks no other attribute
	 * and does not ask the superclass. includeDynamic and includeDeep are not read. An exception
	 * is logged and gives false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " +
		(OABVirtualDirectory) getOriginalObject());
		try {
			if (((OABVirtualDirectory) getOriginalObject()).hasPollInterval()) {
				logger.trace("pollInterval=" + 
				((OABVirtualDirectory) getOriginalObject()).getPollInterval());
				foundNotNullAttr = true;
				logger.trace("pollInterval is not null");
				return foundNotNullAttr;
			}
			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		return foundNotNullAttr;
	}
}
