/*
 * Runs PowerShell commands through cmd.exe on a Windows host and turns their format-list text into
 * a list of key/value maps, one map per output object. runCommand_RAW builds one command line that
 * widens the console buffer, fixes the culture to en-US, optionally adds snap-ins and pipes the
 * command into format-list; runCommand parses that text. getCmdPath chooses the cmd.exe path once
 * and stores it on the WindowsOs, so later calls reuse it.
 */
package com.seldelor.discover.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.WindowsOs;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerShellRunner
{
    private static final String SYSNATIVE = "SysNative";
    private static final String SYSTEM32 = "System32";
    private static final String TEST = "Test";
    
	private static final Logger LOG = LogFactory.getLogger(PowerShellRunner.class);
	private final WindowsOs os_;
    private final String snapins_;

	public PowerShellRunner(WindowsOs os)
    {
	    os_ = os;
        snapins_ = null;
    }

    public PowerShellRunner(WindowsOs os, String snapins)
    {
        LOG.debug("PowerShellRunner constructor with snapins: [" + snapins + "]");
        os_ = os;
        // Snap-ins are trimmed once here; null stays null, so runCommand_RAW adds no Add-PSSnapin
        // step.
        snapins_ = snapins == null ? null : snapins.trim(); 
    }

    public WindowsOs getOs()
	{
		return os_;
	}
	
	public List<Map<String, String>> runCommand(String command) throws OsException
	{
		return runCommand(command, snapins_);
	}
	
	public List<Map<String, String>> runCommand(String command, String snapins) throws OsException
	{
		String output = runCommand_RAW(command, snapins);
		
		List<Map<String, String>> result = new ArrayList<Map<String, String>>();
		// this raw result isn't that reliable, so we need to do some more parsing.
		String firstKey = null;
		String key = null;

		// The colon column is taken from the first non-blank line that has a colon and reused for
		// every later line, which relies on format-list aligning all colons; MIN_VALUE means not
		// yet set.
		int colonLoc = Integer.MIN_VALUE;
		Map<String, String> map = null;
        List<String> lines = StringUtils.splitLines(output);
		for (String line : lines)
		{
			LOG.trace("current line: [" + line + "]");
			if ("".equals(line.trim()))
				continue;
			if (colonLoc == Integer.MIN_VALUE)
			{
				int delim = line.indexOf(':');
				if (delim == -1)
				{
					LOG.info("Powershell parser skipping non-empty line: [" + line + "]");
					continue;
				}
				else
					colonLoc = delim;
			}
			if (line.length() > colonLoc)
			{				
				if (line.charAt(colonLoc) == ':')
				{
					key = line.substring(0, colonLoc).trim();
					if (firstKey == null)
						firstKey = key;
					// A new record starts whenever the first key seen comes back: lines "Name :
					// a", "Id   : 1", "Name : b" close the map {Name=a, Id=1} and open a new one
					// for b.
					if (key.equals(firstKey))
					{
						LOG.trace("starting new map");
						if (map != null)
						{
							result.add(map);
							map = null;
						}
					}
					if (map == null)
						map = new HashMap<String, String>();
					// The value starts two characters past the colon, skipping ": "; a line that
					// ends at the colon, or one character past it, gives an empty value.
					String value = line.length() > colonLoc + 1 ? line.substring(colonLoc + 2) : "";
					map.put(key, value);
					LOG.trace("added key: [" + key + "], value: [" + value + "]");
				}
				else if (line.length() > colonLoc + 1 && map != null)
				{
					// there was probably a \n \n at the end of a line.
					// which means that the PS text caught wrapped, and we should add this text to the previous values.
					String value = map.get(key) + "\n" + line.substring(colonLoc + 2);
					// A non-blank line with no colon in that column is taken as wrapped text and
					// appended, after a newline, to the last key's value; such lines before the
					// first map are dropped.
					map.put(key, value);
				}
			}
		}
		// The last record has no repeated first key after it to close it, so it is added here.
		if (map != null)
			result.add(map);
		return result;
	}

	public String runCommand_RAW(String cmd) throws OsException
	{
	    return runCommand_RAW(cmd, snapins_);
	}
	
	public String runCommand_RAW(String cmd, String snapins) throws OsException
	{
        // The 1024-column buffer lets long values stay on one line before wrapping, and the en-US
        // culture keeps value formatting independent of the host's settings.
        String internalCommand = "echo '' | " + getCmdPath() + " /c powershell \"$host.UI.RawUI.BufferSize = new-object System.Management.Automation.Host.Size(1024,3000);[Threading.Thread]::CurrentThread.CurrentCulture = 'en-US';";
        if (snapins != null && !"".equals(snapins.trim()))
            internalCommand += "Add-PSSnapin " + snapins + ";";
        // The whole PowerShell script sits in one double-quoted argument closed here; format-list
        // * prints every property as "Name : value" lines.
        internalCommand += cmd + " | format-list *\"";
        LOG.debug("executing [" + internalCommand + "]");
		String result = os_.executeCommand(internalCommand);
        LOG.debug("finished [" + internalCommand + "]");
        return result;
	}
    
    
     /**
     * Determines the cmd.exe used to run Powershell. The %SYSTEMROOT%\SysNative cmd.exe is tried first
     * with an echo test; if that fails or returns something else, the System32 cmd.exe is used instead.
     * The chosen path is stored on the Os so it is only determined once.
     * 
     * @return the path of cmd.exe
     * @throws OsException
     */
    private synchronized String getCmdPath() throws OsException
    {
        String cmdPath = os_.getNativeCmdPath();
        // A null path means it has not yet been determined for this Os.
        if (cmdPath == null)
        {
            String defPath = os_.executeCommand("echo %SYSTEMROOT%");
            defPath = defPath.trim() + "\\" + SYSNATIVE + "\\cmd.exe";
            String echoTestResult = null;
            try
            {
                echoTestResult = os_.executeCommand(defPath + " /c echo " + TEST).trim();
                LOG.debug("echoTestResult [" + echoTestResult + "]");
            }
            catch (OsException e)
            {
                LOG.debug("got exception with the echoTest (normal on 32b systems, or on 64b systems not in a 32b sandbox)", e);
            }
            // With SYSTEMROOT C:\Windows, C:\Windows\SysNative\cmd.exe is tried; if it throws or
            // does not print exactly Test, C:\Windows\System32\cmd.exe is used.
            if (echoTestResult == null || !TEST.equals(echoTestResult))
            {
                defPath = defPath.replaceFirst(SYSNATIVE, SYSTEM32);
            }
            
            cmdPath = defPath.trim();
            LOG.info("determined that cmdPath is [" + cmdPath + "]");
            os_.setNativeCmdPath(cmdPath);
        }
        LOG.debug("cmdPath is [" + cmdPath + "]");

        return cmdPath;
    }
}
