-- The indexes JdoDbInit makes on the tables of create-tables.sql.
CREATE INDEX VIEWNAMES_FOR_CLASSES_CLS ON VIEWNAMES_FOR_CLASSES (CLASSNAME_X)
