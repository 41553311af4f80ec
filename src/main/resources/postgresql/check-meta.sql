-- Run by JdoDbInit to see whether its tables are made: the table of create-tables.sql (the
-- persistence tables are made by DataNucleus when the storage opens the database; the tables of
-- create-meta.sql also then, so they cannot tell whether JdoDbInit has run).
SELECT 1 FROM VIEWNAMES_FOR_CLASSES
