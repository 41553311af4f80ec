-- JdoDbInit reads this script with the others and stops when it is empty, but does not run it:
-- the copy of the table of create-tables.sql under the suffix of the copy tables (__CT, BaselineSQL).
CREATE TABLE VIEWNAMES_FOR_CLASSES__CT (CLASSNAME_X VARCHAR(256) NOT NULL, VIEWNAME_X VARCHAR(256), ROOTTABLENAME_X VARCHAR(256))
