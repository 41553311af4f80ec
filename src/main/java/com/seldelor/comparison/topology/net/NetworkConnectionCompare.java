/*
 * Compares two NetworkConnection model objects attribute by attribute and collects each difference
 * in an ObjectCompareResults tree keyed by attribute name. compareObject registers the pair in a
 * shared TwoDimensionalMap, then runs one compareAttribute method per attribute; each reads both
 * sides, mostly through has-flags and getters, and adds an entry only when they differ. Reference
 * attributes recurse through compare classes chosen at run time by CompareUtil and created by
 * reflection, and they pass the same map on. similarObject decides from alternative groups of
 * identifying properties whether two connections stand for the same thing, and hasNotNullAttr
 * reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.net;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkConnection;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The instance is the left side of every comparison and the ICompare argument is the right side.
 * Every result pair below is built in left, right order, with null standing for the side that
 * lacks a value, so a reader of the results can tell which connection held what.
 */
public class NetworkConnectionCompare extends ICompare {

	/**
	 * Shared by all instances. Debug and trace lines follow each attribute's left and right
	 * values, and warning lines mark the class-type cases that the comparison logs but does not
	 * record.
	 */
	private static Logger logger = LogFactory.getLogger(NetworkConnectionCompare.class);

	/**
	 * The wrapped connection. Every attribute method reads it through getOriginalObject() and
	 * casts it back to NetworkConnection. After the no-argument constructor it stays null until
	 * setOriginalObject is called.
	 */
	private NetworkConnection originalObject = null;
	
	/**
	 * Binds the connection at construction, so no setOriginalObject call is needed afterwards.
	 */
	public NetworkConnectionCompare(NetworkConnection ni) {
		originalObject = ni;
	}

	/**
	 * Needed for reflective creation. The attribute methods in this family create compare objects
	 * with Class.forName(name).newInstance(), which calls the no-argument constructor, and only
	 * then attach the model object through setOriginalObject.
	 */
	public NetworkConnectionCompare(){
	}

	public void setOriginalObject(ModelObject mo){
		// The cast makes this compare class accept only NetworkConnection objects. Any other model
		// object throws ClassCastException here, before the field is changed, so a failed call
		// leaves the previous connection in place.
		originalObject = (NetworkConnection) mo;
	}

	public ModelObject getOriginalObject(){
		return originalObject;
	}

	// compare objs by guid
	public boolean equals(Object o){
		// Two compare objects are equal when their wrapped objects have equal guids, whatever
		// their compare classes are. A null argument, a non-ICompare argument, a missing original
		// object or a null guid each raise an exception inside the try, and the method then
		// returns false.
		try{
			ICompare thisObj = this;
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = thisObj.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch(Exception e){
		}
		return false;
	}
	
	public int hashCode(){
		// Hashes the same guid that equals compares, so equal wrappers hash alike. When the guid
		// cannot be read, equals returns false for this wrapper and the superclass hash is used
		// instead.
		try{
			ICompare thisObj = this;		
			ModelObject thisOrig = thisObj.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch(Exception e){
		}
		return super.hashCode();
	}
	
	public String toString(){
		// Used by the debug lines that print leftGuid and rightGuid. Example: a wrapper of an
		// object with guid g prints the full class name followed by " of guid:g". If the guid
		// cannot be read, the superclass text is returned.
		try{
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}
		catch(Exception e){
		}
		return super.toString();
	}
	
	@Override
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar, and nothing is logged for it.
		if(obj == null)
			return false;
		// The guid lookup only feeds the debug line. If it fails, the error is logged and the
		// checks below still run, so a failed log line alone never changes the answer.
		try{
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch(Exception e){
			logger.error(e.toString(), e);			
		}
		
		// notSimilar holds the outcome of the group being checked. Each check runs only while it
		// is still false, and a failed match, a missing value or an exception sets it. It is reset
		// to false before each following group, so a failure in one group never carries into the
		// next.
		boolean notSimilar = false;

		// each group below is one alternative set of properties; the objects are similar
		// as soon as every property of one group matches
								logger.debug("attribute name: toComputerSystem");
						
							
								// Group 1: both computer-system ends. A value missing on either
								// side fails the group; when both exist,
								// ComputerSystemCompare.similarObject decides.
								if(!notSimilar){
									try{
										//toComputerSystem
										Object _this = null;
										Object _that = null;
										// The getter is read only when the has-flag is set. An
										// unset value stays null and counts as a mismatch below,
										// so two connections that both lack a to system still fail
										// this group.
										if(((NetworkConnection) getOriginalObject()).hasToComputerSystem()){
											_this = ((NetworkConnection) getOriginalObject()).getToComputerSystem();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasToComputerSystem()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getToComputerSystem();
											logger.debug("right=" + _that);
										}	
										
										if(_this != null && _that != null){

											// Fresh compare objects are built from the getters
											// again rather than from _this and _that. The outcome
											// rests only on ComputerSystemCompare.similarObject
											// for the two systems.
											ComputerSystemCompare _this_comp = new ComputerSystemCompare(((NetworkConnection) getOriginalObject()).getToComputerSystem());
											ComputerSystemCompare _that_comp = new ComputerSystemCompare(((NetworkConnection) obj.getOriginalObject()).getToComputerSystem());

											if(!_this_comp.similarObject(_that_comp))
												notSimilar = true;
										}
										else 
											notSimilar = true;
									}
									catch(Exception e){
										// An exception in reading or comparing counts as a
										// mismatch, so errors can only make two connections look
										// less similar, never more.
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: fromComputerSystem");
						
							
								// Checked only when the to ends matched. Example: equal to ends
								// but a from system only on the right leaves _this null, so the
								// group fails and control moves on to group 2.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						// Example: similar to systems and similar from systems return true here.
						// Similar to systems with no from system on either side leave notSimilar
						// true, and group 2 is tried next.
						if(!notSimilar)
	return true;
		// Group 2: the unidirectional flag, the A-end interface, the network topology and the
		// Z-end interface must all match.
		notSimilar = false;

								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										// Both sides must have the flag set and hold the same
										// value. A flag set on only one side, or on neither, fails
										// the group. Example: true and true passes and is logged;
										// true and false fails.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//AEndNetworkInterface
										Object _this = null;
										Object _that = null;
										// Nested interfaces are compared with
										// NetworkInterfaceCompare.similarObject, the same way the
										// computer systems are compared in group 1. A missing
										// interface on either side fails the group.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
								if(!notSimilar){
									try{
										//networkTopology
										Object _this = null;
										Object _that = null;
										// Here the topology has to exist on both sides and be
										// similar by NetworkTopologyCompare. Connections without
										// any topology cannot pass this group and are left to
										// group 3 and group 5.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//ZEndNetworkInterface
										Object _this = null;
										Object _that = null;
										// Last check of group 2, reached only when the flag, the
										// A-end interface and the topology all matched.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 2 matched in full. Example: same flag value, similar A-end
						// interfaces, similar topologies and similar Z-end interfaces return true
						// here.
						if(!notSimilar)
	return true;
		// Group 3: the same ends and flag as group 2, but with no topology on either side instead
		// of similar topologies.
		notSimilar = false;

								logger.debug("attribute name: networkTopology");
						
							
								if(!notSimilar){
									try{
										//networkTopology must be absent on both sides
										Object _this = null;
										Object _that = null;
										// Unlike the other checks, a present value is what fails
										// here, so the getter result is kept only to test it
										// against null.
										if(((NetworkConnection) getOriginalObject()).hasNetworkTopology()){
											_this = ((NetworkConnection) getOriginalObject()).getNetworkTopology();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasNetworkTopology()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getNetworkTopology();
											logger.debug("right=" + _that);
										}	

										// Example: topology T on the left and none on the right
										// fails this group, as it already failed the topology
										// check of group 2. Such a pair can still be found similar
										// through groups 4 to 6.
										if(_this != null || _that != null)
											notSimilar = true;
										
									}
									catch(Exception e){
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//AEndNetworkInterface
										Object _this = null;
										Object _that = null;
										// Reached only after the absent-topology test passed; the
										// A-end interfaces must exist on both sides and be
										// similar.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										// The same flag rule as in group 2, checked here after the
										// A end instead of before it. The order only changes which
										// checks are skipped after the first failure, not the
										// outcome.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndNetworkInterface");
						
							
								if(!notSimilar){
									try{
										//ZEndNetworkInterface
										Object _this = null;
										Object _that = null;
										// Last check of group 3. Example: no topology on either
										// side, similar A-end interfaces, equal flags and similar
										// Z-end interfaces make the group pass.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						// Group 3 matched in full.
						if(!notSimilar)
	return true;
		// Group 4: protocol endpoints at both ends instead of network interfaces, with similar
		// topologies on both sides and the same flag.
		notSimilar = false;

								logger.debug("attribute name: AEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//AEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										// Endpoints are compared with
										// ProtocolEndpointCompare.similarObject. A missing A-end
										// endpoint on either side fails the group at once, so the
										// topology, flag and Z-end checks are skipped.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
								if(!notSimilar){
									try{
										//networkTopology
										Object _this = null;
										Object _that = null;
										// As in group 2, both topologies must be present and
										// similar for this group to pass.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										// Flag check of group 4; unset on either side fails it.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: ZEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//ZEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										// Last check of group 4: both Z-end endpoints present and
										// similar.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 4 matched in full.
						if(!notSimilar)
	return true;
		// Group 5: the endpoint pair of group 4, checked Z end first, with the same flag and no
		// topology on either side.
		notSimilar = false;

								logger.debug("attribute name: ZEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//ZEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										// The Z-end endpoints must exist on both sides and be
										// similar; a one-sided endpoint fails the group before
										// anything else is read.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: AEndProtocolEndpoint");
						
							
								if(!notSimilar){
									try{
										//AEndProtocolEndpoint
										Object _this = null;
										Object _that = null;
										// A-end endpoints, checked only after the Z ends matched.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: unidirectional");
						
							
								if(!notSimilar){
									try{
										//unidirectional
										boolean _this = ((NetworkConnection) getOriginalObject()).hasUnidirectional();
										boolean _that = ((NetworkConnection) obj.getOriginalObject()).hasUnidirectional();
										// The same flag rule as in the earlier groups.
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
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						

							
								logger.debug("attribute name: networkTopology");
						
							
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

										// The absence test of group 3 again, here as the last
										// check of the group. Example: similar endpoints at both
										// ends, equal flags and no topology anywhere make group 5
										// pass.
										if(_this != null || _that != null)
											notSimilar = true;
										
									}
									catch(Exception e){
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						// Group 5 matched in full.
						if(!notSimilar)
	return true;
		// Group 6, the last: the managed system name alone decides.
		notSimilar = false;

								logger.debug("attribute name: managedSystemName");
						
							
								if(!notSimilar){
									try{
										//managedSystemName
										Object _this = null;
										Object _that = null;
										// Read only under the has-flag, so an unset name stays
										// null and fails the check below.
										if(((NetworkConnection) getOriginalObject()).hasManagedSystemName()){
											_this = ((NetworkConnection) getOriginalObject()).getManagedSystemName();
											logger.debug("left=" + _this);
										}
										if(((NetworkConnection) obj.getOriginalObject()).hasManagedSystemName()){
											_that = ((NetworkConnection) obj.getOriginalObject()).getManagedSystemName();
											logger.debug("right=" + _that);
										}

										// The names are compared with equals and both must be
										// present. Example: equal names on both sides return true
										// at the next check; a name against an unset name falls
										// through to the final false.
										if(_this != null && _that != null){
											if(!_this.equals(_that))
												notSimilar = true;
										}
										else
											notSimilar = true;
									}
									catch(Exception e){
										logger.error(e.toString(), e);
										notSimilar = true;
									}
									logger.debug("notSimilar=" + notSimilar);
								}
						
						// Group 6 matched: equal managed system names are enough on their own.
						if(!notSimilar)
	return true;
// None of the six groups matched in full.
return false;
	}


    /**
     * Adds an AEndNetworkInterface entry to results when the A-end interfaces differ. A value on
     * one side only is recorded without further work, while two missing values, or a pair that
     * CompareUtil.isSameObject accepts, add nothing. Any other pair is compared in depth by a
     * compare class picked for the two actual types, and if that finds no difference among shared
     * attributes, the type mismatch itself is examined case by case.
     */
    void compareAttribute_AEndNetworkInterface(NetworkConnectionCompare obj,
                       ObjectCompareResults results, boolean includeDynamic,
                       boolean includeDeep, TwoDimensionalMap refMap) {

        try {
            Object left = null;
            Object right = null;

            // The getter is read only when the has-flag is set, so an unset attribute and a set
            // null value both leave left as null and take the same branches below.
            if (((NetworkConnection) getOriginalObject()).hasAEndNetworkInterface()) {
                left = ((NetworkConnection) getOriginalObject()).getAEndNetworkInterface();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection) obj.getOriginalObject()).hasAEndNetworkInterface()) {
                right = ((NetworkConnection) obj.getOriginalObject()).getAEndNetworkInterface();
                logger.debug("right=" + right);
            }
                // Example: no interface on the left and interface R on the right records
                // AEndNetworkInterface -> ObjectCompareResults(null, R); nothing inside R is
                // compared.
                if(left == null && right != null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndNetworkInterface");
                    results.addNestedResults("AEndNetworkInterface",
                                     new ObjectCompareResults(null, right));
                } else if(left != null && right == null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndNetworkInterface");
                    // The opposite one-sided case: the left object is kept and null stands for the
                    // right.
                    results.addNestedResults("AEndNetworkInterface",
                                     new ObjectCompareResults(left, null));
                } else if((left != null || right != null) &&
                          !CompareUtil.isSameObject((ModelObject) left,
                                                    (ModelObject) right)) {

                    // Reaching here means both values are present and isSameObject says they are
                    // not the same object. The compare class is chosen by each side's model
                    // interface, not by its implementation class.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The base type is passed by name. The map returned pairs a case code key with
                    // a compare class name value; the debug text below names the codes: 1 same
                    // class type, 2 left is the super type, 3 right is the super type, 4 sibling
                    // types, 5 a null side, 6 an unsupported relation.
                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.NetworkInterface");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the key set is used. An empty map would make next()
                    // throw NoSuchElementException, which the catch at the end logs, leaving this
                    // attribute without an entry.
                    Integer compareCase = ((Integer) iter.next());
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Both sides get the same compare class so that compareObject compares the
                    // attributes the two types share. Each instance is created through the
                    // no-argument constructor and bound afterwards with setOriginalObject.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight =
                        (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                                 compareRight.toString());

                    logger.debug("****** calling compareObject for attribute AEndNetworkInterface");
                    // refMap is passed on, so a nested comparison that reaches a pair already in
                    // the map gets the early return of that pair's compareObject instead of
                    // comparing it again.
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // A non-empty nested result is recorded as is; the type checks below run only
                    // when all shared attributes matched.
                    if(!r.isEmpty()) {
                        results.addNestedResults("AEndNetworkInterface", r);
                    } else {
                        // diff turns true once a type-specific compare class reports a set
                        // attribute on the object of the more specific type. A type mismatch is
                        // recorded only then, as an "Object Class Type" entry with both type
                        // names, added to the otherwise empty r.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase) {
                            // Same class type and equal shared attributes: the values count as
                            // equal and nothing is recorded.
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Left is the super type, so the right object may carry attributes the
                            // left type lacks. The compare class for right's own type is asked
                            // first; if its hasNotNullAttr returns true, the type difference is
                            // recorded at once.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                // The class name comes from CompareUtil for right's actual type,
                                // and the new instance replaces the shared-type compareRight built
                                // above.
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    // if diff is still false, check each superclass of right that is assignable to left
                                    Class sClass = rightActualClass;
                                    // The walk climbs right's interface hierarchy toward the left
                                    // type. Example: right type C extends B, B extends A, left
                                    // type A. The first pass sees B, a subtype of A, and asks B's
                                    // compare class about right; if it finds nothing, the next
                                    // pass starts from B, finds A itself, logs the warning and
                                    // stops with nothing recorded.
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the left type looked up again by name; the loop
                                    // tests interface names against it and uses it for
                                    // isAssignableFrom.
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        // Each pass reads only the direct superinterfaces of
                                        // sClass, and sClass is reassigned inside the for loop, so
                                        // the next pass starts from the last interface visited in
                                        // this one.
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            // Reaching the left type means no intermediate type
                                            // showed a set attribute. The values are equal and
                                            // only the type names differ, which is logged as a
                                            // warning but not recorded.
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // An interface outside the left type's hierarchy is
                                                // skipped with continue and no check; when it is the
                                                // last interface of its level, ctd turns false and
                                                // the walk ends after the warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                // The compare class for this intermediate interface
                                                // is found by name and created by reflection, then
                                                // asked about the same right object.
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            // A difference ends both loops right after recording,
                                            // so at most one type entry is added in this case.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndNetworkInterface", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2: the left object has the more specific type, so the
                            // left object's compare classes are asked and the walk climbs from the
                            // left type toward the right one. The type names are still recorded in
                            // left, right order.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Here rootCls is the right type, the target of the walk.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                leftCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndNetworkInterface", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Sibling types share only a common super type, so each side's own
                            // compare class is asked in turn, the left first and the right only
                            // when the left shows no set attribute. Example: a left object with
                            // any set attribute records the type entry at once, and the right
                            // object is not checked.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // if no diff in common superclass attrs, check for diff in each subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndNetworkInterface", r);
                                } else {
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                      rightActualClass.getName()));
                                        results.addNestedResults("AEndNetworkInterface", r);
                                    } else {
                                        // Neither sibling shows a set attribute of its own type:
                                        // the mismatch is logged, not recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                       "with sibling object class type (left: " +
                                                       leftActualClass.getName() + "; right:" +
                                                       rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Null sides never reach this switch, because the branches above
                            // handle them; this code only logs.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // An unsupported type relation is logged with both type names and adds
                            // no entry.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                               leftActualClass.getName() + "; right:" +
                                               rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            // Any failure, for example ClassNotFoundException from Class.forName or a failed cast,
            // is logged and leaves this attribute without an entry; compareObject still goes on to
            // the next attribute.
            logger.error(e.toString(), e);
        }
    }

    /**
     * A-end protocol endpoint counterpart of the interface method above, recorded under
     * AEndProtocolEndpoint and resolved against the ProtocolEndpoint base type. The null branches,
     * the choice of compare class and the type cases work the same way.
     */
    void compareAttribute_AEndProtocolEndpoint(NetworkConnectionCompare obj,
                       ObjectCompareResults results, boolean includeDynamic,
                       boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            // The same has-flag guard as for the interfaces; an unset endpoint reads as null.
            if (((NetworkConnection) getOriginalObject()).hasAEndProtocolEndpoint()) {
                left = ((NetworkConnection) getOriginalObject()).getAEndProtocolEndpoint();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection) obj.getOriginalObject()).hasAEndProtocolEndpoint()) {
                right = ((NetworkConnection) obj.getOriginalObject()).getAEndProtocolEndpoint();
                logger.debug("right=" + right);
            }
                // Example: no left endpoint and endpoint P on the right records
                // AEndProtocolEndpoint -> (null, P); endpoint P on the left only records (P, null)
                // in the next branch.
                if(left == null && right != null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndProtocolEndpoint");
                    results.addNestedResults("AEndProtocolEndpoint",
                                     new ObjectCompareResults(null, right));
                } else if(left != null && right == null) {
                    logger.debug(
                        "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = " +
                        "AEndProtocolEndpoint");
                    results.addNestedResults("AEndProtocolEndpoint",
                                     new ObjectCompareResults(left, null));
                } else if((left != null || right != null) &&
                          !CompareUtil.isSameObject((ModelObject) left,
                                                    (ModelObject) right)) {

                    // Both endpoints are present and not the same object. Two endpoints whose
                    // types give case 1, which the code logs as the same class type, can only
                    // produce an entry through compareObject on their shared attributes.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo =
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                        "com.seldelor.platform.model.topology.net.ProtocolEndpoint");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // The case code drives the switch below and the class name picks the compare
                    // class for the shared attributes; both come from the first map entry only.
                    Integer compareCase = ((Integer) iter.next());
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // compareLeft and compareRight may be replaced by type-specific compare
                    // objects in the switch; the ones created here serve only the compareObject
                    // call.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight =
                        (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
                                 compareRight.toString());

                    logger.debug("****** calling compareObject for attribute AEndProtocolEndpoint");
                    // The nested compareObject receives the same includeDynamic, includeDeep and
                    // refMap as this comparison.
                    ObjectCompareResults r =
                        compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // An endpoint pair that differs in a shared attribute is recorded whole under
                    // AEndProtocolEndpoint, and the types are not examined.
                    if(!r.isEmpty()) {
                        results.addNestedResults("AEndProtocolEndpoint", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase) {
                            case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;
                            // Right is the more specific endpoint type; its own compare class
                            // decides first whether the type mismatch matters.
                            case 2:
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                rightCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    // if diff is still false, check each superclass of right that is assignable to left
                                    Class sClass = rightActualClass;
                                    // Walk for the endpoint case. For a right type two levels
                                    // below the left one, two compare classes are asked in all,
                                    // right's own type and the one in between, before the left
                                    // type is reached.
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                           logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                // isAssignableFrom keeps the walk inside the left
                                                // type's hierarchy; an interface of the right type
                                                // that does not extend the left one is passed over.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndProtocolEndpoint", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mirror of case 2 for endpoints: the left endpoint's own type is
                            // checked first, then its superinterfaces on the way up to the right
                            // type.
                            case 3:
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                // if no diff in superclass attrs, check for diff in subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is the right endpoint's type in this case.
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd) {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++) {
                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                               "with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            } else {
                                                sClass = supers[i];
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                       rootCls.getName());
                                                        ctd = false;
                                                    }
                                                    continue;
                                                }
                                                leftCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type",
                                                                  new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                              rightActualClass.getName()));
                                                results.addNestedResults("AEndProtocolEndpoint", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            // Both endpoint types are checked for set attributes of their own,
                            // left before right; the type entry is added once, by whichever side
                            // shows one first.
                            case 4:
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // if no diff in common superclass attrs, check for diff in each subclass attrs.
                                leftCompareClassName =
                                        CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff) {
                                    r.addNestedResults("Object Class Type",
                                                      new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                  rightActualClass.getName()));
                                    results.addNestedResults("AEndProtocolEndpoint", r);
                                } else {
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type",
                                                          new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                      rightActualClass.getName()));
                                        results.addNestedResults("AEndProtocolEndpoint", r);
                                    } else {
                                        // Both sibling endpoints lack set attributes of their own
                                        // types: warning only.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value " +
                                                       "with sibling object class type (left: " +
                                                       leftActualClass.getName() + "; right:" +
                                                       rightActualClass.getName() + ")");
                                    }
                                }
                                break;
                            // Logs only; null endpoints were handled before the switch.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Logs the two type names; no entry is added.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                               leftActualClass.getName() + "; right:" +
                                               rightActualClass.getName() + ")");
                                break;
                        }
                    }
                }
        } catch (Exception e) {
            // A failure is logged and leaves this attribute without an entry.
            logger.error(e.toString(), e);
        }
    }


  /**
   * Z-end counterpart of compareAttribute_AEndNetworkInterface, keyed ZEndNetworkInterface. In
   * cases 2, 3 and 4 a recorded difference leaves the switch at once with break instead of running
   * through else blocks; the entries recorded are the same.
   */
  void compareAttribute_ZEndNetworkInterface(NetworkConnectionCompare obj,
                                             ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // Reads the left side. An unset flag leaves left null, so "never set" and "set to null"
      // cannot be told apart in the result.
      if (((NetworkConnection) this.getOriginalObject()).hasZEndNetworkInterface()) {        
        left = ((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface();
        logger.debug("left=" + left);
      }
      
      if (((NetworkConnection) obj.getOriginalObject()).hasZEndNetworkInterface()) {        
        right = ((NetworkConnection) obj.getOriginalObject()).getZEndNetworkInterface();
        logger.debug("right=" + right);
      }
   
      // Example: left without a Z-end interface and right with interface R records
      // ZEndNetworkInterface -> (null, R).
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndNetworkInterface");
        results.addNestedResults("ZEndNetworkInterface", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndNetworkInterface");
        results.addNestedResults("ZEndNetworkInterface", new ObjectCompareResults(left, null));
      } else if ((left != null || right != null) &&
                 (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {

        // Different left and right objects should be compared.  Rather than just using Compare
        // for the general NetworkInterface class, first determine which Compare class should 
        // be used for this comparison (because attributes of subclasses should be compared too.

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

       // Resolved against the NetworkInterface base type, the same one the A-end method uses.
       Map<Integer, String> compareClassInfo  =
          CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // First key only. The class name is read back with that same key, so the case code and the
        // class name always belong to the same entry.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Both instances are of the same class; the switch below may replace one of them with a
        // compare object of a more specific type.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute ZEndNetworkInterface");
        // Recursive step: the nested compare class may itself call further compareAttribute
        // methods, all sharing refMap.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                               refMap);

        // Shared attributes differ: the nested result is recorded under ZEndNetworkInterface and
        // no type check is needed.
        if (!r.isEmpty()) {
            results.addNestedResults("ZEndNetworkInterface", r);
        } else {
            
            // no diff found among attributes of common classes.  Check for difference among 
            // attributes of the right and left classes.
         boolean diff = false;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         // compareCase is an Integer and is unboxed for the switch; a null key would throw
         // NullPointerException, which the catch at the end logs.
         switch (compareCase)  {
         
         case 1:
             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
             break;
        case 2:
            // check if right class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             // The compare class for right's own type, looked up from the type's name, checks the
             // right object.
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject)right);
             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
             // The type entry goes into r, which compareObject returned empty, and r is then
             // recorded; break leaves the switch, so the walk below is skipped.
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                     rightActualClass.getName()));
                 results.addNestedResults("ZEndNetworkInterface", r);
                 break;
             }
             // now navigate up the hierarchy for the rightActualClass to see if there are other subclass's 
             // attrs.
             Class sClass = rightActualClass; 
             logger.trace("sClass name: " + sClass.getName());
             // starting with sClass = rightActualClass, looping up with sClass to finding up till rootCls
             Class rootCls = Class.forName(leftActualClass.getName());
             boolean ctd = true;
             // Each pass scans the direct superinterfaces of sClass. sClass is reassigned as the
             // scan goes, so the next pass starts from the last interface visited. The loop ends
             // on reaching rootCls, when a difference is found, or when the last interface of a
             // level is not a subtype of rootCls.
             while (ctd) {
                 Class[] supers = sClass.getInterfaces();
                 for (int i=0; i<supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     // Name equality, not class identity, decides whether the walk has reached the
                     // left type.
                     if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: " + leftActualClass.getName() + "; right:" +
                                        rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                     } else {
                         sClass = supers[i];
                         // An interface that is not a subtype of the left type gets no check. On
                         // the last interface of a level ctd becomes false, which stops the while
                         // loop because the for loop is already at its end.
                         if (!rootCls.isAssignableFrom(sClass)) {
                             // rootCls is never a super class of sClass.
                             if (i == (supers.length - 1)) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                rootCls.getName());
                                 ctd = false;
                             }
                             // just continue looping up.
                         } else {
                             // check the attributes of this super class type
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                             // Each subtype interface on the way up gets its own compare class,
                             // all checking the same right object.
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
                         }
                         // diff can only be true here right after the check above; after a skipped
                         // interface it still holds false, since a true value would already have
                         // ended the loop.
                         if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                 rightActualClass.getName()));
                             results.addNestedResults("ZEndNetworkInterface", r);
                             ctd = false;
                             break;
                         }
                     } // end else
                 } // end for
             } // end while 

            break;
        // Mirror of case 2: the left object has the more specific type, and the walk climbs from
        // the left type toward the right one.
        case 3:
            // check if left class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            // The compare class for left's own type; a set attribute there records the type
            // mismatch and breaks out.
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            // now navigate up the hierarchy for the leftActualClass to see if there are other subclass's 
            // attrs.
            sClass = leftActualClass; 
            logger.trace("sClass name: " + sClass.getName());
            // starting with sClass = leftActualClass, looping up with sClass to finding up till rootCls
            rootCls = Class.forName(rightActualClass.getName());
            // ctd, like sClass and rootCls just above, is declared in case 2. The cases of a
            // switch share one block scope, so case 3 reuses these variables by assigning them
            // fresh values instead of declaring them again.
            ctd = true;
            while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                       "(left: " + leftActualClass.getName() + "; right:" +
                                       rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                    } else {
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                            // rootCls is never a super class of sClass.
                            if (i == (supers.length - 1)) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                               rootCls.getName());
                                ctd = false;
                            }
                            // just continue looping up.
                        } else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
                        }
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                rightActualClass.getName()));
                            results.addNestedResults("ZEndNetworkInterface", r);
                            ctd = false;
                            break;
                        }
                    } // end else
                } // end for
            } // end while 

            break;
        // Siblings: the left object's own compare class first, the right's second, each stopping
        // the switch with break once a type entry is recorded.
        case 4:
            // if either class has some other subclass attribute, diff is true.
             logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            // The right is checked only when the left showed no set attribute of its own.
            diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndNetworkInterface", r);
                break;
            }
            // Neither sibling showed a set attribute: only a warning.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
        case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         break;
         // Codes outside 1 to 6 fall through with nothing recorded.
         default:
         }  // end switch
        } // end if
      }
    } catch (Exception e) {
     // A failure is logged; this attribute then has no entry and compareObject moves on.
     logger.error(e.toString(), e);
    }
  }

  /**
   * Z-end protocol endpoint counterpart, keyed ZEndProtocolEndpoint and resolved against the
   * ProtocolEndpoint base type; its switch has the same break-based layout as the Z-end interface
   * method.
   */
  void compareAttribute_ZEndProtocolEndpoint(NetworkConnectionCompare obj,
                                             ObjectCompareResults results,
                                             boolean includeDynamic, boolean includeDeep,
                                             TwoDimensionalMap refMap) {
    try {
      Object left = null;
      Object right = null;
      
      // Left endpoint, read only when its flag is set; otherwise left stays null.
      if (((NetworkConnection) this.getOriginalObject()).hasZEndProtocolEndpoint()) {        
        left = ((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint();
        logger.debug("left=" + left);
      }
      
      if (((NetworkConnection) obj.getOriginalObject()).hasZEndProtocolEndpoint()) {        
        right = ((NetworkConnection) obj.getOriginalObject()).getZEndProtocolEndpoint();
        logger.debug("right=" + right);
      }
   
      // Example: endpoint P on the right only records ZEndProtocolEndpoint -> (null, P); no nested
      // comparison is made.
      if ((left == null) && (right != null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndProtocolEndpoint");
        results.addNestedResults("ZEndProtocolEndpoint", new ObjectCompareResults(null, right));
      } else if ((left != null) && (right == null)) {
        logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = ZEndProtocolEndpoint");
        results.addNestedResults("ZEndProtocolEndpoint", new ObjectCompareResults(left, null));
      } else if ((left != null || right != null) &&
                 (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {

        // Different left and right objects should be compared.  Rather than just using Compare
        // for the general ProtocolEndpoint class, first determine which Compare class should 
        // be used for this comparison (because attributes of subclasses should be compared too.

        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

       // The case code and compare class for the two endpoint types; only the first map entry is
       // used.
       Map<Integer, String> compareClassInfo  =
          CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.ProtocolEndpoint");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // An empty map makes next() throw NoSuchElementException, which the catch at the end logs.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

        // Both compare objects share the class named by the map; they are bound to the endpoints
        // after creation.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

        logger.debug("****** calling compareObject for attribute ZEndProtocolEndpoint");
        // Nested comparison of the two endpoints with the shared refMap.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep,
                                               refMap);

        // Shared-attribute differences are recorded directly under ZEndProtocolEndpoint.
        if (!r.isEmpty()) {
            results.addNestedResults("ZEndProtocolEndpoint", r);
        } else {
            
            // no diff found among attributes of common classes.  Check for difference among 
            // attributes of the right and left classes.
         boolean diff = false;
         String leftCompareClassName = null;
         String rightCompareClassName = null;
         // Runs only when the endpoints agree on every shared attribute.
         switch (compareCase)  {
         
         case 1:
             logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
             break;
        case 2:
            // check if right class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
             // Right's own endpoint type decides first; a set attribute there records the type
             // names and breaks out of the switch.
             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
             compareRight.setOriginalObject((ModelObject)right);
             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
             // r gains an "Object Class Type" entry with left and right type names before being
             // recorded.
             if (diff) {
                 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                     rightActualClass.getName()));
                 results.addNestedResults("ZEndProtocolEndpoint", r);
                 break;
             }
             // now navigate up the hierarchy for the rightActualClass to see if there are other subclass's 
             // attrs.
             Class sClass = rightActualClass; 
             logger.trace("sClass name: " + sClass.getName());
             // starting with sClass = rightActualClass, looping up with sClass to finding up till rootCls
             Class rootCls = Class.forName(leftActualClass.getName());
             boolean ctd = true;
             // Each pass scans the direct superinterfaces of sClass. The loop ends at rootCls, on
             // a diff, or when the last interface of a level lies outside rootCls's hierarchy.
             while (ctd) {
                 Class[] supers = sClass.getInterfaces();
                 for (int i=0; i<supers.length; i++) {
                     logger.trace("supers[" + i + "] name: " + supers[i].getName());
                     if (supers[i].getName().equals(rootCls.getName())) {
                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                        "(left: " + leftActualClass.getName() + "; right:" +
                                        rightActualClass.getName() + ")");
                         ctd = false;
                         break;
                     } else {
                         sClass = supers[i];
                         // Non-subtypes of the left type are passed over without a check; the last
                         // one of a level ends the walk after a warning.
                         if (!rootCls.isAssignableFrom(sClass)) {
                             // rootCls is never a super class of sClass.
                             if (i == (supers.length - 1)) {
                                 logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                rootCls.getName());
                                 ctd = false;
                             }
                             // just continue looping up.
                         } else {
                             // check the attributes of this super class type
                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                             // The intermediate interface's compare class checks the right
                             // endpoint.
                             compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject)right);
                             diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
                         }
                         if (diff) {
                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                 rightActualClass.getName()));
                             results.addNestedResults("ZEndProtocolEndpoint", r);
                             ctd = false;
                             break;
                         }
                     } // end else
                 } // end for
             } // end while 

            break;
        // Mirror of case 2 with the left endpoint as the more specific one.
        case 3:
            // check if left class has other subclass attribute.  if so, diff is true.
             logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // Left's own endpoint type is asked first.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            // now navigate up the hierarchy for the leftActualClass to see if there are other subclass's 
            // attrs.
            sClass = leftActualClass; 
            logger.trace("sClass name: " + sClass.getName());
            // starting with sClass = leftActualClass, looping up with sClass to finding up till rootCls
            rootCls = Class.forName(rightActualClass.getName());
            // ctd, sClass and rootCls are reused from case 2, as in the interface method.
            ctd = true;
            while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    // Walk reached the right type: the endpoints are equal apart from their type
                    // names, which only logs.
                    if (supers[i].getName().equals(rootCls.getName())) {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                       "(left: " + leftActualClass.getName() + "; right:" +
                                       rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                    } else {
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass)) {
                            // rootCls is never a super class of sClass.
                            if (i == (supers.length - 1)) {
                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                               rootCls.getName());
                                ctd = false;
                            }
                            // just continue looping up.
                        } else {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
                        }
                        if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                                rightActualClass.getName()));
                            results.addNestedResults("ZEndProtocolEndpoint", r);
                            ctd = false;
                            break;
                        }
                    } // end else
                } // end for
            } // end while 

            break;
        // Siblings: left first, right second; whichever shows a set attribute of its own type
        // first records the type entry.
        case 4:
            // if either class has some other subclass attribute, diff is true.
             logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            // The right endpoint's own compare class, checked only after the left found nothing.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic,  includeDeep);
            if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                    rightActualClass.getName()));
                results.addNestedResults("ZEndProtocolEndpoint", r);
                break;
            }
            // Neither sibling endpoint has a set attribute of its own type: warning only.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            break;
        case 5:
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
          break;
        case 6:
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
                           "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
         break;
         // Any other code ends the switch with nothing recorded.
         default:
         }  // end switch
        } // end if
      }
    } catch (Exception e) {
     // A failure is logged and this attribute then has no entry.
     logger.error(e.toString(), e);
    }
  }

	/**
	 * Compares the active flag. Example: left true and right unset records active -> (true, null);
	 * both set, true and false, records (true, false); both set to the same value records nothing.
	 */
	void compareAttribute_active(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasActive();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasActive();
			// Without either flag set, no getter is called and no entry is made.
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"active", new PrimitiveCompareResults(null, 
								Boolean.valueOf(((NetworkConnection)obj.getOriginalObject()).getActive())));
				} else if (left && !right) {
					results.addNestedResults(
							"active",
							new PrimitiveCompareResults(Boolean.valueOf(((NetworkConnection)this.getOriginalObject()).getActive()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getActive() != ((NetworkConnection)obj.getOriginalObject()).getActive()) {
					// Only this branch, where both sides are set and differ, writes the debug
					// line; the one-sided branches record without logging.
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = active");
					results.addNestedResults(
							"active",
							new PrimitiveCompareResults(
									Boolean.valueOf(((NetworkConnection)this.getOriginalObject()).getActive()),
									Boolean.valueOf(((NetworkConnection)obj.getOriginalObject()).getActive())));
				}
			}

		} catch (Exception e) {
			// A failure is logged and this attribute gets no entry.
			logger.error(e.toString(), e);
		}				
	}

	/**
	 * Compares firstSeen, wrapped with Long.valueOf for the results. Example: left 100 and right
	 * 250 records firstSeen -> (100, 250); left 100 with right unset records (100, null).
	 */
	void compareAttribute_firstSeen(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasFirstSeen();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasFirstSeen();
			// Three exclusive cases follow: right only, left only, and both set, where the raw
			// values are compared with !=.
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"firstSeen", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFirstSeen())));
				} else if (left && !right) {
					results.addNestedResults(
							"firstSeen",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFirstSeen()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getFirstSeen() != ((NetworkConnection)obj.getOriginalObject()).getFirstSeen()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = firstSeen");
					results.addNestedResults(
							"firstSeen",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFirstSeen()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFirstSeen())));
				}
			}

		} catch (Exception e) {
			// A failure is logged; firstSeen then has no entry.
			logger.error(e.toString(), e);
		}				
	}

	/**
	 * Compares the flows count the same way as firstSeen. Example: left 7 and right 7 records
	 * nothing; left unset and right 7 records flows -> (null, 7).
	 */
	void compareAttribute_flows(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasFlows();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasFlows();
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"flows", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFlows())));
				} else if (left && !right) {
					results.addNestedResults(
							"flows",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFlows()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getFlows() != ((NetworkConnection)obj.getOriginalObject()).getFlows()) {
					// Both counts set and unequal, for example 7 and 9, gives flows -> (7, 9).
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = flows");
					results.addNestedResults(
							"flows",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getFlows()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getFlows())));
				}
			}

		} catch (Exception e) {
			// A failure is logged; flows then has no entry.
			logger.error(e.toString(), e);
		}				
	}

	/**
	 * Adds a fromComputerSystem entry when the from-end computer systems differ, resolved against
	 * the ComputerSystem base type. Its cases 2 and 3 put the walk under if (!diff) and record in
	 * the else branch, and skipped interfaces fall through to the diff check instead of using
	 * continue; the entries recorded are the same as in the A-end method.
	 */
	void compareAttribute_fromComputerSystem(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			Object left = null;
			Object right = null;

            // has-flag guard as for the other references: unset means null here.
            if (((NetworkConnection)this.getOriginalObject()).hasFromComputerSystem()) {
                left = ((NetworkConnection)this.getOriginalObject()).getFromComputerSystem();
                logger.debug("left=" + left);
            }
            if (((NetworkConnection)obj.getOriginalObject()).hasFromComputerSystem()) {
                right = ((NetworkConnection)obj.getOriginalObject()).getFromComputerSystem();
                logger.debug("right=" + right);
            }

            // Example: from system S on the right only records fromComputerSystem -> (null, S).
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = fromComputerSystem");
                results.addNestedResults(
                                         "fromComputerSystem", new ObjectCompareResults(null, right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = fromComputerSystem");
                results.addNestedResults(
                                         "fromComputerSystem",
                                         new ObjectCompareResults(left, null));
            } else if (((left != null) || (right != null)) && 
                       (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {

                // Get the model interface type of each side.
                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
                    
                // The map key is the case code and the value the compare class name used for both
                // sides.
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo
                    (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
                
                // Only the first key-value combo is used.
                Set keys = compareClassInfo.keySet();
                Iterator iter = keys.iterator();
                // This first key drives the switch below; an empty map makes next() throw into the
                // catch at the end.
                Integer compareCase = (Integer)iter.next();
                String compareClassName = compareClassInfo.get(compareCase);
                logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // Compare objects are built empty through reflection and then bound with
                // setOriginalObject.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString() +"; rightGuid="+compareRight.toString());

                logger.debug("****** calling compareObject for attribute fromComputerSystem");

                // Nested comparison of the two systems, sharing refMap with this comparison.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                
                if (!r.isEmpty()) {
                    results.addNestedResults(
                                             "fromComputerSystem", r);

                // No attribute differences: check whether the class types differ in a way that matters.
                } else { 

                    boolean diff = false; 
                    String leftCompareClassName = null; 
                    String rightCompareClassName = null; 

                    // intValue() unboxes the case for the switch; a null case would throw
                    // NullPointerException here, which the outer catch logs.
                    switch(compareCase.intValue() ) {
                    case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                    // Right is the more specific type, so right's own compare class is asked
                    // first.
                    case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // We know right's obj interface is the lowest subclass type, so can just use that.
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        // The walk starts only when right's own compare class finds nothing;
                        // otherwise the else branch records the type entry at once.
                        if (!diff) {
                            // Walk up the interfaces of right towards the left class type.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());

                            boolean ctd = true;
                            while(ctd) {

                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                            
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    // Reaching the left type by name stops the walk with a warning
                                    // and no entry.
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd=false;
                                        break;
                                    }
                            
                                    // sClass moves to this interface before the subtype test, so
                                    // the next pass climbs from here even when the interface is
                                    // skipped.
                                    sClass = supers[i];

                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        // Not assignable to root level class type of left for some reason.
                                        if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                                                           rootCls.getName());
                                            ctd=false;
                                        }
                                     
                                    } else {
                                        // A subtype of the left type: its compare class checks the
                                        // right system.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    // Checked after every interface, skipped ones included; after
                                    // a skip diff is still false, since a true value would already
                                    // have ended the loop.
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults(
                                                                 "fromComputerSystem", r);
                                        ctd=false;
                                        break;
                                    }
                            
                                }

                            }

                        } else {
                            // Right's own type had a set attribute: the type names are added to r
                            // and r is recorded.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                        }
                        break;
                    // Mirror of case 2 with the left system as the more specific one.
                    case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                        // We know leftActualClass obj intf is the lowest subclass type, so can just use that.
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (!diff) {
                            // Walk up the interfaces of left towards the right class type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: "+sClass.getName());
                            // rootCls is the right type; the walk stops when it is reached.
                            Class rootCls = Class.forName(rightActualClass.getName());

                            boolean ctd = true;
                            while(ctd) {

                                Class[] supers = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                            
                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                    if (supers[i].getName().equals(rootCls.getName())) {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
                                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        ctd=false;
                                        break;
                                    }
                            
                                    sClass = supers[i];

                                    if (!rootCls.isAssignableFrom(sClass)) {
                                        // Not assignable to root level class type of right for some reason.
                                        if (i == (supers.length-1)) {
                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
                                                           rootCls.getName());
                                            ctd=false;
                                        }
                                     
                                    } else {
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    }

                                    if (diff) {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults(
                                                                 "fromComputerSystem", r);
                                        ctd=false;
                                        break;
                                    }
                            
                                }

                            }

                        } else {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                        }
                        break;
                    // Siblings: left's own compare class first, right's second; the first set
                    // attribute found records the type entry and leaves the switch.
                    case 4:
                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) { // Don't care what right contains at this point.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                            break;
                        } 
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) { // Don't care what left contains at this point.
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults(
                                                     "fromComputerSystem", r);
                            break;
                        }
                        // Neither sibling shows a set attribute: logged, not recorded.
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    // Logs only; a null side never reaches this switch.
                    case 5:
                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        break;
                    case 6:
                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                       leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        break;
                    // Any other code ends the switch with nothing recorded.
                    default:
                        break;
                    } // end switch
                }
            }

		} catch (Exception e) {
			// A failure is logged and fromComputerSystem then has no entry.
			logger.error(e.toString(), e);
		}				
	}

	/**
	 * Compares lastSeen like firstSeen. Example: left 500 and right 600 records lastSeen -> (500,
	 * 600); equal values record nothing.
	 */
	void compareAttribute_lastSeen(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		try {

			boolean left = ((NetworkConnection)this.getOriginalObject()).hasLastSeen();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasLastSeen();
			// Either flag set starts the comparison; with only one set, the other side is recorded
			// as null.
			if ( left || right ) {
				if (!left && right) {
					results.addNestedResults(
							"lastSeen", new PrimitiveCompareResults(null, 
								Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastSeen())));
				} else if (left && !right) {
					results.addNestedResults(
							"lastSeen",
							new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)this.getOriginalObject()).getLastSeen()), null));
				} else if (((NetworkConnection)this.getOriginalObject()).getLastSeen() != ((NetworkConnection)obj.getOriginalObject()).getLastSeen()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastSeen");
					results.addNestedResults(
							"lastSeen",
							new PrimitiveCompareResults(
									Long.valueOf(((NetworkConnection)this.getOriginalObject()).getLastSeen()),
									Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastSeen())));
				}
			}

		} catch (Exception e) {
			// A failure is logged; lastSeen then has no entry.
			logger.error(e.toString(), e);
		}				
	}

	/**
	 * Adds a networkTopology entry when the topologies differ, resolved against the
	 * NetworkTopology base type. The null handling is written as four explicit branches; the deep
	 * comparison and the type cases follow the A-end interface method, with a keepScanning flag
	 * driving the walk.
	 */
	void compareAttribute_networkTopology(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			// Both start null and are filled only when the matching has-flag is set.
			Object left = null, right = null;
			if(((NetworkConnection)getOriginalObject()).hasNetworkTopology())
			{
				left = ((NetworkConnection)getOriginalObject()).getNetworkTopology();
				logger.debug("left=" + left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasNetworkTopology())
			{
				right = ((NetworkConnection)obj.getOriginalObject()).getNetworkTopology();
				logger.debug("right=" + right);
			}
			// Example: topology T on the right only records networkTopology -> (null, T).
			if(left ==null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = networkTopology");
				results.addNestedResults("networkTopology",
								new ObjectCompareResults(null, right));
			}
			else if(left != null && right == null)
			{
				logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = networkTopology");
				results.addNestedResults("networkTopology",
								new ObjectCompareResults(left, null));
			}
			else if(left == null && right == null)
			{
				// neither side has a value: nothing to compare
			}
			else
			{
				// Both present: isSameObject decides whether any comparison is needed, and the
				// same object on both sides adds nothing.
				if(!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				{
					// The compare objects and nestedResults are declared up front so the switch
					// below can replace the compare objects with type-specific ones.
					ICompare compareLeft, compareRight;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					ObjectCompareResults nestedResults;
					int compareCase;
					Map<Integer, String> compareClassInfo;
					
					Class leftActualClass = 
						InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = 
						InterfaceIntrospector.getModelObjectInterface(right);
					
					compareClassInfo = 
						CompareUtil.getCompareClassInfo(
								leftActualClass, 
								rightActualClass,
								"com.seldelor.platform.model.topology.net.NetworkTopology");
               				Set   keys = compareClassInfo.keySet();
               				Iterator iter = keys.iterator();
               				// compareCase is unboxed to an int, and the class name is read back
               				// with a new Integer of the same value, which finds the same key
               				// because Integer.equals compares values.
               				compareCase = ((Integer)iter.next()).intValue();
       	       			String compareClassName = 
						(String)compareClassInfo.get(new Integer(compareCase));
					logger.debug("compareClassName=" + compareClassName 
							+ "; case=" + compareCase);
					
	               			// Class.forName needs the named compare class on the class path;
	               			// otherwise it throws and the catch at the end logs it.
	               			compareLeft = 
							(ICompare)(Class.forName(compareClassName)).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
	               			compareRight = 
							(ICompare)(Class.forName(compareClassName)).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
	
					logger.debug("leftGuid=" 
						+ compareLeft.toString() 
						+ "; rightGuid=" + compareRight.toString());
					
					logger.debug("****** calling compareObject for attribute networkTopology");
					// Nested comparison of the two topologies with the shared refMap.
					nestedResults = 
							compareLeft.compareObject(compareRight, 
								includeDynamic, includeDeep, refMap);
					
					// Differences in shared attributes are recorded under networkTopology without
					// looking at the types.
					if(!nestedResults.isEmpty())
					{
						results.addNestedResults("networkTopology",
										nestedResults);
					}
					else
					{
						// same values: check whether the differing class types carry extra attributes
						boolean diff=false;
						switch(compareCase)
						{
							// Same class type with equal shared attributes: nothing to add.
							case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
							
							// Left is the super type: right's own compare class is asked for a set
							// attribute first.
							case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//right
							rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							// A set attribute on the right records the type names inside
							// nestedResults, which is then added under networkTopology.
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
								
							// sClass and rootCls are declared inside this else block, so case 3
							// declares its own.
							Class sClass = null;
							sClass =  rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls =  Class.forName(leftActualClass.getName());
							
							// walk up the right side's interfaces towards the left (root) type
							boolean keepScanning = true;
							while(keepScanning)
							{

								// Direct superinterfaces of the current sClass; the for loop may
								// move sClass before the next pass.
								Class supers[] = sClass.getInterfaces();
								
								for(int i=0; i<supers.length; i++)
	    							{
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// The left type reached by name: warning, no entry, walk over.
									if(supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										keepScanning = false;
										break;
										
									}
									
									sClass = supers[i];
										
									// An interface outside the left type's hierarchy: the next one
									// is tried with continue, and after the last one the walk ends
									// with a warning and break.
									if(! rootCls.isAssignableFrom(sClass) )
									{
										if(i != supers.length-1)
										{
											continue;
										}
										else
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
											keepScanning = false;
											break;
										}
									}
									else
									{
										// A subtype of the left type: its compare class checks the
										// right topology.
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// A difference records the type entry and ends both loops
									// through keepScanning and break.
									if(diff)
									{
										nestedResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("networkTopology",
												nestedResults);
										keepScanning = false;
										break;
									}
										
								}
							}
							}
							break;
	
							// Mirror of case 2: the left topology has the more specific type, and
							// the walk climbs from it toward the right type.
							case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							//left
							leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
							
							Class sClass = null;
							sClass =  leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls is now the right type, the target of the walk.
							Class rootCls =  Class.forName(rightActualClass.getName());
							
							// walk up the left side's interfaces towards the right (root) type
							boolean keepScanning = true;
							while(keepScanning)
							{

								Class supers[] = sClass.getInterfaces();
								
								for(int i=0; i<supers.length; i++)
	    							{
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									
									if(supers[i].getName().equals(rootCls.getName()))
									{
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass.getName() + "; right:"
														+ rightActualClass.getName() + ")");
										keepScanning = false;
										break;
										
									}
									
									sClass = supers[i];
										
									if(! rootCls.isAssignableFrom(sClass) )
									{
										if(i != supers.length-1)
										{
											continue;
										}
										else
										{
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
														+ rootCls.getName());
											keepScanning = false;
											break;
										}
									}
									else
									{
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff)
									{
										nestedResults.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										results.addNestedResults("networkTopology",
												nestedResults);
										keepScanning = false;
										break;
									}
										
								}
							}
							}
							break;
							
							// Siblings: the left topology's own compare class first, then the
							// right's only if the left shows nothing.
							case 4:
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							//left
							leftCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
							//right
							rightCompareClassName = 
								CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							// Right is checked only after the left showed no set attribute of its
							// own.
							if(diff)
							{
								nestedResults.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("networkTopology",
												nestedResults);
							}
							else
							{
								// Neither sibling shows a set attribute: warning only.
								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							}
							}
							break;
	
							case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
							
							case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName() + "; right:"
												+ rightActualClass.getName() + ")");
							break;
						}	
					}
				}
			}
				
		}
		catch(Exception e)
		{
			// A failure is logged; networkTopology then has no entry.
			logger.error(e.toString(),e);
			
		}
	
	}

	/**
	 * Compares the octets count. Example: left 1500 and right 1500 records nothing; left 1500 and
	 * right 3000 records octets -> (1500, 3000); left unset and right 3000 records (null, 3000).
	 */
	void compareAttribute_octets(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasOctets();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOctets();
			if(left || right )
			{
				//one of them has attr, the other does not
				if(!left && right )
				{
					results.addNestedResults("octets",
									new PrimitiveCompareResults(null, 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getOctets())));
				}
				else if(left && !right )
				{
					results.addNestedResults("octets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getOctets()), null));
				}	
				else
				{

					// Both set: the raw values are compared with != and wrapped with Long.valueOf
					// only for the result.
					if(((NetworkConnection)getOriginalObject()).getOctets() != 
					   ((NetworkConnection)obj.getOriginalObject()).getOctets() )
					{
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = octets");
						results.addNestedResults("octets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getOctets()), 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getOctets())));
					}
					
				}
			}
				
		}
		catch(Exception e)
		{
			// A failure is logged; octets then has no entry.
			logger.error(e.toString(),e);
			
		}
	
	}

	/**
	 * Compares the packets count with the same pattern. Example: left 12 and right unset records
	 * packets -> (12, null).
	 */
	void compareAttribute_packets(
		NetworkConnectionCompare obj, 
		ObjectCompareResults results, 
		boolean includeDynamic, 
		boolean includeDeep, 
		TwoDimensionalMap refMap)
	{
		
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasPackets();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasPackets();
			if(left || right )
			{
				//one of them has attr, the other does not
				if(!left && right )
				{
					results.addNestedResults("packets",
									new PrimitiveCompareResults(null, 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getPackets())));
				}
				else if(left && !right )
				{
					results.addNestedResults("packets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getPackets()), null));
				}	
				else
				{

					// Example: 12 and 13 differ and record packets -> (12, 13); 12 and 12 record
					// nothing.
					if(((NetworkConnection)getOriginalObject()).getPackets() != 
					   ((NetworkConnection)obj.getOriginalObject()).getPackets() )
					{
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = packets");
						results.addNestedResults("packets",
									new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getPackets()), 
										Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getPackets())));
					}
					
				}
			}
				
		}
		catch(Exception e)
		{
			// A failure is logged; packets then has no entry.
			logger.error(e.toString(),e);
			
		}
	
	}


	/**
	 * Check if they have different toComputerSystem nested attr or it is NOT same value or object class type.
	 */
	void compareAttribute_toComputerSystem(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// Mirrors compareAttribute_fromComputerSystem for the to end, resolved against the
		// ComputerSystem base type, but skips non-subtype interfaces with continue like the A-end
		// method.
		try {
			Object left = null;
			Object right = null;

			// The to system is read only under its has-flag, so an unset one stays null.
			if (((NetworkConnection) this.getOriginalObject())
					.hasToComputerSystem()) {
				left = ((NetworkConnection) this.getOriginalObject())
						.getToComputerSystem();
				logger.debug("left=" + left);
			}
			if (((NetworkConnection) obj.getOriginalObject())
					.hasToComputerSystem()) {
				right = ((NetworkConnection) obj.getOriginalObject())
						.getToComputerSystem();
				logger.debug("right=" + right);
			}

			// If one of them is null that is diff
			if ((left == null) && (right != null)) {
				// Example: to system S on the right only records toComputerSystem -> (null, S).
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = toComputerSystem");
				results.addNestedResults("toComputerSystem",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = toComputerSystem");
				results.addNestedResults("toComputerSystem",
						new ObjectCompareResults(left, null));
			} else {
				// if (it is not same value) and (object class type) then

				if ((left != null) || (right != null)) {
					// Reached with both values present: the one-sided cases were handled above and
					// the enclosing check rules out two nulls.
					if (! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The compare class and case for the two computer-system types; only the
						// first map entry matters.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.sys.ComputerSystem");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next(); // 1st key
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						// Create Compare object
						ICompare compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

						logger
								.debug("****** calling compareObject for attribute toComputerSystem");
						// Nested comparison of the two systems with the shared refMap.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);

						// Shared-attribute differences are recorded directly and the types are not
						// examined.
						if (r.isEmpty() == false) {
							results.addNestedResults("toComputerSystem", r);
						} else {
							// check subclass obj attr
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// sClass is declared before the switch, so cases 2 and 3 share one
							// variable, while rootCls and ctd are declared inside each branch.
							Class sClass = null;
							switch (compareCase) {
							case 1:
								logger
										.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the super type: right's own compare class decides first.
							case 2:
								logger
										.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								// Right's own compare class, looked up by its type name.
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"toComputerSystem", r);
								} else {
									// Walk from the right type up toward the left type, asking
									// each intermediate subtype's compare class.
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										// The left type reached: warning only, nothing
	 										// recorded.
	 										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										// A non-subtype is skipped with continue; after the
	 										// last interface of a level ctd is false and the walk
	 										// ends.
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}
											
											// The intermediate interface's compare class checks
											// the right system.
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"toComputerSystem",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Mirror of case 2 with the left system as the more specific one.
							case 3:
								logger
										.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"toComputerSystem", r);
								} else {
									// Walk from the left type toward the right type.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}

	 										// The intermediate interface's compare class checks
	 										// the left system.
	 										leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"toComputerSystem",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								// check each subclass obj attr
								logger
										.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Left's own compare class first; the right is checked only if
								// this finds nothing.
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"toComputerSystem", r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);

									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults(
												"toComputerSystem", r);
									} else {
										// Neither sibling shows a set attribute: warning only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}
								}

								break;
							case 5:
								// should never reach here (the null case is handled above)
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// An unsupported type relation: logged with both names, no entry.
							case 6:
								logger
										.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}

						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged; toComputerSystem then has no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Check if they have different unidirectional.
	 */
	void compareAttribute_unidirectional(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		try {
			boolean left = false;
			boolean right = false;

			// Example: left set to true and right unset records unidirectional -> (true, null);
			// both set to false records nothing.
			left = ((NetworkConnection) this.getOriginalObject())
					.hasUnidirectional();
			right = ((NetworkConnection) obj.getOriginalObject())
					.hasUnidirectional();

			// If at least one of them is set
			if ((left == true) || (right == true)) {
				// If only one of them is set
				if ((left == false) && (right == true)) {
					results.addNestedResults("unidirectional",
							new PrimitiveCompareResults(null,
									((NetworkConnection) obj.getOriginalObject())
											.getUnidirectional()));
				} else if ((left == true) && (right == false)) {
					results
							.addNestedResults(
									"unidirectional",
									new PrimitiveCompareResults(
											((NetworkConnection) this
													.getOriginalObject())
													.getUnidirectional(), null));
				} else {
					// Both set
					if (((NetworkConnection) this.getOriginalObject())
							.getUnidirectional() != ((NetworkConnection) obj
							.getOriginalObject()).getUnidirectional()) {
						// Both set and different; the debug line marks this case only.
						logger
								.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = unidirectional");
						results
								.addNestedResults(
										"unidirectional",
										new PrimitiveCompareResults(
												((NetworkConnection) this
														.getOriginalObject())
														.getUnidirectional(),
												((NetworkConnection) obj
														.getOriginalObject())
														.getUnidirectional()));
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged; unidirectional then has no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Check if they have different orgEntity nested attr or it is NOT same value or object class type.
	 */
	void compareAttribute_orgEntity(NetworkConnectionCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		// Follows compareAttribute_toComputerSystem step for step for the organizational entity,
		// keyed orgEntity and resolved against the OrganizationalEntity base type.
		try {
			Object left = null;
			Object right = null;

			// Entity read only under its has-flag; otherwise left stays null.
			if (((NetworkConnection) this.getOriginalObject()).hasOrgEntity()) {
				left = ((NetworkConnection) this.getOriginalObject())
						.getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((NetworkConnection) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((NetworkConnection) obj.getOriginalObject())
						.getOrgEntity();
				logger.debug("right=" + right);
			}

			// If one of them is null that is diff
			if ((left == null) && (right != null)) {
				// Example: entity E on the right only records orgEntity -> (null, E).
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger
						.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",
						new ObjectCompareResults(left, null));
			} else {
				// if (it is not same value) and (object class type) then

				if ((left != null) || (right != null)) {
					// Both present and not the same object: the deep comparison follows.
					if (! CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(
								leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next(); // 1st key
						String compareClassName = (String) compareClassInfo
								.get(compareCase);
						logger.debug("compareClassName=" + compareClassName
								+ "; case=" + compareCase);

						// Create Compare object
						ICompare compareLeft = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						ICompare compareRight = (ICompare) Class.forName(
								compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);

						logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

						logger
								.debug("****** calling compareObject for attribute orgEntity");
						// The nested comparison shares refMap, so an entity pair already in the
						// map returns early there.
						ObjectCompareResults r = compareLeft.compareObject(
								compareRight, includeDynamic, includeDeep,
								refMap);

						// Shared-attribute differences go under orgEntity as they are.
						if (r.isEmpty() == false) {
							results.addNestedResults("orgEntity", r);
						} else {
							// check subclass obj attr
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							// sClass is shared by cases 2 and 3; each branch declares its own
							// rootCls and ctd.
							Class sClass = null;
							switch (compareCase) {
							case 1:
								logger
										.debug("COMPARE_SAME_CLASS_TYPE. break.");
								break;
							// Left is the super type: right's own compare class is asked first.
							case 2:
								logger
										.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								rightCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(rightActualClass
												.getName());
								compareRight = (ICompare) Class.forName(
										rightCompareClassName).newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// Walk from the right entity type toward the left one.
									sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										// Non-subtypes of the left type are skipped; the last
	 										// one of a level ends the walk after a warning.
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}
											
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareRight = (ICompare) Class
													.forName(
															rightCompareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							// Mirror of case 2 with the left entity as the more specific one.
							case 3:
								logger
										.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									// Walk from the left entity type toward the right one.
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());

									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) { 
										Class supers[] = sClass.getInterfaces();
										for (int i=0;i<supers.length;i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											
	 										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
														+ leftActualClass
																.getName()
														+ "; right:"
														+ rightActualClass
																.getName() + ")");
												ctd = false;
												break;
											}
	 										sClass = supers[i];
	 										if (!rootCls.isAssignableFrom(sClass)) {
	 											if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												}
	 											continue;
	 										}

	 										leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(supers[i]
															.getName());
											compareLeft = (ICompare) Class
													.forName(
															leftCompareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic, includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												results
														.addNestedResults(
																"orgEntity",
																r);
												ctd = false;
												break;
											}
										}
									}
								}
								break;
							case 4:
								// check each subclass obj attr
								logger
										.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								// Siblings: the left entity's own compare class first, then the
								// right's.
								leftCompareClassName = CompareUtil
										.getCompareClassNameGivenClass(leftActualClass
												.getName());
								compareLeft = (ICompare) Class.forName(
										leftCompareClassName).newInstance();
								compareLeft
										.setOriginalObject((ModelObject) left);
								diff = compareLeft.hasNotNullAttr(
										includeDynamic, includeDeep);
								if (diff) {
									r
											.addNestedResults(
													"Object Class Type",
													new PrimitiveCompareResults(
															leftActualClass
																	.getName(),
															rightActualClass
																	.getName()));
									results.addNestedResults(
											"orgEntity", r);
								} else {
									rightCompareClassName = CompareUtil
											.getCompareClassNameGivenClass(rightActualClass
													.getName());
									compareRight = (ICompare) Class.forName(
											rightCompareClassName).newInstance();
									compareRight
											.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(
											includeDynamic, includeDeep);

									if (diff) {
										r
												.addNestedResults(
														"Object Class Type",
														new PrimitiveCompareResults(
																leftActualClass
																		.getName(),
																rightActualClass
																		.getName()));
										results.addNestedResults(
												"orgEntity", r);
									} else {
										// Neither sibling shows a set attribute: warning only.
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
									}
								}

								break;
							case 5:
								// should never reach here (the null case is handled above)
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
							// Unsupported type relation: logged with both names.
							case 6:
								logger
										.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
												+ leftActualClass.getName()
												+ "; right:"
												+ rightActualClass.getName()
												+ ")");
								break;
							}

						}
					}
				}
			}
		} catch (Exception e) {
			// A failure is logged; orgEntity then has no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares oslcChangeRegistrationTime. Values are cast to Long for the results, and both-set
	 * values are compared with != on what the getters return. Example: left 10 and right unset
	 * records (10, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			// Neither flag set: no getter is called and no entry is made.
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}
				else if( left && !right )
				{
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcChangeRegistrationTime(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getOslcChangeRegistrationTime() != ( (NetworkConnection)obj.getOriginalObject() ).getOslcChangeRegistrationTime() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcChangeRegistrationTime(), (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) );
				}
			}
		}
		catch (Exception e)
		{
			// A failure is logged; the attribute then has no entry.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same pattern for oslcRegistrationTime. Example: left unset and right 42 records
	 * oslcRegistrationTime -> (null, 42).
	 */
	void compareAttribute_oslcRegistrationTime( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasOslcRegistrationTime();
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcRegistrationTime()));
				}
				else if( left && !right )
				{
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcRegistrationTime(), null));
				}
				else if( ( (NetworkConnection)getOriginalObject() ).getOslcRegistrationTime() != ( (NetworkConnection)obj.getOriginalObject() ).getOslcRegistrationTime() )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults((Long) ((NetworkConnection)getOriginalObject()).getOslcRegistrationTime(), (Long) ((NetworkConnection)obj.getOriginalObject()).getOslcRegistrationTime() ) );
				}
			}
		}
		catch (Exception e)
		{
			// A failure is logged; the attribute then has no entry.
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Compares the serviceInstances arrays as unordered collections. Entries that are the same
	 * object on both sides drop out, entries that are similar but not the same are compared in
	 * depth and reported as matches when they differ, and leftovers are reported as present on one
	 * side only. All outcomes go into one ArrayCompareResults, which is added under
	 * serviceInstances only when non-empty.
	 */
	void compareAttribute_serviceInstances( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		// Collects left-only, right-only and matched-pair results for the whole array.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try
		{
			// Reading has its own try, so a failure here leaves that array null and the code below
			// treats that side as empty.
			if( ((NetworkConnection)getOriginalObject()).hasServiceInstances() )
				leftArray = ((NetworkConnection)getOriginalObject()).getServiceInstances();

			if( ((NetworkConnection)obj.getOriginalObject()).hasServiceInstances() )
				rightArray = ((NetworkConnection)obj.getOriginalObject()).getServiceInstances();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);

		}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ( (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ) {
				// both sides empty: nothing to compare
			} else if ( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length > 0) ) {
				// Left empty or null: every right entry is reported right-only. The
				// ServiceInstanceCompare wrapper only passes the object on through
				// getOriginalObject.
				for( int ri = 0; ri < rightArray.length; ri++ )
				{
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ( (leftArray != null && leftArray.length > 0) && (rightArray == null || rightArray.length == 0) ) {
				// Right empty or null: every left entry is reported left-only.
				for( int li = 0; li < leftArray.length; li++ )
				{
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// Both non-empty. Example: left [a, b], right [b2, c], where b and b2 are the same
				// object and nothing else matches. Left index 1 (b) tries c, which is not similar,
				// then b2, which is the same, so both are removed. Left index 0 (a) then tries
				// only c, finds no match and is reported left-only. Finally c is reported
				// right-only.
				logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkConnectionCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Matched entries are removed from these lists, which is how the unmatched ones
				// are left over for reporting.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				Object left;
				Object right;
				Class leftActualClass;
				Class rightActualClass;
				Set keys;
				Iterator iter;

				// First check to see if same objects exist.
				for( int li = leftList.size() - 1; li >= 0; li-- )
				{
					// Scanning from the end means removing the current entry does not shift the
					// indices still to be visited. matchFound records whether this left entry
					// paired with any right entry.
					boolean matchFound = false;
					left = leftList.get( li );
					// The left type is computed once per left entry; the right type is computed
					// for each candidate.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for( int ri = rightList.size() - 1; ri >= 0; ri-- )
					{
						right = rightList.get( ri );
						// Same object on both sides: removed from both lists and no result is
						// recorded.
						if ( CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right) )
						{
							// shrink list.
							leftList.remove( left );
							rightList.remove( right );
							matchFound = true;
							break;
						}

						logger.trace("(serviceInstances" + "same object NOT found.");

						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// For a pair that is not the same object, a compare class is chosen for
						// the two types, as in the single-reference methods, before similarObject
						// is asked.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						keys = compareClassInfo.keySet();
						iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Built by reflection like the single-reference methods, and bound to the
						// two entries.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						// We know that same logical object is not found so let's figure out
						// if either of the objects is actually the actual class type.
						logger.debug("(serviceInstances " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						// similarObject of the chosen compare class decides whether these two
						// entries are the same service instance with changed values; only similar
						// pairs are compared attribute by attribute.
						if( compareLeft.similarObject( compareRight ) )
						{
							logger.debug("****** calling compareObject for attribute serviceInstances" );
							// Differences between similar entries are added as a match result, not
							// as left-only or right-only ones.
							ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
							if( !r.isEmpty() )
							{
								arrayCmp.addNestedResultsMatch( r );
							}
							else
							{
								// we need to check if the class of the object types are same or different
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// Type checks for similar entries with equal shared attributes,
								// with the same case codes as the single-reference methods; a type
								// difference adds r, with its "Object Class Type" entry, as a
								// match.
								switch (compareCase) {
									case 1:

										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Left is the super type: the right entry's own compare class
									// is asked first.
									case 2:

										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true) 
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											Class [] supers = null;

											// if further super class types exist, loop and see if any sub class has supplemental attributes

											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// The left type looked up by name as the target of the
											// walk.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														// Moves up before the subtype test; a non-subtype is
														// passed over by the if chain rather than by
														// continue.
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff == true)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Mirror of case 2 with the left entry as the more specific
									// one.
									case 3:

										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											Class [] supers = null;

											// if further super class types exist, loop and see if any sub class has supplemental attributes

											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											// Here the right type is the target of the walk.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd)
											{
												supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++)
												{
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}
													else
													{
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass))
														{
															if (i == supers.length - 1)
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														}
														else
														{
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff == true)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch( r );
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
									// Siblings: left entry's own compare class first, the right's
									// second.
									case 4:

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff == true)
										{
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch( r );
										}
										else
										{
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff == true)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch( r );
											}
											else
											{
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
										break;
									case 5:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									// Any other code ends the switch with nothing recorded.
									default:
								}
							}

							// if matching object exist, shrink list
							logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// Similar entries leave both lists whether or not they differed, so
							// neither is reported one-sided later.
							leftList.remove( left );
							logger.debug("removing right: " + right);
							rightList.remove( right );
							matchFound = true;
							// break ends the search for this left entry, so it pairs with at most
							// one right entry.
							break;
						}
					}
					// No right entry was the same or similar: the left entry is reported
					// left-only.
					if( !matchFound )
					{
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(serviceInstances) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// done compare matching array objects, now spit out unmatching entries
				for( int ri = rightList.size() - 1; ri >= 0; ri-- )
				{
					// Whatever stays in rightList matched no left entry and is reported
					// right-only.
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get( ri ));
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e)
		{
			// An exception stops the matching; results already gathered in arrayCmp are still
			// added below.
			logger.error(e.toString(), e);

		}

		// When every entry matched the same object, arrayCmp stays empty and no serviceInstances
		// key is added at all.
		if( !arrayCmp.isEmpty() )
		{
			results.addNestedResults( "serviceInstances", arrayCmp );
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime) );
	}

	/**
	 * Compares XA. Both-set values are compared by their String.valueOf text, so two values count
	 * as equal when their text forms match; the results keep the raw values.
	 */
	void compareAttribute_XA( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasXA();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasXA();
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NetworkConnection)obj.getOriginalObject()).getXA()));
				}
				else if( left && !right )
				{
					results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXA(), null));
				}
				else if( !String.valueOf(( (NetworkConnection)getOriginalObject() ).getXA()).equals(String.valueOf(( (NetworkConnection)obj.getOriginalObject() ).getXA())) )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = XA");
					results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXA(), ((NetworkConnection)obj.getOriginalObject()).getXA() ) );
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

	}

	/**
	 * Same text-based comparison for XD. Example: one side set and the other not records the set
	 * value against null.
	 */
	void compareAttribute_XD( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			boolean left = ((NetworkConnection)getOriginalObject()).hasXD();
			boolean right = ((NetworkConnection)obj.getOriginalObject()).hasXD();
			if( left || right )	
			{
				if( !left && right )
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NetworkConnection)obj.getOriginalObject()).getXD()));
				}
				else if( left && !right )
				{
					results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXD(), null));
				}
				else if( !String.valueOf(( (NetworkConnection)getOriginalObject() ).getXD()).equals(String.valueOf(( (NetworkConnection)obj.getOriginalObject() ).getXD())) )
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = XD");
					results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkConnection)getOriginalObject()).getXD(), ((NetworkConnection)obj.getOriginalObject()).getXD() ) );
				}
			}
		}
		catch (Exception e)
		{
			// A failure is logged; XD then has no entry.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares addressScope with equals. Example: left value L and right value R where L.equals(R)
	 * is false records addressScope -> (L, R).
	 */
	void compareAttribute_addressScope( NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		try
		{
			Object left = null;
			Object right = null;
			if(((NetworkConnection)getOriginalObject()).hasAddressScope())
			{
				left = ((NetworkConnection)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasAddressScope())
			{
				right = ((NetworkConnection)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}

			// A set has-flag with a null value counts as missing for that side.
			if( left != null || right != null )	
			{
				if( left==null )
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, (Object) right));
				}
				else if( right == null )
				{
					results.addNestedResults("addressScope", new PrimitiveCompareResults((Object) left, null));
				}
				else if( !left.equals(right))
				{
					logger.debug( "com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults((Object) left, (Object) right ) );
				}
			}
		}
		catch (Exception e)
		{
			// A failure is logged; addressScope then has no entry.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compares adminState, wrapping each value with Integer.valueOf for the result. Example: left
	 * 1 and right 2 records adminState -> (1, 2); left 1 and right unset records (1, null).
	 */
	void compareAttribute_adminState(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasAdminState();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasAdminState();
					
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("adminState",(new PrimitiveCompareResults(null,Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getAdminState()))));
				}
				else if(left && !right) {
					results.addNestedResults("adminState",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getAdminState()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getAdminState()!=((NetworkConnection)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = adminState");
					results.addNestedResults("adminState",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getAdminState()),Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getAdminState()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pattern as adminState for bidiFlag. Example: both set to the same value records
	 * nothing.
	 */
	void compareAttribute_bidiFlag(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasBidiFlag();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasBidiFlag();
					
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(null,Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getBidiFlag()))));
				}
				else if(left && !right) {
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getBidiFlag()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getBidiFlag()!=((NetworkConnection)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",(new PrimitiveCompareResults(Integer.valueOf(((NetworkConnection)getOriginalObject()).getBidiFlag()),Integer.valueOf(((NetworkConnection)obj.getOriginalObject()).getBidiFlag()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares bidiFormat with equals under has-flags; a set flag with a null value counts as
	 * absent.
	 */
	void compareAttribute_bidiFormat(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasBidiFormat()) {
				left=((NetworkConnection)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasBidiFormat()) {
				right=((NetworkConnection)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				// In this branch right is non-null, because the enclosing check rules out two
				// nulls.
				if(left==null&&right!=null) {
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares cmdbSource with equals under has-flags, like bidiFormat.
	 */
	void compareAttribute_cmdbSource(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasCmdbSource()) {
				left=((NetworkConnection)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasCmdbSource()) {
				right=((NetworkConnection)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares createdBy. Unlike most attributes here, the getters are called without a has-flag
	 * check, so whatever they return, null included, is compared.
	 */
	void compareAttribute_createdBy(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			left=((NetworkConnection)getOriginalObject()).getCreatedBy();
			logger.debug("left="+left);
			
			right=((NetworkConnection)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
			
			// Both null: no entry. Example: left value A and right null records createdBy -> (A,
			// null).
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = createdBy");
					results.addNestedResults("createdBy",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares description with equals under has-flags.
	 */
	void compareAttribute_description(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasDescription()) {
				left=((NetworkConnection)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasDescription()) {
				right=((NetworkConnection)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("description",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("description",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = description");
					results.addNestedResults("description",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyDomain with equals under has-flags.
	 */
	void compareAttribute_hierarchyDomain(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasHierarchyDomain()) {
				left=((NetworkConnection)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasHierarchyDomain()) {
				right=((NetworkConnection)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares hierarchyType with equals under has-flags.
	 */
	void compareAttribute_hierarchyType(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasHierarchyType()) {
				left=((NetworkConnection)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasHierarchyType()) {
				right=((NetworkConnection)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares label with equals under has-flags.
	 */
	void compareAttribute_label(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasLabel()) {
				left=((NetworkConnection)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasLabel()) {
				right=((NetworkConnection)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("label",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("label",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = label");
					results.addNestedResults("label",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag check.
	 */
	void compareAttribute_lastModifiedBy(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			left=((NetworkConnection)getOriginalObject()).getLastModifiedBy();
			logger.debug("left="+left);
			
			right=((NetworkConnection)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	void compareAttribute_lastModifiedTime(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
	}

	/**
	 * Compares lastStoredTime, wrapped with Long.valueOf. Example: left 5 and right 9 records
	 * lastStoredTime -> (5, 9).
	 */
	void compareAttribute_lastStoredTime(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			boolean left=((NetworkConnection)getOriginalObject()).hasLastStoredTime();
			boolean right=((NetworkConnection)obj.getOriginalObject()).hasLastStoredTime();
					
			if(left || right) {
				
				if(!left && right) {
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(null,Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()))));
				}
				else if(left && !right) {
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getLastStoredTime()),null)));
				}
				else if(((NetworkConnection)getOriginalObject()).getLastStoredTime()!=((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",(new PrimitiveCompareResults(Long.valueOf(((NetworkConnection)getOriginalObject()).getLastStoredTime()),Long.valueOf(((NetworkConnection)obj.getOriginalObject()).getLastStoredTime()))));
				}
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares locationTag with equals under has-flags.
	 */
	void compareAttribute_locationTag(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasLocationTag()) {
				left=((NetworkConnection)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasLocationTag()) {
				right=((NetworkConnection)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = locationTag");
					results.addNestedResults("locationTag",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares sourceToken with equals under has-flags.
	 */
	void compareAttribute_sourceToken(NetworkConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean compareDeep, TwoDimensionalMap refMap)
	{
		try {
			Object left=null;
			Object right=null;
			
			if(((NetworkConnection)getOriginalObject()).hasSourceToken()) {
				left=((NetworkConnection)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((NetworkConnection)obj.getOriginalObject()).hasSourceToken()) {
				right=((NetworkConnection)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			
			if(left!=null||right!=null) {
			
				if(left==null&&right!=null) {
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(null,right)));
				}
				else if(left!=null&&right==null) {
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(left,null)));
				}
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.NetworkConnectionCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",(new PrimitiveCompareResults(left,right)));
				}
			
			}
				
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Starts a fresh comparison with a new TwoDimensionalMap; nested comparisons share that one
     * map through the four-argument overload.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean compareDeep)
    {
    	return compareObject(o, includeDynamic, compareDeep, new TwoDimensionalMap());
    }


  /**
   * Compares this connection with o and returns every difference found. The pair is registered in
   * refMap before any attribute is compared, so nested comparisons that lead back to the same pair
   * get the early return below instead of recursing without end.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    
    // Both sides are read once for logging and for the type names.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // The type names only feed the debug line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // Reading the guids can fail; the failure is logged and the comparison goes on.
    try {
      logger.debug("***" + "*** compareObject called for this object " + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // search hash map for this and o, if found return ObjectCompareResults
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // The early result holds only the two objects, with nothing added, so a revisited pair
      // reports no differences of its own.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // getAllAttributes() is called on both objects for its effect only; the returned values are
    // not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // create new ObjectCompareResults object via constructor with all locals
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(),
        o.getOriginalObject());
    // add entry into hashmap
    refMap.put(this, o, results);
    
    // The cast happens after registration, so even a right side of another compare class stays
    // recorded in refMap.
    NetworkConnectionCompare obj = null;
    try {
      obj = (NetworkConnectionCompare) o;
    } catch (Exception ex) {
      // A right side of another compare class yields the bare result with no attribute compared.
      return results;
    }
    
    // The attribute methods catch their own exceptions, so a failure in one attribute leaves only
    // that entry out and the remaining calls still run.
    compareAttribute_AEndNetworkInterface(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_AEndProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ZEndNetworkInterface(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_ZEndProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_active(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_firstSeen(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_flows(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fromComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastSeen(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_networkTopology(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_octets(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_packets(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_toComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_unidirectional(obj, results, includeDynamic, includeDeep, refMap);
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
    
    // results already sits in refMap, so callers that reach this pair again receive a fresh result
    // rather than this one.
    return results;
  }
  
  /**
   * This method checks whether any of the attributes of the original object are set and not null.
   * 
   * @param includeDynamic
   * @param includeDeep
   * @return boolean - indicating whether non-null attribute exists
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    
    // Stays false unless a check below returns early.
    boolean foundNotNullAttr = false;
    
    // as soon as not-null attribute found, return true
    // if no not-null attribute found, return false
    
    this.getOriginalObject();
    // Trace output only; the checks below read the original object again each time.
    logger.trace("hasNotNullAttr() - this original object: " + (NetworkConnection) this.getOriginalObject());
    
    try {
      // For reference attributes a set flag is not enough: the value must also be non-null.
      // Example: an A-end interface whose flag is set but whose getter returns null moves the scan
      // on to the next attribute.
      if (((NetworkConnection) this.getOriginalObject()).hasAEndNetworkInterface()) {
        logger.trace("AEndNetworkInterface=" + ((NetworkConnection) this.getOriginalObject()).getAEndNetworkInterface());
        if (((NetworkConnection) this.getOriginalObject()).getAEndNetworkInterface() != null) {
          foundNotNullAttr = true;
          logger.trace("AEndNetworkInterface is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAEndProtocolEndpoint()) {
        logger.trace(
            "AEndProtocolEndpoint=" + ((NetworkConnection) this.getOriginalObject()).getAEndProtocolEndpoint());
        if (((NetworkConnection) this.getOriginalObject()).getAEndProtocolEndpoint() != null) {
          foundNotNullAttr = true;
          
          logger.trace("AEndProtocolEndpoint is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasZEndNetworkInterface()) {
        logger.trace("ZEndNetworkInterface=" + ((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface());
        if (((NetworkConnection) this.getOriginalObject()).getZEndNetworkInterface() != null) {
          foundNotNullAttr = true;
          logger.trace("ZEndNetworkInterface is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasZEndProtocolEndpoint()) {
        logger.trace(
            "ZEndProtocolEndpoint=" + ((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint());
        if (((NetworkConnection) this.getOriginalObject()).getZEndProtocolEndpoint() != null) {
          foundNotNullAttr = true;
          logger.trace("ZEndProtocolEndpoint is not null");
          return foundNotNullAttr;
        }
      }
      // Scalar attributes count as soon as their flag is set, whatever the value, so active set to
      // false still returns true.
      if (((NetworkConnection) this.getOriginalObject()).hasActive()) {
        logger.trace("active=" + ((NetworkConnection) this.getOriginalObject()).getActive());
        foundNotNullAttr = true;
        logger.trace("active is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFirstSeen()) {
        logger.trace("firstSeen=" + ((NetworkConnection) this.getOriginalObject()).getFirstSeen());
        foundNotNullAttr = true;
        logger.trace("firstSeen is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFlows()) {
        logger.trace("flows=" + ((NetworkConnection) this.getOriginalObject()).getFlows());
        foundNotNullAttr = true;
        logger.trace("flows is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasFromComputerSystem()) {
        logger.trace("fromComputerSystem=" + ((NetworkConnection) this.getOriginalObject()).getFromComputerSystem());
        if (((NetworkConnection) this.getOriginalObject()).getFromComputerSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("fromComputerSystem is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLastSeen()) {
        logger.trace("lastSeen=" + ((NetworkConnection) this.getOriginalObject()).getLastSeen());
        foundNotNullAttr = true;
        logger.trace("lastSeen is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasNetworkTopology()) {
        logger.trace("networkTopology=" + ((NetworkConnection) this.getOriginalObject()).getNetworkTopology());
        if (((NetworkConnection) this.getOriginalObject()).getNetworkTopology() != null) {
          foundNotNullAttr = true;
          logger.trace("networkTopology is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOctets()) {
        logger.trace("octets=" + ((NetworkConnection) this.getOriginalObject()).getOctets());
        foundNotNullAttr = true;
        logger.trace("octets is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasPackets()) {
        logger.trace("packets=" + ((NetworkConnection) this.getOriginalObject()).getPackets());
        foundNotNullAttr = true;
        logger.trace("packets is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasToComputerSystem()) {
        logger.trace("toComputerSystem=" + ((NetworkConnection) this.getOriginalObject()).getToComputerSystem());
        if (((NetworkConnection) this.getOriginalObject()).getToComputerSystem() != null) {
          foundNotNullAttr = true;
          logger.trace("toComputerSystem is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasUnidirectional()) {
        logger.trace("unidirectional=" + ((NetworkConnection) this.getOriginalObject()).getUnidirectional());
        foundNotNullAttr = true;
        logger.trace("unidirectional is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + ((NetworkConnection) this.getOriginalObject()).getOrgEntity());
        if (((NetworkConnection) this.getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((NetworkConnection) this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime="
            + ((NetworkConnection) this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((NetworkConnection) this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      // serviceInstances counts only as a non-null array with at least one entry.
      if (((NetworkConnection) this.getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((NetworkConnection) this.getOriginalObject()).getServiceInstances());
        if (((NetworkConnection) this.getOriginalObject()).getServiceInstances() != null) {
          logger.trace("serviceInstances array length="
              + ((NetworkConnection) this.getOriginalObject()).getServiceInstances().length);
        }
        // An empty array behind a set flag does not count.
        if (((NetworkConnection) this.getOriginalObject()).getServiceInstances() != null && 
            ((NetworkConnection) this.getOriginalObject()).getServiceInstances().length != 0 ) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((NetworkConnection) this.getOriginalObject()).getXA());
        if(((NetworkConnection) this.getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((NetworkConnection) this.getOriginalObject()).getXD());
        if(((NetworkConnection) this.getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((NetworkConnection) this.getOriginalObject()).getAddressScope());
        if(((NetworkConnection) this.getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((NetworkConnection) this.getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((NetworkConnection) this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((NetworkConnection) this.getOriginalObject()).getBidiFormat());
        if(((NetworkConnection) this.getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((NetworkConnection) this.getOriginalObject()).getCmdbSource());
        if(((NetworkConnection) this.getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag check: the getter is called directly and any non-null value
      // counts.
      logger.trace("createdBy=" + ((NetworkConnection) this.getOriginalObject()).getCreatedBy());
      if(((NetworkConnection) this.getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((NetworkConnection) this.getOriginalObject()).getDescription());
        if(((NetworkConnection) this.getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((NetworkConnection) this.getOriginalObject()).getHierarchyDomain());
        if(((NetworkConnection) this.getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((NetworkConnection) this.getOriginalObject()).getHierarchyType());
        if(((NetworkConnection) this.getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((NetworkConnection) this.getOriginalObject()).getLabel());
        if(((NetworkConnection) this.getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // Like createdBy, lastModifiedBy is read without a flag.
      logger.trace("lastModifiedBy=" + ((NetworkConnection) this.getOriginalObject()).getLastModifiedBy());
      if(((NetworkConnection) this.getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((NetworkConnection) this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((NetworkConnection) this.getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((NetworkConnection) this.getOriginalObject()).getLocationTag());
        if(((NetworkConnection) this.getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((NetworkConnection) this.getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((NetworkConnection) this.getOriginalObject()).getSourceToken());
        if(((NetworkConnection) this.getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
           
    } catch (Exception e) {
      // An exception from a getter stops the scan, and the value found so far is returned.
      logger.error(e.toString(), e);
    }
    
    // Reached when no attribute in the list was found set.
    return foundNotNullAttr;
  }
}
