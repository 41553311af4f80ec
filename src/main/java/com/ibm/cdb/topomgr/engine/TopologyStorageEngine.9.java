package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.generic.GenericElement;
import com.seldelor.platform.model.topology.net.vip.VipFunctionImpl;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystemImpl;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.ServerID;
import com.seldelor.platform.util.extension.iterable.EntryMap;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.NullValue;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import javax.jdo.PersistenceManager;

public class TopologyStorageEngine implements TopoEngine
{
	// -- class ------------------------------------------------------------------
	
	private static Logger log_ = LogFactory.getLogger(TopologyStorageEngine.class);
	
	private static final String[] READ_PERMISSION = { "Read" };
	private static final TopomgrProps props = TopologyManagerFactory.getProps();
	
	// -- instance ---------------------------------------------------------------
	
	private long version_;
	private long token_;
	
	private ServerID serverId;
	
	// session context related members
	private SessionContext sessionCtx_;
	private com.seldelor.securitymgr.client.SecurityManager securityMgr_;
	
	public TopologyManagerEngine engine;
	
	/**
	* Takes a topology object and returns the attributes whose values can be returned
	* in a proxy.
	*/
	Map getProxyAttributes(BaseJdo jdo, PersistenceManager pm, EntryMap<Object,Proxies> wrapped, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan)
		{
		Map m = new HashMap();
		
		try {
			m.put("clsName",jdo.getClassName());
			m.put("objectType",InterfaceIntrospector.getCollationSubtype((ModelObject)jdo));
			m.put("guid",jdo.getGuid());
			m.put("deleted",jdo.getDeleted());
			
			if(jdo.hasLabel())
				m.put("label",jdo.getLabel());
			else
				m.put("label",NullValue.NULLVALUE);
			
			if(jdo.hasLocationTag())
				m.put("locationTag", jdo.getLocationTag());
			else
				m.put("locationTag", NullValue.NULLVALUE);
			
			} catch (AttributeNotSetException ex) {
				log_.error("Unexpected error",ex);
				}
		
		if(jdo instanceof ComputerSystem) {
			try {
				ComputerSystem cs = (ComputerSystem)jdo;
				
				if(cs.hasType())
					m.put("type", cs.getType());
				else
					m.put("type", NullValue.NULLVALUE);
				 
				if(cs.hasVirtual())
					m.put("virtual",cs.getVirtual());
				else
					m.put("virtual",NullValue.NULLVALUE);
				
				BaseJdo.Fetch fetch = jdo.fetch(plan, COMPUTER_SYSTEM);
				
				if(cs.hasHostSystem()) {
					Object hostSystem = cs.getHostSystem();
					// A computer system that names itself as its host is not wrapped, which avoids
					// a self-reference.
					if(hostSystem != cs)
						wrap(hostSystem, pm, "hostSystem", m, fetch, wrapped);
				} else
					m.put("hostSystem", NullValue.NULLVALUE);
					
				if(cs.hasFunctions())
					wrap(cs.getFunctions(), pm, "functions", m, fetch, wrapped);
				else 
					m.put("functions",NullValue.NULLVALUE);
					
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		if(jdo instanceof Function) {
			try {
				Function fn = (Function)jdo;
				if(fn.hasName())
					m.put("name", fn.getName());
				else
					m.put("name", NullValue.NULLVALUE);
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		if(jdo instanceof GenericElement) {
			try {
				GenericElement ge = (GenericElement)jdo;
				if(ge.hasGenericType())
					m.put("genericType", ge.getGenericType());
				} catch (AttributeNotSetException ex) {
					log_.error("Unexpected error",ex);
					}
			}
		
		return m;
		}
	
	/**
	 * Reference attributes of ComputerSystem that are resolved through the fetch plan rather than
	 * copied as plain values.
	 */
	private static Collection COMPUTER_SYSTEM = new HashSet();
	static {
		COMPUTER_SYSTEM.add("hostSystem");
		COMPUTER_SYSTEM.add("OSRunning");
		COMPUTER_SYSTEM.add("functions");
		}

	private static Collection APP_SERVER = Collections.singleton("modules");
	public static final Collection<String> SERVERs = Collections.singleton("servers");
	
	/**
	 * Builds a proxy map from a cached proxy. Each boolean flag marks an attribute that is
	 * expected but not seen yet. Any flag still set after the loop gets NullValue.NULLVALUE, so
	 * the map has the same keys as the JDO-based overload.
	 */
	static Map getProxyAttributes(Object jdo) 
		{
		Map m = new HashMap();
		
		boolean label = true;
		boolean locationTag = true;
		boolean type = jdo instanceof ComputerSystem;
		boolean virtual = type;
		boolean hostSystem = type;
		boolean OSRunning = type;
		boolean functions = type;
		boolean modules = false;
		boolean servers = false;
		boolean name = false;
		
		if(!type) {
			modules = jdo instanceof AppServer;
			
			if(!modules) {
				servers = jdo instanceof AppServerCluster;
				
				if(!servers)
					name = jdo instanceof Function;
				}
			}
		
		for(Map.Entry entry : ((ILocal)jdo).getAllAttributesInCache().entrySet()) {
			Object value = entry.getValue();
			Object key = entry.getKey();
			
			if(hostSystem && "hostSystem".equals(key)) {
				m.put("hostSystem", value);
				hostSystem = false;
			} else if(OSRunning && "OSRunning".equals(key)) {
				m.put("OSRunning", value);
				OSRunning = false;
			} else if(functions && "functions".equals(key)) {
				m.put("functions", value);
				functions = false;
			} else if(modules && "modules".equals(key)) {
				m.put("modules",value);
				modules = false;
			} else if(servers && "servers".equals(key)) {
				m.put("servers",value);
				servers = false;
			} else if(value instanceof Object[] || value instanceof Proxy)
				continue;
			else {
				m.put(key, value);
				
				if(locationTag && "locationTag".equals(key))
					locationTag = false;
				else if(label && "label".equals(key))
					label = false;
				else if(type && "type".equals(key))
					type = false;
				else if(virtual && "virtual".equals(key))
					virtual = false;
				else if(name&& "name".equals(key))
					name = false;
				}
			
			}
		
		if(locationTag)
			m.put("locationTag",NullValue.NULLVALUE);
		if(label)
			m.put("label",NullValue.NULLVALUE);
		if(type)
			m.put("type",NullValue.NULLVALUE);
		if(virtual)
			m.put("virtual",NullValue.NULLVALUE);
		if(hostSystem)
			m.put("hostSystem",NullValue.NULLVALUE);
		if(OSRunning)
			m.put("OSRunning",NullValue.NULLVALUE);
		if(functions)
			m.put("functions",NullValue.NULLVALUE);
		if(modules)
			m.put("modules",NullValue.NULLVALUE);
		if(servers)
			m.put("servers",NullValue.NULLVALUE);
		if(name)
			m.put("name",NullValue.NULLVALUE);
				
		return m;
		}

	/**
	 * Access to the persistence manager is serialized by locking on it for the whole lookup.
	 */
	public final Object getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs, EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
		{
		PersistenceManager pm = getPM();
		
		synchronized(pm) {
			return getObjectByGuid(guid,permissions,depth,attribs,pm,wrapped);
			}
		}
	
	// Checks if the user has permission to get the Topology Object and then returns the Object
	Object getObjectByGuid(Guid guid, String[] permissions, int depth, Collection<String> attribs, PersistenceManager pm, EntryMap<Object,Proxies> wrapped) throws ObjectNotExistsException, AuthorizationException, RemoteException
		{
		try {
			String[] ac = null;
			
			// With data-level security on, the lookup is limited to the caller's access
			// collections, and the permissions default to Read. With it off, ac stays null.
			if(props.getDataLevelSecurityEnabled()) {
		        if (permissions == null) {
		            permissions = READ_PERMISSION;
		        }
		        
		        log_.debug("getObject - Accession Collections are : ");
		        List<String> acGuids = securityMgr_.getAccessCollections(sessionCtx_, permissions);
		        
		        dumpAccessCollections(acGuids);
		        
		        ac = acGuids.toArray(new String[acGuids.size()]);
				}
				
	        return getObjectByGuid(guid,depth,attribs,pm,ac,wrapped,permissions);
			} catch (SessionTimeoutException ex) {							
				throw new AuthorizationException(TopomgrLocalizedMessages.getString("TopologyStorageEngine.E.28"));
				}
		}
	
	public long getVersion() { return version_; }
	public SessionContext getSessionContext() { return sessionCtx_; }
	
	public long getTransactionId()
		{
		// In auto-commit mode there is no transaction, so 0 is returned.
		return engine.autoCommit_ ? 0 : token_;
		}
	
	public ServerID getServerId()
		{
		return serverId;
		}

	// Recalculates the boot time of the object's operating system, allowing for a sysUpTime rollover
	private void checkRollover(ModelObject obj) throws AttributeNotSetException 
	{

		String contextIp = null;
		OperatingSystem operatingSystem = null;
		ResultSet rs=null;
		Connection conn = null;
		PreparedStatement preparedstatement=null;
		boolean failed=false;
		long lastStoredSysUpTime=0L;
		long lastDiscoveryTime=0L;
		long calculatedBootTime=0L;
		long systemUpTime1=0L;
		

		log_.debug("Handling snmpmib2agent object");
		OperatingSystem[] os;
		if (obj instanceof VipFunctionImpl) {

			os = ((VipFunctionImpl) obj).getParent().getOSInstalled();
		} else {
			os = ((UnitaryComputerSystemImpl) obj).getOSInstalled();

		}
		// The first non-null operating system is used for the rollover test, but os[0] is the one
		// that receives the results. This assumes the array is not empty and that its first entry
		// is not null.
		for (OperatingSystem opsys : os) {
			if (opsys != null) {
				operatingSystem = opsys;
				break;
			}
		}

		// A zero or absent last discovered time leads to the else branch. That branch uses the
		// current UTC clock and a SystemUpTime1 of 0, so no rollover detection is done.
		if (operatingSystem.hasLastDiscoveredTime() && operatingSystem.getLastDiscoveredTime()!=0) {
			log_.debug("Value of sysUptime is not stored using SnmpEngineTime...thus checking for rollover");

			if (obj.hasContextIp()) {
				contextIp = obj.getContextIp();
			}
			final long currentSysUptime=operatingSystem.getSystemUpTime();
			final long currentDiscoveryTime= operatingSystem.getLastDiscoveredTime();

			log_.debug("ContextIP: " + contextIp + " currentSysUptime: " + currentSysUptime + " currentDiscoveryTime: "
					+ currentDiscoveryTime);

			// Rows are matched by context IP. If several rows match, the last one read wins.
			String SYSUPTIME_SNMPMIB2_QUERY = "select SYSTEMUPTIME1_X, SYSTEMUPTIME_X, LASTDISCOVEREDTIME_X from OPSYS where CONTEXTIP_X = ?";
			try {
				
				conn = JdbcConnectionFactory.getConnection();
				if (conn != null) {
					preparedstatement = conn.prepareStatement(SYSUPTIME_SNMPMIB2_QUERY);
					preparedstatement.setString(1, contextIp);
					log_.debug("Query Executed: " + preparedstatement.toString());
					rs = preparedstatement.executeQuery();
					if (rs == null) {
						systemUpTime1=0L;
						calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
								currentDiscoveryTime);
					}
					while (rs.next()) {
						systemUpTime1=rs.getLong("SYSTEMUPTIME1_X");
						lastStoredSysUpTime = rs.getLong("SYSTEMUPTIME_X");
						lastDiscoveryTime = rs.getLong("LASTDISCOVEREDTIME_X");
						log_.debug("Value of sysUpTime last stored " + Long.toString(lastStoredSysUpTime)
								+ "Last Discovered time: " + Long.toString(lastDiscoveryTime));
					}
					// A row whose stored discovery time equals the current one has already been
					// handled, so the method returns without changing the operating system. If the
					// query returns no rows, lastDiscoveryTime stays 0 and the code takes the
					// rollover or reboot path against a stored uptime of 0.
					if(lastDiscoveryTime!=currentDiscoveryTime)
					{
						//checking for rollover
						if (currentSysUptime >= lastStoredSysUpTime) {
							log_.debug("Its is not Rollover/Reboot");
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						} else if (((lastStoredSysUpTime + (currentDiscoveryTime - lastDiscoveryTime)) > TimeUnit.DAYS
								.toMillis(496L))
								&& (((lastStoredSysUpTime + (currentDiscoveryTime - lastDiscoveryTime))
										- TimeUnit.DAYS.toMillis(496L)) == currentSysUptime)) {
							log_.debug("It's a Rollover");
							// The wrapped span is carried in SystemUpTime1, so boot time becomes
							// discovery time minus (496 days + current uptime). It is reset to 0
							// when the change is not a rollover.
							systemUpTime1=TimeUnit.DAYS.toMillis(496L);
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						} else {
							log_.debug("It's a Reboot");
							systemUpTime1=0L;
							calculatedBootTime=calculateBootTime(systemUpTime1, currentSysUptime,
									currentDiscoveryTime);
						}
						rs.close();
						preparedstatement.close();
					}
					else {
						// already handled for this discovery time
						return;
					}
				}
			} catch (Exception e) {
				log_.debug("Exception: " + e.toString());
				failed = true;
			} finally {
				try {
					if (preparedstatement != null) {
						preparedstatement.close();
					}

				} catch (SQLException se2) {
					log_.error("failed to free resources", se2);
				}
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, failed);
				}
				
			}
			log_.debug("Calculated value of bootTime: "+calculatedBootTime);
		} else {
			log_.debug("Value stored using SNMPEngine time...Not checking for rollover");
			// Current time in UTC milliseconds, used as the discovery time when none is stored.
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
			long discoveryTime=calendar.getTimeInMillis();
			calculatedBootTime=calculateBootTime(systemUpTime1, os[0].getSystemUpTime(),
					discoveryTime);
			log_.debug("SystemUpTime: " + os[0].getSystemUpTime() + "BootTime: "+ calculatedBootTime +" SystemUpTime1: "+systemUpTime1);
		}
		
		// A boot time of zero or less is only logged, never stored. SystemUpTime1 and the context
		// IP are written either way.
		if(calculatedBootTime >0)
			os[0].setBootTime(calculatedBootTime);
		else
			log_.debug("Unexpected value of bootTime: "+calculatedBootTime);
		os[0].setSystemUpTime1(systemUpTime1);
		os[0].setContextIp(contextIp);	
		
	}

	// Boot time from the uptime values and the discovery time
	private long calculateBootTime(long sysuptime1, long sysuptime , long currentDiscoveredTime) {
		// Worked example: a discovery time of 10,000,000 ms, an offset of 0 and an uptime of
		// 4,000,000 ms give a boot time of 6,000,000 ms. All three values must be in milliseconds.
		return currentDiscoveredTime - (sysuptime1 + sysuptime);

	}

	// Returns true if the SnmpMib2 sensor has been completed, false if it hasn't
	private boolean checkSnmpMib2SensorStatus(String ip, Long runID)
	{
		int defaultRetry = 250;
		int retryCount = Props.getIntProperty("com.seldelor.discover.net.bigipsnmp.retrycount", 250);
		if (retryCount < 0) {
			log_.debug(
					"checkSnmpMib2SensorStatus: Unexpected value for retryCount: " + retryCount + "setting it to default: 250");
			retryCount = defaultRetry;
		}
		boolean flag = false;
		if (retryCount > 0) {
			String SQL_SNMPMIB2_QUERY = "select EVENT_DESC from DISCEVNT where EVENT_ATTRIBUTE = ? and EVENT_RUNID = ?";
			ResultSet rs = null;
			Connection conn = null;
			PreparedStatement preparedstatement = null;
			String description = null;

			boolean failed = false;
			
			try {
				String snmpSensor="SnmpMib2Sensor("+ip+")";
				
				conn = JdbcConnectionFactory.getConnection();
				log_.debug("checkSnmpMib2SensorStatus: " + runID + " sensor name and IP:"+snmpSensor+" conn:"+conn);
				if (conn != null) {
					preparedstatement = conn.prepareStatement(SQL_SNMPMIB2_QUERY);
					preparedstatement.setString(1, snmpSensor);
					preparedstatement.setLong(2, runID);
					log_.debug("Final query: " + preparedstatement.toString());

					while (retryCount > 0) {
						log_.debug("Retry count: " + retryCount);
						// The same prepared statement is run again on every pass. Its earlier
						// result set is not closed before it is replaced.
						rs = preparedstatement.executeQuery();

						while (rs.next()) {
							description = rs.getString("EVENT_DESC");
							log_.debug("Description from DISCEVNT " + description);
							if (description.contains("Stored -")) {
								log_.debug("SNMPMib2Sensor has been stored");
								flag = true;
								break;
							}
						}
						if (flag) {
							log_.debug("Start BigIPSnmpsensor for " + ip+" with retryCount: "+retryCount);
							break;
						} else {
							log_.debug("Waiting for SnmpMib2sensor to be finished for IP:" + ip + " Retry count:"
									+ retryCount);
							Thread.sleep(5000);
							retryCount--;
						}
					}
					rs.close();
					preparedstatement.close();
				}
				// When there is no connection the method returns false without any polling.
				return flag;
				
			} catch (SQLException se) {
				log_.debug("SqlException: " + se.toString());
				failed = true;
			} catch (Exception e) {
				log_.debug("Exception: " + e.toString());
				failed = true;
				return flag;
			} finally {
				try {
					if (preparedstatement != null) {
						preparedstatement.close();
					}
				} catch (SQLException se2) {
					log_.error("failed to free resources", se2);
				}
				if (conn != null) {
					JdbcConnectionFactory.returnConnection(conn, failed);
				}
			}
			

		}
		return flag;
	}
	
	}
