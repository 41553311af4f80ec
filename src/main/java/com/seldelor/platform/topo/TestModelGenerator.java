/*
 * Fills a topology store with randomly named networks, computers, interfaces, application servers,
 * clusters, applications, business systems, VLANs and dependencies, for tests. Each creator builds
 * a model object with ModelFactory, persists it through the TopologyManager and usually returns
 * the copy read back with getObject, so callers receive the stored form. createSampleModel chains
 * the creators: a /24 network, then computers, each given an interface on that network before any
 * application server is made for it. All failures come out as IllegalStateException, and only some
 * creators log the cause first.
 */
package com.seldelor.platform.topo;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IpFactory;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

import java.util.Random;

// This is a junk class for test purposes only.
public class TestModelGenerator
{
	private static final Logger LOG = LogFactory.getLogger(TestModelGenerator.class);

	/**
	 * Seeded from the clock, so the names, addresses and ports differ on every run and cannot be
	 * replayed.
	 */
	private Random random_ = new Random(System.currentTimeMillis());
	private TopologyManager topo_;

	public TestModelGenerator()
	{
		try
		{
			this.topo_ = TopologyManagerFactory.getDefaultFactory().getTopologyManager();
		}
		catch (Exception ex)
		{
			LOG.error("Failed to obtain a TopologyManagerFactory", ex);
			this.topo_ = null;
		}
		// A factory failure sets topo_ to null, and a null manager from the factory is treated the
		// same way, so construction fails instead of yielding an unusable generator.
		if (this.topo_ == null)
			throw new IllegalStateException();
	}

	/**
	 * No null check here, unlike the default constructor; a null manager fails at the first
	 * persist call.
	 */
	public TestModelGenerator(TopologyManager topo)
	{
		this.topo_ = topo;
	}

	public IpInterface createInterface(ComputerSystem parent, IpNetwork network, boolean connected)
	{
		try
		{
			long bin = IPAddressType.convertDotNotationToLong(network.getSubnetAddress());
			String ipAddr = IPAddressType.convertLongToDotNotation(bin + this.random_.nextInt(IPv4Utils.calcNetworkSize(network.getNetmask()) - 2) + 1);
			IpInterface inter = ModelFactory.newInstance(IpInterface.class);
			if (connected)
				inter.setIpNetwork(network);
			inter.setIpAddress(IpFactory.newAddress(ipAddr));
			inter.setParent(parent);
			this.topo_.persistObject(inter);
			return this.topo_.getObject(inter, null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new IllegalStateException();
		}
	}

	public IpInterface createInterface(ComputerSystem parent, IpNetwork network)
	{
		return createInterface(parent, network, true);
	}

	public IpNetwork createNetwork()
	{
		LOG.debug("createNetwork()");
		try
		{
			IpNetwork network = IpFactory.newNetwork(IPv4Utils.calcNetworkAddress(createRandomIP(), "255.255.255.0"), "255.255.255.0");
			this.topo_.persistObject(network);
			return this.topo_.getObject(network, null);
		}
		catch (Exception e)
		{
			throw new IllegalStateException();
		}
	}

	public IpNetwork createNetwork(String networkPrefix, String subnetMask)
	{
		LOG.debug("createNetwork(" + networkPrefix + "," + subnetMask + ")");
		try
		{
			IpNetwork network;

			if (IPv4Utils.calcNetworkSize(subnetMask) <= 256)
				network = IpFactory.newNetwork(networkPrefix, subnetMask);
			else
				network = IpFactory.newNetwork(
						IPv4Utils.calcNetworkAddress(createRandomIP(networkPrefix, subnetMask), "255.255.255.0"),
						"255.255.255.0");
			this.topo_.persistObject(network);
			return this.topo_.getObject(network, null);
		}
		catch (Exception e)
		{
			throw new IllegalStateException();
		}
	}

	public ComputerSystem createComputerSystem()
	{
		LOG.debug("createComputerSystem()");
		try
		{
			ComputerSystem sys = ModelFactory.newInstance(ComputerSystem.class);
			// The same random name fills name, signature and FQDN; only 20000 values exist, so
			// repeats are possible in large models.
			String name = "host-" + random_.nextInt(20000);
			sys.setName(name);
			sys.setType("computer");
			sys.setSignature(name);
			sys.setFqdn(name);
			this.topo_.persistObject(sys);
			return this.topo_.getObject(sys, null);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public AppServer createAppServer(ComputerSystem comp)
	{
		LOG.debug("createAppServer(...)");
		try
		{
			AppServer server = ModelFactory.newInstance(AppServer.class);
			server.setName("server-" + this.random_.nextInt(20000));
			server.setKeyName("AppServer");
			BindAddress bind = ModelFactory.newInstance(BindAddress.class);
			// The computer needs at least one IP interface; the first one supplies the bind
			// address, and an empty array ends in the catch below as IllegalStateException.
			bind.setIpAddress(comp.getIpInterfaces()[0].getIpAddress());
			bind.setPrimaryIpAddress(bind.getIpAddress());
			bind.setPortNumber(randomPort());
			server.setPrimarySAP(bind);
			server.setHost(comp);
			this.topo_.persistObject(server);
			return this.topo_.getObject(server, null);
		}
		catch (Exception ex)
		{
			LOG.error("Could not create AppServer", ex);
			throw new IllegalStateException();
		}
	}

	public LogicalContent createLogicalContent(AppServer[] server)
	{
		try
		{
			LogicalContent content = ModelFactory.newInstance(LogicalContent.class);
			// The host part carries a random number 0–299 so that repeated calls usually yield
			// different URIs.
			content.setURI("http://bobo" + random_.nextInt(300) + "/niet/betalen");
			this.topo_.persistObject(content);
			content = this.topo_.getObject(content, null);

			for (int sindex = 0; sindex < server.length; ++sindex)
			{
				AppConfig config = ModelFactory.newInstance(AppConfig.class);
				config.setContent(content);
				config.setParent(server[sindex]);
				// Replaces whatever configuration contents each server had with this single entry,
				// then persists the server again so the link is stored.
				server[sindex].setConfigContents(new AppConfig[] { config });
				this.topo_.persistObject(server[sindex]);
			}

			// An empty array still persists the content, just with no server referencing it.
			return content;
		}
		catch (Exception ex)
		{
			LOG.error("Could not create LogicalContent", ex);
			throw new IllegalStateException();
		}
	}

	public LogicalContent createLogicalContent(AppServer server)
	{
		return createLogicalContent(new AppServer[] { server });
	}

	public AppServerCluster createAppServerCluster(AppServer[] servers)
	{
		try
		{
			AppServerCluster cluster = ModelFactory.newInstance(AppServerCluster.class);
			cluster.setPort(randomPort());
			cluster.setIp(IpFactory.newAddress(createRandomIP()));
			cluster.setServers(servers);
			this.topo_.persistObject(cluster);
			return this.topo_.getObject(cluster, null);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * The cluster is defined by a VIP function hosted on the given computer instead of a member
	 * list.
	 */
	public AppServerCluster createAppServerCluster(ComputerSystem comp)
	{
		try
		{
			AppServerCluster cluster = ModelFactory.newInstance(AppServerCluster.class);
			cluster.setPort(randomPort());
			cluster.setIp(IpFactory.newAddress(createRandomIP()));

			VipFunction vipfun = ModelFactory.newInstance(VipFunction.class);
			vipfun.setName("vipfun-" + random_.nextInt(20000));
			vipfun.setParent(comp);
			cluster.setVipFunction(vipfun);

			this.topo_.persistObject(cluster);
			return this.topo_.getObject(cluster, null);
		}
		catch (Exception ex)
		{
			LOG.error("Problem creating cluster ", ex);
			throw new IllegalStateException();
		}
	}

	public Application createApplication(AppServer[] servers)
	{
		try
		{
			Application app = ModelFactory.newInstance(Application.class);
			FunctionalGroup group = ModelFactory.newInstance(FunctionalGroup.class);
			ModelObject[] ids = new ModelObject[servers.length];
			// Members are GUID-only ModelObjectImpl references, not the full server objects.
			for (int i = 0; i < ids.length; ++i)
				ids[i] = new ModelObjectImpl(servers[i].getGuid());
			group.setMembers(ids);
			group.setGroupName("FunctionalGroup-" + random_.nextInt(20000));
			group.setApp(app);
			app.setGroups(new FunctionalGroup[] { group });
			app.setName("Application-" + random_.nextInt(20000));

			this.topo_.persistObject(app);
			return this.topo_.getObject(app, null);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException();
		}
	}

	public BusinessSystem createBusinessService(AppServer[] servers, AppServerCluster[] clusters, Application[] applications)
	{
		try
		{
			BusinessSystem bs = ModelFactory.newInstance(BusinessSystem.class);
			// Sized to hold every argument; servers come first, then clusters, then applications,
			// all through the one running index ix.
			ModelObject[] ids = new ModelObject[servers.length + clusters.length + applications.length];
			int ix = 0;
			for (int i = 0; i < servers.length; ++i)
				ids[ix++] = new ModelObjectImpl(servers[i].getGuid());
			for (int i = 0; i < clusters.length; ++i)
				ids[ix++] = new ModelObjectImpl(clusters[i].getGuid());
			for (int i = 0; i < applications.length; ++i)
				ids[ix++] = new ModelObjectImpl(applications[i].getGuid());
			bs.setComponents(ids);
			bs.setName("BusinessService-" + random_.nextInt(20000));

			this.topo_.persistObject(bs);
			return this.topo_.getObject(bs, null);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException();
		}
	}

	public void createDependency(AppServer provider, AppServer dependent)
	{
		try
		{
			Guid providerID = provider.getGuid();
			Guid dependentID = dependent.getGuid();
			// The dependent's GUID is passed first and the provider's second, the reverse of this
			// method's parameter order.
			this.topo_.defineDependency(dependentID, providerID);
		}
		catch (Exception ex)
		{
			throw new IllegalStateException();
		}
	}

	public Vlan createVlan()
	{
		try
		{
			Vlan vlan = ModelFactory.newInstance(Vlan.class);
			vlan.setMgmtDomainName("Domain-" + random_.nextInt(20000));
			vlan.setVlanName("Vlan-" + random_.nextInt(20000));
			this.topo_.persistObject(vlan);
			return this.topo_.getObject(vlan, null);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			throw new IllegalStateException();
		}
	}

	public void createSampleModel(int networkCount, int networkSize, int appServerSize)
	{
		for (int n = 0; n < networkCount; ++n)
		{
			IpNetwork network = createNetwork();
			for (int s = 0; s < networkSize; ++s)
			{
				ComputerSystem sys = createComputerSystem();
				createInterface(sys, network);
				// Runs after createInterface because createAppServer reads the computer's first IP
				// interface.
				for (int a = 0; a < appServerSize; ++a)
					createAppServer(sys);
			}
		}
	}

	private String createRandomIP()
	{
		// Each octet is drawn from 0–253, so octets 254 and 255 never appear.
		return randomByte() + "." + randomByte() + "." + randomByte() + "." + randomByte();
	}

	private String createRandomIP(String networkPrefix, String subnetMask)
	{
		try
		{
			long firstIp = IPAddressType.convertDotNotationToLong(networkPrefix);
			// Same offset rule as createInterface: the result lies between prefix+1 and
			// prefix+size−2.
			return IPAddressType.convertLongToDotNotation(firstIp + random_.nextInt(IPv4Utils.calcNetworkSize(subnetMask) - 2) + 1);
		}
		catch (IPFormatException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private int randomByte()
	{
		return random_.nextInt(254);
	}

	private int randomPort()
	{
		// Returns 0–65533; 0 is possible and 65534 and 65535 are not.
		return random_.nextInt(65534);
	}
}
