package com.ibm.cdb.platform.scripts;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.platform.ip.IpSimple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds utility methods for creation of {@link ProcessPool} the way which
 * identify {@link RuntimeProcess} with given pool.
 * 
 */
public class ApplicationAffinityUtils {

	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n"
			+ "5724-N55\n" + "(C)Copyright IBM Corporation 2006, 2007, 2012.\n"
			+ "All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication \n"
			+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	private static final Logger LOG = LogFactory
			.getLogger(ApplicationAffinityUtils.class);

	private static final String POOL_DEFAULT_NAME = "ProcessPool";

	private static final String IP_FOR_STAR = "0.0.0.0";

	/**
	 * Wrap {@link List} parameter of
	 * {@link ApplicationAffinityUtils#assignProcessPool(AppServer, RuntimeProcess, RuntimeProcess[])}
	 * method.
	 * 
	 * 
	 * @param appServer
	 * @param aspMainProcess
	 * @param aspAdditionalProcesses
	 * @return
	 * @throws AttributeNotSetException
	 * @see #assignProcessPool(AppServer, RuntimeProcess, RuntimeProcess[])
	 */
	public static ProcessPool assignProcessPool(
			final AppServer appServer,
			final RuntimeProcess aspMainProcess,
			final List<RuntimeProcess> aspAdditionalProcesses)
			throws AttributeNotSetException {

		if (aspAdditionalProcesses == null) {
			// The cast selects the Map overload; a null map makes the lookup return null, so the
			// pool holds only mainProcess, or the method returns null when that is null too.
			return assignProcessPool(appServer, aspMainProcess, (Map<String, RuntimeProcess>) null);
		}

		// An empty list gives an empty array, which builds an empty map with the same effect as
		// the null case above.
		return assignProcessPool(appServer, aspMainProcess, aspAdditionalProcesses
				.toArray(new RuntimeProcess[0]));
	}

	/**
	 * This method returns {@link ProcessPool} containing {@link RuntimeProcess}
	 * of the given {@link AppServer} which match the AppServer's Host:Port.
	 * 
	 * <p>There is guarantee that the {@link AppServer} will have any ProcessPool
	 * after returning only if the one of given {@link RuntimeProcess} handles
	 * {@link AppServer}'s entrying Host:Port specified in {@link AppServer#getPrimarySAP()}.</p>
	 * 
	 * <p>If one of
	 * the {@link RuntimeProcess} from parmeter handles that port, than returned {@link ProcessPool}
	 * will contain this {@link RuntimeProcess}. We will assume here, that only one process can be assign
	 * to given port.</p>
	 * 
	 * <p>
	 * WARNING: Using this method modifies given AppServer by assigning
	 * returned ProcessPools to {@link AppServer#setProcessPools(ProcessPool[])}.
	 * </p>
	 * 
	 * @param server
	 *            AppServer which needs associated process pool.
	 * @param mainProcess
	 *            One of AppServers processes.
	 * @param serverProcesses
	 *            Processes to be included in search of fitting.
	 * @return ProcessPool containing all fiting {@link RuntimeProcess} of the
	 *         {@link AppServer}
	 * @throws AttributeNotSetException
	 */
	public static ProcessPool assignProcessPool(final AppServer server,
			final RuntimeProcess mainProcess,
			final RuntimeProcess[] serverProcesses)
			throws AttributeNotSetException {
		LOG.debug("In assignProcessPool");
		LOG.trace("server: [" + server + "]" + "| mainProcess: ["
				+ mainProcess + "]" + "| serverProcesses: ["
				+ serverProcesses + "]");

		// The map keys are "ip:port" strings, the same form getRuntimeProcessForBindAddress builds
		// for its lookups, so both sides must keep using buildIpPortString.
		Map<String, RuntimeProcess> ipPortToRuntimeProcess = buildIpPortToRuntimeProcessMap(serverProcesses);

		return assignProcessPool(server, mainProcess, ipPortToRuntimeProcess);
	}

	public static Map<String, RuntimeProcess> buildIpPortToRuntimeProcessMap(
			final RuntimeProcess[] serverProcesses) {
		Map<String, RuntimeProcess> ipPortToRuntimeProcess = new HashMap<String, RuntimeProcess>();
		if (serverProcesses != null) {
			for (int index = 0; index < serverProcesses.length; index++) {
				RuntimeProcess rp = serverProcesses[index];
				try {
					LOG.debug("Inspecting RuntimeProcess: " + rp);
					// A process without listen ports throws AttributeNotSetException here; the
					// catch below skips that process and keeps any entries it already added.
					BindAddress listenPorts[] = rp.getListenPorts();
					for (BindAddress ba : listenPorts) {
						int port = ba.getPortNumber();
						if (port > 0) {
							String ipPortString = null;
							if (ba.hasIpAddress()) {
								ipPortString = buildIpPortString(ba
										.getIpAddress(), port);
							} else if (ba.hasPrimaryIpAddress()) {
								ipPortString = buildIpPortString(ba
										.getPrimaryIpAddress(), port);
							} else {
								ipPortString = buildIpPortString(IpFactory
										.newAddress(IP_FOR_STAR), port);
							}
							// Under normal circumstances only one process
							// can handle given port.
							LOG.debug("Adding process to map for ip:port = "
									+ ipPortString);
							// When two processes listen on the same ip:port, the later one in the
							// array replaces the earlier one.
							ipPortToRuntimeProcess.put(ipPortString, rp);
						}
					}
				} catch (AttributeNotSetException e) {
					// No bind addresses. Ignore this process.
					LOG.debug(e);
				}
			}
		}
		return ipPortToRuntimeProcess;
	}

	public static ProcessPool assignProcessPool(AppServer server,
			RuntimeProcess mainProcess,
			Map<String, RuntimeProcess> ipPortStringToRuntimeProcessMap)
			throws AttributeNotSetException {
		LOG.debug("In assignProcessPool");

		// If the server has no primary SAP, the lookup gets null and the pool falls back to
		// mainProcess.
		BindAddress ba = server.hasPrimarySAP() ? server.getPrimarySAP() : null;

		RuntimeProcess rp = getRuntimeProcessForBindAddress(ba,
				ipPortStringToRuntimeProcessMap);

		List<RuntimeProcess> rpList = new ArrayList<RuntimeProcess>();
		if (rp == null) { // Nothing found. Use main then.
			if (mainProcess != null) {
				LOG.debug("Not found process in list. Using main.");
				rpList.add(mainProcess);
			}
		} else {
			rpList.add(rp);
			// The PIDs are compared rather than the objects, so a different object for the same
			// process is not added twice.
			if (mainProcess != null && rp.getPID() != mainProcess.getPID()) {
				LOG.debug("Found process is different from main one.");
				rpList.add(mainProcess);
			}
		}

		// This only happens when no process matches and mainProcess is null. The server's process
		// pools are left untouched in that case.
		if (rpList.isEmpty()) {
			LOG.debug("Returning null - no matching process found.");
			return null;
		} else {
			RuntimeProcess[] rps = rpList.toArray(new RuntimeProcess[0]);
			// The matched process goes first, so createProcessPool copies its attributes to the
			// pool ahead of those of mainProcess.
			ProcessPool pool = createProcessPool(server, rps);
			LOG.debug("Returning pool: " + pool);
			return pool;
		}
	}
	
	public static RuntimeProcess getRuntimeProcessForBindAddress(
			BindAddress ba,
			Map<String, RuntimeProcess> ipPortStringToRuntimeProcessMap)
			throws AttributeNotSetException {
		LOG.debug("In getRuntimeProcessForBindAddress");

		if (ba == null || ipPortStringToRuntimeProcessMap == null) {
			// There is no ba and map, but it is supposable that server/process
			// pair will be well defined.
			LOG.debug("ba is null or ipPortStringToRuntimeProcessMap is null. Returning null.");
			return null;
		} else {
			boolean hasAddress = ba.hasIpAddress();
			String ipPort = null;
			int port = ba.getPortNumber();
			// This is read even when an explicit address exists, because the later fallbacks
			// depend on it; it stays null when no primary address is set.
			IpAddress primaryIp = ba.hasPrimaryIpAddress() ? ba.getPrimaryIpAddress() : null;
			if (hasAddress) {
				ipPort = buildIpPortString(ba.getIpAddress(), port);
			} else {
				ipPort = buildIpPortString(ba.getPrimaryIpAddress(), port);
			}
			LOG.debug("Trying to find RuntimeProcess for ip:port = " + ipPort);
			RuntimeProcess rp = ipPortStringToRuntimeProcessMap.get(ipPort);
			// If there is no process associated with any address, we 
			// use primary address rather than address. 
			if (rp == null) {
				if (hasAddress && primaryIp != null) {
					// This is tried only when the exact address differed; otherwise it would
					// repeat the first lookup.
					ipPort = buildIpPortString(primaryIp, port);
					LOG.debug("Trying to find RuntimeProcess for ip:port = "
							+ ipPort);
					rp = ipPortStringToRuntimeProcessMap.get(ipPort);
				}
				if (rp == null) {
					// we have it in this form, so create it.
					IpAddress ipa = IpFactory.newAddress(IP_FOR_STAR);
					ipPort = buildIpPortString(ipa, port);
					LOG.debug("Trying to find RuntimeProcess for ip:port = "
							+ ipPort);
					rp = ipPortStringToRuntimeProcessMap.get(ipPort);
				}
				if (rp == null && primaryIp != null) {
					IpAddress ipa = IpFactory.newIpV4Address(IP_FOR_STAR,
							null, primaryIp.getStringNotation());
					ipPort = buildIpPortString(ipa, port);
					LOG.debug("Trying to find RuntimeProcess for ip:port = "
							+ ipPort);
					rp = ipPortStringToRuntimeProcessMap.get(ipPort);
				}
			}
			LOG.debug("getRuntimeProcessForBindAddress returns: "
					+ String.valueOf(rp));
			return rp;
		}
	}

	/**
	 * Keys are built only here, so changing this format changes both the map keys and the lookups.
	 */
	private static String buildIpPortString(IpAddress ip, int port) {
		StringBuilder sb = new StringBuilder(IpSimple.toString(ip));
		sb.append(':').append(port);
		return sb.toString();
	}

	public static ProcessPool createProcessPool(final AppServer server,
			final RuntimeProcess[] processes) {
		return createProcessPool(server, POOL_DEFAULT_NAME, processes);
	}

	public static ProcessPool createProcessPool(final AppServer server,
			final String name, final RuntimeProcess[] processes) {
		// Building a pool has a side effect: the server's existing pools are replaced with this
		// single pool.
		ProcessPool pool = ModelFactory.newInstance(ProcessPool.class);
		pool.setName(name);
		pool.setParent(server);
		server.setProcessPools(new ProcessPool[] { pool });
		pool.setRuntimeProcesses(processes);

		RuntimeProcess mainProcess = null;
		if (processes != null && processes.length > 0) {
			// The first process is treated as the main one, and the pool copies its attributes
			// from it.
			mainProcess = processes[0]; // Assuming main process is first in the
										// list.
		}

		if (mainProcess == null) {
			return pool;
		}

		// -------------------------------Inheritance of standard
		// attributes-----------------------------------------

		try {
			// Attributes are copied in this order. If any getter throws, the copying stops there,
			// and attributes copied earlier stay set on the pool.
			if (mainProcess.hasCmdLine()) {
				pool.setCmdLine(mainProcess.getCmdLine());
			}
			if (mainProcess.hasCWD()) {
				pool.setCWD(mainProcess.getCWD());
			}
			if (mainProcess.hasEnv()) {
				pool.setEnv(mainProcess.getEnv());
			}
			if (mainProcess.hasExecutable()) {
				pool.setExecutable(mainProcess.getExecutable());
			}
			if (mainProcess.hasWindowsServices()) {
				StringBuilder sb = new StringBuilder();
				WindowsService services[] = mainProcess.getWindowsServices();
				for (int i = 0; i < services.length; i++) {
					// Services missing either name are skipped. The format is "name (serviceName)"
					// joined with "; ", for example "A (a); B (b)".
					if (services[i].hasName() && services[i].hasServiceName()) {
						if (sb.length() > 0) {
							sb.append("; ");
						}
						sb.append(services[i].getName());
						sb.append(" (");
						sb.append(services[i].getServiceName());
						sb.append(")");
					}
				}
				// When no service has both names, the list is set to an empty string.
				pool.setWindowsServiceList(sb.toString());
			}
		} catch (AttributeNotSetException e) {
			LOG.debug(e);
		}
		return pool;
	}

	/**
	 * This method simulates casting of one subclass of RuntimeProcess to
	 * another.
	 * 
	 * @param targetSubClass
	 * @param processToCast
	 * @return
	 * @throws Exception
	 */
	public static <T extends RuntimeProcess> T castRuntimeProcess(
			Class<T> targetSubClass, RuntimeProcess processToCast)
			throws Exception {

		/*
		 * First, get all model attributes from processToCast and put them
		 * into map as name-value. After this create new model from
		 * targetSubClass using ModelFactory with recently created map as
		 * attribute accessor.
		 */
		Map<String, ?> attrs = processToCast.getAllAttributes(null);
		// This creates a new model instance from the attributes, not a real cast, so identity with
		// processToCast is lost.
		RuntimeProcess target = ModelFactory.newInstance1(
				targetSubClass, attrs);
		return (T) target;
	}
}
