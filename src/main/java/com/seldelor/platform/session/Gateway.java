package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopeContainsHelper;
import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.ibm.cdb.platform.ip.IpFactory;

import java.io.Serializable;

/**
 * A Windows host that runs commands for the Windows hosts of its scope. A gateway without a scope
 * serves every host.
 */
public class Gateway implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String host_;
	private final IpAddress ip_;
	private final Scope scope_;
	private int sshPort_;

	private boolean didPortScan_ = false;
	private int scannedPort_ = -1;
	private SessionClientException lastFailure_ = null;

	public Gateway(String host, Scope scope) {
		this(host, scope, ScopedProps.getSshPort(host));
	}

	public Gateway(String host, Scope scope, int sshPort) {
		host_ = host;
		ip_ = IpFactory.newAddress(host);
		scope_ = scope;
		sshPort_ = sshPort;
	}

	public String getHost() {
		return host_;
	}

	public IpAddress getIp() {
		return ip_;
	}

	public Scope getScope() {
		return scope_;
	}

	/** The scope in the form of the gateway properties file, or null without a scope */
	public String getScopeString() {
		return scope_ == null ? null : ScopeFactory.toString(scope_);
	}

	public boolean contains(String ip) {
		return scope_ == null || ScopeContainsHelper.contains(ip, scope_);
	}

	public int getSshPort() {
		return sshPort_;
	}

	public void setSshPort(int sshPort) {
		sshPort_ = sshPort;
	}

	/**
	 * True if the gateway did not answer on the SSH port when last tested. The test runs once per
	 * port; localhost is never tested.
	 */
	public synchronized boolean hasPreviouslyFailed(int sshPort) {
		if (!didPortScan_ || scannedPort_ != sshPort) {
			lastFailure_ = null;
			if (!OsUtils.isLocalhostAddress(host_)) {
				try {
					if (!SessionFactory.hasSshPort(host_, sshPort)) {
						lastFailure_ = new SessionClientException("SSH not running on gateway");
					}
				} catch (SessionClientException e) {
					lastFailure_ = e;
				}
			}
			didPortScan_ = true;
			scannedPort_ = sshPort;
		}
		return lastFailure_ != null;
	}

	public String toString() {
		return host_ + ":" + sshPort_ + (scope_ == null ? "" : " " + getScopeString());
	}
}
