/*
 * Holds an ordered list of Filter objects, an integer boolExp value and a parent Template, and
 * keeps each held filter pointing back to this set as its parent. Filters added through
 * setFilterList or add are re-parented to this set. duplicate builds a deep copy by duplicating
 * every filter. getAllAttributes exposes the three stored values as a map. The identity and
 * metadata accessors all report their attribute as absent.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FilterSetImpl extends ModelObjectImpl implements FilterSet
{
    /**
     * Raw list that holds only Filter instances; get and getFilterList cast its elements back to
     * Filter.
     */
    private ArrayList filterList = new ArrayList();
    private int       boolExp    = 0;
    private Template  parent     = null;

    /**
     * Copies are independent: each filter is copied through FilterImpl.duplicate instead of being
     * shared. An AttributeNotSetException from either source getter skips only that part, so the
     * copy keeps its default boolExp of 0 or an empty filter list.
     */
    public static FilterSetImpl duplicate(final FilterSet o)
    {
        FilterSetImpl d = new FilterSetImpl();
        try {
            d.setBoolExp(o.getBoolExp());
        }
        catch (AttributeNotSetException e) {}
        try {
            final ArrayList l = new ArrayList();
            Filter[] iter = o.getFilterList();
            for (int i=0; i<iter.length; i++) {
                Filter f = iter[i];
                Filter fd = FilterImpl.duplicate(f);
                fd.setParent(d);
                l.add(fd);
            }
            // setFilterList again sets every copied filter's parent to d and replaces d's list
            // with a new list built from the array.
            d.setFilterList((Filter[])l.toArray(new Filter[0]));
        }
        catch (AttributeNotSetException e) {}
        return d;
    }

    /**
     * The fetch argument is ignored. The has* methods here always return true, so all three keys
     * are always present, and "parent" may map to null. If any getter throws
     * AttributeNotSetException, null is returned instead of a partial map.
     */
    public Map<String,?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch)
    {
        final Map<String,Object> m = new HashMap<String,Object>();
        try {
            if (hasParent()) m.put("parent",getParent());
            if (hasBoolExp()) m.put("boolExp", Integer.valueOf(getBoolExp()));
            if (hasFilterList()) m.put("filterList", getFilterList());
        } catch (AttributeNotSetException ex) {
            return null;
        }
        return m;
    }

    public Template getParent() throws AttributeNotSetException { return parent; }
    public void setParent(Template parent) { this.parent = parent; }
    /**
     * Reports true even while parent is still null.
     */
    public boolean hasParent() { return true; }

    /**
     * Returns a new array on each call, so changing the array does not change the stored list.
     */
    public Filter[] getFilterList() { return (Filter[])filterList.toArray(new Filter[0]); }
    public boolean hasFilterList() { return true; }
    public void setFilterList(Filter[] filterList) {
        // The list is copied from the array, so later changes to the caller's array are not seen.
        // Every element must be non-null because each one receives setParent(this).
        this.filterList = new ArrayList(Arrays.asList(filterList));
        for (int i=0; i<filterList.length; i++) filterList[i].setParent(this);
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to size minus 1.
     */
    public Filter get(int index) { return (Filter)filterList.get(index); }
    public void add(Filter filter) {
        filterList.add(filter);
        filter.setParent(this);
    }
    
    public int getBoolExp() { return boolExp; }
    public boolean hasBoolExp() { return true; }
    public void setBoolExp(int boolExp ) { this.boolExp = boolExp; }

    /**
     * Identity and metadata attributes are not stored: getters return null or 0, setters discard
     * their argument, and has* returns false.
     */
    public Guid getGuid() throws AttributeNotSetException { return null; }
    public void setGuid(Guid guid) {}
    public boolean hasGuid() { return false; }
    public String getSourceToken() throws AttributeNotSetException { return null; }
    public void setSourceToken(String sourceToken) {}
    public boolean hasSourceToken() { return false; }
    public String getCreatedBy() throws AttributeNotSetException { return null; }
    public long getLastModifiedTime() throws AttributeNotSetException { return 0; }
    public String getLastModifiedBy() throws AttributeNotSetException { return null; }
    public Guid getCmdbSource() throws AttributeNotSetException { return null; }
    public void setCmdbSource(Guid guid) {}
    public boolean hasCmdbSource() { return false; }
    public ExtendedInstanceData getXD() throws AttributeNotSetException { return null; }
    public void setXD(ExtendedInstanceData data) {}
    public boolean hasXD() { return false; }
    public ExtendedAttributesData getXA() throws AttributeNotSetException { return null; }
    public void setXA(ExtendedAttributesData ea) {}
    public boolean hasXA() { return false; }

}
