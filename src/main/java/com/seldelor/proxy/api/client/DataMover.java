/*
 * A command-line tool that copies scope, discovery profile and template model objects between
 * servers through one XML file. run parses the flags, opens an API session and calls exportData or
 * importData, then closes the API and session in a finally block and ends the JVM through exit.
 * Export writes a header line, then XML blocks for each type, each block followed by a delimiter
 * comment line. Import splits the file on those delimiter lines, parses each block into model
 * objects, loads existing scope and profile names so colliding names can be renamed, and updates
 * the objects type by type while counters accumulate across types.
 */
package com.seldelor.proxy.api.client;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.model.discovery.scope.ScopeGroup;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.ibm.cdb.api.ApiFactory;
import com.ibm.cdb.topomgr.MissingKeyException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.Format;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataMover {
	
	private static final Logger LOG = LogFactory.getLogger("DataMover");


	/**
	 * Shared by the export header and every block delimiter; the pattern keeps milliseconds so
	 * successive delimiter timestamps differ.
	 */
	public static Format formatter = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss,SSS");

	/**
	 * importData rejects any file whose first line does not start with this text.
	 */
	public static final String HEADER_PREFIX = "<!-- datamover-header version=";
	/**
	 * Written on its own line after each XML block; on import any line starting with this text
	 * ends the current block, so XML content must never begin a line with it.
	 */
	public static final String XML_DELIM_PREFIX = "<!-- ?!@* datamover-xml-delimiter *&^% ";
	public static final String TYPE_SCOPE = "scope";
	public static final String TYPE_PROFILE = "profile";
	public static final String TYPE_TEMPLATE = "template";
	public static final String TYPE_ALL = "all";

	/**
	 * Order used for both export and import when the type is "all": scopes are handled first, then
	 * profiles, then templates.
	 */
	public static final String [] ALL_TYPES = new String [] {
		TYPE_SCOPE,
		TYPE_PROFILE,
		TYPE_TEMPLATE
	};

	public static final String ACTION_IMPORT = "import";
	public static final String ACTION_EXPORT = "export";
	public static final String ACTION_HELP = "help";

	public static final String DEFAULT_FILENAME = "datamover.xml";

	/**
	 * Appended to the name of an imported scope or profile that collides with an existing one,
	 * repeatedly if needed.
	 */
	public static final String GENERATED_SUFFIX = "_TADDM";

	// return codes
	public static final int RC_SUCCESS = 0;
	public static final int RC_ERROR_ARGS = 1;
	public static final int RC_ERROR = 2;

	/**
	 * Maps each type keyword to the class name used in "select ... from" queries; it is static and
	 * only filled by run, so exportType and importData depend on run having executed first.
	 */
	public static Map<String, String> queryMap = new HashMap<String, String>();

	private String moverFilename = null;
	private String action = null;
	private String objectType = null;
	private ApiSession sess = null;
    private CMDBApi api = null;

	/**
	 * Loaded by importData with names only and read by importType and nameTaken; both stay null
	 * until importData has run its two queries.
	 */
	private ModelObject [] existingScopes;
	private ModelObject [] existingProfiles;
 
	private String logFile;

	/**
	 * Counters incremented by importType across all types and printed once at the end of
	 * importData.
	 */
	private int scopeCount = 0; 
	private int scopeRenameCount = 0;
	private int profileCount = 0; 
	private int profileRenameCount = 0;
	private int templateCount = 0; 

	public static void main(String[] args) 
	{
		DataMover d = new DataMover();
		d.run(args);
	}

	/**
	 * Parses the flags, validates them, then performs the action; every path ends in exit, which
	 * terminates the JVM.
	 */
	void run(String[] args) 
	{
		LOG.debug("------------------------ DataMover starts ----------------------");

		logFile = Props.getLogFile();
		LOG.debug("log file ="+logFile);

		int rc = RC_SUCCESS;

		objectType = TYPE_ALL;
		LOG.debug("default objectType="+objectType);

		queryMap.put(TYPE_SCOPE, "com.seldelor.platform.model.discovery.scope.Scope");
		queryMap.put(TYPE_PROFILE, "com.seldelor.platform.model.discovery.profile.DiscoveryProfile");
		queryMap.put(TYPE_TEMPLATE, "com.seldelor.platform.model.discovery.template.Template");

		String curDir = System.getProperty("user.dir");
		LOG.debug("current dirname="+curDir);

		moverFilename = DEFAULT_FILENAME;
		LOG.debug("default filename="+moverFilename);

		String user = null;
		String pwd = null;

		try {
			// Each flag reads the next argument as its value; a flag given last makes args[i+1]
			// throw ArrayIndexOutOfBoundsException, which is reported below as "Missing argument".
			for (int i=0; i<args.length; i++) {
				String arg = args[i];
				if (arg.equals("-u")) {
					user = args[i+1];
					LOG.debug("user="+user);
				}
				else if (arg.equals("-p")) {
					pwd = args[i+1];
					// The password value is deliberately kept out of the log.
					LOG.debug("pwd=????");
				}
				else if (arg.equals("-a")) {
					action = args[i+1];
					LOG.debug("action="+action);
					// Values are matched case-sensitively, so "Export" is rejected with "Invalid
					// action".
					if (!inList(action, new String [] {ACTION_EXPORT, ACTION_IMPORT, ACTION_HELP})) {
						throw new Exception("Invalid action : "+action);
					}
				}
				else if (arg.equals("-t")) {
					objectType = args[i+1];
					LOG.debug("override objectType="+objectType);
					if (!inList(objectType, new String [] {TYPE_ALL, TYPE_SCOPE, TYPE_PROFILE, TYPE_TEMPLATE})) {
						throw new Exception("Invalid type : "+objectType);
					}
				}
				else if (arg.equals("-f")) {
					moverFilename = args[i+1];
					LOG.debug("override filename="+moverFilename);
				}
			}

			LOG.debug("using objectType="+objectType);
			LOG.debug("using filename="+moverFilename);

			if (action == null) {
				throw new Exception("Missing action");
			}
 
 			// Only the help action may run without credentials.
 			if (!action.equals(ACTION_HELP)) 
			{
				if (user == null) {
					throw new Exception("Missing user");
				}
				if (pwd == null) {
					throw new Exception("Missing password");
				}
			}

		}
		catch (ArrayIndexOutOfBoundsException e) {
			LOG.debug("Error in arguments", e);
			System.err.println("\nMissing argument");
			usage();
			rc = RC_ERROR_ARGS;
			exit(rc);
		}
		catch(Exception e) {
			LOG.debug("Error in arguments", e);
			System.err.println("\nError in arguments : "+e.getMessage());
			usage();
			rc = RC_ERROR_ARGS;
			exit(rc);
		}

		try 
		{
			if (action.equals(ACTION_HELP)) {
				usage();
				help();
			}
			else {
				// The session created here yields the CMDBApi stored in api, which every export
				// and import method uses for find and update calls.
				ApiConnection conn = ApiFactory.getInstance().getApiConnection(-1, null, false);
				sess = ApiFactory.getInstance().getSession(conn, user, pwd, 0L, "DataMover");
				api = sess.createCMDBApi();

				if (action.equals(ACTION_EXPORT)) {
					exportData();
				}
				else if (action.equals(ACTION_IMPORT)) {
					importData();
				}
			}
		}
		catch(ApiException ae) {
			LOG.error("Api exception :"+ae);
			System.err.println("\nError : "+ae.getMessage());
			rc = RC_ERROR;
		}
		catch(Exception ex) {
			LOG.error("Exception :"+ex);
			System.err.println("\nError : "+ex.getMessage());
			rc = RC_ERROR;
		}
		finally {
			 try {
				if (api != null) api.close();
				if (sess != null) sess.close();
			 }
			 catch(Exception ex) {
				LOG.error("Failed to disconnect :"+ex);
			 }
		}

		exit(rc);
	}

	/**
	 * Prints a trailing line, pointing at the log file for RC_ERROR, then terminates the JVM with
	 * rc as its status.
	 */
	void exit(int rc)
	{
		LOG.debug("------------------------ DataMover ends rc="+rc+" ----------------------");
		if (rc == RC_SUCCESS) {
			System.out.println();
		}
		else if (rc == RC_ERROR_ARGS) {
			System.out.println();
		}
		else if (rc == RC_ERROR) {
			System.out.println("\nEnded with errors, check "+logFile+"\n");
		}
		System.exit(rc);
	}

	void usage()
	{
		System.out.println(
				"\n"+
				"    datamover.sh/.bat -u <user> -p <pwd> -a <action> [-t <type>] [-f <filename>] \n"+
				"\n"+
				"        Copy scopes, profiles and/or templates between TADDM servers\n"+
				"\n"+
				"    Parameters:\n"+
				"        user......... TADDM user\n"+
				"        pwd.......... TADDM password\n"+
				"        action ...... export/import/help\n"+
				"        type ........ all/scope/profile/template, default: all\n"+
				"        filename .... default: "+DEFAULT_FILENAME+"\n"+
				"\n"
		);
	}

	/**
	 * Printed after usage for the help action; RC constants are embedded so the listed codes
	 * follow their values.
	 */
	void help()
	{
		System.out.println(
				"    Note:\n"+
				"    1. If a scope/profile is imported, and a scope/profile with the same name exists already\n"+
				"       then the new scope's name will be changed to a unique name, in the form:\n"+
				"       <name>"+GENERATED_SUFFIX+"\n"+
				"    2. If a template is imported, and a template with the same name exists already\n"+
				"       then the new template will be merged with the existing template.\n"+
				"    3. Only user created profiles and templates are exported.\n"+
				"    4. Return codes: "+RC_SUCCESS+"=success "+RC_ERROR_ARGS+"=error in arguments "+RC_ERROR+"=error in execution\n");
	}

	/**
	 * Any failure, including failure to open the file, is logged and rethrown wrapped in an
	 * ApiException so run reports RC_ERROR.
	 */
	void exportData() throws ApiException
	{
		try {
			LOG.debug("file to export to : "+moverFilename);
			System.out.println("\nOutput file : "+moverFilename);
			BufferedWriter outBuffer = new BufferedWriter(new FileWriter(moverFilename));

			String version = Props.getVersion();
			String build = Props.getBuildNumber();
			String now = formatter.format(new Date()); 
	
			// Produces a single line such as "<!-- datamover-header version=V type=all build=B
			// exportTimestamp=T -->", which importData checks only by its prefix.
			outBuffer.write(MessageFormat.format( "{0}{1} type={2} build={3} exportTimestamp={4} -->\n",
					HEADER_PREFIX,
					version,
					objectType,
					build,
					now
			));

			if (objectType.equals(TYPE_ALL)) {
				for (int i=0; i<ALL_TYPES.length; i++) {
					exportType(ALL_TYPES[i], outBuffer);
				}
			}
			else {
				exportType(objectType, outBuffer);
			}

			outBuffer.close();
			LOG.debug("successful close on export file");
		}
		catch(Exception ex) {
			LOG.error("Exception :"+ex);
			throw new ApiException(ex);
		}
	}

	/**
	 * Queries every object of the type, filters out built-in profiles and templates, then writes
	 * the objects as XML blocks each followed by a delimiter line.
	 */
	void exportType(String type, BufferedWriter outBuffer) throws ApiException
	{
		try {
			String query = "select * from "+queryMap.get(type);
			LOG.debug("start find query="+query);
			ModelObject [] mobjs = null;

			if (type.equals(TYPE_SCOPE)) {
				mobjs = api.find(query, -1, null, null);
			}
			else if (type.equals(TYPE_PROFILE)) {
				// A profile is exported when isDefault is unset or false; for example, of three
				// profiles with isDefault true, false and unset, only the last two are kept.
				ModelObject [] mos = api.find(query, -1, null, null);
				List<ModelObject> moList = new ArrayList<ModelObject>( );
				for (int i=0; i<mos.length; i++) {
					DiscoveryProfile profile = (DiscoveryProfile) mos[i];
					String name = profile.getName();
					LOG.debug("#"+i+" profile, name="+name);
					if (profile.hasIsDefault()) {
						if (!profile.getIsDefault()) {
							LOG.debug("#"+i+" default is set, value = false, so exporting "+name);
							moList.add(profile);
						}
						else {
							LOG.debug("#"+i+" default is set, value = true, so not exporting "+name);
						}
					}
					else {
						LOG.debug("#"+i+" default is not set, so exporting "+name);
						moList.add(profile);
					}
				}
				mobjs = moList.toArray(new ModelObject[0]);
			}
			else if (type.equals(TYPE_TEMPLATE)) {
				ModelObject [] mos = api.find(query, -1, null, null);
				List<ModelObject> moList = new ArrayList<ModelObject>( );
				for (int i=0; i<mos.length; i++) {
					Template template = (Template) mos[i];
					String name = template.getName();
					LOG.debug("#"+i+" template, name="+name);
					// Same rule as for profiles, but keyed on the internal attribute: only
					// templates with internal set to true are left out.
					if (template.hasInternal()) {
						if (!template.getInternal()) {
							LOG.debug("#"+i+" internal is set, value = false, so exporting "+name);
							moList.add(template);
						}
						else {
							LOG.debug("#"+i+" internal is set, value = true, so not exporting "+name);
						}
					}
					else {
						moList.add(template);
						LOG.debug("#"+i+" internal is not set, so exporting "+name);
					}
				}
				mobjs = moList.toArray(new ModelObject[0]);
			}

			LOG.debug("end find query="+query);

			if (mobjs != null) {
				LOG.debug("mobjs size ="+mobjs.length);
				for (int i=0; i<mobjs.length; i++) {
					LOG.debug("exportModelObject #"+(i+1)+" = ..."+mobjs[i]+"...");
				}
			}

			String title = "results";
			int indent = 4;
			int depth = -1;
			// ApiModel walks over the filtered objects; each successful next() yields one XML
			// chunk, written followed by its own timestamped delimiter line.
			ApiModel m = new ApiModel(mobjs, title, depth, 100, null, null);
			m.setIndent(indent);
			m.setDoDestroy(false);

			while (m.next()) {
				String xml = m.toXml(null);
				outBuffer.write(xml + "\n");
				String now = formatter.format(new Date()); 
				outBuffer.write(XML_DELIM_PREFIX +" timestamp=" + now + " -->\n");
			}

			// The count reported is the number of objects, not the number of XML blocks written.
			System.out.println("\nExported "+mobjs.length+" "+type+"s");
		}
		catch(ApiException ae) {
			LOG.error("Api exception :"+ae);
			throw ae;
		}
		catch(Exception ex) {
			LOG.error("Exception :"+ex);
			throw new ApiException(ex);
		}
	}

	/**
	 * Reads the whole file into model objects before changing anything on the server, then imports
	 * the requested types in ALL_TYPES order.
	 */
	void importData() throws ApiException
	{
		try {
			System.out.println("\nInput file : "+moverFilename);

			BufferedReader in = new BufferedReader(new FileReader(moverFilename));
			StringBuffer sb = new StringBuffer();
			List<ModelObject> allMobjs = new ArrayList<ModelObject>( );

			String str;
			int lineNum = 0;
			while ((str = in.readLine()) != null) {
				lineNum++;

				// The header must be the very first line; anything else aborts the import before
				// any object is parsed.
				if (lineNum == 1) {
					if (str.startsWith(HEADER_PREFIX)) {
						LOG.debug("Found header = "+str);
					}
					else {
						LOG.error("Invalid header = "+str);
						throw new ApiException("Invalid header");
					}
				}
				else if (str.startsWith(XML_DELIM_PREFIX)) {
					if (sb.length() > 0) {
						ModelObject [] mos = ModelObjectFactory.fromXML(sb.toString());
						for (int j=0; j<mos.length; j++) {
							allMobjs.add(mos[j]);
						}
					}
					sb = new StringBuffer();
				}
				else {
					sb.append(str).append('\n');
				}
			}

			// Text after the last delimiter is still parsed, so a file whose final block lacks a
			// delimiter imports completely.
			if (sb.length() > 0) {
				ModelObject [] mos = ModelObjectFactory.fromXML(sb.toString());
				for (int j=0; j<mos.length; j++) {
					allMobjs.add(mos[j]);
				}
			}
			in.close();

			LOG.debug("found "+allMobjs.size()+" model objects in input file");

			// Only names are read, since existing objects are used just for collision checks; both
			// lists are loaded even when a single type is imported.
			String queryScope = "select name from "+queryMap.get(TYPE_SCOPE);
			LOG.debug("start read scopes depth=1");
			existingScopes = api.find(queryScope, true, null, null);
			LOG.debug("end read scopes depth=1");

			String queryProf = "select name from "+queryMap.get(TYPE_PROFILE);
			LOG.debug("start read profiles depth=1");
			existingProfiles = api.find(queryProf, true, null, null);
			LOG.debug("end read profiles depth=1");

			if (objectType.equals(TYPE_ALL)) {
				for (int i=0; i<ALL_TYPES.length; i++) {
					importType(ALL_TYPES[i], allMobjs);
				}
			}
			else {
				importType(objectType, allMobjs);
			}

			System.out.println("\nImported "+scopeCount+" scopes ("+scopeRenameCount+" renamed)");
			System.out.println("\nImported "+profileCount+" profiles ("+profileRenameCount+" renamed)");
			System.out.println("\nImported "+templateCount+" templates");
		}
		catch(ApiException ae) {
			LOG.error("Api exception :"+ae);
			throw ae;
		}
		catch(Exception ex) {
			LOG.error("Exception :"+ex);
			throw new ApiException(ex);
		}
	}

	/**
	 * Imports the objects of one type from the full parsed list, skipping objects of other types
	 * by instanceof checks; a MissingKeyException skips that object, while any other ApiException
	 * aborts the rest of the import.
	 */
	void importType(String type, List<ModelObject> mobjs) throws ApiException
	{
		try {
			LOG.debug("import type="+type);
			if (type.equals(TYPE_SCOPE)) {
				for (int i=0; i<mobjs.size(); i++) {
					ModelObject mo = mobjs.get(i); 
					// ScopeGroup extends Scope, so groups are excluded here and handled in the
					// second pass, after every plain scope has been processed.
					if (mo instanceof Scope && !(mo instanceof ScopeGroup)) {
						Scope scope = (Scope) mo;
						LOG.debug("i="+i+" scope: "+scope);

						// At most one rename per scope: the loop breaks on the first existing
						// scope with the same name.
						for (int j=0; j<existingScopes.length; j++) {
							Scope existingScope = (Scope) existingScopes[j];
							if (scopesWouldMerge(existingScope, scope)) {
								fixupScope(scope);
								scopeRenameCount++;
								LOG.debug("i="+i+" found existing scope with same name, scopeRenameCount="+scopeRenameCount);
								break;
							}
						}

						ScopeElement [] elements = null;
						if (scope.hasElements()) {
							elements = scope.getElements();
						 	LOG.debug("i="+i+" found "+elements.length+" elements");
						}
						// The scope is first saved without elements so the server returns its
						// guid, which the elements need as their key.
						scope.setElements(null);
						LOG.debug("i="+i+" start update scope part1 (no elements) : "+scope);
						Guid newGuid = null;
						try {
							newGuid = api.update(scope, null);
						}
						catch(ApiException ae) {
							if (isMissingKeyException(ae)) {
								LOG.debug("i="+i+" got MissingKeyException, not inserted, continuing : "+ae.getMessage());
							}
							else throw ae;
						}

						// A null guid means the first update failed with a missing key; the scope
						// is then neither counted nor given its elements.
						if (newGuid != null) {
							LOG.debug("scopeCount="+scopeCount+" i="+i+" end update scope part1, guid = "+newGuid);

							if (elements != null) {
								for (int j=0; j<elements.length; j++) {
									ScopeElement element = elements[j];
									// Each element and each exclude is re-keyed to the new scope
									// guid and has its own guid cleared, so it is not tied to the
									// guid read from the file.
									element.setKeyGuid(newGuid);
									element.setGuid(null);
									LOG.debug("i="+i+" reset keyGuid on element#"+j);

									if (element.hasExcludes()) {
										ScopeElement [] excludes = element.getExcludes();
									 	LOG.debug("i="+i+" found "+excludes.length+" excludes");
										for (int k=0; k<excludes.length; k++) {
											ScopeElement exclude = excludes[k];
											exclude.setKeyGuid(newGuid);
											exclude.setGuid(null);
											LOG.debug("i="+i+" reset keyGuid on exclude#"+k);
										}
									}
								}
								scope.setElements(elements);
							}

							LOG.debug("i="+i+" start update scope part2 (with elements) : "+scope);
							Guid newGuid2 = null;
							try {
								newGuid2 = api.update(scope, null);
								LOG.debug("scopeCount="+scopeCount+" i="+i+" end update scope part2, guid = "+newGuid2);
								// scopeCount rises only after the second update, the one that
								// includes the elements, succeeds.
								scopeCount++;
							}
							catch(ApiException ae) {
								if (isMissingKeyException(ae)) {
									LOG.debug("i="+i+" got MissingKeyException, not inserted, continuing : "+ae.getMessage());
								}
								else throw ae;
							}
						}
					}
				}

				for (int i=0; i<mobjs.size(); i++) {
					ModelObject mo = mobjs.get(i); 
					if (mo instanceof ScopeGroup) {
						ScopeGroup scope = (ScopeGroup) mo;
						LOG.debug("i="+i+" scopegroup: "+scope);

						for (int j=0; j<existingScopes.length; j++) {
							Scope existingScope = (Scope) existingScopes[j];
							if (scopesWouldMerge(existingScope, scope)) {
								fixupScope(scope);
								scopeRenameCount++;
								LOG.debug("i="+i+" found existing scope with same name, scopeRenameCount="+scopeRenameCount);
								break;
							}
						}

						try {
							api.update(scope, null);
						}
						catch(ApiException ae) {
							if (isMissingKeyException(ae)) {
								LOG.debug("i="+i+" got MissingKeyException, not inserted, continuing : "+ae.getMessage());
							}
							else throw ae;
						}
					}
				}

				// Called once, after both the scope and scope group passes have finished.
				api.synchScopes();
			}
			else if (type.equals(TYPE_PROFILE)) {
				for (int i=0; i<mobjs.size(); i++) {
					ModelObject mo = mobjs.get(i); 
					if (mo instanceof DiscoveryProfile) {
						DiscoveryProfile profile = (DiscoveryProfile) mo;
						LOG.debug("i="+i+" profile: "+profile);

						// Renaming only checks names already on the server; the renamed profile is
						// then saved with its cleared guid.
						for (int j=0; j<existingProfiles.length; j++) {
							DiscoveryProfile existingProfile = (DiscoveryProfile) existingProfiles[j];
							if (profilesWouldMerge(existingProfile, profile)) {
								fixupProfile(profile);
								profileRenameCount++;
								LOG.debug("i="+i+" found existing profile with same name, profileRenameCount="+profileRenameCount);
								break;
							}
						}

						LOG.debug("i="+i+" start update profile: "+profile);
						try {
							api.update(profile, null);
							profileCount++;
							LOG.debug("profileCount="+profileCount+" i="+i+" end update profile: "+profile);
						}
						catch(ApiException ae) {
							if (isMissingKeyException(ae)) {
								LOG.debug("i="+i+" got MissingKeyException, not inserted, continuing : "+ae.getMessage());
							}
							else throw ae;
						}
					}
				}
			}
			else if (type.equals(TYPE_TEMPLATE)) {
				// Templates get no name check or rename; each is passed to update exactly as
				// parsed from the file.
				for (int i=0; i<mobjs.size(); i++) {
					ModelObject mo = mobjs.get(i); 
					if (mo instanceof Template) {
						Template template = (Template) mo;

						LOG.debug("i="+i+" start update template: "+template);
						try {
							api.update(template, null);
							templateCount++;
							LOG.debug("templateCount="+templateCount+" i="+i+" end update template: "+template);
						}
						catch(ApiException ae) {
							if (isMissingKeyException(ae)) {
								LOG.debug("i="+i+" got MissingKeyException, not inserted, continuing : "+ae.getMessage());
							}
							else throw ae;
						}
					}
				}
			}
		}
		catch(ApiException ae) {
			LOG.error("Api exception :"+ae);
			throw ae;
		}
		catch(Exception ex) {
			LOG.error("Exception :"+ex);
			throw new ApiException(ex);
		}
	}

	/**
	 * Exact, case-sensitive membership test used for validating the -a and -t values.
	 */
	boolean inList(String value, String [] values)
	{
		for (int i=0; i<values.length; i++) {
			if (value.equals(values[i])) return true;
		}
		return false;
	}

	/**
	 * True only when both scopes have a name and the names are equal, case-sensitively; an unset
	 * attribute makes it return false.
	 */
	boolean scopesWouldMerge(Scope mo, Scope newMo)
	{
		try {
			if (mo.hasName() && newMo.hasName()) {
				if (mo.getName().equals(newMo.getName())) {
					return true;
				}
			}
		}
		catch(AttributeNotSetException ans) {}
		return false;
	}

	/**
	 * Gives the scope a name not used by any existing scope or profile and clears its guid so the
	 * update is not tied to the guid from the file.
	 */
	void fixupScope(Scope scope)
	{
		try {
			String name = scope.getName();
			name = generateUniqueName(name);
			LOG.debug("new scope name = "+name);
			scope.setName(name);
			scope.setGuid(null);
		}
		catch(AttributeNotSetException ans) {
			LOG.debug(ans);
		}
	}

	/**
	 * Same rule as scopesWouldMerge, applied to discovery profiles.
	 */
	boolean profilesWouldMerge(DiscoveryProfile mo, DiscoveryProfile newMo)
	{
		try {
			if (mo.hasName() && newMo.hasName()) {
				if (mo.getName().equals(newMo.getName())) {
					return true;
				}
			}
		}
		catch(AttributeNotSetException ans) {
			LOG.debug(ans);
		}
		return false;
	}

	/**
	 * Profile counterpart of fixupScope, drawing on the same pool of taken names.
	 */
	void fixupProfile(DiscoveryProfile profile)
	{
		try {
			String name = profile.getName();
			name = generateUniqueName(name);
			LOG.debug("new profile name = "+name);
			profile.setName(name);
			profile.setGuid(null);
		}
		catch(AttributeNotSetException ans) {
			LOG.debug(ans);
		}
	}

	/**
	 * Example: importing "web" when "web" and "web" plus GENERATED_SUFFIX both exist returns "web"
	 * followed by the suffix twice; a scope rename also avoids names used by profiles.
	 */
	String generateUniqueName(String name)
	{
		// The suffix is appended again until the name matches no existing scope or profile.
		String unique = name+GENERATED_SUFFIX;
		while (nameTaken(unique)) {
			unique = unique+GENERATED_SUFFIX;
		}
		return unique;
	}

	/**
	 * Relies on existingScopes and existingProfiles having been loaded by importData; names unset
	 * on existing objects are ignored.
	 */
	private boolean nameTaken(String name)
	{
		try {
			for (ModelObject mo : existingScopes) {
				Scope s = (Scope) mo;
				if (s.hasName() && name.equals(s.getName())) return true;
			}
			for (ModelObject mo : existingProfiles) {
				DiscoveryProfile p = (DiscoveryProfile) mo;
				if (p.hasName() && name.equals(p.getName())) return true;
			}
		}
		catch(AttributeNotSetException ans) {
			LOG.debug(ans);
		}
		return false;
	}

	/**
	 * Only the causes of e are inspected, not e itself; a cause matches either by type or by
	 * naming the exception class in its message.
	 */
	boolean isMissingKeyException(ApiException e) 
	{
		List<Throwable> causes = new ArrayList<Throwable>();
		getCauses(e, causes);
		for (int i=0; i<causes.size(); i++) {
			Throwable t = causes.get(i);
			if (t instanceof MissingKeyException) {
				return true;
			}
			else {
				String msg = t.getMessage();
				if (msg != null && msg.contains("com.ibm.cdb.topomgr.MissingKeyException")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Collects the cause chain depth-first; the size check runs before each add, so the list holds
	 * at most 101 causes even for very long or looping chains.
	 */
	void getCauses(Throwable t, List<Throwable> causes) 
	{
		Throwable cause = t.getCause();
		if (cause != null) {
			if (causes.size() > 100) {
				LOG.debug("#causes > 100, bail");
				return;
			}
			causes.add(cause);
			LOG.debug("cause#="+causes.size()+" "+cause.getClass().getName()+" msg=[["+cause.getMessage()+"]]");
	
			getCauses(cause, causes);
		}
	}

}
