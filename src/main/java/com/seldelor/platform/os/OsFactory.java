package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.GatewaySession;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.WindowsSessionClient;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterruptedException;

/**
 * Builds the Os for a host: the session's uname picks the class, and an Os already built for the
 * same session is reused.
 */
public class OsFactory {

	private static final Logger LOG = LogFactory.getLogger(OsFactory.class);

	private static final OsCache cache_ = new OsCache();

	private OsFactory() {
	}

	/**
	 * The Os of the machine this server runs on
	 * @throws IllegalStateException when the local system is of no known type
	 */
	public static Os newOs(DiscoveryContext context) {
		try {
			return newOs(LocalSessionClient.INSTANCE, context);
		} catch (OsException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** The Os of the host with the given address or name */
	public static Os newOs(String host, DiscoveryContext context) throws OsException {
		return newOs(OsUtils.getSession(host, context), context);
	}

	/**
	 * Drops the Os built for each session and the per-host lookups of {@link OsUtils}, so the next
	 * run reads each host anew; the sessions themselves stay open.
	 */
	public static void clearCache() {
		cache_.clear();
		OsUtils.clearCache();
	}

	public static Os newOs(SessionClient session, DiscoveryContext context) throws OsException {
		Os os = cache_.get(session);
		if (os != null) {
			return os;
		}
		String uname = OsUtils.getUname(session);
		LOG.debug("newOs(" + session.toStringUnlocked() + "): uname=" + uname);
		if ("Windows".equals(uname)) {
			os = WindowsOs.create(windowsSession(session));
		} else if (uname.equals("svc") || uname.equals("VCSA")) {
			DefaultEmbeddedOs eos = uname.equals("svc") ? new SvcOs() : new VmwareVCSA();
			eos.setSession(session);
			eos.setDiscoveryContext(context == null ? DiscoveryContext.DEFAULT_CONTEXT : context);
			os = eos;
		} else {
			AbstractOs aos = newUnixLike(session, uname);
			aos.setSession(session);
			os = aos;
		}
		if (os instanceof AbstractOs) {
			AbstractOs aos = (AbstractOs) os;
			aos.setDiscoveryContext(context == null ? DiscoveryContext.DEFAULT_CONTEXT : context);
			aos.setOsPath();
		}
		return cache_.put(session, os);
	}

	private static AbstractOs newUnixLike(SessionClient session, String uname) throws OsException {
		if (uname.equals("Linux") || uname.equals("HMC") || uname.equals("SDMC") || uname.equals("OVMSERVER")) {
			return new LinuxOs();
		} else if (uname.equals("Vmnix")) {
			return new VmwareOs();
		} else if (uname.equals("AIX") || uname.equals("VIOS") || uname.equals("IVM")) {
			return new AixOs();
		} else if (uname.equals("SunOS")) {
			return new SolarisOs();
		} else if (uname.equals("HP-UX")) {
			return isItanium(session) ? new HpUxOsItanium() : new HpUxOs();
		} else if (uname.equals("FreeBSD")) {
			return new FreeBSDOs();
		} else if (uname.equals("Darwin") || uname.equals("MacOS")) {
			return new MacOSXOs();
		} else if (uname.equals("OSF1")) {
			return new Tru64Os();
		} else if (uname.equals("IPSO")) {
			return new IPSOOs();
		} else if (uname.startsWith("NONSTOP")) {
			return new HpNonStopOs();
		} else if (uname.equals("OS400")) {
			return new I5Os();
		} else if (uname.equals("OpenVMS")) {
			return new OpenVmsOs();
		}
		Object[] params = { uname, session.getHost() };
		throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.200", params);
	}

	/** HP-UX on Itanium reports machine type ia64 */
	private static boolean isItanium(SessionClient session) {
		try {
			return session.executeCommand("uname -m").trim().startsWith("ia64");
		} catch (SensorInterruptedException sie) {
			throw sie;
		} catch (Exception e) {
			LOG.debug("uname -m failed on " + session.getHost(), e);
			return false;
		}
	}

	/**
	 * A Windows host reached over plain SSH is used through the gateway session of the same host,
	 * so its helper tools are at hand.
	 */
	private static WindowsSessionClient windowsSession(SessionClient session) throws OsException {
		if (session instanceof WindowsSessionClient) {
			return (WindowsSessionClient) session;
		}
		try {
			Session s = session.getSession();
			if (s == null) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.201",
						new Object[] { session.getHost() });
			}
			Session gateway = s.getServer().getSessionPlugin().convertToGatewaySession(s);
			return (WindowsSessionClient) ((GatewaySession) gateway).getSessionClient();
		} catch (SessionClientException e) {
			throw OsException.wrap(e);
		}
	}
}
