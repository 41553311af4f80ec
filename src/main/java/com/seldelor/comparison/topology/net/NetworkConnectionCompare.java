package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;

/**
 * Comparison wrapper around one NetworkConnection. Equality and hashing follow the wrapped
 * object's guid, while similarObject matches connections by groups of their attributes.
 */
public class NetworkConnectionCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

	/**
	 * Stays null when the no-argument constructor is used, until setOriginalObject is called.
	 */
	private NetworkConnection originalObject = null;
	
	public NetworkConnectionCompare(NetworkConnection ni) {
		originalObject = ni;
	}

	public NetworkConnectionCompare(){
	}

	public void setOriginalObject(ModelObject mo){
		// The cast throws ClassCastException for any ModelObject that is not a NetworkConnection.
		originalObject = (NetworkConnection) mo;
	}

	public ModelObject getOriginalObject(){
		return originalObject;
	}

	// compare objs by guid
	public boolean equals(Object o){
		try{
			ICompare thisObj = this;
			// A null argument or a non-ICompare argument throws here and ends in the false return
			// below.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = thisObj.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Two wrappers are equal when their original objects have equal guids, even if the
			// wrapper classes differ. A missing original object or guid on either side makes the
			// result false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
		}
		return false;
	}
	
	public int hashCode(){
		try{
			ICompare thisObj = this;		
			ModelObject thisOrig = thisObj.getOriginalObject();
			// This matches equals, so equal guids give equal hashes. Without an original object or
			// guid, the identity hash is used instead.
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
		}
		return super.hashCode();
	}
	
	public String toString(){
		try{
			// Used in log lines. It falls back to the default text when there is no original
			// object or guid.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e){
		}
		return super.toString();
	}
	
	@Override
	public boolean similarObject(ICompare obj) {
		// Both the debug line below and every group assume obj wraps a NetworkConnection. A null
		// obj is rejected up front.
		if(obj == null)
			return false;
		try{
			// This only logs. A failure here is logged and the comparison still goes on.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);			
		}
		
		// This holds one group's result. A group matches only while it stays false through every
		// check in that group, and it is reset before each new group.
		boolean notSimilar = false;

		// each group below is one alternative set of properties; the objects are similar
		// as soon as every property of one group matches
								logger.debug("attribute name: toComputerSystem");
						
							
								// Group 1 compares both computer-system ends. Each end must be
								// present on both sides and similar according to
								// ComputerSystemCompare.
								if(!notSimilar){
									try{
										//toComputerSystem
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasToComputerSystem()){
											_this = ((NetworkConnection) getOriginalObject()).getToComputerSystem();
											logger.debug("left=" + _this);
										}
										// A property counts as present only if its has-method
										// reports it. So an absent value on either side fails the
										// check, even when both sides lack it.
										if(((NetworkConnection) obj.getOriginalObject()).hasToComputerSystem()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getToComputerSystem();
											logger.debug("right=" + _that);
										}	
										
										// The compare wrappers are built from fresh getter calls,
										// not from _this and _that, which are only used for the
										// presence test.
										if(_this != null && _that != null){

											ComputerSystemCompare _this_comp = new ComputerSystemCompare(((NetworkConnection) getOriginalObject()).getToComputerSystem());
											ComputerSystemCompare _that_comp = new ComputerSystemCompare(((NetworkConnection) obj.getOriginalObject()).getToComputerSystem());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: fromComputerSystem");
						
							
								// This check runs only if toComputerSystem matched. A failed
								// property skips every later one in the same group.
								if(!notSimilar){
									try{
										//fromComputerSystem
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasFromComputerSystem()){
											_this = ((NetworkConnection) getOriginalObject()).getFromComputerSystem();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasFromComputerSystem()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getFromComputerSystem();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											ComputerSystemCompare _this_comp = new ComputerSystemCompare(((NetworkConnection) getOriginalObject()).getFromComputerSystem());
											ComputerSystemCompare _that_comp = new ComputerSystemCompare(((NetworkConnection) obj.getOriginalObject()).getFromComputerSystem());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						// Group 1 matched, so the connections are similar and the later groups are
						// not evaluated. The order of the groups decides which match is reported
						// first, but not the final answer.
						if(!notSimilar)
	return true;
		notSimilar = false;

								logger.debug("attribute name: unidirectional");
						
							
								// Group 2 requires unidirectional, both network interfaces and
								// networkTopology to match.
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										// The flag must be recorded on both sides and equal. If it
										// is missing on both sides, the check fails rather than
										// counting as a match.
										if(_this && _that){
											if(((NetworkConnection) getOriginalObject()).getUnidirectional() !=
												((NetworkConnection) obj.getOriginalObject()).getUnidirectional())
												notSimilar = true;
											else
												logger.debug("left=" + ((NetworkConnection) getOriginalObject()).getUnidirectional() + "; right=" + ((NetworkConnection) obj.getOriginalObject()).getUnidirectional());
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//AEndNetworkInterface
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasAEndNetworkInterface()){
											_this = ((NetworkConnection) getOriginalObject()).getAEndNetworkInterface();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasAEndNetworkInterface()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											// NetworkInterfaceCompare decides interface
											// similarity. A change there changes every group that
											// compares interface ends.
											NetworkInterfaceCompare _this_comp = new NetworkInterfaceCompare(((NetworkConnection) getOriginalObject()).getAEndNetworkInterface());
											NetworkInterfaceCompare _that_comp = new NetworkInterfaceCompare(((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
								// Unlike the absence checks in groups 3 and 5, here the topology
								// must be present on both sides and similar.
								if(!notSimilar){
									try{
										//networkTopology
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasNetworkTopology()){
											_this = ((NetworkConnection) getOriginalObject()).getNetworkTopology();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasNetworkTopology()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getNetworkTopology();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											NetworkTopologyCompare _this_comp = new NetworkTopologyCompare(((NetworkConnection) getOriginalObject()).getNetworkTopology());
											NetworkTopologyCompare _that_comp = new NetworkTopologyCompare(((NetworkConnection) obj.getOriginalObject()).getNetworkTopology());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//ZEndNetworkInterface
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasZEndNetworkInterface()){
											_this = ((NetworkConnection) getOriginalObject()).getZEndNetworkInterface();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasZEndNetworkInterface()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											NetworkInterfaceCompare _this_comp = new NetworkInterfaceCompare(((NetworkConnection) getOriginalObject()).getZEndNetworkInterface());
											NetworkInterfaceCompare _that_comp = new NetworkInterfaceCompare(((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 2 needs all four of its properties. One mismatch falls through to
						// group 3.
						if(!notSimilar)
	return true;
		// This reset is required. Without it, a failure in the previous group would skip every
		// check of the next group, and that group would then be judged on a stale value.
		notSimilar = false;

								logger.debug("attribute name: networkTopology");
						
							
								// Group 3 is like group 2, except that it covers connections with
								// no topology at all.
								if(!notSimilar){
									try{
										//networkTopology must be absent on both sides
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasNetworkTopology()){
											_this = ((NetworkConnection) getOriginalObject()).getNetworkTopology();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasNetworkTopology()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getNetworkTopology();
											logger.debug("right=" + _that);
										}	

										// Here presence on either side is a mismatch. This is the
										// inverse of the usual presence rule.
										if(_this != null || _that != null)
											notSimilar = true;
										
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndNetworkInterface");
						
							
								// This runs only when neither side has a networkTopology.
								if(!notSimilar){
									try{
										//AEndNetworkInterface
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasAEndNetworkInterface()){
											_this = ((NetworkConnection) getOriginalObject()).getAEndNetworkInterface();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasAEndNetworkInterface()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											NetworkInterfaceCompare _this_comp = new NetworkInterfaceCompare(((NetworkConnection) getOriginalObject()).getAEndNetworkInterface());
											NetworkInterfaceCompare _that_comp = new NetworkInterfaceCompare(((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										if(_this && _that){
											if(((NetworkConnection) getOriginalObject()).getUnidirectional() !=
												((NetworkConnection) obj.getOriginalObject()).getUnidirectional())
												notSimilar = true;
											else
												logger.debug("left=" + ((NetworkConnection) getOriginalObject()).getUnidirectional() + "; right=" + ((NetworkConnection) obj.getOriginalObject()).getUnidirectional());
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//ZEndNetworkInterface
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasZEndNetworkInterface()){
											_this = ((NetworkConnection) getOriginalObject()).getZEndNetworkInterface();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasZEndNetworkInterface()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											NetworkInterfaceCompare _this_comp = new NetworkInterfaceCompare(((NetworkConnection) getOriginalObject()).getZEndNetworkInterface());
											NetworkInterfaceCompare _that_comp = new NetworkInterfaceCompare(((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						// Group 3 matched: both interfaces and the unidirectional flag agree, and
						// there is no topology on either side.
						if(!notSimilar)
	return true;
		notSimilar = false;

								logger.debug("attribute name: AEndProtocolEndpoint");
						
							
								// Group 4 matches by protocol endpoints instead of network
								// interfaces, within the same topology.
								if(!notSimilar){
									try{
										//AEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasAEndProtocolEndpoint()){
											_this = ((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasAEndProtocolEndpoint()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											// ProtocolEndpointCompare decides endpoint similarity
											// for groups 4 and 5.
											ProtocolEndpointCompare _this_comp = new ProtocolEndpointCompare(((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint());
											ProtocolEndpointCompare _that_comp = new ProtocolEndpointCompare(((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
								// As in group 2, the topology must exist on both sides and be
								// similar.
								if(!notSimilar){
									try{
										//networkTopology
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasNetworkTopology()){
											_this = ((NetworkConnection) getOriginalObject()).getNetworkTopology();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasNetworkTopology()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getNetworkTopology();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											NetworkTopologyCompare _this_comp = new NetworkTopologyCompare(((NetworkConnection) getOriginalObject()).getNetworkTopology());
											NetworkTopologyCompare _that_comp = new NetworkTopologyCompare(((NetworkConnection) obj.getOriginalObject()).getNetworkTopology());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										if(_this && _that){
											if(((NetworkConnection) getOriginalObject()).getUnidirectional() !=
												((NetworkConnection) obj.getOriginalObject()).getUnidirectional())
												notSimilar = true;
											else
												logger.debug("left=" + ((NetworkConnection) getOriginalObject()).getUnidirectional() + "; right=" + ((NetworkConnection) obj.getOriginalObject()).getUnidirectional());
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//ZEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasZEndProtocolEndpoint()){
											_this = ((NetworkConnection) getOriginalObject()).getZEndProtocolEndpoint();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasZEndProtocolEndpoint()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											ProtocolEndpointCompare _this_comp = new ProtocolEndpointCompare(((NetworkConnection) getOriginalObject()).getZEndProtocolEndpoint());
											ProtocolEndpointCompare _that_comp = new ProtocolEndpointCompare(((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 4 matched on both endpoints, the topology and the flag.
						if(!notSimilar)
	return true;
		notSimilar = false;

								logger.debug("attribute name: ZEndProtocolEndpoint");
						
							
								// Group 5 checks the same endpoints as group 4 but requires the
								// topology to be absent. The Z end is checked first; this changes
								// only the logging order, not the result.
								if(!notSimilar){
									try{
										//ZEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasZEndProtocolEndpoint()){
											_this = ((NetworkConnection) getOriginalObject()).getZEndProtocolEndpoint();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasZEndProtocolEndpoint()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											ProtocolEndpointCompare _this_comp = new ProtocolEndpointCompare(((NetworkConnection) getOriginalObject()).getZEndProtocolEndpoint());
											ProtocolEndpointCompare _that_comp = new ProtocolEndpointCompare(((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//AEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasAEndProtocolEndpoint()){
											_this = ((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasAEndProtocolEndpoint()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											ProtocolEndpointCompare _this_comp = new ProtocolEndpointCompare(((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint());
											ProtocolEndpointCompare _that_comp = new ProtocolEndpointCompare(((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										if(_this && _that){
											if(((NetworkConnection) getOriginalObject()).getUnidirectional() !=
												((NetworkConnection) obj.getOriginalObject()).getUnidirectional())
												notSimilar = true;
											else
												logger.debug("left=" + ((NetworkConnection) getOriginalObject()).getUnidirectional() + "; right=" + ((NetworkConnection) obj.getOriginalObject()).getUnidirectional());
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
								// Mirrors the absence rule of group 3. A topology on either side
								// rules this group out.
								if(!notSimilar){
									try{
										//networkTopology must be absent on both sides
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasNetworkTopology()){
											_this = ((NetworkConnection) getOriginalObject()).getNetworkTopology();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasNetworkTopology()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getNetworkTopology();
											logger.debug("right=" + _that);
										}	

										if(_this != null || _that != null)
											notSimilar = true;
										
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 5 matched: the endpoints and flag agree and there is no topology
						// on either side.
						if(!notSimilar)
	return true;
		notSimilar = false;

								logger.debug("attribute name: managedSystemName");
						
							
								// Group 6 is the last one. It matches on managedSystemName alone.
								if(!notSimilar){
									try{
										//managedSystemName
										Object _this = null;
										Object _that = null;
										if(((NetworkConnection) getOriginalObject()).hasManagedSystemName()){
											_this = ((NetworkConnection) getOriginalObject()).getManagedSystemName();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasManagedSystemName()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getManagedSystemName();
											logger.debug("right=" + _that);
										}

										if(_this != null && _that != null){
											// Names are compared with equals, so the match is
											// exact and case-sensitive for strings. Both names
											// must be present.
											if(!_this.equals(_that))
												notSimilar = true;
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						if(!notSimilar)
	return true;
// No group matched in full, so the connections are not similar.
return false;
	}

}
