-- The tables of PostgreSQL that JdoDbInit makes after create-meta.sql, one statement a line. The
-- persistence tables are made by DataNucleus from the generated metadata when the storage opens
-- the database (com.ibm.topomgr.autoCreateSchema).
-- VIEWNAMES_FOR_CLASSES: the view of each model class and the table its objects are stored in (filled by JdoDbInit).
CREATE TABLE VIEWNAMES_FOR_CLASSES (CLASSNAME_X VARCHAR(256) NOT NULL, VIEWNAME_X VARCHAR(256), ROOTTABLENAME_X VARCHAR(256))
