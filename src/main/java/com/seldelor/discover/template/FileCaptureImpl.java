/*
 * Describes one file that discovery collects from a target host: a path prefix (root, environment
 * variable or drive letter), a path name, a stat-only flag, a size limit and a recurse flag, plus
 * a link to the owning template. The static duplicate copies these five attributes into a subclass
 * instance supplied by the caller. getFilePath builds a concrete path for a target. It resolves $
 * and % prefixes through the environment map from TemplateMatcher, then normalises separators for
 * the target's OS.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.HashMap;
import java.util.Map;

public abstract class FileCaptureImpl
	extends ModelObjectImpl
	implements FileCapture
  {
  /**
   * Debug output for getFilePath only.
   */
  private static final Logger LOG = LogFactory.getLogger(FileCaptureImpl.class);

    public static final String PATH_PREFIX_ROOT = "/";
    public static final String PATH_PREFIX_CWD = "$PWD";
    public static final String PATH_PREFIX_HOME = "$HOME";
    public static final String PATH_PREFIX_DRIVE_C = "C:";
    public static final String PATH_PREFIX_PROGRAM_FILES = "%ProgramFiles%";
    public static final String PATH_PREFIX_SYSTEM_ROOT = "%SystemRoot%";

    /**
     * getFileCapturePrefixes returns this array itself, not a copy.
     */
    public static final String[] FILE_CAPTURE_PREFIXES = 
    {
        PATH_PREFIX_ROOT,
        PATH_PREFIX_CWD,
        PATH_PREFIX_HOME,
        PATH_PREFIX_DRIVE_C,
        PATH_PREFIX_PROGRAM_FILES,
        PATH_PREFIX_SYSTEM_ROOT    
    };

  private String pathPrefix;
  private String pathName;
  private boolean statOnly;
  private int maxSize;
  /**
   * Package-private, unlike the other attribute fields.
   */
  boolean recurseDirectory;
  
  	private Template parent = null;

  public    FileCaptureImpl() { }

  /**
   * Both arguments are trimmed, so neither may be null.
   */
  public    FileCaptureImpl(String pathPrefix, String pathName) {
            this.pathPrefix = pathPrefix.trim();
            this.pathName = pathName.trim();
            }

  /** Shallow duplicate. */
  public static  FileCaptureImpl duplicate(FileCapture o, FileCaptureImpl d)
  {
    // The parent link is not copied. The source prefix must be non-null because setPathPrefix
    // trims it.
    try { d.setPathPrefix(o.getPathPrefix()); }  catch (AttributeNotSetException e) { }
    try { d.setPathName(o.getPathName());     }  catch (AttributeNotSetException e) { }
    try { d.setStatOnly(o.getStatOnly());     }  catch (AttributeNotSetException e) { }
    try { d.setMaxSize(o.getMaxSize());       }  catch (AttributeNotSetException e) { }
    try { d.setRecurseDirectory(o.getRecurseDirectory());       }  catch (AttributeNotSetException e) { }
    return d;
    }

  public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
  {
	  // Every has method in this class returns true, so all six keys are always put, with null
	  // values for path strings that were never set.
	  Map<String, Object> m = new HashMap<String, Object>();
	  try
	  {
		  // getParent declares AttributeNotSetException; if it is thrown, the whole result is null
		  // rather than a partial map.
		  if (hasParent()) { 
			m.put("parent", getParent());
		  }
		  if (hasMaxSize()) { 
			m.put("maxSize", getMaxSize());
		  }
		  if (hasPathName()) { 
			m.put("pathName", getPathName());
		  }
		  if (hasStatOnly()) { 
			m.put("statOnly", getStatOnly());
		  }
		  if (hasPathPrefix()) { 
			m.put("pathPrefix", getPathPrefix());
		  }
		  if (hasRecurseDirectory()) { 
			m.put("recurseDirectory", getRecurseDirectory());
		  }
	
		return m;  
	  }
	  catch (AttributeNotSetException ex)
	  {
		 return null; 
	  }
  }
  
  
  public Template getParent() throws AttributeNotSetException {
	return parent;  
  }
	
  public void setParent(Template template)
  {
	  this.parent = template;
  }

  /**
   * Returns true even when no parent has been set.
   */
  public boolean hasParent()
  {
	  return true;
  }

  public int getMaxSize()
  {
	  return maxSize;
  }

  public boolean hasMaxSize()
  {
	  return true;
  }

  public String getPathName()
  {
	  return pathName;
  }

  public boolean hasPathName()
  {
	  return true;
  }

  public boolean getStatOnly()
  {
	  return statOnly;
  }

  public boolean hasStatOnly()
  {
	  return true;
  }
   
  public void setMaxSize(int maxSize)
  {
	  this.maxSize = maxSize;
  }

  public void setPathName(String pathName)
  {
	  this.pathName = pathName;
  }

  public void setStatOnly(boolean statOnly)
  {
	  this.statOnly = statOnly;
  }

  public    String getPathPrefix() { return pathPrefix; }

  public boolean hasPathPrefix()
  {
	  return true;
  }

  /**
   * Trims the prefix, so null throws NullPointerException.
   */
  public      void   setPathPrefix(String prefix) { 
            pathPrefix = prefix.trim(); 
  }


  /**
   * FileCapture specific method which returns the whole path to the file, given the target info
   */  
  public String getFilePath(FilterTarget target)
  {
    // The target counts as Windows only if its OS string contains "Windows", matched
    // case-sensitively.
    String env = target.getEnv();        
    // get the os type
    boolean isWindows = target.getOs().indexOf("Windows") != -1 ;

    HashMap map = TemplateMatcher.getEnvMap(env, isWindows);

    LOG.debug("getFilePath: env = " + env);
    LOG.debug("getFilePath: env map = " + map);

    String filepath = null;
    
    // Trims both fields and writes them back; both must be non-null here.
    pathPrefix = pathPrefix.trim();
    pathName = pathName.trim();

    // An absolute prefix is joined with a slash, e.g. "/usr" and "lib/x.conf" become
    // "/usr/lib/x.conf".
    if (pathPrefix.startsWith(FileCaptureImpl.PATH_PREFIX_ROOT)) {
        filepath = pathPrefix + "/" + pathName;
    }
    else if	(pathPrefix.startsWith("$")) {
        // "$HOME" gives the key "HOME"; an unresolved variable returns null because no path can be
        // built.
        String pathPrefixVar = pathPrefix.substring(1); 
        if (map.get(pathPrefixVar) == null) {
        	LOG.debug("getFilePath: returning null because $"+env+" not found");
            return null;
        }
        filepath = (String)map.get(pathPrefixVar) + "/" + pathName;
    }
    else if (pathPrefix.startsWith("%")) {
        // Strips the first and last characters and uppercases the rest, e.g. "%ProgramFiles%"
        // becomes the key "PROGRAMFILES".
        String pathPrefixVar = pathPrefix.substring(1, pathPrefix.length() - 1).toUpperCase(); 
        LOG.debug("pathPrefixVar = "+pathPrefixVar);
        if (map.get(pathPrefixVar) == null) { 
        	LOG.debug("getFilePath: returning null because %"+env+"% not found");
            return null;
        }
        filepath = (String)map.get(pathPrefixVar) + "\\" + pathName;
    }
    else if (pathPrefix.charAt(1) == ':' && Character.isLetter(pathPrefix.charAt(0))) {
    	filepath = pathPrefix + "\\" + pathName;
    }


    if (filepath != null) {
      if (isWindows) {
    	// Collapses separator runs into one separator for the target OS, e.g. on Windows
    	// "C:\dir/a.txt" becomes "C:\dir\a.txt", and elsewhere "/opt//etc" becomes "/opt/etc".
    	filepath = filepath.replaceAll("/+", "\\\\");
    	filepath = filepath.replaceAll("\\\\+", "\\\\");
      } else {
    	filepath = filepath.replaceAll("/+", "/");
    	filepath = filepath.replaceAll("\\\\+", "/");   			
      }
    }

    LOG.debug("getFilePath: " + filepath);
    return filepath;

  }// getFilePath

  public static String[] getFileCapturePrefixes()
  {
	  return FILE_CAPTURE_PREFIXES;
  }

  public boolean getRecurseDirectory() {
	  return recurseDirectory;
  }

  /**
   * Always true, so getAllAttributes always reports recurseDirectory, false by default.
   */
  public boolean hasRecurseDirectory()
  {
	  return true;
  }

  public void setRecurseDirectory(boolean recurse) {
	  recurseDirectory = recurse;
  }

  }// class FileCaptureImpl
