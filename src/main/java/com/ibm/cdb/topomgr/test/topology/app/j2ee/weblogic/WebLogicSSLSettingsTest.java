/*
 * Builds and caches WebLogicSSLSettings test objects keyed by an int, filling SSL flags, timeouts,
 * port, cipher suite, and certificate and key files from that key. newInstance returns the cached
 * object or creates one via ModelFactory, caches it, then runs init. init takes its parent server
 * and file objects from other helpers' newInstance with the same key. Unlike the machine, EJB and
 * node manager helpers, it extends JdoTestBase and registers only in its own map.
 */
package com.ibm.cdb.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.app.CertificateFileTest;
import com.ibm.cdb.topomgr.test.topology.app.PrivateKeyFileTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.service.ServiceInstanceTest;

import java.util.HashMap;
import java.util.Map;

public class WebLogicSSLSettingsTest extends JdoTestBase {
	private static Map instanceMap_ = new HashMap( 13 );

	public static void addInstance(int key, WebLogicSSLSettings instance) {
		// Only this class's map is updated; there is no superclass registration call.
		instanceMap_.put(new Integer(key), instance);
	}

	public static Object getInstance(int key) {
		return instanceMap_.get(new Integer(key));
	}

	public static Object newInstance(int num) {
		Object obj = getInstance(num);
		if (obj == null) {
			obj = ModelFactory.newInstance(WebLogicSSLSettings.class);
			// Caching before init means that any helper reached from init which asks for this key
			// again gets this object rather than a new one.
			addInstance(num, (WebLogicSSLSettings) obj);
			init((WebLogicSSLSettings)obj, num);
		}
		return obj;
	}

	public void clearInstanceMap() {
		instanceMap_ = new HashMap( 13 );
	}

	protected static void init(WebLogicSSLSettings obj, int num) {
		try {
			// String attributes are the prefix plus num, e.g. num 2 gives "WebLogicSSLSettings-2".
			obj.setCertAuthenticator("WebLogicSSLSettings-" + num);
			// Every boolean flag set in this method is true for every key.
			obj.setClientCeritificateEnforced(true);
			// Numeric values, including lifespan, timeouts and SSL port, are num minus a fixed
			// offset in int arithmetic. For example, num 1 gives -969027738, and any num below
			// -1178455909 wraps to a positive value.
			obj.setExportKeyLifespan(num - 969027739);
			obj.setHandlerEnabled(true);
			obj.setHostnameVerificationIgnored(true);
			obj.setHostnameVerifier("WebLogicSSLSettings-" + num);
			obj.setKeyEncrypted(true);
			obj.setLoginTimeoutMillis(num - 969027739);
			try {
				// The parent server comes from WebLogicServerTest only when getParent throws
				// AttributeNotSetException; an existing parent is kept.
				obj.getParent();
			} catch (AttributeNotSetException ex) {
				WebLogicServer pObj = (WebLogicServer) WebLogicServerTest.newInstance(num);
				obj.setParent(pObj);
			}
			obj.setServerCertificateChainFileName("WebLogicSSLSettings-" + num);
			obj.setTwoWaySslEnabled(true);
			obj.setUseJava(true);
			CertificateFile[] _acceptCaCertificateFiles = new CertificateFile[1];
			// The accepted, CA, certificate and revoked file slots all come from
			// CertificateFileTest.newInstance with the same key num.
			_acceptCaCertificateFiles[0] = (CertificateFile) CertificateFileTest.newInstance(num);
			obj.setAcceptCaCertificateFiles(_acceptCaCertificateFiles);
			obj.setCaCertificateFile((CertificateFile) CertificateFileTest.newInstance(num));
			obj.setCertificateFile((CertificateFile) CertificateFileTest.newInstance(num));
			obj.setCipherSuite("WebLogicSSLSettings-" + num);
			obj.setPrivateKeyFile((PrivateKeyFile) PrivateKeyFileTest.newInstance(num));
			CertificateFile[] _revokeCaCertificateFiles = new CertificateFile[1];
			_revokeCaCertificateFiles[0] = (CertificateFile) CertificateFileTest.newInstance(num);
			obj.setRevokeCaCertificateFiles(_revokeCaCertificateFiles);
			obj.setSessionCacheTimeout(num - 969027739);
			obj.setSslEnabled(true);
			obj.setSslPort(num - 969027739);
			obj.setIsPlaceholder(true);
			obj.setManagedSystemName("WebLogicSSLSettings-" + num);
			obj.setOrgEntity((OrganizationalEntity) OrganizationalEntityTest.newInstance(num));
			obj.setOslcChangeRegistrationTime(num - 969027739);
			obj.setOslcRegistrationTime(num - 969027739);
			Role[] _roles = new Role[1];
			_roles[0] = (Role) RoleTest.newInstance(num);
			obj.setRoles(_roles);
			ServiceInstance[] _serviceInstances = new ServiceInstance[1];
			_serviceInstances[0] = (ServiceInstance) ServiceInstanceTest.newInstance(num);
			obj.setServiceInstances(_serviceInstances);
			obj.setCDMSource("WebLogicSSLSettings-" + num);
			obj.setXA(null);
			obj.setXD(null);
			obj.setAddressScope("WebLogicSSLSettings-" + num);
			obj.setAdminState(num - 969027739);
			obj.setBidiFlag(num - 969027739);
			obj.setBidiFormat("WebLogicSSLSettings-" + num);
			obj.setCmdbSource(null);
			obj.setContextIp("WebLogicSSLSettings-" + num);
			obj.setDescription("WebLogicSSLSettings-" + num);
			obj.setGuid(null);
			obj.setHierarchyDomain("WebLogicSSLSettings-" + num);
			obj.setHierarchyType("WebLogicSSLSettings-" + num);
			obj.setLabel("WebLogicSSLSettings-" + num);
			obj.setLastStoredTime(num - 969027739);
			obj.setLocationTag("WebLogicSSLSettings-" + num);
			obj.setSourceToken("WebLogicSSLSettings-" + num);
		} catch (Exception ex) {
			// Exceptions are printed and swallowed, and newInstance still returns the cached,
			// possibly partly filled object.
			ex.printStackTrace();
		}
	}
}
