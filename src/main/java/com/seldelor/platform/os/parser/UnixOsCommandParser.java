/*
 * Turns raw text captured from Unix commands into topology model objects. Disk-usage lines become
 * UnixFileSystem entries for /dev devices and NFSFileSystem entries for host:path sources, kept
 * once per mount point and attached to the computer system. A mount listing then supplies each
 * file system's type by device, and an ls-style listing supplies owner, group and permissions by
 * mount point. Crontab listings and other captured text become LogicalContent items with an MD5
 * checksum and a URI, which addLogicalContent appends to an operating system's config contents.
 */
package com.seldelor.platform.os.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.util.ChecksumCalculator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

public class UnixOsCommandParser extends OsCommandParser {

	private static Logger logger_ = LogFactory.getLogger(UnixOsCommandParser.class);
	/**
	 * An LF with an optional preceding CR, so CRLF and LF output split into the same lines.
	 */
	private static final String ENDL = "\\r?+\\n";

	public UnixOsCommandParser() {

	}

	/**
	 * Builds one LogicalContent per map entry, holding that user's raw crontab text and its MD5
	 * checksum. Fixed path and URI are the same string, built from the hostname with underscores
	 * turned into hyphens plus /UNIX/crontabListing/<user>. For example, host db_01 and user
	 * oracle give host db-01 and /UNIX/crontabListing/oracle. An empty map returns an empty array.
	 */
	public static LogicalContent[] getCrontabEntries(Map<String,String> crontabEntriesMap,String hostname) {
		ArrayList<LogicalContent> contentList = new ArrayList<LogicalContent>();
        Set<Map.Entry<String,String>> crontabEntriesSet = crontabEntriesMap.entrySet();
        for (Map.Entry<String,String> userCrontabEntries : crontabEntriesSet) {
	        String user = userCrontabEntries.getKey();
	        String crontabOuput = userCrontabEntries.getValue();
	        // An empty user name skips just this entry; users later in map order are still
	        // processed.
	        if(user.length() == 0) {
	        	logger_.debug("getCrontabEntries: Empty length user");
	        	continue;
	        }
	        logger_.debug("getCrontabEntries: Capturing crontab entries for user:" + user);
			LogicalContent content = ModelFactory.newInstance(LogicalContent.class);
			content.setContent(crontabOuput);
			content.setChecksum(ChecksumCalculator.getMD5Checksum(crontabOuput));
			String uriStr = "";
			String contentIdentifier = "/UNIX/crontabListing/" + user;
			uriStr = URIUtils.newURI(hostname.replace("_", "-"), contentIdentifier).toString();
			content.setFixedPath(uriStr);
			content.setURI(uriStr);
			contentList.add(content);
			logger_.debug("Successfully added contents: uri:" + uriStr + " content:" + crontabOuput);
        }
		LogicalContent[] logicalContents = contentList.toArray(new LogicalContent[0]);
		return logicalContents;
	}

	/**
	 * Reads four whitespace tokens in order: device (kept as description), capacity, available
	 * space and mount point. Both sizes are divided by 1024 with truncation, so "/dev/sda1 2048000
	 * 1024000 /" gives capacity 2000 and available 1000. A missing token or a non-numeric size is
	 * logged and yields null.
	 */
	protected UnixFileSystem getVFS(String fstr) {
		
		try {
			UnixFileSystem sfs = ModelFactory.newInstance(UnixFileSystem.class);

			StringTokenizer st = new StringTokenizer(fstr);
			String fs = st.nextToken();
			sfs.setDescription(fs);

			sfs.setCapacity(new Long(st.nextToken()) / 1024);
			sfs.setAvailableSpace(new Long(st.nextToken()) / 1024);

			sfs.setMountPoint(st.nextToken());

			return sfs;
		} catch (Exception ex) {
			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), ex); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * Fewer than four tokens returns null without logging. Server and export are set only when the
	 * first token splits on ':' into exactly two parts, so "srv:/export" sets them but "a:b:c"
	 * sets neither. A bad size is logged and left unset, but its token is still consumed, so the
	 * fourth token remains the mount point.
	 */
	protected NFSFileSystem getNFS(String fstr) {
		try {
			NFSFileSystem nfs = ModelFactory.newInstance(NFSFileSystem.class);

			StringTokenizer st = new StringTokenizer(fstr);
			if (st.countTokens() < 4) {
				return null;
			}
			String sstr = st.nextToken();
			logger_.debug("NFS Server String :" + sstr);
			String[] exp = sstr.split(":");
			if (exp.length == 2) {
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}

			try {
				nfs.setCapacity(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				logger_.debug("Can not set capacity for " + fstr);
			}
			try {
				nfs.setAvailableSpace(Long.parseLong(st.nextToken()) / 1024);
			} catch (NumberFormatException ex) {
				logger_.debug("Can not set available space for " + fstr);
			}

			nfs.setMountPoint(st.nextToken());
			return nfs;
		} catch (Exception ex) {
			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.81"), ex); //$NON-NLS-1$
			return null;
		}
	}
	
	/**
	 * A line starting with /dev goes to getVFS, and a line with ':' after its first character goes
	 * to getNFS. Other lines, such as headers, give no entry. On a parse failure the next raw line
	 * is appended untrimmed and parsed once more, so its leading whitespace is what separates the
	 * joined tokens; that line is never parsed alone. A null dfOutput gives an empty array.
	 */
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput) throws Exception {
		FileSystem[] fileSystems = null;
		ArrayList<FileSystem> fsList = new ArrayList<FileSystem>();
		Set<String> addedSet = new HashSet<String>();
		if (dfOutput != null) {
			BufferedReader bin = new BufferedReader(new StringReader(dfOutput));
			String confStr = null;
			while ((confStr = bin.readLine()) != null) {
				confStr = confStr.trim();
				FileSystem fs = null;
				logger_.debug("Got FileSystem String : " + confStr);
				if (confStr.startsWith("/dev")) {
					fs = getVFS(confStr);

					if (fs == null) {
						String nextLine;
						if ((nextLine = bin.readLine()) != null) {
							confStr += nextLine;
							fs = getVFS(confStr);
						}

						if (fs == null)
							continue;
					} // end if(fs == null)
					logger_.debug("Created UnixFileSystem  : " + fs);
				} else if (confStr.indexOf(":") > 0) {
					logger_.debug("Got NFS FileSystem String : " + confStr);
					fs = getNFS(confStr);
					if (fs == null) {
						String nextLine;
						if ((nextLine = bin.readLine()) != null) {
							confStr += nextLine;
							fs = getNFS(confStr);
						}
						if (fs == null)
							continue;
					}
					logger_.debug("Created NFSFileSystem  : " + fs);
				} // end else-if
				// Only the first entry seen for a mount point is kept.
				if (fs == null || addedSet.contains(fs.getMountPoint())) {
					logger_.debug("Ommiting filesystem : " + fs + " , mountpoint already exists");
				} else {
					fsList.add(fs);
					addedSet.add(fs.getMountPoint());
				} 
			} 
		}
		fileSystems = fsList.toArray(new FileSystem[0]);
		setFileSystemParent(fileSystems, csys);
		return fileSystems;
	} 

	/**
	 * dfOutput must not be null, because its length is read first. The mount listing's types are
	 * matched by exact device string against each description. getNFS sets no description, so NFS
	 * entries get no type here.
	 */
	public FileSystem[] getFileSystems(ComputerSystem csys, String dfOutput, String mountOutput)
			throws Exception {
		FileSystem[] fileSystems = new FileSystem[0];
		if (dfOutput.length() > 0) {
			fileSystems = getFileSystems(csys, dfOutput);
		}
		if (fileSystems.length > 0 && (mountOutput != null)) {
			Map<String, String> fsTypeMap = createFSTypeMap(mountOutput);
			for (FileSystem fileSystem : fileSystems) {
				try {
					String fs = fileSystem.getDescription();
					String fsType = fsTypeMap.get(fs);
					if (fsType != null) {
						fileSystem.setType(fsType);
					}
				} catch (AttributeNotSetException e) {
					logger_.debug("Unexpected error while setting file system type: " + e);
				}
			}
		}
		logger_.debug("getFileSystems found " + fileSystems.length + " file systems");
		setFileSystemParent(fileSystems, csys);
		return fileSystems;
	}
	
	/**
	 * The fixed path uses only "/"+osName, while the URI also prefixes the primary IP's string
	 * form, so only the URI differs between hosts.
	 */
	public static LogicalContent createLogicalContent(String content, String contentName, IpSimple primaryIp, String osName) {
		LogicalContent pkgContent = ModelFactory.newInstance(LogicalContent.class);
		pkgContent.setContent(content);
		pkgContent.setChecksum(ChecksumCalculator.getMD5Checksum(content));
		pkgContent.setFixedPath(URIUtils.newURI(OperatingSystem.class, "/"+osName, contentName).toString());
		pkgContent.setURI(URIUtils.newURI(OperatingSystem.class, primaryIp+"/"+osName, contentName).toString());
		return pkgContent;
	}

	/**
	 * A null item is ignored. Unset or empty contents are replaced by a one-element array;
	 * otherwise the item is copied onto the end of an array one slot longer, keeping insertion
	 * order.
	 */
	public static void addLogicalContent(OperatingSystem os, LogicalContent lc) {
		if (lc == null)
			return;
		LogicalContent[] cc = null;
		try {
			cc = os.getConfigContents();
		} catch (AttributeNotSetException e) {

		}
		if (cc == null || cc.length == 0) {
			os.setConfigContents(new LogicalContent[] { lc });
		} else {
			LogicalContent[] ncc = new LogicalContent[cc.length + 1];
			System.arraycopy(cc, 0, ncc, 0, cc.length);
			ncc[ncc.length - 1] = lc;
			os.setConfigContents(ncc);
		}
	}
	/**
	 * Keeps /dev lines that split on single whitespace characters into exactly two fields, device
	 * then type: "/dev/sda1 ext4" maps /dev/sda1 to ext4. Two spaces between the fields produce an
	 * empty middle field and three parts, so that line is dropped. A later line for the same
	 * device replaces an earlier one.
	 */
	protected static Map<String, String> createFSTypeMap(String mountOutput) {
		Map<String, String> fsTypeMap = new HashMap<String, String>();
		
		if (mountOutput != null) {
			String[] lines = mountOutput.split(ENDL);
			for (String line : lines) {
				line = line.trim();
				logger_.debug("Got FileSystem type string : " + line);
				if (line.startsWith("/dev")) {
					String[] data = line.split("\\s");
					if (data.length == 2) {
						fsTypeMap.put(data[0], data[1]);
					}
				}
			}
		}
		logger_.debug("created file system type map. size=" + fsTypeMap.size());
		return fsTypeMap;
	}
	
	/**
	 * Expects ls -l style fields separated by runs of whitespace: permissions, link count, owner,
	 * group, size and so on, with the name last. Fewer than nine fields gives null. Because the
	 * name is the last field, a symlink line ending "-> target" is named by its target. Entries
	 * whose permissions start with b get no size, and a non-numeric size is left unset.
	 */
	public static FileInfo parseFileInfo(String fileInfoString) {
		FileInfo fi = null;
		// tokenise the string on whitespace
		if(fileInfoString != null) {
			String[] attrs = fileInfoString.split("\\s+");
			if (attrs.length >= 9) {
				fi = new FileInfo();
				fi.setPermissions(attrs[0]);
				fi.setOwner(attrs[2]);
				fi.setGroup(attrs[3]);
				if(!fi.getPermissions().startsWith("b")){
					try {
						fi.setSize(Long.valueOf(attrs[4]));
					} catch (NumberFormatException e) {
						logger_.debug("Error getting file size from ["+ attrs[4]+ "] : " + e.toString());
					}	
				}
				fi.setName(attrs[attrs.length-1]);	
			}
		}
		if (fi == null) {
			logger_.debug("Invalid file info string: [" + fileInfoString+ "]");
		}
		return fi;
	}
	
	protected static void addExtraAttr2FileSystem(FileSystem fileSys, FileInfo extraFileInfo) {
		// The UnixFileSystem check runs first; types other than these two are only logged.
		if (fileSys instanceof UnixFileSystem) {
			((UnixFileSystem) fileSys).setOwner(extraFileInfo.getOwner());
			((UnixFileSystem) fileSys).setGroup(extraFileInfo.getGroup());
			((UnixFileSystem) fileSys).setPermissions(extraFileInfo.getPermissions());
		} else if (fileSys instanceof NFSFileSystem) {
			((NFSFileSystem) fileSys).setOwner(extraFileInfo.getOwner());
			((NFSFileSystem) fileSys).setGroup(extraFileInfo.getGroup());
			((NFSFileSystem) fileSys).setPermissions(extraFileInfo.getPermissions());
		} else {
			logger_.debug("FileSystem no match");
		}
	}
	
	// Modifies fileSystems by adding permission , owner & group
	// extraData is result of "ls" command
	public static void populateFileSystemsWithExtraData(
			FileSystem[] fileSystems, String extraData) {
		// Entries are keyed by name, and a later line with the same name overwrites an earlier
		// one. A file system gets attributes only when an entry name equals its mount point string
		// exactly.
		HashMap<String, FileInfo> extraDataMap = new HashMap<String, FileInfo>();
		// extract FileInfo from extraData string
		ArrayList<String> lsOutput = StringUtils.splitLines(extraData);
		for (String fileInfoString : lsOutput) {
			FileInfo fi = parseFileInfo(fileInfoString);
			if (fi != null) {
				extraDataMap.put(fi.getName(), fi);
			}
		}
		// populate all the filesystems
		for (FileSystem fs : fileSystems) {
			if (fs.hasMountPoint()) {
				try {
					String fsName = fs.getMountPoint();
					FileInfo extraFileInfo = extraDataMap.get(fsName);
					if (extraFileInfo != null) {
						addExtraAttr2FileSystem(fs, extraFileInfo);
					}
				} catch (AttributeNotSetException e) {
				}
			}
		}
	}

}
