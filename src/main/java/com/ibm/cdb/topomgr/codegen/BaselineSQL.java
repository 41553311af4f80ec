/*
 * Reads a SQL schema script, parses it with SqlParser into tables and indexes, and writes several
 * derived scripts from it. These are baseline copy statements (INSERT ... SELECT carrying '@' and
 * '#' tokens), TRUNCATE statements for "__CT" companion tables, key-based DELETE statements,
 * PERSOBJ archive updates, REINDEX statements and CREATE/DROP INDEX statements. The constructor
 * opens every stream and loads the metadata XML through MetaReader. From that metadata,
 * initDontSets builds three name sets that decide which tables skip versioning or deletion and
 * which are archived. generate() then runs in a fixed order: per-table statements, per-table
 * derived indexes, rewritten JDO indexes, and finally a fixed list of common indexes.
 */
package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.jdo.util.SqlColumn;
import com.ibm.cdb.topomgr.jdo.util.SqlForeignKeyColumn;
import com.ibm.cdb.topomgr.jdo.util.SqlIndex;
import com.ibm.cdb.topomgr.jdo.util.SqlParser;
import com.ibm.cdb.topomgr.jdo.util.SqlPrimaryKeyColumn;
import com.ibm.cdb.topomgr.jdo.util.SqlTable;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BaselineSQL
{
    /**
     * Source SQL script; SqlParser consumes it once, in generate().
     */
    private BufferedReader reader_;
    /**
     * Receives the baseline INSERT ... SELECT statements, one per table that is not in
     * dontVersion_.
     */
    private PrintStream writer_;
    private PrintStream delWriter_;
    private PrintStream tmpDelWriter_;
    private PrintStream removeWriter_;
    private PrintStream archiveWriter_;
    private PrintStream reindexWriter_;
    private PrintStream indexWriter_;
    /**
     * Table names whose rows get no DELETE statement: the mapped table of each dontDelete class
     * plus the tables of that class's fields.
     */
    private Set<String> dontDelete_;
    private Set<String> dontVersion_;
    /**
     * Holds only the mapped tables of dontDelete classes, so every name in it is also in
     * dontDelete_; archived tables therefore never get a DELETE statement.
     */
    private Set<String> archive_;
    /**
     * Compared case-sensitively against "oracle", "db2", "db2zos" and "postgresql" to pick
     * vendor-specific SQL; it must not be null once generate() runs.
     */
    private String dbVendor_;
    /**
     * Appended to table names to address the companion copy table used by the tmp insert, select
     * and truncate statements.
     */
    private static final String tmpTableSuffix_ = "__CT";

    /**
     * Arguments come in the same order as the command-line arguments in main. If a file cannot be
     * opened, its reader or writer field is left null after the stack trace is printed.
     */
    public BaselineSQL(String xml, String input, String output, String removeOutput, String delOutput, String tmpDelOutput, String archiveOutput, String reindexOutput, String indexOutput, String dbVendor, String baseMeta)
    {
        reader_ = getReader(input);
        writer_ = getWriter(output);
        removeWriter_ = getWriter(removeOutput);
        delWriter_ = getWriter(delOutput);
        tmpDelWriter_ = getWriter(tmpDelOutput);
        archiveWriter_ = getWriter(archiveOutput);
        reindexWriter_ = getWriter(reindexOutput);
        indexWriter_ = getWriter(indexOutput);
        dbVendor_ = dbVendor;
        init(xml, baseMeta);
    }

    /**
     * baseMeta is optional; when it is null, only the main metadata XML is read.
     */
    protected void init(String xml, String baseMeta)
    {
        MetaReader metaReader;

        if (baseMeta != null) {
            metaReader = new MetaReader(xml, baseMeta);
        } else {
            metaReader = new MetaReader(xml);
        }

        // getMeta runs before the class list is taken; its return value is not kept.
        metaReader.getMeta();
        initDontSets(metaReader.getObjClasses());
    }

    /**
     * Resolves the Jdo mapping by walking up the base-class chain by name. For example, if C has
     * base B, B has base A and only A has a Jdo, C resolves to A's Jdo. It returns null when no
     * class in the chain has one or when a base name matches no class.
     */
    protected Jdo findJdo(ObjClass cls, Iterable<ObjClass> classes)
    {
        if ( cls.getJdo() != null ) return cls.getJdo();

        String base = cls.getBase();
        if (null != base)
        {
            // Linear scan; the first class whose name equals the base name is followed.
            for (Iterator iter2 = classes.iterator(); iter2.hasNext();)
            {
                ObjClass baseObjCls = (ObjClass) iter2.next();

                if ( baseObjCls.getName().equals(base) )
                {
                    return findJdo( baseObjCls, classes );
                }
            }
        }
        return null;
    }

    /**
     * Rebuilds all three sets from scratch, so calling it again discards earlier contents. Each
     * class uses its own or an inherited Jdo, and classes with none are skipped.
     */
    protected final void initDontSets(Iterable<ObjClass> mom )
    {
        dontDelete_ = new HashSet();
        dontVersion_ = new HashSet();
        archive_ = new HashSet();

        for ( Iterator iter = mom.iterator(); iter.hasNext(); )
        {
            ObjClass cls = (ObjClass)iter.next();
            Jdo jdo = findJdo( cls, mom );
            if ( jdo != null )
            {
                if (jdo.isDontDelete())
                {
                    dontDelete_.add(jdo.getTable());
                    // Only the mapped table is archived; field tables join dontDelete_ but not
                    // archive_.
                    archive_.add(jdo.getTable());
                    for (Iterator iter2 = cls.getFields().iterator();
                        iter2.hasNext();)
                    {
                        Field f = (Field) iter2.next();
                        // Fields without their own table are stored in the class table, which is
                        // already added above.
                        if (f.getTable() != null)
                        {
                            dontDelete_.add(f.getTable());
                        }
                    }
                }
                if (jdo.isDontVersion())
                {

                    dontVersion_.add(jdo.getTable());
                    for (Iterator iter2 = cls.getFields().iterator();
                        iter2.hasNext();)
                    {
                        Field f = (Field) iter2.next();
                        if (f.getTable() != null)
                        {
                            dontVersion_.add(f.getTable());
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the file with the platform default charset and returns null on any failure.
     */
    private BufferedReader getReader(String filename)
    {
        try
        {
            File fi = new File(filename);
            FileInputStream fin = new FileInputStream(fi);

            return new BufferedReader(new InputStreamReader(fin));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null on any failure after printing the stack trace.
     */
    private PrintStream getWriter(String filename)
    {
        try
        {
            File fo = new File(filename);
            FileOutputStream fout = new FileOutputStream(fo);
            return new PrintStream(fout);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Must run once, after construction. Tables are written first, then the index passes. All
     * index statements go to indexWriter_ in this order: derived per-table indexes, rewritten JDO
     * indexes, then the fixed common list.
     */
    public void generate()
    {
        SqlParser parser = new SqlParser(reader_);
        parser.parse();
        Map<String,SqlTable> tables = parser.getTables();

        // Leave the MSSOBJLINK_REL_VIEW view out of the generated statements
        if ( null != tables.remove( "MSSOBJLINK_REL_VIEW" ) ) {
            System.out.println("BaselineSQL: Removing table: MSSOBJLINK_REL_VIEW from tables");
        }

        // Taken after the view is removed from the table map; the index list itself is not
        // filtered.
        List<SqlIndex> indexes = parser.getIndexes();

        for (SqlTable table : tables.values())
            generateTable(table);

        // Groups parsed indexes by table name with quotes stripped, so that generateIndex2 can
        // look them up by the unquoted table name.
        HashMap<String, HashSet<SqlIndex>> tab2Indexes = new HashMap<String, HashSet<SqlIndex>>();

        for (Iterator iter = indexes.iterator(); iter.hasNext();)
        {
            SqlIndex index = (SqlIndex) iter.next();
            String indexName = index.getName();
            indexName=makeUniqueName(indexName);

            // Get-or-create: the first index seen for a table creates its set, and later ones are
            // added to it.
            HashSet<SqlIndex> s1 = (HashSet) tab2Indexes.get(stripQuotes(index.getTable()));
            if (s1 == null)
            {
                s1 = new HashSet();
            }
            s1.add(index);
            tab2Indexes.put(stripQuotes(index.getTable()), s1);
        }
        // Second pass over all tables, which runs only after every index has been grouped, so each
        // table sees all of its existing indexes.
        for (SqlTable table : tables.values())
            generateIndex2(table, tab2Indexes);

        // JDO indexes are dropped and recreated here; the table lookup uses the index's table name
        // as parsed, not the stripped one.
        Iterator IndexIter = indexes.iterator();
        while (IndexIter.hasNext())
        {
            SqlIndex index = (SqlIndex) IndexIter.next();
            generateIndex(index, tables);
        }

        addCommonIndexes();

    }

   /**
    * Writes a fixed set of CREATE INDEX statements whether or not those tables appear in the
    * parsed script.
    */
   private void addCommonIndexes()
    {

        // Vendor-specific entries become the empty string for other vendors, and the loop below
        // skips them. The match is exact, so "db2zos" does not receive the "db2" XML indexes.
        String[] indexes =
        {
            "CREATE INDEX I_PERSOBJ_SRC_GUID ON PERSOBJ (CMDBSOURCE_X ASC, GUID_X ASC);",
            "CREATE INDEX I_RELTION_GUIDGEN ON RELATION (GENERATED_X ASC, GUID_X ASC);",
            "CREATE INDEX I_MSOBLNRL_OBJMSS ON MSSOBJLINK_REL (OBJ_X ASC, MSS_X ASC);",
            "CREATE INDEX I_MSOBLNRL_MSSX ON MSSOBJLINK_REL(MSS_X ASC);",
            "CREATE INDEX I_MSOBLNRL_SRCTKN ON MSSOBJLINK_REL (MSSSOURCETOKEN_X ASC, OBJ_X ASC);",
            "CREATE INDEX I_SCPELMT_KEYGUID ON SCPEELMT (KEYGUID_X ASC);",
            "CREATE INDEX I_SCPELMT_NAMEKEYGUID ON SCPEELMT (NAME_X ASC, KEYGUID_X ASC, DELETED_X ASC, VERSION_X ASC);",
            "CREATE INDEX I_RELTION_ORIGSRC ON RELATION (ORIGINALSOURCE_X ASC);",

            "CREATE INDEX I_APPSRVR_31 ON APPSRVR (RUNID_X ASC);",
            "CREATE INDEX I_COMPSYS_RUNID ON COMPSYS (RUNID_X ASC);",
            "CREATE INDEX I_CONTNST_OBJECTID ON CONTINST (OBJECTID_X ASC);",
            "CREATE INDEX I_TSKDATA_OBJECTID ON TASKDATA (OBJECTID_X ASC);",
            "CREATE INDEX I_ATTRSRC_OWNGUID ON ATTRSRC (OWNGUID_X ASC);",
            "CREATE INDEX I_SCPREST_KEYGUID ON SCPEREST (KEYGUID_X ASC);",
            "CREATE INDEX I_VIWCONS_INSTID ON VIEWCONS (INSTANCEID_X ASC);",
            "CREATE INDEX I_USERDTA_OBJGUID ON USERDATA (OBJGUID_X ASC);",
            "CREATE INDEX I_TSKDTRT_OBJID ON TASKDATART (OBJECTID_X ASC);",
            "CREATE INDEX I_OBJRDISC_OBJGUID ON OBJRDISC (OBJGUID_X ASC);",
            "CREATE INDEX I_OBJRDISC_AGTGUID ON OBJRDISC (AGENTCONFIGURATIONGUID_X ASC);",
            "CREATE INDEX I_HOSTINST_OBJID ON HOSTINST (OBJECTID_X ASC);",
            "CREATE INDEX I_VCSRCNF_MANELEM ON VCSRESOURCECONF (MANAGEDELEMENT_X ASC);",

            "CREATE INDEX I_MSSBLNK_OBJ ON MSSOBJLINK (OBJ_X ASC);",
            "CREATE INDEX I_APPSRVR_OBJ_SRC ON APPSRVR (OBJECTTYPE_X ASC, DELETED_X ASC, VERSION_X ASC, JDOCLASSX ASC);",
            "CREATE INDEX I_APPSRVR_NAME ON APPSRVR (NAME_X ASC, JDOCLASSX ASC);",
            "CREATE INDEX I_APPSRVR_PRODNAME ON APPSRVR (PRODUCTNAME_X ASC, DELETED_X ASC, VERSION_X ASC, JDOCLASSX ASC);",
            "CREATE INDEX I_CHANGE_CAUSE_ID ON CHANGE_CAUSE_TABLE (CAUSE_ID ASC);",
            "CREATE INDEX I_COMPOST_ROOT_TYP ON COMPOSITE (ROOT_X ASC, TYPE_X ASC);",
            "CREATE INDEX I_COMPSYS_TYPEX ON COMPSYS (TYPE_X ASC, CMDBSOURCE_X ASC);",
            "CREATE INDEX I_COMPSYS_TYPE ON COMPSYS (TYPE_X ASC,DELETED_X ASC,VERSION_X ASC,JDOCLASSX ASC,PK__OSRUNNING_X, PK_X ASC);",
            "CREATE INDEX I_COMPSYS_OSRUNING ON COMPSYS(PK__OSRUNNING_X ASC,JDOCLASSX ASC,DELETED_X ASC,VERSION_X ASC,PK_X ASC);",
            "CREATE INDEX I_DOMAINS_NAME_ ON DOMAINS (NAME_X ASC);",
            "CREATE INDEX I_PNTWORK_TYPE ON IPNETWORK (TYPE_X ASC);",
            "CREATE INDEX I_PNTWORK_SUBMASK ON IPNETWORK (SUBNETADDRESS_X ASC, NETMASK_X ASC);",
            "CREATE INDEX I_PERSOBJ_NME_SRC ON PERSOBJ (CLASSNAME_X ASC, CMDBSOURCE_X ASC);",
            "CREATE INDEX I_RELTION_SOURCE ON RELATION (SOURCE_X ASC);",
            "CREATE INDEX I_RELTION_TARGET ON RELATION (TARGET_X ASC);",
            "CREATE INDEX I_COMPSYS_NAME ON COMPSYS (NAME_X ASC);",
            "CREATE INDEX I_COMPSYS_MANSYSX ON COMPSYS (MANAGEDSYSTEMNAME_X ASC);",
            "CREATE INDEX I_NTINTRFC ON NTINTRFC (HWADDRESS_X, DELETED_X, VERSION_X);",
            "CREATE INDEX IDX_06250001 ON IPADDR (DOTNOTATION_X);",
            "CREATE INDEX I_IPADDR_STRNOT ON IPADDR (STRINGNOTATION_X ASC, PK_X ASC);",
            "CREATE INDEX IPADDRADDRESSSPC ON IPADDR (ADDRESSSPACE_X ASC, PK_X ASC);",
            "CREATE INDEX CH_WHEN_INDEX ON CHANGE_HISTORY_TABLE (WHEN_CHANGED ASC, HANDLED_BY_STATE_MANAGER ASC, TYPE_OF_EVENT ASC, ACTUAL_CHANGE_TYPE ASC, OBJECT_ID ASC);",
            "CREATE INDEX CH_PERS_INDEX ON CHANGE_HISTORY_TABLE (PERSIST_TIME ASC, HANDLED_BY_STATE_MANAGER ASC, TYPE_OF_EVENT ASC, ACTUAL_CHANGE_TYPE ASC, OBJECT_ID ASC);",
            "CREATE INDEX I_COLLECTION_NAME ON COLLECTION (NAME_X ASC, JDOCLASSX ASC);",

            "CREATE INDEX I_TEMPLTE_INTERNAL ON TEMPLATE (INTERNAL_X ASC, TYPE_X ASC, NAME_X ASC);",
            "CREATE INDEX I_MSSBLNK_MSS ON MSSOBJLINK (MSS_X ASC);",
            "CREATE INDEX I_DMNINFO_OBJGUID ON ADMNINFO (OBJGUID_X ASC);",
            "CREATE INDEX I_BINDADDR_PORT ON BINDADDR (PORTNUMBER_X ASC);",
            "CREATE INDEX I_DISCRUN_0 ON DISCRUN ( DISCOVERYPROFILE_X ASC);",
            "CREATE INDEX I_SMSPACKAGES_0 ON SMSPACKAGES ( PKGFLAGS_X ASC);",
            "CREATE INDEX I_SMSPACKAGES_1 ON SMSPACKAGES ( PKGSOURCEFLAG_X ASC);",
            "CREATE INDEX I_SMSPACKAGES_2 ON SMSPACKAGES ( PKGSOURCEPATH_X ASC);",

            "CREATE INDEX I_COMPSYS_HWTYPE ON COMPSYS (JDOCLASSX ASC,DELETED_X ASC,VERSION_X ASC,HARDWAREPLATFORM_X ASC,PK_X ASC);",
            "CREATE INDEX I_APPSRVR_LSTTIME ON APPSRVR (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_COLL_LSTTIME ON COLLECTION (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_COMPSYS_LSTTIME ON COMPSYS (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_LOGCCONN_LSTTIME ON LOGCCONN (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_FUNCTION_LSTTIME ON FUNCTION (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_NETLCCON_LSTTIME ON NETLCCON (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_PROCMAP_LSTTIME ON PROCFSMAP (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_RELATION_LSTTIME ON RELATION (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_SAP_LSTTIME ON SAP (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_DPLBLCMPT_LSTTIME ON DPLYBLCMPT (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_VIP_LSTTIME ON VIP (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_PERSOBJ_LSTTIME ON PERSOBJ (LASTMODIFIEDTIME_X ASC,NAME_X ASC);",
            "CREATE INDEX I_WEBCONN_LSTTIME ON WEBCONN (LASTMODIFIEDTIME_X ASC,JDOCLASSX ASC);",
            "CREATE INDEX I_L2INTRFC_NMLBMS ON NTINTRFC (JDOCLASSX ASC, NAME_X ASC, LABEL_X ASC, MANAGEDSYSTEMNAME_X ASC);",
            "CREATE INDEX I_DISCRUNID ON DISCRUN (DISCOVERRUNID_X ASC, DELETED_X ASC, VERSION_X ASC, PK_X ASC);",
            "CREATE INDEX I_SERVERID ON DISCRUN (SERVERID_X ASC, DELETED_X ASC, VERSION_X ASC, LASTMODIFIEDTIME_X DESC);",

            // Vendor-specific indexes
            dbVendor_.equals("oracle") ?
                "CREATE INDEX PERSOBJ_NRS_GUID_X ON PERSOBJ  (HEXTORAW(guid_x) ASC);" : "",
            dbVendor_.equals("db2zos") ?
                "CREATE INDEX ALIASES_HEX ON ALIASES (HEX(AL_MASTER_GUID));" : "",
            "CREATE INDEX I_PERSOBJ_DELETED ON PERSOBJ (DELETED_X ASC, GUID_X ASC);",

            "CREATE INDEX I_CACHEDAE_IPSTRING ON CACHEDAE (IPSTRING_X);",

            // XML indexes on the bizappdescr.xd_x column (DB2 only)
            dbVendor_.equals("db2") ?
                "create index ba_bad_name on bizappdescr (xd_x) generate key using xmlpattern '/xml/bizAppDescriptor/instance/base-app-descriptor/app-instance/@name' as sql varchar(192);" : "",
            dbVendor_.equals("db2") ?
                "create index ba_cad_name on bizappdescr (xd_x) generate key using xmlpattern '/xml/bizAppDescriptor/instance/component-app-descriptor/@app-instance-name' as sql varchar(192);" : "",

            "create index i_preference_objectid on preference (objectid_x);",
            "create index i_objectid_objectid on objectid (objectid_x);",
            "create index i_accre_object on accre (object_x);",
            "create index i_stdz_rulesetmap on stdz_rulesetmap(object_x);",
            "create index i_uriaccpt on uriaccpt(object_x);",
            "create index i_uriaccsr on uriaccsr(object_x);",

            // Indexes on the contextobject_x column
            "create index i_appsrvr_context on appsrvr (contextobject_x);",
            "create index i_bizappdescr_context on bizappdescr (contextobject_x);",
            "create index i_collection_context on collection (contextobject_x);",
            "create index i_compsys_context on compsys (contextobject_x);",
            "create index i_content_context on content (contextobject_x);",
            "create index i_dplyblcmpt_context on dplyblcmpt (contextobject_x);",
            "create index i_function_context on function (contextobject_x);",
            "create index i_nodes_context on nodes (contextobject_x);",
            "create index i_paths_context on paths (contextobject_x);",
            "create index i_selectors_context on selectors (contextobject_x);",
            "create index i_softinstall_context on softinstall (contextobject_x);",

            "CREATE INDEX I_COMPSYS_PKX ON COMPSYS (PK_X, PRIORITY_X, DELETED_X, GUID_X);",

            "CREATE INDEX I_NTINTRFC_JDOCLASSX ON NTINTRFC (JDOCLASSX, PK__PARENTIPINTERFACE_X, PK__IPADDRESS_X, ISPLACEHOLDER_X, DELETED_X, VERSION_X);",

            "CREATE INDEX I_IPADDR_STRNOT_ADDR ON IPADDR (STRINGNOTATION_X, ADDRESSSPACE_X, PK_X, DELETED_X, VERSION_X);",

            "CREATE INDEX I_PERSOBJ_CLNME_NAME ON PERSOBJ (GUID_X ASC, DELETED_X ASC, CLASSNAME_X ASC, NAME_X ASC);",
            "CREATE INDEX I_SCHDSCPE_GUIDS ON SCHDSCPE (SCHEDULEGUID_X, SCOPEGUID_X);",

            "CREATE INDEX FUNCTIONPROVIDER ON FUNCTION (PROVIDER_X);",

            "CREATE INDEX COLLECTIONBACKCOMP ON COLLECTION (BACKWARDCOMPATIBGUID_FF2ADA6CX);",
            "CREATE INDEX COLLECTIONGRPCNTL ON COLLECTION (GROUPCONTROLLER_X);",
            "CREATE INDEX COLLECTIONMIGTRGGUID ON COLLECTION (MIGRATIONTARGETGUID_X);",

            "create index ba_ps_id_cggpg on ba_path_source (collection_guid, grouping_pattern_guid);"

        };
        // Empty entries mark vendor-specific indexes that do not apply; every other entry is
        // printed on its own line.
        for(String index : indexes)
        {
            if ( !index.equals("") ) {
            	indexWriter_.println(index);
        	}
        }
    }

    /**
     * Routes one table to each output stream. REINDEX is written for every table. Baseline and
     * truncate statements are written only when the table is not in dontVersion_. PERSOBJ stops
     * after those, so it never gets delete, archive or remove statements.
     */
    private void generateTable(SqlTable table)
    {
        generateReindex(table);

        // Unquoted name, matching the metadata table names held in the three sets.
        String name = table.getName(false);

        if (!dontVersion_.contains(name))
        {
            generateBaseline(table);
            generateTmpDelete(table);
        }

        if ("PERSOBJ".equals(name)) return;
        if (!dontDelete_.contains(name))
        {
            generateDelete(table);
        }
        if (archive_.contains(name))
        {
            generateArchive(table);
        }
        // Written for every table except PERSOBJ, including those in dontDelete_.
        generateRemove(table);
    }

    /**
     * The INSERT column list and the SELECT list both move VERSION_X to the end. For example, this
     * yields INSERT INTO T (PK_X, NAME_X, VERSION_X) SELECT REPLACE(PK_X, '-' || '@', '-' || '#'),
     * NAME_X, # FROM T WHERE PK_X LIKE '%-' || '@'.
     */
    private void generateBaseline(SqlTable table)
    {
        String selectStmt = generateSelect(table);
        String insertStmt = generateInsert(table, false);
        writer_.println(insertStmt + selectStmt);
    }

    /**
     * Keeps the part before the first comma found at position 1 or later. For example, "PK_A_X,B"
     * becomes "PK_A_X". A name with no comma after position 0 is returned whole.
     */
    private static String name(SqlColumn column){
        String name = column.getName();

        // Extract column name from fully qualified name, if necessary
        int index = name.indexOf(',', 1);
        return -1 == index ? name : name.substring(0, index);
    }

    /**
     * Builds the SELECT half of the baseline statement. Outside PERSOBJ, each key column is
     * wrapped in REPLACE so that a trailing "-@" becomes "-#". VERSION_X is replaced by the
     * literal # at the end. Rows are limited to keys ending in "-@".
     */
    String generateSelect(SqlTable table)
    {
        StringBuilder selectStmt = new StringBuilder("SELECT ");

        String keyColName = null;
        SqlColumn keyCol = null;
        boolean first = true;
        boolean hasVersion = false;
        String tableName = table.getName(false);
        // For PERSOBJ every column is copied as is and keyCol stays null. Its baseline therefore
        // has no WHERE clause and the not-found message is printed.
        boolean isPersObjTable = "PERSOBJ".equals(tableName);
        for (SqlColumn col : table.getColumns())
        {
            String name = col.getName();

            // Always wait to put VERSION_X at end regardless.
            if ("VERSION_X".equals(name))
            {
                hasVersion = true;
            }
            else if (! isPersObjTable &&
                    (col instanceof SqlPrimaryKeyColumn ||
                     col instanceof SqlForeignKeyColumn))
            {
                // A comma at position 0 does not count; only a later comma marks a qualified name.
                int index = name.indexOf(',', 1);
                if (-1 == index)
                {
                    if (first)
                    {
                        first = false;
                    }
                    else
                    {
                        selectStmt.append(", ");
                    }
                    selectStmt.append("REPLACE(").append(name).append(", '-' || '@', '-' || '#')");
                }
                else
                {
                    // Qualified key columns are left out of the select list, but their leading
                    // part can still serve as the WHERE column.
                    name = name.substring(0, index);
                }

                // Only assign keyColName to a foreign key when there are no primary keys
                if (!(keyCol instanceof SqlPrimaryKeyColumn))
                {
                    keyCol = col;
                    keyColName = name;
                }
            }
            else
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    selectStmt.append(", ");
                }
                selectStmt.append(name);
            }
        }//end loop over columns

        // Placeholder for the version value, always at the end
        if (hasVersion)
        {
            selectStmt.append(", #");
        }
        selectStmt.append(" FROM ").append(table.getName(true));
        if (keyCol != null)
        {
            // Matches keys ending in "-@", the same suffix the REPLACE calls rewrite to "-#".
            selectStmt.append(" WHERE ").append(keyColName).append(" LIKE '%-' || '@'");
        }
        else
        {
            System.out.print("Key Column not-found! - ");
            System.out.println(tableName);
        }

        return selectStmt.toString();
    }

    /**
     * Produces the same column order as generateInsert, so the two lists line up. Plain columns
     * come first, with qualified names and VERSION_X skipped, and VERSION_X is appended last if
     * present. It reads from the "__CT" copy of the table.
     */
    String generateTmpSelect(SqlTable table)
    {
        StringBuilder selectStmt = new StringBuilder("SELECT ");

        boolean first = true;
        boolean hasVersion = false;
        for (SqlColumn col : table.getColumns()) {
            String name = col.getName();

            if ("VERSION_X".equals(name)) {
                hasVersion = true;
                continue;
            }

            // Skip columns with fully qualified names.
            if (-1 != name.indexOf(',', 1))
            {
                continue;
            }

            if (first) {
                first = false;
            }
            else {
                selectStmt.append(", ");
            }

            selectStmt.append(name);
        }

        if (hasVersion)
            selectStmt.append(", VERSION_X");

        return selectStmt.append(" FROM ").append(table.getName(true)).append(tmpTableSuffix_).toString();
    }

    /**
     * Returns "INSERT INTO name (cols) " with a trailing space so that a SELECT can be appended
     * directly. With tmpTable set, it targets the "__CT" copy instead.
     */
    String generateInsert(SqlTable table, boolean tmpTable)
    {
        StringBuilder insertStmt = new StringBuilder("INSERT INTO ").append(table.getName(true));

        if (tmpTable)
            insertStmt.append(tmpTableSuffix_);
        insertStmt.append(" (");
        boolean first = true;
        boolean hasVersion = false;

        for (SqlColumn col : table.getColumns())
        {
            String name = col.getName();

            if ("VERSION_X".equals(name))
            {
                hasVersion = true;
                continue;
            }

            // Skip columns with fully qualified names.
            if (-1 == name.indexOf(',', 1))
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    insertStmt.append(", ");
                }
                insertStmt.append(name);
            }
        }

        if (hasVersion)
            insertStmt.append(", VERSION_X");

        return insertStmt.append(") ").toString();
    }

    /**
     * Writes a parameterised DELETE whose key must end with "-" followed by the bound value. The
     * key is the first primary key column, or else the last foreign key column, reduced by name()
     * to its leading part.
     */
    private void generateRemove(SqlTable table)
    {
        String name = table.getName(true);
        removeWriter_.print("DELETE FROM ");
        removeWriter_.print(name);

        SqlColumn keyCol = null;
        // The break stops at the first primary key; foreign keys found before it are overwritten
        // by it.
        for(SqlColumn col : table.getColumns()) if (col instanceof SqlPrimaryKeyColumn)
        {
            keyCol = col;
            break;
        }
        else if (col instanceof SqlForeignKeyColumn)
        {
            keyCol = col;
        }

        if (keyCol != null)
        {
            removeWriter_.print(" WHERE ");
            removeWriter_.print(name(keyCol));
            removeWriter_.println(" LIKE '%-' || ?");
        }
        else {
                System.out.print("Key Column not-found! - ");
                System.out.println(name);
        }
    }

    /**
     * Same key choice and statement shape as generateRemove, but written to delWriter_. The
     * CONTACT, SITE and APPDEF tables get no statement.
     */
    private void generateDelete(SqlTable table)
    {
        String name = table.getName(false);
        if ("CONTACT".equals(name) || "SITE".equals(name) || "APPDEF".equals(name))
            return;

        delWriter_.print("DELETE FROM ");
        delWriter_.print(table.getName(true));

        SqlColumn keyCol = null;

        for (SqlColumn col : table.getColumns())
        {
            if (col instanceof SqlPrimaryKeyColumn)
            {
                keyCol = col;
                break;
            }
            else if (col instanceof SqlForeignKeyColumn)
            {
                keyCol = col;
            }
        }

        if (keyCol != null)
        {
            delWriter_.print(" WHERE ");
            delWriter_.print(name(keyCol));
            delWriter_.println(" LIKE '%-' || ?");
        }
        else {
                System.out.print("Key Column not-found! - ");
                System.out.println(name);
        }
    }

    /**
     * Uses the unquoted name plus the suffix. For example, T gives "TRUNCATE TABLE T__CT".
     */
    private void generateTmpDelete(SqlTable table)
    {
        tmpDelWriter_.print("TRUNCATE TABLE ");
        tmpDelWriter_.print(table.getName(false));
        tmpDelWriter_.println(tmpTableSuffix_);
    }

    /**
     * For a table with a GUID_X column, writes one UPDATE that marks the PERSOBJ rows sharing a
     * GUID_X with it as archived. Tables without GUID_X get nothing.
     */
    void generateArchive(SqlTable table)
    {
        for (SqlColumn column : table.getColumns())
        {
            String s = column.getName();
            if ("GUID_X".equals(s))
            {
                archiveWriter_.print("update PERSOBJ set ARCHIVED_X =");

                // True is written as 1
                archiveWriter_.print("1");
                archiveWriter_.print(" where exists (select GUID_X from ");
                archiveWriter_.print(table.getName(true));
                archiveWriter_.println(" S where S.GUID_X = PERSOBJ.GUID_X)");
                // Stops after the first GUID_X, so at most one statement is written per table.
                break;
            }
        }
    }

    /**
     * One statement per table, using the name as parsed (possibly quoted).
     */
    private void generateReindex(SqlTable table)
    {
        reindexWriter_.print("REINDEX TABLE ");
        reindexWriter_.println(table.getName(true));
    }

    /**
     * Only JDO indexes are handled. Each is dropped and then recreated in two parts. The first
     * index leads with PK__JDOIDX, followed by JDOORDERX if the table has it, then every other
     * unqualified column. The second index covers those other columns alone. PostgreSQL output
     * omits ASC.
     */
    void generateIndex(SqlIndex index, Map<String,SqlTable> tables)
    {
        String JdoOrderX = "JDOORDERX";
        String JdoIdx = "PK__JDOIDX";
        String createSecondIndexStmt = "CREATE INDEX ";
        String restOfStmt = "";
        String createIndexStmt = "CREATE INDEX ";
        String secondIndexName = "";
        // Uses the index name as parsed, not shortened by makeUniqueName.
        String dropIndexStmt = "DROP INDEX " + index.getName() + ";";

        if (!dbVendor_.equals("postgresql"))
        {
            createIndexStmt += index.getName() + " ON " + index.getTable() + " (" + JdoIdx + " ASC";
        }
        else
        {
            createIndexStmt += index.getName() + " ON " + index.getTable() + " (" + JdoIdx;
        }

        if (index.isJdoIndex())
        {
            // Printed before the table lookup, so it is written even if the method returns early
            // below.
            indexWriter_.println(dropIndexStmt);

            // The lookup uses the index's table name as parsed, quotes included. A quoted name
            // that does not match a key stops the method after the DROP has been printed.
            SqlTable indexTable = tables.get(index.getTable());

            if (indexTable == null)
            {
                System.out.println("No table found for table name ("+index.getTable()+") in index ("+index.getName()+")!");
                return;
            }

            // loop over columns: add JDOORDERX to the index and collect the other columns
            for (SqlColumn tempColumn : indexTable.getColumns())
            {
                if (tempColumn.getName().equals(JdoOrderX))
                {
                    if (!dbVendor_.equals("postgresql"))
                    {
                        // JDOORDERX goes straight into the first statement, so it sits right after
                        // PK__JDOIDX no matter where it appears among the table's columns.
                        createIndexStmt += ", " + JdoOrderX + " ASC";
                    }
                    else
                    {
                        createIndexStmt += ", " + JdoOrderX;//add JDOORDERX column
                    }
                }
                else
                {
                    String column = tempColumn.getName();
                    // PK__JDOIDX is already the lead column, and qualified names are skipped.
                    if (!column.equals(JdoIdx) && (-1 == column.indexOf(',', 1)))
                    {
                        if (!dbVendor_.equals("postgresql"))
                        {
                            restOfStmt += ", " + tempColumn.getName() + " ASC";
                        }
                        else
                        {
                            restOfStmt += ", " + tempColumn.getName();
                        }
                        
                        // The second index name keeps the original name up to and including the
                        // underscore at "_PK__" or at the last "_N". The column name, cut to the
                        // remaining length, is then appended. For example, "I_FOO_PK__BAR" (13
                        // characters) with column NAME_X gives "I_FOO_NAME_X", and with column
                        // DESCRIPTION_X it gives "I_FOO_DESCRIP".
                        int i = index.getName().indexOf("_PK__");

			            // Fall back to the last "_N" when there is no "_PK__"
			            if(-1 == i) 
			            {
			            	i = index.getName().lastIndexOf("_N");
			            }
			            
			            // When neither marker is found, i is -1, the prefix is empty, and the
			            // column name is cut to the full index-name length.
			            secondIndexName =index.getName().substring(0,i+1);
                                
            			if(tempColumn.getName().length() < (index.getName().length()-(i+1)))
            			{
            				secondIndexName += tempColumn.getName();
            			}
            			else
            			{
            				secondIndexName += tempColumn.getName().substring(0,index.getName().length()-(i+1));	    
            			}
                        // Recomputed for each qualifying column, so only the last one's name
                        // survives.
                        secondIndexName = makeUniqueName ( secondIndexName );                                 
                    }
                }
            }

            createIndexStmt += restOfStmt + ");";
            // substring(2) drops the leading ", ". At least one other column is needed, since
            // substring(2) throws on an empty string.
            createSecondIndexStmt += secondIndexName + " ON " + index.getTable() + " (" + restOfStmt.substring(2) + ");";
            indexWriter_.println(createIndexStmt);
            indexWriter_.println(createSecondIndexStmt);
        }
    }

    /*
     *
     * A method to reference the hashed values of indexes
     *
     */
    void generateIndex2( SqlTable table, HashMap<String, HashSet<SqlIndex>> tab2Indexes )
    {
        // Adds indexes a table lacks. These are a composite index led by PK__JDOIDX when no
        // existing index holds a PK__JDOIDX column, a "_PK2" index on the last other PK__ column,
        // a "_P" index on the first PK__PARENT column when no existing index holds one, and an
        // object-class index when JDOCLASSX, DELETED_X, VERSION_X and PK_X are all present.
        String idx1 = "PK__JDOIDX";
        String idx2 = "PK__PARENT";
        String idx3 = "PK__"; // keycol
        String jdoOrderX = "JDOORDERX";
        String jdoClassX = "JDOCLASSX";
        String deletedX = "DELETED_X";
        String versionX = "VERSION_X";
        String pkX = "PK_X";

        boolean found1 = false;
        boolean found2 = false;

        String tableName = table.getName(false);

        // Null when the parsed script had no index on this table; the loop below checks for that.
        Iterable<SqlIndex> indexes = tab2Indexes.get(tableName);

        boolean hasJdoIdx = false;
        boolean hasParent = false;
        boolean hasOrderXCol = false;

        boolean hasJdoClassX = false;
        boolean hasDeletedX = false;
        boolean hasVersionX = false;
        boolean hasPkX = false;

        int colCount = 0;

        String name;
        SqlColumn col;

        String joinColName = null;
        SqlColumn parentCol = null;
        String keycol = null;

        // Composite column list; it always starts with PK__JDOIDX, which is seeded into hm so it
        // is not repeated.
        StringBuilder cols = new StringBuilder(idx1);

        HashMap<String, String> hm = new HashMap<String, String>(); // make sure to not add duplicate columns names

        hm.put(idx1, idx1);

        // loop over columns to find and add any JDOORDERX columns
        for (Iterator iter = table.getColumns().iterator(); iter.hasNext();)
        {
            col = (SqlColumn) iter.next();
            name = col.getName();
            // Adds ", JDOORDERX ASC" once for each column starting with JDOORDERX, placing them
            // right after PK__JDOIDX.
            if (name.startsWith(jdoOrderX))
            {
                cols.append(", ");
                cols.append(jdoOrderX + " ASC"); // add JDOORDERX (this is in addition to PK__JDOIDX)
            }
        }

        // loop over columns to find the *1st* JDOIDX, PK__ and PK__PARENT columns and write those columns if they exist.  Also checks for other columns specifically JDOCLASSX, DELETED_X, VERSION_X and PK_X
        for (Iterator iter = table.getColumns().iterator(); iter.hasNext(); )
        {
            col = (SqlColumn) iter.next();
            name = col.getName();

            if (name.equalsIgnoreCase(jdoClassX))
            {
                hasJdoClassX = true;
            }
            if (name.equalsIgnoreCase(deletedX))
            {
                hasDeletedX = true;
            }
            if (name.equalsIgnoreCase(versionX))
            {
                hasVersionX = true;
            }
            if (name.equalsIgnoreCase(pkX))
            {
                hasPkX = true;
            }

            // Only the first PK__JDOIDX-prefixed and the first PK__PARENT-prefixed columns are
            // recorded.
            if (!hasJdoIdx && name.startsWith(idx1))
            {
                hasJdoIdx = true;
            }
            else if (!hasParent && name.startsWith(idx2))
            {
                hasParent = true;
                parentCol = col;
            }

            // keycol ends up as the last PK__ column that is neither a JDOIDX nor a PARENT column.
            if (name.startsWith(idx3) && !name.startsWith(idx1) && !name.startsWith(idx2))
            {
                keycol = name;
            }

            if (name.startsWith(jdoOrderX))
            {
                hasOrderXCol = true;
            }
            else if (!name.startsWith(idx1))
            {
                // joinColName ends up as the last column that starts with neither JDOORDERX nor
                // PK__JDOIDX.
                joinColName = name;
            }

            colCount++;

            // do not include duplicate column names or with a comma to avoid creating duplicate index
            if (!hm.containsKey(name) && name.indexOf(",") <= 0)
            {
                hm.put(name, name);

                if (name.equals(jdoOrderX))
                {
                    continue; // JDOORDERX was already added above.
                }

                // Always true, because cols starts with PK__JDOIDX, so each added column is
                // preceded by ", ".
                if (cols.length() > 1)
                {
                    cols.append(", ");
                }
                cols.append(name);
                cols.append(" ASC");
            }
        }

        // Matches a four-column table holding JDOORDERX and PK__JDOIDX columns whose last other
        // column is not a PK__ key. That column gets its own single-column index.
        if (hasOrderXCol && hasJdoIdx && colCount == 4 && !joinColName.startsWith(idx3))
        {
            String indexName = makeUniqueName("I_" + tableName + joinColName + "_X");
            indexWriter_.print("CREATE INDEX ");
            indexWriter_.print(indexName);
            indexWriter_.print(" ON ");
            indexWriter_.print(table.getName(true));
            indexWriter_.print('(');
            indexWriter_.print(joinColName);
            indexWriter_.println(");");
        }

        if (indexes != null)
        {
            for (SqlIndex index : indexes)
            {
                // Checks whether any existing index on this table already has a PK__JDOIDX or
                // PK__PARENT column; one match of each kind is enough.
                if (hasJdoIdx)
                {
                    for (SqlColumn tempCol : (List<SqlColumn>) index.getColumns())
                    {
                        if (tempCol.getName().startsWith(idx1))
                        {
                            found1 = true;
                            break;
                        }
                    }
                }

                if (hasParent)
                {
                    for (SqlColumn tempCol : (List<SqlColumn>) index.getColumns())
                    {
                        if (tempCol.getName().startsWith(idx2))
                        {
                            found2 = true;
                            break;
                        }
                    }
                }
            }
        }

        if (hasJdoIdx && !found1)
        {
            // The raw name contains the whole column list with ", " and " ASC", so it always
            // exceeds 18 characters and is shortened to a hashed name.
            String indexName = makeUniqueName("I_" + tableName + cols + "_X");
            indexWriter_.print("CREATE INDEX ");
            indexWriter_.print(indexName);
            indexWriter_.print(" ON ");
            CharSequence name1 = table.getName(true);
            indexWriter_.print(name1);
            indexWriter_.print('(');
            indexWriter_.print(cols);
            indexWriter_.println(");");

            if (keycol != null)
            {
                indexName = makeUniqueName("I_" + tableName + keycol + "_PK2");
                indexWriter_.print("CREATE INDEX ");
                indexWriter_.print(indexName);
                indexWriter_.print(" ON ");
                indexWriter_.print(name1);
                indexWriter_.print('(');
                indexWriter_.print(keycol);
                indexWriter_.println(" ASC);");
            }
        }

        // Runs only when a PK__PARENT column exists and no existing index already covers one.
        if (hasParent && !found2)
        {
            String indexName = makeUniqueName("I_" + tableName + parentCol.getName() + "_P");
            indexWriter_.print("CREATE INDEX ");
            indexWriter_.print(indexName);
            indexWriter_.print(" ON ");
            indexWriter_.print(table.getName(true));
            indexWriter_.print('(');
            indexWriter_.print(parentCol.getName());
            indexWriter_.println(");");
        }

        // All four columns must be present, compared case-insensitively.
        if (hasPkX && hasDeletedX && hasVersionX && hasJdoClassX)
        {
            generateObjectClassIndex(table.getName(false));
        }
    }

    /**
     * COMPSYS and BINDADDR are skipped, matched case-insensitively; the fixed list in
     * addCommonIndexes already defines similar indexes for COMPSYS. The name is used unquoted.
     */
    private void generateObjectClassIndex(String tableName)
    {
        if (!tableName.equalsIgnoreCase("COMPSYS") && !tableName.equalsIgnoreCase("BINDADDR"))
        {
            String indexName = makeUniqueName("I_" + tableName + "JDOCLSX");
            indexWriter_.print("CREATE INDEX ");
            indexWriter_.print(indexName);
            indexWriter_.print(" ON ");
            indexWriter_.print(tableName);
            indexWriter_.print(" (");
            indexWriter_.print("JDOCLASSX ASC, DELETED_X ASC, VERSION_X ASC, PK_X ASC");
            indexWriter_.println(");");
        }
    }

    /**
     * Names of 18 characters or fewer are returned unchanged. Longer names keep their first 10
     * characters and get hex digits of the full name's hashCode appended. For example,
     * "I_COMPSYS_NAME_X_LONG" (21 characters) becomes "I_COMPSYS_" plus the hash digits.
     */
    private String makeUniqueName ( String name ) {
        // Shorten long names to the desired length, ending in a hash code of the full name
        int desired_length = 18; // required length of name
        int suffix_length = 8; // characters to chop off end of name and fill with hash code.

        if (name.length() > desired_length) {
           String newName = name.substring(0, desired_length - suffix_length);
           name = newName + getHashCode (name, suffix_length);
        }

        return (name);
    }
    
    private static String getHashCode (String str, int length) {
        // String.hashCode is fixed by the Java spec, so the same input name gives the same
        // shortened name on every run.
        int hashcode = str.hashCode ();
        
        // Get hex string of requested length
        String hexCode = Integer.toHexString (hashcode).toUpperCase ();
        if (hexCode.length () < length) {
           for (int i = 0; i < (length - hexCode.length ()); i++) {
              hexCode = "0" + hexCode;
           }
        }
        // Cuts the result to the requested length; with length 8 this never triggers, since an int
        // has at most 8 hex digits.
        if (hexCode.length () > length) {
           hexCode = hexCode.substring (0, length);
        }

        return (hexCode);
    }

    /**
     * For example, "\"APPSRVR\"" becomes "APPSRVR", while a name quoted on only one side is
     * returned unchanged.
     */
    private String stripQuotes(String tabName)
    {
        // Strip surrounding quotes only when both are present
        if (tabName.startsWith("\"") && tabName.endsWith("\""))
        {
            return tabName.substring(1, tabName.length() - 1);
        }
        return tabName;
    }

    public static void main(String[] args)
    {
        // Takes ten positional arguments in the order of the usage text; an eleventh, optional
        // argument gives the base metadata.
        if ((args.length >= 10) && (args.length <= 11))
        {
        	String baseMeta = null;
        	if ( args.length == 11 )
        	{
        		baseMeta = args[10];
        	}
            new BaselineSQL(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8], args[9], baseMeta).generate();
        }
        else
        {
            System.out.println("Usage:  BaselineSQL <meta-xml> <sqlfile> <outfile> <removeoutfile> <deloutfile> <tmpdeloutfile> <archiveoutfile> <reindexoutfile> <indexoutfile> <dbVendor> [<base-meta>]");
        }
    }
}
