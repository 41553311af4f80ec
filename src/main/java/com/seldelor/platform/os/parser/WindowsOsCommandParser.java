package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.AbstractOs;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.platform.ip.IpFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the output of the Windows gateway scripts into model objects. The scripts print WMI
 * objects as blocks of "Property: value" lines, one block per object, blank lines between.
 */
public class WindowsOsCommandParser extends OsCommandParser {

	private static final Logger LOG = LogFactory.getLogger(WindowsOsCommandParser.class);

	/** Lowest PowerShell major version the PowerShell scripts run on */
	private static final int MIN_PS_MAJOR_VERSION = 2;

	private static final Pattern PS_VERSION = Pattern.compile("(?m)^\\s*PSVersion\\s+(\\d+)");

	/** Win32_LogicalDisk drive types that hold a file system: removable, local, network, CD */
	private static final String[] DRIVE_TYPES = { "", "", "Removable", "Local", "Network", "CD", "RAM" };

	/**
	 * Whether the $psversiontable output shows a PowerShell the scripts run on.
	 */
	public boolean isSupportedPSVersion(String psVersionTable) {
		if (psVersionTable == null) {
			return false;
		}
		Matcher m = PS_VERSION.matcher(psVersionTable);
		if (!m.find()) {
			LOG.debug("isSupportedPSVersion: no PSVersion in [" + psVersionTable + "]");
			return false;
		}
		return Integer.parseInt(m.group(1)) >= MIN_PS_MAJOR_VERSION;
	}

	/**
	 * One file system per logical drive (Win32_LogicalDisk: DeviceID, FileSystem, Size, FreeSpace,
	 * DriveType, ProviderName). The label comes from the volume with the same drive letter
	 * (Win32_Volume: DriveLetter, Label). Sizes are in kilobytes.
	 */
	public FileSystem[] parseFileSystems(List<Map<String, String>> drives, List<Map<String, String>> volumes,
			ComputerSystem csys) {
		Map<String, String> labels = new HashMap<String, String>();
		for (Map<String, String> volume : volumes) {
			String letter = volume.get("DriveLetter");
			String label = volume.get("Label");
			if (letter != null && label != null) {
				labels.put(letter.trim().toUpperCase(), label.trim());
			}
		}
		List<FileSystem> result = new ArrayList<FileSystem>();
		for (Map<String, String> drive : drives) {
			String deviceId = drive.get("DeviceID");
			if (deviceId == null || deviceId.trim().length() == 0) {
				continue;
			}
			deviceId = deviceId.trim();
			FileSystem fs = ModelFactory.newInstance(FileSystem.class);
			fs.setParent(csys);
			fs.setMountPoint(deviceId);
			String type = drive.get("FileSystem");
			if (type == null || type.trim().length() == 0) {
				type = driveType(drive.get("DriveType"));
			}
			if (type != null) {
				fs.setType(type.trim());
			}
			String label = labels.get(deviceId.toUpperCase());
			if (label == null) {
				label = drive.get("VolumeName");
			}
			String provider = drive.get("ProviderName");
			if (provider != null && provider.trim().length() > 0) {
				fs.setDescription(provider.trim());
			} else if (label != null && label.trim().length() > 0) {
				fs.setDescription(label.trim());
			}
			Long size = toLong(drive.get("Size"));
			if (size != null) {
				fs.setCapacity(size.longValue() / 1024);
			}
			Long free = toLong(drive.get("FreeSpace"));
			if (free != null) {
				fs.setAvailableSpace(free.longValue() / 1024);
			}
			result.add(fs);
		}
		return result.toArray(new FileSystem[result.size()]);
	}

	private static String driveType(String code) {
		Long n = toLong(code);
		if (n == null || n.intValue() < 0 || n.intValue() >= DRIVE_TYPES.length) {
			return null;
		}
		String type = DRIVE_TYPES[n.intValue()];
		return type.length() == 0 ? null : type;
	}

	private static Long toLong(String s) {
		if (s == null) {
			return null;
		}
		try {
			return Long.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The environment as NAME=value lines: the system environment, with the process environment
	 * taking precedence for a name set in both. Names compare without case, as Windows does.
	 */
	public String parseSystemEnviroment(String sysEnv, String procEnv) {
		Map<String, String> env = new LinkedHashMap<String, String>();
		Map<String, String> names = new HashMap<String, String>();
		for (String block : new String[] { sysEnv, procEnv }) {
			if (block == null) {
				continue;
			}
			for (String line : StringUtils.splitLines(block)) {
				int eq = line.indexOf('=');
				if (eq <= 0) {
					continue;
				}
				String name = line.substring(0, eq).trim();
				String upper = name.toUpperCase();
				String known = names.get(upper);
				if (known != null) {
					env.remove(known);
				}
				names.put(upper, name);
				env.put(name, line.substring(eq + 1).trim());
			}
		}
		StringBuilder buf = new StringBuilder();
		for (Map.Entry<String, String> e : env.entrySet()) {
			buf.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		}
		return buf.toString();
	}

	/**
	 * One service per Win32_Service block (Name, DisplayName, PathName, StartMode, State, Started,
	 * StartName, ServiceType, ProcessId, ExitCode, DesktopInteract, AcceptPause, AcceptStop,
	 * ErrorControl, Description).
	 */
	public WindowsService[] parseInstalledServices(List<Map<String, String>> rawServices, WindowsOperatingSystem os) {
		List<WindowsService> services = new ArrayList<WindowsService>();
		for (Map<String, String> raw : rawServices) {
			String serviceName = raw.get("Name");
			if (serviceName == null || serviceName.trim().length() == 0) {
				continue;
			}
			WindowsService service = ModelFactory.newInstance(WindowsService.class);
			service.setParent(os);
			service.setServiceName(serviceName.trim());
			String displayName = raw.get("DisplayName");
			service.setName(displayName != null && displayName.trim().length() > 0 ? displayName.trim() : serviceName.trim());
			if (raw.get("PathName") != null) {
				service.setPathName(raw.get("PathName").trim());
			}
			if (raw.get("StartMode") != null) {
				service.setStartMode(raw.get("StartMode").trim());
			}
			if (raw.get("State") != null) {
				service.setOperatingState(raw.get("State").trim());
			}
			if (raw.get("Started") != null) {
				service.setStarted(Boolean.valueOf(raw.get("Started").trim()).booleanValue());
			}
			if (raw.get("StartName") != null) {
				service.setAccount(raw.get("StartName").trim());
			}
			if (raw.get("ServiceType") != null) {
				service.setServiceType(raw.get("ServiceType").trim());
			}
			if (raw.get("ErrorControl") != null) {
				service.setErrorControl(raw.get("ErrorControl").trim());
			}
			if (raw.get("DesktopInteract") != null) {
				service.setDesktopInteract(Boolean.valueOf(raw.get("DesktopInteract").trim()).booleanValue());
			}
			if (raw.get("AcceptPause") != null) {
				service.setCanBePaused(Boolean.valueOf(raw.get("AcceptPause").trim()).booleanValue());
			}
			if (raw.get("AcceptStop") != null) {
				service.setCanBeStopped(Boolean.valueOf(raw.get("AcceptStop").trim()).booleanValue());
			}
			Long exitCode = toLong(raw.get("ExitCode"));
			if (exitCode != null) {
				service.setExitCode(exitCode.intValue());
			}
			Long pid = toLong(raw.get("ProcessId"));
			if (pid != null) {
				service.setProcessId(pid.intValue());
			}
			if (raw.get("Description") != null) {
				service.setDescription(raw.get("Description").trim());
			}
			services.add(service);
		}
		return services.toArray(new WindowsService[services.size()]);
	}

	/**
	 * The running services by the id of the process that hosts them; several services can share a
	 * process (svchost). A stopped service has process id 0 and is left out. Each service is put
	 * under the shallow operating system given, so it can hang off a process without dragging the
	 * full one along.
	 */
	public Map<Long, ArrayList<WindowsService>> getPidToServiceMap(WindowsService[] services,
			WindowsOperatingSystem osShallow) {
		Map<Long, ArrayList<WindowsService>> map = new HashMap<Long, ArrayList<WindowsService>>();
		for (WindowsService service : services) {
			Long pid;
			try {
				if (!service.hasProcessId() || service.getProcessId() == 0) {
					continue;
				}
				pid = Long.valueOf(service.getProcessId());
			} catch (AttributeNotSetException e) {
				continue;
			}
			service.setParent(osShallow);
			ArrayList<WindowsService> list = map.get(pid);
			if (list == null) {
				list = new ArrayList<WindowsService>();
				map.put(pid, list);
			}
			list.add(service);
		}
		return map;
	}

	/**
	 * One interface per address of each network adapter configuration block (IPAddress and
	 * IPSubnet hold comma-separated lists, MACAddress, Description, InterfaceIndex).
	 */
	public static IpInterface[] getIpInterfaces(String output) {
		List<IpInterface> result = new ArrayList<IpInterface>();
		for (Map<String, String> adapter : AbstractOs.parseOutputAsListOfMaps(output)) {
			String addresses = adapter.get("IPAddress");
			if (addresses == null || addresses.trim().length() == 0) {
				continue;
			}
			String[] ips = addresses.split(",");
			String subnets = adapter.get("IPSubnet");
			String[] masks = subnets == null ? new String[0] : subnets.split(",");
			L2Interface l2 = ModelFactory.newInstance(L2Interface.class);
			String name = adapter.get("Description");
			if (name != null) {
				l2.setName(name.trim());
			}
			String mac = adapter.get("MACAddress");
			if (mac != null && mac.trim().length() > 0) {
				l2.setHwAddress(StringUtils.canonicalMac(mac.trim()));
			}
			Long index = toLong(adapter.get("InterfaceIndex"));
			if (index != null) {
				l2.setIndex(index.intValue());
			}
			for (int i = 0; i < ips.length; i++) {
				String ip = ips[i].trim();
				if (ip.length() == 0) {
					continue;
				}
				String mask = i < masks.length ? masks[i].trim() : null;
				IpInterface intf;
				if (ip.indexOf(':') >= 0) {
					int prefix = 64;
					if (mask != null && mask.matches("\\d+")) {
						prefix = Integer.parseInt(mask);
					}
					try {
						intf = getIpV6Interface(createIpSimple(ip), prefix);
					} catch (OsException e) {
						LOG.debug("getIpInterfaces: getIpV6Interface failed: " + e);
						continue;
					}
				} else {
					intf = IpFactory.newInterface(ip, mask);
				}
				if (intf != null) {
					intf.setL2Interface(l2);
					result.add(intf);
				}
			}
		}
		return result.toArray(new IpInterface[result.size()]);
	}
}
