package com.seldelor.discover.anchor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Profiler;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AnchorFileVerificator
{
	private static final Logger LOG = LogFactory
			.getLogger(AnchorFileVerificator.class);

	private static Map<String, Long> serverFiles_ = new HashMap<String, Long>();

	private static String home = Props.getHome();

	private static boolean isInited = false;

	private static final String FS = File.separator;

	private Map<String, Long> anchorFiles_ = new HashMap<String, Long>();

	private final Object LOCK = new Object();

	private static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Example Systems\n"
			+ "Copyright Example Systems 2006, 2007, 2012. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";

	private static final String SERVER_MAP_ENTRIES_SEPARATOR = "\n";

	private static final String SERVER_MAP_ENTRY_SEPARATOR = "=";

	private static final String SERVER_MAP_ENCODING = "UTF-8";

	private AnchorFileVerificator()
	{
	}

	public static synchronized void init()
	{
		Profiler p = new Profiler(1);
		if (!isInited)
		{
			LOG.debug("Initializing");

			if (home != null)
			{
				generateAnchorCheckFile();
			}
			isInited = true;
		}
		LOG.info(p.collectStats("AnchorFileVerificator:init"));
	}

	static AnchorFileVerificator getInstance()
	{
		AnchorFileVerificator afv = new AnchorFileVerificator();
		init();
		return afv;
	}

	boolean needToCopyFile(String absoluteFilePath)
	{
		LOG.debug("Verifying: " + absoluteFilePath);
		Long serverid = getServerFileId(absoluteFilePath);

		if (serverid == 0L)
		{
			LOG.debug("File: " + absoluteFilePath + " does not exsist on "
					+ "server. Will fail when copying.");
			return false;
		}

		Long anchorid = getAnchorFileCheck(absoluteFilePath);
		if (anchorid == null)
		{
			return true;
		}

		if (anchorid.longValue() == serverid.longValue())
		{
			return false;
		}
		return true;
	}

	void addFileCopiedToRemote(String fileName)
	{
		addAnchorFileCheck(fileName, getServerFileId(fileName));
	}

	Set<String> getFilesCopiedToRemote()
	{
		synchronized (LOCK)
		{
			return new HashSet<String>(anchorFiles_.keySet());
		}
	}

	Map<String, Long> getFilesCopiedToRemoteMap()
	{
		synchronized (LOCK)
		{
			return anchorFiles_;
		}
	}

	private Long getAnchorFileCheck(String path)
	{
		synchronized (LOCK)
		{
			return anchorFiles_.get(makePathRelative(path));
		}
	}

	private void addAnchorFileCheck(String path, Long id)
	{
		synchronized (LOCK)
		{
			anchorFiles_.put(makePathRelative(path), id);
		}
	}

	/**
	 * Initializes Map<String, Long> based on data coming from the server
	 * 
	 * @param fileContent content of synchronize file
	 */
	void initAnchorFiles(String fileContent)
	{
		String[] lines = fileContent.split("[\r]?" + SERVER_MAP_ENTRIES_SEPARATOR);
		for (int i = 0; i < lines.length; i++)
		{
			if ((lines[i].indexOf(SERVER_MAP_ENTRY_SEPARATOR) > -1)
					&& (lines[i].indexOf(SERVER_MAP_ENTRY_SEPARATOR) < lines[i].length()))
			{
				String[] params = lines[i].split(SERVER_MAP_ENTRY_SEPARATOR);
				addAnchorFileCheck(params[0], Long.valueOf(params[1]));
			}
			else
			{
				LOG.debug("Unrecognized entry: " + lines[i]);
			}
		}
	}

	/**
	 * Makes absolute path relative
	 * 
	 * @param path absolute path
	 * @return relative path
	 */
	static String makePathRelative(String path)
	{
		LOG.trace("Making path relative: " + path);
		if (path == null)
			return null;

		String normalized = normalizePath(path);
		String newPath = null;
		if (normalized.startsWith(home))
		{
			newPath = normalized.substring(home.length() + 1);
		}
		else
		{
			newPath = normalized;
		}
		newPath = newPath.replace('\\', '/');
		LOG.trace("After making relative: " + newPath);
		return newPath;
	}

	/**
	 * makes path absolute
	 * 
	 * @param path relative path
	 * @return absolute path
	 */
	static String makePathAbsolute(String path)
	{
		LOG.trace("Making path absolute: " + path);
		if (path == null)
			return null;

		String fullName = null;

		if (path.startsWith(FS) || (Props.isWindows() && (path.indexOf(':') == 1)))
		{
			fullName = path;
		}
		else
		{
			fullName = home + FS + path;
		}
		fullName = normalizePath(fullName);
		LOG.trace("After making absolute: " + fullName);
		return fullName;
	}

	/**
	 * Reduces repeated slashes in a path to single ones (on Windows also repeated
	 * backslashes).
	 * 
	 * @param in - resulting path
	 * @return - fixed path
	 */
	static String normalizePath(String in)
	{
		String out = in;
		if (Props.isWindows())
		{
			out = out.replaceAll("\\\\{2,}", "\\\\");
		}
		out = out.replaceAll("/{2,}", "/");
		return out;
	}

	/**
	 * Will return id that identifies file on the server. This method acts as cache. If it was asked
	 * for fileID of file for the first time, it will generate it and store into Map<String, Long>,
	 * so next asks will be fast.
	 * 
	 * @param filename name of file
	 * @return identifier of file on server.
	 */
	private static synchronized Long getServerFileId(String filename)
	{

		String fullPath = makePathAbsolute(filename);

		Long serverid = serverFiles_.get(fullPath);
		if (serverid == null)
		{
			Long fileId = getFileCheck(fullPath);
			LOG.debug("Adding server file: " + fullPath + ", with ID: " + fileId);
			serverFiles_.put(fullPath, fileId);
			return fileId;
		}
		else
		{
			return serverid;
		}
	}

	/**
	 * This method returns identifier of file on server
	 * 
	 * @param filename full file name
	 * @return identifier of file on server
	 */
	private static Long getFileCheck(String filename)
	{
		File f = new File(filename);

		if (f.exists())
		{
			return f.lastModified();
		}
		else
		{
			return 0L;
		}
	}

	/**
	 * Recursively checks the content of the directory and adds every file to Map<String,Long> if it
	 * isn't already there
	 * 
	 * @param dir
	 */
	private static void generateForDir(String dir)
	{
		File d = new File(dir);
		File[] files = null;

		if (d.exists() && d.isDirectory())
		{
			files = d.listFiles();
		}

		if (files == null)
			return;

		for (File f : files)
		{
			String absolutePath = f.getAbsolutePath();
			if (f.isDirectory())
			{
				generateForDir(absolutePath);
			}
			else
			{
				getServerFileId(absolutePath);
			}
		}
	}

	/**
	 * Fills the server map with the anchor distribution files, the JDK archives and the files of
	 * the dependency directories.
	 */
	private static void generateAnchorCheckFile()
	{
		for (int i = 0; i < AnchorTunnel.getBaseAnchorServerDistibutionFiles().length; i++)
		{
			getServerFileId(home + FS
					+ AnchorTunnel.getBaseAnchorServerDistibutionFiles()[i]);
		}

		for (int i = 0; i < AnchorTunnel.getWindowsExecFiles().length; i++)
		{
			getServerFileId(home + FS + AnchorTunnel.getWindowsExecFiles()[i]);
		}

		for (int i = 0; i < AnchorTunnel.getUnixJdks().length; i++)
		{
			getServerFileId(home + FS + "external" + FS
					+ "jdk" + FS + AnchorTunnel.getUnixJdks()[i] + ".zip");
		}

		// 32-bit windows
		getServerFileId(home + FS + "external" + FS + "jdk" + FS + "jdk-Windows-i386" + ".zip");
		// 64-bit windows
		getServerFileId(home + FS + "external" + FS + "jdk" + FS + "jdk-Windows-i386-64" + ".zip");

		for (int i = 0; i < AnchorTunnel.getAdditionalDependencyDirs().length; i++)
		{
			generateForDir(home + FS + AnchorTunnel.getAdditionalDependencyDirs()[i]);
		}

		generateForDir(home + FS + AnchorTunnel.getExeFilesDirectory());
	}

	/**
	 * Generates array of bytes into which is written Map<String,Long>. Format of map is "relative
	 * path"=value 'enter' "relative path"=value ...
	 * 
	 * @return bytes from Map<String,Long> that are serialized on server
	 * @throws UnsupportedEncodingException
	 */
	protected static synchronized byte[] getServerFilesMapAsByteArray()
			throws UnsupportedEncodingException
	{
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, Long>> i = serverFiles_.entrySet().iterator();
		while (i.hasNext())
		{
			Map.Entry<String, Long> me = i.next();
			String path = makePathRelative(me.getKey());
			sb.append(path).append(SERVER_MAP_ENTRY_SEPARATOR).append(me.getValue())
					.append(SERVER_MAP_ENTRIES_SEPARATOR);
		}
		return sb.toString().getBytes(SERVER_MAP_ENCODING);
	}

	/**
	 * Fills servers copy of map with data from file
	 * 
	 * @param files file loaded into byte[]
	 * 
	 * @throws UnsupportedEncodingException
	 */
	protected static synchronized void setServerFiles(byte[] files)
			throws UnsupportedEncodingException
	{

		Map<String, Long> tmpFiles = new HashMap<String, Long>();
		String tmpStr = new String(files, SERVER_MAP_ENCODING);
		String[] lines = tmpStr.split(SERVER_MAP_ENTRIES_SEPARATOR);

		for (int i = 0; i < lines.length; i++)
		{
			if (lines[i].indexOf(SERVER_MAP_ENTRY_SEPARATOR) > -1)
			{
				String[] params = lines[i].split(SERVER_MAP_ENTRY_SEPARATOR);
				tmpFiles.put(makePathAbsolute(params[0]), Long.valueOf(params[1]));

			}
			else
			{
				LOG.debug("Unrecognized entry: " + lines[i]);
			}
		}

		serverFiles_.clear();
		serverFiles_.putAll(tmpFiles);

		isInited = true;
	}

}
