package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ICompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkTopology;

public class NetworkTopologyCompare extends ICompare{

	private static Logger logger = LogFactory.getLogger(NetworkTopologyCompare.class);
	
    private NetworkTopology originalObject = null;
    
    public NetworkTopologyCompare(NetworkTopology originalObject) {
        this.originalObject= originalObject;
    }

    public NetworkTopologyCompare() {
    }
    
    public void setOriginalObject(ModelObject mo) {
        this.originalObject= (NetworkTopology)mo;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }
	
	/**
	 * Equality is identity of the wrapped model objects by GUID, not by attribute similarity. A
	 * non-ICompare argument, a null argument, or a missing original or GUID throws inside the try
	 * and yields false.
	 */
	public boolean equals(Object o) {
	    try {
	    	ICompare thatObj = (ICompare)o;
	    	ModelObject thisOrig = this.getOriginalObject();
	    	ModelObject thatOrig = thatObj.getOriginalObject();
	    	return thisOrig.getGuid().equals(thatOrig.getGuid());
	    }
	    catch (Exception e) {
	        return false;
	    }
	}
	
	/**
	 * Hashes the same GUID that equals compares, so equal wrappers hash alike. Without a GUID it
	 * falls back to the identity hash.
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
	        return (getClass().getName()+" of guid:"+this.getOriginalObject().getGuid());
	    }
	    catch (Exception e) {
	        return super.toString();
	    } 
	}
	
    /**
     * True when the two topologies match under any one of three shapes, tried in turn. In every
     * shape, type and name must be present on both sides and equal. Case 1: both have containing
     * topologies that are themselves similar, and neither has a depended-on topology. Case 2:
     * neither has a containing or a depended-on topology. Case 3: both have depended-on topologies
     * that are similar, and neither has a containing topology. A null argument is never similar.
     */
    public boolean similarObject(ICompare obj) {
    	
        if (obj == null) {
            return false;
        }
        
    	// This logging is kept apart so that a failure while reading GUIDs for the message cannot
    	// stop the comparison.
    	try {
    		logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    	}
    	catch (Exception e) {
    		logger.error(e.toString(), e);
    	}        
     
        // Each attribute block below runs only while notSimilar is still false, so the first
        // mismatch skips the rest of that case. If a block throws, the error is logged and
        // notSimilar keeps its value, so that attribute does not count against the match.
        boolean notSimilar= false;
        
        // case 1: containing topologies are similar, type and name are equal, neither depends on another topology
        logger.debug("attribute name: containingNetworkTopology");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				// The check is recursive: the parents are compared with the same three cases. It
				// ends where a parent has no containing or depended-on topology and matches
				// through case 2. If only one side has a parent, or neither does, case 1 fails.
				if (left != null && right != null) {
					if(!(new NetworkTopologyCompare(((NetworkTopology)getOriginalObject()).getContainingNetworkTopology())).similarObject(new NetworkTopologyCompare(((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology()))) {
                		notSimilar= true;
                	}
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyType");
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					// This compares with != rather than equals.
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				// The depended-on topology must be absent on both sides. Having one on both sides
				// still fails case 1, even if they would be similar.
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        // Case 1 matched, so the later cases are not evaluated.
        if (!notSimilar) {
            return true;
        }
        
        // Reset the flag so case 2 starts fresh. Without this, a failure in case 1 would skip
        // every block of the later cases and the method would always return false.
        notSimilar= false;

        // case 2: name and type are equal, neither has a containing or depended-on topology
        logger.debug("attribute name: networkTopologyName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: containingNetworkTopology");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				// A containing topology present on either side rules out case 2. Such pairs can
				// match only through case 1.
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyType");
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        // Case 2 matched, so case 3 is not evaluated.
        if (!notSimilar) {
            return true;
        }
        
        // Reset again before case 3, for the same reason as before case 2.
        notSimilar= false;

        // case 3: type and name are equal, depended-on topologies are similar, neither has a containing topology
        logger.debug("attribute name: networkTopologyType");
        if (!notSimilar) {
        	try {
        		boolean left = ((NetworkTopology)getOriginalObject()).hasNetworkTopologyType();
        		boolean right = ((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyType();
        		
				if (left && right) {
					if (((NetworkTopology)getOriginalObject()).getNetworkTopologyType() != ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType()) {
		            	notSimilar= true;
					}
					else {
			        	logger.debug("left="+((NetworkTopology)getOriginalObject()).getNetworkTopologyType()+"; right="+((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyType());
					}
         		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: networkTopologyName");
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasNetworkTopologyName()) {   
        			left = ((NetworkTopology)getOriginalObject()).getNetworkTopologyName();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasNetworkTopologyName()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getNetworkTopologyName();
                	logger.debug("right="+right);
        		}
				if (left != null && right != null) {
		        	if(!left.equals(right)) {
	                	notSimilar= true;
	                }
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }
        
        logger.debug("attribute name: containingNetworkTopology");
        // A containing topology on either side rules out case 3. This keeps case 3 limited to
        // chains linked only through depended-on topologies.
        if (!notSimilar) {
        	try {
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasContainingNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasContainingNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getContainingNetworkTopology();
                	logger.debug("right="+right);
        		}
				if (left == null && right == null) {
					;
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        logger.debug("attribute name: dependedOnNetworkTopology");
        if (!notSimilar) {
        	try {
        		
        		Object left = null;
        		Object right = null;
        		
        		if (((NetworkTopology)getOriginalObject()).hasDependedOnNetworkTopology()) {        			
        			left = ((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("left="+left);
        		}
        		if (((NetworkTopology)obj.getOriginalObject()).hasDependedOnNetworkTopology()) {
        			right = ((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology();
                	logger.debug("right="+right);
        		}
				// Recursion mirrors case 1, but follows the depended-on link. For example, two
				// topologies with the same type and name, each depending on a parent whose own
				// type and name match and which has no links, are similar: the parents match
				// through case 2. If either side lacks a depended-on topology, case 3 fails.
				if (left != null && right != null) {
					if (!(new NetworkTopologyCompare(((NetworkTopology)getOriginalObject()).getDependedOnNetworkTopology())).similarObject(new NetworkTopologyCompare(((NetworkTopology)obj.getOriginalObject()).getDependedOnNetworkTopology()))) {
	                	notSimilar= true;
					}
        		}
        		else {
        			notSimilar= true;
        		}
        	}
        	catch (Exception e) {
        		logger.error(e.toString(), e);
        	}
        	logger.debug("notSimilar="+notSimilar);
        }        
        
        if (!notSimilar) {
            return true;
        } 

        
        // None of the three shapes matched.
        return false;
        
    }

}
