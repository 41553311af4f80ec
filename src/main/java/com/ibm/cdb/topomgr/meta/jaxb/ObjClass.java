/*
 * Describes one model class: its keys and similar keys, display name, fields, optional jdo and
 * mapping parts, and its name, base, group and top-level and gc flags. The lists have no setters,
 * so callers fill the returned lists in place. The single parts are replaced through their
 * setters.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface ObjClass {

    public List<Key> getKeies();

    public List<SimilarKey> getSimilarKeies();

    public  DisplayName getDisplayName();
    public  void        setDisplayName(DisplayName value) ;


    public List<Field> getFields();

    public Jdo getJdo();
    public void setJdo(Jdo value);

    public Mapping getMapping();
    public void setMapping(Mapping value) ;

    public String getName();
    public void setName(String value) ;

    public String getBase();
    public void setBase(String value);

    public boolean isTopLevel();
    public void setTopLevel(boolean value);

    public boolean isGcEnabled();
    public void setGcEnabled(boolean value);

    public String getGroup();
    public void setGroup(String value);
}
